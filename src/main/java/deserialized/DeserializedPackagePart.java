/*
 * A PackagePart that keeps the ClassDataFinder it was built with.
 */
package deserialized;

import descriptors.PackagePart;
import deserialization.ClassDataFinder;

public final class DeserializedPackagePart implements PackagePart {
    public final ClassDataFinder dataSource;

    public DeserializedPackagePart(ClassDataFinder dataSource) {
        this.dataSource = dataSource;
    }
}
