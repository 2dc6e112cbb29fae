package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;

import com.guidetv.app.direct.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * One composable lambda with two layouts. kind follows constructor parameter order: (label,
 * palette, state) gives kind 1, a checkbox line, and (palette, label, state) gives kind 0, a
 * reorder row.
 */
public final class MoveCategoryRow implements Function4 {
    public final byte kind;
    public final Typography palette;
    public final String label;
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
        // checked is read again inside each branch, so a change to the state is shown on the next
        // composition.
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
                // When shouldExecute refuses, the group is skipped to its end. This keeps the
                // composer's slots aligned.
                if ((n & 0x81) != 128 || !composer2.getSkipping()) {
                    // Row of an up arrow, the label and a down arrow.
                    Modifier rowModifier = Objects2.withSpacing(0.0f, 6.0f, 1, SizeKt.fillMaxWidth(base, 1.0f));
                    HorizontalBias alignment = StateEqualityPolicy.centerVertically;
                    MeasurePolicy measurePolicy = DefaultsHolder3.rememberDefaults(Arrangement.ALIGN_CENTER, alignment, composer2, 48);
                    int keyHash = composer2.getCompoundKeyHash();
                    CompositionLocalMap currentCompositionLocalMap = composer2.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer2, rowModifier);
                    DefaultsHolder4.defaultValue.getClass();
                    // Start and end of the reusable node must pair up. Node updates must run in
                    // this fixed order on every pass, whether the node was just created or reused.
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(NodeFactories.layoutNode);
                    } else {
                        composer2.useNode();
                    }
                    ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetMeasurePolicy(), composer2, measurePolicy);
                    ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer2, currentCompositionLocalMap);
                    Integer hash = keyHash;
                    ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer2, hash);
                    ComposeUtilsKt2.recordNode(composer2, StateEqualityPolicy.nodeFactory);
                    ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetModifier(), composer2, materialized);
                    CompositionLocalKey themeLocal = ThemeLocal.LOCAL;
                    TextStyle upStyle = ((ThemeValues) composer2.consume(themeLocal)).caption;
                    // Both arrows and the label switch to the highlight color while checked. When
                    // unchecked, the arrows are muted and the label uses the normal text color.
                    MaterialTextKt.materialText("\u25b2", null, ((Boolean) checked.getValue()).booleanValue() ? palette.highlightColor : Colors.muted, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, upStyle, 65530, composer2, 0, 0);
                    TextStyle labelStyle = ((ThemeValues) composer2.consume(themeLocal)).body;
                    long l = ((Boolean) checked.getValue()).booleanValue() ? palette.highlightColor : palette.textColor;
                    FontFamily fontFamily = FontFamily.labelFont;
                    Modifier labelModifier = SizeKt.fillMaxWidth(base, 1.0f);
                    TextLayoutOptions textLayoutOptions = new TextLayoutOptions(3);
                    MaterialTextKt.materialText(this.label, labelModifier, l, 0L, fontFamily, null, 0L, textLayoutOptions, 0L, 0, false, 0, 0, null, labelStyle, 64984, composer2, 0, 0);
                    TextStyle downStyle = ((ThemeValues) composer2.consume(themeLocal)).caption;
                    MaterialTextKt.materialText("\u25bc", null, ((Boolean) checked.getValue()).booleanValue() ? palette.highlightColor : Colors.muted, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, downStyle, 65530, composer2, 0, 0);
                    // Closes the node opened by startReusableNode.
                    composer2.endNode();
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
                if ((n7 & 0x81) != 128 || !composer3.getSkipping()) {
                    // A checked or empty ballot box goes before the localized text, which has
                    // label formatted into it.
                    String string4 = MiscUtils.concatStrings(((Boolean) checked.getValue()).booleanValue() ? "\u2611 " : "\u2610 ",
                            BaseAction.getString(R.string.settings_move_category_keep, new Object[]{this.label}, composer3));
                    TextStyle textStyle = ((ThemeValues) composer3.consume(ThemeLocal.LOCAL)).label;
                    long l = palette.textColor;
                    MaterialTextKt.materialText(string4, Objects2.withPadding(base, 18.0f, 10.0f), l, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, textStyle, 65528, composer3, 0, 0);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
