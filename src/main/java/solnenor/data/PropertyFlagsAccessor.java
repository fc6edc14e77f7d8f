/*
 * Exposes the int flags field of ContractFlagsHolder as a mutable Kotlin property reference,
 * reachable through the shared INSTANCE.
 */
package solnenor.data;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

public final class PropertyFlagsAccessor extends MutablePropertyReference1Impl {
    public static final PropertyFlagsAccessor INSTANCE = new PropertyFlagsAccessor(ContractFlagsHolder.class, "flags", "getFlags$kotlin_metadata()I", 0);

    @Override
    public final Object get(Object receiver) {
        return Integer.valueOf(((ContractFlagsHolder) receiver).flags);
    }

    /**
     * The incoming value must be a Number; it is narrowed with intValue before being stored, so
     * any fraction is dropped.
     */
    @Override
    public final void set(Object receiver, Object value) {
        ((ContractFlagsHolder) receiver).flags = ((Number) value).intValue();
    }

    public PropertyFlagsAccessor(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
