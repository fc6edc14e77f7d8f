/*
 * Extends FunctionDecl and declares nothing of its own.
 */
package declarations;

import descriptors.FunctionDecl;

public interface GetterDecl extends FunctionDecl {
}
