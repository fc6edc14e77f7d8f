package support;

import solnenor.data.TypeFlagsHolder;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

/**
 * Reads and writes the int flags field of a TypeFlagsHolder; the instance made in the static block
 * is not stored anywhere.
 */
public final class TypeFlagsProperty extends MutablePropertyReference1Impl {
    public static final int zero;

    static {
        zero = 0;
        new TypeFlagsProperty(TypeFlagsHolder.class, "flags", "getFlags$kotlin_metadata()I", 0);
    }

    public TypeFlagsProperty(java.lang.Class<?> owner, java.lang.String name, java.lang.String signature, int flags) {
        super(owner, name, signature, flags);
    }

    @Override
    public final java.lang.Object get(java.lang.Object receiver) {
        return java.lang.Integer.valueOf(((TypeFlagsHolder) receiver).flags);
    }

    /**
     * The value is narrowed with intValue, so a long or double is truncated and a non-Number
     * throws ClassCastException.
     */
    @Override
    public final void set(java.lang.Object receiver, java.lang.Object value) {
        ((TypeFlagsHolder) receiver).flags = ((java.lang.Number) value).intValue();
    }
}
