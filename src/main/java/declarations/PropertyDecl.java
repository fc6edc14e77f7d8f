/*
 * Immutable holder of a property's receivers and whether it is mutable. It stores a dispatch
 * receiver, an extension receiver and a collection of context receivers, all as given.
 */
package declarations;

import java.util.Collection;

public final class PropertyDecl {
    public final ReceiverDecl dispatchReceiver;
    public final ReceiverDecl extensionReceiver;
    public final Collection contextReceivers;
    public final boolean mutable;

    public PropertyDecl(ReceiverDecl dispatchReceiver, ReceiverDecl extensionReceiver, Collection contextReceivers, boolean mutable) {
        this.dispatchReceiver = dispatchReceiver;
        this.extensionReceiver = extensionReceiver;
        this.contextReceivers = contextReceivers;
        this.mutable = mutable;
    }

    /**
     * Returns the very collection passed to the constructor, not a copy.
     */
    public Collection getContextReceivers() {
        return contextReceivers;
    }
}
