/*
 * Composable body run inside BoxWithConstraints for the player overlay. It collects the session's
 * zoom and audio-delay flows, builds one zoom modifier from them and the box's maximum size, and
 * renders the controls with callbacks picked by whether controls are shown. It then renders the
 * subtitle settings panel when the subtitle flow is true. The remembered callbacks are rebuilt
 * only when the session instance or the locked flag changes, or when nothing has been remembered
 * yet.
 */
package unnamed;

import java.util.List;

import tv.own.owntv.player.ZoomMode;

public final class PlayerOverlayContent2 implements Function3 {
    public final PlayerSession $state;
    public final boolean $showControls;
    public final boolean $locked;

    public PlayerOverlayContent2(PlayerSession playerSession, boolean z, boolean z2) {
        this.$state = playerSession;
        this.$showControls = z;
        this.$locked = z2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxWithConstraintsScope BoxWithConstraints = (BoxWithConstraintsScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        BoxWithConstraints.getClass();
        // Only when the caller left both scope change bits (2 and 4) unset does this ask the
        // composer: 4 means the scope changed, 2 that it did not.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(BoxWithConstraints) ? 4 : 2;
        }
        // With flags 18 the scope is unchanged and nothing else forces work, so the second
        // argument is false; bit 0 is passed separately, and skipToGroupEnd runs if shouldExecute
        // declines.
        if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
            final PlayerSession state = this.$state;
            ContentState2 scale = FlowStates.collectAsState(state.zoomScale, composer);
            ContentState2 offset = FlowStates.collectAsState(state.zoomOffset, composer);
            ContentState2 mode = FlowStates.collectAsState(state.zoomMode, composer);
            ContentState2 audioDelay = FlowStates.collectAsState(state.audioDelayMs, composer);

            // Built once per pass and given to both the controls and the subtitle panel, so both
            // follow the same zoom, offset and mode.
            final Modifier3 m = AppUtils.zoomScale((ZoomMode) mode.getValue(), (Float) scale.getValue(), (Pair2) offset.getValue(), BoxWithConstraints.maxHeight(), BoxWithConstraints.maxWidth(), composer);
            // group keyed by the current audio delay
            composer.startKeyGroup(-1951419494, ((Number) audioDelay.getValue()).intValue());
            final boolean show = this.$showControls;
            final boolean z = this.$locked;

            // The two branches use different group keys and swapped kind bytes (0/1 for
            // SessionFunction, 1/0 for ScreenFlagFunction), so flipping show changes which
            // remembered callbacks are used instead of reusing the other branch's.
            if (show) {
                composer.startReplaceGroup(-364432222);
                boolean changedState = composer.changedInstance(state);
                Object valueClass2 = composer.rememberedValue();
                // Rebuilt when the composer reports a different session instance or when no value
                // is stored yet (NoValue.EMPTY); remembered values are read in call order, so this
                // read must come before the one for the flag callback.
                if (changedState || valueClass2 == NoValue.EMPTY) {
                    valueClass2 = new SessionFunction(state, (byte) 0);
                    composer.updateRememberedValue(valueClass2);
                }
                Action action = (Action) valueClass2;
                boolean z2 = composer.changed(z);
                Object valueClass5 = composer.rememberedValue();
                if (z2 || valueClass5 == NoValue.EMPTY) {
                    valueClass5 = new ScreenFlagFunction((byte) 1, z);
                    composer.updateRememberedValue(valueClass5);
                }
                ScopeWriter.renderControls(action, m, (Action) valueClass5, composer, 0, 0);
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(-362945059);
                boolean changedState = composer.changedInstance(state);
                Object valueClass = composer.rememberedValue();
                if (changedState || valueClass == NoValue.EMPTY) {
                    valueClass = new SessionFunction(state, (byte) 1);
                    composer.updateRememberedValue(valueClass);
                }
                Action action2 = (Action) valueClass;
                boolean z3 = composer.changed(z);
                Object valueClass4 = composer.rememberedValue();
                if (z3 || valueClass4 == NoValue.EMPTY) {
                    valueClass4 = new ScreenFlagFunction((byte) 0, z);
                    composer.updateRememberedValue(valueClass4);
                }
                ScopeWriter.renderControls(action2, m, (Action) valueClass4, composer, 0, 0);
                composer.endReplaceGroup(false);
            }
            // Closes the key group opened for the audio delay; it must follow the inner replace
            // group's end so the groups nest.
            composer.endReplaceGroup(false);
            ContentState2 showSubtitles = FlowStates.collectAsState(state.showSubtitles, composer);
            ContentState2 subtitleTracks = FlowStates.collectAsState(state.subtitleTracks, composer);
            if ((Boolean) showSubtitles.getValue()) {
                composer.startReplaceGroup(-361564226);
                TvComposeUtilsKt.SubtitleSettingsPanel((List) subtitleTracks.getValue(), m, composer, 0);
                composer.endReplaceGroup(false);
            } else {
                // An empty group with its own key keeps the group sequence the same shape whether
                // or not the panel is shown.
                composer.startReplaceGroup(-361487346);
                composer.endReplaceGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
