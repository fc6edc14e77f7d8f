/*
 * Reads and writes the int flags of ClassFlagsHolder as a Kotlin mutable property reference shared
 * through INSTANCE.
 */
package solnenor.data;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

public final class TypeFlagsAccessor extends MutablePropertyReference1Impl {
    public static final TypeFlagsAccessor INSTANCE = new TypeFlagsAccessor(ClassFlagsHolder.class, "flags", "getFlags$kotlin_metadata()I", 0);

    /**
     * get boxes the field's current value on each call, so it shows later writes made through set
     * or directly.
     */
    @Override
    public final Object get(Object receiver) {
        return Integer.valueOf(((ClassFlagsHolder) receiver).flags);
    }

    @Override
    public final void set(Object receiver, Object value) {
        ((ClassFlagsHolder) receiver).flags = ((Number) value).intValue();
    }

    public TypeFlagsAccessor(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
