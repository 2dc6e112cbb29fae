/*
 * Composable content lambda with two bodies chosen by tag. Tag 0, built by the host-first
 * constructor, calls ServiceKey.render with the renderer's style inside a composer group. Tag 1,
 * built by the renderer-first constructor, calls renderer.render directly.
 */
package unnamed;

public final class RowContentLambda implements Function2 {
    public final byte tag;
    public final DragDropHost host;
    public final RowRenderer renderer;
    public final Composable content;

    public RowContentLambda(RowRenderer rowRenderer, DragDropHost dragDropHost, Composable composable, int i) {
        this.tag = (byte) 1;
        this.renderer = rowRenderer;
        this.host = dragDropHost;
        this.content = composable;
    }

    public RowContentLambda(DragDropHost dragDropHost, RowRenderer rowRenderer, Composable composable) {
        this.tag = (byte) 0;
        this.host = dragDropHost;
        this.renderer = rowRenderer;
        this.content = composable;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.tag) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Content is emitted only when shouldSkip returns true; otherwise the composer
                // skips to the end of the group.
                if (composer.shouldSkip(intValue & 1, (intValue & 3) != 2)) {
                    composer.startGroup(866651995);
                    ServiceKey.render(this.host, this.renderer.style, this.content, composer, 0);
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).getClass();
                // The incoming flags are only null-checked, and ContextChecks.changedMask(1) is
                // passed in their place.
                this.renderer.render(this.host, this.content, (Composer) obj, ContextChecks.changedMask(1));
                return Unit.INSTANCE;
        }
    }
}
