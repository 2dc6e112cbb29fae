/*
 * Focus node that puts itself into its FocusRequester's node set on attach and takes itself out on
 * detach. holder must therefore be set before onAttach and left alone until onDetach, or removal
 * would hit the wrong set.
 */
package unnamed;

public final class ListenerNode extends DisplayNode implements ContentSink, androidx.compose.ui.focus.FocusRequesterModifierNode {
    public androidx.compose.ui.focus.FocusRequester holder;

    @Override // unnamed.DisplayNode
    public final void onAttach() {
        holder.getFocusRequesterNodes$ui_release().add(this);
    }

    @Override // unnamed.DisplayNode
    public final void onDetach() {
        holder.getFocusRequesterNodes$ui_release().remove(this);
    }

}
