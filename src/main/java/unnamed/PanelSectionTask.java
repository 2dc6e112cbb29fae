/*
 * Composable callback whose behaviour depends on which constructor built it. Kind 0 renders a
 * panel section through ShellFlowCombiner.renderPanelSection. Kind 1 rebuilds the given typography
 * with every text style scaled, then passes it to ThemeHost.updateColorScheme together with the
 * current colour palette and shape scheme, wrapping the stored composable. The shared slots
 * target, handler and extra hold different types for each kind and are cast back in invoke, which
 * takes the Composer first and the changed flags second.
 */
package unnamed;

import tv.own.owntv.core.settings.PanelSection;

public final class PanelSectionTask implements Function2 {
    /**
     * Set to 0 by the panel constructor and 1 by the theme constructor; invoke sends any value
     * other than 0 to the theme branch.
     */
    public final byte kind;
    public final Object target;
    public final Object handler;
    public final float scale;
    public final Object extra;

    /**
     * The section goes into target, the controller into handler and the supplier into extra; the
     * trailing int is not stored.
     */
    public PanelSectionTask(PanelSection section, float f, Controller controller, ValueSupplier2 supplier2, int i) {
        this.kind = 0;
        this.target = section;
        this.scale = f;
        this.handler = controller;
        this.extra = supplier2;
    }

    /**
     * The typography goes into target, the content composable into handler and the shared defaults
     * into extra.
     */
    public PanelSectionTask(ThemeValues themeValues, Composable composable, float f, SharedDefaults2 sharedDefaults2) {
        this.kind = 1;
        this.target = themeValues;
        this.handler = composable;
        this.scale = f;
        this.extra = sharedDefaults2;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object changed) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) changed).intValue();
                PanelSection panelSection = (PanelSection) this.target;
                Controller controller = (Controller) this.handler;
                ValueSupplier2 valueSupplier2 = (ValueSupplier2) this.extra;
                float f = this.scale;
                // The panel branch passes flags derived from the fixed value 3585 rather than from
                // the changed argument, and always returns Unit.
                ShellFlowCombiner.renderPanelSection(panelSection, f, controller, valueSupplier2, composer, Bits.updateChangedFlags(3585));
                return Unit.INSTANCE;
            default:
                ThemeValues themeValues = (ThemeValues) this.target;
                Composable composable = (Composable) this.handler;
                SharedDefaults2 sharedDefaults2 = (SharedDefaults2) this.extra;
                Composer themeComposer = (Composer) obj;
                int intValue = ((Integer) changed).intValue();
                // Two values go to shouldExecute: the low bit of changed, and whether its two low
                // bits differ from 2. For changed = 2 these are 0 and false; for changed = 3 they
                // are 1 and true.
                if (themeComposer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The fifteen scaled styles go to the ThemeValues constructor by position, in
                    // the order display, headline, title, body, label, each large then medium then
                    // small; reordering them would swap styles. The palette and shape scheme are
                    // read from composition locals and passed on unchanged.
                    float f2 = this.scale;
                    // Every text style of the theme is scaled by the same factor.
                    ThemeHost.updateColorScheme((ColorPalette) themeComposer.consume(ColorPaletteLocals.CURRENT),
                            (ShapeScheme) themeComposer.consume(ShapeSchemeLocals.CURRENT),
                            new ThemeValues(IndicatorDefaults.scaleTextStyle(themeValues.displayLarge, f2, sharedDefaults2),
                                    IndicatorDefaults.scaleTextStyle(themeValues.displayMedium, f2, sharedDefaults2),
                                    IndicatorDefaults.scaleTextStyle(themeValues.displaySmall, f2, sharedDefaults2),
                                    IndicatorDefaults.scaleTextStyle(themeValues.headlineLarge, f2, sharedDefaults2),
                                    IndicatorDefaults.scaleTextStyle(themeValues.headlineMedium, f2, sharedDefaults2),
                                    IndicatorDefaults.scaleTextStyle(themeValues.headlineSmall, f2, sharedDefaults2),
                                    IndicatorDefaults.scaleTextStyle(themeValues.titleLarge, f2, sharedDefaults2),
                                    IndicatorDefaults.scaleTextStyle(themeValues.titleMedium, f2, sharedDefaults2),
                                    IndicatorDefaults.scaleTextStyle(themeValues.titleSmall, f2, sharedDefaults2),
                                    IndicatorDefaults.scaleTextStyle(themeValues.bodyLarge, f2, sharedDefaults2),
                                    IndicatorDefaults.scaleTextStyle(themeValues.bodyMedium, f2, sharedDefaults2),
                                    IndicatorDefaults.scaleTextStyle(themeValues.bodySmall, f2, sharedDefaults2),
                                    IndicatorDefaults.scaleTextStyle(themeValues.labelLarge, f2, sharedDefaults2),
                                    IndicatorDefaults.scaleTextStyle(themeValues.labelMedium, f2, sharedDefaults2),
                                    IndicatorDefaults.scaleTextStyle(themeValues.labelSmall, f2, sharedDefaults2)),
                            composable, themeComposer, 0, 0);
                } else {
                    // When the composer decides not to execute, the rest of this group is skipped
                    // and no typography is rebuilt.
                    themeComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
