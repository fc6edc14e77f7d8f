/*
 * Holds a property descriptor and its declaration container in two public final fields;
 * MutablePropertyRef2 builds on it.
 */
package reflection;

import declarations.PropertyDecl;

public class PropertyRef2 {
    public final DeclarationContainer container;
    public final PropertyDecl descriptor;

    public PropertyRef2(DeclarationContainer container, PropertyDecl descriptor) {
        this.container = container;
        this.descriptor = descriptor;
    }
}
