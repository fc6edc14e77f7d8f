/*
 * Wraps type names longer than one character as descriptors: "java/lang/String" becomes
 * "Ljava/lang/String;", while "I" stays as it is.
 */
package loader;

import kotlin.jvm.functions.Function1;

public final class ArgAction implements Function1<String, String> {
    public static final ArgAction INSTANCE = new ArgAction();

    @Override
    public String invoke(String type) {
        return type.length() > 1 ? "L" + type + ";" : type;
    }
}
