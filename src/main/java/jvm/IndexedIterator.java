/*
 * Iterates a list from front to back, using a public index that next advances. hasNext reads the
 * list's size on every call, so elements appended during iteration are still reached. Calling next
 * past the end throws NoSuchElementException.
 */
package jvm;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class IndexedIterator implements Iterator {
    public final List list;
    public final int kind;
    public int index;

    public IndexedIterator(List list, int kind) {
        this.list = list;
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        return index < list.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return list.get(index++);
    }
}
