/*
 * A ten-slot array and a separate count, which starts at zero.
 */
package collection;

public final class ArrayStore {
    public Object[] items = new Object[10];
    public int size;
}
