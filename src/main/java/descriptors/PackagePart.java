/*
 * Empty interface; PackagePartProvider groups these by package name.
 */
package descriptors;

public interface PackagePart {
}
