package support;

import solnenor.data.PackageFlagsHolder;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

/**
 * Reads and writes the int flags field of a PackageFlagsHolder, boxing on get and taking any
 * Number on set.
 */
public final class PackageFlagsProperty extends MutablePropertyReference1Impl {
    public static final PackageFlagsProperty flagsRef = new PackageFlagsProperty(PackageFlagsHolder.class, "flags", "getFlags$kotlin_metadata()I", 0);

    public PackageFlagsProperty(java.lang.Class<?> cls, java.lang.String str, java.lang.String str2, int i) {
        super(cls, str, str2, i);
    }

    @Override
    public final java.lang.Object get(java.lang.Object obj) {
        return java.lang.Integer.valueOf(((PackageFlagsHolder) obj).flags);
    }

    /**
     * The value is narrowed with intValue, so a long or double is truncated rather than rejected.
     */
    @Override
    public final void set(java.lang.Object obj, java.lang.Object obj2) {
        ((PackageFlagsHolder) obj).flags = ((java.lang.Number) obj2).intValue();
    }
}
