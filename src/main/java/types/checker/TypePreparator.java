/*
 * Normalizes a type before checking: a flexible type is prepared bound by bound and rebuilt, an
 * integer literal type is replaced by a concrete type, and anything else passes through unchanged.
 */
package types.checker;

import types.FlexibleType;
import types.SimpleKotlinType;
import types.TypeUtilsKt;
import types.model.TypeHandle;

public class TypePreparator {
    public static final TypePreparator DEFAULT = new TypePreparator();

    // An integer literal type becomes the first of its possible types, keeping its nullability.
    public TypeHandle prepareType(TypeHandle type) {
        if (type instanceof FlexibleType) {
            FlexibleType flexible = (FlexibleType) type;
            // Rebuilding through flexibleType collapses the result to one simple type when both
            // prepared bounds become equal.
            return TypeUtilsKt.flexibleType((SimpleKotlinType) prepareType(flexible.lowerBound),
                    (SimpleKotlinType) prepareType(flexible.upperBound));
        }
        SimpleKotlinType simple = (SimpleKotlinType) type;
        if (simple.constructor instanceof TypeSystemDefaults.IntegerLiteral) {
            // Takes whatever the collection's iterator yields first; an empty collection makes
            // next throw NoSuchElementException.
            Object first = ((TypeSystemDefaults.IntegerLiteral) simple.constructor).possibleTypes.iterator().next();
            return TypeSystemDefaults.withNullability((SimpleKotlinType) first, simple.nullable);
        }
        return type;
    }
}
