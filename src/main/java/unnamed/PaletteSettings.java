package unnamed;

import tv.own.owntv.core.theme.AppFontFamily;

/**
 * The font customization (setFontCustomization takes it as tv.own.owntv.core.theme.FontCustomization):
 * the main text size in percent, the main and popup font families, the popup text size and the
 * popup size in percent. An immutable value in the style of a Kotlin data class. The settings
 * store clamps the main size to 60..140 and both popup sizes to 50..120 when it writes them.
 */
public final class PaletteSettings {
    public final int fontSizePercent;
    public final AppFontFamily mainFontFamily;
    public final AppFontFamily popupFontFamily;
    public final int popupFontSizePercent;
    public final int popupSizePercent;

    public PaletteSettings(int fontSizePercent, AppFontFamily mainFontFamily, AppFontFamily popupFontFamily,
            int popupFontSizePercent, int popupSizePercent) {
        mainFontFamily.getClass();
        popupFontFamily.getClass();
        this.fontSizePercent = fontSizePercent;
        this.mainFontFamily = mainFontFamily;
        this.popupFontFamily = popupFontFamily;
        this.popupFontSizePercent = popupFontSizePercent;
        this.popupSizePercent = popupSizePercent;
    }

    /**
     * A copy of settings; bit n of mask set keeps the current value of field n (in constructor
     * order) and ignores the given one, as Kotlin's copy with default arguments does.
     */
    public static PaletteSettings copy(PaletteSettings settings, int fontSizePercent, AppFontFamily mainFontFamily,
            AppFontFamily popupFontFamily, int popupFontSizePercent, int popupSizePercent, int mask) {
        return new PaletteSettings(
                (mask & 1) != 0 ? settings.fontSizePercent : fontSizePercent,
                (mask & 2) != 0 ? settings.mainFontFamily : mainFontFamily,
                (mask & 4) != 0 ? settings.popupFontFamily : popupFontFamily,
                (mask & 8) != 0 ? settings.popupFontSizePercent : popupFontSizePercent,
                (mask & 16) != 0 ? settings.popupSizePercent : popupSizePercent);
    }

    public static PaletteSettings copy$default(PaletteSettings settings, int fontSizePercent, AppFontFamily mainFontFamily,
            AppFontFamily popupFontFamily, int popupFontSizePercent, int popupSizePercent, int mask) {
        return copy(settings, fontSizePercent, mainFontFamily, popupFontFamily, popupFontSizePercent, popupSizePercent, mask);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaletteSettings)) {
            return false;
        }
        PaletteSettings that = (PaletteSettings) other;
        return fontSizePercent == that.fontSizePercent && mainFontFamily == that.mainFontFamily
                && popupFontFamily == that.popupFontFamily && popupFontSizePercent == that.popupFontSizePercent
                && popupSizePercent == that.popupSizePercent;
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(fontSizePercent);
        result = result * 31 + mainFontFamily.hashCode();
        result = result * 31 + popupFontFamily.hashCode();
        result = result * 31 + Integer.hashCode(popupFontSizePercent);
        return result * 31 + Integer.hashCode(popupSizePercent);
    }

    @Override
    public String toString() {
        return "FontCustomization(fontSizePercent=" + fontSizePercent + ", mainFontFamily=" + mainFontFamily
                + ", popupFontFamily=" + popupFontFamily + ", popupFontSizePercent=" + popupFontSizePercent
                + ", popupSizePercent=" + popupSizePercent + ")";
    }
}
