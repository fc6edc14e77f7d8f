/*
 * Maps package names to their parts. fragmentsFor never returns null: an unknown package gets a
 * new empty array.
 */
package javaresolve;

import java.util.HashMap;

import app.names.QualifiedName;
import javapackages.JavaPackagePart;

public final class PackageFragmentSource {
    public final HashMap<QualifiedName, JavaPackagePart[]> fragments = new HashMap<>();

    public JavaPackagePart[] fragmentsFor(QualifiedName packageName) {
        JavaPackagePart[] found = fragments.get(packageName);
        return found == null ? new JavaPackagePart[0] : found;
    }
}
