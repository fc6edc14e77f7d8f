/*
 * Represents a generic class applied to type arguments, such as Map<K, V>, as a ParameterizedType.
 * It is built from a raw class, an optional owner type and a list of arguments. equals accepts any
 * ParameterizedType with an equal raw type, owner and arguments, and hashCode XORs the hashes of
 * those same three parts. getTypeName renders a nested type through its owner with "$", then adds
 * the arguments in angle brackets.
 */
package app.reflect;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;

import collections.ArrayUtil;

import kotlin.jvm.internal.Intrinsics;

public final class ParameterizedTypeImpl implements ParameterizedType, Type {
    @NonNull
    public final Type[] typeArguments;
    @NonNull
    public final Class rawType;
    @Nullable
    public final Type ownerType;

    public ParameterizedTypeImpl(@NonNull Class rawType, @Nullable Type ownerType, @NonNull ArrayList typeArguments) {
        this.rawType = rawType;
        this.ownerType = ownerType;

        // toArray copies the list, so later changes to the list passed in do not affect this type.
        this.typeArguments = (Type[]) typeArguments.toArray(new Type[0]);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (other instanceof ParameterizedType) {
            ParameterizedType otherType = (ParameterizedType) other;
            Type otherRawType = otherType.getRawType();

            // Owners are compared with areEqual, so two null owners match; the argument arrays
            // must match element by element, in order.
            return this.rawType.equals(otherRawType) && Intrinsics.areEqual(this.ownerType, otherType.getOwnerType()) && Arrays.equals(this.typeArguments, otherType.getActualTypeArguments());
        }
        return false;
    }

    @NonNull
    @Override
    public Type[] getActualTypeArguments() {
        // Returns the stored array itself rather than a copy.
        return typeArguments;
    }

    @Nullable
    @Override
    public Type getOwnerType() {
        return ownerType;
    }

    @NonNull
    @Override
    public Type getRawType() {
        return rawType;
    }

    @NonNull
    @Override
    public String getTypeName() {
        StringBuilder buffer = new StringBuilder();
        Class outer = this.rawType;

        // with an owner type: the owner's name, then $ and the simple name
        if (this.ownerType != null) {
            String ownerTypeStr = TypeNames.typeToString(this.ownerType);
            buffer.append(ownerTypeStr);
            buffer.append("$");
            // Example: an owner rendered as "Outer" and a raw class with simple name "Inner" give
            // "Outer$Inner".
            buffer.append(outer.getSimpleName());
        } else {
            // With no owner, only the raw class's rendering from TypeNames is used.
            buffer.append(TypeNames.typeToString(outer));
        }

        if (this.typeArguments.length != 0) {
            // append the type arguments as <A, B>
            TypeToStringFunction renderer = TypeToStringFunction.INSTANCE;
            // Example: arguments rendered as A and B add "<A, B>"; a type with no arguments gets
            // no brackets at all.
            ArrayUtil.joinTo(this.typeArguments, buffer, ", ", "<", ">", "...", renderer);
        }

        return buffer.toString();
    }

    @Override
    public int hashCode() {
        int hash1 = this.rawType.hashCode();
        Type owner = this.ownerType;
        // A null owner contributes 0, and XOR with 0 changes nothing. The hash then comes from the
        // raw type and the arguments alone, which stays consistent with equals.
        int hash2 = owner != null ? owner.hashCode() : 0;
        return hash1 ^ hash2 ^ Arrays.hashCode(this.typeArguments);
    }

    @NonNull
    @Override
    public String toString() {
        return this.getTypeName();
    }
}
