/*
 * Compose content lambda that draws a settings panel for a content menu. It lists the menu's
 * stored keys, shows each one with its option label, marks the selected row, and ends with save
 * and cancel buttons. With kind 0 the lambda emits the panel directly: a full-screen box that
 * handles key events, holding a column with the title, a hint, the item rows and a button row.
 * With any other kind it builds a kind-0 copy from the same fields and passes it to a backdrop
 * wrapper. The selection store and the items state are shared by the key handler, the row actions
 * and the save action.
 */
package unnamed;

import com.guidetv.app.direct.R;

import java.util.Iterator;
import java.util.List;

import tv.own.owntv.core.model.ContentMenu;
import tv.own.owntv.ui.components.OwnTVButtonStyle;

public final class ContentMenuSettingsContent implements Function2 {
    // 0 renders the panel itself, any other value wraps it in a dimmed backdrop
    public final byte kind;
    /**
     * Focus target given to row 0 when nothing is selected, that is when selectedIndex() is
     * negative.
     */
    public final FocusRequester defaultColor;
    public final Function0 onCancel;
    public final Function1 onSave;
    /**
     * Focus target given to the row whose index equals the store's selectedIndex().
     */
    public final FocusRequester selectedColor;
    public final RecentChannelStore selection;
    /**
     * Holds the List of String keys to render, in display order. It is read during composition, so
     * replacing its value recomposes the rows. Each key must equal the key of some entry in
     * options.
     */
    public final MutableState itemsState$delegate;
    public final ContentMenu contentMenu;
    public final PanelColors labels;
    /**
     * LabelOption entries, each pairing a key with the string resource used as that row's label.
     */
    public final List options;

    /**
     * The parameter order differs from the field order: recentChannelStore becomes selection,
     * panelColors becomes labels, the first FocusRequester becomes selectedColor and the second
     * becomes defaultColor.
     */
    public ContentMenuSettingsContent(RecentChannelStore recentChannelStore, MutableState mutableState, ContentMenu contentMenu, PanelColors panelColors, List options, FocusRequester focusRequester, FocusRequester focusRequester2, Function1 function1, Function0 function0, byte kind) {
        this.kind = kind;
        this.selection = recentChannelStore;
        this.itemsState$delegate = mutableState;
        this.contentMenu = contentMenu;
        this.labels = panelColors;
        this.options = options;
        this.selectedColor = focusRequester;
        this.defaultColor = focusRequester2;
        this.onSave = function1;
        this.onCancel = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                NodeProperty setModifier = LayoutStatics.setModifier;
                KeyHashUpdater applyKeyHash = LayoutStatics.applyCompositeKeyHash;
                NodeProperty setKeyHash = LayoutStatics.setCompositeKeyHash;
                NodeProperty setLocals = LayoutStatics.setCompositionLocalMap;
                NodeProperty setPolicy = LayoutStatics.setMeasurePolicy;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Bit 0 and the low two bits of the changed mask decide whether the body runs.
                // When it does not run, skipToGroupEnd keeps the earlier output.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    Modifier screenModifier = ScreenModifiers.fullScreen(SizeKt.fillWholeMaxSize, 0.0f, composer, 1);
                    RecentChannelStore recentChannelStore = this.selection;
                    // The key handler is rebuilt only when the store or the items state changes,
                    // or on first composition when the slot still holds Empty. Otherwise the
                    // remembered instance is reused across recompositions.
                    boolean f = composer.changed(recentChannelStore);
                    MutableState mutableState = this.itemsState$delegate;
                    boolean f2 = f | composer.changed(mutableState);
                    Object O = composer.rememberedValue();
                    EmptySentinel empty = ComposerCompanion.Empty;
                    if (f2 || O == empty) {
                        O = new MenuLambdas(recentChannelStore, mutableState, (byte) 7);
                        composer.updateRememberedValue(O);
                    }
                    Modifier keyModifier = KeyEventModifiers.onKeyEvent(screenModifier, (Function1) O);
                    MeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(LayoutStatics.boxAlignment, false);
                    int keyHash = Long.hashCode(composer.compositeKeyHashCode);
                    CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                    Modifier boxModifier = CommonKt.materializeModifier(composer, keyModifier);
                    ComposeUiNode.Companion.getClass();
                    // Outer box node. A new node is created while inserting and the existing one
                    // is reused otherwise. Policy, locals, key hash and modifier are then set on
                    // it in that order.
                    composer.startReusableNode();
                    boolean inserting = composer.inserting;
                    NodeFactory nodeFactory = NodeFactories.layoutNode;
                    if (inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(setPolicy, composer, boxPolicy);
                    Updater.set(setLocals, composer, localMap);
                    ComposeText.setCompositeKeyHash(keyHash, composer, setKeyHash, composer, applyKeyHash);
                    Updater.set(setModifier, composer, boxModifier);
                    Modifier panelModifier = SurfaceModifiers.surface(480.0f, 0.0f, 24.0f, null, null, composer, 58);
                    // Column children are spaced 8 apart. It sits inside the surface modifier
                    // built just above.
                    ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new SpacedAligned(8.0f, new Logger((byte) 0)), LayoutStatics.columnAlignment, composer, 6);
                    int keyHash2 = Long.hashCode(composer.compositeKeyHashCode);
                    CompositionLocalMap localMap2 = composer.currentCompositionLocalMap();
                    Modifier columnModifier = CommonKt.materializeModifier(composer, panelModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(setPolicy, composer, columnPolicy);
                    Updater.set(setLocals, composer, localMap2);
                    ComposeText.setCompositeKeyHash(keyHash2, composer, setKeyHash, composer, applyKeyHash);
                    Updater.set(setModifier, composer, columnModifier);
                    String title = SettingsComposables.contentMenuTitle(this.contentMenu, composer);
                    CompositionLocal themeLocal = ThemeLocal.current;
                    TextStyle textStyle = ((ThemeValues) composer.consume(themeLocal)).titleStyle;
                    PanelColors panelColors = this.labels;
                    // Title and hint take their colours from labels and their styles from the
                    // theme local.
                    TextKt.Text(title, null, panelColors.titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
                    String g = StringResources.stringResource(R.string.settings_content_menus_hint, composer);
                    TextStyle textStyle2 = ((ThemeValues) composer.consume(themeLocal)).hintStyle;
                    TextKt.Text(g, null, panelColors.hintColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle2, composer, 0, 0, 65530);
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    SpacerKt.Spacer(composer, SizeKt.height(modifierCompanion, 4.0f));
                    // Replace group around the row loop, closed by composer.end(false) after the
                    // loop. This lets the number of rows change between compositions.
                    composer.startReplaceGroup(1612828606);
                    Iterator it = ((List) mutableState.getValue()).iterator();
                    // i7 is the row index. It counts only keys that matched an option, because the
                    // index advances only on a match.
                    int i7 = 0;
                    items:
                    while (it.hasNext()) {
                        Object next = it.next();
                        int i8 = i7 + 1;
                        // Guards the running index against int overflow wrapping it negative.
                        if (i7 < 0) {
                            ComposeUtilsKt.throwIndexOverflow();
                            throw null;
                        }
                        String str = (String) next;
                        // Every stored key has to match one of the known options
                        for (LabelOption labelOption : (List<LabelOption>) this.options) {
                            if (labelOption.key.equals(str)) {
                                String g4 = StringResources.stringResource(labelOption.labelRes, composer);
                                // True only for the row at the store's current selected index.
                                boolean z = recentChannelStore.selectedIndex() == i7;
                                // Each row's click action is remembered separately, keyed on the
                                // store and that row's index. A row keeps its action until either
                                // of those changes.
                                boolean f6 = composer.changed(recentChannelStore) | composer.changed(i7);
                                Object O5 = composer.rememberedValue();
                                if (f6 || O5 == empty) {
                                    O5 = new ItemSelectAction(i7, recentChannelStore, (byte) 0);
                                    composer.updateRememberedValue(O5);
                                }
                                // The row fills the width and gets a cursor style chosen by index.
                                // With selectedIndex 2, row 2 uses selectedColor and the others
                                // get the plain modifier. With selectedIndex -1, row 0 uses
                                // defaultColor. The same z flag is passed as the selected state.
                                SettingsComposables.selectableItem(0, (Function0) O5, composer,
                                        SizeKt.fillMaxWidth(modifierCompanion, 1.0f)
                                        .then(recentChannelStore.selectedIndex() == i7 ? ComposeUtilsKt.applyCursorStyle(modifierCompanion, this.selectedColor)
                                        : recentChannelStore.selectedIndex() < 0 && i7 == 0 ? ComposeUtilsKt.applyCursorStyle(modifierCompanion, this.defaultColor) : modifierCompanion), g4, z);
                                i7 = i8;
                                continue items;
                            }
                        }
                        Logger.fail("Collection contains no element matching the predicate.");
                        return null;
                    }
                    composer.end(false);
                    SpacerKt.Spacer(composer, SizeKt.height(modifierCompanion, 4.0f));
                    // The buttons are 12 apart, and each has weight 1, so they split the row width
                    // equally.
                    SpacedAligned rowSpacing = new SpacedAligned(12.0f, new Logger((byte) 0));
                    Modifier fillMaxWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
                    RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowSpacing, LayoutStatics.rowAlignment, composer, 6);
                    int keyHash3 = Long.hashCode(composer.compositeKeyHashCode);
                    CompositionLocalMap localMap3 = composer.currentCompositionLocalMap();
                    Modifier rowModifier = CommonKt.materializeModifier(composer, fillMaxWidth);
                    ComposeUiNode.Companion.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(setPolicy, composer, rowPolicy);
                    Updater.set(setLocals, composer, localMap3);
                    ComposeText.setCompositeKeyHash(keyHash3, composer, setKeyHash, composer, applyKeyHash);
                    Updater.set(setModifier, composer, rowModifier);
                    String g2 = StringResources.stringResource(R.string.common_save, composer);
                    Function1 function1 = this.onSave;
                    // The save action wraps onSave together with the items state. It is rebuilt
                    // when either changes, so it always sees the current key list.
                    boolean f3 = composer.changed(function1) | composer.changed(mutableState);
                    Object O2 = composer.rememberedValue();
                    if (f3 || O2 == empty) {
                        O2 = new ActionLambdas(function1, mutableState, (byte) 3);
                        composer.updateRememberedValue(O2);
                    }
                    TvComposeUtilsKt.TvActionButton(g2, (Function0) O2, RowWeights.weight(modifierCompanion, 1.0f), null, null, false, false, null, false, composer, 0, 504);
                    String g3 = StringResources.stringResource(R.string.common_cancel, composer);
                    OwnTVButtonStyle style = OwnTVButtonStyle.SECONDARY;
                    Modifier h5 = RowWeights.weight(modifierCompanion, 1.0f);
                    // Cancel uses the secondary style and calls onCancel directly, with no
                    // remembered wrapper.
                    TvComposeUtilsKt.TvActionButton(g3, this.onCancel, h5, style, null, false, false, null, false, composer, 3072, 496);
                    // Runs once the row, column and box contents are all emitted, closing the
                    // nodes started above.
                    ComposeText.endNodes(composer, true, true, true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            // Every nonzero kind lands here and only adds the backdrop around the kind-0 panel.
            default:
                Composer composer2 = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer2.shouldExecute(1 & flags, (flags & 3) != 2)) {
                    // Fixed key 1413985786 lets rememberLambda keep the same slot across
                    // recompositions. The backdrop is drawn at 0.75 behind the panel.
                    StyleFactory.withBackdrop(0.75f, ComposableLambdaSlot.rememberLambda(1413985786, new ContentMenuSettingsContent(this.selection, this.itemsState$delegate, this.contentMenu, this.labels, this.options, this.selectedColor, this.defaultColor, this.onSave, this.onCancel, (byte) 0), composer2), composer2, 54, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
