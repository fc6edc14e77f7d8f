/*
 * Represents a wildcard type argument with at most one upper bound and one lower bound, returned
 * through the WildcardType array methods. A null upper bound reads back as Object, and STAR, with
 * neither bound, is the unbounded wildcard. Equality and the hash code go through those bound
 * arrays, so a wildcard built with upper bound Object equals STAR.
 */
package app.reflect;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class WildcardTypeImpl implements WildcardType, Type {
    @Nullable
    public final Type upperBound;
    @Nullable
    public final Type lowerBound;
    public static final WildcardTypeImpl STAR = new WildcardTypeImpl(null, null);

    public WildcardTypeImpl(@Nullable Type upperBound, @Nullable Type lowerBound) {
        this.upperBound = upperBound;
        this.lowerBound = lowerBound;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (other instanceof WildcardType) {
            Type[] ownUpper = this.getUpperBounds();
            Type[] otherUpper = ((WildcardType)other).getUpperBounds();
            // Upper bounds are compared first; the lower bounds are checked only when the upper
            // ones match.
            if (Arrays.equals(ownUpper, otherUpper)) {
                Type[] ownLower = this.getLowerBounds();
                Type[] otherLower = ((WildcardType)other).getLowerBounds();
                if (Arrays.equals(ownLower, otherLower))  return true;
            }
        }
        return false;
    }

    @NonNull
    @Override
    public Type[] getLowerBounds() {
        Type lower = this.lowerBound;
        // With no lower bound the result is an empty array, never null.
        if (lower == null)  return new Type[0];
        return new Type[] { lower };
    }

    @NonNull
    @Override
    public String getTypeName() {
        Type lower = this.lowerBound;
        // A lower bound takes precedence, so a wildcard built with both bounds renders only as "?
        // super ...".
        if (lower != null) {
            return "? super " + TypeNames.typeToString(lower);
        } else {
            Type upperBound = this.upperBound;
            // An upper bound of Object renders as "?", the same as STAR, which keeps the rendering
            // in line with equals.
            if (upperBound != null && !Intrinsics.areEqual(upperBound, Object.class)) {
                return "? extends " + TypeNames.typeToString(upperBound);
            } else {
                return "?";
            }
        }
    }

    @NonNull
    @Override
    public Type[] getUpperBounds() {
        Type upper = this.upperBound;
        // Always one element; Object is used when no upper bound was given.
        return new Type[]{upper == null ? Object.class : upper};
    }

    @Override
    public int hashCode() {
        int hash1 = Arrays.hashCode(this.getUpperBounds());
        int hash2 = Arrays.hashCode(this.getLowerBounds());
        // Both arrays are built fresh on each call from the same bound methods equals uses, so
        // equal wildcards hash alike.
        return hash1 ^ hash2;
    }

    @NonNull
    @Override
    public String toString() {
        return this.getTypeName();
    }
}
