/*
 * Describes a type constructor; by default it has no parameters and no supertypes, and
 * implementers override either list.
 */
package types;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import types.model.TypeConstructorHandle;

public interface TypeConstructor extends TypeConstructorHandle {
    default List getParameters() {
        return Collections.emptyList();
    }

    default Collection getSupertypes() {
        return Collections.emptyList();
    }
}
