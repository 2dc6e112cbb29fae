/*
 * Compare-and-set on StateHolder.STATE that returns true once the swap succeeds.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class AtomicStateUtil {
    public static boolean compareAndSetState(StateHolder element, StateHolder expect, StateHolder update) {
        AtomicReferenceFieldUpdater updater = StateHolder.STATE;
        while (!updater.compareAndSet(element, expect, update)) {
            // Comparison is by reference. The loop retries only while the field still holds expect
            // and gives up as soon as it changes.
            if (updater.get(element) != expect) {
                return false;
            }
        }
        return true;
    }
}
