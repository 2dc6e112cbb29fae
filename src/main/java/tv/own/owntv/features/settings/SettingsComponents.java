package tv.own.owntv.features.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

import tv.own.owntv.ui.components.OwnTVIcon;

/**
 * The settings screens' shared composables as the Java screens call them (header, section title,
 * row), handing on to SettingsWidgets.kt. Masks follow Compose: bit n of defaults set means
 * parameter n takes its default.
 */
public final class SettingsComponents {
    private SettingsComponents() {
    }

    /** The screen's title and back button (modifier: parameter 2, Modifier when defaulted). */
    public static void Header(String title, Function0 onBack, Modifier modifier, Composer composer, int changed, int defaults) {
        SettingsWidgets.settingsHeader(title, onBack, (defaults & 4) != 0 || modifier == null ? Modifier.Companion : modifier, composer, 0);
    }

    /** A section's title (an outlined call: the title comes last). */
    public static void SectionTitle(int changed, Composer composer, String title) {
        SettingsWidgets.sectionTitle(title, composer, 0);
    }

    /**
     * A settings row: icon, title, description, value (0..3), checked (4: the toggle's state, which
     * the value's text shows), enabled (5, true when defaulted), badges and their colours (6..13,
     * shown by no screen here), modifier (14) and the click (15).
     */
    public static void SettingsRow(OwnTVIcon icon, String title, String description, String value, boolean checked, boolean enabled,
            Object extra6, Object extra7, Object extra8, Object extra9, boolean extra10, Object extra11, Object extra12, Object extra13,
            Modifier modifier, Function0 onClick, Composer composer, int changed, int changed1, int defaults) {
        boolean isEnabled = (defaults & (1 << 5)) != 0 || enabled;
        Modifier rowModifier = (defaults & (1 << 14)) != 0 || modifier == null ? Modifier.Companion : modifier;
        Function0 click = onClick != null ? onClick : NO_CLICK;
        SettingsWidgets.settingsRow(icon, title, (defaults & 4) != 0 ? null : description, (defaults & 8) != 0 ? null : value,
                isEnabled, rowModifier, click, composer, 0);
    }

    private static final Function0 NO_CLICK = () -> kotlin.Unit.INSTANCE;
}
