/*
 * Contract shared by empty, single-element and combined contexts: keyed lookup and removal,
 * merging, and folding over elements.
 */
package app.context;

import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CoroutineContext {
   @NotNull
   CoroutineContext minusKey(@NotNull Key key);

   @Nullable
   Element get(@NotNull Key key);

   @NotNull
   CoroutineContext plus(@NotNull CoroutineContext context);

   Object fold(Object initial, @NotNull Function2 operation);
}
