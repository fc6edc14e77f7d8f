/*
 * Combines an always-empty member provider with an annotation filter whose behavior is chosen by
 * the kind code. Every provider method returns EmptyList.INSTANCE whatever the arguments, so
 * accept is the only method whose result differs between the three shared instances.
 */
package app.filter;

import java.util.Collection;

import descriptors.Annotated;

import collections.EmptyList;

import model.Name;

import names.ClassId;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FilterKind implements MemberProvider, ClassFilter {
   public static final FilterKind ACCEPT_ALL = new FilterKind(0);
   public static final FilterKind NOT_ANNOTATED = new FilterKind(1);
   public static final FilterKind SKIP_ANNOTATED = new FilterKind(2);
   public final int kind;

   public FilterKind(int kind) {
      this.kind = kind;
   }

   @Override
   public Collection getFunctions(Name name) {
      return EmptyList.INSTANCE;
   }

   @Override
   public Collection getProperties(Name name) {
      return EmptyList.INSTANCE;
   }

   @Override
   public boolean accept(@NotNull Name name, @NotNull Annotated descriptor) {
      int currentKind = kind;
      // The name is only null-checked; the decision never reads it.
      name.getClass();
      // Kind 1 accepts every descriptor; any other kind, including 0 and 2, accepts only
      // descriptors that lack the annotation under Annotations.ANNOTATIONS_KEY.
      switch (currentKind) {
         case 1:
            return true;
         default:
            return !descriptor.getAnnotations().hasAnnotation(Annotations.ANNOTATIONS_KEY);
      }
   }

   @Override
   @Nullable
   public Collection getNestedClasses(@NotNull ClassId classId, @NotNull Name name) {
      classId.getClass();
      name.getClass();
      return EmptyList.INSTANCE;
   }

   @Override
   @Nullable
   public Collection getConstructors(@NotNull Name name) {
      name.getClass();
      return EmptyList.INSTANCE;
   }
}
