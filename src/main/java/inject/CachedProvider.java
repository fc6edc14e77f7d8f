package inject;

// Asks its delegate once and hands the same value to every later caller.
public final class CachedProvider implements Provider {
    private Provider delegate;
    private Object value;

    private CachedProvider(Provider delegate) {
        this.delegate = delegate;
    }

    public static Provider of(Provider delegate) {
        // Wrapping an already cached provider returns it as is, so caching never nests.
        return delegate instanceof CachedProvider ? delegate : new CachedProvider(delegate);
    }

    @Override
    public synchronized Object get() {
        if (delegate != null) {
            value = delegate.get();
            // Clearing the delegate marks the value as fetched, even when it is null.
            delegate = null;
        }
        return value;
    }
}
