package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.Composer;

import com.guidetv.app.direct.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * Draws one settings row. classId picks the layout: 0 is an indicator box beside a text column, 1
 * is a text column beside a track with a thumb, and any other value is a text column beside an
 * on/off label. selected, dimens and the texts are fixed at construction.
 */
public final class MetadataRowContent implements Function4 {
    public final byte classId;
    public final boolean selected;
    public final fd4 dimens;
    public final String primaryText;
    public final String secondaryText;

    public MetadataRowContent(boolean selected, fd4 dimens, String primaryText, String secondaryText, byte classId) {
        this.classId = classId;
        this.selected = selected;
        this.dimens = dimens;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int variant = this.classId;
        Unit unit = Unit.INSTANCE;
        Arrangement.Vertical verticalAlign = Arrangement.INSTANCE.getTop();
        LocalDefaultProvider localDefaultProvider = ViewState.defaultProvider;
        Arrangement.Horizontal horizontalAlign = Arrangement.INSTANCE.getStart();
        boolean selected = this.selected;
        Modifier base = Modifier.empty;
        fd4 dimens = this.dimens;
        switch (variant) {
            case 0:
                ComposeScope FocusableSettingsCard = (ComposeScope) obj;
                ((Boolean) obj2).getClass();
                Composer composer = (Composer) obj3;
                int intValue = ((Integer) obj4).intValue();
                FocusableSettingsCard.getClass();
                // The body runs only when R accepts these flag bits; otherwise U is called and
                // nothing is emitted. The second argument is false only when bit 0x80 is set and
                // bit 0x01 is clear. Flags 128 give 128 & 0x81 = 128, so false; flags 129 give
                // 129, so true.
                if ((intValue & 0x81) != 128 || !composer.getSkipping()) {
                    Modifier rowModifier = Objects2.insetSymmetric(ModifiersKt.fillWidth(base, 1.0f), 14.0f, 10.0f);
                    RowMeasurePolicy2 rowPolicy = RowPolicies.remember(horizontalAlign, StateEqualityPolicy.styleKey, composer, 48);
                    // The key hash, locals and materialized modifier are read before d0 opens the
                    // node. They are applied once it is open, in the order policy, locals, key
                    // hash, node slot, modifier. The box and column below repeat the same
                    // sequence.
                    int rowKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                    UiNodes.companion.getClass();
                    // Each node opened with d0 is closed by exactly one p(true), innermost first:
                    // the box, then the column, then the row.
                    composer.startReusableNode();
                    // S chooses between k, given localDefaultProvider, and m0. The same choice
                    // guards every node opened in this method.
                    if (composer.getInserting()) {
                        composer.createNode(localDefaultProvider);
                    } else {
                        composer.useNode();
                    }
                    Function2 factoryDispatcher = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeUtilsKt2.updateIfChanged(factoryDispatcher, composer, rowPolicy);
                    Function2 factoryDispatcher2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeUtilsKt2.updateIfChanged(factoryDispatcher2, composer, rowLocals);
                    Integer valueOf = Integer.valueOf(rowKeyHash);
                    Function2 factoryDispatcher3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposeUtilsKt2.updateIfChanged(factoryDispatcher3, composer, valueOf);
                    ComposableLambdaSlot composableLambdaSlot = StateEqualityPolicy.nodeSlot;
                    ComposeUtilsKt2.recordNode(composer, composableLambdaSlot);
                    Function2 factoryDispatcher4 = ComposeUiNode.Companion.getSetModifier();
                    ComposeUtilsKt2.updateIfChanged(factoryDispatcher4, composer, rowMaterialized);
                    Modifier clipped = Objects2.clipShape(ModifiersKt.paddingAll(base, 22.0f), Spacing.rounded(6.0f));
                    // Selected rows use dimens.m for both the fill and the 2-unit border.
                    // Unselected rows use BrushFactory.unselectedFill with a dimens.k border.
                    long fill = selected ? dimens.m : BrushFactory.unselectedFill;
                    mi7 shape = CursorColumns.defaultShape;
                    Modifier boxModifier = ComposeUtilsKt.applyBorder(Closer2.withBackground(clipped, fill, shape), 2.0f, selected ? dimens.m : dimens.k, Spacing.rounded(6.0f));
                    Painter2 boxPolicy = MotionSpecs.getSpec(StateEqualityPolicy.alignCenter, false);
                    int boxKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                    Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(localDefaultProvider);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtilsKt2.updateIfChanged(factoryDispatcher, composer, boxPolicy);
                    ComposeUtilsKt2.updateIfChanged(factoryDispatcher2, composer, boxLocals);
                    ComposeUtilsKt2.updateIfChanged(factoryDispatcher3, composer, Integer.valueOf(boxKeyHash));
                    ComposeUtilsKt2.recordNode(composer, composableLambdaSlot);
                    ComposeUtilsKt2.updateIfChanged(factoryDispatcher4, composer, boxMaterialized);
                    // Both branches open a group under their own key and close it with p(false),
                    // so the group count is the same whichever one runs. The inner marker, padded
                    // 9, rounded 2 and filled with dimens.n, appears only when selected.
                    if (selected) {
                        composer.startReplaceGroup(69267232);
                        MotionSpecs.ProvideLocals(Closer2.withBackground(Objects2.clipShape(ModifiersKt.paddingAll(base, 9.0f), Spacing.rounded(2.0f)), dimens.n, shape), composer, 0);
                    } else {
                        composer.startReplaceGroup(2147364918);
                    }
                    // The p(false) closes the conditional group, and the p(true) after it closes
                    // the box node.
                    composer.endReplaceGroup();
                    composer.endNode();
                    Spacers.spacer(composer, ModifiersKt.paddingHorizontal(base, 14.0f));
                    ColumnMeasurePolicy2 columnPolicy = DefaultsHolder3.rememberDefaults(verticalAlign, StateEqualityPolicy.columnAlign, composer, 0);
                    int columnKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, base);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(localDefaultProvider);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtilsKt2.updateIfChanged(factoryDispatcher, composer, columnPolicy);
                    ComposeUtilsKt2.updateIfChanged(factoryDispatcher2, composer, columnLocals);
                    ComposeUtilsKt2.updateIfChanged(factoryDispatcher3, composer, Integer.valueOf(columnKeyHash));
                    ComposeUtilsKt2.recordNode(composer, composableLambdaSlot);
                    ComposeUtilsKt2.updateIfChanged(factoryDispatcher4, composer, columnMaterialized);
                    ProvidableCompositionLocal themeKey = ThemeLocal.local;
                    // The primary text uses dimens.i and the body style. The secondary text below
                    // uses dimens.j and the small style.
                    SettingsText.render(this.primaryText, null, dimens.i, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((ThemeValues) composer.consume(themeKey)).bodyStyle, composer, 0, 0, 65530);
                    String str = this.secondaryText;
                    // Only this variant treats a null secondaryText as absent and skips it. The
                    // other two variants always pass it to render.
                    if (str != null) {
                        composer.startReplaceGroup(-903707857);
                        SettingsText.render(str, null, dimens.j, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((ThemeValues) composer.consume(themeKey)).smallStyle, composer, 0, 0, 65530);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-903606394);
                        composer.endReplaceGroup();
                    }
                    // Closes the text column, then the row.
                    composer.endNode();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                ComposeScope FocusableSettingsCard2 = (ComposeScope) obj;
                ((Boolean) obj2).getClass();
                Composer composer2 = (Composer) obj3;
                int intValue2 = ((Integer) obj4).intValue();
                FocusableSettingsCard2.getClass();
                if ((intValue2 & 0x81) != 128 || !composer2.getSkipping()) {
                    Modifier rowModifier2 = Objects2.insetSymmetric(ModifiersKt.fillWidth(base, 1.0f), 14.0f, 12.0f);
                    RowMeasurePolicy2 rowPolicy2 = RowPolicies.remember(horizontalAlign, StateEqualityPolicy.styleKey, composer2, 48);
                    int rowKeyHash2 = composer2.getCompoundKeyHash();
                    CompositionLocalMap rowLocals2 = composer2.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized2 = ComposedModifierKt.materializeModifier(composer2, rowModifier2);
                    UiNodes.companion.getClass();
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(localDefaultProvider);
                    } else {
                        composer2.useNode();
                    }
                    Function2 factoryDispatcher5 = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeUtilsKt2.updateIfChanged(factoryDispatcher5, composer2, rowPolicy2);
                    Function2 factoryDispatcher6 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeUtilsKt2.updateIfChanged(factoryDispatcher6, composer2, rowLocals2);
                    Integer valueOf2 = Integer.valueOf(rowKeyHash2);
                    Function2 factoryDispatcher7 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposeUtilsKt2.updateIfChanged(factoryDispatcher7, composer2, valueOf2);
                    ComposableLambdaSlot composableLambdaSlot2 = StateEqualityPolicy.nodeSlot;
                    ComposeUtilsKt2.recordNode(composer2, composableLambdaSlot2);
                    Function2 factoryDispatcher8 = ComposeUiNode.Companion.getSetModifier();
                    // applyWeighted receives the row's materialized modifier and the modifier
                    // setter, so the row's modifier is applied inside this call. Its result, built
                    // with weight 1 and true, becomes the column's modifier in place of a plain
                    // one.
                    HorizontalWeightElement weighted = BindingUtils.applyWeighted(composer2, rowMaterialized2, factoryDispatcher8, 1.0f, true);
                    ColumnMeasurePolicy2 columnPolicy2 = DefaultsHolder3.rememberDefaults(verticalAlign, StateEqualityPolicy.columnAlign, composer2, 0);
                    int columnKeyHash2 = composer2.getCompoundKeyHash();
                    CompositionLocalMap columnLocals2 = composer2.getCurrentCompositionLocalMap();
                    Modifier columnMaterialized2 = ComposedModifierKt.materializeModifier(composer2, weighted);
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(localDefaultProvider);
                    } else {
                        composer2.useNode();
                    }
                    ComposeUtilsKt2.updateIfChanged(factoryDispatcher5, composer2, columnPolicy2);
                    ComposeUtilsKt2.updateIfChanged(factoryDispatcher6, composer2, columnLocals2);
                    ComposeUtilsKt2.updateIfChanged(factoryDispatcher7, composer2, Integer.valueOf(columnKeyHash2));
                    ComposeUtilsKt2.recordNode(composer2, composableLambdaSlot2);
                    ComposeUtilsKt2.updateIfChanged(factoryDispatcher8, composer2, columnMaterialized2);
                    ProvidableCompositionLocal themeKey2 = ThemeLocal.local;
                    SettingsText.render(this.primaryText, null, dimens.i, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((ThemeValues) composer2.consume(themeKey2)).headlineStyle, composer2, 0, 0, 65530);
                    SettingsText.render(this.secondaryText, null, dimens.j, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((ThemeValues) composer2.consume(themeKey2)).captionStyle, composer2, 0, 0, 65530);
                    // Closes the text column, so the track opened next is its sibling inside the
                    // row.
                    composer2.endNode();
                    Modifier track = Objects2.clipShape(ModifiersKt.paddingVertical(ModifiersKt.paddingHorizontal(base, 52.0f), 30.0f), Spacing.pill);
                    // The track fill is dimens.m when selected and dimens.h otherwise. The thumb
                    // keeps BrushFactory.thumbColor in both states.
                    long trackColor = selected ? dimens.m : dimens.h;
                    mi7 shape2 = CursorColumns.defaultShape;
                    Modifier trackBackground = Closer2.withBackground(track, trackColor, shape2);
                    // The thumb sits at the end when selected, at the start otherwise
                    Painter2 thumbPolicy = MotionSpecs.getSpec(selected ? StateEqualityPolicy.alignEnd : StateEqualityPolicy.alignStart, false);
                    int trackKeyHash = composer2.getCompoundKeyHash();
                    CompositionLocalMap trackLocals = composer2.getCurrentCompositionLocalMap();
                    Modifier trackMaterialized = ComposedModifierKt.materializeModifier(composer2, trackBackground);
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(localDefaultProvider);
                    } else {
                        composer2.useNode();
                    }
                    ComposeUtilsKt2.updateIfChanged(factoryDispatcher5, composer2, thumbPolicy);
                    ComposeUtilsKt2.updateIfChanged(factoryDispatcher6, composer2, trackLocals);
                    ComposeUtilsKt2.updateIfChanged(factoryDispatcher7, composer2, Integer.valueOf(trackKeyHash));
                    ComposeUtilsKt2.recordNode(composer2, composableLambdaSlot2);
                    ComposeUtilsKt2.updateIfChanged(factoryDispatcher8, composer2, trackMaterialized);
                    // The thumb is the track's only child: padded 24 inside a 3-unit inset and
                    // clipped to a pill.
                    MotionSpecs.ProvideLocals(Closer2.withBackground(Objects2.clipShape(ModifiersKt.paddingAll(Objects2.inset(base, 3.0f), 24.0f), Spacing.pill), BrushFactory.thumbColor, shape2), composer2, 0);
                    // Closes the track, then the row.
                    composer2.endNode();
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            default:
                ComposeScope FocusableSettingsCard3 = (ComposeScope) obj;
                ((Boolean) obj2).getClass();
                Composer composer3 = (Composer) obj3;
                int intValue3 = ((Integer) obj4).intValue();
                FocusableSettingsCard3.getClass();
                if ((intValue3 & 0x81) != 128 || !composer3.getSkipping()) {
                    Modifier rowModifier3 = Objects2.insetSymmetric(ModifiersKt.fillWidth(base, 1.0f), 13.0f, 11.0f);
                    RowMeasurePolicy2 rowPolicy3 = RowPolicies.remember(horizontalAlign, StateEqualityPolicy.styleKey, composer3, 48);
                    int rowKeyHash3 = composer3.getCompoundKeyHash();
                    CompositionLocalMap rowLocals3 = composer3.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized3 = ComposedModifierKt.materializeModifier(composer3, rowModifier3);
                    UiNodes.companion.getClass();
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(localDefaultProvider);
                    } else {
                        composer3.useNode();
                    }
                    Function2 factoryDispatcher9 = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeUtilsKt2.updateIfChanged(factoryDispatcher9, composer3, rowPolicy3);
                    Function2 factoryDispatcher10 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeUtilsKt2.updateIfChanged(factoryDispatcher10, composer3, rowLocals3);
                    Integer valueOf3 = Integer.valueOf(rowKeyHash3);
                    Function2 factoryDispatcher11 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposeUtilsKt2.updateIfChanged(factoryDispatcher11, composer3, valueOf3);
                    ComposableLambdaSlot composableLambdaSlot3 = StateEqualityPolicy.nodeSlot;
                    ComposeUtilsKt2.recordNode(composer3, composableLambdaSlot3);
                    Function2 factoryDispatcher12 = ComposeUiNode.Companion.getSetModifier();
                    // As in variant 1, the weighted result becomes the text column's modifier.
                    HorizontalWeightElement weighted2 = BindingUtils.applyWeighted(composer3, rowMaterialized3, factoryDispatcher12, 1.0f, true);
                    ColumnMeasurePolicy2 columnPolicy3 = DefaultsHolder3.rememberDefaults(verticalAlign, StateEqualityPolicy.columnAlign, composer3, 0);
                    int columnKeyHash3 = composer3.getCompoundKeyHash();
                    CompositionLocalMap columnLocals3 = composer3.getCurrentCompositionLocalMap();
                    Modifier columnMaterialized3 = ComposedModifierKt.materializeModifier(composer3, weighted2);
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(localDefaultProvider);
                    } else {
                        composer3.useNode();
                    }
                    ComposeUtilsKt2.updateIfChanged(factoryDispatcher9, composer3, columnPolicy3);
                    ComposeUtilsKt2.updateIfChanged(factoryDispatcher10, composer3, columnLocals3);
                    ComposeUtilsKt2.updateIfChanged(factoryDispatcher11, composer3, Integer.valueOf(columnKeyHash3));
                    ComposeUtilsKt2.recordNode(composer3, composableLambdaSlot3);
                    ComposeUtilsKt2.updateIfChanged(factoryDispatcher12, composer3, columnMaterialized3);
                    ProvidableCompositionLocal themeKey3 = ThemeLocal.local;
                    SettingsText.render(this.primaryText, null, dimens.i, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((ThemeValues) composer3.consume(themeKey3)).titleStyle, composer3, 0, 0, 65530);
                    SettingsText.render(this.secondaryText, null, dimens.j, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((ThemeValues) composer3.consume(themeKey3)).smallStyle, composer3, 0, 0, 65530);
                    // Closes the column so the label below is placed directly in the row, after
                    // the texts.
                    composer3.endNode();
                    // The label reads common_on when selected and common_off otherwise. Its color
                    // follows the same flag: dimens.m, or dimens.j, the secondary text's color.
                    int labelRes = R.string.common_on;
                    if (!selected) {
                        labelRes = R.string.common_off;
                    }
                    String label = StringResources_androidKt.stringResource(labelRes, composer3, 0);
                    TextStyle labelStyle = ((ThemeValues) composer3.consume(ThemeLocal.local)).labelStyle;
                    long labelColor = dimens.j;
                    if (selected) {
                        labelColor = dimens.m;
                    }
                    SettingsText.render(label, null, labelColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer3, 0, 0, 65530);
                    // Closes the row; this variant opens only two nodes.
                    composer3.endNode();
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
        }
    }
}
