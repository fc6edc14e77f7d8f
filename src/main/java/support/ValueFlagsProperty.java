package support;

import solnenor.data.ValueFlagsHolder;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

/**
 * Reads and writes the int flags field of a ValueFlagsHolder; the instance made in the static
 * block is not stored anywhere.
 */
public final class ValueFlagsProperty extends MutablePropertyReference1Impl {
    public static final int zero;

    static {
        int i = 0;
        zero = 0;
        new ValueFlagsProperty(ValueFlagsHolder.class, "flags", "getFlags$kotlin_metadata()I", i);
    }

    public ValueFlagsProperty(java.lang.Class<?> cls, java.lang.String str, java.lang.String str2, int i) {
        super(cls, str, str2, i);
    }

    @Override
    public final java.lang.Object get(java.lang.Object obj) {
        return java.lang.Integer.valueOf(((ValueFlagsHolder) obj).flags);
    }

    /**
     * The value is narrowed with intValue, so a long or double is truncated and a non-Number
     * throws ClassCastException.
     */
    @Override
    public final void set(java.lang.Object obj, java.lang.Object obj2) {
        ((ValueFlagsHolder) obj).flags = ((java.lang.Number) obj2).intValue();
    }
}
