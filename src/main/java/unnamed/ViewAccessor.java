/*
 * Dispatches on a kind byte to act on a u7 view. Kind 0 runs a callback on the view's handler
 * thread. Kind 1 moves focus. Kinds 2 through 7 and any other value return one of the view's
 * services or state objects and ignore the dn4 argument.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class ViewAccessor implements j42 {

    public final byte kind;
    public final u7 view;

    public ViewAccessor(u7 view, byte b) {
        this.kind = b;
        this.view = view;
    }

    @Override
    public final Object b(Object arg) {
        switch (kind) {
            case 0:
                h42 callback = (h42) arg;
                Handler handler = view.getHandler();
                Looper looper = handler != null ? handler.getLooper() : null;
                // Runs inline when already on the handler's looper; with no handler the looper is
                // null, so the callback runs inline only if this thread has no looper either, and
                // is otherwise dropped.
                if (looper == Looper.myLooper()) {
                    callback.a();
                } else {
                    Handler handler2 = view.getHandler();
                    if (handler2 != null) {
                        handler2.post(new d7(callback, (byte) 0));
                    }
                }
                return id7.a;
            case 1:
                dy1 direction = (dy1) arg;
                ((vy1) view.getFocusOwner()).g(direction.a, false);
                return id7.a;
            case 2:
                dn4 composeRoot = (dn4) arg;
                return view.getSavedStateRegistry();
            case 3:
                dn4 composeRoot2 = (dn4) arg;
                return view.getScrollCaptureInProgress();
            case 4:
                dn4 composeRoot3 = (dn4) arg;
                return view.getInputModeManager();
            case 5:
                dn4 composeRoot4 = (dn4) arg;
                return view.getTextInputService();
            case 6:
                dn4 composeRoot5 = (dn4) arg;
                return view.getSoftwareKeyboardController();
            case 7:
                dn4 composeRoot6 = (dn4) arg;
                return view.getTextToolbar();
            default:
                dn4 composeRoot7 = (dn4) arg;
                return view.getPointerIconService();
        }
    }
}
