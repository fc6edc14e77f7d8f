/*
 * Maps package names to lists of parts and copies a package's list into a caller's collection.
 */
package descriptors;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import app.names.QualifiedName;

public final class PackagePartProvider {
    public final HashMap<QualifiedName, ArrayList<PackagePart>> parts = new HashMap<>();

    /**
     * Adds every part registered under the name to result. An unknown name leaves result
     * unchanged.
     */
    public void collectParts(QualifiedName packageName, Collection<PackagePart> result) {
        ArrayList<PackagePart> found = parts.get(packageName);
        if (found != null) {
            result.addAll(found);
        }
    }
}
