/*
 * Value object pairing a glow color with draw padding. The constructor always sets the same color
 * and Objects2.createOverscrollConfig(3) padding. equals, hashCode and toString cover exactly
 * these two fields.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.graphics.ColorKt;

public final class OverscrollConfiguration {
    public final PaddingValues drawPadding;
    public final long glowColor;

    public OverscrollConfiguration() {
        final long color = ColorKt.Color(4284900966L);
        final PaddingValues config = Objects2.createOverscrollConfig(3);
        this.glowColor = color;
        this.drawPadding = config;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // The exact class is required, so instances of any other class never compare equal.
        if (o == null || OverscrollConfiguration.class != o.getClass())
            return false;

        final var config = (OverscrollConfiguration) o;
        // The color longs are compared through LongUtils.areEqual and the padding through its own
        // equals.
        return LongUtils.areEqual(glowColor, config.glowColor)
                && drawPadding.equals(config.drawPadding);
    }

    @Override
    public final int hashCode() {
        return 31 * Long.hashCode(glowColor)
                + drawPadding.hashCode();
    }

    @Override
    public final String toString() {
        // The color is rendered through BrushFactory.colorToString, not as a raw long.
        return "OverscrollConfiguration(glowColor=" + BrushFactory.colorToString(glowColor) + ", drawPadding=" + drawPadding + ")";
    }
}
