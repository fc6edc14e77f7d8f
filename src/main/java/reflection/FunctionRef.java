/*
 * Holds a function descriptor together with its declaration container, each in a public final
 * field set once by the constructor.
 */
package reflection;

import descriptors.FunctionDecl;

public final class FunctionRef {
    public final DeclarationContainer container;
    public final FunctionDecl descriptor;

    public FunctionRef(DeclarationContainer container, FunctionDecl descriptor) {
        this.container = container;
        this.descriptor = descriptor;
    }
}
