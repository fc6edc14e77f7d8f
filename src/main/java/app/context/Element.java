package app.context;

import org.jetbrains.annotations.NotNull;

/**
 * Context element that must report a non-null Key.
 */
public interface Element extends CoroutineContext {
   @NotNull
   Key getKey();
}
