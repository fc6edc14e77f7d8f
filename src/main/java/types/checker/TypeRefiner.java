/*
 * Refiner with no behavior of its own, shared through DEFAULT.
 */
package types.checker;

public class TypeRefiner {
    public static final TypeRefiner DEFAULT = new TypeRefiner();
}
