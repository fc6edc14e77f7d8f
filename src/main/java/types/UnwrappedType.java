/*
 * Base for concrete type forms; it adds nothing to KotlinType.
 */
package types;

public abstract class UnwrappedType extends KotlinType {
}
