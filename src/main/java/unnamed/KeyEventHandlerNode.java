/*
 * Forwards key events to optional handlers: b0 calls onKeyDown and m calls onKeyUp, each with the
 * event wrapped in a KeyEventHolder, returning the handler's Boolean result. A missing handler
 * makes the call return false.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyEventHandlerNode extends DisplayNode implements KeyEventHandler {
    public Action onKeyUp;
    public Action onKeyDown;

    @Override
    public final boolean b0(KeyEvent event) {
        Action action = this.onKeyDown;
        if (action != null) {
            return ((Boolean) action.b(new KeyEventHolder(event))).booleanValue();
        }
        return false;
    }

    @Override
    public final boolean m(KeyEvent event) {
        Action action = this.onKeyUp;
        if (action != null) {
            return ((Boolean) action.b(new KeyEventHolder(event))).booleanValue();
        }
        return false;
    }
}
