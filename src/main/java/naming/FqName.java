/*
 * A dotted name string whose equality and hash come from the text alone.
 */
package naming;

import app.names.QualifiedName;
import app.names.SimpleName;

public final class FqName {
    public final String value;

    public FqName(String value) {
        this.value = value;
    }

    public SimpleName shortName() {
        // lastIndexOf gives -1 when there is no dot, so the whole value becomes the short name.
        // "a.b.C" gives "C", and so does "C".
        return new SimpleName(value.substring(value.lastIndexOf('.') + 1));
    }

    public QualifiedName toQualifiedName() {
        return new QualifiedName(value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FqName && ((FqName) other).value.equals(value);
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
