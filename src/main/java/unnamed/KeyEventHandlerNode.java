package unnamed;

import android.view.KeyEvent;
import kotlin.jvm.functions.Function1;

/**
 * A missing callback, or one returning false, leaves the key event unconsumed.
 */
public final class KeyEventHandlerNode extends DisplayNode implements KeyEventHandler {
    public Function1 onKeyUp;
    public Function1 onKeyDown;

    @Override
    public final boolean b0(KeyEvent event) {
        Function1 action = this.onKeyDown;
        if (action != null) {
            return ((Boolean) action.b(new KeyEventHolder(event))).booleanValue();
        }
        return false;
    }

    @Override
    public final boolean m(KeyEvent event) {
        Function1 action = this.onKeyUp;
        if (action != null) {
            return ((Boolean) action.b(new KeyEventHolder(event))).booleanValue();
        }
        return false;
    }
}
