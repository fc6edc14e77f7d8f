/*
 * Gives Kotlin reflection read and write access to the int flags field of SpecFlagsHolder through
 * the single shared INSTANCE.
 */
package solnenor.data;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

public final class ArgumentFlagsAccessor extends MutablePropertyReference1Impl {
    public static final ArgumentFlagsAccessor INSTANCE = new ArgumentFlagsAccessor(SpecFlagsHolder.class, "flags", "getFlags$kotlin_metadata()I", 0);

    @Override
    public final Object get(Object receiver) {
        return Integer.valueOf(((SpecFlagsHolder) receiver).flags);
    }

    /**
     * Any Number is accepted and narrowed with intValue, so a Long beyond the int range wraps; a
     * value that is not a Number throws ClassCastException.
     */
    @Override
    public final void set(Object receiver, Object value) {
        ((SpecFlagsHolder) receiver).flags = ((Number) value).intValue();
    }

    public ArgumentFlagsAccessor(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
