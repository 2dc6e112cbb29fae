package tv.own.owntv.features.settings;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;
import unnamed.ScopeHolder2;
import androidx.compose.foundation.ScrollState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click callback for the AFR option. It either opens a warning before enabling, or flips the value
 * directly.
 */
public final class AfrWarningHandler implements Function0 {
    public final boolean $allowAfrPrompt;
    public final State $autoShownState;
    public final MutableState $dialogState$delegate;
    public final ScopeHolder2 $player;
    public final MutableIntState $settingsHost;
    public final ScrollState $tabState;

    public AfrWarningHandler(boolean enabled, ScrollState tabState, ScopeHolder2 player, MutableState autoShownState, MutableIntState settingsHost, MutableState dialogState$delegate) {
        this.$allowAfrPrompt = enabled;
        this.$tabState = tabState;
        this.$player = player;
        this.$autoShownState = autoShownState;
        this.$settingsHost = settingsHost;
        this.$dialogState$delegate = dialogState$delegate;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // When the option is off and prompting is allowed, the warning dialog is shown instead of toggling
        if (!((Boolean) this.$autoShownState.getValue()) && this.$allowAfrPrompt) {
            // The scroll position is stored before the dialog is set, so the dialog sees the position it
            // was opened from.
            this.$settingsHost.setIntValue(this.$tabState.getValue());
            Dialog dialog = Dialog.AFR_WARNING;
            this.$dialogState$delegate.setValue(dialog);
        } else {
            // This branch inverts the current value. Turning AFR off never prompts, and when
            // prompting is not allowed it is switched on directly.
            boolean z = !((Boolean) this.$autoShownState.getValue()).booleanValue();
            this.$player.setAfrEnabled(z);
        }
        return Unit.INSTANCE;
    }
}
