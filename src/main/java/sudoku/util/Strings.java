/*
 * Compares two strings lexicographically with String.compareTo; a null argument throws.
 */
package sudoku.util;

public final class Strings {

    private Strings() {
    }

    public static int compare(String a, String b) {
        return a.compareTo(b);
    }
}
