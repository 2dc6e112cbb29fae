/*
 * Player callback that takes MediaPlayerControls and acts by kind, always returning Unit. Kind 0
 * pauses and sets retainFocus when the UI state is active. Kind 1 steps back: when shuffled it
 * runs the player's previousAction if one is set, otherwise it calls previous(). Kind 2 and other
 * kinds clear retainFocus before checking the flag.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlaybackToggleAction implements Function1 {
    public final byte kind;
    public final PlaybackSessionController player;

    public PlaybackToggleAction(PlaybackSessionController controller, byte kind) {
        this.kind = kind;
        this.player = controller;
    }

    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        MediaPlayerControls controls = (MediaPlayerControls) arg;
        switch (this.kind) {
            // Kind 0 sets player.retainFocus before calling pause, and only when the flag read from getUiState() is
            // true.
            case 0:
                // getClass() acts as a null check, so a null argument throws NullPointerException.
                controls.getClass();
                if ((Boolean) controls.getUiState().active.getValue()) {
                    this.player.retainFocus = true;
                    controls.pause();
                }
                return unit;
            case 1:
                controls.getClass();
                if (controls.isShuffled()) {
                    // In shuffle mode with no previousAction set, nothing happens.
                    kotlin.jvm.functions.Function0 viewModelActionRunner = this.player.previousAction;
                    if (viewModelActionRunner != null) {
                        viewModelActionRunner.invoke();
                    }
                } else {
                    controls.previous();
                }
                return unit;
            case 2:
                controls.getClass();
                // Kind 2 and the default both clear retainFocus, but they call pause on opposite flag
                // values.
                this.player.retainFocus = false;
                if (!(Boolean) controls.getUiState().active.getValue()) {
                    controls.pause();
                }
                return unit;
            default:
                controls.getClass();
                this.player.retainFocus = false;
                if ((Boolean) controls.getUiState().active.getValue()) {
                    controls.pause();
                }
                return unit;
        }
    }
}
