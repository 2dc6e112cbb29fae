/*
 * Immutable set of five long color values for a context menu. Equality compares each pair through
 * pc7.a, the hash folds the colors in field order, and toString formats every color before joining
 * them into a data-class style string.
 */
package unnamed;

public final class ContextMenuColors {
    /**
     * Each color is stored as a long and is compared only through pc7.a in equals, never with ==.
     */
    public final long backgroundColor;
    public final long textColor;
    public final long iconColor;
    public final long disabledTextColor;
    public final long disabledIconColor;

    public ContextMenuColors(long background, long text, long icon, long disabledText, long disabledIcon) {
        this.backgroundColor = background;
        this.textColor = text;
        this.iconColor = icon;
        this.disabledTextColor = disabledText;
        this.disabledIconColor = disabledIcon;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is already false for null, so the null test does not change the result.
        if (other == null || !(other instanceof ContextMenuColors)) {
            return false;
        }
        ContextMenuColors colors = (ContextMenuColors) other;
        int h = 0;
        // All five pairs must match, checked in field order; && stops at the first mismatch.
        return pc7.a(this.backgroundColor, colors.backgroundColor) &&
               pc7.a(this.textColor, colors.textColor) &&
               pc7.a(this.iconColor, colors.iconColor) &&
               pc7.a(this.disabledTextColor, colors.disabledTextColor) &&
               pc7.a(this.disabledIconColor, colors.disabledIconColor);
    }

    @Override
    public final int hashCode() {
        int i = 0;
        // The background hash is multiplied by 31. Text, icon and disabled text are then each
        // folded in through ComposeText.combineHash with 31, and the disabled icon hash is added
        // last with no multiplier.
        return Long.hashCode(this.disabledIconColor)
                + ComposeText.combineHash(this.disabledTextColor,
                        ComposeText.combineHash(this.iconColor,
                                ComposeText.combineHash(this.textColor,
                                        Long.hashCode(this.backgroundColor) * 31,
                                        31),
                                31),
                        31);
    }

    @Override
    public final String toString() {
        // Each color is formatted as a Color before being joined in field order.
        String colorString = ColorValuesKt.colorToString(this.backgroundColor);
        String colorString2 = ColorValuesKt.colorToString(this.textColor);
        String colorString3 = ColorValuesKt.colorToString(this.iconColor);
        String colorString4 = ColorValuesKt.colorToString(this.disabledTextColor);
        String colorString5 = ColorValuesKt.colorToString(this.disabledIconColor);
        // Produces "ContextMenuColors(backgroundColor=…, textColor=…, iconColor=…,
        // disabledTextColor=…, disabledIconColor=…)". newBuilder writes the first part, appendFour
        // adds the icon and disabled text parts, and the last value plus ")" are appended at the
        // end.
        StringBuilder sb = ComposeText.newBuilder("ContextMenuColors(backgroundColor=", colorString, ", textColor=", colorString2, ", iconColor=");
        ComposeText.appendFour(sb, colorString3, ", disabledTextColor=", colorString4, ", disabledIconColor=");
        return MiscUtils.appendTwoStrings(sb, colorString5, ")");
    }
}
