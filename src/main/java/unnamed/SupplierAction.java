package unnamed;

import android.view.KeyEvent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the first commit's SupplierAction (the class is not in the tree), the key handler
 * VodGridScreen puts on its frame (Objects2.withAction): BACK, once released, asks the supplier
 * whether the screen takes it (it closes what the screen has open and answers true); a press it
 * does not take goes on to the shell. [kind] is the merged lambda's case (20: this handler).
 */
public final class SupplierAction implements Function1 {
    public final Function0 supplier;
    public final byte kind;

    public SupplierAction(Function0 supplier, byte kind) {
        this.supplier = supplier;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object event) {
        KeyEvent native_ = ((androidx.compose.ui.input.key.KeyEvent) event).getNativeKeyEvent();
        if (native_.getKeyCode() != KeyEvent.KEYCODE_BACK || native_.getAction() != KeyEvent.ACTION_UP) return Boolean.FALSE;
        return Boolean.TRUE.equals(supplier.invoke());
    }
}
