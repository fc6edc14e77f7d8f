/*
 * Class with no fields or methods.
 */
package enhancement;

public final class TypeDescriptor {
}
