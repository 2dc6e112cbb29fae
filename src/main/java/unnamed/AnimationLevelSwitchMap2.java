/*
 * Builds a table from AnimationLevel ordinals to switch case numbers, FULL to 1 and OFF to 2. Any
 * other constant stays 0, as does one missing at runtime, since NoSuchFieldError is swallowed.
 */
package unnamed;

import tv.own.owntv.core.theme.AnimationLevel;

public abstract class AnimationLevelSwitchMap2 {
    public static final int[] $SwitchMap$tv$own$owntv$core$theme$AnimationLevel;

    static {
        int[] map = new int[AnimationLevel.values().length];
        try {
            map[AnimationLevel.FULL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[AnimationLevel.OFF.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$tv$own$owntv$core$theme$AnimationLevel = map;
    }
}
