/*
 * Decides, per name and annotated descriptor, whether the descriptor is accepted.
 */
package app.filter;

import descriptors.Annotated;

import model.Name;

import org.jetbrains.annotations.NotNull;

public interface ClassFilter {
   boolean accept(@NotNull Name name, @NotNull Annotated descriptor);
}
