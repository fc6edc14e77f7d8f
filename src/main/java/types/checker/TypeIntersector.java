/*
 * Intersects a list of simple types through one shared instance. It first settles a common
 * nullability, gives every input that nullability and removes duplicates, then keeps only the
 * types that no other remaining type is a subtype of. isSubtype walks declared supertypes
 * recursively, and IntersectionConstructor carries the kept types as an order-independent set.
 */
package types.checker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.StringJoiner;

import types.SimpleKotlinType;
import types.TypeConstructor;

public final class TypeIntersector {
    public static final TypeIntersector INSTANCE = new TypeIntersector();

    // Drops every type that another one is a subtype of. The result is nullable only when all
    // inputs are, and more than one remaining type makes an intersection type.
    public SimpleKotlinType intersectTypes(List types) {
        // Starts true so an all-nullable list stays nullable; a single non-null input makes the
        // whole result non-null.
        boolean nullable = true;
        for (Object type : types) {
            nullable &= ((SimpleKotlinType) type).nullable;
        }
        // Insertion order is kept, so the surviving types appear in input order inside the
        // intersection.
        LinkedHashSet<SimpleKotlinType> distinct = new LinkedHashSet<>();
        for (Object type : types) {
            distinct.add(TypeSystemDefaults.withNullability((SimpleKotlinType) type, nullable));
        }
        ArrayList<SimpleKotlinType> result = new ArrayList<>();
        for (SimpleKotlinType type : distinct) {
            boolean redundant = false;
            for (SimpleKotlinType other : distinct) {
                // For inputs String and Any, Any is dropped because String is a subtype of it, and
                // String is returned alone.
                redundant |= other != type && isSubtype(other, type);
            }
            if (!redundant) {
                result.add(type);
            }
        }
        if (result.size() == 1) {
            return result.get(0);
        }
        return new SimpleKotlinType(new IntersectionConstructor(result), Collections.emptyList(), nullable);
    }

    public static boolean isSubtype(SimpleKotlinType sub, SimpleKotlinType sup) {
        // A nullable type never fits under a non-null one.
        if (sub.nullable && !sup.nullable) {
            return false;
        }
        if (TypeSystemDefaults.isNothingConstructor(sub.constructor) || TypeSystemDefaults.isAnyConstructor(sup.constructor)) {
            return true;
        }
        if (sub.constructor.equals(sup.constructor)) {
            return sub.arguments.equals(sup.arguments);
        }
        for (Object supertype : sub.constructor.getSupertypes()) {
            // Each supertype takes on the subtype's nullability before the recursive check, so a
            // nullable subtype is compared through nullable supertypes.
            if (isSubtype(TypeSystemDefaults.withNullability((SimpleKotlinType) supertype, sub.nullable), sup)) {
                return true;
            }
        }
        return false;
    }

    public static final class IntersectionConstructor implements TypeConstructor {
        public final List types;

        public IntersectionConstructor(List types) {
            this.types = types;
        }

        @Override
        public List getSupertypes() {
            return types;
        }

        @Override
        public boolean equals(Object other) {
            // Compares the types as sets, so order and duplicates do not matter, and hashCode uses
            // the same set to stay consistent with it.
            return other instanceof IntersectionConstructor
                    && new HashSet<>(types).equals(new HashSet<>(((IntersectionConstructor) other).types));
        }

        @Override
        public int hashCode() {
            return new HashSet<>(types).hashCode();
        }

        @Override
        public String toString() {
            StringJoiner joiner = new StringJoiner(" & ", "{", "}");
            for (Object type : types) {
                joiner.add(String.valueOf(type));
            }
            return joiner.toString();
        }
    }
}
