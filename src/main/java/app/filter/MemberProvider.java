/*
 * Lookup contract for a class's functions, properties, nested classes and constructors by name;
 * each result is a raw collection and may be null.
 */
package app.filter;

import java.util.Collection;

import model.Name;

import names.ClassId;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface MemberProvider {
   @Nullable
   Collection getFunctions(@NotNull Name name);

   @Nullable
   Collection getProperties(@NotNull Name name);

   @Nullable
   Collection getNestedClasses(@NotNull ClassId classId, @NotNull Name name);

   @Nullable
   Collection getConstructors(@NotNull Name name);
}
