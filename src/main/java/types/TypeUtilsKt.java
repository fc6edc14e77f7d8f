/*
 * Static helpers on unwrapped types: the error check, the upper bound of a flexible type, and
 * building a flexible type.
 */
package types;

public class TypeUtilsKt {

    public static boolean isError(UnwrappedType type) {
        return type.isError();
    }

    public static SimpleKotlinType upperIfFlexible(UnwrappedType type) {
        // Any non-flexible type must be a simple type, otherwise the cast throws.
        return type instanceof FlexibleType ? ((FlexibleType) type).upperBound : (SimpleKotlinType) type;
    }

    // Equal bounds make a plain simple type.
    public static UnwrappedType flexibleType(SimpleKotlinType lowerBound, SimpleKotlinType upperBound) {
        return lowerBound.equals(upperBound) ? lowerBound : new FlexibleType(lowerBound, upperBound);
    }
}
