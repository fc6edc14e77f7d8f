/*
 * Concrete built-ins tied to a given storage manager, plus a lazy fallback that builds a default
 * built-ins set.
 */
package app.builtins;

import app.lazy.LazyValue;
import app.storage.StorageManager;

public final class BuiltInsImpl extends BuiltIns {
    public static final LazyValue fallbackStorageManager = new LazyValue(BuiltInsProviderFactory.DEFAULT_PROVIDER);

    public BuiltInsImpl(StorageManager storageManager) {
        super(storageManager);
    }
}
