/*
 * Describes a class as seen through reflection: its full name, its abstract and final flags, and
 * its subclasses, members and type parameters. It also offers isInstance to test a value and
 * redeclares equals and hashCode as part of the contract.
 */
package app.reflect;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collection;
import java.util.List;

public interface ClassModel extends DeclarationContainer, Annotated, Classifier {
    boolean isAbstract();

    boolean isFinal();

    @NonNull
    String getFullName();

    @NonNull
    List getSubclasses();

    @NonNull
    Collection getMembers();

    @NonNull
    List getTypeParameters();

    boolean isInstance(@NonNull Object value);

    @Override
    boolean equals(@Nullable Object other);

    @Override
    int hashCode();
}
