/*
 * Supplies built-ins on demand as a no-argument function whose behaviour is picked by the kind
 * code set at construction. Two shared instances exist: kind 0 looks up a BuiltInsLoader through
 * ServiceLoader, and kind 1 builds and initializes a fresh default built-ins set. Other classes
 * wrap these instances in lazy values, so the work runs only when the value is first read.
 */
package app.builtins;

import java.util.ServiceLoader;

import collections.IterableUtil;
import kotlin.jvm.functions.Function0;
import util.Assertions;
import app.storage.StorageManager;

public final class BuiltInsProviderFactory implements Function0 {

    public static final BuiltInsProviderFactory SERVICE_LOADER_PROVIDER;
    public static final BuiltInsProviderFactory DEFAULT_PROVIDER;
    public final int kind;

    public BuiltInsProviderFactory(int kind) {
        this.kind = kind;
    }

    // Kind 0 finds a loader through ServiceLoader; any other kind builds the default built-ins.
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // The search uses the class loader that loaded BuiltInsLoader, and only the first
                // implementation found is kept.
                Iterable loadedBuiltIns = ServiceLoader.load(BuiltInsLoader.class, BuiltInsLoader.class.getClassLoader());
                BuiltInsLoader result = (BuiltInsLoader) IterableUtil.firstOrNull(loadedBuiltIns);
                // With no registered implementation the error is raised; if Assertions.error
                // returns, null is handed back.
                if (result == null) {
                    Assertions.error("No BuiltInsLoader implementation was found. Please ensure that the META-INF/services/ is not stripped from your application and that the Java virtual machine is not running under a security manager");
                    result = null;
                }
                return result;
            }
            default: {
                BuiltIns builtIns = new BuiltInsImpl(new StorageManager("DefaultBuiltIns"));
                // The set is initialized before it is returned, so callers of this path never
                // receive an uninitialized one.
                builtIns.initialize();
                return builtIns;
            }
        }
    }

    static {
        SERVICE_LOADER_PROVIDER = new BuiltInsProviderFactory(0);
        DEFAULT_PROVIDER = new BuiltInsProviderFactory(1);
    }
}
