package unnamed;

/**
 * Stand-in for the back-event dispatcher that a BackCallbackController builds on first use: it
 * keeps the platform back inputs by key (0 the overlay input, 1 the default input) and sends a back
 * press that no handler takes to the fallback Runnable.
 */
public final class BackCallbacks {
    public final Inputs callbacks = new Inputs();
    public final Runnable fallback;

    public BackCallbacks(Runnable fallback) {
        this.fallback = fallback;
    }

    /**
     * A back press taken from a key event (ShortcutKeyHandler): no overlay handler exists here, so
     * it goes to the fallback, as a platform back press would.
     */
    public final void onBackPressed() {
        if (fallback != null) {
            fallback.run();
        }
    }

    /**
     * Inputs by key. Only the default input (key 1) is attached to its platform dispatcher, as it
     * carries the fallback; no overlay handler exists here, so the overlay input stays detached.
     */
    public final class Inputs {
        public final java.util.TreeMap<Integer, DispatcherCallback> byKey = new java.util.TreeMap<>();

        public void register(DispatcherCallback input, int key) {
            DispatcherCallback old = byKey.put(key, input);
            if (old != null) {
                old.detach();
            }
            if (key == 1) {
                input.attach(fallback);
            }
        }
    }
}
