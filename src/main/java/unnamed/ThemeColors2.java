/*
 * Builds an fd4 color scheme from a dark flag, an AccentColor and two hex strings. A blank accent
 * hex takes a default. A parsable accent yields its four primary roles from
 * ThemeColors.buildScheme; otherwise they come from Collections3 lookups for the enum. A second
 * role set, always computed for dark mode, fills the last two slots, and the secondary color falls
 * back to the accent primary. The remaining slots take fixed PaletteColors for the chosen mode.
 * defaultScheme is created once, on class initialization.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import tv.own.owntv.core.theme.AccentColor;

public abstract class ThemeColors2 {
    public static final ProvidableCompositionLocal defaultScheme;

    static {
        SchemeProvider schemeProvider = new SchemeProvider((byte) 6);
        defaultScheme = new RequestFactory(schemeProvider, (byte) 1);
    }

    public static final fd4 createColorScheme(boolean dark, AccentColor accentColor, String accentHex, String secondaryHex) {
        AccentRoles roles;
        AccentRoles darkRoles;
        // getClass() calls throw NullPointerException on null arguments.
        accentColor.getClass();
        accentHex.getClass();
        secondaryHex.getClass();
        // A blank string (empty or whitespace) becomes a fixed default; a non-blank string that
        // fails to parse falls through to the enum-based roles instead.
        if (kotlin.text.StringsKt.isBlank(accentHex)) {
            accentHex = "#FF6A00";
        }
        BrushFactory parsedAccent = parseHexColor(accentHex);
        if (parsedAccent != null) {
            roles = toColors(parsedAccent.value, dark);
        } else {
            roles = new AccentRoles(Collections3.primary(accentColor, dark), Collections3.onPrimary(accentColor, dark), Collections3.primaryContainer(accentColor, dark), Collections3.onPrimaryContainer(accentColor, dark));
        }
        long accent = roles.primary;
        // The same hex is parsed again for the dark-mode roles, so this branch always matches the
        // one above, but the roles are computed with dark = true even in light mode.
        BrushFactory parsedDarkAccent = parseHexColor(accentHex);
        if (parsedDarkAccent != null) {
            darkRoles = toColors(parsedDarkAccent.value, true);
        } else {
            darkRoles = new AccentRoles(Collections3.primary(accentColor, true), Collections3.onPrimary(accentColor, true), Collections3.primaryContainer(accentColor, true), Collections3.onPrimaryContainer(accentColor, true));
        }
        BrushFactory parsedSecondary = parseHexColor(secondaryHex);
        // When secondaryHex does not parse, the secondary color equals the accent primary.
        long secondary = accent;
        if (parsedSecondary != null) {
            secondary = parsedSecondary.value;
        }
        // The two modes differ in their palette and in the secondary color's translucent variant
        // (alpha 0.4 dark, 0.28 light); both pass the dark-mode roles in the last two slots.
        return dark ? new fd4(true, PaletteColors.DARK_1, PaletteColors.DARK_2, PaletteColors.DARK_3, PaletteColors.DARK_4, PaletteColors.DARK_5, PaletteColors.DARK_6, PaletteColors.DARK_7, PaletteColors.DARK_8, PaletteColors.DARK_9, PaletteColors.DARK_10, PaletteColors.DARK_11, accent, roles.onPrimary, roles.primaryContainer, roles.onPrimaryContainer, PaletteColors.DARK_12, PaletteColors.DARK_13, PaletteColors.DARK_14, PaletteColors.DARK_15, PaletteColors.DARK_16, PaletteColors.DARK_17, PaletteColors.DARK_18, PaletteColors.DARK_19, secondary, BrushFactory.withAlpha(secondary, 0.4f), PaletteColors.DARK_20, darkRoles.primary, darkRoles.onPrimary) : new fd4(false, PaletteColors.LIGHT_1, PaletteColors.LIGHT_2, PaletteColors.LIGHT_3, PaletteColors.LIGHT_4, PaletteColors.LIGHT_5, PaletteColors.LIGHT_6, PaletteColors.LIGHT_7, PaletteColors.LIGHT_8, PaletteColors.LIGHT_9, PaletteColors.LIGHT_10, PaletteColors.LIGHT_11, accent, roles.onPrimary, roles.primaryContainer, roles.onPrimaryContainer, PaletteColors.LIGHT_12, PaletteColors.LIGHT_13, PaletteColors.LIGHT_14, PaletteColors.LIGHT_15, PaletteColors.LIGHT_16, PaletteColors.LIGHT_17, PaletteColors.LIGHT_18, PaletteColors.LIGHT_19, secondary, BrushFactory.withAlpha(secondary, 0.28f), PaletteColors.LIGHT_20, darkRoles.primary, darkRoles.onPrimary);
    }

    public static final BrushFactory parseHexColor(String hex) {
        // Returns null whenever ThemeColors.parseHexColor returns null.
        hex.getClass();
        Number parsed = ThemeColors.parseHexColor(hex);
        if (parsed != null) {
            return new BrushFactory(ColorValuesKt.colorFromArgb(parsed.intValue()));
        }
        return null;
    }

    public static final AccentRoles toColors(long color, boolean dark) {
        // Masking keeps the ARGB int as an unsigned 32-bit value, so an opaque color whose int is
        // negative, such as 0xFF000000, becomes 4278190080 instead of a negative long.
        long argb = ColorValuesKt.colorToArgb(color) & 4294967295L;
        AccentRoleValues buildScheme = ThemeColors.buildScheme(argb, dark);
        // Each role from the built scheme is narrowed back to an ARGB int before conversion to a
        // color.
        return new AccentRoles(ColorValuesKt.colorFromArgb((int) buildScheme.getPrimary()), ColorValuesKt.colorFromArgb((int) buildScheme.getOnPrimary()), ColorValuesKt.colorFromArgb((int) buildScheme.getPrimaryContainer()), ColorValuesKt.colorFromArgb((int) buildScheme.getOnPrimaryContainer()));
    }
}
