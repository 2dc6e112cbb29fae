/*
 * A two-argument callback that either emits dialog content into a Composer or updates a color from
 * two floats. Each constructor stores six captured references in fixed slots and sets kind, and
 * invoke casts the slots back according to kind. Kinds 0 and 1 build a box, column and row node
 * tree by hand and remember child lambdas across recompositions. Kind 2 switches between an icon
 * preview and an icon picker. Kinds 3 to 10 forward their six slots to one composable each. Any
 * other kind writes the two float arguments to states and passes a hex color string on.
 */
package unnamed;

import com.guidetv.app.direct.R;

import java.util.List;
import java.util.Set;

import tv.own.owntv.core.brand.AppIcon;
import tv.own.owntv.ui.components.BrowseMode;
import tv.own.owntv.ui.components.OwnTVButtonStyle;

/**
 * Two-argument lambda shared by several screens: captures a handful of
 * references, and {@code kind} selects which body {@code invoke} runs.
 */
public final class ScreenContentLambda implements Function2 {
    /**
     * Kinds 1 to 10 come from the typed constructors. Kind 0 and any value outside 0..10 can only
     * come from the generic constructor, and values outside 0..10 run the default color body.
     */
    public final byte kind;
    /**
     * Each slot's meaning depends on kind. invoke casts a slot to the type its constructor stored
     * there, so building with the wrong types fails with ClassCastException at call time, not at
     * construction.
     */
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;
    public final Object captured4;
    public final Object captured5;
    public final Object captured6;

    /**
     * Kind 6 puts the first supplier in slot 3, text in slot 2, the requester in slot 6, the
     * second supplier in slot 1, the third in slot 4 and the modifier in slot 5. invoke hands them
     * to ActionPanel in this constructor's parameter order.
     */
    public ScreenContentLambda(ValueSupplier2 first, String text, FocusRequester focusRequester, ValueSupplier2 second,
            ValueSupplier2 third, Modifier3 modifier, int i) {
        kind = 6;
        this.captured3 = first;
        this.captured2 = text;
        this.captured6 = focusRequester;
        this.captured1 = second;
        this.captured4 = third;
        this.captured5 = modifier;
    }

    /**
     * Kind 2 puts onDismiss in slot 3, icon in slot 1, onSelect in slot 5, targetIcon in slot 2,
     * the requester in slot 6 and the pending-icon state in slot 4.
     */
    public ScreenContentLambda(ValueSupplier2 onDismiss, AppIcon icon, Action onSelect, AppIcon targetIcon,
            FocusRequester focusRequester, MutableState pendingIcon) {
        kind = 2;
        this.captured3 = onDismiss;
        this.captured1 = icon;
        this.captured5 = onSelect;
        this.captured2 = targetIcon;
        this.captured6 = focusRequester;
        this.captured4 = pendingIcon;
    }

    /**
     * Kind 1 puts typography in slot 1, title in slot 2, message in slot 4, the requester in slot
     * 6, cancel in slot 3 and reset in slot 5.
     */
    public ScreenContentLambda(Typography typography, String title, String message, FocusRequester focusRequester,
            ValueSupplier2 onCancel, ValueSupplier2 onReset) {
        kind = 1;
        this.captured1 = typography;
        this.captured2 = title;
        this.captured4 = message;
        this.captured6 = focusRequester;
        this.captured3 = onCancel;
        this.captured5 = onReset;
    }

    /**
     * Kind 3 fills slots 1, 2, 5, 3, 4 and 6 in parameter order. invoke passes them to
     * EmptyState3.Content in that same parameter order.
     */
    public ScreenContentLambda(CompanionState state, Flow3 flow, Action onAction, ValueSupplier2 onDismiss,
            Action onSecondaryAction, ValueSupplier2 onClose, int i) {
        kind = 3;
        this.captured1 = state;
        this.captured2 = flow;
        this.captured5 = onAction;
        this.captured3 = onDismiss;
        this.captured4 = onSecondaryAction;
        this.captured6 = onClose;
    }

    /**
     * Generic constructor whose kind comes from the caller; it maps first to slot 1, second to
     * slot 2, third to slot 4, action to slot 5, fourth to slot 6 and fifth to slot 3. Kind 0
     * expects typography, a message string, a list, the select action, a requester and a close
     * supplier. The default body expects five MutableStates around the action.
     */
    public ScreenContentLambda(Object first, Object second, Object third, Action action, Object fourth, Object fifth,
            byte kind) {
        this.kind = kind;
        captured1 = first;
        captured2 = second;
        captured4 = third;
        captured5 = action;
        captured6 = fourth;
        captured3 = fifth;
    }

    /**
     * Kind 5 puts title in slot 2, subtitle in slot 1, content in slot 4, onAction in slot 5,
     * onConfirm in slot 3 and onDismiss in slot 6. LabeledField gets them back in this parameter
     * order.
     */
    public ScreenContentLambda(String title, String subtitle, Function2 content, Action onAction,
            ValueSupplier2 onConfirm, ValueSupplier2 onDismiss, int i) {
        kind = 5;
        this.captured2 = title;
        this.captured1 = subtitle;
        this.captured4 = content;
        this.captured5 = onAction;
        this.captured3 = onConfirm;
        this.captured6 = onDismiss;
    }

    /**
     * Kind 4 puts title in slot 2, options in slot 4, onSelect in slot 5, onDismiss in slot 3, the
     * requester in slot 6 and the modifier in slot 1. OptionList receives them in that order.
     */
    public ScreenContentLambda(String title, List options, Action onSelect, ValueSupplier2 onDismiss,
            FocusRequester focusRequester, Modifier3 modifier, int i) {
        kind = 4;
        this.captured2 = title;
        this.captured4 = options;
        this.captured5 = onSelect;
        this.captured3 = onDismiss;
        this.captured6 = focusRequester;
        this.captured1 = modifier;
    }

    /**
     * Kind 7 puts title in slot 2, items in slot 4, state in slot 1, onSelect in slot 5, onToggle
     * in slot 6 and onDismiss in slot 3. ChannelSelectionPanel receives them in that order.
     */
    public ScreenContentLambda(String title, List items, PanelState state, Action onSelect, Action onToggle,
            ValueSupplier2 onDismiss, int i) {
        kind = 7;
        this.captured2 = title;
        this.captured4 = items;
        this.captured1 = state;
        this.captured5 = onSelect;
        this.captured6 = onToggle;
        this.captured3 = onDismiss;
    }

    /**
     * Kind 9 puts title in slot 2, mode in slot 1, onModeSelected in slot 5, onDismiss in slot 3,
     * selection in slot 4 and onToggle in slot 6. BrowseModePicker gets them in that order.
     */
    public ScreenContentLambda(String title, BrowseMode mode, Action onModeSelected, ValueSupplier2 onDismiss,
            Set selection, Action onToggle, int i) {
        kind = 9;
        this.captured2 = title;
        this.captured1 = mode;
        this.captured5 = onModeSelected;
        this.captured3 = onDismiss;
        this.captured4 = selection;
        this.captured6 = onToggle;
    }

    /**
     * Kind 10 puts categories in slot 4, the selected id (which may be null) in slot 1, the click
     * action in slot 5, focus in slot 3, more in slot 2 and the modifier provider in slot 6.
     */
    public ScreenContentLambda(List categories, Long selectedCategoryId, Action onCategoryClick,
            ValueSupplier2 onCategoryFocused, ValueSupplier2 onMoreRequested, ValueSupplier2 modifierProvider, int i) {
        kind = 10;
        this.captured4 = categories;
        this.captured1 = selectedCategoryId;
        this.captured5 = onCategoryClick;
        this.captured3 = onCategoryFocused;
        this.captured2 = onMoreRequested;
        this.captured6 = modifierProvider;
    }

    /**
     * Kind 8 stores its six arguments in slots 1 to 6 in order, and ImportResultPanel receives
     * them back the same way.
     */
    public ScreenContentLambda(ImportResult result, Listener listener, ValueSupplier2 onPrimary,
            ValueSupplier2 onSecondary, ValueSupplier2 onTertiary, ValueSupplier2 onBack, int i) {
        kind = 8;
        this.captured1 = result;
        this.captured2 = listener;
        this.captured3 = onPrimary;
        this.captured4 = onSecondary;
        this.captured5 = onTertiary;
        this.captured6 = onBack;
    }

    /**
     * For kinds 0 to 10 the arguments are a Composer and a boxed Integer of change flags; any
     * other kind expects two Floats instead. Every branch returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                Typography typography = (Typography) captured1;
                String str3 = (String) captured2;
                List list2 = (List) captured4;
                Action action4 = (Action) captured5;
                FocusRequester focusRequester4 = (FocusRequester) captured6;
                ValueSupplier2 action6 = (ValueSupplier2) captured3;
                Composer composer = (Composer) p1;
                int i = (Integer) p2;
                // The body runs unless shouldExecute, given bits from the flags, reports that it
                // can be skipped. In that case skipToGroupEnd keeps whatever this group emitted
                // before.
                if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
                    // The outer box fills the available size. Every node below is emitted the same
                    // way: compute policy, key hash, locals and materialized modifier, then start
                    // a reusable node.
                    Modifier3 boxModifier = BindingUtils.withPadding(ModifiersKt.fillSize, 0.0F, composer, 1);
                    BoxMeasurePolicy boxPolicy = BoxPolicies.boxPolicy(StateEqualityPolicy.topStart, false);
                    int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                    ComposeRoot boxLocals = composer.currentLocalMap();
                    Modifier3 boxMaterialized = Closer2.materialize(composer, boxModifier);
                    UiNodeCompanion.instance.getClass();
                    composer.startReusableNode();
                    // While inserting, a new layout node is created; on recomposition the existing
                    // node is reused. Either way a node must exist before the updates below apply
                    // to it.
                    if (composer.inserting) {
                        composer.createNode(UiNodeFactories.layoutNode);
                    } else {
                        composer.useNode();
                    }
                    // The updaters run in the order policy, locals, key hash, modifier, and each
                    // one writes only when the value differs from the stored one. The key hash
                    // slot is recorded right after the hash is set.
                    NodeUpdater setMeasurePolicy = StateEqualityPolicy.setMeasurePolicy;
                    ComposeUtilsKt2.updateIfChanged(setMeasurePolicy, composer, boxPolicy);
                    NodeUpdater setLocals = StateEqualityPolicy.setLocals;
                    ComposeUtilsKt2.updateIfChanged(setLocals, composer, boxLocals);
                    Integer boxHash = boxKeyHash;
                    NodeUpdater setKeyHash = StateEqualityPolicy.setKeyHash;
                    ComposeUtilsKt2.updateIfChanged(setKeyHash, composer, boxHash);
                    ComposableLambdaSlot slot = StateEqualityPolicy.keyHashSlot;
                    ComposeUtilsKt2.recordNode(composer, slot);
                    NodeUpdater setModifier = StateEqualityPolicy.setModifier;
                    ComposeUtilsKt2.updateIfChanged(setModifier, composer, boxMaterialized);
                    // The column is the dialog panel. Kind 1 builds the same shape with 500 and 28
                    // where this uses 480 and 24.
                    Modifier3 panelModifier = DialogModifiers.panel(480.0F, 0.0F, 24.0F, null, null, composer, 58);
                    ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top,
                            StateEqualityPolicy.start, composer, 0);
                    int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                    ComposeRoot columnLocals = composer.currentLocalMap();
                    Modifier3 columnMaterialized = Closer2.materialize(composer, panelModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(UiNodeFactories.layoutNode);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtilsKt2.updateIfChanged(setMeasurePolicy, composer, columnPolicy);
                    ComposeUtilsKt2.updateIfChanged(setLocals, composer, columnLocals);
                    LoadAnclargIcons.applyKeyHash(columnKeyHash, composer, setKeyHash, composer, slot);
                    ComposeUtilsKt2.updateIfChanged(setModifier, composer, columnMaterialized);
                    // The title comes from a string resource. The message from slot 2 follows in
                    // the body style and secondary text color.
                    String title = StringResources.stringResource(R.string.player_subtitles_delete_title, composer);
                    RequestFactory typographyLocal = TypographyLocals.local;
                    Font2 titleStyle = ((ThemeLocal) composer.consume(typographyLocal)).titleLarge;
                    Shortcut.text(title, null, typography.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            null, titleStyle, composer, 0, 0, 65530);
                    ResultKt.spacer(composer, ModifiersKt.paddingVertical(Loader.base, 4.0F));
                    Font2 bodyStyle = ((ThemeLocal) composer.consume(typographyLocal)).bodyMedium;
                    Shortcut.text(str3, null, typography.textSecondary, 0L, null, null, 0L, null, 0L, 2, false, 1, 0,
                            null, bodyStyle, composer, 0, 3120, 55290);
                    // The list height stays within 0..260, so a long list scrolls inside the panel
                    // instead of stretching it.
                    Modifier3 listModifier = ModifiersKt.heightRange(0.0F, 260.0F, 1,
                            LoadAnclargIcons.spacedFullWidth(Loader.base, 14.0F, composer, Loader.base, 1.0F));
                    Padding listSpacing = new Padding(6.0F, new SpacingAlignment((byte) 0));
                    // The item-content lambda is rebuilt only when the list, the select action or
                    // the color set changes, or when nothing has been remembered yet (the empty
                    // sentinel). Otherwise the stored instance is reused, so the list sees the
                    // same lambda across recompositions.
                    boolean changedInputs = composer.changed(list2) | composer.changedInstance(action4)
                            | composer.changedInstance(typography);
                    Object listContent = composer.rememberedValue();
                    if (changedInputs || listContent == TypeTag.empty) {
                        ListContentLambda lambda = new ListContentLambda(list2, focusRequester4, action4, typography,
                                (byte) 2);
                        composer.updateRememberedValue(lambda);
                        listContent = lambda;
                    }
                    Objects2.scrollList(listModifier, null, null, listSpacing, null, null, false, null,
                            (Action) listContent, composer, 24582, 494);
                    Modifier3 rowModifier = LoadAnclargIcons.spacedFullWidth(Loader.base, 16.0F, composer, Loader.base,
                            1.0F);
                    RowMeasurePolicy2 rowPolicy = ChecksPlus.rowPolicy(Arrangements.start,
                            StateEqualityPolicy.centerVertically, composer, 6);
                    int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                    ComposeRoot rowLocals = composer.currentLocalMap();
                    Modifier3 rowMaterialized = Closer2.materialize(composer, rowModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(UiNodeFactories.layoutNode);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtilsKt2.updateIfChanged(setMeasurePolicy, composer, rowPolicy);
                    ComposeUtilsKt2.updateIfChanged(setLocals, composer, rowLocals);
                    LoadAnclargIcons.applyKeyHash(rowKeyHash, composer, setKeyHash, composer, slot);
                    ComposeUtilsKt2.updateIfChanged(setModifier, composer, rowMaterialized);
                    // One secondary-style button, labelled by the close resource, calls the
                    // supplier from slot 3.
                    TvComposeUtilsKt.tvButton(StringResources.stringResource(R.string.settings_close, composer), action6,
                            null, OwnTVButtonStyle.SECONDARY, null, false, false, null, false, composer, 3072, 500);
                    // Ends the nested nodes opened in this branch before the group returns.
                    LoadAnclargIcons.endNodes(composer, true, true, true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Confirmation dialog: title from slot 2, message from slot 4, then a row holding
                // Cancel and Reset.
                Typography typography = (Typography) captured1;
                String str4 = (String) captured2;
                String str7 = (String) captured4;
                FocusRequester focusRequester5 = (FocusRequester) captured6;
                ValueSupplier2 action5 = (ValueSupplier2) captured3;
                ValueSupplier2 onReset = (ValueSupplier2) captured5;
                Composer composer = (Composer) p1;
                int i = (Integer) p2;
                if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
                    Modifier3 boxModifier = BindingUtils.withPadding(ModifiersKt.fillSize, 0.0F, composer, 1);
                    BoxMeasurePolicy boxPolicy = BoxPolicies.boxPolicy(StateEqualityPolicy.topStart, false);
                    int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                    ComposeRoot boxLocals = composer.currentLocalMap();
                    Modifier3 boxMaterialized = Closer2.materialize(composer, boxModifier);
                    UiNodeCompanion.instance.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(UiNodeFactories.layoutNode);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater setMeasurePolicy = StateEqualityPolicy.setMeasurePolicy;
                    ComposeUtilsKt2.updateIfChanged(setMeasurePolicy, composer, boxPolicy);
                    NodeUpdater setLocals = StateEqualityPolicy.setLocals;
                    ComposeUtilsKt2.updateIfChanged(setLocals, composer, boxLocals);
                    Integer boxHash = boxKeyHash;
                    NodeUpdater setKeyHash = StateEqualityPolicy.setKeyHash;
                    ComposeUtilsKt2.updateIfChanged(setKeyHash, composer, boxHash);
                    ComposableLambdaSlot slot = StateEqualityPolicy.keyHashSlot;
                    ComposeUtilsKt2.recordNode(composer, slot);
                    NodeUpdater setModifier = StateEqualityPolicy.setModifier;
                    ComposeUtilsKt2.updateIfChanged(setModifier, composer, boxMaterialized);
                    Modifier3 panelModifier = DialogModifiers.panel(500.0F, 0.0F, 28.0F, null, null, composer, 58);
                    ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top,
                            StateEqualityPolicy.start, composer, 0);
                    int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                    ComposeRoot columnLocals = composer.currentLocalMap();
                    Modifier3 columnMaterialized = Closer2.materialize(composer, panelModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(UiNodeFactories.layoutNode);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtilsKt2.updateIfChanged(setMeasurePolicy, composer, columnPolicy);
                    ComposeUtilsKt2.updateIfChanged(setLocals, composer, columnLocals);
                    LoadAnclargIcons.applyKeyHash(columnKeyHash, composer, setKeyHash, composer, slot);
                    ComposeUtilsKt2.updateIfChanged(setModifier, composer, columnMaterialized);
                    RequestFactory typographyLocal = TypographyLocals.local;
                    Font2 titleStyle = ((ThemeLocal) composer.consume(typographyLocal)).titleLarge;
                    Shortcut.text(str4, null, typography.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            null, titleStyle, composer, 0, 0, 65530);
                    // A 12-unit gap separates title and message, where kind 0 uses 4.
                    ResultKt.spacer(composer, ModifiersKt.paddingVertical(Loader.base, 12.0F));
                    Font2 bodyStyle = ((ThemeLocal) composer.consume(typographyLocal)).bodyMedium;
                    Shortcut.text(str7, null, typography.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            null, bodyStyle, composer, 0, 0, 65530);
                    Modifier3 spacerModifier = LoadAnclargIcons.spacedFullWidth(Loader.base, 20.0F, composer,
                            Loader.base, 1.0F);
                    // The buttons are spaced 12 apart and centered vertically in the row.
                    RowMeasurePolicy2 rowPolicy = ChecksPlus.rowPolicy(
                            new Padding(12.0F, new SpacingAlignment((byte) 0)), StateEqualityPolicy.centerVertically,
                            composer, 6);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    ComposeRoot localMap = composer.currentLocalMap();
                    Modifier3 composedModifier = Closer2.materialize(composer, spacerModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(UiNodeFactories.layoutNode);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtilsKt2.updateIfChanged(setMeasurePolicy, composer, rowPolicy);
                    ComposeUtilsKt2.updateIfChanged(setLocals, composer, localMap);
                    LoadAnclargIcons.applyKeyHash(hashCode, composer, setKeyHash, composer, slot);
                    ComposeUtilsKt2.updateIfChanged(setModifier, composer, composedModifier);
                    String label2 = StringResources.stringResource(R.string.common_cancel, composer);
                    OwnTVButtonStyle btnDefault3 = OwnTVButtonStyle.SECONDARY;
                    // The slot-6 requester is attached to Cancel only, so a focus request through
                    // it lands on Cancel rather than on Reset.
                    TvComposeUtilsKt.tvButton(label2, action5, FocusModifiers.requestFocus(Loader.base, focusRequester5),
                            btnDefault3, null, false, false, null, false, composer, 3072, 496);
                    TvComposeUtilsKt.tvButton(
                            BindingUtils.labelWithWeight(1.0F, true, composer, R.string.common_reset, composer), onReset,
                            null, null, null, false, false, null, false, composer, 0, 508);
                    LoadAnclargIcons.endNodes(composer, true, true, true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ValueSupplier2 action7 = (ValueSupplier2) captured3;
                AppIcon icon = (AppIcon) captured1;
                Action action8 = (Action) captured5;
                AppIcon targetIcon = (AppIcon) captured2;
                FocusRequester focusRequester6 = (FocusRequester) captured6;
                ContentState2 iconsValueDelegate = (MutableState) captured4;
                Composer composer = (Composer) p1;
                int i = (Integer) p2;
                if (composer.shouldExecute(1 & i, (i & 3) != 2)) {
                    // A non-null pending icon shows its preview with the dismiss supplier, and
                    // null shows the picker. Each branch opens a replace group with its own key,
                    // so their stored slots never mix when the state flips.
                    AppIcon iconAtFiniteValue = (AppIcon) iconsValueDelegate.getValue();
                    if (iconAtFiniteValue != null) {
                        composer.startReplaceGroup(-1328562688);
                        NavObjectTypeKt.appIconPreview(iconAtFiniteValue, action7, composer, 0);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-1328471889);
                        String extendedAdaptivePlane = StringResources.stringResource(R.string.settings_app_icon,
                                composer);
                        RequestFactory typographyLocal = TypographyLocals.local;
                        Font2 labelLarge = ((ThemeLocal) composer.consume(typographyLocal)).labelLarge;
                        RequestFactory ticketId = ThemeColors2.defaultScheme;
                        Shortcut.text(extendedAdaptivePlane, null, ((Typography) composer.consume(ticketId)).textPrimary,
                                0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, labelLarge, composer, 0, 0, 65530);
                        String stringResource = LoadAnclargIcons.spacedString(6.0F, R.string.settings_app_icon_summary,
                                composer, composer, Loader.base);
                        Font2 bodySmall = ((ThemeLocal) composer.consume(typographyLocal)).bodySmall;
                        Shortcut.text(stringResource, null, ((Typography) composer.consume(ticketId)).textSecondary,
                                0L, null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, bodySmall, composer,
                                0, 0, 65018);
                        ResultKt.spacer(composer, ModifiersKt.paddingVertical(Loader.base, 18.0F));
                        // The picker's select callback is remembered. It is rebuilt when the
                        // select action, the target icon (compared by ordinal) or the dismiss
                        // supplier changes, or on first composition, and it also holds the
                        // pending-icon state.
                        boolean familyFilter = composer.changedInstance(action8)
                                | composer.changedInt(targetIcon.ordinal()) | composer.changedInstance(action7);
                        Object expectedPayloadTypes = composer.rememberedValue();
                        if (familyFilter || expectedPayloadTypes == TypeTag.empty) {
                            SuspendActionLambda2 suspendActionLambda2 = new SuspendActionLambda2(action8, targetIcon,
                                    action7, iconsValueDelegate, (byte) 0);
                            composer.updateRememberedValue(suspendActionLambda2);
                            expectedPayloadTypes = suspendActionLambda2;
                        }
                        // The picker starts from the icon in slot 1 and has the slot-6 requester
                        // attached.
                        NavObjectTypeKt.appIconPicker(icon, (Action) expectedPayloadTypes, null, focusRequester6,
                                composer, 3072);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                // Kinds 3 to 10 unbox the flags only so that a null argument fails early, then
                // pass all six slots to one composable with a value derived through
                // updateChangedFlags.
                CompanionState companionState = (CompanionState) captured1;
                Flow3 rawYSlice = (Flow3) captured2;
                Action action9 = (Action) captured5;
                ValueSupplier2 rawXSlice = (ValueSupplier2) captured3;
                Action modifierProvider = (Action) captured4;
                ValueSupplier2 stateProvider = (ValueSupplier2) captured6;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // Content receives state, flow, action, dismiss, secondary action and close, in
                // the kind-3 constructor's order.
                EmptyState3.Content(companionState, rawYSlice, action9, rawXSlice, modifierProvider, stateProvider,
                        composer, ContextChecks.updateChangedFlags(196609));
                return Unit.INSTANCE;
            }
            case 4: {
                String trailingIcon = (String) captured2;
                List trailingIconContentDescription = (List) captured4;
                Action trailingIconScaleX = (Action) captured5;
                ValueSupplier2 trailingIconScaleY = (ValueSupplier2) captured3;
                FocusRequester trailingIconAlpha = (FocusRequester) captured6;
                Modifier3 trailingIconColor = (Modifier3) captured1;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // OptionList receives the title, options, select action, dismiss supplier,
                // requester and modifier.
                FlowUtils.OptionList(trailingIcon, trailingIconContentDescription, trailingIconScaleX,
                        trailingIconScaleY, trailingIconAlpha, trailingIconColor, composer,
                        ContextChecks.updateChangedFlags(196609));
                return Unit.INSTANCE;
            }
            case 5: {
                String title = (String) captured2;
                String modifierKey = (String) captured1;
                Function2 analyticsContext = (Function2) captured4;
                Action analyticsModifier = (Action) captured5;
                ValueSupplier2 screenWithEnv = (ValueSupplier2) captured3;
                ValueSupplier2 screenCount = (ValueSupplier2) captured6;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // The first two strings go in as title and subtitle, followed by the content
                // lambda, the action and both suppliers.
                ShellFlowCombiner.LabeledField(title, modifierKey, analyticsContext, analyticsModifier, screenWithEnv,
                        screenCount, composer, ContextChecks.updateChangedFlags(196609));
                return Unit.INSTANCE;
            }
            case 6: {
                ValueSupplier2 environments = (ValueSupplier2) captured3;
                String modifierCachingEnabled = (String) captured2;
                FocusRequester screenCount = (FocusRequester) captured6;
                ValueSupplier2 screenWithEnv = (ValueSupplier2) captured1;
                ValueSupplier2 analyticsModifier = (ValueSupplier2) captured4;
                Modifier3 p5 = (Modifier3) captured5;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // This call receives the suppliers and requester in constructor order, with a
                // different constant in the flags derivation than the neighbouring kinds.
                ShellFlowCombiner.ActionPanel(environments, modifierCachingEnabled, screenCount, screenWithEnv,
                        analyticsModifier, p5, composer, ContextChecks.updateChangedFlags(385));
                return Unit.INSTANCE;
            }
            case 7: {
                String channelsLabel = (String) captured2;
                List query = (List) captured4;
                PanelState channels = (PanelState) captured1;
                Action state2 = (Action) captured5;
                Action state3 = (Action) captured6;
                ValueSupplier2 colors = (ValueSupplier2) captured3;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // The panel state comes from slot 1, between the items list and the two actions.
                tv.own.owntv.features.shell.components.SettingsComponents.ChannelSelectionPanel(channelsLabel, query,
                        channels, state2, state3, colors, composer, ContextChecks.updateChangedFlags(196609));
                return Unit.INSTANCE;
            }
            case 8: {
                ImportResult importResult = (ImportResult) captured1;
                Listener state = (Listener) captured2;
                ValueSupplier2 trailingIcon = (ValueSupplier2) captured3;
                ValueSupplier2 iconsValueDelegate = (ValueSupplier2) captured4;
                ValueSupplier2 analyticsModifier = (ValueSupplier2) captured5;
                ValueSupplier2 offsetApplied = (ValueSupplier2) captured6;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // The import result and listener come first, then the four suppliers from slots 3
                // to 6.
                tv.own.owntv.features.setup.SetupScreens.ImportResultPanel(importResult, state, trailingIcon,
                        iconsValueDelegate, analyticsModifier, offsetApplied, composer,
                        ContextChecks.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 9: {
                String label = (String) captured2;
                BrowseMode listener = (BrowseMode) captured1;
                Action listenerKey = (Action) captured5;
                ValueSupplier2 p5 = (ValueSupplier2) captured3;
                Set screenWithEnv = (Set) captured4;
                Action p7 = (Action) captured6;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // The selection set comes from slot 4, and the dismiss supplier from slot 3.
                ShellFlowCombiner.BrowseModePicker(label, listener, listenerKey, p5, screenWithEnv, p7, composer,
                        ContextChecks.updateChangedFlags(196609));
                return Unit.INSTANCE;
            }
            case 10: {
                List categoriesLabel = (List) captured4;
                Long selectedCategoryId = (Long) captured1;
                Action onCategoryClick = (Action) captured5;
                ValueSupplier2 onCategoryFocused = (ValueSupplier2) captured3;
                ValueSupplier2 onMoreRequested = (ValueSupplier2) captured2;
                ValueSupplier2 modifierProvider = (ValueSupplier2) captured6;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // The selected id may be null, since slot 1 holds a boxed Long.
                Dispatch.CategoryRail(categoriesLabel, selectedCategoryId, onCategoryClick, onCategoryFocused,
                        onMoreRequested, modifierProvider, composer, ContextChecks.updateChangedFlags(3073));
                return Unit.INSTANCE;
            }
            default: {
                // Any kind outside 0..10 lands here. The two float arguments are written to the
                // states in slots 1 and 2, then three components are read: the first from the
                // slot-4 state and the others back from slots 1 and 2.
                MutableState dispatcher = (MutableState) captured1;
                MutableState previewRangeStates = (MutableState) captured2;
                ContentState2 emitNewState = (MutableState) captured4;
                Action trailingIcon = (Action) captured5;
                MutableState playerView = (MutableState) captured6;
                MutableState loadedTrailingCount2 = (MutableState) captured3;
                // Both arguments must be Floats or the casts throw, while the reads below accept
                // any Number held in the states.
                float params = ((Float) p1).floatValue();
                float state = ((Float) p2).floatValue();
                // The writes come before the reads, so f2 and f3 equal the arguments. For example,
                // p1 = 0.5 and p2 = 0.8 give toHexString(f, 0.5, 0.8), with f the current slot-4
                // value.
                dispatcher.setValue(Float.valueOf(params));
                previewRangeStates.setValue(Float.valueOf(state));
                float f = ((Number) emitNewState.getValue()).floatValue();
                float f2 = ((Number) dispatcher.getValue()).floatValue();
                float f3 = ((Number) previewRangeStates.getValue()).floatValue();
                // The resulting hex string goes to applyColor with the action and the states from
                // slots 6 and 3.
                tv.own.owntv.features.settings.ColorSettings.applyColor(trailingIcon, playerView, loadedTrailingCount2,
                        ColorPaletteKt.toHexString(f, f2, f3));
                return Unit.INSTANCE;
            }
        }
    }
}
