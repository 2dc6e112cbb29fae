/*
 * Adjusts one of two counters by one: pendingRefs on a Composer when type is 0, and refCount on a
 * ScopeHolder for any other type. Neither method checks bounds, so more decrements than increments
 * leave a negative count. A target of the wrong class throws ClassCastException.
 */
package unnamed;

public final class RefCounter {

    public final byte type;

    public final Object target;

    public RefCounter(Object target, byte type) {
        this.type = type;
        this.target = target;
    }

    public final void decrement() {
        Object target = this.target;
        switch (this.type) {
            case 0:
                ((Composer) target).pendingRefs = ((Composer) target).pendingRefs - 1;
                break;
            default:
                ((ScopeHolder) target).refCount = ((ScopeHolder) target).refCount - 1;
                break;
        }
    }

    public final void increment() {
        Object target = this.target;
        switch (type) {
            case 0:
                ((Composer) target).pendingRefs += 1;
                break;
            default:
                ((ScopeHolder) target).refCount += 1;
                break;
        }
    }
}
