/*
 * Identifies a class by package name and short name, with equality over both parts. toString gives
 * the slash form, so package a.b with name C prints as a/b/C.
 */
package names;

import app.names.QualifiedName;
import app.names.SimpleName;

public final class ClassId {
    public final QualifiedName packageName;
    public final SimpleName shortName;

    public ClassId(QualifiedName packageName, SimpleName shortName) {
        this.packageName = packageName;
        this.shortName = shortName;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClassId && ((ClassId) other).packageName.equals(packageName)
                && ((ClassId) other).shortName.equals(shortName);
    }

    @Override
    public int hashCode() {
        // Uses the same two parts as equals, so equal ids always hash alike.
        return packageName.hashCode() * 31 + shortName.hashCode();
    }

    @Override
    public String toString() {
        return packageName.toString().replace('.', '/') + "/" + shortName;
    }
}
