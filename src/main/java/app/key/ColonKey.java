/*
 * A value key made of two strings. describe renders it as first:second, and equality compares both
 * strings in order.
 */
package app.key;

import kotlin.jvm.internal.Intrinsics;

import support.Strings;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ColonKey extends Strings {
   @NotNull
   public final String first;
   @NotNull
   public final String second;

   public ColonKey(@NotNull String first, @NotNull String second) {
      super(16);
      first.getClass();
      second.getClass();
      this.first = first;
      this.second = second;
   }

   @Override
   @NotNull
   public String describe() {
      return this.first + ':' + this.second;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ColonKey)) {
         // Only another ColonKey can be equal, so a ConcatKey holding the same strings is not.
         return false;
      } else {
         ColonKey that = (ColonKey)other;
         // Fields are compared rather than described text, so ("a", "b:c") and ("a:b", "c") both
         // describe as "a:b:c" yet are unequal.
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
