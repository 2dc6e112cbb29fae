/*
 * Declares the base type for back-press handlers. Subclasses must implement handleOnBackPressed.
 * The started, progressed and cancelled gesture hooks do nothing unless overridden. Each instance
 * starts with empty callback and cancel-listener lists.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;
import androidx.activity.BackEventCompat;

public abstract class BackCallback {
    /**
     * A CopyOnWriteArrayList, so the list can be iterated while listeners are added or removed on
     * other threads.
     */
    public final CopyOnWriteArrayList cancelListeners;
    public boolean enabled;
    public final ArrayList callbacks;

    public abstract void handleOnBackPressed();

    public BackCallback(boolean enabled) {
        super();
        this.callbacks = new ArrayList();
        this.enabled = enabled;
        this.cancelListeners = new CopyOnWriteArrayList();
    }

    public void onBackStarted(BackEventCompat backEvent) {}

    public void onBackProgressed(BackEventCompat backEvent) {}

    public void onBackCancelled() {}
}
