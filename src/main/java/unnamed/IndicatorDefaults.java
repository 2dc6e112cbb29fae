/*
 * Wraps content so it renders under an adjusted density and text scale, and provides the
 * defaultAlpha key as TRUE to that content. When Indicator finds the key true, it renders the
 * content unchanged instead. scaleTextStyle multiplies a style's font size and line height by a
 * factor while keeping their unit bits.
 */
package unnamed;

public abstract class IndicatorDefaults {
    /**
     * Boolean key: Indicator reads it to pick the early branch, and it provides Boolean.TRUE for
     * the content it wraps.
     */
    public static final RequestFactory defaultAlpha;

    static {
        LocalDefaultProvider localDefaultProvider = new LocalDefaultProvider((byte) 16);
        defaultAlpha = new RequestFactory(localDefaultProvider, (byte) 0);
    }

    public static final void Indicator(float alpha, Composable content, Composer composer, int changed, int defaults) {
        composer.b0(-298075647);
        int alphaDefaulted = defaults & 1;
        int dirty;
        // Bit 1 of defaults marks alpha as defaulted. Otherwise, when bits 6 of changed carry no
        // state, composer.c(alpha) decides between setting 4 and setting 2.
        if (alphaDefaulted != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.c(alpha) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        ScopeUpdate endRestartGroup;
        // When R returns false, only U runs. Both paths still hand an IndicatorRecompose to the
        // scope from t, tagged 0 in the early branch and 1 at the end.
        if (composer.R(dirty & 1, (dirty & 19) != 18)) {
            if (alphaDefaulted != 0) {
                alpha = 1.0f;
            }
            if ((Boolean) composer.j(defaultAlpha)) {
                // Already inside an overridden scope: render the content unchanged
                composer.a0(2021159449);
                content.l(composer, 6);
                composer.p(false);
                endRestartGroup = composer.t();
                if (endRestartGroup != null) {
                    endRestartGroup.d = new IndicatorRecompose(alpha, content, changed, defaults, (byte) 0);
                    return;
                }
                return;
            }
            composer.a0(2021197889);
            composer.p(false);
            ProvidedValue[] values = new ProvidedValue[2];
            RequestFactory densityLocal = ServiceKey.h;
            DensityScope densityScope = (DensityScope) composer.j(densityLocal);
            float scaleFactor = ((Number) composer.j(LocalConfig.e)).floatValue();
            float density = densityScope.getDensity() * scaleFactor;
            float fontScale = densityScope.getFontScale();
            // Density is scaled by LocalConfig.e. Text scale is LocalConfig.d times the font
            // scale, divided by LocalConfig.c times that same factor. For example, with d = 1, c =
            // 1, e = 2 and a font scale of 1.5, density doubles and text scale is 0.75.
            float textScaleFactor = ((Number) composer.j(LocalConfig.d)).floatValue() * fontScale / (((Number) composer.j(LocalConfig.c)).floatValue() * scaleFactor);
            FontDensity overrideDensity = new FontDensity(density, textScaleFactor);
            ThemeValues currentStyles = (ThemeValues) composer.j(ThemeLocal.a);
            SharedDefaults spec = (SharedDefaults) composer.j(LocalConfig.b);
            values[0] = defaultAlpha.create(Boolean.TRUE);
            values[1] = densityLocal.create(overrideDensity);
            AppHelpersKt.ProvideCompositionLocals(values, DelayKt.P(335723841, new PanelSectionTask(currentStyles, content, alpha, spec), composer), composer, 48);
        } else {
            composer.U();
        }
        endRestartGroup = composer.t();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.d = new IndicatorRecompose(alpha, content, changed, defaults, (byte) 1);
    }

    public static final TextStyle scaleTextStyle(TextStyle style, float fontScale, SharedDefaults spec) {
        long fontSize;
        // A factor of exactly 1 leaves both sizes untouched. Otherwise the 0xff00000000 mask keeps
        // the unit bits and only the float is scaled, so 14 with a factor of 1.5 becomes 21 in the
        // same unit. A line height whose unit bits are zero is left unscaled.
        if (fontScale == 1.0f) {
            fontSize = style.a.b;
        } else {
            long packedValue = style.a.b;
            InlineValueUtils.requireSpecified(packedValue);
            // Keep the unit type bits and scale the value
            fontSize = InlineValueUtils.packWithFloat(packedValue & 0xff00000000L, TextUnits.c(packedValue) * fontScale);
        }
        long lineHeight;
        if (fontScale != 1.0f) {
            long packedLineHeight = style.b.c;
            long unitType = packedLineHeight & 0xff00000000L;
            if (unitType != 0L) {
                InlineValueUtils.requireSpecified(packedLineHeight);
                lineHeight = InlineValueUtils.packWithFloat(unitType, TextUnits.c(packedLineHeight) * fontScale);
            } else {
                lineHeight = style.b.c;
            }
        } else {
            lineHeight = style.b.c;
        }
        return TextStyle.a(style, 0L, fontSize, null, spec, 0L, 0, lineHeight, null, 16646109);
    }
}
