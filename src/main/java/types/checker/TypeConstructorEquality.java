package types.checker;

import types.TypeConstructor;

public interface TypeConstructorEquality {
    TypeConstructorEquality DEFAULT = Object::equals;

    boolean areEqual(TypeConstructor a, TypeConstructor b);
}
