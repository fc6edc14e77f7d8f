/*
 * Empty interface; ConstructorDecl, GetterDecl, SetterDecl and FunctionStub build on it.
 */
package descriptors;

public interface FunctionDecl {
}
