package types.model;

import java.util.ArrayList;

/**
 * A raw ArrayList that is also tagged as a type argument list.
 */
public final class TypeArgumentListHandleImpl extends ArrayList implements TypeArgumentListHandle {
}
