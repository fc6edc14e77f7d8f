/*
 * Holds one String as a ValueHolder, returned as is by value(); equality compares the strings
 * null-safely through Intrinsics.areEqual.
 */
package solnenor.data;

import kotlin.jvm.internal.Intrinsics;

public final class StringValue extends ValueHolder {

    public final String value;

    public StringValue(String value) {
        this.value = value;
    }

    @Override
    public final Object value() {
        return value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StringValue)) return false;
        return Intrinsics.areEqual(value, ((StringValue) other).value);
    }

    @Override
    public final int hashCode() {
        // Unlike equals, this needs a non-null value, or it throws NullPointerException.
        return value.hashCode();
    }
}
