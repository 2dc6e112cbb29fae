/*
 * Draws one settings row for a language choice. The row holds the selection indicator, a weighted
 * column with the top and bottom texts and, when coverage is set, a badge showing the formatted
 * coverage string. Every text and badge color comes from the captured Typography and switches on
 * selected. The row and the column each open with the same fixed sequence of composer calls, and
 * the body ends with composer.p(true) twice.
 */
package unnamed;

import com.guidetv.app.direct.R;

/** Row content with a selection indicator, a title, a subtitle and an optional coverage badge. */
public final class LanguageCoverageContent implements Function4 {
    public final boolean selected;
    /**
     * Null means no badge is drawn; any other value is formatted into the
     * settings_language_coverage string.
     */
    public final Integer coverage;

    public final String bottomText;

    public final Typography colors;
    public final String topText;

    public LanguageCoverageContent(boolean selected, Integer coverage, Typography colors, String topText, String bottomText) {
        this.selected = selected;
        this.coverage = coverage;
        this.colors = colors;
        this.topText = topText;
        this.bottomText = bottomText;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Typography colors = this.colors;
        long selectedColor = colors.selectedTextColor;
        ComposeScope composeScope = (ComposeScope) obj;
        ((Boolean) obj2).getClass();
        Composer composer = (Composer) obj3;
        // The fourth argument carries the change bits tested just below.
        int changed = ((Integer) obj4).intValue();
        composeScope.getClass();
        // The second argument is false only when bit 128 is set and bit 1 is clear: changed 128
        // gives false, while 129 or 0 give true. When composer.R returns false, the whole body is
        // skipped and composer.U runs instead.
        if (composer.R(changed & 1, (changed & 129) != 128)) {
            Modifier2 modifier = Modifier2.b;
            Modifier3 rowModifier = Objects2.P(ModifiersKt.fillWidth(modifier, 1.0f), 16.0f, 12.0f);
            Alignment2 verticalAlignment = StateEqualityPolicy.w;
            RowMeasurePolicy2 rowPolicy = StyleFactory.remember(new Padding(16.0f, new Logger2((byte) 0)), verticalAlignment, composer, 54);
            int rowHash = Long.hashCode(composer.T);
            ComposeRoot rowLocals = composer.l();
            Modifier3 rowMaterialized = Closer2.J(composer, rowModifier);
            DefaultsHolder4.defaultValue.getClass();
            composer.d0();
            // composer.S decides between composer.k with ViewState.provider and composer.m0; the
            // column repeats the same branch.
            if (composer.S) {
                composer.k(ViewState.provider);
            } else {
                composer.m0();
            }
            // The row's policy, locals, hash and modifier go to updateIfChanged in this order. The
            // column keeps that order, with ComposeText.t handling its hash step.
            ComposeUtilsKt2.updateIfChanged(StateEqualityPolicy.F, composer, rowPolicy);
            ComposeUtilsKt2.updateIfChanged(StateEqualityPolicy.E, composer, rowLocals);
            ComposeUtilsKt2.updateIfChanged(StateEqualityPolicy.G, composer, Integer.valueOf(rowHash));
            ComposeUtilsKt2.e(composer, StateEqualityPolicy.H);
            ComposeUtilsKt2.updateIfChanged(StateEqualityPolicy.D, composer, rowMaterialized);
            boolean selected = this.selected;
            ScopeWriter.S(0, composer, selected);
            // Weight 1 with fill true lets the text column take the row's remaining width beside
            // the indicator.
            HorizontalWeightElement horizontalWeightElement = new HorizontalWeightElement(1.0f, true);
            Painter2 columnPolicy = DefaultsHolder3.rememberDefaults(Arrangement.ALIGN_CENTER, StateEqualityPolicy.y, composer, 0);
            int columnHash = Long.hashCode(composer.T);
            ComposeRoot columnLocals = composer.l();
            Modifier3 columnMaterialized = Closer2.J(composer, horizontalWeightElement);
            composer.d0();
            if (composer.S) {
                composer.k(ViewState.provider);
            } else {
                composer.m0();
            }
            ComposeUtilsKt2.updateIfChanged(StateEqualityPolicy.F, composer, columnPolicy);
            ComposeUtilsKt2.updateIfChanged(StateEqualityPolicy.E, composer, columnLocals);
            ComposeText.t(columnHash, composer, StateEqualityPolicy.G, composer, StateEqualityPolicy.H);
            ComposeUtilsKt2.updateIfChanged(StateEqualityPolicy.D, composer, columnMaterialized);
            CompositionLocal compositionLocal = ThemeLocal.a;
            TextStyle titleBase = ((ThemeValues) composer.j(compositionLocal)).h;
            TextStyle titleStyle = TextStyle.a(titleBase, 0L, 0L, null, SharedDefaults2.defaultResolver, 0L, 0, 0L, null, 16777183);
            // The title, subtitle and badge colors all follow selected. When selected, the badge
            // background is selectedBackgroundColor passed with 0.25 to BrushFactory.c.
            long titleColor = selected ? selectedColor : colors.unselectedTopColor;
            SettingsText.b(this.topText, null, titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65530);
            TextStyle subtitleStyle = ((ThemeValues) composer.j(compositionLocal)).k;
            long subtitleColor = selected ? BrushFactory.c(selectedColor, 0.8f) : colors.unselectedBottomColor;
            SettingsText.b(this.bottomText, null, subtitleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0, 65530);
            composer.p(true);
            Integer coverage = this.coverage;
            // Both branches call composer.a0 with their own constant and then composer.p(false),
            // so the call sequence has the same shape with or without a badge.
            if (coverage != null) {
                composer.a0(-593762432);
                // The coverage value is the only format argument of the string resource.
                String coverageText = StringResources.h(R.string.settings_language_coverage, new Object[]{coverage}, composer);
                TextStyle coverageStyle = ((ThemeValues) composer.j(compositionLocal)).n;
                long coverageColor = !selected ? colors.unselectedCoverageColor : selectedColor;
                FontFamily fontFamily = FontFamily.p;
                SettingsText.b(coverageText, Objects2.P(Closer2.o(Objects2.m(modifier, Spacing.b(8.0f)), selected ? BrushFactory.c(colors.selectedBackgroundColor, 0.25f) : colors.unselectedBackgroundColor, CursorColumns.b), 12.0f, 6.0f), coverageColor, 0L, fontFamily, null, 0L, null, 0L, 0, false, 0, 0, null, coverageStyle, composer, 196608, 0, 65496);
                composer.p(false);
            } else {
                composer.a0(-593160412);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.U();
        }
        return Unit.a;
    }
}
