package unnamed;

public final class ForwardingHandler extends DisplayNode implements DisappearingItemsListener {
    public Action handler;

    @Override
    public final void draw(DrawTarget drawTarget) {
        // The handler draws before the content, so content is drawn over it.
        this.handler.apply(drawTarget);
        drawTarget.drawContent();
    }
}
