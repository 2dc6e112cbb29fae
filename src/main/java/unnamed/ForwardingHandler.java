package unnamed;

import kotlin.jvm.functions.Function1;

public final class ForwardingHandler extends DisplayNode implements DisappearingItemsListener {
    public Function1 handler;

    @Override
    public final void draw(DrawTarget drawTarget) {
        // The handler draws before the content, so content is drawn over it.
        this.handler.apply(drawTarget);
        drawTarget.drawContent();
    }
}
