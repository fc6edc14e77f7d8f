/*
 * FunctionDecl implementation with no members.
 */
package functions;

import descriptors.FunctionDecl;

public final class FunctionStub implements FunctionDecl {
}
