/*
 * Small static helpers over iterables, lists and arrays. Each one either reads its input, such as
 * the first or only element, or builds a new list or string from it. None keeps state.
 */
package collections;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function1;

public final class IterableUtil {

    private IterableUtil() {
    }

    /**
     * Returns the real size for any Collection; for any other iterable it returns 10, since the
     * size is not known without iterating.
     */
    public static int collectionSizeOrDefault(Iterable iterable) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }

    /**
     * A null prefix or postfix becomes empty, and a null transform falls back to String.valueOf.
     * For example, [1, 2] with separator ", ", prefix "[" and postfix "]" gives "[1, 2]".
     */
    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix,
                                      CharSequence postfix, Function1 transform, int mask) {
        StringBuilder buffer = new StringBuilder(prefix == null ? "" : prefix);
        int count = 0;
        for (Object element : iterable) {
            // The count is 0 only for the first element, so the separator goes between elements
            // and never before the first.
            if (count++ > 0) {
                buffer.append(separator);
            }
            buffer.append(transform == null ? String.valueOf(element) : (CharSequence) transform.invoke(element));
        }
        return buffer.append(postfix == null ? "" : postfix).toString();
    }

    /**
     * An empty list throws NoSuchElementException; two or more elements throw
     * IllegalArgumentException.
     */
    public static Object single(List list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        if (list.size() != 1) {
            throw new IllegalArgumentException("List has more than one element.");
        }
        return list.get(0);
    }

    public static Object first(List list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }

    /**
     * Returns null both for an empty iterable and for one whose first element is null.
     */
    public static Object firstOrNull(Iterable iterable) {
        Iterator iterator = iterable.iterator();
        return iterator.hasNext() ? iterator.next() : null;
    }

    /**
     * Copies into a new ArrayList before sorting, so the source is left in its order. List.sort
     * keeps equal elements in order, and a null comparator sorts by natural ordering.
     */
    public static List sortedWith(Iterable iterable, Comparator comparator) {
        ArrayList list = new ArrayList();
        for (Object element : iterable) {
            list.add(element);
        }
        list.sort(comparator);
        return list;
    }

    public static ArrayList plus(Collection collection, Object element) {
        // Capacity of size + 1 fits the copy plus the added element without growing.
        ArrayList list = new ArrayList(collection.size() + 1);
        list.addAll(collection);
        list.add(element);
        return list;
    }

    public static <T> List<T> asList(T[] array) {
        // Arrays.asList gives a fixed-size list backed by the array, so writes show through and
        // add throws.
        return Arrays.asList(array);
    }
}
