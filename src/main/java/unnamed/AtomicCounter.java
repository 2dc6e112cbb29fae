/*
 * Holds one AtomicInteger that starts at zero for every mode value passed in.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class AtomicCounter {
    /**
     * The field is public and final, so callers share and update this one counter directly.
     */
    public final AtomicInteger counter;

    public AtomicCounter(byte mode) {
        if (mode != 1) {
            this.counter = new AtomicInteger(0);
        } else {
            this.counter = new AtomicInteger(0);
        }
    }
}
