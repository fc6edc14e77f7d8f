/*
 * Mutable holder of a single int flags field, which is zero until assigned.
 */
package solnenor.data;

public final class ValueFlagsHolder {
    public int flags;
}
