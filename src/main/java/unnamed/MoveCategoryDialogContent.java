/*
 * Packs four unrelated two-argument callbacks into one class, with the branch chosen by the kind
 * byte that each constructor sets. Kind 0 draws the move-category dialog, kinds 1 and 2 hand the
 * composer to liveRowSection and panelContent, and kind 3 launches a refresh coroutine. The nine
 * Object fields are shared slots whose meaning depends on kind. Each constructor fills them in its
 * own order, and invoke casts them back in the matching order, so a slot filled under one kind
 * must be read with that kind's cast. All fields are final, so an instance always runs the same
 * branch.
 */
package unnamed;

import com.guidetv.app.direct.R;

import java.util.List;

import tv.own.owntv.core.model.HomeLiveRowMode;
import tv.own.owntv.core.nav.MainSection;
import tv.own.owntv.ui.components.OwnTVButtonStyle;

public final class MoveCategoryDialogContent implements Function2 {
    /**
     * Selects the branch in invoke. The constructors set 0 to 3, and any value other than 0, 1 or
     * 2 falls to the default branch, which expects the slots filled by the kind-3 constructor.
     */
    public final byte kind;
    public final Object category;
    public final Object categoryName;
    public final Object onDismiss;
    public final Object items;
    public final Object sheetState;
    public final Object nameState;
    public final Object descriptionState;
    public final Object onConfirm;
    public final Object onCancelContent;

    /**
     * Kind 3: the slots hold the scope, view models, section, content host, player and three state
     * holders that the launched refresh coroutine needs. For this kind, invoke expects a Long and
     * a List as its arguments instead of a composer and flags.
     */
    public MoveCategoryDialogContent(CoroutineScope scope, ChannelsViewModel channelsViewModel, MainSection section, HeroPreviewViewModel heroPreviewViewModel, ContentHost contentHost, MpvPlayer player, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.kind = (byte) 3;
        this.category = scope;
        this.categoryName = channelsViewModel;
        this.onDismiss = section;
        this.onConfirm = heroPreviewViewModel;
        this.items = contentHost;
        this.sheetState = player;
        this.nameState = mutableState;
        this.descriptionState = mutableState2;
        this.onCancelContent = mutableState3;
    }

    /**
     * Kind 0: the slots hold what the dialog needs: colors from typography, the category name
     * substituted into the description, the item list, the focus requester, two state holders, the
     * callback used by the cancel button and the function wrapped by the move button.
     */
    public MoveCategoryDialogContent(Typography typography, String str, ValueSupplier2 plVar, List list, FocusRequester focusRequester, MutableState mutableState, MutableState mutableState2, ValueSupplier2 plVar2, Function2 function2) {
        this.kind = (byte) 0;
        this.category = typography;
        this.categoryName = str;
        this.onDismiss = plVar;
        this.items = list;
        this.sheetState = focusRequester;
        this.nameState = mutableState;
        this.descriptionState = mutableState2;
        this.onConfirm = plVar2;
        this.onCancelContent = function2;
    }

    /**
     * Kind 1: the slots are filled so that invoke can pass them to liveRowSection in that
     * function's argument order.
     */
    public MoveCategoryDialogContent(String str, HomeLiveRowMode homeLiveRowMode, List list, ResultRecord res, Function2 function2, ValueSupplier2 plVar, FocusRequester focusRequester, ValueSupplier2 plVar2, Modifier3 cor, int i) {
        this.kind = (byte) 1;
        this.categoryName = str;
        this.category = homeLiveRowMode;
        this.items = list;
        this.nameState = res;
        this.onCancelContent = function2;
        this.onDismiss = plVar;
        this.sheetState = focusRequester;
        this.onConfirm = plVar2;
        this.descriptionState = cor;
    }

    /**
     * Kind 2: the same arrangement for panelContent, with the panel state in category and the
     * modifier in onCancelContent.
     */
    public MoveCategoryDialogContent(PanelState panelState, ValueSupplier2 plVar, ValueSupplier2 plVar2, ValueSupplier2 plVar3, ValueSupplier2 plVar4, ValueSupplier2 plVar5, FocusRequester focusRequester, ValueSupplier2 plVar6, Modifier3 cor, int i) {
        this.kind = (byte) 2;
        this.category = panelState;
        this.onDismiss = plVar;
        this.onConfirm = plVar2;
        this.categoryName = plVar3;
        this.items = plVar4;
        this.nameState = plVar5;
        this.sheetState = focusRequester;
        this.descriptionState = plVar6;
        this.onCancelContent = cor;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        // All slots are loaded up front, and each branch below casts only the ones its constructor
        // filled.
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        Object onCancelContent = this.onCancelContent;
        Object descriptionState = this.descriptionState;
        Object nameState = this.nameState;
        Object sheetState = this.sheetState;
        Object items = this.items;
        Object onConfirm = this.onConfirm;
        Object onDismiss = this.onDismiss;
        Object categoryName = this.categoryName;
        Object category = this.category;
        switch (b) {
            case 0: {
                Typography typography = (Typography) category;
                String str = (String) categoryName;
                ValueSupplier2 plVar = (ValueSupplier2) onDismiss;
                List list = (List) items;
                FocusRequester focusRequester = (FocusRequester) sheetState;
                MutableState mutableState = (MutableState) nameState;
                MutableState mutableState2 = (MutableState) descriptionState;
                ValueSupplier2 plVar2 = (ValueSupplier2) onConfirm;
                Function2 function2 = (Function2) onCancelContent;
                Composer composer = (Composer) obj;
                // For kind 0 the second argument is the change-flag int. With i = 2, the second
                // value passed to shouldExecute is false; with i = 0 or 3 it is true. When
                // shouldExecute returns false, the whole body is skipped through skipToGroupEnd.
                int i = (Integer) obj2;
                if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
                    // The outer box fills the available size, and its content is placed by the box
                    // alignment policy.
                    Modifier3 fillSize = BindingUtils.applyModifier(ModifiersKt.fillSize, 0.0f, composer, 1);
                    Painter2 centered = MotionSpecs.getSpec(StateEqualityPolicy.boxAlignment, false);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    ComposeRoot l = composer.currentLocalMap();
                    Modifier3 materialize = Closer2.materialize(composer, fillSize);
                    DefaultsHolder4.defaultValue.getClass();
                    // Node emission pattern: start a node, create it when inserting or reuse the
                    // existing one on recomposition, then set the measure policy, local map,
                    // composite key and modifier in that order. The same pattern repeats below for
                    // the column and the button row.
                    composer.startNode();
                    boolean inserting = composer.inserting;
                    NodeFactory factory = ViewState.nodeFactory;
                    if (inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter measurePolicySetter = StateEqualityPolicy.measurePolicySetter;
                    ComposeUtilsKt2.setNodeValue(measurePolicySetter, composer, centered);
                    NodeSetter localMapSetter = StateEqualityPolicy.localMapSetter;
                    ComposeUtilsKt2.setNodeValue(localMapSetter, composer, l);
                    Integer integer = hashCode;
                    NodeSetter compositeKeySetter = StateEqualityPolicy.compositeKeySetter;
                    ComposeUtilsKt2.setNodeValue(compositeKeySetter, composer, integer);
                    NodeCallback compositeKeyCallback = StateEqualityPolicy.compositeKeyCallback;
                    ComposeUtilsKt2.runNodeCallback(composer, compositeKeyCallback);
                    NodeSetter modifierSetter = StateEqualityPolicy.modifierSetter;
                    ComposeUtilsKt2.setNodeValue(modifierSetter, composer, materialize);
                    Modifier3 surface = AppHelpers.dialogSurfaceModifier(560.0f, 0.0f, 28.0f, null, null, composer, 58);
                    // The inner column, on the dialog surface modifier, holds in order the title,
                    // description, category list, toggle card and button row.
                    ColumnMeasurePolicy centered2 = DefaultsHolder3.rememberDefaults(Arrangement.ALIGN_CENTER, StateEqualityPolicy.columnAlignment, composer, 0);
                    int hashCode1 = Long.hashCode(composer.compoundKeyHash);
                    ComposeRoot l2 = composer.currentLocalMap();
                    Modifier3 materialize2 = Closer2.materialize(composer, surface);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtilsKt2.setNodeValue(measurePolicySetter, composer, centered2);
                    ComposeUtilsKt2.setNodeValue(localMapSetter, composer, l2);
                    ComposeText.setCompositeKey(hashCode1, composer, compositeKeySetter, composer, compositeKeyCallback);
                    ComposeUtilsKt2.setNodeValue(modifierSetter, composer, materialize2);
                    String title = StringResources.stringResource(R.string.settings_move_category_title, composer);
                    Context context = ThemeLocal.local;
                    TextAppearance titleStyle = ((ThemeValues) composer.consume(context)).titleStyle;
                    SettingsText.text(title, null, typography.titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65530);
                    Modifier2 empty = Modifier2.EMPTY;
                    ResultKt.spacer(composer, ModifiersKt.paddingVertical(empty, 6.0f));
                    // The category name passed to the constructor is substituted into the
                    // description string.
                    String description = StringResources.formattedStringResource(R.string.settings_move_category_description, new Object[]{str}, composer);
                    TextAppearance bodyStyle = ((ThemeValues) composer.consume(context)).bodyStyle;
                    SettingsText.text(description, null, typography.descriptionColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65530);
                    ResultKt.spacer(composer, ModifiersKt.paddingVertical(empty, 16.0f));
                    // List items are spaced 8 apart; the buttons further down are spaced 12 apart.
                    Padding padding = new Padding(8.0f, new Logger2((byte) 0));
                    Modifier3 categories = ModifiersKt.paddingVertical(empty, 320.0f);
                    boolean categoriesChanged = composer.changed(plVar) | composer.changed(typography) | composer.changedInstance(list);
                    Object value = composer.rememberedValue();
                    TypeTag noValue = NoValue.VALUE;
                    // The list content is rebuilt when plVar or typography change by equality, or
                    // when the list changes by instance. It is also built on first composition,
                    // while the slot still holds NoValue; otherwise the remembered one is reused.
                    if (categoriesChanged || value == noValue) {
                        ListContentAction listContent = new ListContentAction(list, focusRequester, plVar, typography, mutableState, (byte) 8);
                        composer.updateRememberedValue(listContent);
                        value = listContent;
                    }
                    Objects2.lazyList(categories, null, null, padding, null, null, false, null, (Action) value, composer, 24582, 494);
                    // mutableState2 supplies the checked state of the card below, and the card's
                    // click action is built around the same holder.
                    boolean booleanValue = (Boolean) AtomicUtils.getStateWithPadding(empty, 14.0f, composer, mutableState2);
                    ShapeValue shape = ((ShapeScheme) composer.consume(ShapeLocal.local)).shape;
                    Modifier3 fillWidth = ModifiersKt.fillWidth(empty, 1.0f);
                    AlignmentValue alignment = StateEqualityPolicy.contentAlignment;
                    Object toggle = composer.rememberedValue();
                    // The toggle action has no keys, so it is created once on first composition
                    // and then reused from its slot.
                    if (toggle == noValue) {
                        toggle = new BooleanToggleAction(mutableState2, (byte) 29);
                        composer.updateRememberedValue(toggle);
                    }
                    // The card's content is a composable lambda that receives the category name,
                    // typography and the same state holder.
                    Bits.selectableCard((ValueSupplier2) toggle, fillWidth, booleanValue, false, null, shape, 0L, 0L, 0L, 0.0f, 0, null, 0.0f, 0.0f,
                            false, false, null, false, alignment, DelayKt.composableLambda(573144853, new MoveCategoryRow(str, typography, mutableState2), composer), composer, 54,
                            905969664, 262104);
                    Modifier3 rowModifier = ComposeText.spacedFillWidth(empty, 20.0f, composer, empty, 1.0f);
                    RowMeasurePolicy2 style = StyleFactory.remember(new Padding(12.0f, new Logger2((byte) 0)), StateEqualityPolicy.rowAlignment, composer, 6);
                    int hashCode2 = Long.hashCode(composer.compoundKeyHash);
                    ComposeRoot l3 = composer.currentLocalMap();
                    Modifier3 decorated = Closer2.materialize(composer, rowModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtilsKt2.setNodeValue(measurePolicySetter, composer, style);
                    ComposeUtilsKt2.setNodeValue(localMapSetter, composer, l3);
                    ComposeText.setCompositeKey(hashCode2, composer, compositeKeySetter, composer, compositeKeyCallback);
                    ComposeUtilsKt2.setNodeValue(modifierSetter, composer, decorated);
                    String cancelText = StringResources.stringResource(R.string.common_cancel, composer);
                    OwnTVButtonStyle button2 = OwnTVButtonStyle.SECONDARY;
                    // The cancel button invokes plVar2, the callback stored in the onConfirm slot.
                    TvComposeUtilsKt.button(cancelText, plVar2, null, button2, null, false, false, null, false, composer, 3072, 500);
                    String confirmText = BindingUtils.spacedStringResource(1.0f, true, composer, R.string.settings_move_category_action, composer);
                    // The move button is enabled only while mutableState holds a non-null string.
                    // The same holder is handed to the list content above, so the button follows
                    // what is stored there.
                    boolean enabled = (String) mutableState.getValue() != null;
                    boolean detach = composer.changed(function2);
                    Object saveCallback = composer.rememberedValue();
                    // The save action wraps function2 together with both state holders. It is
                    // rebuilt only when function2 changes, or on first composition.
                    if (detach || saveCallback == noValue) {
                        saveCallback = new MoveCategoryAction(mutableState, function2, mutableState2);
                        composer.updateRememberedValue(saveCallback);
                    }
                    TvComposeUtilsKt.button(confirmText, (ValueSupplier2) saveCallback, null, button2, null, enabled, false, null, false, composer, 3072, 468);
                    // At this point the box, the surface column and the button row are still open.
                    // This call comes after the last child, so every element above is placed
                    // inside them.
                    ComposeText.endNodes(composer, true, true, true);
                } else {
                    // Nothing changed and skipping is allowed, so the previously emitted content
                    // is kept.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                String str2 = (String) categoryName;
                HomeLiveRowMode homeLiveRowMode = (HomeLiveRowMode) category;
                List list3 = (List) items;
                ResultRecord res = (ResultRecord) nameState;
                Function2 function22 = (Function2) onCancelContent;
                ValueSupplier2 plVar13 = (ValueSupplier2) onDismiss;
                FocusRequester focusRequester2 = (FocusRequester) sheetState;
                ValueSupplier2 plVar14 = (ValueSupplier2) onConfirm;
                Modifier3 cor = (Modifier3) descriptionState;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                EmptyState3.liveRowSection(str2, homeLiveRowMode, list3, res, function22, plVar13, focusRequester2, plVar14, cor, composer2, Bits.updateChangedFlags(100663297));
                return unit;
            }
            case 2: {
                PanelState panelState = (PanelState) category;
                ValueSupplier2 plVar15 = (ValueSupplier2) onDismiss;
                ValueSupplier2 plVar16 = (ValueSupplier2) onConfirm;
                ValueSupplier2 plVar17 = (ValueSupplier2) categoryName;
                ValueSupplier2 plVar18 = (ValueSupplier2) items;
                ValueSupplier2 plVar19 = (ValueSupplier2) nameState;
                FocusRequester focusRequester3 = (FocusRequester) sheetState;
                ValueSupplier2 plVar20 = (ValueSupplier2) descriptionState;
                Modifier3 cor2 = (Modifier3) onCancelContent;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Same handling as kind 1, with panelContent as the target.
                ObjectUtils.panelContent(panelState, plVar15, plVar16, plVar17, plVar18, plVar19, focusRequester3, plVar20, cor2, composer3, Bits.updateChangedFlags(1572865));
                return unit;
            }
            default: {
                CoroutineScope scope = (CoroutineScope) category;
                ChannelsViewModel channelsViewModel = (ChannelsViewModel) categoryName;
                MainSection section = (MainSection) onDismiss;
                HeroPreviewViewModel heroPreviewViewModel = (HeroPreviewViewModel) onConfirm;
                ContentHost contentHost = (ContentHost) items;
                MpvPlayer player = (MpvPlayer) sheetState;
                MutableState mutableState5 = (MutableState) nameState;
                MutableState mutableState6 = (MutableState) descriptionState;
                MutableState mutableState7 = (MutableState) onCancelContent;
                // In this branch the arguments are data: the first is unboxed to a long, and the
                // second must be a non-null list. Both are passed into the coroutine.
                long longValue = (Long) obj;
                List list4 = (List) obj2;
                list4.getClass();
                // Passing null for context and start with mask 3 leaves both at launch's defaults.
                // The call returns immediately, and the refresh runs in the stored scope.
                BuildersKt.launch(scope, null, null, new ShellRefreshAction(channelsViewModel, longValue, list4, section, heroPreviewViewModel, contentHost, player, mutableState5, mutableState6, mutableState7, null), 3);
                return unit;
            }
        }
    }
}
