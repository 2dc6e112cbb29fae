/*
 * Immutable value combining a fade, a size change, a hold flag and a map of extra effects, with
 * equals, hashCode and toString covering all four fields.
 */
package unnamed;

import androidx.compose.animation.ChangeSize;
import androidx.compose.animation.Fade;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Data class to hold transition data.
 *
 * @property fade The fade transition data.
 * @property changeSize The changeSize transition data.
 * @property effectsMap The map of effects for the transition.
 */
public final class TransitionData {
    public final Fade fade;
    public final ChangeSize changeSize;
    /**
     * Not described by the class documentation. It is true unless the mask constructor is given
     * bit 0x20.
     */
    public final boolean hold;
    public final Map effectsMap;

    public TransitionData(Fade fade, ChangeSize changeSize, boolean hold, Map effectsMap) {
        this.fade = fade;
        this.changeSize = changeSize;
        this.hold = hold;
        this.effectsMap = effectsMap;
    }

    /**
     * Each mask bit replaces an argument with its default. Bit 1 sets fade to null, bit 4 sets
     * changeSize to null, bit 0x20 sets hold to false, and bit 0x40 uses an empty map. For
     * example, mask 0x45 keeps neither fade nor changeSize, holds, and has no effects.
     */
    public TransitionData(Fade fade, ChangeSize changeSize, LinkedHashMap effects, int mask) {
        this(((mask & 1) != 0 ? null : fade), ((mask & 4) != 0 ? null : changeSize), (mask & 0x20) == 0, ((mask & 0x40) != 0 ? EmptyMap.INSTANCE : effects));
    }

    @Override
    public final boolean equals(Object o) {
        if(this == o) {
            return true;
        }
        if(!(o instanceof TransitionData)) {
            return false;
        }
        if(!kotlin.jvm.internal.Intrinsics.areEqual(this.fade, ((TransitionData)o).fade)) {
            return false;
        }
        if(!kotlin.jvm.internal.Intrinsics.areEqual(this.changeSize, ((TransitionData)o).changeSize)) {
            return false;
        }
        if(this.hold != ((TransitionData)o).hold) {
            return false;
        }

        return kotlin.jvm.internal.Intrinsics.areEqual(this.effectsMap, ((TransitionData)o).effectsMap);
    }

    @Override
    public final int hashCode() {
        Fade fade = this.fade;
        // A null fade or change size adds 0. The fade hash is scaled by 961 (31 squared), the
        // change-size hash is added, and the sum is scaled by 29791 (31 cubed) before hold is
        // mixed in.
        int result = (fade == null ? 0 : fade.hashCode()) * 961;
        ChangeSize changeSize = this.changeSize;
        int combined = MiscUtils.hashBoolean((result + (changeSize != null ? changeSize.hashCode() : 0)) * 29791, 31, this.hold);
        return this.effectsMap.hashCode() + combined;
    }

    @Override
    public final String toString() {
        // Also prints slide, scale and veil as the fixed text null, since this class has no such
        // fields.
        return "TransitionData(fade=" + this.fade + ", slide=null, changeSize=" + this.changeSize + ", scale=null, veil=null, hold=" + this.hold + ", effectsMap=" + this.effectsMap + ")";
    }
}
