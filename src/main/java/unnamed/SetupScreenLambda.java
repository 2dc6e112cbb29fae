/*
 * One Function2 that plays three roles, fixed by kind when it is constructed, and each call casts
 * its arguments to a Composer and an integer of change flags. Kind 0 emits a full-screen box
 * holding a panel with a heading, a description, a title field and a year field backed by
 * remembered states, then a row of Cancel, an optional Clear and Save buttons. Save's callback is
 * built from onSave and both states. Kind 1 passes the stored title, year, showClear and callbacks
 * to tmdbSetupDialog. Kind 2 passes a rail category, its callbacks and a modifier to categoryItem.
 */
package unnamed;

import com.guidetv.app.direct.R;

import tv.own.owntv.ui.components.OwnTVButtonStyle;

public final class SetupScreenLambda implements Function2
{
    public final byte kind;
    public final Object title; // String; RailCategory for kind 2
    public final Object year; // Integer; a Callback for kind 2
    public final Object onSave; // Function2; Modifier2 for kind 2
    public final boolean showClear;
    public final Callback onCancel;
    public final Callback onClear;

    /**
     * In this form the save callback is stored in year and the modifier in onSave, and invoke's
     * default branch casts them back in that order.
     */
    public SetupScreenLambda(RailCategory category, boolean showClear, Callback onCancel2, Callback onClear2, Callback onSave, Modifier2 modifier, int i)
    {
        this.kind = 2;
        this.title = category;
        this.showClear = showClear;
        this.onCancel = onCancel2;
        this.onClear = onClear2;
        this.year = onSave;
        this.onSave = modifier;
    }

    public SetupScreenLambda(String title, Integer year, boolean showClear, Function2 onSave, Callback onCancel, Callback onClear, int i)
    {
        this.kind = 1;
        this.title = title;
        this.year = year;
        this.showClear = showClear;
        this.onSave = onSave;
        this.onCancel = onCancel;
        this.onClear = onClear;
    }

    public SetupScreenLambda(Callback onCancel, String title, Integer year, boolean showClear, Callback onClear, Function2 onSave)
    {
        this.kind = 0;
        this.onCancel = onCancel;
        this.title = title;
        this.year = year;
        this.showClear = showClear;
        this.onClear = onClear;
        this.onSave = onSave;
    }

    @Override
    public final Object invoke(Object object, Object object2)
    {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object onSave = this.onSave;
        Object year = this.year;
        Object title = this.title;
        // Only kinds 0 and 1 have their own cases; kind 2 takes the default branch.
        switch (kind) {
            case 0:
            {
                String titleText = (String) title;
                Integer releaseYear = (Integer) year;
                Function2 saveAction = (Function2) onSave;
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                // The decision uses the low bit and whether the low two bits differ from 2; e.g.
                // changed 2 gives false for the second argument and may let the composer skip,
                // while changed 3 gives true.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    AppColorScheme colors = (AppColorScheme) composer.consume(AppColors.local);
                    Object remembered = composer.rememberedValue();
                    EmptyMarker empty = ComposerDefaults.EMPTY;
                    // On first composition rememberedValue returns the EMPTY marker, so the state
                    // is created once from the initial title, and later recompositions keep the
                    // edited text even if this object's title differs.
                    if (remembered == empty) {
                        remembered = SnapshotStates.mutableStateOf(titleText);
                        composer.updateRememberedValue(remembered);
                    }
                    MutableState titleState = (MutableState) remembered;
                    Object remembered2 = composer.rememberedValue();
                    if (remembered2 == empty) {
                        String yearText;
                        // A null year gives an empty field; e.g. year 2019 gives the text "2019".
                        if (releaseYear == null || (yearText = String.valueOf(releaseYear.intValue())) == null) {
                            yearText = "";
                        }
                        remembered2 = SnapshotStates.mutableStateOf(yearText);
                        composer.updateRememberedValue(remembered2);
                    }
                    MutableState releaseYearState = (MutableState) remembered2;
                    Object remembered3 = composer.rememberedValue();
                    // Remembered slots are read in a fixed sequence: title, year, focus requester,
                    // effect block, then back callback.
                    FocusRequester focusRequester = (FocusRequester) (remembered3 == empty ? ComposeHelpers.newFocusRequester(composer) : remembered3);
                    Object remembered4 = composer.rememberedValue();
                    if (remembered4 == empty) {
                        remembered4 = new LaunchedBlock(focusRequester, null, (byte) 25);
                        composer.updateRememberedValue(remembered4);
                    }
                    // The effect block is remembered once and launched with Unit as its key, so
                    // the key never changes between recompositions.
                    RuntimeSupport.launchedEffect((Function2) remembered4, composer, unit);
                    Callback onCancel = this.onCancel;
                    boolean cancelChanged = composer.changed(onCancel);
                    Object remembered5 = composer.rememberedValue();
                    // The back callback is rebuilt whenever onCancel changes, so a new cancel
                    // action is not hidden behind an old remembered one.
                    if (cancelChanged || remembered5 == empty) {
                        remembered5 = new CallbackLambda(onCancel, (byte) 9);
                        composer.updateRememberedValue(remembered5);
                    }
                    BackHandlers.backHandler(false, (Callback) remembered5, composer, 0, 1);
                    Modifier2 boxModifier = LayoutHelpers.screenModifier(SizeModifiers.fillMaxSize, 0.0F, composer, 1);
                    MeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(SharedStatics.boxAlignment, false);
                    // Each layout node follows the same steps: read the key hash and locals,
                    // materialize the modifier, start a reusable node, create it when inserting or
                    // reuse it otherwise, then set the measure policy, locals, key hash and
                    // modifier.
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap locals = composer.currentLocals();
                    Modifier2 boxMaterialized = ModifierMaterializer.materialize(composer, boxModifier);
                    UiNodeFactory.companion.getClass();
                    composer.startReusableNode();
                    boolean inserting = composer.inserting;
                    NodeFactory constructor = NodeConstructors.layoutNode;
                    if (inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = SharedStatics.setMeasurePolicy;
                    NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
                    NodeSetter setLocals = SharedStatics.setLocals;
                    NodeUpdater.set(setLocals, composer, locals);
                    Integer keyHashValue = keyHash;
                    NodeSetter setKeyHash = SharedStatics.setKeyHash;
                    NodeUpdater.set(setKeyHash, composer, keyHashValue);
                    NodeBlock applyKeyHash = SharedStatics.applyKeyHash;
                    NodeUpdater.run(composer, applyKeyHash);
                    NodeSetter setModifier = SharedStatics.setModifier;
                    NodeUpdater.set(setModifier, composer, boxMaterialized);
                    Modifier2 panelModifier = DialogModifiers.dialogPanel(480.0F, 0.0F, 28.0F, null, null, composer, 58);
                    ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.vertical, SharedStatics.columnAlignment, composer, 0);
                    int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap columnLocals = composer.currentLocals();
                    Modifier2 columnMaterialized = ModifierMaterializer.materialize(composer, panelModifier);
                    // The column is started inside the box before the box is closed, which makes
                    // it the box's child; the row below nests inside the column the same way.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                    NodeUpdater.set(setLocals, composer, columnLocals);
                    ComposeHelpers.setKeyHash(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
                    NodeUpdater.set(setModifier, composer, columnMaterialized);
                    String nameText = StringResources.stringResource(R.string.setup_tmdb_name, composer);
                    CompositionLocalKey typographyLocal = ThemeLocal.typography;
                    TextStyleSpec headingStyle = ((Typography) composer.consume(typographyLocal)).heading;
                    TextComposables.text(nameText, null, colors.primaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, headingStyle, composer, 0, 0, 65530);
                    ModifierRoot base = ModifierRoot.instance;
                    // The description text follows a 6-unit spacer.
                    String descriptionText = ComposeHelpers.spacerThenString(6.0F, R.string.setup_tmdb_description, composer, composer, base);
                    TextStyleSpec bodyStyle = ((Typography) composer.consume(typographyLocal)).body;
                    TextComposables.text(descriptionText, null, colors.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65530);
                    // An 18-unit spacer comes before the title field, whose text is the current
                    // value of titleState.
                    String titleValue = (String) StateHelpers.spacerThenValue(base, 18.0F, composer, titleState);
                    Object remembered6 = composer.rememberedValue();
                    if (remembered6 == empty) {
                        // The setter closes over titleState, which is itself remembered, so it
                        // only needs to be created once.
                        remembered6 = new StateSetterLambda(titleState, (byte) 22);
                        composer.updateRememberedValue(remembered6);
                    }
                    // The title field gets the same focus requester that the launched effect block
                    // was built with.
                    TextFields.textField(titleValue, (ValueCallback) remembered6, StringResources.stringResource(R.string.common_title, composer), SizeModifiers.fillMaxWidth(base, 1.0F), null, 0, false, focusRequester, null,
                            0.0F, composer, 12586032, 880);
                    String yearValue = (String) StateHelpers.spacerThenValue(base, 14.0F, composer, releaseYearState);
                    Object remembered7 = composer.rememberedValue();
                    if (remembered7 == empty) {
                        remembered7 = new StateSetterLambda(releaseYearState, (byte) 23);
                        composer.updateRememberedValue(remembered7);
                    }
                    // The year field has no focus requester and starts from releaseYearState,
                    // which holds the year text prepared above.
                    TextFields.textField(yearValue, (ValueCallback) remembered7, StringResources.stringResource(R.string.setup_year_optional, composer), SizeModifiers.fillMaxWidth(base, 1.0F), null, 3, false,
                            null, null, 0.0F, composer, 199728, 976);
                    // The button row comes after a 22-unit spacer and fills the width.
                    Modifier2 rowModifier = ComposeHelpers.spacerThenFillWidth(base, 22.0F, composer, base, 1.0F);
                    // Children of the row are spaced 12 units apart.
                    RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(new SpacedArrangement(12.0F, new AlignmentLambda((byte) 0)), SharedStatics.rowAlignment, composer, 6);
                    int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap rowLocals = composer.currentLocals();
                    Modifier2 rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                    NodeUpdater.set(setLocals, composer, rowLocals);
                    ComposeHelpers.setKeyHash(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                    NodeUpdater.set(setModifier, composer, rowMaterialized);
                    String cancelText = StringResources.stringResource(R.string.common_cancel, composer);
                    OwnTVButtonStyle style = OwnTVButtonStyle.SECONDARY;
                    // Cancel uses onCancel directly, the same callback that the back handler
                    // wraps.
                    Buttons.button(cancelText, onCancel, null, style, null, false, false, null, false, composer, 3072, 500);
                    // Each branch opens a replace group with its own key, so switching showClear
                    // replaces the Clear button's slot instead of matching it against the wrong
                    // content; endGroup closes whichever group was opened.
                    if (this.showClear) {
                        composer.startReplaceGroup(-313702182);
                        Buttons.button(StringResources.stringResource(R.string.common_clear, composer), this.onClear, null, style, null, false, false, null, false,
                                composer, 3072, 500);
                    } else {
                        composer.startReplaceGroup(-1134732143);
                    }
                    composer.endGroup(false);
                    // A spacer of weight 1 comes before Save and takes the row's leftover width.
                    String saveText = LayoutHelpers.weightedSpacerThenString(1.0F, true, composer, R.string.common_save, composer);
                    // The save callback is rebuilt when onSave changes and holds it together with
                    // both text states; Save's enabled flag uses the trimmed title, e.g. a title
                    // of "   " trims to empty and leaves Save disabled.
                    boolean saveChanged = composer.changed(saveAction);
                    Object remembered8 = composer.rememberedValue();
                    if (saveChanged || remembered8 == empty) {
                        remembered8 = new StateCallbackLambda(saveAction, titleState, releaseYearState, (byte) 2);
                        composer.updateRememberedValue(remembered8);
                    }
                    // Save is only enabled once the title is not blank
                    Buttons.button(saveText, (Callback) remembered8, null, null, null, StringHelpers.trim((String) titleState.getValue()).toString().length() > 0,
                            false, null, false, composer, 0, 476);
                    // Closes the row, column and box nodes opened above, innermost first.
                    ComposeHelpers.endNodes(composer, true, true, true);
                } else {
                    // Nothing new is emitted; the composer keeps the earlier content of this
                    // group.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1:
            {
                String titleText = (String) title;
                Integer releaseYear = (Integer) year;
                Function2 saveAction = (Function2) onSave;
                Composer composer = (Composer) object;
                ((Integer) object2).getClass();
                // The incoming flags are only unboxed, which acts as a null check, and a fixed
                // value from ChangedFlags.update is passed on instead.
                int flags = ChangedFlags.update(196609);
                TmdbDialogs.tmdbSetupDialog(titleText, releaseYear, this.showClear, saveAction, this.onCancel, this.onClear, composer, flags);
                return unit;
            }
            default:
            {
                // In kind 2 the fields are read back as category, callback and modifier.
                RailCategory category = (RailCategory) title;
                Callback action = (Callback) year;
                Modifier2 modifier = (Modifier2) onSave;
                Composer composer = (Composer) object;
                ((Integer) object2).getClass();
                // showClear, onCancel and onClear are passed to categoryItem in that order, before
                // the action and the modifier.
                int flags = ChangedFlags.update(385);
                RailComposables.categoryItem(category, this.showClear, this.onCancel, this.onClear, action, modifier, composer, flags);
                return unit;
            }
        }
    }
}
