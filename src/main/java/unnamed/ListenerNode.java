package unnamed;

public final class ListenerNode extends DisplayNode implements ContentSink {
    public androidx.compose.ui.focus.FocusRequester holder;

    @Override // unnamed.DisplayNode
    public final void onAttach() {
        // Attach registers and detach removes this node, so holder must be set before attach and
        // kept until detach.
        holder.a.b(this);
    }

    @Override // unnamed.DisplayNode
    public final void onDetach() {
        holder.a.j(this);
    }

}
