package unnamed;

import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.Composer;

import com.guidetv.app.direct.R;

import tv.own.owntv.ui.components.OwnTVButtonStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

/**
 * Composable body of the hide/show dialog. Mode 0 uses the item strings and the selected-items
 * plural, and any other mode uses the category strings. Layout and callbacks are the same in both.
 */
public final class CustomizeSectionContent implements Function2 {
    public final byte mode;

    /**
     * labels supplies the text colours: textPrimary for the title and textSecondary for the count.
     */
    public final ThemeColors labels;
    public final int selectedCount;
    public final Function0 onCancel;
    public final Function0 onShow;
    public final Function0 onHide;
    /**
     * contentColor holds the FocusRequester that is attached to the Hide button's modifier.
     */
    public final FocusRequester contentColor;

    public CustomizeSectionContent(ThemeColors typography2, int n, Function0 callback, Function0 callback2, Function0 callback3, FocusRequester focusRequester, byte mode) {
        this.mode = mode;
        this.labels = typography2;
        this.selectedCount = n;
        this.onCancel = callback;
        this.onShow = callback2;
        this.onHide = callback3;
        this.contentColor = focusRequester;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        byte b = this.mode;
        Unit unit = Unit.INSTANCE;
        VerticalArrangement arrangement = Arrangements.columnArrangement;
        NodeFactory factory = NodeFactories.layoutNode;
        EmptyModifier empty = Modifier.Companion;
        FocusRequester focusRequester = this.contentColor;
        int count = this.selectedCount;
        ThemeColors colors = this.labels;
        switch (b) {
            case 0: {
                Composer composer = (Composer) $composer;
                // changed carries the caller's change bits, boxed as an Integer.
                int changed = (Integer) $changed;
                // The body runs only when shouldRun agrees. Otherwise skipGroup is called so the
                // composer's group structure stays balanced.
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    // outer box
                    Modifier modifier = BindingUtils.applyScrollable(ModifiersKt.fillSize, 0.0F, composer, 1);
                    MeasurePolicy boxPolicy = MotionSpecs.getSpec(LayoutConstants.boxAlignment, false);
                    int boxHash = composer.getCompoundKeyHash();
                    CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                    Modifier boxModifier = ModifierMaterializer.materialize(composer, modifier);
                    // Each node follows the same order: startNode, create or reuse, then set the
                    // policy, locals, key hash and modifier.
                    composer.startNode();
                    // isInserting holds on first composition. Later recompositions reuse the
                    // existing node instead of creating a new one.
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeUtilsKt2.updateIfChanged(setPolicy, composer, boxPolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeUtilsKt2.updateIfChanged(setLocals, composer, boxLocals);
                    Integer boxKey = boxHash;
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposeUtilsKt2.updateIfChanged(setKeyHash, composer, boxKey);
                    NodeAction afterKeyHash = LayoutConstants.afterKeyHash;
                    // afterKeyHash runs right after the key hash is set and before the modifier.
                    // applyKeyHash performs the same pair for the inner nodes.
                    NodeUpdater.run(composer, afterKeyHash);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposeUtilsKt2.updateIfChanged(setModifier, composer, boxModifier);
                    // content column
                    Modifier columnSize = SizeModifiers.sized(480.0F, 0.0F, 28.0F, null, null, composer, 58);
                    ColumnPolicy columnPolicy = ColumnPolicies.create(arrangement, LayoutConstants.columnAlignment, composer, 0);
                    int columnHash = composer.getCompoundKeyHash();
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ModifierMaterializer.materialize(composer, columnSize);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtilsKt2.updateIfChanged(setPolicy, composer, columnPolicy);
                    ComposeUtilsKt2.updateIfChanged(setLocals, composer, columnLocals);
                    ComposeUtilsKt2.updateIfChanged(setKeyHash, composer, Integer.valueOf(columnHash));
                    ComposeUtilsKt2.recordNode(composer, afterKeyHash);
                    ComposeUtilsKt2.updateIfChanged(setModifier, composer, columnModifier);
                    // The column emits its texts in reading order: title, spacer, then the
                    // selected count.
                    String title = StringResources_androidKt.stringResource(R.string.settings_customize_hide_show_items, composer, 0);
                    LocalKey themeKey = ThemeLocals.localValues;
                    TextStyle titleStyle = ((ThemeValues) composer.consume(themeKey)).titleStyle;
                    MaterialTextKt.materialText(title, null, colors.textPrimary, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, titleStyle, 65530, composer, 0, 0);
                    Spacers.spacer(composer, ModifiersKt.paddingVertical(empty, 6.0F));
                    // count serves as both the plural quantity and the format argument, so 3 picks
                    // the plural form and also fills in "3".
                    String subtitle = StringResources_androidKt.pluralStringResource(R.plurals.settings_customize_selected_items, count, new Object[]{count}, composer, 0);
                    TextStyle subtitleStyle = ((ThemeValues) composer.consume(themeKey)).subtitleStyle;
                    MaterialTextKt.materialText(subtitle, null, colors.textSecondary, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, subtitleStyle, 65530, composer, 0, 0);
                    // button row
                    Modifier rowSize = ComposeText.spacerThenFill(empty, 22.0F, composer, empty, 1.0F);
                    // The buttons sit side by side in a spaced row.
                    RowPolicy rowPolicy = RowPolicies.create(new SpacedArrangement(12.0F, new Dispatch((byte) 0)), LayoutConstants.rowAlignment, composer, 6);
                    int rowHash = composer.getCompoundKeyHash();
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ModifierMaterializer.materialize(composer, rowSize);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtilsKt2.updateIfChanged(setPolicy, composer, rowPolicy);
                    ComposeUtilsKt2.updateIfChanged(setLocals, composer, rowLocals);
                    ComposeUtilsKt2.updateIfChanged(setKeyHash, composer, Integer.valueOf(rowHash));
                    ComposeUtilsKt2.recordNode(composer, afterKeyHash);
                    ComposeUtilsKt2.updateIfChanged(setModifier, composer, rowModifier);
                    String cancel = StringResources_androidKt.stringResource(R.string.common_cancel, composer, 0);
                    OwnTVButtonStyle style = OwnTVButtonStyle.SECONDARY;
                    // Cancel and Show share the SECONDARY style, while Hide is passed no style.
                    TvComposeUtilsKt.TvActionButton(cancel, this.onCancel, null, style, null, false, false, null, false, composer, 3072, 500);
                    TvComposeUtilsKt.TvActionButton(BindingUtils.resolveString(1.0F, true, composer, R.string.common_show, composer), onShow, null, style, null, false,
                            false, null, false, composer, 3072, 500);
                    String hide = StringResources_androidKt.stringResource(R.string.common_hide, composer, 0);
                    // Only Hide carries the FocusRequester, so focus requests land on it.
                    Modifier hideModifier = ComposeUtilsKt.applyCursorStyle(empty, focusRequester);
                    TvComposeUtilsKt.TvActionButton(hide, onHide, hideModifier, null, null, false, false, null, false, composer, 0, 504);
                    // Closes the nodes opened above. Keep it paired with the three startNode calls
                    // when adding or removing a node.
                    ComposeText.endNodes(composer, true, true, true);
                } else {
                    composer.skipToGroupEnd();
                }
                // Returns Unit whether the body ran or was skipped.
                return unit;
            }
            // Same layout as mode 0; only the title, plural and Show/Hide strings differ. Layout
            // changes must be made in both branches.
            default: {
                Composer composer = (Composer) $composer;
                int changed = (Integer) $changed;
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    // outer box
                    Modifier modifier = BindingUtils.applyScrollable(ModifiersKt.fillSize, 0.0F, composer, 1);
                    MeasurePolicy boxPolicy = MotionSpecs.getSpec(LayoutConstants.boxAlignment, false);
                    int boxHash = composer.getCompoundKeyHash();
                    CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                    Modifier boxModifier = ModifierMaterializer.materialize(composer, modifier);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeUtilsKt2.updateIfChanged(setPolicy, composer, boxPolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeUtilsKt2.updateIfChanged(setLocals, composer, boxLocals);
                    Integer boxKey = boxHash;
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposeUtilsKt2.updateIfChanged(setKeyHash, composer, boxKey);
                    NodeAction afterKeyHash = LayoutConstants.afterKeyHash;
                    NodeUpdater.run(composer, afterKeyHash);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposeUtilsKt2.updateIfChanged(setModifier, composer, boxModifier);
                    // content column
                    Modifier columnSize = SizeModifiers.sized(480.0F, 0.0F, 28.0F, null, null, composer, 58);
                    ColumnPolicy columnPolicy = ColumnPolicies.create(arrangement, LayoutConstants.columnAlignment, composer, 0);
                    int columnHash = composer.getCompoundKeyHash();
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ModifierMaterializer.materialize(composer, columnSize);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtilsKt2.updateIfChanged(setPolicy, composer, columnPolicy);
                    ComposeUtilsKt2.updateIfChanged(setLocals, composer, columnLocals);
                    ComposeUtilsKt2.updateIfChanged(setKeyHash, composer, Integer.valueOf(columnHash));
                    ComposeUtilsKt2.recordNode(composer, afterKeyHash);
                    ComposeUtilsKt2.updateIfChanged(setModifier, composer, columnModifier);
                    String title = StringResources_androidKt.stringResource(R.string.settings_customize_hide_show_title, composer, 0);
                    LocalKey themeKey = ThemeLocals.localValues;
                    TextStyle titleStyle = ((ThemeValues) composer.consume(themeKey)).titleStyle;
                    MaterialTextKt.materialText(title, null, colors.textPrimary, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, titleStyle, 65530, composer, 0, 0);
                    Spacers.spacer(composer, ModifiersKt.paddingVertical(empty, 6.0F));
                    // Uses the categories plural with the same count argument.
                    String subtitle = StringResources_androidKt.pluralStringResource(R.plurals.settings_customize_selected_categories, count, new Object[]{count}, composer, 0);
                    TextStyle subtitleStyle = ((ThemeValues) composer.consume(themeKey)).subtitleStyle;
                    MaterialTextKt.materialText(subtitle, null, colors.textSecondary, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, subtitleStyle, 65530, composer, 0, 0);
                    // button row
                    Modifier rowSize = ComposeText.spacerThenFill(empty, 22.0F, composer, empty, 1.0F);
                    RowPolicy rowPolicy = RowPolicies.create(new SpacedArrangement(12.0F, new Dispatch((byte) 0)), LayoutConstants.rowAlignment, composer, 6);
                    int rowHash = composer.getCompoundKeyHash();
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ModifierMaterializer.materialize(composer, rowSize);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtilsKt2.updateIfChanged(setPolicy, composer, rowPolicy);
                    ComposeUtilsKt2.updateIfChanged(setLocals, composer, rowLocals);
                    ComposeUtilsKt2.updateIfChanged(setKeyHash, composer, Integer.valueOf(rowHash));
                    ComposeUtilsKt2.recordNode(composer, afterKeyHash);
                    ComposeUtilsKt2.updateIfChanged(setModifier, composer, rowModifier);
                    String cancel = StringResources_androidKt.stringResource(R.string.common_cancel, composer, 0);
                    OwnTVButtonStyle style = OwnTVButtonStyle.SECONDARY;
                    TvComposeUtilsKt.TvActionButton(cancel, this.onCancel, null, style, null, false, false, null, false, composer, 3072, 500);
                    // Show and Hide use the settings_customize strings here instead of the common
                    // ones.
                    TvComposeUtilsKt.TvActionButton(BindingUtils.resolveString(1.0F, true, composer, R.string.settings_customize_show, composer), onShow, null, style, null, false,
                            false, null, false, composer, 3072, 500);
                    String hide = StringResources_androidKt.stringResource(R.string.settings_customize_hide, composer, 0);
                    Modifier hideModifier = ComposeUtilsKt.applyCursorStyle(empty, focusRequester);
                    TvComposeUtilsKt.TvActionButton(hide, onHide, hideModifier, null, null, false, false, null, false, composer, 0, 504);
                    ComposeText.endNodes(composer, true, true, true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
