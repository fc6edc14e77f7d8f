/*
 * Represents an array type whose element is any reflection Type, such as a type variable T giving
 * T[]. Equality and the hash code depend only on the component type. This object therefore equals
 * any GenericArrayType whose component is equal to its own.
 */
package app.reflect;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;

public final class GenericArrayTypeImpl implements GenericArrayType, Type {
    @NonNull
    public final Type componentType;

    public GenericArrayTypeImpl(@NonNull Type componentType) {
        // A null component throws NullPointerException at construction.
        componentType.getClass();

        this.componentType = componentType;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (other instanceof GenericArrayType) {
            Type otherComponent = ((GenericArrayType) other).getGenericComponentType();
            if (Intrinsics.areEqual(this.componentType, otherComponent))  return true;
        }
        return false;
    }

    @NonNull
    @Override
    public Type getGenericComponentType() {
        return this.componentType;
    }

    @NonNull
    @Override
    public String getTypeName() {
        // Appends "[]" to the component's rendering from TypeNames; for example, a component
        // rendered as T gives "T[]".
        return TypeNames.typeToString(this.componentType) + "[]";
    }

    @Override
    public int hashCode() {
        // Matches equals: two instances with equal components get the same hash.
        return this.componentType.hashCode();
    }

    @NonNull
    @Override
    public String toString() {
        return this.getTypeName();
    }
}
