/*
 * Holds one Provider, which answers whether it handles selection.
 */
package fragment;

public final class ProviderEntry {
    public final Provider provider;

    public ProviderEntry(Provider provider) {
        this.provider = provider;
    }

    public interface Provider {
        boolean handlesSelection();
    }
}
