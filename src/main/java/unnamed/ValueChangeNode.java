/*
 * A focus-event node that remembers the last FocusState. It calls listener only when a new state
 * differs by equals from the stored one, so repeated identical events reach the listener once.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ValueChangeNode extends androidx.compose.ui.Modifier.Node implements androidx.compose.ui.focus.FocusEventModifierNode {
    public androidx.compose.ui.focus.FocusState value;
    public Function1 listener;

    @Override
    public final void onFocusEvent(androidx.compose.ui.focus.FocusState result2) {
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.value, result2)) {
            this.value = result2;
            // listener is not null-checked, so it must be assigned before the first differing
            // event arrives.
            this.listener.invoke(result2);
        }
    }
}
