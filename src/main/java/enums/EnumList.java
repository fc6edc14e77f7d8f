/*
 * Read-only list view over an array. size and get read the array directly, so array changes show
 * through. AbstractList makes add and set throw.
 */
package enums;

import java.util.AbstractList;

public class EnumList<E> extends AbstractList<E> {
    public final E[] values;

    public EnumList(E[] values) {
        this.values = values;
    }

    public final int getSize() {
        return values.length;
    }

    @Override
    public final int size() {
        return values.length;
    }

    @Override
    public final E get(int index) {
        return values[index];
    }
}
