/*
 * Exposes the annotation name that FilterKind checks, reusing BuiltinNames.ANNOTATION_FQ_NAME.
 */
package app.filter;

import app.builtins.BuiltinNames;

import naming.FqName;

import org.jetbrains.annotations.NotNull;

public abstract class Annotations {
   @NotNull
   public static final FqName ANNOTATIONS_KEY = BuiltinNames.ANNOTATION_FQ_NAME;
}
