/*
 * Extends FunctionDecl without adding any methods.
 */
package declarations;

import descriptors.FunctionDecl;

public interface SetterDecl extends FunctionDecl {
}
