/*
 * Maps each ThemeMode ordinal to switch case numbers 1, 2 and 3 for DARK, LIGHT and SYSTEM; any
 * other ordinal maps to 0.
 */
package unnamed;

import tv.own.owntv.core.theme.ThemeMode;

public abstract class ThemeModeSwitchMap {
    public static final int[] $SwitchMap$tv$own$owntv$core$theme$ThemeMode;

    static {
        int[] is = new int[ThemeMode.values().length];
        // Each catch lets the table still load if that constant is absent at runtime.
        try {
            is[ThemeMode.DARK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ThemeMode.LIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[ThemeMode.SYSTEM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$tv$own$owntv$core$theme$ThemeMode = is;
    }
}
