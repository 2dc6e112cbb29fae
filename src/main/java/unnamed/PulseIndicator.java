/*
 * Draw node that paints its content and then a full-size overlay of BrushFactory.base: alpha 0.3
 * while pressed, else 0.1 while focused or hovered, none otherwise, with pressed taking
 * precedence. The flags are read at each draw and nothing in this class sets them. onStart
 * launches a coroutine in the node's scope that carries this node.
 */
package unnamed;

public final class PulseIndicator extends DisplayNode implements DisappearingItemsListener {
    public boolean pressed;
    public boolean focused;
    public boolean hovered;
    public final PulseState state;

    public PulseIndicator(PulseState state) {
        this.state = state;
    }

    @Override
    public final void onStart() {
        BuildersKt.launch(getCoroutineScope(), null, null, new ServiceLaunchContinuation((byte) 3, null, this), 3);
    }

    @Override
    public final void draw(DrawScope drawScope) {
        drawScope.drawContent();
        DrawScope3 painter = drawScope.painter;
        if (pressed) {
            DrawScope3.drawBackground(drawScope,
                    BrushFactory.withAlpha(BrushFactory.base, 0.3f),
                    0L, painter.getSize(), 0.0f,
                    122);
        } else if (focused || hovered) {
            DrawScope3.drawBackground(drawScope,
                    BrushFactory.withAlpha(BrushFactory.base, 0.1f),
                    0L, painter.getSize(), 0.0f,
                    122);
        }
    }
}
