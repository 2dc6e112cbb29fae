/*
 * Builds the Compose settings screen for metadata. MetadataSettingsScreen reads the mode, key,
 * self-host URL, tier, lookup result, language and quota from MetadataSettingsViewModel as State,
 * and keeps dialog flags, focus requesters and text drafts in remembered MutableState slots. It
 * lays out a column of rows whose click actions are built over those flags, then, after the
 * column, composes the advanced MetadataDialog, a clear confirmation, the remote sheet
 * (RemoteAdvancedSection) and two SelectionDialogs, each only while its flag is true. Edits in the
 * advanced dialog go to local drafts; the save and clear actions are the callbacks that hold both
 * the drafts and the view model. LookupStatus turns the test lookup result into one coloured line,
 * and languageName maps a language code to its string resource.
 */
package unnamed;

import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Alignment.Vertical;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import android.content.Context;
import android.text.format.DateFormat;

import com.guidetv.app.direct.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import tv.own.owntv.core.metadata.MetadataConfig$Tier;
import tv.own.owntv.core.metadata.MetadataMode;
import tv.own.owntv.features.settings.SettingsComponentsKt;
import tv.own.owntv.features.settings.SettingsDialogsKt;
import tv.own.owntv.ui.components.OwnTVButtonStyle;
import tv.own.owntv.ui.components.OwnTVIcon;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The Metadata section of Settings: the metadata source, the language picker, the remote
 * (advanced) connection with its Default / Personal key / Self-host tiers and a test lookup.
 */
public abstract class MetadataSettingsKt {

    /**
     * Holds the 42 codes that the language picker lists. Each of them has its own case in
     * languageName, and the empty code shares settings_language_default with any unlisted code. A
     * code added here without a matching case in languageName would show the default label in the
     * picker.
     */
    public static final List languageCodes = h54.B(new String[]{
            "", "auto", "ar", "bg", "zh", "hr", "cs", "da", "nl", "en",
            "et", "fi", "fr", "de", "el", "he", "hi", "hu", "id", "it",
            "ja", "ko", "lv", "lt", "ms", "no", "fa", "pl", "pt-BR", "pt-PT",
            "ro", "ru", "sr", "sk", "sl", "es", "es-MX", "sv", "th", "tr",
            "uk", "vi"
    });

    /**
     * Shows the advanced key and self-host editor inside an OverlayDialog. Both texts come in as
     * arguments and every edit goes back out through onKeyChange or onSelfHostUrlChange, so the
     * dialog keeps no text state of its own; the caller owns the drafts.
     */
    public static final void MetadataDialog(String keyText, String selfHostUrl, Function1 onKeyChange, Function1 onSelfHostUrlChange,
            Function0 onRemoteSetup, Function0 onClear, Function0 onSave, Function0 onDismiss, Composer composer, int changed) {
        // The restart group opened here must be closed by endRestartGroup below on every path,
        // including the skip path.
        composer.startRestartGroup(65563135);
        // Folds change flags for keyText, selfHostUrl, onClear and onSave into the caller's bits;
        // each adds one of two values depending on whether the composer saw a new value or
        // instance. The other four callbacks add no bits here.
        int dirty = changed | (composer.changed(keyText) ? 4 : 2) | (composer.changed(selfHostUrl) ? 32 : 16)
                | (composer.changedInstance(onClear) ? 131072 : 65536) | (composer.changedInstance(onSave) ? 1048576 : 524288);
        // The body is skipped only when the masked bits equal the fixed unchanged pattern and the
        // composer allows skipping; otherwise the whole dialog is composed again.
        if ((0x492493 & dirty) != 4793490 || !composer.getSkipping()) {
            fd4 colors = (fd4) composer.consume(gd4.a);
            Object focusSlot = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The focus requester gets its own remembered slot, so once stored the same instance
            // is reused across recompositions and shared by the effect and the content lambda.
            androidx.compose.ui.focus.FocusRequester focusRequester = (androidx.compose.ui.focus.FocusRequester) (focusSlot == empty ? ComposeHelpers.rememberFocusRequester(composer) : focusSlot);
            Object focusEffect = composer.rememberedValue();
            if (focusEffect == empty) {
                // The effect block is built once around the focus requester and cached, so the
                // same instance is handed to LaunchedEffect on every pass.
                focusEffect = new ConfigLambda(focusRequester, null, (byte) 17);
                composer.updateRememberedValue(focusEffect);
            }
            // Keyed on Unit, this effect starts once when the dialog enters composition and is not
            // restarted by later recompositions.
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) focusEffect, composer, 0);
            Object backCallback = composer.rememberedValue();
            if (backCallback == empty) {
                // The back action wrapping onDismiss is created only while its slot is empty and
                // is then reused on later passes.
                backCallback = new ForwardAction(onDismiss);
                composer.updateRememberedValue(backCallback);
            }
            // Passes false and the remembered back action to yu.a.
            yu.a(false, (Function0) backCallback, composer, 0, 1);
            // onDismiss goes both to the overlay and to the content lambda; the content
            // ComposableLambda is remembered under a fixed key so its identity survives
            // recomposition while the captured values are refreshed.
            OverlayDialogKt.OverlayDialog(onDismiss, false, false, 0.5F,
                    ComposableLambdaKt.rememberComposableLambda(1586908490, true, new MetadataDialogContent(colors, focusRequester, onRemoteSetup, keyText, onKeyChange,
                            selfHostUrl, onSelfHostUrlChange, onClear, onDismiss, onSave, (byte) 0), composer, 54),
                    composer, 27654, 6);
        } else {
            // On the skip path nothing is emitted and the previous content of the group stays in
            // place.
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when Compose has no scope to restart, so the restart block
        // is only registered when a scope exists.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Captures every argument plus the caller's original changed bits, not the computed
            // dirty bits, so a restart composes the dialog again with the same inputs.
            restartScope.updateScope(new DialogRestartLambda(keyText, selfHostUrl, onKeyChange, onSelfHostUrlChange,
                    onRemoteSetup, onClear, onSave, onDismiss, changed, (byte) 0));
        }
    }

    /**
     * Hosts the remote setup sheet in an OverlayDialog. onStartListener is given to a launch-once
     * effect together with a focus requester, onStopListener goes to dr7.a, and configState is
     * rendered by the sheet content.
     */
    public static final void RemoteAdvancedSection(int titleRes, CompanionState configState, Function1 onStartListener,
            Function0 onStopListener, Function0 onDismiss, Composer composer, int changed) {
        composer.startRestartGroup(-2018148777);
        // Change flags for titleRes, configState, onStartListener and onStopListener are folded
        // into the caller's bits; onDismiss adds none.
        int dirty = changed | (composer.changed(titleRes) ? 4 : 2) | (composer.changed(configState) ? 32 : 16)
                | (composer.changedInstance(onStartListener) ? 256 : 128) | (composer.changedInstance(onStopListener) ? 2048 : 1024);
        if ((dirty & 0x2493) != 9362 || !composer.getSkipping()) {
            fd4 colors = (fd4) composer.consume(gd4.a);
            Object focusSlot = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            androidx.compose.ui.focus.FocusRequester focusRequester = (androidx.compose.ui.focus.FocusRequester) (focusSlot == empty ? ComposeHelpers.rememberFocusRequester(composer) : focusSlot);
            // True when dirty marks onStartListener as a new instance: its bits equal 256, the
            // value set above when changedInstance returned true. The effect block is then rebuilt
            // around the new callback.
            boolean startChanged = (dirty & 0x380) == 256;
            Object startEffect = composer.rememberedValue();
            if (startChanged || startEffect == empty) {
                startEffect = new TierLambda(onStartListener, focusRequester, null, (byte) 9);
                composer.updateRememberedValue(startEffect);
            }
            Function2 startEffectBlock = (Function2) startEffect;
            Unit unit = Unit.INSTANCE;
            // Keyed on Unit, so the effect launches once on entry. A block rebuilt later is not
            // relaunched, because LaunchedEffect restarts only when its key changes, not when its
            // block changes.
            EffectsKt.LaunchedEffect(unit, startEffectBlock, composer, 0);
            // The same test for onStopListener, whose bits equal 2048 when changedInstance
            // reported a new instance.
            boolean stopChanged = (dirty & 0x1c00) == 2048;
            Object disposeEffect = composer.rememberedValue();
            if (stopChanged || disposeEffect == empty) {
                disposeEffect = new LookupLambda(onStopListener, (byte) 10);
                composer.updateRememberedValue(disposeEffect);
            }
            // The remembered LookupLambda wrapping onStopListener is passed to dr7.a with Unit as
            // its key.
            dr7.a(unit, (Function1) disposeEffect, composer);
            Object backCallback = composer.rememberedValue();
            if (backCallback == empty) {
                backCallback = new ForwardAction(onDismiss);
                composer.updateRememberedValue(backCallback);
            }
            // As in MetadataDialog, false and the remembered back action are passed to yu.a.
            yu.a(false, (Function0) backCallback, composer, 0, 1);
            // Unlike MetadataDialog, the overlay receives 0.0F here. The content lambda captures
            // titleRes, the value of gd4.a, configState, the focus requester and onDismiss.
            OverlayDialogKt.OverlayDialog(onDismiss, false, false, 0.0F,
                    ComposableLambdaKt.rememberComposableLambda(611642338, true, new RemoteSheetLambda(titleRes, colors, configState, focusRequester, onDismiss), composer, 54),
                    composer, 24582, 14);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // RemoteSheetLambda is used with its seven-argument form here, capturing every
            // argument plus changed; this is the block Compose runs when it restarts the scope.
            // The five-argument form above is the sheet content.
            restartScope.updateScope(new RemoteSheetLambda(titleRes, configState, onStartListener, onStopListener, onDismiss,
                    changed, (byte) 7));
        }
    }

    /**
     * Top-level metadata settings screen. onBack drives the header's back action and the back
     * callback, and the caller's modifier is applied to the outer column before it fills the
     * screen.
     */
    public static final void MetadataSettingsScreen(Function0 onBack, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(1689648659);
        int dirty;
        // When the caller's bits say nothing about onBack (the bits under mask 6 are zero), the
        // composer is asked whether the lambda instance is new; otherwise the caller's bits are
        // trusted. The next check does the same for modifier.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changedInstance(onBack) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        // The body is skipped only when both parameters are marked unchanged and the composer
        // allows skipping.
        if ((dirty & 0x13) != 18 || !composer.getSkipping()) {
            fd4 colors = (fd4) composer.consume(gd4.a);
            androidx.lifecycle.ViewModelStoreOwner owner = of3.a(composer);
            // Without a ViewModelStoreOwner, yg.q is called with the message below and the screen
            // returns before composing any content.
            if (owner == null) {
                yg.q("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            androidx.lifecycle.viewmodel.CreationExtras extras = z45.A(owner);
            org.koin.core.scope.Scope koinScope = pt2.a(composer);
            // The view model comes from z45.Y, given its class, the owner's ViewModelStore, the
            // creation extras and the Koin scope. The same viewModel instance feeds every flow and
            // action below.
            MetadataSettingsViewModel viewModel = (MetadataSettingsViewModel) z45.Y(
                    d95.a(MetadataSettingsViewModel.class), owner.getViewModelStore(), extras, koinScope);
            // Seven view model flows are turned into Compose State. Reading any of their values in
            // this body makes the screen recompose when that flow emits a new value.
            State modeState = SnapshotStateKt.collectAsState(viewModel.metadataMode, null, composer, 0, 1);
            State keyState = SnapshotStateKt.collectAsState(viewModel.tmdbKey, null, composer, 0, 1);
            State selfHostState = SnapshotStateKt.collectAsState(viewModel.selfHostUrl, null, composer, 0, 1);
            State tierState = SnapshotStateKt.collectAsState(viewModel.tier, null, composer, 0, 1);
            State lookupState = SnapshotStateKt.collectAsState(viewModel.lookupState, null, composer, 0, 1);
            State languageState = SnapshotStateKt.collectAsState(viewModel.language, null, composer, 0, 1);
            State quotaState = SnapshotStateKt.collectAsState(viewModel.quota, null, composer, 0, 1);
            // The Android Context is read here only for the time format of the quota timestamp
            // further down.
            Context context = (Context) composer.consume(n8.b);
            MetadataConfig$Tier tier = (MetadataConfig$Tier) tierState.getValue();
            // The tier effect block is rebuilt when tierState or viewModel is a different object.
            boolean tierChanged = composer.changed(tierState) | composer.changedInstance(viewModel);
            Object tierEffect = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (tierChanged || tierEffect == empty) {
                tierEffect = new TierUpdateLambda(viewModel, tierState, null, (byte) 1);
                composer.updateRememberedValue(tierEffect);
            }
            // Keyed on the current tier value, so the effect is cancelled and started again each
            // time the tier changes.
            EffectsKt.LaunchedEffect(tier, (Function2) tierEffect, composer, 0);
            // From here on each rememberedValue call reads the next slot in order, so these reads
            // must not be reordered or made conditional; moving one would give a slot's stored
            // value to a different variable.
            Object languageDialogSlot = composer.rememberedValue();
            if (languageDialogSlot == empty) {
                // The language picker's open flag starts false; the language row's click action
                // and the picker's close action are built over it.
                languageDialogSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(languageDialogSlot);
            }
            MutableState languageDialogOpen = (MutableState) languageDialogSlot;
            Object languageWasOpenSlot = composer.rememberedValue();
            if (languageWasOpenSlot == empty) {
                // The WasOpen partner of the language flag starts false too; both are handed to
                // the language focus effect near the end of the body.
                languageWasOpenSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(languageWasOpenSlot);
            }
            MutableState languageDialogWasOpen = (MutableState) languageWasOpenSlot;
            Object languageFocusSlot = composer.rememberedValue();
            // languageFocus is attached to the language row and given to the language picker's
            // focus effect.
            androidx.compose.ui.focus.FocusRequester languageFocus = (androidx.compose.ui.focus.FocusRequester) (languageFocusSlot == empty ? ComposeHelpers.rememberFocusRequester(composer) : languageFocusSlot);
            Object draftsLoadedSlot = composer.rememberedValue();
            if (draftsLoadedSlot == empty) {
                // draftsLoaded, keyDraft and selfHostDraft start as false and empty strings. They
                // are the copies edited in the advanced dialog and are given to the sync block
                // built below.
                draftsLoadedSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(draftsLoadedSlot);
            }
            MutableState draftsLoaded = (MutableState) draftsLoadedSlot;
            Object keyDraftSlot = composer.rememberedValue();
            if (keyDraftSlot == empty) {
                keyDraftSlot = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(keyDraftSlot);
            }
            MutableState keyDraft = (MutableState) keyDraftSlot;
            Object selfHostDraftSlot = composer.rememberedValue();
            if (selfHostDraftSlot == empty) {
                selfHostDraftSlot = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(selfHostDraftSlot);
            }
            MutableState selfHostDraft = (MutableState) selfHostDraftSlot;
            // The test title starts as the localised settings_metadata_test_title string.
            String defaultTestTitle = StringResources_androidKt.stringResource(R.string.settings_metadata_test_title, composer, 0);
            boolean defaultTestTitleChanged = composer.changed(defaultTestTitle);
            Object testTitleSlot = composer.rememberedValue();
            // If that string changes, for example after a locale change, the slot is rebuilt and
            // any text typed into the test field is replaced by the new default.
            if (defaultTestTitleChanged || testTitleSlot == empty) {
                testTitleSlot = SnapshotStateKt.mutableStateOf(defaultTestTitle, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(testTitleSlot);
            }
            MutableState testTitle = (MutableState) testTitleSlot;
            Object advancedDialogSlot = composer.rememberedValue();
            if (advancedDialogSlot == empty) {
                // The advanced dialog's open flag; its WasOpen partner below feeds the advanced
                // focus effect together with it.
                advancedDialogSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(advancedDialogSlot);
            }
            MutableState advancedDialogOpen = (MutableState) advancedDialogSlot;
            Object advancedWasOpenSlot = composer.rememberedValue();
            if (advancedWasOpenSlot == empty) {
                advancedWasOpenSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(advancedWasOpenSlot);
            }
            MutableState advancedDialogWasOpen = (MutableState) advancedWasOpenSlot;
            Object remoteFocusSlot = composer.rememberedValue();
            // remoteFocus is attached to the remote row and handed to the advanced dialog's focus
            // effect.
            androidx.compose.ui.focus.FocusRequester remoteFocus = (androidx.compose.ui.focus.FocusRequester) (remoteFocusSlot == empty ? ComposeHelpers.rememberFocusRequester(composer) : remoteFocusSlot);
            Object clearConfirmSlot = composer.rememberedValue();
            if (clearConfirmSlot == empty) {
                clearConfirmSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(clearConfirmSlot);
            }
            MutableState clearConfirmOpen = (MutableState) clearConfirmSlot;
            Object sourceDialogSlot = composer.rememberedValue();
            if (sourceDialogSlot == empty) {
                // Open flags for the clear confirmation, the source picker and the remote sheet,
                // each starting false.
                sourceDialogSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(sourceDialogSlot);
            }
            MutableState sourceDialogOpen = (MutableState) sourceDialogSlot;
            Object remoteSheetSlot = composer.rememberedValue();
            if (remoteSheetSlot == empty) {
                remoteSheetSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remoteSheetSlot);
            }
            MutableState remoteSheetOpen = (MutableState) remoteSheetSlot;
            String savedKey = (String) keyState.getValue();
            String savedSelfHostUrl = (String) selfHostState.getValue();
            // The sync block is rebuilt only when keyState or selfHostState is a different State
            // object, not when their values change.
            boolean savedValuesChanged = composer.changed(keyState) | composer.changed(selfHostState);
            Object draftSync = composer.rememberedValue();
            if (savedValuesChanged || draftSync == empty) {
                // The block holds draftsLoaded, both saved States and both drafts; it is the only
                // place in this body where the saved values and the drafts are given together.
                draftSync = new StateUpdateCoroutine(draftsLoaded, (MutableState) keyState, keyDraft, (MutableState) selfHostState, selfHostDraft, null, (byte) 2);
                composer.updateRememberedValue(draftSync);
            }
            // dr7.e receives the saved key and self-host URL as its first two arguments, followed
            // by the sync block.
            dr7.e(savedKey, savedSelfHostUrl, (Function2) draftSync, composer);
            String keyReceivedMessage = StringResources_androidKt.stringResource(R.string.settings_metadata_key_received, composer, 0);
            // The message state is shown by messageHost after the dialogs, so messages appear
            // above the column.
            androidx.compose.material3.SnackbarHostState messageState = MetadataSettingsWidgets.rememberMessageState(composer, 0);
            Boolean remoteSheetShown = (Boolean) remoteSheetOpen.getValue();
            // The remote-key block is rebuilt when the view model, the message state or the
            // localised key-received text changes.
            boolean remoteKeyChanged = composer.changedInstance(viewModel) | composer.changed(messageState) | composer.changed(keyReceivedMessage);
            Object remoteKeyEffect = composer.rememberedValue();
            if (remoteKeyChanged || remoteKeyEffect == empty) {
                remoteKeyEffect = new ResultUpdateLambda(viewModel, remoteSheetOpen, messageState, keyReceivedMessage,
                        keyDraft, selfHostDraft, advancedDialogOpen, null, (byte) 2);
                composer.updateRememberedValue(remoteKeyEffect);
            }
            // Keyed on whether the remote sheet is open, so this effect starts again on every open
            // and every close. It holds the view model, the message state, the key-received text,
            // both drafts and the advanced flag.
            EffectsKt.LaunchedEffect(remoteSheetShown, (Function2) remoteKeyEffect, composer, 0);
            Object sourceFocusSlot = composer.rememberedValue();
            // sourceFocus is attached to the source row and used by the initial focus effect, the
            // focus-enter handler and the source picker's focus effect.
            androidx.compose.ui.focus.FocusRequester sourceFocus = (androidx.compose.ui.focus.FocusRequester) (sourceFocusSlot == empty ? ComposeHelpers.rememberFocusRequester(composer) : sourceFocusSlot);
            Object initialFocusEffect = composer.rememberedValue();
            if (initialFocusEffect == empty) {
                initialFocusEffect = new CloseLambda(sourceFocus, null, (byte) 2);
                composer.updateRememberedValue(initialFocusEffect);
            }
            // Keyed on Unit, the block built on sourceFocus starts once when the screen enters
            // composition.
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) initialFocusEffect, composer, 0);
            // True when dirty marks onBack as a new instance: its bits under mask 0xe equal 4.
            boolean backChanged = (dirty & 0xe) == 4;
            Object backCallback = composer.rememberedValue();
            // Unlike the dialogs, the screen rebuilds its back action whenever onBack changes, so
            // the current callback is used.
            if (backChanged || backCallback == empty) {
                backCallback = new ForwardAction(onBack);
                composer.updateRememberedValue(backCallback);
            }
            yu.a(false, (Function0) backCallback, composer, 0, 1);
            // The caller's modifier is outermost, with fillMaxSize chained after it.
            Modifier filledModifier = modifier.then(SizeKt.fillMaxSize(Modifier.Companion, 1.0F));
            Modifier insetModifier = rd5.d(filledModifier, null, null, composer, 0, 7);
            Object focusHandler = composer.rememberedValue();
            if (focusHandler == empty) {
                // FocusEnterTarget is built on sourceFocus and remembered once; ol3.z joins it
                // into the column's modifier chain.
                focusHandler = new FocusEnterTarget(sourceFocus);
                composer.updateRememberedValue(focusHandler);
            }
            Modifier columnModifier = wq2.P(dr7.Y(ad5.q(ol3.z(insetModifier, (Function1) focusHandler)), dr7.V(composer), true), 40.0F, 28.0F);
            // The column uses LayoutElements.spacedBy(4.0F) between children and start alignment.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(LayoutElements.spacedBy(4.0F), Alignment.Companion.getStart(), composer, 6);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            // The column's layout node is emitted by hand: a node is created only while inserting,
            // otherwise the existing one is reused.
            composer.startReusableNode();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 measurePolicySetter = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Measure policy, composition locals, key hash and modifier are each written to the
            // node only if they changed. The setters taken here are reused for the two row nodes
            // below.
            ComposeUtilsKt2.updateIfChanged(measurePolicySetter, composer, columnPolicy);
            Function2 localsSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeUtilsKt2.updateIfChanged(localsSetter, composer, columnLocals);
            Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeUtilsKt2.updateIfChanged(keyHashSetter, composer, Integer.valueOf(columnKeyHash));
            Function1 keyHashUpdater = y5.H;
            ComposeUtilsKt2.recordNode(composer, keyHashUpdater);
            Function2 modifierSetter = ComposeUiNode.Companion.getSetModifier();
            ComposeUtilsKt2.updateIfChanged(modifierSetter, composer, columnMaterialized);
            // Shifts onBack's change bits from its own three-bit slot (mask 0xe) into the next one
            // (0x70), since onBack is the header's second argument.
            SettingsComponentsKt.SettingsHeader(StringResources_androidKt.stringResource(R.string.settings_metadata, composer, 0), onBack, null, composer, dirty << 3 & 0x70, 4);
            String rootDescription = StringResources_androidKt.stringResource(R.string.settings_metadata_root_description, composer, 0);
            ProvidableCompositionLocal typographyLocal = TypographyKt.getLocalTypography();
            TextStyle bodyStyle = ((androidx.compose.material3.Typography) composer.consume(typographyLocal)).getBodyMedium();
            long descriptionColor = colors.j;
            Modifier base = Modifier.Companion;
            // The root description is drawn in bodyMedium with colour field j of the gd4.a value.
            MaterialTextKt.materialText(rootDescription, wq2.S(base, 16.0F, 2.0F, 0.0F, 0.0F, 12), descriptionColor, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, bodyStyle, 65528, composer, 0, 0);
            // The status card and its trailing text appear only when the mode returned by
            // ValueHelpers.spacedValue reports getEnrich(); other modes take the empty group
            // below.
            if (((MetadataMode) ValueHelpers.spacedValue(base, 14.0F, composer, modeState)).getEnrich()) {
                composer.startReplaceGroup(928312842);
                ProbeResult quota = (ProbeResult) quotaState.getValue();
                String activeSourceLabel = StringResources_androidKt.stringResource(R.string.settings_metadata_active_source, composer, 0);
                int tierRes;
                // Maps the tier to its name. Any value outside the three listed tiers reaches
                // yg.j() and the screen returns.
                switch ((MetadataConfig$Tier) tierState.getValue()) {
                    case DEFAULT_WORKER:
                        tierRes = R.string.settings_tier_default;
                        break;
                    case OWN_KEY:
                        tierRes = R.string.settings_tier_key;
                        break;
                    case SELF_HOST:
                        tierRes = R.string.settings_tier_self_host;
                        break;
                    default:
                        yg.j();
                        return;
                }
                String tierName = StringResources_androidKt.stringResource(tierRes, composer, 0);
                String tierDetail;
                // The second line of the card depends on the tier: the shared-worker description,
                // a masked form of the saved key, or the saved self-host URL exactly as stored.
                switch ((MetadataConfig$Tier) tierState.getValue()) {
                    case DEFAULT_WORKER:
                        tierDetail = ComposeHelpers.groupString(composer, 584143137, R.string.settings_metadata_shared_worker_description, composer, false);
                        break;
                    case OWN_KEY:
                        {
                            composer.startReplaceGroup(584146930);
                            composer.endReplaceGroup();
                            // Only the last four characters of the personal key are shown.
                            String trimmedKey = kotlin.text.StringsKt.trim((String) keyState.getValue()).toString();
                            // A trimmed key of four characters or fewer takes the first branch, so
                            // km6.k0 is never called on it. For example, a key of 'abcd1234' with
                            // spaces around it trims to 8 characters and takes the second branch,
                            // which joins sm6.u(8, ...) with km6.k0(4, trimmedKey).
                            tierDetail = trimmedKey.length() <= 4 ? sm6.u(4, "\u2022") : ValueHelpers.concat(sm6.u(8, "\u2022"), km6.k0(4, trimmedKey));
                            break;
                        }
                    case SELF_HOST:
                        composer.startReplaceGroup(584149318);
                        composer.endReplaceGroup();
                        tierDetail = (String) selfHostState.getValue();
                        break;
                    default:
                        throw ComposeHelpers.noWhenBranchInGroup(584141059, composer, false);
                }
                // Remaining lookups are only shown for the shared worker.
                Integer shortRemaining;
                if (quota != null) {
                    // The short window allows 40 lookups: 12 used gives 28 remaining, while 55
                    // used gives -15, which is clamped to 0, so the card never shows a negative
                    // count.
                    int left = 40 - quota.shortWindowUsed;
                    shortRemaining = left < 0 ? 0 : left;
                } else {
                    shortRemaining = null;
                }
                MetadataConfig$Tier sharedTier = MetadataConfig$Tier.DEFAULT_WORKER;
                if ((MetadataConfig$Tier) tierState.getValue() != sharedTier) {
                    shortRemaining = null;
                }
                // The limit is 40 only when a quota snapshot exists; with no snapshot both the
                // remaining count and the limit stay null.
                Integer shortLimit = quota != null ? Integer.valueOf(40) : null;
                if ((MetadataConfig$Tier) tierState.getValue() != sharedTier) {
                    shortLimit = null;
                }
                Integer midLeft;
                if (quota != null) {
                    // The same clamp for the middle window against 150: 150 or more used yields 0.
                    int left = 150 - quota.midWindowUsed;
                    midLeft = left < 0 ? 0 : left;
                } else {
                    midLeft = null;
                }
                // As for the short window, the middle values are kept only on the shared tier.
                Integer midRemaining = (MetadataConfig$Tier) tierState.getValue() == sharedTier ? midLeft : null;
                Integer midMax = quota != null ? Integer.valueOf(150) : null;
                Integer midLimit = (MetadataConfig$Tier) tierState.getValue() == sharedTier ? midMax : null;
                Integer longLeft;
                if (quota != null) {
                    // And for the long window against 400: 399 used leaves 1, and 420 used yields
                    // 0.
                    int left = 400 - quota.longWindowUsed;
                    longLeft = left < 0 ? 0 : left;
                } else {
                    longLeft = null;
                }
                Integer longRemaining = (MetadataConfig$Tier) tierState.getValue() == sharedTier ? longLeft : null;
                Integer longMax = quota != null ? Integer.valueOf(400) : null;
                Integer longLimit = (MetadataConfig$Tier) tierState.getValue() == sharedTier ? longMax : null;
                String checkedAt;
                if (quota != null) {
                    // The quota timestamp is read by Date as epoch milliseconds and printed in the
                    // device's time style from Android DateFormat.
                    checkedAt = DateFormat.getTimeFormat(context).format(new Date(quota.timestamp));
                } else {
                    checkedAt = null;
                }
                // The card gets three remaining/limit pairs and the check time. On the
                // personal-key or self-host tier all seven of those values are null; on the shared
                // tier they stay null until a quota snapshot arrives.
                SettingsItemsKt.SourceStatusCard(activeSourceLabel, tierName, tierDetail, shortRemaining, shortLimit,
                        midRemaining, midLimit, longRemaining, longLimit,
                        (MetadataConfig$Tier) tierState.getValue() == sharedTier ? checkedAt : null, composer, 0);
                // The fair-share note is added below the card only on the shared tier.
                if ((MetadataConfig$Tier) tierState.getValue() == sharedTier) {
                    LayoutHelpers.groupSpacer(8.0F, 929692156, composer, composer, base);
                    String fairShare = StringResources_androidKt.stringResource(R.string.settings_metadata_fair_share, composer, 0);
                    TextStyle smallStyle = ((androidx.compose.material3.Typography) composer.consume(typographyLocal)).getBodySmall();
                    long fairShareColor = colors.j;
                    MaterialTextKt.materialText(fairShare, wq2.Q(8.0F, 0.0F, 2, base), fairShareColor, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, smallStyle, 65528, composer, 0, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(930039077);
                    composer.endReplaceGroup();
                }
                LayoutHelpers.spacerEndGroup(base, 18.0F, composer, false);
            } else {
                composer.startReplaceGroup(930091653);
                composer.endReplaceGroup();
            }
            composer.startReplaceGroup(932854373);
            composer.endReplaceGroup();
            SettingsComponentsKt.SectionTitle(0, composer, StringResources_androidKt.stringResource(R.string.settings_metadata_library_details, composer, 0));
            OwnTVIcon sourceIcon = OwnTVIcon.IMAGE;
            String sourceTitle = StringResources_androidKt.stringResource(R.string.settings_metadata_source, composer, 0);
            String sourceDescription = StringResources_androidKt.stringResource(R.string.settings_metadata_source_description, composer, 0);
            MetadataMode mode = (MetadataMode) modeState.getValue();
            int modeRes;
            // Maps the metadata mode to its label. Any value outside the three listed modes
            // reaches yg.j() and the screen returns.
            switch (mode) {
                case PROVIDER:
                    modeRes = R.string.settings_metadata_provider_only;
                    break;
                case PROVIDER_PLUS_TMDB:
                    modeRes = R.string.settings_metadata_provider_plus_tmdb;
                    break;
                case TMDB:
                    modeRes = R.string.settings_metadata_tmdb_only;
                    break;
                default:
                    yg.j();
                    return;
            }
            String modeName = StringResources_androidKt.stringResource(modeRes, composer, 0);
            // The source row holds sourceFocus, which the initial focus effect and the source
            // picker's focus effect use.
            Modifier sourceRowModifier = FocusRequesterModifierKt.focusRequester(base, sourceFocus);
            Object openSource = composer.rememberedValue();
            if (openSource == empty) {
                // The row's click action is a BooleanToggleAction over sourceDialogOpen, the flag
                // that shows the source SelectionDialog after the column.
                openSource = new BooleanToggleAction(sourceDialogOpen, (byte) 20);
                composer.updateRememberedValue(openSource);
            }
            SettingsItemsKt.SettingsItem(sourceIcon, sourceTitle, sourceDescription, modeName, false, true, sourceRowModifier,
                    (Function0) openSource, composer, 12779526, 16);
            // The language, connection and test rows are composed only for enriching modes; in
            // other modes just the source row and the footer remain.
            if (((MetadataMode) modeState.getValue()).getEnrich()) {
                composer.startReplaceGroup(933751823);
                OwnTVIcon languageIcon = OwnTVIcon.LANGUAGE;
                String languageTitle = StringResources_androidKt.stringResource(R.string.settings_metadata_language, composer, 0);
                String languageDescription = StringResources_androidKt.stringResource(R.string.settings_metadata_language_description, composer, 0);
                // The row's value is the label languageName gives for the saved language code.
                String currentLanguage = languageName((String) languageState.getValue(), composer);
                Modifier languageRowModifier = FocusRequesterModifierKt.focusRequester(base, languageFocus);
                Object openLanguage = composer.rememberedValue();
                if (openLanguage == empty) {
                    // The language row's click action is a BooleanToggleAction over
                    // languageDialogOpen, the flag that shows the language picker.
                    openLanguage = new BooleanToggleAction(languageDialogOpen, (byte) 21);
                    composer.updateRememberedValue(openLanguage);
                }
                SettingsItemsKt.SettingsItem(languageIcon, languageTitle, languageDescription, currentLanguage, false, true,
                        languageRowModifier, (Function0) openLanguage, composer, 12779526, 16);
                SettingsComponentsKt.SectionTitle(0, composer,
                        ComposeHelpers.spacedString(4.0F, R.string.settings_metadata_connection, composer, composer, base));
                OwnTVIcon remoteIcon = OwnTVIcon.GEAR;
                String remoteTitle = StringResources_androidKt.stringResource(R.string.settings_metadata_remote_advanced, composer, 0);
                String remoteDescription = StringResources_androidKt.stringResource(R.string.settings_metadata_remote_advanced_description, composer, 0);
                MetadataConfig$Tier currentTier = (MetadataConfig$Tier) tierState.getValue();
                MetadataConfig$Tier sharedTier = MetadataConfig$Tier.DEFAULT_WORKER;
                String remoteValue;
                // On the shared tier the row shows settings_shared; on any other tier it shows
                // that tier's name, the same strings the status card uses.
                if (currentTier == sharedTier) {
                    remoteValue = ComposeHelpers.groupString(composer, 584334149, R.string.settings_shared, composer, false);
                } else {
                    composer.startReplaceGroup(584336135);
                    int remoteTierRes;
                    switch ((MetadataConfig$Tier) tierState.getValue()) {
                        case DEFAULT_WORKER:
                            remoteTierRes = R.string.settings_tier_default;
                            break;
                        case OWN_KEY:
                            remoteTierRes = R.string.settings_tier_key;
                            break;
                        case SELF_HOST:
                            remoteTierRes = R.string.settings_tier_self_host;
                            break;
                        default:
                            yg.j();
                            return;
                    }
                    remoteValue = StringResources_androidKt.stringResource(remoteTierRes, composer, 0);
                    composer.endReplaceGroup();
                }
                // The remote row is highlighted whenever the tier is not the shared worker, that
                // is, on the personal-key or self-host tier.
                boolean remoteHighlighted = (MetadataConfig$Tier) tierState.getValue() != sharedTier;
                Modifier remoteRowModifier = FocusRequesterModifierKt.focusRequester(base, remoteFocus);
                Object openAdvanced = composer.rememberedValue();
                if (openAdvanced == empty) {
                    // The remote row's click action is a BooleanToggleAction over
                    // advancedDialogOpen, the flag that shows MetadataDialog.
                    openAdvanced = new BooleanToggleAction(advancedDialogOpen, (byte) 22);
                    composer.updateRememberedValue(openAdvanced);
                }
                SettingsItemsKt.SettingsItem(remoteIcon, remoteTitle, remoteDescription, remoteValue, remoteHighlighted, true,
                        remoteRowModifier, (Function0) openAdvanced, composer, 12779526, 0);
                SettingsComponentsKt.SectionTitle(0, composer,
                        ComposeHelpers.spacedString(20.0F, R.string.settings_metadata_test_connection, composer, composer, base));
                // The test row fills the width and places its children 12.0F apart and centred
                // vertically.
                Modifier rowModifier = wq2.Q(16.0F, 0.0F, 2, SizeKt.fillMaxWidth(base, 1.0F));
                Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(LayoutElements.spacedBy(12.0F), centerVertically, composer, 54);
                int rowKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                // A second layout node for the test row, emitted the same way as the column and
                // reusing its node setters; it ends at the endNode after the lookup button.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeUtilsKt2.updateIfChanged(measurePolicySetter, composer, rowPolicy);
                ComposeUtilsKt2.updateIfChanged(localsSetter, composer, rowLocals);
                ComposeUtilsKt2.updateIfChanged(keyHashSetter, composer, Integer.valueOf(rowKeyHash));
                ComposeUtilsKt2.recordNode(composer, keyHashUpdater);
                ComposeUtilsKt2.updateIfChanged(modifierSetter, composer, rowMaterialized);
                String testTitleText = (String) testTitle.getValue();
                String lookupLabel = StringResources_androidKt.stringResource(R.string.settings_lookup_movie, composer, 0);
                String testPlaceholder = StringResources_androidKt.stringResource(R.string.settings_metadata_test_title, composer, 0);
                // The weight of 1.0F lets the text field take the width the button leaves free.
                Modifier weight = new androidx.compose.foundation.layout.LayoutWeightElement(1.0F, true);
                // The setter is rebuilt only when testTitle is a different State; typing changes
                // its value, not the State, so it does not rebuild the setter.
                boolean testTitleChanged = composer.changed(testTitle);
                Object setTestTitle = composer.rememberedValue();
                if (testTitleChanged || setTestTitle == empty) {
                    setTestTitle = new TextStateSetter(testTitle, (byte) 5);
                    composer.updateRememberedValue(setTestTitle);
                }
                TextFieldsKt.SettingsTextField(testTitleText, (Function1) setTestTitle, lookupLabel, weight, testPlaceholder, 0,
                        false, null, null, 0.0F, composer, 0, 992);
                int lookupGroupKey;
                int lookupRes;
                // While the lookup result is a Looking instance the button reads
                // settings_looking_up, otherwise settings_test_lookup; the group key passed to
                // groupString switches together with the label.
                if ((LookupResult) lookupState.getValue() instanceof Looking) {
                    lookupGroupKey = 809430162;
                    lookupRes = R.string.settings_looking_up;
                } else {
                    lookupGroupKey = 809431763;
                    lookupRes = R.string.settings_test_lookup;
                }
                String lookupButtonText = ComposeHelpers.groupString(composer, lookupGroupKey, lookupRes, composer, false);
                // The lookup action holds the view model and the testTitle State, and is rebuilt
                // when either changes.
                boolean lookupChanged = composer.changedInstance(viewModel) | composer.changed(testTitle);
                Object runLookup = composer.rememberedValue();
                if (lookupChanged || runLookup == empty) {
                    runLookup = new MetadataLookupAction(viewModel, testTitle, (byte) 6);
                    composer.updateRememberedValue(runLookup);
                }
                // The label and the lookup action are passed to er2.g with the SECONDARY
                // OwnTVButtonStyle.
                er2.g(lookupButtonText, (Function0) runLookup, null, OwnTVButtonStyle.SECONDARY, null, false, false, null, false,
                        composer, 3072, 500);
                composer.endNode();
                // A third node, a start-arranged row on the plain modifier, holds only
                // LookupStatus, so the result line is a separate column child below the test row.
                MeasurePolicy resultPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                int resultKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap resultLocals = composer.getCurrentCompositionLocalMap();
                Modifier resultMaterialized = ComposedModifierKt.materializeModifier(composer, base);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeUtilsKt2.updateIfChanged(measurePolicySetter, composer, resultPolicy);
                ComposeUtilsKt2.updateIfChanged(localsSetter, composer, resultLocals);
                ComposeUtilsKt2.updateIfChanged(keyHashSetter, composer, Integer.valueOf(resultKeyHash));
                ComposeUtilsKt2.recordNode(composer, keyHashUpdater);
                ComposeUtilsKt2.updateIfChanged(modifierSetter, composer, resultMaterialized);
                LookupStatus((LookupResult) lookupState.getValue(), composer, 0);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(936386885);
                composer.endReplaceGroup();
            }
            // The footer (spacer, logo image and attribution) is composed for every mode.
            SpacerKt.Spacer(SizeModifiersKt.height(base, 24.0F), composer, 0);
            // The logo uses the settings_metadata string as its content description.
            androidx.compose.foundation.ImageKt.Image(MetadataSettingsWidgets.drawablePainter(R.drawable.ic_tmdb_logo, composer, 0), StringResources_androidKt.stringResource(R.string.settings_metadata, composer, 0), null, null, null,
                    0.0F, null, composer, 0, 124);
            String attribution = ComposeHelpers.spacedString(8.0F, R.string.settings_tmdb_attribution, composer, composer, base);
            TextStyle attributionStyle = ((androidx.compose.material3.Typography) composer.consume(typographyLocal)).getBodySmall();
            MaterialTextKt.materialText(attribution, null, colors.j, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, attributionStyle, 65530, composer, 0, 0);
            // Closes the column node. The dialogs and the message host that follow are composed
            // outside the column, after all of its rows.
            composer.endNode();
            // MetadataDialog is composed only while advancedDialogOpen is true; closing it removes
            // the group, while the drafts it edited stay in their remembered slots.
            if ((Boolean) advancedDialogOpen.getValue()) {
                composer.startReplaceGroup(-680366523);
                String keyDraftValue = (String) keyDraft.getValue();
                String selfHostDraftValue = (String) selfHostDraft.getValue();
                Object setKeyDraft = composer.rememberedValue();
                if (setKeyDraft == empty) {
                    // The key and self-host setters write into the screen's drafts, not into the
                    // view model.
                    setKeyDraft = new TextStateSetter(keyDraft, (byte) 6);
                    composer.updateRememberedValue(setKeyDraft);
                }
                Object setSelfHostDraft = composer.rememberedValue();
                if (setSelfHostDraft == empty) {
                    setSelfHostDraft = new TextStateSetter(selfHostDraft, (byte) 7);
                    composer.updateRememberedValue(setSelfHostDraft);
                }
                Object openRemoteSetup = composer.rememberedValue();
                if (openRemoteSetup == empty) {
                    // The remote-setup action is a DialogSwap holding both the advanced flag and
                    // the remote-sheet flag.
                    openRemoteSetup = new DialogSwap(advancedDialogOpen, remoteSheetOpen, (byte) 6);
                    composer.updateRememberedValue(openRemoteSetup);
                }
                boolean storedValuesChanged = composer.changed(keyState) | composer.changed(selfHostState);
                Object confirmClear = composer.rememberedValue();
                if (storedValuesChanged || confirmClear == empty) {
                    // The clear action given to the dialog does not hold the view model:
                    // ReadyLambda gets the advanced flag, both saved States and clearConfirmOpen,
                    // and is rebuilt when either saved State changes. The view model is reached
                    // only by the confirmation's MetadataClearAction below.
                    confirmClear = new ReadyLambda(advancedDialogOpen, keyState, selfHostState, clearConfirmOpen, (byte) 11);
                    composer.updateRememberedValue(confirmClear);
                }
                boolean saveChanged = composer.changedInstance(viewModel);
                Object saveAdvanced = composer.rememberedValue();
                if (saveChanged || saveAdvanced == empty) {
                    // The save action holds the view model, both drafts and the advanced flag, and
                    // is rebuilt when the view model changes.
                    saveAdvanced = new AdvancedLambda(viewModel, keyDraft, selfHostDraft, advancedDialogOpen, (byte) 0);
                    composer.updateRememberedValue(saveAdvanced);
                }
                Object closeAdvanced = composer.rememberedValue();
                if (closeAdvanced == empty) {
                    // The close action is a BooleanToggleAction over advancedDialogOpen.
                    closeAdvanced = new BooleanToggleAction(advancedDialogOpen, (byte) 15);
                    composer.updateRememberedValue(closeAdvanced);
                }
                MetadataDialog(keyDraftValue, selfHostDraftValue, (Function1) setKeyDraft, (Function1) setSelfHostDraft,
                        (Function0) openRemoteSetup, (Function0) confirmClear, (Function0) saveAdvanced, (Function0) closeAdvanced, composer, 12610944);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-679772625);
                composer.endReplaceGroup();
            }
            Boolean advancedShown = (Boolean) advancedDialogOpen.getValue();
            Object advancedFocusEffect = composer.rememberedValue();
            if (advancedFocusEffect == empty) {
                // Built once, the advanced focus block holds the advanced flag, its WasOpen
                // partner, the remote-sheet flag and remoteFocus.
                advancedFocusEffect = new MyCoroutine(advancedDialogOpen, advancedDialogWasOpen, remoteSheetOpen, remoteFocus, null, (byte) 1);
                composer.updateRememberedValue(advancedFocusEffect);
            }
            // Keyed on whether the advanced dialog is shown, so it restarts on every open and
            // close.
            EffectsKt.LaunchedEffect(advancedShown, (Function2) advancedFocusEffect, composer, 0);
            // The clear confirmation is composed only while clearConfirmOpen is true.
            if ((Boolean) clearConfirmOpen.getValue()) {
                composer.startReplaceGroup(-679429734);
                String clearTitle = StringResources_androidKt.stringResource(R.string.settings_metadata_clear_advanced_title, composer, 0);
                String clearMessage = StringResources_androidKt.stringResource(R.string.settings_metadata_clear_advanced_message, composer, 0);
                boolean clearChanged = composer.changedInstance(viewModel);
                Object clearAdvanced = composer.rememberedValue();
                if (clearChanged || clearAdvanced == empty) {
                    // MetadataClearAction holds the view model, both drafts, the advanced flag and
                    // the confirmation flag, and is rebuilt when the view model changes.
                    Function0 clearAction = new MetadataClearAction(viewModel, keyDraft, selfHostDraft, advancedDialogOpen,
                            clearConfirmOpen, (byte) 14);
                    composer.updateRememberedValue(clearAction);
                    clearAdvanced = clearAction;
                }
                Object dismissClear = composer.rememberedValue();
                if (dismissClear == empty) {
                    // Dismissing goes through a BooleanToggleAction over clearConfirmOpen.
                    dismissClear = new BooleanToggleAction(clearConfirmOpen, (byte) 16);
                    composer.updateRememberedValue(dismissClear);
                }
                SettingsDialogsKt.ConfirmDialog(clearTitle, clearMessage, (Function0) clearAdvanced, (Function0) dismissClear, 0, composer, 3072, 16);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-678886769);
                composer.endReplaceGroup();
            }
            // The message host is composed after the column and the first two dialogs, so it is
            // placed above them.
            MetadataSettingsWidgets.messageHost(messageState, composer, 0);
            if ((Boolean) remoteSheetOpen.getValue()) {
                composer.startReplaceGroup(-678796807);
                // remoteConfig.state is collected only inside this group, so its collection starts
                // when the sheet opens and ends when the group leaves composition.
                CompanionState remoteConfig = (CompanionState) SnapshotStateKt.collectAsState(viewModel.remoteConfig.state, null, composer, 0, 1).getValue();
                boolean startChanged = composer.changedInstance(viewModel);
                Object startListener = composer.rememberedValue();
                if (startChanged || startListener == empty) {
                    // A method reference to startRemoteTmdbConfigListener, which takes one int, so
                    // it fits Function1; RemoteAdvancedSection hands it to its launch-once effect.
                    MethodReference startReference = new MethodReference(1, viewModel, MetadataSettingsViewModel.class,
                            "startRemoteTmdbConfigListener", "startRemoteTmdbConfigListener(I)V", 0, (byte) 14);
                    composer.updateRememberedValue(startReference);
                    startListener = startReference;
                }
                Function1 onStartListener = (Function1) startListener;
                boolean stopChanged = composer.changedInstance(viewModel);
                Object stopListener = composer.rememberedValue();
                if (stopChanged || stopListener == empty) {
                    // The stop action holds the view model and is rebuilt when the view model
                    // changes.
                    stopListener = new StopListenerAction(viewModel, (byte) 6);
                    composer.updateRememberedValue(stopListener);
                }
                Function0 onStopListener = (Function0) stopListener;
                Object closeRemote = composer.rememberedValue();
                if (closeRemote == empty) {
                    // Closing the sheet goes through a BooleanToggleAction over remoteSheetOpen.
                    closeRemote = new BooleanToggleAction(remoteSheetOpen, (byte) 17);
                    composer.updateRememberedValue(closeRemote);
                }
                RemoteAdvancedSection(R.string.settings_metadata_remote_advanced, remoteConfig, onStartListener, onStopListener,
                        (Function0) closeRemote, composer, 24576);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-678468145);
                composer.endReplaceGroup();
            }
            // The source picker is composed only while sourceDialogOpen is true.
            if ((Boolean) sourceDialogOpen.getValue()) {
                String sourceDialogTitle = LayoutHelpers.groupedString(composer, -678420002, R.string.settings_metadata_source, composer, 255214794);
                Iterable entries = MetadataMode.getEntries();
                ArrayList options = new ArrayList<>(kb0.Y(entries, 10));
                // One option per MetadataMode entry, keyed by the enum name; for example TMDB
                // gives the key "TMDB" with the settings_metadata_tmdb_only label. Any entry
                // outside the three listed modes reaches yg.j() and the screen returns.
                for (MetadataMode option : (Iterable<MetadataMode>) entries) {
                    String optionKey = option.name();
                    int optionRes;
                    switch (option) {
                        case PROVIDER:
                            optionRes = R.string.settings_metadata_provider_only;
                            break;
                        case PROVIDER_PLUS_TMDB:
                            optionRes = R.string.settings_metadata_provider_plus_tmdb;
                            break;
                        case TMDB:
                            optionRes = R.string.settings_metadata_tmdb_only;
                            break;
                        default:
                            yg.j();
                            return;
                    }
                    options.add(new kotlin.Pair(optionKey, StringResources_androidKt.stringResource(optionRes, composer, 0)));
                }
                composer.endReplaceGroup();
                // The selected key is the current mode's name, so it matches one option key built
                // above.
                String selectedMode = ((MetadataMode) modeState.getValue()).name();
                // The select block is rebuilt when modeState or the view model changes.
                boolean selectModeChanged = composer.changed(modeState) | composer.changedInstance(viewModel);
                Object selectMode = composer.rememberedValue();
                if (selectModeChanged || selectMode == empty) {
                    // The source picker uses ChipSelectLambda with mode byte 0, holding modeState,
                    // its open flag and the view model; the language picker uses byte 1.
                    selectMode = new ChipSelectLambda((byte) 0, modeState, sourceDialogOpen, viewModel);
                    composer.updateRememberedValue(selectMode);
                }
                Object closeSource = composer.rememberedValue();
                if (closeSource == empty) {
                    closeSource = new BooleanToggleAction(sourceDialogOpen, (byte) 18);
                    composer.updateRememberedValue(closeSource);
                }
                SettingsComponentsKt.SelectionDialog(sourceDialogTitle, options, selectedMode, (Function1) selectMode, (Function0) closeSource,
                        false, null, null, null, null, null, composer, 24576, 0, 2016);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-677727121);
                composer.endReplaceGroup();
            }
            // The language picker is composed only while languageDialogOpen is true.
            if ((Boolean) languageDialogOpen.getValue()) {
                String languageDialogTitle = LayoutHelpers.groupedString(composer, -677580925, R.string.settings_metadata_language, composer, 255240945);
                Iterable codes = languageCodes;
                ArrayList options = new ArrayList<>(kb0.Y(codes, 10));
                // Each code is paired with its label, giving 42 options; the empty code shows the
                // same default label as an unlisted code would.
                for (String code : (Iterable<String>) codes) {
                    options.add(new kotlin.Pair(code, languageName(code, composer)));
                }
                composer.endReplaceGroup();
                // The selected key is the saved language code as stored.
                String selectedLanguage = (String) languageState.getValue();
                boolean selectLanguageChanged = composer.changed(languageState) | composer.changedInstance(viewModel);
                Object selectLanguage = composer.rememberedValue();
                if (selectLanguageChanged || selectLanguage == empty) {
                    selectLanguage = new ChipSelectLambda((byte) 1, languageState, languageDialogOpen, viewModel);
                    composer.updateRememberedValue(selectLanguage);
                }
                Object closeLanguage = composer.rememberedValue();
                if (closeLanguage == empty) {
                    closeLanguage = new BooleanToggleAction(languageDialogOpen, (byte) 19);
                    composer.updateRememberedValue(closeLanguage);
                }
                // Unlike the source picker, this one passes true as its sixth argument.
                SettingsComponentsKt.SelectionDialog(languageDialogTitle, options, selectedLanguage, (Function1) selectLanguage,
                        (Function0) closeLanguage, true, null, null, null, null, null, composer, 221184, 0, 1984);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-677163665);
                composer.endReplaceGroup();
            }
            Boolean languageShown = (Boolean) languageDialogOpen.getValue();
            Object languageFocusEffect = composer.rememberedValue();
            if (languageFocusEffect == empty) {
                // Built once, the language focus block holds the flag, its WasOpen partner and
                // languageFocus.
                languageFocusEffect = new BoolCoroutine(languageDialogOpen, languageDialogWasOpen, languageFocus, null, (byte) 1);
                composer.updateRememberedValue(languageFocusEffect);
            }
            // Keyed on whether the language picker is shown, so it restarts on every open and
            // close.
            EffectsKt.LaunchedEffect(languageShown, (Function2) languageFocusEffect, composer, 0);
            // The source row takes the focus back when its picker closes, as the language row does.
            Object sourceWasOpenSlot = composer.rememberedValue();
            // This slot is read after all conditional groups, which are replace groups on both
            // branches, so its position stays the same on every pass.
            if (sourceWasOpenSlot == empty) {
                sourceWasOpenSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(sourceWasOpenSlot);
            }
            // The block is built fresh on each composition, but LaunchedEffect keeps running the
            // one it started until sourceDialogOpen's value changes, and then starts with the
            // current block.
            EffectsKt.LaunchedEffect(sourceDialogOpen.getValue(), (Function2) new BoolCoroutine(sourceDialogOpen, (MutableState) sourceWasOpenSlot, sourceFocus, null, (byte) 1), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // On restart the screen is composed again with the same onBack, modifier and caller
            // bits.
            restartScope.updateScope(new RecomposeLambda(onBack, modifier, changed, (byte) 10));
        }
    }

    /**
     * Writes a boxed Boolean, matching the Boolean.FALSE the flag slots above start with.
     */
    public static final void setFlagValue(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    /**
     * Shows one line for the test lookup: a match in colour field m of the gd4.a value, an error
     * in the fixed colour from z45.j, and nothing for any other result.
     */
    public static final void LookupStatus(LookupResult result, Composer composer, int changed) {
        composer.startRestartGroup(206819565);
        // The body is skipped only when result is unchanged and the composer allows skipping.
        int dirty = changed | (composer.changed(result) ? 4 : 2);
        if ((dirty & 3) != 2 || !composer.getSkipping()) {
            fd4 colors = (fd4) composer.consume(gd4.a);
            boolean isMatch = result instanceof MatchFound;
            String yearText = null;
            kotlin.Pair textAndColor;
            if (isMatch) {
                composer.startReplaceGroup(1185112827);
                MatchFound match = (MatchFound) result;
                String title = match.title;
                Number year = match.year;
                // A null year opens an empty group; a non-null year is formatted through
                // settings_metadata_year, and the two group keys keep the two cases apart.
                if (year == null) {
                    composer.startReplaceGroup(-1916096519);
                } else {
                    composer.startReplaceGroup(-1916096518);
                    yearText = StringResources_androidKt.stringResource(R.string.settings_metadata_year, new Object[]{year.intValue()}, composer, 0);
                }
                composer.endReplaceGroup();
                // The format arguments are title, the year text or an empty string, and
                // match.line; a null year gives an empty second argument rather than the text
                // 'null'.
                String matchText = StringResources_androidKt.stringResource(R.string.settings_metadata_match_result, new Object[]{title, yearText == null ? "" : yearText, match.line}, composer, 0);
                long accentColor = colors.m;
                Long matchColor = accentColor;
                textAndColor = new kotlin.Pair(matchText, matchColor);
                composer.endReplaceGroup();
            } else if (result instanceof LookupError) {
                composer.startReplaceGroup(1185122603);
                FailureReason reason = ((LookupError) result).reason;
                String message;
                // EmptyReason and UnavailableReason are compared by equals with their INSTANCE
                // objects; NoMatchReason and LookupFailedReason are checked by type.
                if (reason.equals(EmptyReason.INSTANCE)) {
                    message = ComposeHelpers.groupString(composer, 1185125155, R.string.settings_metadata_empty_title, composer, false);
                } else if (reason.equals(UnavailableReason.INSTANCE)) {
                    message = ComposeHelpers.groupString(composer, 1185129066, R.string.settings_metadata_server_unavailable, composer, false);
                } else if (reason instanceof NoMatchReason) {
                    composer.startReplaceGroup(1185132975);
                    // A no-match message embeds the reason's summary as its format argument.
                    message = StringResources_androidKt.stringResource(R.string.settings_metadata_no_match, new Object[]{((NoMatchReason) reason).summary}, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    // A reason outside these four kinds throws the exception built by
                    // noWhenBranchInGroup.
                    if (!(reason instanceof LookupFailedReason)) {
                        throw ComposeHelpers.noWhenBranchInGroup(1185122553, composer, false);
                    }
                    composer.startReplaceGroup(-1915457081);
                    message = ((LookupFailedReason) reason).message;
                    // A failure without a message falls back to settings_metadata_lookup_failed; a
                    // non-null message is shown exactly as given.
                    if (message == null) {
                        message = ComposeHelpers.groupString(composer, 1185137733, R.string.settings_metadata_lookup_failed, composer, false);
                    } else {
                        composer.startReplaceGroup(1185137051);
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                }
                long errorColor = z45.j(4293870660L);
                Long messageColor = errorColor;
                textAndColor = new kotlin.Pair(message, messageColor);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1185141964);
                composer.endReplaceGroup();
                long idleColor = colors.j;
                Long noTextColor = idleColor;
                textAndColor = new kotlin.Pair(null, noTextColor);
            }
            String text = (String) textAndColor.getFirst();
            long textColor = (Long) textAndColor.getSecond();
            // Text is drawn only when one of the two branches above produced it.
            if (text != null) {
                composer.startReplaceGroup(-1915234129);
                MaterialTextKt.materialText(text, null, textColor, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, ((androidx.compose.material3.Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyMedium(), 65530, composer, 0, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1915160907);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // On restart LookupStatus is composed again with the same result and caller bits.
            restartScope.updateScope(new LookupRestartLambda(result, changed, (byte) 15));
        }
    }

    /**
     * Maps a language code to its localised label. The result starts as settings_language_default
     * and is replaced only when a case below matches exactly; a null code throws
     * NullPointerException from hashCode.
     */
    public static final String languageName(String code, Composer composer) {
        int i = R.string.settings_language_default;
        // Switches on String.hashCode first and then confirms with equals, since different strings
        // can share a hash. For example "ar" hashes to 97*31+114 = 3121 and "zh" to 122*31+104 =
        // 3886, matching the cases below.
        switch (code.hashCode()) {
            // The empty code hashes to 0. The result of its equals call is discarded, so it keeps
            // the default label just like any unlisted code.
            case 0:
                code.equals("");
                break;
            case 3005871:
                if (!code.equals("auto")) {
                    break;
                } else {
                    i = R.string.settings_language_device;
                    break;
                }
            case 3121:
                if (!code.equals("ar")) {
                    break;
                } else {
                    i = R.string.settings_language_arabic;
                    break;
                }
            case 3141:
                if (!code.equals("bg")) {
                    break;
                } else {
                    i = R.string.settings_language_bulgarian;
                    break;
                }
            case 3184:
                if (!code.equals("cs")) {
                    break;
                } else {
                    i = R.string.settings_language_czech;
                    break;
                }
            case 3197:
                if (!code.equals("da")) {
                    break;
                } else {
                    i = R.string.settings_language_danish;
                    break;
                }
            case 3201:
                if (!code.equals("de")) {
                    break;
                } else {
                    i = R.string.settings_language_german;
                    break;
                }
            case 3239:
                if (!code.equals("el")) {
                    break;
                } else {
                    i = R.string.settings_language_greek;
                    break;
                }
            case 3241:
                if (!code.equals("en")) {
                    break;
                } else {
                    i = R.string.settings_language_english;
                    break;
                }
            case 3246:
                if (!code.equals("es")) {
                    break;
                } else {
                    i = R.string.settings_language_spanish;
                    break;
                }
            case 3247:
                if (!code.equals("et")) {
                    break;
                } else {
                    i = R.string.settings_language_estonian;
                    break;
                }
            case 3259:
                if (!code.equals("fa")) {
                    break;
                } else {
                    i = R.string.settings_language_persian;
                    break;
                }
            case 3267:
                if (!code.equals("fi")) {
                    break;
                } else {
                    i = R.string.settings_language_finnish;
                    break;
                }
            case 3276:
                if (!code.equals("fr")) {
                    break;
                } else {
                    i = R.string.settings_language_french;
                    break;
                }
            case 3325:
                if (!code.equals("he")) {
                    break;
                } else {
                    i = R.string.settings_language_hebrew;
                    break;
                }
            case 3329:
                if (!code.equals("hi")) {
                    break;
                } else {
                    i = R.string.settings_language_hindi;
                    break;
                }
            case 3338:
                if (!code.equals("hr")) {
                    break;
                } else {
                    i = R.string.settings_language_croatian;
                    break;
                }
            case 3341:
                if (!code.equals("hu")) {
                    break;
                } else {
                    i = R.string.settings_language_hungarian;
                    break;
                }
            case 3355:
                if (!code.equals("id")) {
                    break;
                } else {
                    i = R.string.settings_language_indonesian;
                    break;
                }
            case 3371:
                if (!code.equals("it")) {
                    break;
                } else {
                    i = R.string.settings_language_italian;
                    break;
                }
            case 3383:
                if (!code.equals("ja")) {
                    break;
                } else {
                    i = R.string.settings_language_japanese;
                    break;
                }
            case 3428:
                if (!code.equals("ko")) {
                    break;
                } else {
                    i = R.string.settings_language_korean;
                    break;
                }
            case 3464:
                if (!code.equals("lt")) {
                    break;
                } else {
                    i = R.string.settings_language_lithuanian;
                    break;
                }
            case 3466:
                if (!code.equals("lv")) {
                    break;
                } else {
                    i = R.string.settings_language_latvian;
                    break;
                }
            case 3494:
                if (!code.equals("ms")) {
                    break;
                } else {
                    i = R.string.settings_language_malay;
                    break;
                }
            case 3518:
                if (!code.equals("nl")) {
                    break;
                } else {
                    i = R.string.settings_language_dutch;
                    break;
                }
            case 3521:
                if (!code.equals("no")) {
                    break;
                } else {
                    i = R.string.settings_language_norwegian;
                    break;
                }
            case 3580:
                if (!code.equals("pl")) {
                    break;
                } else {
                    i = R.string.settings_language_polish;
                    break;
                }
            case 3645:
                if (!code.equals("ro")) {
                    break;
                } else {
                    i = R.string.settings_language_romanian;
                    break;
                }
            case 3651:
                if (!code.equals("ru")) {
                    break;
                } else {
                    i = R.string.settings_language_russian;
                    break;
                }
            case 3672:
                if (!code.equals("sk")) {
                    break;
                } else {
                    i = R.string.settings_language_slovak;
                    break;
                }
            case 3673:
                if (!code.equals("sl")) {
                    break;
                } else {
                    i = R.string.settings_language_slovenian;
                    break;
                }
            case 3679:
                if (!code.equals("sr")) {
                    break;
                } else {
                    i = R.string.settings_language_serbian;
                    break;
                }
            case 3683:
                if (!code.equals("sv")) {
                    break;
                } else {
                    i = R.string.settings_language_swedish;
                    break;
                }
            case 3700:
                if (!code.equals("th")) {
                    break;
                } else {
                    i = R.string.settings_language_thai;
                    break;
                }
            case 3710:
                if (!code.equals("tr")) {
                    break;
                } else {
                    i = R.string.settings_language_turkish;
                    break;
                }
            case 3734:
                if (!code.equals("uk")) {
                    break;
                } else {
                    i = R.string.settings_language_ukrainian;
                    break;
                }
            case 3763:
                if (!code.equals("vi")) {
                    break;
                } else {
                    i = R.string.settings_language_vietnamese;
                    break;
                }
            case 3886:
                if (!code.equals("zh")) {
                    break;
                } else {
                    i = R.string.settings_language_chinese;
                    break;
                }
            case 96747306:
                if (!code.equals("es-MX")) {
                    break;
                } else {
                    i = R.string.settings_language_spanish_latam;
                    break;
                }
            case 106935481:
                if (!code.equals("pt-BR")) {
                    break;
                } else {
                    i = R.string.settings_language_portuguese_brazil;
                    break;
                }
            case 106935917:
                if (!code.equals("pt-PT")) {
                    break;
                } else {
                    i = R.string.settings_language_portuguese_portugal;
                    break;
                }
            // Any unlisted code lands here, for example "de-AT", and keeps the default label.
            default:
                break;
        }
        // The chosen resource is resolved in the current composition, so the label follows the
        // app's current locale.
        return StringResources_androidKt.stringResource(i, composer, 0);
    }
}
