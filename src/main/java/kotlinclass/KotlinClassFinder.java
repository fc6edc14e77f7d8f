/*
 * Holds the class loader it was built with.
 */
package kotlinclass;

public final class KotlinClassFinder {
    public final ClassLoader classLoader;

    public KotlinClassFinder(ClassLoader classLoader) {
        this.classLoader = classLoader;
    }
}
