/*
 * Stores a context as a left-leaning chain in which each node pairs a left context with one
 * element, so a chain of n nodes holds n+1 elements when the innermost left is a single element.
 * equals depends on that shape and casts the innermost left to Element. get, minusKey and equals
 * walk from the outermost element inward, fold applies the operation innermost first, and plus
 * defers to LazyValues.combine.
 */
package app.context;

import lambdas.ElementAppender;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import solnenor.data.Messages;

import support.LazyValues;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CombinedContext implements CoroutineContext, Serializable {
   @NotNull
   public final CoroutineContext left;
   @NotNull
   public final Element element;

   public CombinedContext(@NotNull CoroutineContext left, @NotNull Element element) {
      // Both parts are null-checked up front, so a bad node fails at construction rather than
      // during a later walk.
      left.getClass();
      element.getClass();
      this.left = left;
      this.element = element;
   }

   @Override
   @NotNull
   public final CoroutineContext minusKey(@NotNull Key key) {
      key.getClass();
      Element ownElement = this.element;
      Element found = ownElement.get(key);
      CoroutineContext leftContext = this.left;
      // The key belonged to this node's own element, so dropping it leaves exactly the left side.
      if (found != null) {
         return leftContext;
      } else {
         CoroutineContext reduced = leftContext.minusKey(key);
         // Reference comparison: an unchanged left means the key was absent everywhere, so this
         // same node is returned and no copy is made.
         if (reduced == leftContext) {
            return this;
         } else {
            // When the left shrank to empty, the element stands alone instead of wrapping the
            // empty context, which keeps the innermost left an element; e.g. removing A's key from
            // (A, B), with A an AbstractElement, returns just B.
            return reduced == EmptyCoroutineContext.INSTANCE ? ownElement : new CombinedContext(reduced, ownElement);
         }
      }
   }

   @Override
   @Nullable
   public final Element get(@NotNull Key key) {
      key.getClass();

      // The walk is a loop rather than recursion, so long chains do not deepen the stack, and the
      // outermost matching element wins.
      CombinedContext current = this;
      while(true) {
         Element found = current.element.get(key);
         if (found != null) {
            return found;
         }

         CoroutineContext leftContext = current.left;
         if (!(leftContext instanceof CombinedContext)) {
            // At the bottom of the chain, the last left answers the lookup itself.
            return leftContext.get(key);
         }

         current = (CombinedContext)leftContext;
      }
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this != other) {
         if (other instanceof CombinedContext) {
            CombinedContext that = (CombinedContext)other;

            // a context whose left side is a single element holds two elements
            int otherSize = 2;
            // Each further CombinedContext on the left adds one element; e.g. ((A, B), C) counts
            // 3.
            for(CombinedContext cursor = that; cursor.left instanceof CombinedContext; cursor = (CombinedContext)cursor.left) {
               ++otherSize;
            }

            int ownSize = 2;
            for(CombinedContext cursor = this; cursor.left instanceof CombinedContext; cursor = (CombinedContext)cursor.left) {
               ++ownSize;
            }

            // Sizes must match first, because finding each of this context's elements in the other
            // would also accept a larger other.
            if (ownSize != otherSize) {
               return false;
            }

            // same size: equal when every element of this context is found in the other
            CombinedContext current = this;
            while(true) {
               Element ownElement = current.element;
               // Elements are looked up by key in the other context, so their order does not
               // affect equality.
               if (!Intrinsics.areEqual(that.get(ownElement.getKey()), ownElement)) {
                  return false;
               }

               CoroutineContext leftContext = current.left;
               if (!(leftContext instanceof CombinedContext)) {
                  // The innermost left is treated as an Element, the shape minusKey keeps by never
                  // wrapping the empty context.
                  Element last = (Element)leftContext;
                  return Intrinsics.areEqual(that.get(last.getKey()), last);
               }

               current = (CombinedContext)leftContext;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // The recursion sums every element's hash, so the result ignores element order, matching the
      // order-insensitive equals.
      return this.left.hashCode() + this.element.hashCode();
   }

   @Override
   @NotNull
   public CoroutineContext plus(@NotNull CoroutineContext context) {
      return LazyValues.combine(this, context);
   }

   @Override
   public Object fold(Object initial, @NotNull Function2 operation) {
      // The left side is folded first, so for ((A, B), C) the result is op(op(op(initial, A), B),
      // C).
      return operation.invoke(this.left.fold(initial, operation), this.element);
   }

   @Override
   @NotNull
   public String toString() {
      // Folds from an empty string with ElementAppender(6), then passes the text to
      // Messages.appendAndBuild between "[" and ']'.
      return Messages.appendAndBuild(new StringBuilder("["), (String)this.fold("", new ElementAppender(6)), ']');
   }
}
