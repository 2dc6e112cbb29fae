/*
 * A composable lambda with two behaviours, picked by a variant byte that each constructor sets.
 * Variant 0 draws a dialog: a focus-grouped box holding a column with the title, a spacer, one
 * menu item per available action, dividers between action groups, and a final Close item, with the
 * first action tied to the focus requester. Variant 1 forwards every flag and callback to
 * AppHelpers.HomeRowActions. model and extra are untyped slots whose meaning depends on the
 * variant, so each case casts them back before use.
 */
package unnamed;

import com.guidetv.app.direct.R;

import java.util.Iterator;

import tv.own.owntv.core.model.ContentMenu;
import tv.own.owntv.ui.components.OwnTVIcon;

public final class ContentMenuLambda implements Function2 {
    /**
     * This is 0 from the dialog constructor and 1 from the row constructor, and invoke sends any
     * non-zero value to the row branch.
     */
    public final byte variant;
    /**
     * Holds the Typography in variant 0 and the CustomizeItemRow in variant 1.
     */
    public final Object model;
    /**
     * Holds the title String in variant 0 and the second FocusRequester in variant 1.
     */
    public final Object extra;
    public final ValueSupplier2 onClose;
    public final boolean favourite;
    public final ValueSupplier2 onFavourite;
    public final ValueSupplier2 onRename;
    public final ValueSupplier2 onMatchEpg;
    public final ValueSupplier2 onEpgOffset;
    public final boolean catchupAvailable;
    public final ValueSupplier2 onCatchup;
    public final ValueSupplier2 onRecord;
    public final ValueSupplier2 onPlayExternal;
    public final ValueSupplier2 onAddToMultiview;
    public final boolean movable;
    public final ValueSupplier2 onMove;
    public final ValueSupplier2 onMoveToCategory;
    public final ValueSupplier2 onHide;
    public final boolean inHistory;
    public final ValueSupplier2 onRemoveHistory;
    public final FocusRequester focusRequester;

    /**
     * For variant 0, the casts in invoke rely on model holding the Typography and extra holding
     * the title, so these two assignments must stay paired with those casts.
     */
    public ContentMenuLambda(Typography typography, String title, ValueSupplier2 onClose, boolean favourite, ValueSupplier2 onFavourite, ValueSupplier2 onRename, ValueSupplier2 onMatchEpg, ValueSupplier2 onEpgOffset, boolean catchupAvailable, ValueSupplier2 onCatchup, ValueSupplier2 onRecord, ValueSupplier2 onPlayExternal, ValueSupplier2 onAddToMultiview, boolean movable, ValueSupplier2 onMove, ValueSupplier2 onMoveToCategory, ValueSupplier2 onHide, boolean inHistory, ValueSupplier2 onRemoveHistory, FocusRequester focusRequester) {
        this.variant = 0;
        this.model = typography;
        this.extra = title;
        this.onClose = onClose;
        this.favourite = favourite;
        this.onFavourite = onFavourite;
        this.onRename = onRename;
        this.onMatchEpg = onMatchEpg;
        this.onEpgOffset = onEpgOffset;
        this.catchupAvailable = catchupAvailable;
        this.onCatchup = onCatchup;
        this.onRecord = onRecord;
        this.onPlayExternal = onPlayExternal;
        this.onAddToMultiview = onAddToMultiview;
        this.movable = movable;
        this.onMove = onMove;
        this.onMoveToCategory = onMoveToCategory;
        this.onHide = onHide;
        this.inHistory = inHistory;
        this.onRemoveHistory = onRemoveHistory;
        this.focusRequester = focusRequester;
    }

    /**
     * For variant 1, extra holds the second focus requester, which invoke passes on to
     * HomeRowActions next to focusRequester.
     */
    public ContentMenuLambda(CustomizeItemRow row, boolean favourite, boolean catchupAvailable, boolean movable, boolean inHistory, FocusRequester focusRequester, FocusRequester secondFocusRequester, ValueSupplier2 onClose, ValueSupplier2 onFavourite, ValueSupplier2 onRename, ValueSupplier2 onMatchEpg, ValueSupplier2 onEpgOffset, ValueSupplier2 onCatchup, ValueSupplier2 onRecord, ValueSupplier2 onPlayExternal, ValueSupplier2 onAddToMultiview, ValueSupplier2 onMove, ValueSupplier2 onMoveToCategory, ValueSupplier2 onHide, ValueSupplier2 onRemoveHistory, int flags) {
        this.variant = 1;
        this.model = row;
        this.favourite = favourite;
        this.catchupAvailable = catchupAvailable;
        this.movable = movable;
        this.inHistory = inHistory;
        this.focusRequester = focusRequester;
        this.extra = secondFocusRequester;
        this.onClose = onClose;
        this.onFavourite = onFavourite;
        this.onRename = onRename;
        this.onMatchEpg = onMatchEpg;
        this.onEpgOffset = onEpgOffset;
        this.onCatchup = onCatchup;
        this.onRecord = onRecord;
        this.onPlayExternal = onPlayExternal;
        this.onAddToMultiview = onAddToMultiview;
        this.onMove = onMove;
        this.onMoveToCategory = onMoveToCategory;
        this.onHide = onHide;
        this.onRemoveHistory = onRemoveHistory;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Object extra = this.extra;
        Object model = this.model;
        switch (variant) {
            case 0:
                Typography typography = (Typography) model;
                String title = (String) extra;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // When this returns false, the whole group is skipped and the earlier output
                // stays. It gets bit 0 of the changed mask and whether the mask's low two bits
                // differ from 2.
                if (composer.shouldSkip(intValue & 1, (intValue & 3) != 2)) {
                    // Modifiers wrap from the inside out: fill width is applied first, then dialog
                    // width, dialog padding and finally the focus group.
                    Modifier boxModifier = FocusModifiers.focusGroup(PaddingModifiers.dialogPadding(WidthModifiers.dialogWidth(AppHelpers.toFill(SizeModifiers.fillWidth, 0.0f, composer, 1))));
                    MeasurePolicy boxPolicy = BoxLayouts.measurePolicy(StateEqualityPolicy.dialogBoxAlignment, false);
                    // The key hash, the local scope and the materialized modifier are captured
                    // before the node exists, because the setters below write them into it.
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    ComposeRoot currentCompositionLocalScope = composer.currentCompositionLocalScope();
                    Modifier materializeModifier = Closer2.materializeModifier(composer, boxModifier);
                    BoxDefaults.defaultValue.getClass();
                    composer.endDefaults();
                    // While inserting, a new layout node is created; on recomposition the existing
                    // node is reused, and each updateIfChanged call writes its value only when it
                    // differs from the stored one.
                    if (composer.inserting) {
                        composer.createNode(ViewState.nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtilsKt2.updateIfChanged(StateEqualityPolicy.setMeasurePolicy, composer, boxPolicy);
                    ComposeUtilsKt2.updateIfChanged(StateEqualityPolicy.setLocalScope, composer, currentCompositionLocalScope);
                    Integer keyHashValue = Integer.valueOf(keyHash);
                    ComposeUtilsKt2.updateIfChanged(StateEqualityPolicy.setKeyHash, composer, keyHashValue);
                    ComposableLambdaSlot applyKeyHash = StateEqualityPolicy.applyKeyHash;
                    ComposeUtilsKt2.recordNode(composer, applyKeyHash);
                    ComposeUtilsKt2.updateIfChanged(StateEqualityPolicy.setModifier, composer, materializeModifier);
                    Modifier dialogContainer = AppHelpers.dialogContainer(0.0f, 0.0f, 0.0f, null, null, composer, 63);
                    Logger2 spacingBase = new Logger2((byte) 0);
                    // The inner column's measure policy is built from a spacing value of 4.0 and
                    // the column alignment, and its node is created and updated in the same way as
                    // the box.
                    Painter2 columnPolicy = DefaultsHolder3.rememberDefaults(new Padding(4.0f, spacingBase), StateEqualityPolicy.columnAlignment, composer, 6);
                    int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                    ComposeRoot columnLocalScope = composer.currentCompositionLocalScope();
                    Modifier columnModifier = Closer2.materializeModifier(composer, dialogContainer);
                    composer.endDefaults();
                    if (composer.inserting) {
                        composer.createNode(ViewState.nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtilsKt2.updateIfChanged(StateEqualityPolicy.setMeasurePolicy, composer, columnPolicy);
                    ComposeUtilsKt2.updateIfChanged(StateEqualityPolicy.setLocalScope, composer, columnLocalScope);
                    ComposeText.updateNode(columnKeyHash, composer, StateEqualityPolicy.setKeyHash, composer, applyKeyHash);
                    ComposeUtilsKt2.updateIfChanged(StateEqualityPolicy.setModifier, composer, columnModifier);
                    // Draws the title in the typography's title style, together with the theme
                    // text style read from the current composition local.
                    SettingsText.draw(title, null, typography.title, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, ((ThemeValues) composer.consume(ThemeLocal.current)).textStyle, composer, 0, 3120, 55290);
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    // Puts a gap of 8 between the title and the first action.
                    Spacers.verticalSpacer(composer, SizeModifiers.height(modifierCompanion, 8.0f));
                    // The action list is built inside its own replaceable group, which the
                    // endReplaceableGroup call right after asFrozenList closes.
                    composer.startReplaceableGroup(-257725973);
                    ItemList actions = ComposeUtilsKt.createDefaultList();
                    // The group key and the label both switch with favourite, so the add and
                    // remove strings are looked up in different groups. Each conditional below
                    // also opens a group whose key is unique to its branch, which keeps the slot
                    // table aligned when a flag flips between recompositions.
                    int favouriteGroupKey = this.favourite ? 1443015966 : 1443017723;
                    int favouriteLabel = this.favourite ? R.string.content_remove_favourite : R.string.content_add_favourite;
                    // The MenuAction arguments are key, label, icon, divider group, callback and a
                    // final int. Group numbers are 0 for favourite and rename, 1 for EPG, catchup,
                    // record, external play and multiview, 2 for the two move actions, and 3 for
                    // hide and history.
                    actions.add(new MenuAction("favourite", ComposeText.stringResourceInGroup(composer, favouriteGroupKey, favouriteLabel, composer, false), OwnTVIcon.FAVORITE, 0, this.onFavourite, 8));
                    actions.add(new MenuAction("rename", StringResources.getString(R.string.content_rename, composer), null, 0, this.onRename, 12));
                    actions.add(new MenuAction("match_epg", StringResources.getString(R.string.content_match_epg, composer), OwnTVIcon.EPG, 1, this.onMatchEpg, 8));
                    actions.add(new MenuAction("epg_offset", StringResources.getString(R.string.content_epg_time_offset, composer), OwnTVIcon.EPG, 1, this.onEpgOffset, 8));
                    // Catchup is listed only when catchupAvailable is true, and both branches
                    // share the endReplaceableGroup after the if.
                    if (this.catchupAvailable) {
                        composer.startReplaceableGroup(1443034929);
                        actions.add(new MenuAction("catchup", StringResources.getString(R.string.content_catchup, composer), null, 1, this.onCatchup, 12));
                    } else {
                        composer.startReplaceableGroup(1784505941);
                    }
                    composer.endReplaceableGroup(false);
                    actions.add(new MenuAction("record", StringResources.getString(R.string.recording_record, composer), OwnTVIcon.LIVE_TV, 1, this.onRecord, 8));
                    actions.add(new MenuAction("play_external", StringResources.getString(R.string.content_play_external_short, composer), OwnTVIcon.PLAY, 1, this.onPlayExternal, 8));
                    ValueSupplier2 onAddToMultiview = this.onAddToMultiview;
                    // The multiview action is added only when its callback is non-null.
                    if (onAddToMultiview != null) {
                        composer.startReplaceableGroup(1785252483);
                        actions.add(new MenuAction("add_to_multiview", StringResources.getString(R.string.multiview_add_to, composer), OwnTVIcon.LIST_GRID, 1, onAddToMultiview, 8));
                        composer.endReplaceableGroup(false);
                    } else {
                        composer.startReplaceableGroup(1785423541);
                        composer.endReplaceableGroup(false);
                    }
                    // A single movable flag controls both move actions.
                    if (this.movable) {
                        composer.startReplaceableGroup(1785461888);
                        actions.add(new MenuAction("move", StringResources.getString(R.string.content_move, composer), null, 2, this.onMove, 12));
                        actions.add(new MenuAction("move_to_category", StringResources.getString(R.string.content_move_to_category, composer), null, 2, this.onMoveToCategory, 12));
                        composer.endReplaceableGroup(false);
                    } else {
                        composer.startReplaceableGroup(1785728085);
                        composer.endReplaceableGroup(false);
                    }
                    // Hide is added in every case.
                    actions.add(new MenuAction("hide", StringResources.getString(R.string.content_hide_channel, composer), null, 3, this.onHide, 4));
                    // Remove-from-history is added only for items in history, and the shared call
                    // after the branch closes its group.
                    if (this.inHistory) {
                        composer.startReplaceableGroup(1443082973);
                        actions.add(new MenuAction("remove_history", StringResources.getString(R.string.content_remove_history, composer), null, 3, this.onRemoveHistory, 4));
                    } else {
                        composer.startReplaceableGroup(1786037589);
                    }
                    composer.endReplaceableGroup(false);
                    ItemList menu = ComposeUtilsKt.asFrozenList(actions);
                    composer.endReplaceableGroup(false);
                    composer.startReplaceableGroup(-257650531);
                    // The built list passes through menuItemsFor with the LIVE menu type, and the
                    // items are drawn in the order that result yields them.
                    Iterator iterator = TvComposeUtilsKt.menuItemsFor(ContentMenu.LIVE, menu, composer).iterator();
                    int index = 0;
                    Integer previousGroup = null;
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        int nextIndex = index + 1;
                        // Guards against the index counter wrapping past Integer.MAX_VALUE.
                        if (index < 0) {
                            ComposeUtilsKt.throwIndexOverflow();
                            throw null;
                        }
                        MenuAction menuAction = (MenuAction) next;
                        // a divider separates consecutive actions of different groups
                        if (previousGroup == null || menuAction.group == previousGroup.intValue()) {
                            composer.startReplaceableGroup(1009276362);
                        } else {
                            composer.startReplaceableGroup(-2045653300);
                            ShellFlowCombiner.drawDivider(0, composer);
                        }
                        composer.endReplaceableGroup(false);
                        // previousGroup changes only after the divider check. For example, with
                        // groups 0, 0, 1, 1, 3, the first item sees null and the second sees 0, so
                        // neither gets a divider. A divider then comes before the third item (0 vs
                        // 1) and before the fifth (1 vs 3).
                        previousGroup = Integer.valueOf(menuAction.group);
                        String label = menuAction.label;
                        ValueSupplier2 onClick = menuAction.onClick;
                        OwnTVIcon icon = menuAction.icon;
                        // Only the item at index 0 gets the modifier built with focusRequester;
                        // the others use the plain companion.
                        ShellFlowCombiner.drawMenuItem(0, 0, onClick, composer, SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f).then(index == 0 ? ComposeUtilsKt.applyCursorStyle(modifierCompanion, this.focusRequester) : modifierCompanion), label, icon, menuAction.destructive);
                        index = nextIndex;
                    }
                    composer.endReplaceableGroup(false);
                    // A divider always separates the last action from Close.
                    ShellFlowCombiner.drawDivider(0, composer);
                    String closeLabel = StringResources.getString(R.string.content_close, composer);
                    Modifier closeModifier = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f);
                    // Close is not in the list given to menuItemsFor, so it is drawn whatever that
                    // result holds.
                    ShellFlowCombiner.drawMenuItem(3456, 16, this.onClose, composer, closeModifier, closeLabel, OwnTVIcon.CLOSE, false);
                    // These two ends with true close the column node and then the box node, the
                    // reverse of the order in which they were created.
                    composer.endReplaceableGroup(true);
                    composer.endReplaceableGroup(true);
                } else {
                    composer.skipCurrentGroup();
                }
                return unit;
            default:
                CustomizeItemRow row = (CustomizeItemRow) model;
                FocusRequester secondFocusRequester = (FocusRequester) extra;
                Composer rowComposer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The forwarded changed flags come from updateChangedFlags(1) and not from
                // changedArg.
                int changedFlags = Bits.updateChangedFlags(1);
                // The arguments follow the variant 1 constructor's parameter order, from row
                // through onRemoveHistory.
                AppHelpers.HomeRowActions(row, this.favourite, this.catchupAvailable, this.movable, this.inHistory, this.focusRequester, secondFocusRequester, this.onClose, this.onFavourite, this.onRename, this.onMatchEpg, this.onEpgOffset, this.onCatchup, this.onRecord, this.onPlayExternal, this.onAddToMultiview, this.onMove, this.onMoveToCategory, this.onHide, this.onRemoveHistory, rowComposer, changedFlags);
                return unit;
        }
    }
}
