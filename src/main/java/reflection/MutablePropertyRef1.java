/*
 * Extends PropertyRef1 without adding any state, and only forwards the container and descriptor to
 * super.
 */
package reflection;

import declarations.PropertyDecl;

public final class MutablePropertyRef1 extends PropertyRef1 {

    public MutablePropertyRef1(DeclarationContainer container, PropertyDecl descriptor) {
        super(container, descriptor);
    }
}
