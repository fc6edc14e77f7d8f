/*
 * Qualified names of the built-in packages. SCOPE_PACKAGE is the same object as BUILT_INS_PACKAGE,
 * so both refer to kotlin.
 */
package app.builtins;

import app.names.QualifiedName;

public final class ClassIds {
    public static final QualifiedName BUILT_INS_PACKAGE = new QualifiedName("kotlin");
    public static final QualifiedName COLLECTIONS_PACKAGE = new QualifiedName("kotlin.collections");
    public static final QualifiedName RANGES_PACKAGE = new QualifiedName("kotlin.ranges");
    public static final QualifiedName ANNOTATION_PACKAGE = new QualifiedName("kotlin.annotation");
    public static final QualifiedName SCOPE_PACKAGE = BUILT_INS_PACKAGE;
}
