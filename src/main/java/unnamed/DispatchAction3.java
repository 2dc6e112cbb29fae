/*
 * Packs three unrelated callbacks into one Action whose kind byte picks what run does, with the
 * six captured objects reinterpreted per kind and the receiver supplying the call's argument. Kind
 * 0 turns a list index into a channel id and launches a coroutine. Kind 1 updates focus state from
 * two boolean states. Any other kind stores a new float and pushes a recomputed color.
 */
package unnamed;

import tv.own.owntv.features.settings.SettingsColorKt;

public final class DispatchAction3 implements Action {
    /**
     * Selects the branch in run: 0 and 1 are matched exactly and every other value falls to the
     * color branch, so p0 to p5 must be passed in the order that the chosen branch casts them.
     */
    public final byte kind;
    public final Object p0;
    public final Object p1;
    public final Object p2;
    public final Object p3;
    public final Object p4;
    public final Object p5;

    public DispatchAction3(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, byte kind) {
        this.kind = kind;
        this.p0 = p0;
        this.p1 = p1;
        this.p2 = p2;
        this.p3 = p3;
        this.p4 = p4;
        this.p5 = p5;
    }

    @Override
    public final Object run(Object receiver) {
        switch (kind) {
            case 0: {
                PlaybackGate gate = (PlaybackGate) p0;
                CoroutineScope scope = (CoroutineScope) p1;
                ChannelsViewModel vm = (ChannelsViewModel) p2;
                ChannelSource category = (ChannelSource) p3;
                FocusRequester itemFr = (FocusRequester) p4;
                FocusRequester headerFr = (FocusRequester) p5;
                int listIndex = (Integer) receiver;
                // getOrNull yields null for an index outside the channel list, so the launched
                // task then gets a null channel id instead of the call throwing.
                ChannelEntity channel = (ChannelEntity) ListUtils.getOrNull(listIndex, gate.getState().channels);
                Long longValue = channel != null ? channel.id : null;
                BuildersKt.launch(scope, null, null, new CancelJobContinuation(longValue, gate, vm, category, listIndex, itemFr, headerFr, null), 3);
                return Unit.INSTANCE;
            }
            case 1: {
                ScopeHolder2 modifierThresholds1 = (ScopeHolder2) p0;
                ValueSupplier2 selectionTargetFinder = (ValueSupplier2) p1;
                ContentState2 focusState = (ContentState2) p2;
                ContentState2 trackedTargetId = (ContentState2) p3;
                MutableState hasScopedFocus = (MutableState) p4;
                MutableState scopeWasEntered = (MutableState) p5;
                FocusRequester focusCoordinator = (FocusRequester) receiver;
                // The checks are ordered: a true focusState wins and disables. Only when it is
                // false does trackedTargetId decide between entering the scope and enabling.
                if (((Boolean) focusState.getValue()).booleanValue()) {
                    modifierThresholds1.setEnabled(false);
                } else if (!((Boolean) trackedTargetId.getValue()).booleanValue()) {
                    selectionTargetFinder.get();
                    hasScopedFocus.setValue(focusCoordinator);
                    scopeWasEntered.setValue(Boolean.TRUE);
                } else {
                    modifierThresholds1.setEnabled(true);
                }
                return Unit.INSTANCE;
            }
            default: {
                MutableState valueState = (MutableState) p0;
                ContentState2 hueState = (MutableState) p1;
                ContentState2 alphaState = (MutableState) p2;
                Action onChange = (Action) p3;
                MutableState red = (MutableState) p4;
                MutableState green = (MutableState) p5;
                Float updatedReceiver = (Float) receiver;
                // This is written before the read below, so the hex string is built from the new
                // value together with the current hueState and alphaState values.
                valueState.setValue(updatedReceiver);
                SettingsColorKt.applyColor(onChange, red, green,
                        ColorPaletteKt.toHexString(
                                ((Number) valueState.getValue()).floatValue(),
                                ((Number) hueState.getValue()).floatValue(),
                                ((Number) alphaState.getValue()).floatValue()));
                return Unit.INSTANCE;
            }
        }
    }
}
