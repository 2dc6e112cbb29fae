/*
 * Enables or disables a group of toggle items in one call. setEnabled records the flag in the
 * shared ToggleState, passes it to every registered ToggleItem and lastly to the
 * OwnerCancelHandler controller.
 */
package unnamed;

import java.util.ArrayList;

public final class ToggleGroup {
    public final ToggleState state = new ToggleState(this);
    public final OwnerCancelHandler controller;
    public Callback listener;

    public ToggleGroup(BackHandlerInfo backHandler) {
        this.controller = new OwnerCancelHandler(this, backHandler);
    }

    public final void setEnabled(boolean enabled) {
        ToggleState toggleState = this.state;
        toggleState.enabled = enabled;
        ArrayList callbacks = toggleState.callbacks;
        // Size is read once, so callbacks added while the loop runs are not visited; every entry
        // must be a ToggleItem or the cast throws.
        int size = callbacks.size();
        int i = 0;
        while (i < size) {
            Object o = callbacks.get(i);
            i++;
            ToggleItem item = (ToggleItem) o;
            // Each item follows the group's enabled state, so
            // re-enabling the group turns its items back on.
            item.setEnabled(enabled);
        }
        this.controller.setEnabled(enabled);
    }
}
