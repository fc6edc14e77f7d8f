/*
 * Empty interface; visitPackageFragment receives it as argument.
 */
package declarations;

public interface PackageFragmentDecl {
}
