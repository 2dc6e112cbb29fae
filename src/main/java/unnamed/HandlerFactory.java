/*
 * Singleton that builds media3 HandlerWrapper objects for a looper and callback through
 * Clock.DEFAULT, and keeps no state of its own.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import androidx.media3.common.util.Clock;
import androidx.media3.common.util.HandlerWrapper;

public final class HandlerFactory {
    public static final HandlerFactory INSTANCE = new HandlerFactory();

    public final HandlerWrapper createHandler(Looper looper, Handler.Callback callback) {
        return Clock.DEFAULT.createHandler(looper, callback);
    }
}
