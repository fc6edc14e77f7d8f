/*
 * Mutable accumulator: parameters start empty, returnType starts as the pair "V" and null, and
 * options stays unset until assigned.
 */
package enhancement;

import java.util.ArrayList;

import app.widget.WidgetAdapter;
import kotlin.Pair;

public final class MethodCollector {
    public final ArrayList parameters = new ArrayList();
    public Pair returnType = new Pair("V", null);
    public Object options;

    public MethodCollector(WidgetAdapter owner, String name, String key) {
    }
}
