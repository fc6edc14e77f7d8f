/*
 * Extends PropertyRefWithContext without adding any state, and only forwards the container and
 * descriptor to super.
 */
package reflection;

import declarations.PropertyDecl;

public final class MutablePropertyRefWithContext extends PropertyRefWithContext {

    public MutablePropertyRefWithContext(DeclarationContainer container, PropertyDecl descriptor) {
        super(container, descriptor);
    }
}
