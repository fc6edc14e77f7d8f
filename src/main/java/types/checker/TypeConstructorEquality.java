/*
 * Strategy for deciding whether two type constructors are equal.
 */
package types.checker;

import types.TypeConstructor;

public interface TypeConstructorEquality {
    boolean areEqual(TypeConstructor a, TypeConstructor b);
}
