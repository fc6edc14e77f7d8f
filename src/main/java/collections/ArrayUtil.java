/*
 * Appends array elements to a buffer between a prefix and a postfix, separated by the given
 * separator.
 */
package collections;

import kotlin.jvm.functions.Function1;

public final class ArrayUtil {

    private ArrayUtil() {
    }

    public static StringBuilder joinTo(Object[] array, StringBuilder buffer, CharSequence separator, CharSequence prefix,
                                       CharSequence postfix, CharSequence truncated, Function1 transform) {
        buffer.append(prefix);
        for (int i = 0; i < array.length; i++) {
            // The separator goes only between elements, so [1, 2] with ", ", "[" and "]" gives [1,
            // 2].
            if (i > 0) {
                buffer.append(separator);
            }
            // With no transform each element goes through String.valueOf, so a null element
            // becomes "null".
            buffer.append(transform == null ? String.valueOf(array[i]) : (CharSequence) transform.invoke(array[i]));
        }
        return buffer.append(postfix);
    }
}
