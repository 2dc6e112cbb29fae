/*
 * Holds one process-wide flag, starting false, that is shared by every user of the class.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class InitGuard {
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
}
