package app.storage;

import java.util.HashMap;

import kotlin.jvm.functions.Function1;

public final class StorageManager {
    public final String debugName;

    public StorageManager(String debugName) {
        this.debugName = debugName;
    }

    // Each argument is computed once; later calls with an equal argument get the stored result.
    public Function1 createMemoizedFunction(Function1 compute) {
        // One cache per returned function, never shared between functions.
        HashMap cache = new HashMap();
        return argument -> {
            synchronized (cache) {
                // containsKey rather than a null check, so a null result is stored and reused too;
                // compute runs under the lock, so it never runs twice for one argument.
                if (!cache.containsKey(argument)) {
                    cache.put(argument, compute.invoke(argument));
                }
                return cache.get(argument);
            }
        };
    }

    @Override
    public String toString() {
        return "StorageManager@" + debugName;
    }
}
