/*
 * Kotlin mutable property reference to the int flags field of TypeFlagsHolder. It boxes the field
 * to an Integer on get and narrows any Number with intValue on set.
 */
package support;

import solnenor.data.TypeFlagsHolder;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

public final class TypeFlagsProperty extends MutablePropertyReference1Impl {
    public static final int zero;

    static {
        zero = 0;
        new TypeFlagsProperty(TypeFlagsHolder.class, "flags", "getFlags$kotlin_metadata()I", 0);
    }

    public TypeFlagsProperty(Class<?> owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }

    @Override
    public final Object get(Object receiver) {
        return Integer.valueOf(((TypeFlagsHolder) receiver).flags);
    }

    /**
     * Throws ClassCastException if the receiver is not a TypeFlagsHolder or the value is not a
     * Number.
     */
    @Override
    public final void set(Object receiver, Object value) {
        ((TypeFlagsHolder) receiver).flags = ((Number) value).intValue();
    }
}
