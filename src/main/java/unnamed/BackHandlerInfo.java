/*
 * Immutable value that pairs an owner object with a long key. Equality and hashing use both
 * fields, so instances can act as map keys.
 */
package unnamed;

public final class BackHandlerInfo extends FlowUtils {
    public final Object owner;
    public final long compositeKey;

    public BackHandlerInfo(Object owner, long compositeKey) {
        this.owner = owner;
        this.compositeKey = compositeKey;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof BackHandlerInfo) {
                BackHandlerInfo other = (BackHandlerInfo) object;
                // owner must be non-null, because both equals and hashCode call its methods
                // directly.
                return owner.equals(other.owner) && compositeKey == other.compositeKey;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = owner.hashCode() * 31;
        return Long.hashCode(compositeKey) + hash;
    }

    @Override
    public final String toString() {
        return "BackHandlerInfo(owner=" + owner + ", compositeKey=" + compositeKey + ")";
    }
}
