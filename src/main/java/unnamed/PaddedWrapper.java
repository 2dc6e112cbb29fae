/*
 * A node that hands pointer events and reset to a PointerInputNode it creates and registers as a
 * delegate. It also records whether the last event reported focus, and it reports its content
 * padding in pixels.
 */
package unnamed;

public final class PaddedWrapper extends OverscrollFlingDriver implements PointerInputHandler, OnEventListener, ContentSink {
    public boolean focused;
    public ValueSupplier2 content;
    public final PointerInputNode contentWrapper;

    public PaddedWrapper(ValueSupplier2 content) {
        this.content = content;
        NodeCallback callback = new NodeCallback(this, (byte) 1);
        SelectionSnapshot config = PointerInputUtils.nullInputConfig;
        PointerInputNode pointerInputNode = new PointerInputNode(null, null, callback);
        addDelegate(pointerInputNode);
        this.contentWrapper = pointerInputNode;
    }

    @Override
    public final void onPointerEvent(SelectionSnapshot snapshot, Phase phase, long bounds) {
        this.contentWrapper.onPointerEvent(snapshot, phase, bounds);
    }

    @Override
    public final void onEvent(Result2 result2) {
        // Overwritten on every event, so focused reflects only the most recent Result2.
        focused = result2.hasFocus();
    }

    @Override
    public final void reset() {
        contentWrapper.reset();
    }

    @Override
    public final long contentPadding() {
        InsetsSpec insets = EmptyState3.INSETS;
        DensityScope densityScope = ContextChecks.nodeOf(this).density;
        insets.getClass();
        int size = SizeDefaults.DEFAULT;
        // The sizes 10 and 40 are converted with the node's current density, so the packed pixel
        // values change when the density changes.
        return CoroutineRunner2.packInsets(densityScope.roundToPx(10.0f), densityScope.roundToPx(40.0f), densityScope.roundToPx(10.0f), densityScope.roundToPx(40.0f));
    }
}
