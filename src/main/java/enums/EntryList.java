/*
 * EnumList over the given array, adding nothing.
 */
package enums;

public final class EntryList<E> extends EnumList<E> {
    public EntryList(E[] values) {
        super(values);
    }
}
