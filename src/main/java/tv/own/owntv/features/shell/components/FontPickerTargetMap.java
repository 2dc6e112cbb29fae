/*
 * Builds a lookup from FontPickerTarget ordinal to 1 for MAIN and 2 for POPUP, once when the class
 * loads.
 */
package tv.own.owntv.features.shell.components;

/**
 * Switch table from FontPickerTarget ordinals to case numbers.
 */
public abstract class FontPickerTargetMap {
    public static final int[] $SwitchMap$tv$own$owntv$features$shell$components$FontPickerTarget;

    static {
        int[] map = new int[FontPickerTarget.values().length];
        // If a constant is missing at runtime, NoSuchFieldError is caught and its slot stays 0.
        try {
            map[FontPickerTarget.MAIN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[FontPickerTarget.POPUP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$tv$own$owntv$features$shell$components$FontPickerTarget = map;
    }
}
