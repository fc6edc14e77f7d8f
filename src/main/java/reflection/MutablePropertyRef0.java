/*
 * Extends PropertyRef0 without adding any state, and only forwards the container and descriptor to
 * super.
 */
package reflection;

import declarations.PropertyDecl;

public final class MutablePropertyRef0 extends PropertyRef0 {

    public MutablePropertyRef0(DeclarationContainer container, PropertyDecl descriptor) {
        super(container, descriptor);
    }
}
