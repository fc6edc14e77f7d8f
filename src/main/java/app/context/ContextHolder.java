/*
 * Exposes a coroutine context for reading and a setter that takes any object.
 */
package app.context;

import org.jetbrains.annotations.NotNull;

public interface ContextHolder {
   void setContext(@NotNull Object value);

   @NotNull
   CoroutineContext getContext();
}
