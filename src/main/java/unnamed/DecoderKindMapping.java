/*
 * Builds a table from DecoderKind ordinals to fixed case numbers: HARDWARE maps to 1, SOFTWARE to
 * 2 and NAMED to 3.
 */
package unnamed;

import tv.own.owntv.player.DecoderKind;

public abstract class DecoderKindMapping {

    public static final int[] $SwitchMap$tv$own$owntv$player$DecoderKind;

    static {
        int[] ordinals = new int[DecoderKind.values().length];
        // Each entry has its own guard, so if a constant is missing at run time, NoSuchFieldError
        // is ignored, its slot stays 0 and the other entries are still filled.
        try {
            ordinals[DecoderKind.HARDWARE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DecoderKind.SOFTWARE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DecoderKind.NAMED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$tv$own$owntv$player$DecoderKind = ordinals;
    }
}
