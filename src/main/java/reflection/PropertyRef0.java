/*
 * Holds a property descriptor and its declaration container in two public final fields;
 * MutablePropertyRef0 builds on it.
 */
package reflection;

import declarations.PropertyDecl;

public class PropertyRef0 {
    public final DeclarationContainer container;
    public final PropertyDecl descriptor;

    public PropertyRef0(DeclarationContainer container, PropertyDecl descriptor) {
        this.container = container;
        this.descriptor = descriptor;
    }
}
