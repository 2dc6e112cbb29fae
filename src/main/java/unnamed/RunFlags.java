/*
 * Two process-wide AtomicBoolean flags, both starting false, shared through static fields.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class RunFlags {
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
    public static final AtomicBoolean loading = new AtomicBoolean(false);
}
