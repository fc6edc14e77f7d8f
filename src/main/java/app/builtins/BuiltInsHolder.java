/*
 * Holds a process-wide lazy value; its first read runs the ServiceLoader lookup for a
 * BuiltInsLoader.
 */
package app.builtins;

import app.lazy.LazyMode;
import app.runtime.LazyValues;

public final class BuiltInsHolder {
    public static final BuiltInsHolder INSTANCE = new BuiltInsHolder();
    public static final Object BUILT_INS;

    static {
        BUILT_INS = LazyValues.lazy(LazyMode.PUBLICATION, BuiltInsProviderFactory.SERVICE_LOADER_PROVIDER);
    }
}
