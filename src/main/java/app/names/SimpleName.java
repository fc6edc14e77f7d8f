/*
 * A single name segment, compared and hashed by its string, so equal strings make equal keys in
 * scope maps and in the memoized lookup.
 */
package app.names;

import model.Name;

public final class SimpleName implements Name {
    public final String value;

    public SimpleName(String value) {
        this.value = value;
    }

    public String asString() {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SimpleName && ((SimpleName) other).value.equals(value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value;
    }
}
