package unnamed;

import java.util.ArrayList;

/**
 * Listeners are notified in the order added, up to listenerCount, which addListener keeps equal to
 * the list size.
 */
public abstract class AbstractListenerHub implements Spec {
    public int listenerCount;
    public HttpDataRequest currentState;
    public final boolean isReverse;
    public final ArrayList listeners;

    public AbstractListenerHub(boolean isReverse) {
        this.isReverse = isReverse;
        this.listeners = new ArrayList(1);
    }

    public final void dispatchStart(int count) {
        // Passes currentState, which is null unless setStateAndDispatch ran and dispatchStop has
        // not cleared it since.
        HttpDataRequest request = this.currentState;
        String info = PlatformInfo.DESCRIPTION;
        for (int i = 0; i < this.listenerCount; i++) {
            ((TransferObserver) this.listeners.get(i)).onBytesTransferred(this, request, this.isReverse, count);
        }
    }

    public final void dispatchStop() {
        HttpDataRequest request = this.currentState;
        String info = PlatformInfo.DESCRIPTION;
        for (int i = 0; i < this.listenerCount; i++) {
            ((TransferObserver) this.listeners.get(i)).onTransferEnd(this, request, this.isReverse);
        }
        // Cleared only after every listener has seen the ended request.
        this.currentState = null;
    }

    public final void dispatchProgress(HttpDataRequest httpDataRequest) {
        for (int i = 0; i < this.listenerCount; i++) {
            ((TransferObserver) this.listeners.get(i)).onTransferInitializing(this, httpDataRequest);
        }
    }

    public final void setStateAndDispatch(HttpDataRequest httpDataRequest) {
        this.currentState = httpDataRequest;
        for (int i = 0; i < this.listenerCount; i++) {
            ((TransferObserver) this.listeners.get(i)).onTransferStart(this, httpDataRequest, this.isReverse);
        }
    }

    @Override
    public final void addListener(TransferObserver transferObserver) {
        // A null listener throws here; one already present is ignored, so no listener is notified
        // twice.
        transferObserver.getClass();
        if (this.listeners.contains(transferObserver)) {
            return;
        }
        this.listeners.add(transferObserver);
        this.listenerCount++;
    }
}
