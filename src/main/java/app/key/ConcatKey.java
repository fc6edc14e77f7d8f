/*
 * A value key made of two strings. describe joins them with no separator, and equality compares
 * both strings in order.
 */
package app.key;

import kotlin.jvm.internal.Intrinsics;

import support.Strings;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ConcatKey extends Strings {
   @NotNull
   public final String first;
   @NotNull
   public final String second;

   public ConcatKey(@NotNull String first, @NotNull String second) {
      super(16);
      first.getClass();
      second.getClass();
      this.first = first;
      this.second = second;
   }

   @Override
   @NotNull
   public String describe() {
      return this.first + this.second;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ConcatKey)) {
         // Only another ConcatKey can be equal, so a ColonKey holding the same strings is not.
         return false;
      } else {
         ConcatKey that = (ConcatKey)other;
         // Fields are compared rather than described text, so ("ab", "c") and ("a", "bc") both
         // describe as "abc" yet are unequal.
         if (!Intrinsics.areEqual(this.first, that.first)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.second, that.second);
         }
      }
   }

   @Override
   public int hashCode() {
      // The 31-based combination makes order matter, so ("a", "b") and ("b", "a") generally hash
      // differently.
      return this.first.hashCode() * 31 + this.second.hashCode();
   }
}
