package app.builtins;

import naming.FqName;

public final class BuiltinNames {
    /**
     * BuiltIns adds this class to the kotlin package by short name.
     */
    public static final FqName ANNOTATION_FQ_NAME = new FqName("kotlin.Annotation");
}
