/*
 * Extends PropertyRef2 without adding any state, and only forwards the container and descriptor to
 * super.
 */
package reflection;

import declarations.PropertyDecl;

public final class MutablePropertyRef2 extends PropertyRef2 {

    public MutablePropertyRef2(DeclarationContainer container, PropertyDecl descriptor) {
        super(container, descriptor);
    }
}
