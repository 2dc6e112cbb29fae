/*
 * Packs nine small callbacks into one two-argument function: classId chooses the body, and state
 * and content hold the two values that body works on, cast back to their real types inside invoke.
 * Most bodies are composable: the first argument is a Composer and the second a flags int, and
 * each body either does its work or calls skipCurrentGroup when shouldExecute refuses. Case 2
 * measures a layout and returns the measure result, and case 7 draws with a canvas and pointer;
 * every other case returns Unit. The classId given to a constructor must match the types stored in
 * state and content, or the casts in invoke throw ClassCastException.
 */
package unnamed;

import tv.own.owntv.MainActivity;

public final class ComposableBody implements Function2 {

    /**
     * Selects the branch of invoke: values 0 to 7 each pick their own case, and any other value
     * runs the theme-building default.
     */
    public final byte classId;
    public final Object content;
    public final Object state;

    /**
     * Fixes classId at 4, the locale-binding case; the int argument is not stored.
     */
    public ComposableBody(AppLocaleManager localeManager, ComposableBlock content, int i) {
        this.classId = 4;
        this.state = localeManager;
        this.content = content;
    }

    /**
     * General constructor: obj becomes state and obj2 becomes content, and they must match the
     * casts of the case that b selects.
     */
    public ComposableBody(Object obj, Object obj2, byte b) {
        this.classId = b;
        this.state = obj;
        this.content = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object objInvoke;
        byte b = this.classId;
        Unit unit = Unit.INSTANCE;
        Object objInstance = null;
        switch (b) {
            case 0:
                VisibilityHolder visibilityHolder = (VisibilityHolder) this.state;
                Function2 body = (Function2) this.content;
                Composer composer = (Composer) obj;
                int flags0 = (Integer) obj2;
                // Bit 0 and the low two bits of the flags are handed to the composer; with flags 2
                // the second argument is false, and with 0, 1 or 3 it is true. When shouldExecute
                // returns false, the else branch skips the whole group.
                if (composer.shouldExecute(flags0 & 1, (flags0 & 3) != 2)) {
                    Boolean visible = (Boolean) visibilityHolder.visible.getValue();
                    boolean boolBooleanValue = visible;
                    // The visibility is stored as the group's value before changed compares it, so
                    // the composer can tell whether it flipped since the last pass.
                    composer.updateValue(visible);
                    boolean zChanged = composer.changed(boolBooleanValue);
                    if (boolBooleanValue) {
                        body.invoke(composer, 0);
                    } else {
                        // Deactivating needs a group that has emitted no nodes so far; a node
                        // already emitted ends in ComposerErrors.fail.
                        if (composer.nodeCount != 0) {
                            ComposerErrors.fail("No nodes can be emitted before calling deactivateToEndGroup");
                        }
                        // While inserting there is nothing to remove. Otherwise a hidden state
                        // that did not change only moves the reader to the group's end, and a
                        // newly hidden state records a CLEAR effect, removes the slot range from
                        // start to end and closes the groups.
                        if (!composer.inserting) {
                            if (!zChanged) {
                                composer.skipReaderToGroupEnd();
                            } else {
                                SlotTable slotTable = composer.groups;
                                int i = slotTable.start;
                                int i2 = slotTable.end;
                                GroupWriter groupWriter = composer.writer;
                                groupWriter.getClass();
                                groupWriter.setPaused(false);
                                groupWriter.state.applier.record(NodeEffects.CLEAR);
                                SlotSupport.removeRange(i, i2, composer.anchorSlot);
                                composer.groups.close();
                            }
                        }
                    }
                    // When the groups reach the anchor a removal was waiting on, the pending state
                    // goes back to its idle values (-1 and false) before the group is closed.
                    if (composer.pendingRemoval && composer.groups.anchor == composer.removalAnchor) {
                        composer.removalAnchor = -1;
                        composer.pendingRemoval = false;
                    }
                    composer.endReplaceableGroup(false);
                } else {
                    composer.skipCurrentGroup();
                }
                break;
            case 1:
                ItemHolder itemHolder = (ItemHolder) this.state;
                SelectedItem selectedItem = (SelectedItem) this.content;
                Composer composer2 = (Composer) obj;
                int flags1 = (Integer) obj2;
                if (composer2.shouldExecute(flags1 & 1, (flags1 & 3) != 2)) {
                    ItemList itemList = (ItemList) itemHolder.source.get();
                    Object obj3 = selectedItem.key;
                    int iIndexOf = selectedItem.index;
                    // The cached index is used only if it is in range and the item there still
                    // equals the key; otherwise the key is searched and a found index is written
                    // back. Example: key b is cached at 1 in [a, b, c]; after the list becomes [b,
                    // c], index 1 holds c, so indexOf gives 0 and 0 is cached. If b is gone,
                    // iIndexOf is -1 and the cache keeps its old value.
                    if (iIndexOf >= itemList.size() || !itemList.itemAt(iIndexOf).equals(obj3)) {
                        iIndexOf = itemList.indexOf(obj3);
                        if (iIndexOf != -1) {
                            selectedItem.index = iIndexOf;
                        }
                    }
                    Object emptySlot = NoValue.INSTANCE;
                    // The found and missing cases use groups with different keys, so switching
                    // between them replaces the group instead of reusing its slots; the missing
                    // case renders nothing.
                    if (iIndexOf != -1) {
                        composer2.startReplaceableGroup(-1664741271);
                        SlotSupport.renderItem(itemList, itemHolder.renderer, iIndexOf, selectedItem.key, composer2, 0);
                        composer2.endReplaceableGroup(false);
                    } else {
                        composer2.startReplaceableGroup(-1664505826);
                        composer2.endReplaceableGroup(false);
                    }
                    // The CallbackDispatcher is remembered and rebuilt only when selectedItem
                    // changed or the slot is still empty, as on the first composition.
                    boolean zChanged2 = composer2.changed(selectedItem);
                    Object objRememberedValue = composer2.nextSlot();
                    if (zChanged2 || objRememberedValue == emptySlot) {
                        objInstance = new CallbackDispatcher(selectedItem, (byte) 13);
                        composer2.updateRemembered(objInstance);
                    } else {
                        objInstance = objRememberedValue;
                    }
                    // The effect is keyed on the item's key, read before any index update, so it
                    // restarts when a different key is selected.
                    KeyedEffects.effect(obj3, (Action) objInstance, composer2);
                } else {
                    composer2.skipCurrentGroup();
                }
                break;
            case 2:
                ItemHolder measuredHolder = (ItemHolder) this.state;
                LayoutMeasurePolicy measurePolicy = (LayoutMeasurePolicy) this.content;
                // Returns the measure result instead of Unit; the holder and the density are
                // wrapped into one ItemMeasureScope, and the constraints are passed as their
                // packed value.
                return measurePolicy.measure(new ItemMeasureScope(measuredHolder, (DensityScope) obj), ((Constraints) obj2).value);
            case 3:
                ComposableBlock composable = (ComposableBlock) this.state;
                ModifierHolder modifierHolder = (ModifierHolder) this.content;
                Composer composer3 = (Composer) obj;
                int flags3 = (Integer) obj2;
                if (composer3.shouldExecute(flags3 & 1, (flags3 & 3) != 2)) {
                    composable.renderWith(modifierHolder, composer3, 0);
                } else {
                    composer3.skipCurrentGroup();
                }
                break;
            case 4:
                AppLocaleManager localeManager = (AppLocaleManager) this.state;
                ComposableBlock localeContent = (ComposableBlock) this.content;
                ((Integer) obj2).getClass();
                AppSupport.bindLocale(localeManager, localeContent, (Composer) obj, FlagsKt.updateChangedFlags(57));
                break;
            case 5:
                String str = (String) this.state;
                MainActivity activity = (MainActivity) this.content;
                Composer composer4 = (Composer) obj;
                int flags5 = (Integer) obj2;
                if (composer4.shouldExecute(flags5 & 1, (flags5 & 3) != 2)) {
                    Object emptySlot2 = NoValue.INSTANCE;
                    // Each remembered ActivityAction takes one slot, and the pairs of changed and
                    // nextSlot must run in the same order on every pass; adding, removing or
                    // reordering a pair shifts which slot each one reads. Both actions are rebuilt
                    // when the activity changes.
                    boolean zChanged3 = composer4.changed(activity);
                    Object objRememberedValue2 = composer4.nextSlot();
                    if (zChanged3 || objRememberedValue2 == emptySlot2) {
                        objRememberedValue2 = new ActivityAction(activity, (byte) 3);
                        composer4.updateRemembered(objRememberedValue2);
                    }
                    ValueSupplier2 valueSupplier2 = (ValueSupplier2) objRememberedValue2;
                    boolean zChanged4 = composer4.changed(activity);
                    Object objRememberedValue3 = composer4.nextSlot();
                    if (zChanged4 || objRememberedValue3 == emptySlot2) {
                        objRememberedValue3 = new ActivityAction(activity, (byte) 4);
                        composer4.updateRemembered(objRememberedValue3);
                    }
                    ShellFlowCombiner.bindFlow(str, valueSupplier2, (ValueSupplier2) objRememberedValue3, composer4, 0);
                } else {
                    composer4.skipCurrentGroup();
                }
                break;
            case 6:
                Composer composer5 = (Composer) obj;
                int flags6 = (Integer) obj2;
                if (composer5.shouldExecute(flags6 & 1, (flags6 & 3) != 2)) {
                    // Renders the text field of the ThemeValues held in state around the content
                    // block.
                    SettingsText.render(((ThemeValues) this.state).text, (ComposableBlock) this.content, composer5, 0);
                } else {
                    composer5.skipCurrentGroup();
                }
                break;
            case 7:
                LayoutNodeHolder layoutNodeHolder = (LayoutNodeHolder) this.state;
                RunBlock runBlock = (RunBlock) this.content;
                CanvasHandle canvasHandle = (CanvasHandle) obj;
                Pointer pointer = (Pointer) obj2;
                LayoutElement node = layoutNodeHolder.viewState;
                // Only an attached node is drawn: the canvas and pointer are stored on the holder,
                // runBlock goes to the view's snapshot observer with the holder as scope together
                // with SLOT, and needsRedraw is cleared. A detached node only sets needsRedraw,
                // which records that the draw did not happen.
                if (node.isAttached()) {
                    layoutNodeHolder.pendingCanvas = canvasHandle;
                    layoutNodeHolder.pendingPointer = pointer;
                    SnapshotObserver snapshotObserver = ((AndroidViewSource) LayoutNodeUtils.requireCoordinator(node)).getSnapshotObserver();
                    ComposableLambdaSlot composableLambdaSlot = LayoutNodeHolder.SLOT;
                    snapshotObserver.observer.observe(layoutNodeHolder, composableLambdaSlot, runBlock);
                    layoutNodeHolder.needsRedraw = false;
                } else {
                    layoutNodeHolder.needsRedraw = true;
                }
                break;
            default:
                ThemeColors colors = (ThemeColors) this.state;
                ComposableBlock composable2 = (ComposableBlock) this.content;
                Composer composer6 = (Composer) obj;
                int flags8 = (Integer) obj2;
                if (composer6.shouldExecute(flags8 & 1, (flags8 & 3) != 2)) {
                    boolean z = colors.isDark;
                    long j = colors.primary;
                    long j2 = colors.onPrimary;
                    long j3 = colors.secondary;
                    long j4 = colors.onSecondary;
                    long j5 = colors.tertiary;
                    long j6 = colors.onTertiary;
                    long j7 = colors.background;
                    long j8 = colors.onBackground;
                    long j9 = colors.surface;
                    long j10 = colors.onSurface;
                    long j11 = colors.error;
                    long j12 = colors.onError;
                    long j13 = colors.outline;
                    long j14 = colors.surfaceVariant;
                    long j15 = colors.inverseSurface;
                    long j16 = colors.inversePrimary;
                    long j17 = colors.scrim;
                    long j18 = colors.shadow;
                    long j19 = colors.divider;
                    // Dark colors build a ColorScheme directly and fill the remaining slots from
                    // Palette constants; light colors go through ColorSchemes.build with the
                    // divider and shadow colors passed last. Either result is cast to ColorScheme
                    // further down.
                    if (z) {
                        objInvoke = new ColorScheme(j, j2, j3, j4, Palette.PRIMARY_TINT, j5, j6, j7, j8, j9, j10, j11, j12, j13, j14, j15, j14, j16, j17, j, Palette.SECONDARY_TINT, Palette.BASE_TINT, j19, Palette.ACCENT_TINT, Palette.NEUTRAL, Palette.WARNING_TINT, j18, Palette.SUCCESS_TINT, Palette.INFO_TINT);
                    } else {
                        objInvoke = ColorSchemes.build(j, j2, j3, j4, j5, j6, j7, j8, j9, j10, j11, j12, j13, j14, j15, j14, j16, j17, colors.divider, colors.shadow, 465043472);
                    }
                    // The config read from LocalConfig goes into every text style, and getClass
                    // makes a missing value fail here with a NullPointerException.
                    SharedDefaults2 sharedDefaults2 = (SharedDefaults2) composer6.readLocal(LocalConfig.CONFIG);
                    sharedDefaults2.getClass();
                    // Styles built with new set their own packed sizes and weight (displayLarge
                    // uses 40 and 48 with BOLD); styles built with copy keep a TypeScaleDefaults
                    // style and replace only its config.
                    TextStyle displayLarge = new TextStyle(0L, InlineValueUtils.packInt(40), FontWeight.BOLD, sharedDefaults2, 0L, null, 0, InlineValueUtils.packInt(48), 16646105);
                    TextStyle displayMedium = TextStyle.copy(TypeScaleDefaults.DISPLAY_MEDIUM, 0L, 0L, null, sharedDefaults2, 0L, 0, 0L, null, 16777183);
                    TextStyle displaySmall = TextStyle.copy(TypeScaleDefaults.DISPLAY_SMALL, 0L, 0L, null, sharedDefaults2, 0L, 0, 0L, null, 16777183);
                    TextStyle headlineLarge = new TextStyle(0L, InlineValueUtils.packInt(30), FontWeight.BOLD, sharedDefaults2, 0L, null, 0, InlineValueUtils.packInt(36), 16646105);
                    TextStyle headlineMedium = TextStyle.copy(TypeScaleDefaults.HEADLINE_MEDIUM, 0L, 0L, null, sharedDefaults2, 0L, 0, 0L, null, 16777183);
                    TextStyle headlineSmall = TextStyle.copy(TypeScaleDefaults.HEADLINE_SMALL, 0L, 0L, null, sharedDefaults2, 0L, 0, 0L, null, 16777183);
                    TextStyle titleLarge = new TextStyle(0L, InlineValueUtils.packInt(22), FontWeight.SEMI_BOLD, sharedDefaults2, 0L, null, 0, InlineValueUtils.packInt(28), 16646105);
                    TextStyle titleMedium = new TextStyle(0L, InlineValueUtils.packInt(18), FontWeight.SEMI_BOLD, sharedDefaults2, 0L, null, 0, InlineValueUtils.packInt(24), 16646105);
                    TextStyle titleSmall = TextStyle.copy(TypeScaleDefaults.TITLE_SMALL, 0L, 0L, null, sharedDefaults2, 0L, 0, 0L, null, 16777183);
                    TextStyle bodyLarge = new TextStyle(0L, InlineValueUtils.packInt(16), FontWeight.MEDIUM, sharedDefaults2, 0L, null, 0, InlineValueUtils.packInt(22), 16646105);
                    TextStyle bodyMedium = new TextStyle(0L, InlineValueUtils.packInt(14), FontWeight.MEDIUM, sharedDefaults2, 0L, null, 0, InlineValueUtils.packInt(20), 16646105);
                    TextStyle bodySmall = TextStyle.copy(TypeScaleDefaults.BODY_SMALL, 0L, 0L, null, sharedDefaults2, 0L, 0, 0L, null, 16777183);
                    TextStyle labelLarge = new TextStyle(0L, InlineValueUtils.packInt(14), FontWeight.SEMI_BOLD, sharedDefaults2, 0L, null, 0, InlineValueUtils.packInt(18), 16646105);
                    TextStyle labelMedium = new TextStyle(0L, InlineValueUtils.packInt(12), FontWeight.BOLD, sharedDefaults2, 0L, null, 0, InlineValueUtils.packInt(16), 16646105);
                    TextStyle labelSmall = TextStyle.copy(TypeScaleDefaults.LABEL_SMALL, 0L, 0L, null, sharedDefaults2, 0L, 0, 0L, null, 16777183);
                    ThemeValues themeValues = new ThemeValues(displayLarge, displayMedium, displaySmall, headlineLarge, headlineMedium, headlineSmall, titleLarge, titleMedium, titleSmall, bodyLarge, bodyMedium, bodySmall, labelLarge, labelMedium, labelSmall);
                    // The color scheme, the ThemeValues made of fifteen styles and the content
                    // block are passed on together.
                    ComposeUtilsKt.updateColorScheme((ColorScheme) objInvoke, null, themeValues, composable2, composer6, 0, 2);
                } else {
                    composer6.skipCurrentGroup();
                }
                break;
        }
        return unit;
    }
}
