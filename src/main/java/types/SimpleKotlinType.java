/*
 * A type made of a constructor, a raw list of type arguments and a nullability flag, with value
 * equality over all three.
 */
package types;

import java.util.List;
import java.util.Objects;

import types.model.SimpleTypeHandle;
import types.model.TypeArgumentListHandle;

public class SimpleKotlinType extends UnwrappedType implements SimpleTypeHandle, TypeArgumentListHandle {
    public final TypeConstructor constructor;
    public final List arguments;
    public final boolean nullable;

    public SimpleKotlinType(TypeConstructor constructor, List arguments, boolean nullable) {
        this.constructor = constructor;
        this.arguments = arguments;
        this.nullable = nullable;
    }

    // A type combined with a base type stays nullable only when both are.
    public SimpleKotlinType combine(SimpleKotlinType base) {
        // For example, String? combined with a non-null base gives a new non-null String with the
        // same arguments; in every other case this instance itself is returned.
        return nullable && !base.nullable ? new SimpleKotlinType(constructor, arguments, false) : this;
    }

    @Override
    public boolean equals(Object other) {
        // Requires the exact same class, so a subclass such as an error type never equals a plain
        // simple type with the same fields.
        if (!(other instanceof SimpleKotlinType) || other.getClass() != getClass()) {
            return false;
        }
        SimpleKotlinType type = (SimpleKotlinType) other;
        return nullable == type.nullable && Objects.equals(constructor, type.constructor) && arguments.equals(type.arguments);
    }

    @Override
    public int hashCode() {
        return Objects.hash(constructor, arguments, nullable);
    }

    @Override
    public String toString() {
        // Arguments [Int] print as <Int>, so a nullable List over them reads List<Int>?; an empty
        // argument list adds nothing.
        String args = arguments.isEmpty() ? "" : arguments.toString().replace('[', '<').replace(']', '>');
        return constructor + args + (nullable ? "?" : "");
    }
}
