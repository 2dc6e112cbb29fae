/*
 * Turns content change notifications into Unit signals on a coroutine SendChannel. offer does not
 * suspend, so a change the channel cannot take at once is lost. The Handler passed to
 * ContentObserver decides which thread delivers onChange.
 */
package unnamed;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import kotlin.Unit;

public final class UriChangeObserver extends ContentObserver {
    public final kotlinx.coroutines.channels.SendChannel listener;

    @Override
    public final void onChange(boolean selfChange, Uri uri) {
        listener.offer(Unit.INSTANCE);
    }

    public UriChangeObserver(kotlinx.coroutines.channels.SendChannel listener, Handler handler) {
        super(handler);
        this.listener = listener;
    }
}
