/*
 * Holds a property descriptor and its declaration container in two public final fields;
 * MutablePropertyRefWithContext builds on it.
 */
package reflection;

import declarations.PropertyDecl;

public class PropertyRefWithContext {
    public final DeclarationContainer container;
    public final PropertyDecl descriptor;

    public PropertyRefWithContext(DeclarationContainer container, PropertyDecl descriptor) {
        this.container = container;
        this.descriptor = descriptor;
    }
}
