/*
 * Describes a use of a type: its classifier, which may be null, whether it accepts null, and its
 * list of type arguments.
 */
package app.reflect;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public interface TypeRef extends Annotated {
    @Nullable
    Classifier getClassifier();

    boolean isNullable();

    @NonNull
    List getArguments();
}
