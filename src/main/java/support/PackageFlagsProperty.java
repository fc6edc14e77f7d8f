/*
 * Kotlin mutable property reference to the int flags field of PackageFlagsHolder. It boxes the
 * field to an Integer on get and narrows any Number with intValue on set.
 */
package support;

import solnenor.data.PackageFlagsHolder;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

public final class PackageFlagsProperty extends MutablePropertyReference1Impl {
    /**
     * Shared instance, built with the owner class, the property name and the getter signature.
     */
    public static final PackageFlagsProperty flagsRef = new PackageFlagsProperty(PackageFlagsHolder.class, "flags", "getFlags$kotlin_metadata()I", 0);

    public PackageFlagsProperty(Class<?> owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }

    @Override
    public final Object get(Object receiver) {
        return Integer.valueOf(((PackageFlagsHolder) receiver).flags);
    }

    /**
     * Throws ClassCastException if the receiver is not a PackageFlagsHolder or the value is not a
     * Number.
     */
    @Override
    public final void set(Object receiver, Object value) {
        ((PackageFlagsHolder) receiver).flags = ((Number) value).intValue();
    }
}
