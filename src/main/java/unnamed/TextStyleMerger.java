/*
 * Merges optional style overrides into an existing TextSpanStyle. Inputs that are not given keep
 * the span's value: null objects, a color of 16, or a packed text unit whose type bits are zero.
 * When every given override already matches, the span itself is returned and nothing is allocated;
 * otherwise a new TextSpanStyle is built from the merged fields.
 */
package unnamed;

public abstract class TextStyleMerger {
    public static final long DefaultFontSize = TextUnitFactory.sp(14);
    public static final long ZeroTextUnit = TextUnitFactory.sp(0);
    public static final long UnspecifiedColor = ColorValues.UNSPECIFIED;
    public static final TextForeground DefaultBrush;

    static {
        long defaultColor = ColorValues.DEFAULT_COLOR;
        // The default brush is a color foreground, unless the default color is 16, in which case
        // it is Marker.INSTANCE.
        DefaultBrush = defaultColor != 16L ? new ColorForeground(defaultColor) : Marker.INSTANCE;
    }

    /**
     * A non-null brush takes precedence over color when the foreground is built, and alpha matters
     * only together with a brush.
     */
    public static final TextSpanStyle merge(TextSpanStyle spanStyle, long color, FillBrush brush, float alpha, long fontSize, FontFamilySetting fontFamily, FontStyleSetting fontStyle, FontSynthesisSetting fontSynthesis, FontWeightSetting fontWeight, String fontFeatureSettings, long letterSpacing, DecorationSetting textDecoration, GeometricTransform textGeometric, LocaleSetting localeSettings, long backgroundColor, LineStyleSetting lineStyle, TextShadow shadow, CursorColumnsSetting cursorColumns) {
        // The mask keeps bits 32 to 39 of the packed text unit, which hold its type.
        long fontSizeType = fontSize & 0xff00000000L;
        // 16 is the unspecified color value; a zero unit type marks an unspecified text unit.
        boolean unchanged = fontSizeType == 0L || TextUnitUtils.equal(fontSize, spanStyle.fontSize);
        // Color is compared only when there is no brush and a color is given. A color of 16
        // without a brush leaves unchanged as it is.
        if (unchanged && brush == null && color != 16L) {
            long currentColor = spanStyle.foreground.getColor();
            int stability = ColorValues.STABILITY;
            unchanged = LongUtils.areEqual(color, currentColor);
        }
        // Each remaining override must be absent or equal to the span's value. fontWeight is
        // compared by identity. The brush is compared even when null, so a null brush against a
        // span that has a brush forces a new style.
        if (unchanged && (fontStyle == null || fontStyle.equals(spanStyle.fontStyle))
                && (fontFamily == null || fontFamily.equals(spanStyle.fontFamily))
                && (fontWeight == null || fontWeight == spanStyle.fontWeight)
                && ((letterSpacing & 0xff00000000L) == 0L || TextUnitUtils.equal(letterSpacing, spanStyle.letterSpacing))
                && (lineStyle == null || lineStyle.equals(spanStyle.lineStyle))
                && Objects2.areEqual(brush, spanStyle.foreground.getBrush())
                && (brush == null || alpha == spanStyle.foreground.getAlpha())
                && (fontSynthesis == null || fontSynthesis.equals(spanStyle.fontSynthesis))
                && (fontFeatureSettings == null || fontFeatureSettings.equals(spanStyle.fontFeatureSettings))
                && (textDecoration == null || textDecoration.equals(spanStyle.textDecoration))
                && (textGeometric == null || textGeometric.equals(spanStyle.textGeometric))
                && (localeSettings == null || localeSettings.equals(spanStyle.localeSettings))) {
            // Background follows the same rule as color: 16 means not given, and the comparison is
            // skipped.
            if (backgroundColor != 16L) {
                long currentBackground = spanStyle.background;
                int stability = ColorValues.STABILITY;
                unchanged = LongUtils.areEqual(backgroundColor, currentBackground);
            }
            if (unchanged && (shadow == null || shadow.equals(spanStyle.shadow))
                    && (cursorColumns == null || cursorColumns.equals(spanStyle.cursorColumns))) {
                // Nothing differs, so the original span is returned unchanged.
                return spanStyle;
            }
        }
        TextForeground foreground;
        // A SolidFill brush becomes a color foreground after CoreUtils.modulateAlpha applies alpha
        // to its color, or Marker when the result is 16. A PatternBrush keeps the brush and alpha
        // together.
        if (brush != null) {
            if (!(brush instanceof SolidFill)) {
                if (!(brush instanceof PatternBrush)) {
                    // Brushes that are neither SolidFill nor PatternBrush go to
                    // Errors.noWhenBranchMatched.
                    Errors.noWhenBranchMatched();
                    return null;
                }
                foreground = new BrushForeground((PatternBrush) brush, alpha);
            } else {
                long modulated = CoreUtils.modulateAlpha(((SolidFill) brush).color, alpha);
                if (modulated != 16L) {
                    foreground = new ColorForeground(modulated);
                } else {
                    foreground = Marker.INSTANCE;
                }
            }
        } else if (color != 16L) {
            foreground = new ColorForeground(color);
        } else {
            foreground = Marker.INSTANCE;
        }
        TextForeground current = spanStyle.foreground;
        current.getClass();
        boolean isBrushForeground = foreground instanceof BrushForeground;
        // When both the new and the current foreground are brushes, the new brush is kept. Its
        // alpha is resolved by CoreUtils.alphaOrElse, with a StyleProvider over the current
        // foreground as the fallback.
        if (isBrushForeground && current instanceof BrushForeground) {
            BrushForeground brushForeground = (BrushForeground) foreground;
            foreground = new BrushForeground(brushForeground.brush, CoreUtils.alphaOrElse(brushForeground.alpha, new StyleProvider(current, (byte) 1)));
        } else if ((!isBrushForeground || current instanceof BrushForeground) && (!isBrushForeground && current instanceof BrushForeground || foreground.equals(Marker.INSTANCE))) {
            foreground = current;
        }
        // Every other field takes the override when it is given and the span's value otherwise,
        // using the same null, 16 and zero-type rules as the comparison above.
        FontWeightSetting fontWeight2 = fontWeight == null ? spanStyle.fontWeight : fontWeight;
        long mergedFontSize = fontSizeType == 0L ? spanStyle.fontSize : fontSize;
        FontFamilySetting fontFamily2 = fontFamily == null ? spanStyle.fontFamily : fontFamily;
        FontStyleSetting fontStyle2 = fontStyle == null ? spanStyle.fontStyle : fontStyle;
        FontSynthesisSetting fontSynthesis2 = fontSynthesis == null ? spanStyle.fontSynthesis : fontSynthesis;
        String fontFeatureSettings2 = fontFeatureSettings == null ? spanStyle.fontFeatureSettings : fontFeatureSettings;
        long mergedLetterSpacing = (letterSpacing & 0xff00000000L) == 0L ? spanStyle.letterSpacing : letterSpacing;
        DecorationSetting textDecoration2 = textDecoration == null ? spanStyle.textDecoration : textDecoration;
        GeometricTransform textGeometric2 = textGeometric == null ? spanStyle.textGeometric : textGeometric;
        LocaleSetting localeSettings2 = localeSettings == null ? spanStyle.localeSettings : localeSettings;
        long mergedBackground = backgroundColor == 16L ? spanStyle.background : backgroundColor;
        LineStyleSetting lineStyle2 = lineStyle == null ? spanStyle.lineStyle : lineStyle;
        TextShadow shadow2 = shadow == null ? spanStyle.shadow : shadow;
        CursorColumnsSetting cursorColumns2 = cursorColumns == null ? spanStyle.cursorColumns : cursorColumns;
        return new TextSpanStyle(foreground, mergedFontSize, fontFamily2, fontStyle2, fontSynthesis2, fontWeight2, fontFeatureSettings2, mergedLetterSpacing, textDecoration2, textGeometric2, localeSettings2, mergedBackground, lineStyle2, shadow2, cursorColumns2);
    }

}
