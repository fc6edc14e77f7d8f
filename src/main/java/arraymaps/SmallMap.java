/*
 * HashMap created with a caller-given initial capacity and nothing added.
 */
package arraymaps;

import java.util.HashMap;

public final class SmallMap extends HashMap {
    public SmallMap(int capacity) {
        super(capacity);
    }
}
