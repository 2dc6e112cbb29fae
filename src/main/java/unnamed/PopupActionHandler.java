/*
 * Serves three popup callbacks, chosen by kind: 0 stores the new content size and calls r(), 1
 * passes the parent draw scope to q, and any other value runs the supplied runnable on the popup
 * handler's thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class PopupActionHandler implements Action {

    // Selects which popup callback this instance handles
    public final byte kind;
    public final PopupView popup;

    public PopupActionHandler(PopupView popupLayout, byte kind) {
        this.kind = kind;
        this.popup = popupLayout;
    }

    @Override
    public final Object b(Object obj) {
        byte b = this.kind;
        Unit unit = Unit.a;
        PopupView popupLayout = this.popup;
        switch (b) {
            case 0:
                PopupSize intSize2 = (PopupSize) obj;
                popupLayout.setPopupContentSize_fhxjrPA(intSize2);
                popupLayout.r();
                return unit;
            case 1:
                DrawScope2 contentDrawScope = (DrawScope2) obj;
                DrawScope2 parentScope = contentDrawScope.m();
                // getClass() throws NullPointerException if m() returned null, so q is never
                // called with null.
                parentScope.getClass();
                popupLayout.q(parentScope);
                return unit;
            default:
                ValueSupplier2 runnable = (ValueSupplier2) obj;
                Handler handler = popupLayout.getHandler();
                // If the popup has no handler, null is compared with Looper.myLooper(), so the
                // runnable runs inline only on a thread without a looper; on other threads it is
                // not run at all, because there is no handler to post to.
                if ((handler != null ? handler.getLooper() : null) == Looper.myLooper()) {
                    runnable.get3();
                } else {
                    Handler handler2 = popupLayout.getHandler();
                    if (handler2 != null) {
                        handler2.post(new CallbackRunnable(runnable, (byte) 3));
                    }
                }
                return unit;
        }
    }
}
