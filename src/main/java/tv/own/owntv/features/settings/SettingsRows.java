package tv.own.owntv.features.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import tv.own.owntv.ui.components.OwnTVIcon;

/**
 * The settings screens' header and row under the names the recording settings call them by
 * (SettingsHeader, SettingsRow): SettingsComponents.Header and SettingsComponents.SettingsRow,
 * which take the same arguments.
 */
public final class SettingsRows {
    private SettingsRows() {
    }

    public static void SettingsHeader(String title, Function0 onBack, Modifier modifier, Composer composer, int changed, int defaults) {
        SettingsComponents.Header(title, onBack, modifier, composer, changed, defaults);
    }

    public static void SettingsRow(OwnTVIcon icon, String title, String description, String value, boolean checked, boolean enabled,
            Object extra6, Object extra7, Object extra8, Object extra9, boolean extra10, Object extra11, Object extra12, Object extra13,
            Modifier modifier, Function0 onClick, Composer composer, int changed, int changed1, int defaults) {
        SettingsComponents.SettingsRow(icon, title, description, value, checked, enabled, extra6, extra7, extra8, extra9, extra10,
                extra11, extra12, extra13, modifier, onClick, composer, changed, changed1, defaults);
    }

    /** SettingsHeader under the name the glass settings (SettingsComponents7) call it by. */
    public static void header(String title, Function0 onBack, Modifier modifier, Composer composer, int changed, int defaults) {
        SettingsHeader(title, onBack, modifier, composer, changed, defaults);
    }

    /** SettingsRow under the name the glass settings call it by (a row whose value shows the switch's state). */
    public static void switchRow(OwnTVIcon icon, String title, String description, String value, boolean checked, boolean enabled,
            Object extra6, Object extra7, Object extra8, Object extra9, boolean extra10, Object extra11, Object extra12, Object extra13,
            Modifier modifier, Function0 onClick, Composer composer, int changed, int changed1, int defaults) {
        SettingsRow(icon, title, description, value, checked, enabled, extra6, extra7, extra8, extra9, extra10, extra11, extra12,
                extra13, modifier, onClick, composer, changed, changed1, defaults);
    }
}
