/*
 * Kotlin mutable property reference to the int flags field of ClassFlagsHolder. It boxes the field
 * to an Integer on get and narrows any Number with intValue on set.
 */
package support;

import solnenor.data.ClassFlagsHolder;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

public final class ClassFlagsProperty extends MutablePropertyReference1Impl {
    /**
     * Shared instance, built with the owner class, the property name and the getter signature.
     */
    public static final ClassFlagsProperty flagsRef = new ClassFlagsProperty(ClassFlagsHolder.class, "flags", "getFlags$kotlin_metadata()I", 0);

    public ClassFlagsProperty(Class<?> owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }

    @Override
    public final Object get(Object receiver) {
        return Integer.valueOf(((ClassFlagsHolder) receiver).flags);
    }

    /**
     * Throws ClassCastException if the receiver is not a ClassFlagsHolder or the value is not a
     * Number.
     */
    @Override
    public final void set(Object receiver, Object value) {
        ((ClassFlagsHolder) receiver).flags = ((Number) value).intValue();
    }
}
