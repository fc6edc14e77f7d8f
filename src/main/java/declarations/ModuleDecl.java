/*
 * Declares no methods; DescriptorVisitor.visitModule takes one as argument.
 */
package declarations;

public interface ModuleDecl {
}
