package tv.own.owntv.features.shell.components;

import java.util.ArrayList;
import java.util.Locale;

import tv.own.owntv.core.theme.AccentColor;
import unnamed.ColorValuesKt;
import unnamed.Collections3;

/**
 * The preset colours the focus highlight dialog offers (unnamed.FocusHighlightSettingsContent), as
 * "#RRGGBB" strings: the two fixed ones (the default amber and white) first, then the first six accent
 * colours' dark-scheme primaries in AccentColor order, alpha dropped (the list the first commit's
 * SettingsComponents.accentHexColors builds).
 */
public final class AccentColors {
    public static final ArrayList presetHexColors = new ArrayList();

    static {
        presetHexColors.add("#F5B400");
        presetHexColors.add("#FFFFFF");
        for (Object entry : kotlin.collections.CollectionsKt.take(AccentColor.getEntries(), 6)) {
            int argb = ColorValuesKt.colorToArgb(Collections3.primary((AccentColor) entry, true));
            presetHexColors.add(String.format(Locale.ROOT, "#%06X", argb & 0xffffff));
        }
    }

    private AccentColors() {
    }
}
