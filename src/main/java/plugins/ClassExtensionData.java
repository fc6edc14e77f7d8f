/*
 * A class with no fields and no methods beyond the default constructor.
 */
package plugins;

public final class ClassExtensionData {
}
