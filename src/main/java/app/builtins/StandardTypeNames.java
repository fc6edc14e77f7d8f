/*
 * Qualified-name constants for standard kotlin classes; BuiltIns.initialize registers ANY, STRING
 * and ENUM by their short names.
 */
package app.builtins;

import naming.FqName;

public final class StandardTypeNames {
    public static final FqName ANY = new FqName("kotlin.Any");
    public static final FqName STRING = new FqName("kotlin.String");
    public static final FqName BOOLEAN = new FqName("kotlin.Boolean");
    public static final FqName ENUM = new FqName("kotlin.Enum");
}
