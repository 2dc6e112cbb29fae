/*
 * Base for a media3 DataSource that fans transfer events out to registered TransferListeners,
 * passing itself and isReverse as the isNetwork flag on every callback. setStateAndDispatch
 * records the current DataSpec and announces the start. dispatchStart then reports byte counts
 * against that stored spec, and dispatchStop announces the end and clears it. dispatchProgress
 * only forwards the spec it is given. Calls to dispatchStart or dispatchStop before
 * setStateAndDispatch, or after dispatchStop, therefore pass a null spec.
 */
package unnamed;

import java.util.ArrayList;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.TransferListener;

public abstract class AbstractListenerHub implements DataSource {
    /**
     * Mirrors listeners.size(); every loop uses it as its bound, so it must grow only together
     * with the list.
     */
    public int listenerCount;
    public DataSpec currentState;
    public final boolean isReverse;
    public final ArrayList listeners;

    public AbstractListenerHub(boolean isReverse) {
        this.isReverse = isReverse;
        this.listeners = new ArrayList(1);
    }

    public final void dispatchStart(int count) {
        DataSpec request = this.currentState;
        for (int i = 0; i < this.listenerCount; i++) {
            ((TransferListener) this.listeners.get(i)).onBytesTransferred(this, request, this.isReverse, count);
        }
    }

    public final void dispatchStop() {
        DataSpec request = this.currentState;
        for (int i = 0; i < this.listenerCount; i++) {
            ((TransferListener) this.listeners.get(i)).onTransferEnd(this, request, this.isReverse);
        }
        this.currentState = null;
    }

    public final void dispatchProgress(DataSpec httpDataRequest) {
        for (int i = 0; i < this.listenerCount; i++) {
            ((TransferListener) this.listeners.get(i)).onTransferInitializing(this, httpDataRequest, this.isReverse);
        }
    }

    public final void setStateAndDispatch(DataSpec httpDataRequest) {
        this.currentState = httpDataRequest;
        for (int i = 0; i < this.listenerCount; i++) {
            ((TransferListener) this.listeners.get(i)).onTransferStart(this, httpDataRequest, this.isReverse);
        }
    }

    @Override
    public final void addTransferListener(TransferListener transferListener) {
        transferListener.getClass();
        if (this.listeners.contains(transferListener)) {
            return;
        }
        this.listeners.add(transferListener);
        this.listenerCount++;
    }
}
