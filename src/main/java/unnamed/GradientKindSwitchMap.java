/*
 * Maps each GradientTextures$Kind ordinal to case number 1 to 3; constants not listed, or missing
 * at run time, leave their slot at 0.
 */
package unnamed;

import tv.own.owntv.ui.theme.GradientTextures$Kind;

public abstract class GradientKindSwitchMap {
    public static final int[] $SwitchMap$tv$own$owntv$ui$theme$GradientTextures$Kind;

    static {
        int[] iArr = new int[GradientTextures$Kind.values().length];
        // A NoSuchFieldError for one kind is swallowed, so the other entries are still filled.
        try {
            iArr[GradientTextures$Kind.RADIAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[GradientTextures$Kind.VERTICAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[GradientTextures$Kind.HORIZONTAL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$tv$own$owntv$ui$theme$GradientTextures$Kind = iArr;
    }
}
