package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import android.os.Handler;
import android.os.Looper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ViewAccessor implements Function1 {

    public final byte kind;
    public final u7 view;

    public ViewAccessor(u7 view, byte b) {
        this.kind = b;
        this.view = view;
    }

    /**
     * Kind 0 runs the callback inline on the view handler's looper and posts it otherwise. With no
     * handler it runs inline only on a thread without a looper, and is otherwise dropped. Kind 1
     * moves focus in direction.a. The other kinds ignore the argument and return a view service.
     */
    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0:
                Function0 callback = (Function0) arg;
                Handler handler = view.getHandler();
                Looper looper = handler != null ? handler.getLooper() : null;
                if (looper == Looper.myLooper()) {
                    callback.invoke();
                } else {
                    Handler handler2 = view.getHandler();
                    if (handler2 != null) {
                        handler2.post(new d7(callback, (byte) 0));
                    }
                }
                return Unit.INSTANCE;
            case 1:
                dy1 direction = (dy1) arg;
                ((vy1) view.getFocusOwner()).g(direction.a, false);
                return Unit.INSTANCE;
            case 2:
                CompositionLocalMap composeRoot = (CompositionLocalMap) arg;
                return view.getSavedStateRegistry();
            case 3:
                CompositionLocalMap composeRoot2 = (CompositionLocalMap) arg;
                return view.getScrollCaptureInProgress();
            case 4:
                CompositionLocalMap composeRoot3 = (CompositionLocalMap) arg;
                return view.getInputModeManager();
            case 5:
                CompositionLocalMap composeRoot4 = (CompositionLocalMap) arg;
                return view.getTextInputService();
            case 6:
                CompositionLocalMap composeRoot5 = (CompositionLocalMap) arg;
                return view.getSoftwareKeyboardController();
            case 7:
                CompositionLocalMap composeRoot6 = (CompositionLocalMap) arg;
                return view.getTextToolbar();
            default:
                CompositionLocalMap composeRoot7 = (CompositionLocalMap) arg;
                return view.getPointerIconService();
        }
    }
}
