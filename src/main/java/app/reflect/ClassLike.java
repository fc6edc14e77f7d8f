/*
 * Describes a named, annotated declaration with an inline flag, a visibility given as a TypeRef,
 * and a list of supertypes.
 */
package app.reflect;

import androidx.annotation.NonNull;

import java.util.List;

public interface ClassLike extends Annotated {

    boolean isInline();

    @NonNull
    String getName();

    @NonNull
    TypeRef getVisibility();

    @NonNull
    List getSupertypes();
}
