package tv.own.owntv.features.settings;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import unnamed.MetadataSettingsWidgets;

/** The settings dialogs under the name the Metadata settings (MetadataSettingsKt) call. */
public final class SettingsDialogsKt {
    private SettingsDialogsKt() {
    }

    /**
     * A yes/no question over the screen: OK calls onConfirm, cancel and Back call onDismiss. The
     * int after onDismiss is given by no caller (each passes its default) and is not used.
     */
    public static void ConfirmDialog(String title, String message, Function0 onConfirm, Function0 onDismiss, int unused,
            Composer composer, int changed, int defaults) {
        MetadataSettingsWidgets.confirmDialog(title, message, onConfirm, onDismiss, composer, 0);
    }
}
