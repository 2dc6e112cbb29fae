package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import tv.own.owntv.features.settings.SettingsWidgets;
import tv.own.owntv.ui.components.OwnTVIcon;

/** The settings rows under the name the Metadata settings (MetadataSettingsKt) call. */
public final class SettingsItemsKt {
    private SettingsItemsKt() {
    }

    /**
     * One settings row: title over description, its value at the end; ENTER calls onClick. The
     * highlighted flag (a row whose setting differs from the default) is not drawn apart.
     */
    public static void SettingsItem(OwnTVIcon icon, String title, String description, String value, boolean highlighted,
            boolean enabled, Modifier modifier, Function0 onClick, Composer composer, int changed, int defaults) {
        SettingsWidgets.settingsRow(icon, title, description, value, enabled, modifier == null ? Modifier.Companion : modifier,
                onClick, composer, 0);
    }

    /** The status card of the active metadata source (see MetadataSettingsWidgets.sourceStatusCard). */
    public static void SourceStatusCard(String label, String name, String detail, Integer shortLeft, Integer shortLimit,
            Integer midLeft, Integer midLimit, Integer longLeft, Integer longLimit, String checkedAt, Composer composer, int changed) {
        MetadataSettingsWidgets.sourceStatusCard(label, name, detail, shortLeft, shortLimit, midLeft, midLimit, longLeft, longLimit,
                checkedAt, composer, 0);
    }
}
