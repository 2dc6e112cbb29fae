package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicRefHolder {
    public final PlayerListener2 listener;
    public final AtomicReference reference;

    /**
     * The reference starts out null, and the listener is fixed at construction.
     */
    public AtomicRefHolder(PlayerListener2 playerListener2) {
        this.listener = playerListener2;
        this.reference = new AtomicReference<>(null);
    }
}
