/*
 * Holds the enum-keyed map from class entries to array types and the map from array types back to
 * their element types.
 */
package app.builtins;

import java.util.EnumMap;
import java.util.HashMap;

public final class ClassMappings {
    public final EnumMap classMap;
    public final HashMap reverseClassMap;

    public ClassMappings(EnumMap classMap, HashMap fromJavaToKotlin, HashMap fromKotlinToJava){
        this.classMap = classMap;
        this.reverseClassMap = fromKotlinToJava;
    }
}
