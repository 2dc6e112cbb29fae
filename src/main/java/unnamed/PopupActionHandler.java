package unnamed;

import android.os.Handler;
import android.os.Looper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class PopupActionHandler implements Function1 {

    // Selects which popup callback this instance handles
    public final byte kind;
    public final PopupView popup;

    public PopupActionHandler(PopupView popupLayout, byte kind) {
        this.kind = kind;
        this.popup = popupLayout;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        PopupView popupLayout = this.popup;
        // Kind 0 stores the new content size and then calls r(). Kind 1 passes the parent draw
        // scope. Every other kind runs the runnable on the popup's handler thread.
        switch (b) {
            case 0:
                PopupSize intSize2 = (PopupSize) obj;
                popupLayout.setPopupContentSize_fhxjrPA(intSize2);
                popupLayout.r();
                return unit;
            case 1:
                DrawScope2 contentDrawScope = (DrawScope2) obj;
                DrawScope2 parentScope = contentDrawScope.m();
                parentScope.getClass();
                popupLayout.q(parentScope);
                return unit;
            default:
                Function0 runnable = (Function0) obj;
                Handler handler = popupLayout.getHandler();
                // Runs inline when already on the handler's looper, and otherwise posts it. With
                // no handler, the runnable is dropped.
                if ((handler != null ? handler.getLooper() : null) == Looper.myLooper()) {
                    runnable.invoke();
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
