/*
 * Contract for collecting results under a qualified name, mapping a name reference to a Name, and
 * matching names against class ids.
 */
package app.filter;

import java.util.Collection;

import model.Name;

import names.ClassId;

import naming.FqName;

import naming.NameRef;

import org.jetbrains.annotations.NotNull;

public interface DescriptorSource {
   @NotNull
   Collection collect(@NotNull FqName fqName);

   @NotNull
   Name toDescriptor(@NotNull NameRef ref);

   boolean matches(@NotNull FqName fqName, @NotNull ClassId classId);
}
