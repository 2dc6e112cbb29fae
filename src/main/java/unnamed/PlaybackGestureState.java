/*
 * Tracks a dragging flag, plus a wasDragging flag raised when a drag ends, in two fl4 values from
 * FlowUtils.createMutableState. Alongside them it keeps plain transform fields that start at scale
 * 1, BrushFactory.unspecified and PositionDefaults.origin.
 */
package unnamed;

public final class PlaybackGestureState {
    public final fl4 draggingState = FlowUtils.createMutableState(Boolean.FALSE);
    public final fl4 wasDraggingState = FlowUtils.createMutableState(Boolean.FALSE);
    public final ResourceLoader loader = new ResourceLoader();
    public final long startValue;
    public FlowHandle handle;
    public long color;
    public float scaleX;
    public float scaleY;
    public long origin;
    public long offset;

    public PlaybackGestureState() {
        this.startValue = StartValues.initialValue();
        this.color = BrushFactory.unspecified;
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        this.origin = PositionDefaults.origin;
    }

    public final boolean getWasDragging() {
        return (Boolean)this.wasDraggingState.getValue();
    }

    public final boolean getDragging() {
        return (Boolean)this.draggingState.getValue();
    }

    /**
     * wasDragging turns true only on a change from true to false, and is cleared whenever dragging
     * is set to true. For example, setDragging(true) then setDragging(false) leaves it true; a
     * further false keeps it true.
     */
    public final void setDragging(boolean dragging) {
        fl4 draggingState = this.draggingState;
        fl4 wasDraggingState = this.wasDraggingState;
        if (((Boolean)draggingState.getValue()) != false && !dragging) {
            wasDraggingState.setValue(Boolean.TRUE);
        } else if (dragging) {
            wasDraggingState.setValue(Boolean.FALSE);
        }
        draggingState.setValue(dragging);
    }
}
