package app.reflect;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import accessors.ReceiverGetter;

import functions.NameRenderer;

/**
 * Property read through a receiver. get accepts a null receiver.
 */
public interface ReceiverProperty extends PropertyLike, NameRenderer {
    @NonNull
    ReceiverGetter getGetter();

    @Nullable
    Object get(@Nullable Object receiver);
}
