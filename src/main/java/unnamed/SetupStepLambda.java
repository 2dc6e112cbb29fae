/*
 * Renders the body of a setup step inside a composer, picking one of two layouts by the variant
 * byte that each constructor fixes. Both constructors store their arguments in the same loosely
 * typed fields, and invoke casts them back by variant, so each field means something different per
 * layout. The import layout switches on the setup state to draw a progress, done or failed screen,
 * and throws for any other state. The display size layout draws zoom and font steppers with
 * remembered callbacks, a preview, and back, reset and continue buttons.
 */
package unnamed;

import com.guidetv.app.direct.R;

import tv.own.owntv.features.setup.SetupComponents;
import tv.own.owntv.ui.components.OwnTVButtonStyle;
import tv.own.owntv.ui.components.OwnTVIcon;

// Variant 0 draws the catalog import step (progress, result or failure); variant 1 draws the display size step.
public final class SetupStepLambda implements FlowCollectorRef {
    /**
     * 0 selects the import layout and 1 the display size layout. invoke sends any value other than
     * 0 to the display size branch.
     */
    public final byte variant;
    /**
     * Import layout: the setup state that picks which screen to draw. Display size layout: the
     * zoom value state, read as a number.
     */
    public final Object onNavigate;
    /**
     * Import layout: the sync progress, which may be null. Display size layout: the view model
     * captured by every remembered stepper and reset action.
     */
    public final Object catalog;
    public final AppColors colors;
    /**
     * Focus target attached to the continue and try-again buttons in the import layout, and to the
     * zoom stepper row in the display size layout.
     */
    public final Cancellable icon;
    /**
     * Import layout: run by the continue button on the done screen. Display size layout: run by
     * the back button.
     */
    public final Callback onSources;
    /**
     * Import layout: focus target for the run-in-background button. Display size layout: the font
     * size state.
     */
    public final Object onRefresh;
    /**
     * Import layout: run by the run-in-background button. Display size layout: run by the continue
     * button.
     */
    public final Callback onSignOut;
    /**
     * Import layout: run by the back button on the failed screen and the cancel button on the
     * progress screen. Display size layout: a state handed only to the zoom decrease action.
     */
    public final Object onAction;
    /**
     * Import layout: the try-again callback. Display size layout: a second state handed only to
     * the zoom decrease action.
     */
    public final Object onBack;

    /**
     * Builds the import layout. Parameters map onto the shared fields by position rather than by
     * name, so swapping two callbacks here changes which button runs which action without any type
     * error.
     */
    public SetupStepLambda(NetworkState networkState, SyncProgress syncProgress, AppColors appColors, Cancellable cancellable, Callback callback, Cancellable cancellable2, Callback callback2, Callback callback3, Callback callback4) {
        this.variant = (byte) 0;
        this.onNavigate = networkState;
        this.catalog = syncProgress;
        this.colors = appColors;
        this.icon = cancellable;
        this.onSources = callback;
        this.onRefresh = cancellable2;
        this.onSignOut = callback2;
        this.onAction = callback3;
        this.onBack = callback4;
    }

    /**
     * Builds the display size layout. The three states after the view model become, in order, the
     * font state and the two extra states of the zoom decrease action.
     */
    public SetupStepLambda(AppColors appColors, Cancellable cancellable, MutableState4 mutableState4, AppIconViewModel appIconViewModel, MutableState4 mutableState42, MutableState4 mutableState43, MutableState4 mutableState44, Callback callback, Callback callback2) {
        this.variant = (byte) 1;
        this.colors = appColors;
        this.icon = cancellable;
        this.onNavigate = mutableState4;
        this.catalog = appIconViewModel;
        this.onRefresh = mutableState42;
        this.onAction = mutableState43;
        this.onBack = mutableState44;
        this.onSources = callback;
        this.onSignOut = callback2;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // Every field is copied into a local up front. Each branch then casts only the ones its
        // layout uses.
        byte variant = this.variant;
        UnitValue unit = UnitValue.INSTANCE;
        NodeFactory nodeFactory = NodeFactories.layoutNode;
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        Object onBack = this.onBack;
        Object onAction = this.onAction;
        Object onRefresh = this.onRefresh;
        Object catalog = this.catalog;
        Object onNavigate = this.onNavigate;
        AppColors colors = this.colors;
        switch (variant) {
            case 0:
                {
                    NodeSetter setModifier = UiDefaults.setModifier;
                    NodeUpdater applyKeyHash = UiDefaults.applyKeyHash;
                    NodeSetter setKeyHash = UiDefaults.setKeyHash;
                    NodeSetter setLocals = UiDefaults.setLocals;
                    NodeSetter setMeasurePolicy = UiDefaults.setMeasurePolicy;
                    // These casts only hold for objects made by the first constructor. The display
                    // size branch casts the same fields to different types.
                    NetworkState setupState = (NetworkState) onNavigate;
                    SyncProgress progress = (SyncProgress) catalog;
                    Cancellable backgroundFocus = (Cancellable) onRefresh;
                    Callback cancelAction = (Callback) onAction;
                    Callback retryAction = (Callback) onBack;
                    ContentScope scope = (ContentScope) scopeArg;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    VerticalAlignment centerVertically = UiDefaults.centerVertically;
                    // Throws NullPointerException for a null scope. The scope is not used
                    // otherwise in this branch.
                    scope.getClass();
                    // The second argument is false only when the changed flags have bit 0x10 set
                    // and bit 0x01 clear, for example changed = 16. When shouldExecute returns
                    // false, the else branch skips the whole group and keeps the earlier output.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // Queued, preparing and importing states all share the progress screen in
                        // the final else. Only done and failed get screens of their own, and any
                        // other state reaches the throw.
                        if (!Equality.areEqual(setupState, QueuedState.INSTANCE) && !Equality.areEqual(setupState, PreparingState.INSTANCE) && !(setupState instanceof ImportingState)) {
                            boolean isDone = setupState instanceof DoneState;
                            // The same focus target goes to the continue button here and to try
                            // again on the failed screen.
                            Cancellable focusTarget = this.icon;
                            if (isDone) {
                                // Each screen, and each side of every optional line, opens a group
                                // with its own key and closes it even when it draws nothing. This
                                // keeps the sequence of groups fixed whichever lines appear.
                                composer.startGroup(-377977563);
                                String title = TextResources.string(R.string.setup_all_set, composer);
                                TypeStyle headline = UiDefaults.typography(composer).headline;
                                UiText.render(title, null, colors.primaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, headline, composer, 0, 0,
                                        65530);
                                Spacers.add(composer, Sizes.height(modifier, 10.0F));
                                DoneState done = (DoneState) setupState;
                                SetupSummary summary = done.summary;
                                if (summary == null) {
                                    composer.startGroup(-377827152);
                                    composer.endGroup(false);
                                } else {
                                    composer.startGroup(-377827151);
                                    String summaryText = SetupMessages.summaryText(summary, composer, 0);
                                    TypeStyle subhead = UiDefaults.typography(composer).subhead;
                                    long secondaryText = colors.secondaryText;
                                    // The summary is limited to at most 560.0F wide. The
                                    // restored-items line below uses the same limit.
                                    UiText.render(summaryText, Sizes.widthIn(0.0F, 560.0F, 1, modifier), secondaryText, 0L, null, null, 0L, new TextAlignment(3), 0L, 0,
                                            false, 0, 0, null, subhead, composer, 48, 0, 65016);
                                    composer.endGroup(false);
                                }
                                Number restored = done.restoredItems;
                                if (restored == null) {
                                    composer.startGroup(-377541580);
                                    composer.endGroup(false);
                                } else {
                                    composer.startGroup(-377541579);
                                    Object[] formatArgs = new Object[1];
                                    // The restored count is both the plural selector and the only
                                    // format argument. For example, 3 picks the form for 3 and
                                    // formats 3 into it.
                                    int restoredCount = restored.intValue();
                                    formatArgs[0] = restoredCount;
                                    String restoredText = TextResources.plural(R.plurals.setup_restored_items, restoredCount, formatArgs, composer);
                                    TypeStyle subhead = UiDefaults.typography(composer).subhead;
                                    long secondaryText = colors.secondaryText;
                                    UiText.render(restoredText, Sizes.widthIn(0.0F, 560.0F, 1, modifier), secondaryText, 0L, null, null, 0L, new TextAlignment(3), 0L, 0,
                                            false, 0, 0, null, subhead, composer, 48, 0, 65016);
                                    composer.endGroup(false);
                                }
                                boolean passwordsOmitted = done.passwordsOmitted;
                                Boolean omittedFlag = passwordsOmitted;
                                // A false flag maps to null, so the omitted-passwords caption
                                // appears only when the flag is true.
                                if ((!passwordsOmitted ? null : omittedFlag) == null) {
                                    composer.startGroup(-377214437);
                                    composer.endGroup(false);
                                } else {
                                    composer.startGroup(-377214436);
                                    String omittedText = TextResources.string(R.string.setup_passwords_omitted, composer);
                                    TypeStyle caption = UiDefaults.typography(composer).caption;
                                    UiText.render(omittedText, null, colors.secondaryText, 0L, null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, caption,
                                            composer, 0, 0, 65018);
                                    composer.endGroup(false);
                                }
                                int skippedSources = done.skippedSources;
                                Number skipped = skippedSources;
                                // Zero or negative counts map to null and draw nothing. For
                                // example, 2 skipped sources draws the plural caption formatted
                                // with 2.
                                if (skippedSources <= 0) {
                                    skipped = null;
                                }
                                if (skipped == null) {
                                    composer.startGroup(-376952487);
                                    composer.endGroup(false);
                                } else {
                                    composer.startGroup(-376952486);
                                    Object[] formatArgs = new Object[1];
                                    int skippedCount = skipped.intValue();
                                    formatArgs[0] = skippedCount;
                                    String skippedText = TextResources.plural(R.plurals.setup_skipped_sources, skippedCount, formatArgs, composer);
                                    TypeStyle caption = UiDefaults.typography(composer).caption;
                                    UiText.render(skippedText, null, colors.secondaryText, 0L, null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, caption,
                                            composer, 0, 0, 65018);
                                    composer.endGroup(false);
                                }
                                // Drawn only when the locale flag is set. Unlike the optional
                                // lines above, the empty group here is the else side.
                                if (done.invalidLocale) {
                                    composer.startGroup(-376653429);
                                    String localeText = TextResources.string(R.string.setup_invalid_locale, composer);
                                    TypeStyle caption = UiDefaults.typography(composer).caption;
                                    UiText.render(localeText, null, colors.secondaryText, 0L, null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, caption,
                                            composer, 0, 0, 65018);
                                    composer.endGroup(false);
                                } else {
                                    composer.startGroup(-376482774);
                                    composer.endGroup(false);
                                }
                                // Both notes are resolved through SetupMessages, and a null result
                                // skips the caption entirely. A note that resolves to nothing
                                // leaves no gap.
                                String primaryNote = SetupMessages.primaryNoteText(done.primaryNote, composer);
                                if (primaryNote == null) {
                                    composer.startGroup(-376430695);
                                    composer.endGroup(false);
                                } else {
                                    composer.startGroup(-376430694);
                                    TypeStyle caption = UiDefaults.typography(composer).caption;
                                    UiText.render(primaryNote, null, colors.secondaryText, 0L, null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, caption,
                                            composer, 0, 0, 65018);
                                    composer.endGroup(false);
                                }
                                String secondaryNote = SetupMessages.secondaryNoteText(done.secondaryNote, composer);
                                if (secondaryNote == null) {
                                    composer.startGroup(-376206379);
                                    composer.endGroup(false);
                                } else {
                                    composer.startGroup(-376206378);
                                    TypeStyle caption = UiDefaults.typography(composer).caption;
                                    UiText.render(secondaryNote, null, colors.secondaryText, 0L, null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, caption,
                                            composer, 0, 0, 65018);
                                    composer.endGroup(false);
                                }
                                // The continue label comes from UiOutlines.spacedString, which
                                // also receives 28.0F and the modifier, like the other labels
                                // built this way.
                                String continueText = UiOutlines.spacedString(28.0F, R.string.setup_continue, composer, composer, modifier);
                                OwnTVIcon playIcon = OwnTVIcon.PLAY;
                                UiModifier focusModifier = FocusModifiers.withFocus(modifier, focusTarget);
                                // Continue carries the shared focus target, uses the play icon and
                                // runs onSources.
                                TvButtons.button(continueText, this.onSources, focusModifier, null, playIcon, false, false, null, false, composer, 24576, 488);
                                composer.endGroup(false);
                            } else {
                                if (!(setupState instanceof FailedState)) {
                                    // Any state other than queued, preparing, importing, done or
                                    // failed throws here rather than drawing an empty screen.
                                    throw UiOutlines.unexpectedState(1788860310, composer, false);
                                }
                                composer.startGroup(-375742494);
                                String failedTitle = TextResources.string(R.string.setup_import_failed, composer);
                                LocalKey typeScaleKey = ThemeLocals.typeScale;
                                // The failed screen reads the type scale straight from the
                                // composer. The done screen gets the same styles through
                                // UiDefaults.typography.
                                TypeStyle headline = ((TypeScale) composer.consume(typeScaleKey)).headline;
                                UiText.render(failedTitle, null, colors.primaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, headline, composer, 0, 0,
                                        65530);
                                Spacers.add(composer, Sizes.height(modifier, 10.0F));
                                // The error text is capped at 520.0F, narrower than the done
                                // screen's 560.0F.
                                String errorText = SetupMessages.errorText(((FailedState) setupState).error, composer);
                                TypeStyle caption = ((TypeScale) composer.consume(typeScaleKey)).caption;
                                long secondaryText = colors.secondaryText;
                                UiText.render(errorText, Sizes.widthIn(0.0F, 520.0F, 1, modifier), secondaryText, 0L, null, null, 0L, new TextAlignment(3), 0L, 0, false, 0,
                                        0, null, caption, composer, 48, 0, 65016);
                                Spacers.add(composer, Sizes.height(modifier, 28.0F));
                                // Back and try again share one row, spaced 12.0F apart with
                                // vertical centering.
                                LayoutPolicy rowPolicy = RowLayouts.policy(new Spacing(12.0F, new HorizontalPlacement((byte) 0)), centerVertically, composer, 6);
                                // Row node emission: the key hash, locals and materialized
                                // modifier are read first. A node is created only while inserting,
                                // and the existing one is reused otherwise. The setters then write
                                // the measure policy, locals, key hash and modifier into it.
                                int keyHash = Long.hashCode(composer.compoundKeyHash);
                                LocalsMap locals = composer.currentLocals();
                                UiModifier materialized = ModifierSupport.materialize(composer, modifier);
                                UiNode.Companion.getClass();
                                composer.startNode();
                                if (composer.inserting) {
                                    composer.createNode(nodeFactory);
                                } else {
                                    composer.useNode();
                                }
                                Updaters.set(setMeasurePolicy, composer, rowPolicy);
                                Updaters.set(setLocals, composer, locals);
                                UiOutlines.setKeyHash(keyHash, composer, setKeyHash, composer, applyKeyHash);
                                Updaters.set(setModifier, composer, materialized);
                                // Back uses the secondary style and runs onAction. Try again,
                                // below, holds the focus target and runs onBack.
                                TvButtons.button(TextResources.string(R.string.common_back, composer), cancelAction, null, OwnTVButtonStyle.SECONDARY, null, false,
                                        false, null, false, composer, 3072, 500);
                                TvButtons.button(TextResources.string(R.string.setup_try_again_caps, composer), retryAction, FocusModifiers.withFocus(modifier, focusTarget), null, null, false,
                                        false, null, false, composer, 0, 504);
                                // The true call closes the row node and the false call closes the
                                // failed-screen group. These two calls must stay in this order.
                                composer.endGroup(true);
                                composer.endGroup(false);
                            }
                        } else {
                            composer.startGroup(-379855512);
                            ProgressInfo progressInfo;
                            // A null progress leaves progressInfo null. Both the title and the
                            // detail then fall back to the preparing-catalog string.
                            if (progress != null) {
                                progressInfo = ProgressMapper.from(progress);
                            } else {
                                progressInfo = null;
                            }
                            LoadingIndicator.show(null, 56, 0L, composer, 48, 5);
                            String importingText = UiOutlines.spacedString(20.0F, R.string.setup_importing_catalog, composer, composer, modifier);
                            LocalKey typeScaleKey = ThemeLocals.typeScale;
                            TypeStyle subhead = ((TypeScale) composer.consume(typeScaleKey)).subhead;
                            UiText.render(importingText, null, colors.primaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, subhead, composer, 0, 0,
                                    65530);
                            Spacers.add(composer, Sizes.height(modifier, 8.0F));
                            String progressTitle;
                            if (progressInfo == null) {
                                composer.startGroup(-379519876);
                                composer.endGroup(false);
                                progressTitle = null;
                            } else {
                                composer.startGroup(1788872741);
                                progressTitle = SetupMessages.progressTitle(progressInfo, composer);
                                composer.endGroup(false);
                            }
                            // The fallback also applies when progressTitle returns null for a
                            // present progressInfo. Either way, the headline never gets a null
                            // string.
                            if (progressTitle == null) {
                                progressTitle = UiOutlines.groupString(composer, 1788873320, R.string.setup_preparing_catalog, composer, false);
                            } else {
                                composer.startGroup(1788872514);
                                composer.endGroup(false);
                            }
                            TypeStyle headline = ((TypeScale) composer.consume(typeScaleKey)).headline;
                            UiText.render(progressTitle, null, colors.accentText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, headline, composer, 0, 0, 65530);
                            Spacers.add(composer, Sizes.height(modifier, 6.0F));
                            String progressDetail;
                            if (progressInfo == null) {
                                composer.startGroup(-379228259);
                                composer.endGroup(false);
                                progressDetail = null;
                            } else {
                                composer.startGroup(1788882148);
                                progressDetail = SetupMessages.progressDetail(progressInfo, composer);
                                composer.endGroup(false);
                            }
                            // Same fallback for the detail line, with its own group key so it
                            // stays apart from the title's fallback group.
                            if (progressDetail == null) {
                                progressDetail = UiOutlines.groupString(composer, 1788882696, R.string.setup_preparing_catalog, composer, false);
                            } else {
                                composer.startGroup(1788881921);
                                composer.endGroup(false);
                            }
                            TypeStyle caption = ((TypeScale) composer.consume(typeScaleKey)).caption;
                            UiText.render(progressDetail, null, colors.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, caption, composer, 0, 0, 65530);
                            Spacers.add(composer, Sizes.height(modifier, 24.0F));
                            // Same row layout and node emission as on the failed screen.
                            LayoutPolicy rowPolicy = RowLayouts.policy(new Spacing(12.0F, new HorizontalPlacement((byte) 0)), centerVertically, composer, 6);
                            int keyHash = Long.hashCode(composer.compoundKeyHash);
                            LocalsMap locals = composer.currentLocals();
                            UiModifier materialized = ModifierSupport.materialize(composer, modifier);
                            UiNode.Companion.getClass();
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            Updaters.set(setMeasurePolicy, composer, rowPolicy);
                            Updaters.set(setLocals, composer, locals);
                            UiOutlines.setKeyHash(keyHash, composer, setKeyHash, composer, applyKeyHash);
                            Updaters.set(setModifier, composer, materialized);
                            String backgroundText = TextResources.string(R.string.setup_run_in_background, composer);
                            OwnTVIcon playIcon = OwnTVIcon.PLAY;
                            UiModifier backgroundFocusModifier = FocusModifiers.withFocus(modifier, backgroundFocus);
                            // Run in background holds the background focus target, shows the play
                            // icon and runs onSignOut. Cancel uses the secondary style and the
                            // same callback as back on the failed screen.
                            TvButtons.button(backgroundText, this.onSignOut, backgroundFocusModifier, null, playIcon, false, false, null, false, composer, 24576, 488);
                            TvButtons.button(TextResources.string(R.string.common_cancel, composer), cancelAction, null, OwnTVButtonStyle.SECONDARY, null, false,
                                    false, null, false, composer, 3072, 500);
                            // Ends the button row begun with startNode, passing a 10.0F height,
                            // before the footnote about watching during import.
                            CommonOutlines.endRowWithSpacer(composer, true, modifier, 10.0F, composer);
                            String watchingText = TextResources.string(R.string.setup_watching_during_import, composer);
                            TypeStyle footnote = ((TypeScale) composer.consume(typeScaleKey)).footnote;
                            UiText.render(watchingText, null, colors.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, footnote, composer, 0, 0,
                                    65530);
                            composer.endGroup(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Display size layout: the shared fields are recast for the second
                    // constructor. The zoom and font states are only read, and the two extra
                    // states go only to the zoom decrease action.
                    ReadableState zoomState = (ReadableState) onNavigate;
                    AppIconViewModel viewModel = (AppIconViewModel) catalog;
                    ReadableState fontState = (ReadableState) onRefresh;
                    MutableState4 relatedState = (MutableState4) onAction;
                    MutableState4 secondRelatedState = (MutableState4) onBack;
                    ContentScope scope = (ContentScope) scopeArg;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    // Throws NullPointerException for a null scope, as in the import branch.
                    scope.getClass();
                    // Same skip rule as the import branch: a declined check keeps the previous
                    // output.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        String title = TextResources.string(R.string.setup_display_size_title, composer);
                        LocalKey typeScaleKey = ThemeLocals.typeScale;
                        TypeStyle headline = ((TypeScale) composer.consume(typeScaleKey)).headline;
                        UiText.render(title, null, colors.primaryText, 0L, null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, headline, composer, 0, 0,
                                65018);
                        String description = UiOutlines.spacedString(10.0F, R.string.setup_display_size_description, composer, composer, modifier);
                        TypeStyle body = ((TypeScale) composer.consume(typeScaleKey)).body;
                        long secondaryText = colors.secondaryText;
                        UiText.render(description, Sizes.widthIn(0.0F, 560.0F, 1, modifier), secondaryText, 0L, null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0,
                                null, body, composer, 48, 0, 65016);
                        String zoomLabel = UiOutlines.spacedString(22.0F, R.string.settings_ui_zoom, composer, composer, modifier);
                        // The zoom bounds checks use 50 and 150. A value of 50 sets atMinZoom, 150
                        // sets atMaxZoom, and 100 sets neither; the flags go to stepperRow with
                        // the value. The state is read once per use.
                        int zoom = ((Number) zoomState.getValue()).intValue();
                        boolean atMinZoom = ((Number) zoomState.getValue()).intValue() <= 50;
                        boolean atMaxZoom = ((Number) zoomState.getValue()).intValue() >= 150;
                        // The decrease action is rebuilt only when zoomState or the view model has
                        // changed, or the stored slot is still EMPTY. Otherwise the stored
                        // instance is reused, so stepperRow receives the same callback object
                        // across passes.
                        boolean zoomDecreaseChanged = composer.changed(zoomState) | composer.changedInstance(viewModel);
                        Object decreaseZoom = composer.rememberedValue();
                        Sentinel empty = RememberSlots.EMPTY;
                        if (zoomDecreaseChanged || decreaseZoom == empty) {
                            decreaseZoom = new StateAction(viewModel, zoomState, relatedState, secondRelatedState, (byte) 27);
                            composer.updateRememberedValue(decreaseZoom);
                        }
                        Callback decreaseZoomAction = (Callback) decreaseZoom;
                        // Same reuse rule for the increase action. The single | evaluates both
                        // changed checks even when the first one is already true.
                        boolean zoomIncreaseChanged = composer.changedInstance(viewModel) | composer.changed(zoomState);
                        Object increaseZoom = composer.rememberedValue();
                        if (zoomIncreaseChanged || increaseZoom == empty) {
                            increaseZoom = new ScaleAction(viewModel, zoomState, (byte) 0);
                            composer.updateRememberedValue(increaseZoom);
                        }
                        Callback increaseZoomAction = (Callback) increaseZoom;
                        // Only the zoom row gets the focus target; the font row below passes null.
                        SetupComponents.stepperRow(zoomLabel, zoom, atMinZoom, atMaxZoom, this.icon, decreaseZoomAction, increaseZoomAction, composer, 24576);
                        String fontLabel = UiOutlines.spacedString(14.0F, R.string.settings_font_size, composer, composer, modifier);
                        int fontSize = ((Number) fontState.getValue()).intValue();
                        // Font bounds are tighter, 60 to 140. For example, 140 sets atMaxFont and
                        // 60 sets atMinFont.
                        boolean atMinFont = ((Number) fontState.getValue()).intValue() <= 60;
                        boolean atMaxFont = ((Number) fontState.getValue()).intValue() >= 140;
                        // Both font actions depend only on the view model and the font state, not
                        // on the extra zoom states.
                        boolean fontDecreaseChanged = composer.changedInstance(viewModel) | composer.changed(fontState);
                        Object decreaseFont = composer.rememberedValue();
                        if (fontDecreaseChanged || decreaseFont == empty) {
                            decreaseFont = new ScaleAction(viewModel, fontState, (byte) 1);
                            composer.updateRememberedValue(decreaseFont);
                        }
                        Callback decreaseFontAction = (Callback) decreaseFont;
                        boolean fontIncreaseChanged = composer.changedInstance(viewModel) | composer.changed(fontState);
                        Object increaseFont = composer.rememberedValue();
                        if (fontIncreaseChanged || increaseFont == empty) {
                            increaseFont = new ScaleAction(viewModel, fontState, (byte) 2);
                            composer.updateRememberedValue(increaseFont);
                        }
                        SetupComponents.stepperRow(fontLabel, fontSize, atMinFont, atMaxFont, null, decreaseFontAction, (Callback) increaseFont, composer, 24576);
                        Spacers.add(composer, Sizes.height(modifier, 22.0F));
                        // A preview card comes first, then the preview text capped at 620.0F, the
                        // widest limit in this class.
                        SetupComponents.previewCard(0, composer);
                        String previewText = UiOutlines.spacedString(18.0F, R.string.setup_display_size_preview, composer, composer, modifier);
                        TypeStyle previewBody = ((TypeScale) composer.consume(typeScaleKey)).body;
                        long primaryText = colors.primaryText;
                        UiText.render(previewText, Sizes.widthIn(0.0F, 620.0F, 1, modifier), primaryText, 0L, null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0,
                                null, previewBody, composer, 48, 0, 65016);
                        Spacers.add(composer, Sizes.height(modifier, 24.0F));
                        // The buttons row uses the same node emission as the import layout. It
                        // writes the key hash through set and apply instead of
                        // UiOutlines.setKeyHash.
                        LayoutPolicy rowPolicy = RowLayouts.policy(new Spacing(12.0F, new HorizontalPlacement((byte) 0)), UiDefaults.centerVertically, composer, 6);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalsMap locals = composer.currentLocals();
                        UiModifier materialized = ModifierSupport.materialize(composer, modifier);
                        UiNode.Companion.getClass();
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(UiDefaults.setMeasurePolicy, composer, rowPolicy);
                        Updaters.set(UiDefaults.setLocals, composer, locals);
                        Integer keyHashValue = keyHash;
                        Updaters.set(UiDefaults.setKeyHash, composer, keyHashValue);
                        Updaters.apply(composer, UiDefaults.applyKeyHash);
                        Updaters.set(UiDefaults.setModifier, composer, materialized);
                        String backText = TextResources.string(R.string.common_back, composer);
                        UiModifier backWidth = Sizes.width(modifier, 140.0F);
                        OwnTVButtonStyle style = OwnTVButtonStyle.SECONDARY;
                        // Back is 140.0F wide, uses the secondary style and runs onSources. Reset
                        // and continue follow at 150.0F and 200.0F.
                        TvButtons.button(backText, this.onSources, backWidth, style, null, false, false, null, false, composer, 3456, 496);
                        String resetText = TextResources.string(R.string.settings_reset, composer);
                        // The reset action is rebuilt only when the view model instance changes or
                        // its slot is still EMPTY.
                        boolean resetChanged = composer.changedInstance(viewModel);
                        Object resetAction = composer.rememberedValue();
                        if (resetChanged || resetAction == empty) {
                            resetAction = new ModelAction(viewModel, (byte) 11);
                            composer.updateRememberedValue(resetAction);
                        }
                        TvButtons.button(resetText, (Callback) resetAction, Sizes.width(modifier, 150.0F), style, null, false, false, null, false, composer, 3456, 496);
                        String continueText = TextResources.string(R.string.setup_continue, composer);
                        UiModifier continueWidth = Sizes.width(modifier, 200.0F);
                        // Continue keeps the default style and runs onSignOut.
                        TvButtons.button(continueText, this.onSignOut, continueWidth, null, null, false, false, null, false, composer, 384, 504);
                        // Closes the button row node. Unlike the import screens, the display size
                        // layout opens no outer group of its own.
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
