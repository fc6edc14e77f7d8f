/*
 * Extends PropertyLike with a Setter for writing the value.
 */
package app.reflect;

import androidx.annotation.NonNull;

import accessors.Setter;

public interface MutablePropertyLike extends PropertyLike {
    @NonNull
    Setter getSetter();
}
