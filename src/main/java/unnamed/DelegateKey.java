package unnamed;

/**
 * Equality and the hash depend only on the delegate. equals accepts only DelegateKey instances.
 */
public final class DelegateKey implements DelegateHolder {

    public final Action delegate;

    public DelegateKey(Action delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Action2 getDelegate() {
        return this.delegate;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof DelegateKey)) {
            return false;
        }
        return Objects2.equal(this.delegate, ((DelegateHolder) other).getDelegate());
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }
}
