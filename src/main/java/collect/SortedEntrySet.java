/*
 * Set view that forwards iteration and size to the wrapped set, so its order is that set's order;
 * other operations come from AbstractSet.
 */
package collect;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Set;

public final class SortedEntrySet extends AbstractSet {
    public final Set entries;

    public SortedEntrySet(Set entries) {
        this.entries = entries;
    }

    @Override
    public Iterator iterator() {
        return entries.iterator();
    }

    @Override
    public int size() {
        return entries.size();
    }
}
