/*
 * Renders a hide-or-show confirmation panel as one composable lambda: an outer box, a column with
 * a title and a plural count line, and a row of cancel, show and hide buttons wired to the three
 * callbacks. The mode byte picks the string set, 0 for items and any other value for categories,
 * while both branches emit the same node tree. Each invocation either emits the nodes or, when the
 * composer reports that the group need not run, skips it.
 */
package unnamed;

import com.guidetv.app.direct.R;

import tv.own.owntv.ui.components.OwnTVButtonStyle;

/**
 * Holds the values invoke reads, so one instance can be invoked repeatedly with a composer and
 * change flags.
 */
public final class CustomizeSectionContent implements Function2 {
    /**
     * Selects the string set in invoke: 0 for the item wording, anything else for the category
     * wording.
     */
    public final byte mode;

    /**
     * Supplies textPrimary for the title and textSecondary for the count line.
     */
    public final ThemeColors labels;
    /**
     * Chooses the plural form of the subtitle and is also its format argument.
     */
    public final int selectedCount;
    public final Callback onCancel;
    public final Callback onShow;
    public final Callback onHide;
    public final FocusRequester contentColor;

    public CustomizeSectionContent(ThemeColors typography2, int n, Callback callback, Callback callback2, Callback callback3, FocusRequester focusRequester, byte mode) {
        this.mode = mode;
        this.labels = typography2;
        this.selectedCount = n;
        this.onCancel = callback;
        this.onShow = callback2;
        this.onHide = callback3;
        this.contentColor = focusRequester;
    }

    /**
     * Takes the composer and the change flags as untyped arguments, casts them, and returns Unit
     * on every path; the two switch branches differ only in the string resources they read.
     */
    @Override
    public final Object invoke(Object $composer, Object $changed) {
        byte b = this.mode;
        Unit unit = Unit.INSTANCE;
        VerticalArrangement arrangement = Arrangements.columnArrangement;
        NodeFactory factory = NodeFactories.layoutNode;
        EmptyModifier empty = EmptyModifier.INSTANCE;
        FocusRequester focusRequester = this.contentColor;
        int count = this.selectedCount;
        ThemeColors colors = this.labels;
        switch (b) {
            case 0: {
                UiComposer composer = (UiComposer) $composer;
                int changed = (Integer) $changed;
                // The low bit of the flags is passed through, and the second argument is false
                // only when the low two bits equal 2; if shouldRun returns false the group is
                // skipped instead of emitted.
                if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                    // outer box
                    UiModifier modifier = BindingUtils.applyScrollable(ModifiersKt.fillSize, 0.0F, composer, 1);
                    MeasurePolicy boxPolicy = MotionSpecs.getSpec(LayoutConstants.boxAlignment, false);
                    // The key hash and the locals are read before startNode, then written into the
                    // node once it exists.
                    int boxHash = Long.hashCode(composer.keyHash);
                    CompositionLocalMap boxLocals = composer.localMap();
                    UiModifier boxModifier = ModifierMaterializer.materialize(composer, modifier);
                    // A node is created from the layout factory only while composer.isInserting is
                    // set; otherwise the current node is reused, and in both cases the setters
                    // below then write policy, locals, key hash and modifier into it.
                    composer.startNode();
                    if (composer.isInserting) {
                        composer.createNode(factory);
                    } else {
                        composer.reuseNode();
                    }
                    NodeSetter setPolicy = LayoutConstants.setMeasurePolicy;
                    NodeUpdater.set(setPolicy, composer, boxPolicy);
                    NodeSetter setLocals = LayoutConstants.setLocalMap;
                    NodeUpdater.set(setLocals, composer, boxLocals);
                    // The hash is boxed into an Integer for setKeyHash; the nested nodes do the
                    // same write plus the afterKeyHash action through ComposeText.applyKeyHash.
                    Integer boxKey = boxHash;
                    NodeSetter setKeyHash = LayoutConstants.setKeyHash;
                    NodeUpdater.set(setKeyHash, composer, boxKey);
                    NodeAction afterKeyHash = LayoutConstants.afterKeyHash;
                    NodeUpdater.run(composer, afterKeyHash);
                    NodeSetter setModifier = LayoutConstants.setModifier;
                    NodeUpdater.set(setModifier, composer, boxModifier);
                    // content column
                    UiModifier columnSize = SizeModifiers.sized(480.0F, 0.0F, 28.0F, null, null, composer, 58);
                    ColumnPolicy columnPolicy = ColumnPolicies.create(arrangement, LayoutConstants.columnAlignment, composer, 0);
                    int columnHash = Long.hashCode(composer.keyHash);
                    CompositionLocalMap columnLocals = composer.localMap();
                    UiModifier columnModifier = ModifierMaterializer.materialize(composer, columnSize);
                    composer.startNode();
                    if (composer.isInserting) {
                        composer.createNode(factory);
                    } else {
                        composer.reuseNode();
                    }
                    // The policy, locals and modifier setters fetched for the box are reused for
                    // each nested node.
                    NodeUpdater.set(setPolicy, composer, columnPolicy);
                    NodeUpdater.set(setLocals, composer, columnLocals);
                    ComposeText.applyKeyHash(columnHash, composer, setKeyHash, composer, afterKeyHash);
                    NodeUpdater.set(setModifier, composer, columnModifier);
                    String title = StringResources.getString(R.string.settings_customize_hide_show_items, composer);
                    LocalKey themeKey = ThemeLocals.localValues;
                    // Title and subtitle styles come from the theme values read through the
                    // composer, not from the colors field.
                    TextStyle titleStyle = ((ThemeValues) composer.read(themeKey)).titleStyle;
                    TextViews.text(title, null, colors.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65530);
                    // A spacer with 6 of vertical padding separates the title from the count line.
                    Spacers.spacer(composer, ModifiersKt.paddingVertical(empty, 6.0F));
                    // With count 3, the value 3 both picks the plural form and fills the single
                    // format argument.
                    String subtitle = StringResources.getPluralString(R.plurals.settings_customize_selected_items, count, new Object[]{count}, composer);
                    TextStyle subtitleStyle = ((ThemeValues) composer.read(themeKey)).subtitleStyle;
                    TextViews.text(subtitle, null, colors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0, 65530);
                    // button row
                    UiModifier rowSize = ComposeText.spacerThenFill(empty, 22.0F, composer, empty, 1.0F);
                    // Buttons in the row are spaced by 12 through a SpacedArrangement constructed
                    // with a Dispatch built from byte 0.
                    RowPolicy rowPolicy = RowPolicies.create(new SpacedArrangement(12.0F, new Dispatch((byte) 0)), LayoutConstants.rowAlignment, composer, 6);
                    int rowHash = Long.hashCode(composer.keyHash);
                    CompositionLocalMap rowLocals = composer.localMap();
                    UiModifier rowModifier = ModifierMaterializer.materialize(composer, rowSize);
                    composer.startNode();
                    if (composer.isInserting) {
                        composer.createNode(factory);
                    } else {
                        composer.reuseNode();
                    }
                    NodeUpdater.set(setPolicy, composer, rowPolicy);
                    NodeUpdater.set(setLocals, composer, rowLocals);
                    ComposeText.applyKeyHash(rowHash, composer, setKeyHash, composer, afterKeyHash);
                    NodeUpdater.set(setModifier, composer, rowModifier);
                    String cancel = StringResources.getString(R.string.common_cancel, composer);
                    // Cancel and show share the SECONDARY style and the 3072 and 500 flags; hide
                    // passes no style and the flags 0 and 504 instead.
                    OwnTVButtonStyle style = OwnTVButtonStyle.SECONDARY;
                    TvComposeUtilsKt.TvActionButton(cancel, this.onCancel, null, style, null, false, false, null, false, composer, 3072, 500);
                    // The show label goes through BindingUtils.resolveString rather than
                    // getString, unlike the cancel and hide labels.
                    TvComposeUtilsKt.TvActionButton(BindingUtils.resolveString(1.0F, true, composer, R.string.common_show, composer), onShow, null, style, null, false,
                            false, null, false, composer, 3072, 500);
                    String hide = StringResources.getString(R.string.common_hide, composer);
                    // Only the hide button receives the focus requester, through its modifier.
                    UiModifier hideModifier = ComposeUtilsKt.applyCursorStyle(empty, focusRequester);
                    TvComposeUtilsKt.TvActionButton(hide, onHide, hideModifier, null, null, false, false, null, false, composer, 0, 504);
                    // Called once after the three startNode calls for box, column and row, with
                    // one true flag per node.
                    ComposeText.endNodes(composer, true, true, true);
                } else {
                    // Nothing is emitted on this path; the method still returns Unit.
                    composer.skipGroup();
                }
                return unit;
            }
            // Any mode other than 0 lands here; the tree matches case 0 node for node, so a layout
            // change has to be repeated in both branches.
            default: {
                UiComposer composer = (UiComposer) $composer;
                int changed = (Integer) $changed;
                if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                    // outer box
                    UiModifier modifier = BindingUtils.applyScrollable(ModifiersKt.fillSize, 0.0F, composer, 1);
                    MeasurePolicy boxPolicy = MotionSpecs.getSpec(LayoutConstants.boxAlignment, false);
                    int boxHash = Long.hashCode(composer.keyHash);
                    CompositionLocalMap boxLocals = composer.localMap();
                    UiModifier boxModifier = ModifierMaterializer.materialize(composer, modifier);
                    composer.startNode();
                    if (composer.isInserting) {
                        composer.createNode(factory);
                    } else {
                        composer.reuseNode();
                    }
                    NodeSetter setPolicy = LayoutConstants.setMeasurePolicy;
                    NodeUpdater.set(setPolicy, composer, boxPolicy);
                    NodeSetter setLocals = LayoutConstants.setLocalMap;
                    NodeUpdater.set(setLocals, composer, boxLocals);
                    Integer boxKey = boxHash;
                    NodeSetter setKeyHash = LayoutConstants.setKeyHash;
                    NodeUpdater.set(setKeyHash, composer, boxKey);
                    NodeAction afterKeyHash = LayoutConstants.afterKeyHash;
                    NodeUpdater.run(composer, afterKeyHash);
                    NodeSetter setModifier = LayoutConstants.setModifier;
                    NodeUpdater.set(setModifier, composer, boxModifier);
                    // content column
                    UiModifier columnSize = SizeModifiers.sized(480.0F, 0.0F, 28.0F, null, null, composer, 58);
                    ColumnPolicy columnPolicy = ColumnPolicies.create(arrangement, LayoutConstants.columnAlignment, composer, 0);
                    int columnHash = Long.hashCode(composer.keyHash);
                    CompositionLocalMap columnLocals = composer.localMap();
                    UiModifier columnModifier = ModifierMaterializer.materialize(composer, columnSize);
                    composer.startNode();
                    if (composer.isInserting) {
                        composer.createNode(factory);
                    } else {
                        composer.reuseNode();
                    }
                    NodeUpdater.set(setPolicy, composer, columnPolicy);
                    NodeUpdater.set(setLocals, composer, columnLocals);
                    ComposeText.applyKeyHash(columnHash, composer, setKeyHash, composer, afterKeyHash);
                    NodeUpdater.set(setModifier, composer, columnModifier);
                    // Category wording: the title, plural and show and hide labels read
                    // settings_customize resources instead of the item and common ones.
                    String title = StringResources.getString(R.string.settings_customize_hide_show_title, composer);
                    LocalKey themeKey = ThemeLocals.localValues;
                    TextStyle titleStyle = ((ThemeValues) composer.read(themeKey)).titleStyle;
                    TextViews.text(title, null, colors.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65530);
                    Spacers.spacer(composer, ModifiersKt.paddingVertical(empty, 6.0F));
                    String subtitle = StringResources.getPluralString(R.plurals.settings_customize_selected_categories, count, new Object[]{count}, composer);
                    TextStyle subtitleStyle = ((ThemeValues) composer.read(themeKey)).subtitleStyle;
                    TextViews.text(subtitle, null, colors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0, 65530);
                    // button row
                    UiModifier rowSize = ComposeText.spacerThenFill(empty, 22.0F, composer, empty, 1.0F);
                    RowPolicy rowPolicy = RowPolicies.create(new SpacedArrangement(12.0F, new Dispatch((byte) 0)), LayoutConstants.rowAlignment, composer, 6);
                    int rowHash = Long.hashCode(composer.keyHash);
                    CompositionLocalMap rowLocals = composer.localMap();
                    UiModifier rowModifier = ModifierMaterializer.materialize(composer, rowSize);
                    composer.startNode();
                    if (composer.isInserting) {
                        composer.createNode(factory);
                    } else {
                        composer.reuseNode();
                    }
                    NodeUpdater.set(setPolicy, composer, rowPolicy);
                    NodeUpdater.set(setLocals, composer, rowLocals);
                    ComposeText.applyKeyHash(rowHash, composer, setKeyHash, composer, afterKeyHash);
                    NodeUpdater.set(setModifier, composer, rowModifier);
                    String cancel = StringResources.getString(R.string.common_cancel, composer);
                    OwnTVButtonStyle style = OwnTVButtonStyle.SECONDARY;
                    TvComposeUtilsKt.TvActionButton(cancel, this.onCancel, null, style, null, false, false, null, false, composer, 3072, 500);
                    // The show label still goes through BindingUtils.resolveString, here with the
                    // settings_customize_show resource.
                    TvComposeUtilsKt.TvActionButton(BindingUtils.resolveString(1.0F, true, composer, R.string.settings_customize_show, composer), onShow, null, style, null, false,
                            false, null, false, composer, 3072, 500);
                    // Hide again gets the focus requester modifier and no style, as in case 0.
                    String hide = StringResources.getString(R.string.settings_customize_hide, composer);
                    UiModifier hideModifier = ComposeUtilsKt.applyCursorStyle(empty, focusRequester);
                    TvComposeUtilsKt.TvActionButton(hide, onHide, hideModifier, null, null, false, false, null, false, composer, 0, 504);
                    // Closes the same three nodes as in case 0.
                    ComposeText.endNodes(composer, true, true, true);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
        }
    }
}
