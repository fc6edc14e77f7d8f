/*
 * Dotted name wrapping an FqName. Equality and hashing follow the wrapped path, so equal names act
 * as the same key in hash maps such as a provider's package map.
 */
package app.names;

import naming.FqName;

public final class QualifiedName {
    public final FqName path;

    public QualifiedName(String value) {
        this.path = new FqName(value);
    }

    // The root package "" is its own parent.
    public QualifiedName parent() {
        String value = path.value;
        // For kotlin.collections this gives kotlin. For kotlin, which has no dot, lastIndexOf is
        // -1, clamped to 0, which gives the root.
        return new QualifiedName(value.substring(0, Math.max(value.lastIndexOf('.'), 0)));
    }

    public QualifiedName child(SimpleName name) {
        // No dot is added under the root: the root with child Int gives Int, while kotlin with
        // child Int gives kotlin.Int.
        return new QualifiedName(path.value.isEmpty() ? name.value : path.value + "." + name.value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof QualifiedName && ((QualifiedName) other).path.equals(path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }

    @Override
    public String toString() {
        return path.value;
    }
}
