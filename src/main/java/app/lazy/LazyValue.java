/*
 * getValue is synchronized, so concurrent first calls run the initializer only once; afterwards
 * the initializer is dropped.
 */
package app.lazy;

import kotlin.jvm.functions.Function0;

// Computes its value once, on the first getValue.
public final class LazyValue {
    private Function0 initializer;
    private Object value;

    public LazyValue(Function0 initializer) {
        this.initializer = initializer;
    }

    public synchronized Object getValue() {
        // The test is on the initializer rather than the value, so a null result is also cached
        // and never recomputed.
        if (initializer != null) {
            value = initializer.invoke();
            initializer = null;
        }
        return value;
    }
}
