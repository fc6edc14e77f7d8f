/*
 * Exposes the int flags field of ValueFlagsHolder for Kotlin property-reference reads and writes,
 * through one static INSTANCE.
 */
package solnenor.data;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

public final class ValueFlagsAccessor extends MutablePropertyReference1Impl {
    public static final ValueFlagsAccessor INSTANCE = new ValueFlagsAccessor(ValueFlagsHolder.class, "flags", "getFlags$kotlin_metadata()I", 0);

    @Override
    public final Object get(Object receiver) {
        return Integer.valueOf(((ValueFlagsHolder) receiver).flags);
    }

    /**
     * The stored value is the Number's intValue, so a Long of 2 to the 32 stores 0.
     */
    @Override
    public final void set(Object receiver, Object value) {
        ((ValueFlagsHolder) receiver).flags = ((Number) value).intValue();
    }

    public ValueFlagsAccessor(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
