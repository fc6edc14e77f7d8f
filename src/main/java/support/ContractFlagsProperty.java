/*
 * Kotlin mutable property reference to the int flags field of ContractFlagsHolder. It boxes the
 * field to an Integer on get and narrows any Number with intValue on set.
 */
package support;

import solnenor.data.ContractFlagsHolder;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

public final class ContractFlagsProperty extends MutablePropertyReference1Impl {
    /**
     * Shared instance, built with the owner class, the property name and the getter signature.
     */
    public static final ContractFlagsProperty flagsRef = new ContractFlagsProperty(ContractFlagsHolder.class, "flags", "getFlags$kotlin_metadata()I", 0);

    public ContractFlagsProperty(Class<?> owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }

    @Override
    public final Object get(Object receiver) {
        return Integer.valueOf(((ContractFlagsHolder) receiver).flags);
    }

    /**
     * Throws ClassCastException if the receiver is not a ContractFlagsHolder or the value is not a
     * Number.
     */
    @Override
    public final void set(Object receiver, Object value) {
        ((ContractFlagsHolder) receiver).flags = ((Number) value).intValue();
    }
}
