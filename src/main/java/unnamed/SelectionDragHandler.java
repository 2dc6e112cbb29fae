/*
 * Handles a drag or press at an Offset in a text field. A focused field opens a batch edit;
 * otherwise the focus requester is only queried. When the field is focused and enabled, selection
 * mode passes the offset to onDragStart. Any other mode moves the cursor to the matching source
 * offset.
 */
package unnamed;

public final class SelectionDragHandler implements Action {
    public final TextLayoutState state;
    public final FocusRequester focusRequester;
    public final boolean enabled;
    public final LayoutScope onDragStart;
    public final IndexMapper dragTracker;

    public SelectionDragHandler(TextLayoutState textLayoutState, FocusRequester focusRequester, boolean z, LayoutScope layoutScope, IndexMapper indexMapper) {
        this.state = textLayoutState;
        this.focusRequester = focusRequester;
        this.enabled = z;
        this.onDragStart = layoutScope;
        this.dragTracker = indexMapper;
    }

    @Override
    public final Object invoke(Object obj) {
        Offset offset = (Offset) obj;
        TextLayoutState textLayoutState = this.state;
        if (textLayoutState.isFocused()) {
            EditConnection editConnection = textLayoutState.connection;
            // With no active connection, no batch edit is opened and the rest still runs.
            if (editConnection != null) {
                ((BatchEditConnection) editConnection).beginBatchEdit();
            }
        } else {
            FocusRequester.hasFocusedChild(this.focusRequester);
        }
        // Focus is checked again here, after the step above.
        if (textLayoutState.isFocused() && this.enabled) {
            if (textLayoutState.getFlag() == Flag.Selection) {
                this.onDragStart.startDrag(offset);
            } else {
                LayoutParams layoutParams = textLayoutState.getLayoutParams();
                if (layoutParams != null) {
                    int rawOffset = layoutParams.getOffsetForPosition(offset.packedValue, true);
                    // The layout offset is mapped back to a source offset before the range is
                    // built.
                    int sourceOffset = this.dragTracker.toSource(rawOffset);
                    // The collapsed range puts a cursor with no selection; for example, layout
                    // offset 5 mapped to source 3 gives the range 3..3.
                    textLayoutState.channel.send(Message2.copy((Message2) textLayoutState.converter.message, null, Range3.create(sourceOffset, sourceOffset), 5));
                    // Cursor mode is set only for non-empty text; with empty text the flag stays
                    // as it was.
                    if (textLayoutState.input.annotated.text.length() > 0) {
                        textLayoutState.flag.setValue(Flag.Cursor);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
