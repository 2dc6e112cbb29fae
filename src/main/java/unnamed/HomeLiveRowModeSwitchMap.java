/*
 * Maps each HomeLiveRowMode ordinal to a switch case number: CARDS to 1, ON_NOW to 2, any other
 * constant to 0.
 */
package unnamed;

import tv.own.owntv.core.model.HomeLiveRowMode;

public abstract class HomeLiveRowModeSwitchMap {
    public static final int[] $SwitchMap$tv$own$owntv$core$model$HomeLiveRowMode;

    static {
        int[] is = new int[HomeLiveRowMode.values().length];
        // If a constant is missing at runtime, NoSuchFieldError is swallowed and its slot stays 0.
        try {
            is[HomeLiveRowMode.CARDS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[HomeLiveRowMode.ON_NOW.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$tv$own$owntv$core$model$HomeLiveRowMode = is;
    }
}
