/*
 * Draws the content of one settings row, choosing one of three layouts by classId and colouring
 * parts by the selected flag. Each layout opens a row node and nested nodes with the same
 * sequence: a key hash from T, locals from l, a materialized modifier, d0, then k or m0 depending
 * on S, then the measure policy, locals, key hash and modifier pushed through updateIfChanged.
 * Each such node is closed by one p(true) after its children. Variant 0 shows a bordered indicator
 * box and a text column, variant 1 a text column and a track with a thumb, and other values a text
 * column and an on/off label.
 */
package unnamed;

import com.guidetv.app.direct.R;

public final class MetadataRowContent implements FourArgFunction {
    /**
     * Selects the layout: 0, 1, or any other value for the on/off label layout.
     */
    public final byte classId;
    /**
     * Drives the fills and, in variant 1, the thumb's alignment; in the default layout it also
     * picks the on/off string.
     */
    public final boolean selected;
    /**
     * Holds the long values passed to the text renders and backgrounds below.
     */
    public final fd4 dimens;
    public final String primaryText;
    /**
     * Checked for null only in variant 0; the other layouts pass it straight to render.
     */
    public final String secondaryText;

    /**
     * classId comes last in the argument list. All fields are final, so one instance always draws
     * the same layout with the same state.
     */
    public MetadataRowContent(boolean selected, fd4 dimens, String primaryText, String secondaryText, byte classId) {
        this.classId = classId;
        this.selected = selected;
        this.dimens = dimens;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Shared values are read once before the switch, so every branch uses the same alignments,
        // provider and base modifier.
        int variant = this.classId;
        id7 unit = id7.a;
        Alignment22 verticalAlign = fh.c;
        LocalDefaultProvider localDefaultProvider = ViewState.defaultProvider;
        HorizontalAlign horizontalAlign = fh.a;
        boolean selected = this.selected;
        Modifier2 base = Modifier2.empty;
        fd4 dimens = this.dimens;
        switch (variant) {
            case 0:
                ComposeScope FocusableSettingsCard = (ComposeScope) obj;
                ((Boolean) obj2).getClass();
                r52 composer = (r52) obj3;
                int intValue = ((Integer) obj4).intValue();
                FocusableSettingsCard.getClass();
                // The second argument is false only when bit 7 of the changed bits is set and bit
                // 0 is clear: 128 or 130 give false, 0 or 129 give true. If the check with R is
                // false, only U runs and no node is opened.
                if (composer.R(intValue & 1, (intValue & 0x81) != 128)) {
                    // The row fills the full width with symmetric insets of 14 and 10; the other
                    // layouts use 14 by 12 and 13 by 11.
                    Modifier3 rowModifier = Objects2.insetSymmetric(ModifiersKt.fillWidth(base, 1.0f), 14.0f, 10.0f);
                    RowMeasurePolicy2 rowPolicy = RowPolicies.remember(horizontalAlign, StateEqualityPolicy.styleKey, composer, 48);
                    // Read before d0, as in every node of this class.
                    int rowKeyHash = Long.hashCode(composer.T);
                    ComposeRoot rowLocals = composer.l();
                    Modifier3 rowMaterialized = Closer2.materialize(composer, rowModifier);
                    UiNodes.companion.getClass();
                    composer.d0();
                    // S selects between k with the provider and m0; the same choice appears before
                    // every node below.
                    if (composer.S) {
                        composer.k(localDefaultProvider);
                    } else {
                        composer.m0();
                    }
                    // The four dispatchers are kept in locals and reused for the box and column
                    // nodes, always in the order measure policy, locals, key hash, modifier.
                    FactoryDispatcher factoryDispatcher = StateEqualityPolicy.setMeasurePolicy;
                    ComposeUtilsKt2.updateIfChanged(factoryDispatcher, composer, rowPolicy);
                    FactoryDispatcher factoryDispatcher2 = StateEqualityPolicy.setLocals;
                    ComposeUtilsKt2.updateIfChanged(factoryDispatcher2, composer, rowLocals);
                    Integer valueOf = Integer.valueOf(rowKeyHash);
                    FactoryDispatcher factoryDispatcher3 = StateEqualityPolicy.setKeyHash;
                    ComposeUtilsKt2.updateIfChanged(factoryDispatcher3, composer, valueOf);
                    ComposableLambdaSlot composableLambdaSlot = StateEqualityPolicy.nodeSlot;
                    // recordNode runs between the key hash and the modifier update, matching what
                    // updateKeyHash is given for the nested nodes.
                    ComposeUtilsKt2.recordNode(composer, composableLambdaSlot);
                    FactoryDispatcher factoryDispatcher4 = StateEqualityPolicy.setModifier;
                    ComposeUtilsKt2.updateIfChanged(factoryDispatcher4, composer, rowMaterialized);
                    // The indicator is padded by 22 and clipped to Spacing.rounded(6.0f) before
                    // its background and border are applied.
                    Modifier3 clipped = Objects2.clipShape(ModifiersKt.paddingAll(base, 22.0f), Spacing.rounded(6.0f));
                    // When selected, the background and the 2-wide border both use dimens.m.
                    // Otherwise the background is BrushFactory.unselectedFill and the border is
                    // dimens.k.
                    long fill = selected ? dimens.m : BrushFactory.unselectedFill;
                    mi7 shape = CursorColumns.defaultShape;
                    Modifier3 boxModifier = ComposeUtilsKt.applyBorder(Closer2.withBackground(clipped, fill, shape), 2.0f, selected ? dimens.m : dimens.k, Spacing.rounded(6.0f));
                    // The box uses the alignCenter policy for its child.
                    Painter2 boxPolicy = MotionSpecs.getSpec(StateEqualityPolicy.alignCenter, false);
                    int boxKeyHash = Long.hashCode(composer.T);
                    ComposeRoot boxLocals = composer.l();
                    Modifier3 boxMaterialized = Closer2.materialize(composer, boxModifier);
                    composer.d0();
                    if (composer.S) {
                        composer.k(localDefaultProvider);
                    } else {
                        composer.m0();
                    }
                    ComposeUtilsKt2.updateIfChanged(factoryDispatcher, composer, boxPolicy);
                    ComposeUtilsKt2.updateIfChanged(factoryDispatcher2, composer, boxLocals);
                    CommonUtils.updateKeyHash(boxKeyHash, composer, factoryDispatcher3, composer, composableLambdaSlot);
                    ComposeUtilsKt2.updateIfChanged(factoryDispatcher4, composer, boxMaterialized);
                    // Only the selected state draws an inner filled shape, padded by 9 with
                    // dimens.n as background. Each branch passes its own key to a0, and both are
                    // closed by the p(false) below.
                    if (selected) {
                        composer.a0(69267232);
                        MotionSpecs.ProvideLocals(Closer2.withBackground(Objects2.clipShape(ModifiersKt.paddingAll(base, 9.0f), Spacing.rounded(2.0f)), dimens.n, shape), composer, 0);
                    } else {
                        composer.a0(2147364918);
                    }
                    // p(false) pairs with the a0 call above and p(true) closes the box, leaving
                    // the row open for the spacer and the column.
                    composer.p(false);
                    composer.p(true);
                    // A spacer with horizontal padding of 14 separates the indicator from the
                    // text.
                    Spacers.spacer(composer, ModifiersKt.paddingHorizontal(base, 14.0f));
                    // This column uses the base modifier with no weight, unlike the other two
                    // layouts.
                    ColumnMeasurePolicy2 columnPolicy = DefaultsHolder3.rememberDefaults(verticalAlign, StateEqualityPolicy.columnAlign, composer, 0);
                    int columnKeyHash = Long.hashCode(composer.T);
                    ComposeRoot columnLocals = composer.l();
                    Modifier3 columnMaterialized = Closer2.materialize(composer, base);
                    composer.d0();
                    if (composer.S) {
                        composer.k(localDefaultProvider);
                    } else {
                        composer.m0();
                    }
                    ComposeUtilsKt2.updateIfChanged(factoryDispatcher, composer, columnPolicy);
                    ComposeUtilsKt2.updateIfChanged(factoryDispatcher2, composer, columnLocals);
                    CommonUtils.updateKeyHash(columnKeyHash, composer, factoryDispatcher3, composer, composableLambdaSlot);
                    ComposeUtilsKt2.updateIfChanged(factoryDispatcher4, composer, columnMaterialized);
                    kd1 themeKey = ThemeLocal.local;
                    // Primary text uses dimens.i with bodyStyle read from the ThemeLocal.local
                    // theme.
                    SettingsText.render(this.primaryText, null, dimens.i, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((ThemeValues) composer.j(themeKey)).bodyStyle, composer, 0, 0, 65530);
                    String str = this.secondaryText;
                    // A null secondaryText renders nothing but still opens and closes its own a0
                    // group, so both branches keep the same structure.
                    if (str != null) {
                        composer.a0(-903707857);
                        SettingsText.render(str, null, dimens.j, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((ThemeValues) composer.j(themeKey)).smallStyle, composer, 0, 0, 65530);
                        composer.p(false);
                    } else {
                        composer.a0(-903606394);
                        composer.p(false);
                    }
                    // These close the column and then the row, balancing the three nodes this
                    // layout opened.
                    composer.p(true);
                    composer.p(true);
                } else {
                    composer.U();
                }
                // Every path returns the shared unit value.
                return unit;
            case 1:
                ComposeScope FocusableSettingsCard2 = (ComposeScope) obj;
                ((Boolean) obj2).getClass();
                r52 composer2 = (r52) obj3;
                int intValue2 = ((Integer) obj4).intValue();
                FocusableSettingsCard2.getClass();
                // Same changed-bit check as variant 0.
                if (composer2.R(intValue2 & 1, (intValue2 & 0x81) != 128)) {
                    Modifier3 rowModifier2 = Objects2.insetSymmetric(ModifiersKt.fillWidth(base, 1.0f), 14.0f, 12.0f);
                    RowMeasurePolicy2 rowPolicy2 = RowPolicies.remember(horizontalAlign, StateEqualityPolicy.styleKey, composer2, 48);
                    int rowKeyHash2 = Long.hashCode(composer2.T);
                    ComposeRoot rowLocals2 = composer2.l();
                    Modifier3 rowMaterialized2 = Closer2.materialize(composer2, rowModifier2);
                    UiNodes.companion.getClass();
                    composer2.d0();
                    if (composer2.S) {
                        composer2.k(localDefaultProvider);
                    } else {
                        composer2.m0();
                    }
                    FactoryDispatcher factoryDispatcher5 = StateEqualityPolicy.setMeasurePolicy;
                    ComposeUtilsKt2.updateIfChanged(factoryDispatcher5, composer2, rowPolicy2);
                    FactoryDispatcher factoryDispatcher6 = StateEqualityPolicy.setLocals;
                    ComposeUtilsKt2.updateIfChanged(factoryDispatcher6, composer2, rowLocals2);
                    Integer valueOf2 = Integer.valueOf(rowKeyHash2);
                    FactoryDispatcher factoryDispatcher7 = StateEqualityPolicy.setKeyHash;
                    ComposeUtilsKt2.updateIfChanged(factoryDispatcher7, composer2, valueOf2);
                    ComposableLambdaSlot composableLambdaSlot2 = StateEqualityPolicy.nodeSlot;
                    ComposeUtilsKt2.recordNode(composer2, composableLambdaSlot2);
                    FactoryDispatcher factoryDispatcher8 = StateEqualityPolicy.setModifier;
                    // applyWeighted takes the row's materialized modifier with setModifier and
                    // returns a weight-1 element, which becomes the text column's modifier.
                    HorizontalWeightElement weighted = BindingUtils.applyWeighted(composer2, rowMaterialized2, factoryDispatcher8, 1.0f, true);
                    // The column policy is built from the shared vertical alignment and
                    // columnAlign, the same as in variant 0.
                    ColumnMeasurePolicy2 columnPolicy2 = DefaultsHolder3.rememberDefaults(verticalAlign, StateEqualityPolicy.columnAlign, composer2, 0);
                    int columnKeyHash2 = Long.hashCode(composer2.T);
                    ComposeRoot columnLocals2 = composer2.l();
                    Modifier3 columnMaterialized2 = Closer2.materialize(composer2, weighted);
                    composer2.d0();
                    if (composer2.S) {
                        composer2.k(localDefaultProvider);
                    } else {
                        composer2.m0();
                    }
                    ComposeUtilsKt2.updateIfChanged(factoryDispatcher5, composer2, columnPolicy2);
                    ComposeUtilsKt2.updateIfChanged(factoryDispatcher6, composer2, columnLocals2);
                    CommonUtils.updateKeyHash(columnKeyHash2, composer2, factoryDispatcher7, composer2, composableLambdaSlot2);
                    ComposeUtilsKt2.updateIfChanged(factoryDispatcher8, composer2, columnMaterialized2);
                    kd1 themeKey2 = ThemeLocal.local;
                    // Here the primary text uses headlineStyle and the secondary text uses
                    // captionStyle.
                    SettingsText.render(this.primaryText, null, dimens.i, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((ThemeValues) composer2.j(themeKey2)).headlineStyle, composer2, 0, 0, 65530);
                    SettingsText.render(this.secondaryText, null, dimens.j, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((ThemeValues) composer2.j(themeKey2)).captionStyle, composer2, 0, 0, 65530);
                    // Closes the text column; the row stays open for the track.
                    composer2.p(true);
                    // The track is padded 52 horizontally and 30 vertically and clipped to
                    // Spacing.pill.
                    Modifier3 track = Objects2.clipShape(ModifiersKt.paddingVertical(ModifiersKt.paddingHorizontal(base, 52.0f), 30.0f), Spacing.pill);
                    // The track uses dimens.m when selected and dimens.h otherwise.
                    long trackColor = selected ? dimens.m : dimens.h;
                    mi7 shape2 = CursorColumns.defaultShape;
                    Modifier3 trackBackground = Closer2.withBackground(track, trackColor, shape2);
                    // The thumb sits at the end when selected, at the start otherwise
                    Painter2 thumbPolicy = MotionSpecs.getSpec(selected ? StateEqualityPolicy.alignEnd : StateEqualityPolicy.alignStart, false);
                    int trackKeyHash = Long.hashCode(composer2.T);
                    ComposeRoot trackLocals = composer2.l();
                    Modifier3 trackMaterialized = Closer2.materialize(composer2, trackBackground);
                    composer2.d0();
                    if (composer2.S) {
                        composer2.k(localDefaultProvider);
                    } else {
                        composer2.m0();
                    }
                    ComposeUtilsKt2.updateIfChanged(factoryDispatcher5, composer2, thumbPolicy);
                    ComposeUtilsKt2.updateIfChanged(factoryDispatcher6, composer2, trackLocals);
                    CommonUtils.updateKeyHash(trackKeyHash, composer2, factoryDispatcher7, composer2, composableLambdaSlot2);
                    ComposeUtilsKt2.updateIfChanged(factoryDispatcher8, composer2, trackMaterialized);
                    // The thumb is inset by 3, padded by 24, clipped to a pill and filled with
                    // BrushFactory.thumbColor whatever the selection.
                    MotionSpecs.ProvideLocals(Closer2.withBackground(Objects2.clipShape(ModifiersKt.paddingAll(Objects2.inset(base, 3.0f), 24.0f), Spacing.pill), BrushFactory.thumbColor, shape2), composer2, 0);
                    // The first p(true) closes the track and the second closes the row.
                    composer2.p(true);
                    composer2.p(true);
                } else {
                    composer2.U();
                }
                return unit;
            default:
                ComposeScope FocusableSettingsCard3 = (ComposeScope) obj;
                ((Boolean) obj2).getClass();
                r52 composer3 = (r52) obj3;
                int intValue3 = ((Integer) obj4).intValue();
                FocusableSettingsCard3.getClass();
                // Same changed-bit check as the other layouts.
                if (composer3.R(intValue3 & 1, (intValue3 & 0x81) != 128)) {
                    Modifier3 rowModifier3 = Objects2.insetSymmetric(ModifiersKt.fillWidth(base, 1.0f), 13.0f, 11.0f);
                    RowMeasurePolicy2 rowPolicy3 = RowPolicies.remember(horizontalAlign, StateEqualityPolicy.styleKey, composer3, 48);
                    int rowKeyHash3 = Long.hashCode(composer3.T);
                    ComposeRoot rowLocals3 = composer3.l();
                    Modifier3 rowMaterialized3 = Closer2.materialize(composer3, rowModifier3);
                    UiNodes.companion.getClass();
                    composer3.d0();
                    if (composer3.S) {
                        composer3.k(localDefaultProvider);
                    } else {
                        composer3.m0();
                    }
                    FactoryDispatcher factoryDispatcher9 = StateEqualityPolicy.setMeasurePolicy;
                    ComposeUtilsKt2.updateIfChanged(factoryDispatcher9, composer3, rowPolicy3);
                    FactoryDispatcher factoryDispatcher10 = StateEqualityPolicy.setLocals;
                    ComposeUtilsKt2.updateIfChanged(factoryDispatcher10, composer3, rowLocals3);
                    Integer valueOf3 = Integer.valueOf(rowKeyHash3);
                    FactoryDispatcher factoryDispatcher11 = StateEqualityPolicy.setKeyHash;
                    ComposeUtilsKt2.updateIfChanged(factoryDispatcher11, composer3, valueOf3);
                    ComposableLambdaSlot composableLambdaSlot3 = StateEqualityPolicy.nodeSlot;
                    ComposeUtilsKt2.recordNode(composer3, composableLambdaSlot3);
                    FactoryDispatcher factoryDispatcher12 = StateEqualityPolicy.setModifier;
                    // As in variant 1, the column gets weight 1 within the row.
                    HorizontalWeightElement weighted2 = BindingUtils.applyWeighted(composer3, rowMaterialized3, factoryDispatcher12, 1.0f, true);
                    ColumnMeasurePolicy2 columnPolicy3 = DefaultsHolder3.rememberDefaults(verticalAlign, StateEqualityPolicy.columnAlign, composer3, 0);
                    int columnKeyHash3 = Long.hashCode(composer3.T);
                    ComposeRoot columnLocals3 = composer3.l();
                    Modifier3 columnMaterialized3 = Closer2.materialize(composer3, weighted2);
                    composer3.d0();
                    if (composer3.S) {
                        composer3.k(localDefaultProvider);
                    } else {
                        composer3.m0();
                    }
                    ComposeUtilsKt2.updateIfChanged(factoryDispatcher9, composer3, columnPolicy3);
                    ComposeUtilsKt2.updateIfChanged(factoryDispatcher10, composer3, columnLocals3);
                    CommonUtils.updateKeyHash(columnKeyHash3, composer3, factoryDispatcher11, composer3, composableLambdaSlot3);
                    ComposeUtilsKt2.updateIfChanged(factoryDispatcher12, composer3, columnMaterialized3);
                    kd1 themeKey3 = ThemeLocal.local;
                    // titleStyle for the primary text and smallStyle for the secondary text.
                    SettingsText.render(this.primaryText, null, dimens.i, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((ThemeValues) composer3.j(themeKey3)).titleStyle, composer3, 0, 0, 65530);
                    SettingsText.render(this.secondaryText, null, dimens.j, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((ThemeValues) composer3.j(themeKey3)).smallStyle, composer3, 0, 0, 65530);
                    composer3.p(true);
                    // The label uses R.string.common_on when selected and common_off otherwise,
                    // resolved through StringResources with the composer.
                    int labelRes = R.string.common_on;
                    if (!selected) {
                        labelRes = R.string.common_off;
                    }
                    String label = StringResources.get(labelRes, composer3);
                    l07 labelStyle = ((ThemeValues) composer3.j(ThemeLocal.local)).labelStyle;
                    // The label value is dimens.m when selected and dimens.j otherwise, with
                    // labelStyle from the theme.
                    long labelColor = dimens.j;
                    if (selected) {
                        labelColor = dimens.m;
                    }
                    SettingsText.render(label, null, labelColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer3, 0, 0, 65530);
                    // Closes the row; the column was closed before the label.
                    composer3.p(true);
                } else {
                    composer3.U();
                }
                return unit;
        }
    }
}
