/*
 * Holds a property descriptor and its declaration container in two public final fields;
 * MutablePropertyRef1 builds on it.
 */
package reflection;

import declarations.PropertyDecl;

public class PropertyRef1 {
    public final DeclarationContainer container;
    public final PropertyDecl descriptor;

    public PropertyRef1(DeclarationContainer container, PropertyDecl descriptor) {
        this.container = container;
        this.descriptor = descriptor;
    }
}
