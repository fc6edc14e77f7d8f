/*
 * Holds one mutable int of flags.
 */
package metadata;

public final class FunctionFlagsHolder {
    public int flags;
}
