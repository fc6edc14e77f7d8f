/*
 * Marks a type that can return a non-null PropertyLike through getProperty.
 */
package app.reflect;

import androidx.annotation.NonNull;

public interface ClassIdEnum {
    @NonNull
    PropertyLike getProperty();
}
