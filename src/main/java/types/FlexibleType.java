/*
 * A type given by a lower and an upper simple bound; two flexible types are equal when both bounds
 * are equal in order, and it prints as (lower..upper).
 */
package types;

import types.model.FlexibleTypeHandle;

public class FlexibleType extends UnwrappedType implements FlexibleTypeHandle {
    public final SimpleKotlinType lowerBound;
    public final SimpleKotlinType upperBound;

    public FlexibleType(SimpleKotlinType lowerBound, SimpleKotlinType upperBound) {
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FlexibleType && ((FlexibleType) other).lowerBound.equals(lowerBound)
                && ((FlexibleType) other).upperBound.equals(upperBound);
    }

    @Override
    public int hashCode() {
        // Weights the lower bound by 31, so the same bounds in swapped order usually hash
        // differently, just as equals tells them apart.
        return lowerBound.hashCode() * 31 + upperBound.hashCode();
    }

    @Override
    public String toString() {
        return "(" + lowerBound + ".." + upperBound + ")";
    }
}
