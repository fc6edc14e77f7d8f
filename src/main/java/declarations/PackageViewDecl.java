/*
 * No methods; DescriptorVisitor.visitPackageView takes it as argument.
 */
package declarations;

public interface PackageViewDecl {
}
