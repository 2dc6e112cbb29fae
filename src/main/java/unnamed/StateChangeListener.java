/*
 * A callback taking a WorkGenerationalId and whether that work finished.
 */
package unnamed;

import androidx.work.impl.model.WorkGenerationalId;

public interface StateChangeListener {
    void onStateChanged(WorkGenerationalId running, boolean workFinished);
}
