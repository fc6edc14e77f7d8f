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
        zero = 0;
        new ValueFlagsProperty(ValueFlagsHolder.class, "flags", "getFlags$kotlin_metadata()I", 0);
    }

    public ValueFlagsProperty(java.lang.Class<?> owner, java.lang.String name, java.lang.String signature, int flags) {
        super(owner, name, signature, flags);
    }

    @Override
    public final java.lang.Object get(java.lang.Object receiver) {
        return java.lang.Integer.valueOf(((ValueFlagsHolder) receiver).flags);
    }

    /**
     * The value is narrowed with intValue, so a long or double is truncated and a non-Number
     * throws ClassCastException.
     */
    @Override
    public final void set(java.lang.Object receiver, java.lang.Object value) {
        ((ValueFlagsHolder) receiver).flags = ((java.lang.Number) value).intValue();
    }
}
