/*
 * A context with no elements, used through one shared INSTANCE. Lookups find nothing, minusKey
 * returns the same instance, and it acts as the identity for plus and fold.
 */
package app.context;

import kotlin.jvm.functions.Function2;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EmptyCoroutineContext implements CoroutineContext, Serializable {
   @NotNull
   public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

   @Override
   @NotNull
   public CoroutineContext minusKey(@NotNull Key key) {
      key.getClass();
      return this;
   }

   @Override
   @Nullable
   public Element get(@NotNull Key key) {
      key.getClass();
      return null;
   }

   @Override
   public int hashCode() {
      // Zero keeps the empty context neutral inside CombinedContext's summed hash.
      return 0;
   }

   @Override
   @NotNull
   public CoroutineContext plus(@NotNull CoroutineContext context) {
      context.getClass();
      // Adding anything to the empty context yields that very context, not a copy.
      return context;
   }

   @Override
   public Object fold(Object initial, @NotNull Function2 operation) {
      return initial;
   }

   @Override
   @NotNull
   public String toString() {
      return "EmptyCoroutineContext";
   }
}
