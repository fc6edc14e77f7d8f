/*
 * Factory for LazyValue; the mode argument does not change what is built.
 */
package app.runtime;

import app.lazy.LazyMode;
import app.lazy.LazyValue;
import kotlin.jvm.functions.Function0;

public final class LazyValues {

    private LazyValues() {
    }

    public static LazyValue lazy(LazyMode mode, Function0 initializer) {
        return new LazyValue(initializer);
    }
}
