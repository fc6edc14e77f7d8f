/*
 * Wraps a simple type as its non-nullable form, reusing the original's constructor and arguments,
 * and prints it as "T & Any".
 */
package types;

public final class DefinitelyNotNullType extends SimpleKotlinType {
    public final SimpleKotlinType original;

    public DefinitelyNotNullType(SimpleKotlinType original) {
        super(original.constructor, original.arguments, false);
        this.original = original;
    }

    @Override
    public String toString() {
        return original + " & Any";
    }
}
