/*
 * Stores every argument of one grid-rendering call so the call can be replayed. invoke takes a
 * Composer and unboxes its second argument as an Integer without using the value. It then forwards
 * all stored values to ObjectUtils.renderGrid in constructor order. The composer and the two flag
 * words are the only values worked out on each call.
 */
package unnamed;

public final class ComposeRenderer implements Function2 {
    public final Modifier3 modifier;
    public final GridController gridController;
    public final int changed;
    public final int defaultFlags;
    public final OverscrollConfig overscrollConfig;
    public final Dispatcher dispatcher;
    public final Sizing sizing;
    public final PointerState pointerState;
    public final boolean enabled;
    public final Action action;
    public final Overscroll overscroll;
    public final ArrangementStrategy arrangement;

    public ComposeRenderer(Modifier3 modifier3, GridController gridController, PointerState pointerState, OverscrollConfig overscrollConfig, Dispatcher dispatcher, boolean enabled, Overscroll overscroll, ArrangementStrategy arrangementStrategy, Sizing sizing, Action action, int changed, int defaultFlags) {
        this.modifier = modifier3;
        this.gridController = gridController;
        this.pointerState = pointerState;
        this.overscrollConfig = overscrollConfig;
        this.dispatcher = dispatcher;
        this.enabled = enabled;
        this.overscroll = overscroll;
        this.arrangement = arrangementStrategy;
        this.sizing = sizing;
        this.action = action;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).intValue();
        // The lowest bit of the stored changed word is forced on before the word goes through
        // ContextChecks.updateChangedFlags; defaultFlags goes through the same function with no
        // bit added.
        int iUpdateChangedFlags = ContextChecks.updateChangedFlags(this.changed | 1);
        ObjectUtils.renderGrid(this.modifier, this.gridController, this.pointerState, this.overscrollConfig, this.dispatcher, this.enabled, this.overscroll, this.arrangement, this.sizing, this.action, composer, iUpdateChangedFlags, ContextChecks.updateChangedFlags(this.defaultFlags));
        return Unit.INSTANCE;
    }
}
