/*
 * Composable lambda with two renderings, chosen by which constructor built it. The palette-first
 * constructor draws a full-width row: an up arrow, the label and a down arrow, coloured by the
 * checked state. The label-first constructor draws one padded line: the localized "keep" text for
 * the label, prefixed with a ticked or empty box. Each branch composes only when the flags require
 * it and otherwise skips its group. Both branches return Unit.
 */
package unnamed;

import com.guidetv.app.direct.R;

public final class MoveCategoryRow implements FourArgFunction {
    /**
     * Selects the branch in invoke. It is 0 from the palette-first constructor and 1 from the
     * label-first one; any value other than 0 takes the default branch.
     */
    public final byte kind;
    public final Typography palette;
    public final String label;
    /**
     * Read on every composition, so a change to the checked value changes the glyph colours or the
     * box prefix.
     */
    public final MutableState checkedState;

    public MoveCategoryRow(String label, Typography palette, MutableState checkedState) {
        this.kind = 1;
        this.label = label;
        this.palette = palette;
        this.checkedState = checkedState;
    }

    public MoveCategoryRow(Typography palette, String label, MutableState checkedState) {
        this.kind = 0;
        this.palette = palette;
        this.label = label;
        this.checkedState = checkedState;
    }

    @Override
    public final Object invoke(Object scope, Object ignored, Object composer, Object flags) {
        byte kind2 = this.kind;
        Unit unit = Unit.INSTANCE;
        ModifierCompanion base = ModifierCompanion.INSTANCE;
        State checked = this.checkedState;
        Typography palette = this.palette;
        switch (kind2) {
            case 0: {
                ((Boolean) ignored).getClass();
                Composer composer2 = (Composer) composer;
                int n = (Integer) flags;
                scope.getClass();
                // The body runs unless flags has bit 0x80 set and bit 0x01 clear, that is unless
                // (n & 0x81) == 128; in that case the whole group is skipped.
                if (composer2.shouldExecute(n & 1, (n & 0x81) != 128)) {
                    // Row of an up arrow, the label and a down arrow.
                    Modifier rowModifier = Objects2.withSpacing(0.0f, 6.0f, 1, SizeModifiers.fillWidth(base, 1.0f));
                    HorizontalBias alignment = StateEqualityPolicy.centerVertically;
                    MeasurePolicy measurePolicy = DefaultsHolder3.rememberDefaults(Arrangement.ALIGN_CENTER, alignment, composer2, 48);
                    int keyHash = Long.hashCode(composer2.compoundKeyHash);
                    ComposeRoot currentCompositionLocalMap = composer2.currentLocalMap();
                    Modifier materialized = Closer2.materialize(composer2, rowModifier);
                    DefaultsHolder4.defaultValue.getClass();
                    // Opens a reusable layout node: a new node is created while the composer is
                    // inserting, otherwise the existing node is reused. The end(true) call after
                    // the three texts must close it, or the group structure would be left
                    // unbalanced.
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(NodeFactories.layoutNode);
                    } else {
                        composer2.useNode();
                    }
                    // Each node property is written only when its value differs from the last
                    // composition. The node factory is recorded before the modifier is applied.
                    ComposeUtilsKt2.updateIfChanged(StateEqualityPolicy.setMeasurePolicy, composer2, measurePolicy);
                    ComposeUtilsKt2.updateIfChanged(StateEqualityPolicy.setCompositionLocalMap, composer2, currentCompositionLocalMap);
                    Integer hash = keyHash;
                    ComposeUtilsKt2.updateIfChanged(StateEqualityPolicy.setCompositeKeyHash, composer2, hash);
                    ComposeUtilsKt2.recordNode(composer2, StateEqualityPolicy.nodeFactory);
                    ComposeUtilsKt2.updateIfChanged(StateEqualityPolicy.setModifier, composer2, materialized);
                    CompositionLocalKey themeLocal = ThemeLocal.LOCAL;
                    TextStyle upStyle = ((ThemeValues) composer2.consume(themeLocal)).caption;
                    // Both arrows use the highlight colour when checked and the muted colour
                    // otherwise. The label between them switches between highlight and the normal
                    // text colour.
                    ComposeText.text("\u25b2", null, ((Boolean) checked.getValue()).booleanValue() ? palette.highlightColor : Colors.muted, 0L, null, null,
                            0L, null, 0L, 0, false, 0, 0, null, upStyle, composer2, 6, 0, 65530);
                    TextStyle labelStyle = ((ThemeValues) composer2.consume(themeLocal)).body;
                    long l = ((Boolean) checked.getValue()).booleanValue() ? palette.highlightColor : palette.textColor;
                    FontFamily fontFamily = FontFamily.labelFont;
                    Modifier labelModifier = SizeModifiers.fillWidth(base, 1.0f);
                    TextLayoutOptions textLayoutOptions = new TextLayoutOptions(3);
                    // The label takes the remaining row width, so the down arrow stays at the far
                    // end.
                    ComposeText.text(this.label, labelModifier, l, 0L, fontFamily, null, 0L, textLayoutOptions, 0L, 0, false, 0, 0, null, labelStyle, composer2, 196656, 0, 64984);
                    TextStyle downStyle = ((ThemeValues) composer2.consume(themeLocal)).caption;
                    ComposeText.text("\u25bc", null, ((Boolean) checked.getValue()).booleanValue() ? palette.highlightColor : Colors.muted, 0L, null, null,
                            0L, null, 0L, 0, false, 0, 0, null, downStyle, composer2, 6, 0, 65530);
                    composer2.end(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ((Boolean) ignored).getClass();
                Composer composer3 = (Composer) composer;
                int n7 = (Integer) flags;
                scope.getClass();
                if (composer3.shouldExecute(n7 & 1, (n7 & 0x81) != 128)) {
                    // Prefixes the formatted string resource with a ticked box when checked and an
                    // empty box when not. The label is passed as the resource's format argument.
                    String string4 = MiscUtils.concatStrings(((Boolean) checked.getValue()).booleanValue() ? "\u2611 " : "\u2610 ",
                            BaseAction.getString(R.string.settings_move_category_keep, new Object[]{this.label}, composer3));
                    TextStyle textStyle = ((ThemeValues) composer3.consume(ThemeLocal.LOCAL)).label;
                    long l = palette.textColor;
                    // Text colour in this branch does not depend on the checked state; only the
                    // prefix glyph does.
                    ComposeText.text(string4, Objects2.withPadding(base, 18.0f, 10.0f), l, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer3,
                            48, 0, 65528);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
