/*
 * Combines the receiver-based property with the mutable one: set writes a value into a given
 * receiver, and getSetter narrows the setter to ReceiverSetter.
 */
package app.reflect;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import accessors.ReceiverSetter;

public interface MutableReceiverProperty extends ReceiverProperty, MutablePropertyLike {
    void set(@NonNull Object receiver, @Nullable Object value);

    @NonNull
    ReceiverSetter getSetter();
}
