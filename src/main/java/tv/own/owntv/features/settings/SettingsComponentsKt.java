package tv.own.owntv.features.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The settings building blocks under the names the Metadata settings (MetadataSettingsKt) call:
 * the screen header, a section title and the picker dialog.
 */
public final class SettingsComponentsKt {
    private SettingsComponentsKt() {
    }

    /** The screen's title with a back button calling onBack (bit 4 of defaults: no modifier given). */
    public static void SettingsHeader(String title, Function0 onBack, Modifier modifier, Composer composer, int changed, int defaults) {
        SettingsComponents.Header(title, onBack, modifier, composer, changed, defaults);
    }

    public static void SectionTitle(int changed, Composer composer, String title) {
        SettingsComponents.SectionTitle(changed, composer, title);
    }

    /** A picker over the screen: options are (key, label) pairs, the selected key's option is filled. */
    public static void SelectionDialog(String title, List options, String selected, Function1 onSelect, Function0 onDismiss,
            boolean compact, Object subtitle, Object footer, Object onReset, Object resetLabel, Object icons,
            Composer composer, int changed, int changed1, int defaults) {
        SelectionDialogs.SelectionDialog(title, options, selected, onSelect, onDismiss, compact, subtitle, footer, onReset,
                resetLabel, icons, composer, changed, changed1, defaults);
    }
}
