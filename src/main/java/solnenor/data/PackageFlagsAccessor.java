/*
 * Provides get and set on the int flags field of PackageFlags as a Kotlin mutable property
 * reference, through one INSTANCE.
 */
package solnenor.data;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

public final class PackageFlagsAccessor extends MutablePropertyReference1Impl {
    public static final PackageFlagsAccessor INSTANCE = new PackageFlagsAccessor(PackageFlags.class, "flags", "getFlags$kotlin_metadata()I", 0);

    /**
     * Returns the field boxed as an Integer; the receiver must be a PackageFlags instance.
     */
    @Override
    public final Object get(Object receiver) {
        return Integer.valueOf(((PackageFlags) receiver).flags);
    }

    @Override
    public final void set(Object receiver, Object value) {
        ((PackageFlags) receiver).flags = ((Number) value).intValue();
    }

    public PackageFlagsAccessor(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
