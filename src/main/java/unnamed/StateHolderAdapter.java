/*
 * Adapts a replaceable jt3 holder to EpgIndexDao; the holder must be a kt3 at runtime. Only
 * CacheUtils.t matches as a key, and the current value is read from the holder's h.
 */
package unnamed;

public final class StateHolderAdapter extends EpgIndexDao {
    public jt3 stateHolder;

    public StateHolderAdapter(jt3 stateHolder) {
        this.stateHolder = stateHolder;
    }

    public final void setStateHolder(jt3 stateHolder) {
        this.stateHolder = stateHolder;
    }

    /**
     * The kt3 cast runs before the key check, so a holder of another jt3 type throws
     * ClassCastException even for a non-matching key.
     */
    @Override
    public final boolean matchesKey(t35 key) {
        ((kt3) stateHolder).getClass();
        return key == CacheUtils.t;
    }

    /**
     * Compares ComposeUtilsKt.lock with CacheUtils.t and passes a failure message to qo2.b when
     * they differ, before reading h.
     */
    @Override
    public final Object getCurrentValue() {
        t35 lock = ComposeUtilsKt.lock;
        ((kt3) stateHolder).getClass();
        if (lock != CacheUtils.t) {
            qo2.b("Check failed.");
        }
        return ((kt3) stateHolder).h.getValue();
    }
}
