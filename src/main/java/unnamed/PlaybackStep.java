/*
 * Render callback that casts its first argument to ComposeContext and draws model with one of
 * three renderers chosen by mode. Mode 0 uses FlowUtils, mode 1 uses AppHelpersKt.renderContent,
 * and mode 2 or any higher byte uses SyncUiUtils.render.
 */
package unnamed;

public final class PlaybackStep implements BiAction {
    public final byte mode;
    public final ContentModel model;

    public PlaybackStep(ContentModel contentModel, int i, byte b) {
        this.mode = b;
        this.model = contentModel;
    }

    @Override
    public final Object perform(Object obj, Object obj2) {
        byte mode = this.mode;
        ContentModel model = this.model;
        ComposeContext composer = (ComposeContext) obj;
        ((Integer) obj2).getClass();
        switch (mode) {
            case 0:
                FlowUtils.render(model, composer, ContextChecks.adjustFlags(1));
                return UnitResult.INSTANCE;
            case 1:
                AppHelpersKt.renderContent(model, composer, ContextChecks.adjustFlags(1));
                return UnitResult.INSTANCE;
            case 2:
                SyncUiUtils.render(model, composer, ContextChecks.adjustFlags(1));
                return UnitResult.INSTANCE;
            // Any mode above 2 falls here and renders exactly as mode 2 does.
            default:
                SyncUiUtils.render(model, composer, ContextChecks.adjustFlags(1));
                return UnitResult.INSTANCE;
        }
    }
}
