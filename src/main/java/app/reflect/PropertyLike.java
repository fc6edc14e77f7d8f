/*
 * A ClassLike that also exposes a Getter for reading its value.
 */
package app.reflect;

import androidx.annotation.NonNull;

import accessors.Getter;

public interface PropertyLike extends ClassLike {
    @NonNull
    Getter getGetter();
}
