package unnamed;

import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;

import tv.own.owntv.ui.components.OwnTVIcon;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * A row of player buttons in fixed order: previous, rewind, play/pause, forward, next. Only the
 * play/pause button is always present.
 */
public final class PlaybackControls implements Function3 {
    public final SkipState state;
    public final MediaPlayerControls callbacks;
    public final boolean isPlaying;
    public final Function0 onRewind;
    public final boolean isLive;
    public final kj6 position;
    public final boolean isPaused;
    public final androidx.compose.ui.focus.FocusRequester scope;
    public final boolean canSkip;
    public final Function0 onForward;

    public PlaybackControls(SkipState state, MediaPlayerControls callbacks, boolean isPlaying, Function0 onRewind, boolean isLive, MutableState position, boolean isPaused, androidx.compose.ui.focus.FocusRequester scope, boolean canSkip, Function0 onForward) {
        this.state = state;
        this.callbacks = callbacks;
        this.isPlaying = isPlaying;
        this.onRewind = onRewind;
        this.isLive = isLive;
        this.position = position;
        this.isPaused = isPaused;
        this.scope = scope;
        this.canSkip = canSkip;
        this.onForward = onForward;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ae5 rowScope = (ae5) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        rowScope.getClass();
        // 17 masks bits 1 and 16. Only the exact value 16 skips the row and calls composer.skipToGroupEnd
        // instead.
        if ((intValue & 17) != 16 || !composer.getSkipping()) {
            Object empty = Composer.Companion.getEmpty();
            // The previous button exists only when the state reports a previous entry. It uses
            // PlayerControlAction kind 4.
            if (this.state.hasPrevious) {
                composer.startReplaceGroup(-672454118);
                OwnTVIcon previousIcon = OwnTVIcon.SKIP_PREVIOUS;
                boolean changed = composer.changedInstance(this.callbacks);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == empty) {
                    remembered = new PlayerControlAction(this.callbacks, (byte) 4);
                    composer.updateRememberedValue(remembered);
                }
                ObjectUtils.IconButton(previousIcon, 44, false, null, (Function0) remembered, composer, 54, 12);
            } else {
                composer.startReplaceGroup(628826094);
            }
            composer.endReplaceGroup();
            // While playing, rewind calls onRewind. When stopped on non-live media, it seeks via
            // SeekAction kind 0 on position. When stopped on live media, no rewind button is
            // shown. Unlike forward, rewind while playing does not check canSkip.
            if (this.isPlaying) {
                composer.startReplaceGroup(-672450288);
                OwnTVIcon rewindIcon = OwnTVIcon.REWIND;
                boolean changed = composer.changed(this.onRewind);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == empty) {
                    remembered = new CallbackLambda(this.onRewind, (byte) 21);
                    composer.updateRememberedValue(remembered);
                }
                ObjectUtils.IconButton(rewindIcon, 44, false, null, (Function0) remembered, composer, 54, 12);
                composer.endReplaceGroup();
            } else if (!this.isLive) {
                composer.startReplaceGroup(-672446502);
                OwnTVIcon rewindIcon = OwnTVIcon.REWIND;
                boolean changed = composer.changedInstance(this.callbacks) | composer.changed(this.position);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == empty) {
                    remembered = new SeekAction(this.callbacks, this.position, (byte) 0);
                    composer.updateRememberedValue(remembered);
                }
                ObjectUtils.IconButton(rewindIcon, 44, false, null, (Function0) remembered, composer, 54, 12);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(629076078);
                composer.endReplaceGroup();
            }
            // The play button is 64 rather than 44. It is the only button given a modifier, built
            // from scope, and a true third argument.
            OwnTVIcon playIcon = this.isPaused ? OwnTVIcon.PAUSE : OwnTVIcon.PLAY;
            Modifier playModifier = FocusRequesterModifierKt.focusRequester(Modifier.Companion, this.scope);
            boolean playChanged = composer.changedInstance(this.callbacks);
            Object playRemembered = composer.rememberedValue();
            if (playChanged || playRemembered == empty) {
                playRemembered = new PlayerControlAction(this.callbacks, (byte) 5);
                composer.updateRememberedValue(playRemembered);
            }
            ObjectUtils.IconButton(playIcon, 64, true, playModifier, (Function0) playRemembered, composer, 432, 0);
            // Forward while playing needs canSkip. A live stream, or playing without canSkip,
            // shows no forward button. Stopped non-live media seeks via SeekAction kind 1.
            if (this.isPlaying && this.canSkip) {
                composer.startReplaceGroup(-672435942);
                OwnTVIcon forwardIcon = OwnTVIcon.FORWARD;
                boolean changed = composer.changed(this.onForward);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == empty) {
                    remembered = new CallbackLambda(this.onForward, (byte) 22);
                    composer.updateRememberedValue(remembered);
                }
                ObjectUtils.IconButton(forwardIcon, 44, false, null, (Function0) remembered, composer, 54, 12);
                composer.endReplaceGroup();
            } else if (this.isLive || this.isPlaying) {
                composer.startReplaceGroup(629530414);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-672431846);
                OwnTVIcon forwardIcon = OwnTVIcon.FORWARD;
                boolean changed = composer.changedInstance(this.callbacks) | composer.changed(this.position);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == empty) {
                    remembered = new SeekAction(this.callbacks, this.position, (byte) 1);
                    composer.updateRememberedValue(remembered);
                }
                ObjectUtils.IconButton(forwardIcon, 44, false, null, (Function0) remembered, composer, 54, 12);
                composer.endReplaceGroup();
            }
            // Mirrors the previous button and uses PlayerControlAction kind 6. Kinds 4, 5 and 6
            // are previous, play and next.
            if (this.state.hasNext) {
                composer.startReplaceGroup(-672422734);
                OwnTVIcon nextIcon = OwnTVIcon.SKIP_NEXT;
                boolean changed = composer.changedInstance(this.callbacks);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == empty) {
                    remembered = new PlayerControlAction(this.callbacks, (byte) 6);
                    composer.updateRememberedValue(remembered);
                }
                ObjectUtils.IconButton(nextIcon, 44, false, null, (Function0) remembered, composer, 54, 12);
            } else {
                composer.startReplaceGroup(629791310);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
