package unnamed;

import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The glass settings' entry effect (SettingsComponents7.GlassEffectSettings, variant 5): moves the
 * focus to the master switch when the screen is first shown. A requester not yet attached is left.
 */
public final class FavoriteTask implements EffectBlock {
    public final FocusRequester focusRequester;
    public final byte variant;

    public FavoriteTask(FocusRequester focusRequester, Continuation continuation, byte variant) {
        this.focusRequester = focusRequester;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        try {
            focusRequester.requestFocus();
        } catch (IllegalStateException notAttached) {
        }
        return Unit.INSTANCE;
    }
}
