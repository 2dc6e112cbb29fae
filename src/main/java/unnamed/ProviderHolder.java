/*
 * Wraps a single coroutine Job in a final field.
 */
package unnamed;

public final class ProviderHolder {
    public final kotlinx.coroutines.Job provider;

    public ProviderHolder(final kotlinx.coroutines.Job provider) {
        this.provider = provider;
    }
}
