package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class HandlerFactory {
    public static final HandlerFactory INSTANCE = new HandlerFactory();

    /**
     * Each call wraps a new Handler, and callback messages run on the given looper's thread.
     */
    public final MessageDispatcher createHandler(Looper looper, Handler.Callback callback) {
        return new MessageDispatcher(new Handler(looper, callback));
    }
}
