package retained;

import java.util.ArrayList;

import inject.Provider;

// Provides a retained lifecycle: the listeners to run when the retained scope is cleared.
public final class LifecycleFactory implements Provider {
    @Override
    public Object get() {
        // A fresh, empty list on every call, so no two callers share one.
        return new ArrayList<Runnable>();
    }
}
