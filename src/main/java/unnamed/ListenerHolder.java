package unnamed;

import androidx.media3.common.FlagSet;

/**
 * Holds a FlagSet builder (f11) of event flags and an active flag that starts false.
 */
public final class ListenerHolder {
    public boolean active = false;
    public final FlagSet.Builder listeners = new FlagSet.Builder();
    public final Object getIterator;

    public ListenerHolder(Object doMove) {
        this.getIterator = doMove;
    }
}
