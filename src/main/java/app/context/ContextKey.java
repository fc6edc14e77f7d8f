/*
 * A stateless key used through its one shared INSTANCE; equality is reference identity.
 */
package app.context;

import org.jetbrains.annotations.NotNull;

public final class ContextKey implements Key {
   @NotNull
   public static final ContextKey INSTANCE = new ContextKey();
}
