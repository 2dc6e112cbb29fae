/*
 * Pairs two FocusRequesters, storing the first constructor argument as the start handle and the
 * second as the end handle.
 */
package unnamed;

public final class SelectionHandles {
    public final androidx.compose.ui.focus.FocusRequester endHandle;
    public final androidx.compose.ui.focus.FocusRequester startHandle;

    public SelectionHandles(androidx.compose.ui.focus.FocusRequester first, androidx.compose.ui.focus.FocusRequester second) {
        this.startHandle = first;
        this.endHandle = second;
    }
}
