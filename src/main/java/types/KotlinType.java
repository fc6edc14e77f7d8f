package types;

import types.model.TypeHandle;

/**
 * Root of the type hierarchy.
 */
public abstract class KotlinType implements TypeHandle {

    // Error types override this.
    public boolean isError() {
        return false;
    }
}
