/*
 * Reads and writes the int flags field of a TypeFlagsHolder as a Kotlin mutable property
 * reference, shared through INSTANCE.
 */
package solnenor.data;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

public final class ConstructorFlagsAccessor extends MutablePropertyReference1Impl {
    public static final ConstructorFlagsAccessor INSTANCE = new ConstructorFlagsAccessor(TypeFlagsHolder.class, "flags", "getFlags$kotlin_metadata()I", 0);

    @Override
    public final Object get(Object receiver) {
        return Integer.valueOf(((TypeFlagsHolder) receiver).flags);
    }

    @Override
    public final void set(Object receiver, Object value) {
        ((TypeFlagsHolder) receiver).flags = ((Number) value).intValue();
    }

    /**
     * Passes the owner class, property name and getter signature to the Kotlin base class, which
     * keeps them to describe the reference.
     */
    public ConstructorFlagsAccessor(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
