/*
 * A context element that is itself a one-entry context keyed by its own key. get and minusKey
 * compare the given key with that key, fold applies the operation once to this element, and plus
 * hands both sides to LazyValues.combine.
 */
package app.context;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import support.LazyValues;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class AbstractElement implements Element {
   @NotNull
   public final Key key;

   public AbstractElement(@NotNull Key key) {
      this.key = key;
   }

   @Override
   @NotNull
   public CoroutineContext minusKey(@NotNull Key key) {
      // getClass throws NullPointerException on a null key before any comparison.
      key.getClass();
      // Removing its own key leaves the shared empty context; any other key leaves this element
      // unchanged.
      return Intrinsics.areEqual(this.getKey(), key) ? EmptyCoroutineContext.INSTANCE : this;
   }

   @Override
   @Nullable
   public Element get(@NotNull Key key) {
      key.getClass();
      return Intrinsics.areEqual(this.getKey(), key) ? this : null;
   }

   @Override
   @NotNull
   public final Key getKey() {
      return this.key;
   }

   @Override
   @NotNull
   public final CoroutineContext plus(@NotNull CoroutineContext context) {
      return LazyValues.combine(this, context);
   }

   @Override
   public final Object fold(Object initial, @NotNull Function2 operation) {
      return operation.invoke(initial, this);
   }
}
