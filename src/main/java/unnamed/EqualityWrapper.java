package unnamed;

public final class EqualityWrapper implements EqualityContract {
    public final Key key;

    public EqualityWrapper(Key key) {
        this.key = key;
    }

    /**
     * Equality and the hash depend only on key. A null key throws in both.
     */
    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof EqualityWrapper) && this.key.equals(((EqualityWrapper) obj).key);
    }

    @Override
    public final int hashCode() {
        int result = this.key.hashCode();
        return result * 31;
    }
}
