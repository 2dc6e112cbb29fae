/*
 * Keeps one SelectionSnapshot built at class load and adds a helper that appends a
 * PointerInputElement keyed on one object to a modifier chain.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public abstract class PointerInputUtils {
    public static final SelectionSnapshot nullInputConfig;

    static {
        SelectionSnapshot snapshot = new SelectionSnapshot(bf1.l, null);

        {
            nullInputConfig = snapshot;
        }
    }

    public static final Modifier3 pointerInput(Modifier3 modifier, Object key1, PointerInputEventHandler pointerInputEventHandler) {
        // The second key slot is null, so only key1 and the handler vary.
        return modifier.then(new PointerInputElement(key1, null, pointerInputEventHandler, 6));
    }
}
