/*
 * Lookup table from each AccentColor ordinal to a fixed case number: TEAL 1, BLUE 2, VIOLET 3,
 * GREEN 4 and AMBER 5. Code can then switch on these numbers. Any colour not listed keeps 0.
 */
package unnamed;

import tv.own.owntv.core.theme.AccentColor;

public abstract class AccentColorSwitchMap {
    public static final int[] $SwitchMap$tv$own$owntv$core$theme$AccentColor;

    static {
        // Sized by values().length so every ordinal present at runtime has a slot.
        int[] new_array = new int[AccentColor.values().length];
        // Each write is guarded on its own, so a constant missing at runtime (NoSuchFieldError)
        // leaves its slot at 0 instead of failing class initialization.
        try {
            new_array[AccentColor.TEAL.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            new_array[AccentColor.BLUE.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            new_array[AccentColor.VIOLET.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            new_array[AccentColor.GREEN.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            new_array[AccentColor.AMBER.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        $SwitchMap$tv$own$owntv$core$theme$AccentColor = new_array;
    }
}
