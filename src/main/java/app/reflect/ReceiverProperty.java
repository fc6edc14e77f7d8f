/*
 * A property read from a receiver object. get takes the receiver, the property can be called as a
 * Function1, and getGetter narrows the getter to ReceiverGetter.
 */
package app.reflect;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import accessors.ReceiverGetter;

import kotlin.jvm.functions.Function1;

public interface ReceiverProperty extends PropertyLike, Function1 {
    @NonNull
    ReceiverGetter getGetter();

    @Nullable
    Object get(@Nullable Object receiver);
}
