package tv.own.owntv.features.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import unnamed.fd4;

/**
 * The content of RecordingSettingsKt.RecordingExtraPanel's dialog (the first commit's
 * TimeshiftDialogContent kind 0): RecordingSettingsParts.extraPanel.
 */
public final class RecordingExtraPanelContent implements Function3 {
    public final fd4 colors;
    public final Function0 onDismiss;
    public final FocusRequester focusRequester;
    public final Function0 onConfirm;

    public RecordingExtraPanelContent(fd4 colors, Function0 onDismiss, FocusRequester focusRequester, Function0 onConfirm) {
        this.colors = colors;
        this.onDismiss = onDismiss;
        this.focusRequester = focusRequester;
        this.onConfirm = onConfirm;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if (((Integer) changedArg & 0x11) != 16 || !composer.getSkipping()) {
            RecordingSettingsParts.extraPanel(colors, onDismiss, focusRequester, onConfirm, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
