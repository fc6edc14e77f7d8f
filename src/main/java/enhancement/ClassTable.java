/*
 * One signatures map, kept in insertion order by LinkedHashMap.
 */
package enhancement;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ClassTable {
    public final Map signatures = new LinkedHashMap();
}
