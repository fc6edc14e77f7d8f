/*
 * Interface extending FunctionDecl that adds no methods.
 */
package declarations;

import descriptors.FunctionDecl;

public interface ConstructorDecl extends FunctionDecl {
}
