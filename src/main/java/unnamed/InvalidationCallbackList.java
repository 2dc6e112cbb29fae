package unnamed;

import android.os.IInterface;
import android.os.RemoteCallbackList;

import androidx.room.MultiInstanceInvalidationService;

public final class InvalidationCallbackList extends RemoteCallbackList {
    public final MultiInstanceInvalidationService service;

    public InvalidationCallbackList(MultiInstanceInvalidationService multiInstanceInvalidationService) {
        super();
        this.service = multiInstanceInvalidationService;
    }

    /**
     * When a client dies, its Integer cookie is dropped from the service's client names. A null cookie throws.
     */
    @Override
    public final void onCallbackDied(IInterface iInterface, Object obj) {
        ((androidx.room.IMultiInstanceInvalidationCallback) iInterface).getClass();
        obj.getClass();
        this.service.getClientNames$room_runtime_release().remove((Integer) obj);
    }
}
