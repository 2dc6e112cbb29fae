/*
 * Draws the recording settings screen as a focusable, scrollable column. The column holds a header
 * with a back action, a description, and a warning when the playback view model is not enabled.
 * Below these come two on/off rows (reserve, record watching) and two minute rows (pre-roll,
 * post-roll). Values come from flows on a view model that is resolved through Koin from the
 * current ViewModelStoreOwner unless the caller supplies one. Three remembered states steer the
 * screen: dialogState picks which minutes dialog opens, extraPanelState shows RecordingExtraPanel,
 * and restoreFocusState is shared by the minute rows' click actions and the dialog reset effect.
 * The panel and dialogs are emitted after the column closes.
 */
package tv.own.owntv.features.settings;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import com.guidetv.app.direct.R;

import java.util.List;

import tv.own.owntv.ui.components.OwnTVIcon;

import unnamed.BackHandlerLambda;
import unnamed.BindingUtils;
import unnamed.BuildersKt;
import unnamed.ClickAction;
import unnamed.Closer2;
import unnamed.ComposeText;
import unnamed.ComposeUtilsKt2;
import unnamed.CursorColumns;
import unnamed.DefaultsHolder3;
import unnamed.DelayKt;
import unnamed.DialogSurfaces;
import unnamed.FocusEffect;
import unnamed.FocusEntryProperties;
import unnamed.FocusHelper;
import androidx.compose.ui.focus.FocusRequester;
import unnamed.FunctionRef;
import unnamed.HudDialogAction;
import unnamed.Logger2;
import unnamed.MathUtils;
import unnamed.RecordingTimersViewModel;
import unnamed.ModifiersKt;
import unnamed.Objects2;
import unnamed.RecordingExtraPanelUpdate;
import unnamed.RequestFactory;
import unnamed.ResultKt;
import unnamed.ScopeHolder2;
import androidx.compose.foundation.ScrollState;
import unnamed.SettingsText;
import unnamed.SourceHolder;
import unnamed.StateEqualityPolicy;
import androidx.compose.ui.text.TextStyle;
import unnamed.ThemeColors2;
import unnamed.fd4;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import org.koin.core.scope.Scope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import org.koin.compose.KoinApplicationKt;
import org.koin.viewmodel.CreationExtrasExtKt;
import org.koin.viewmodel.GetViewModelKt;
import unnamed.Arrangements;

public abstract class RecordingSettingsKt {
    /**
     * String resource ids of the four row titles, in the order the rows are drawn: reserve, record
     * watching, pre-roll, post-roll.
     */
    public static final List RECORDING_LABEL_IDS = kotlin.collections.CollectionsKt.listOf(new Integer[]{Integer.valueOf(R.string.settings_recording_reserve), Integer.valueOf(R.string.settings_record_watching), Integer.valueOf(R.string.settings_recording_pre_roll), Integer.valueOf(R.string.settings_recording_post_roll)});

    /**
     * Composable for the extra panel: a surface dialog whose content receives both callbacks. It
     * also sets up a focus requester kept across recompositions, a one-time focus effect and a
     * back handler that calls onDismiss.
     */
    public static final void RecordingExtraPanel(Function0 onDismiss, Function0 onConfirm, Composer composer, int changed) {
        composer.startRestartGroup(1297175524);
        // Only onConfirm's identity is compared: bit 32 when it changed, 16 when not, ORed onto
        // the caller's bits. Example: changed 6 with the same onConfirm gives 22, and 22 & 0x13 is
        // 18, so the body is skipped when the composer allows skipping.
        int dirty = (composer.changedInstance(onConfirm) ? 32 : 16) | changed;
        if ((dirty & 0x13) != 18 || !composer.getSkipping()) {
            fd4 typography = (fd4) composer.consume(ThemeColors2.defaultScheme);
            Object rememberedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The requester is created on first composition and reused afterwards, so the focus
            // effect and the dialog content keep pointing at one instance.
            FocusRequester focusRequester = (FocusRequester) (rememberedValue == empty ? ComposeText.rememberFocusRequester(composer) : rememberedValue);
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == empty) {
                // Keyed on Unit, this effect starts once when the panel enters composition and is
                // not relaunched on recomposition.
                rememberedValue2 = new FocusEffect(focusRequester, null, (byte) 15);
                composer.updateRememberedValue(rememberedValue2);
            }
            BuildersKt.LaunchedEffect((Function2) rememberedValue2, composer, Unit.INSTANCE);
            Object rememberedValue3 = composer.rememberedValue();
            if (rememberedValue3 == empty) {
                // Remembered without a key, so the back handler keeps the onDismiss seen on first
                // composition even if a new lambda is passed later.
                rememberedValue3 = new BackHandlerLambda(onDismiss, (byte) 4);
                composer.updateRememberedValue(rememberedValue3);
            }
            MathUtils.BackHandler(false, (Function0) rememberedValue3, composer, 0, 1);
            DialogSurfaces.SurfaceDialog(onDismiss, false, false, 0.0F, DelayKt.composableLambda(-319932423, new RecordingExtraPanelContent(typography, onDismiss, focusRequester, onConfirm), composer), composer, 24582, 14);
        } else {
            composer.skipToGroupEnd();
        }
        // When a restart scope exists, the update lambda re-invokes this function with the same
        // callbacks and flags, so Compose can recompose the panel on its own.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new RecordingExtraPanelUpdate(onDismiss, onConfirm, changed, (byte) 2));
        }
    }

    /**
     * Unless the caller marks defaults as supplied, both view models are resolved here. They are
     * then handed to the restart lambda, so later recompositions reuse the same instances.
     */
    public static final void RecordingSettingsScreen(Function0 onBack, Modifier modifier, ScopeHolder2 viewModel, RecordingTimersViewModel mediaViewModel, Composer composer, int changed) {
        // Fails with NullPointerException if onBack is null, before any composer group is started.
        onBack.getClass();
        composer.startRestartGroup(-542044478);
        // Change bits: onBack takes 4 when changed or 2 when not, modifier takes 32 or 16, and
        // 0x480 is always set for the two view model slots. With both arguments unchanged and
        // changed 0, dirty is 0x492, equal to 1170, so the whole body is skipped when skipping is
        // allowed.
        int dirty = changed | (composer.changedInstance(onBack) ? 4 : 2) | (composer.changed(modifier) ? 32 : 16) | 0x480;
        ScopeHolder2 recordingViewModel;
        RecordingTimersViewModel playbackViewModel;
        if ((dirty & 0x493) != 1170 || !composer.getSkipping()) {
            composer.startDefaults();
            int dirtyDefaults;
            // The low bit of changed together with valid defaults means the caller's view models
            // stand, so the defaults group is skipped instead of resolving new ones.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                playbackViewModel = mediaViewModel;
                // Clears the view model slots (0x380 and 0x1c00); after this the body only reads
                // the onBack bits.
                dirtyDefaults = dirty & ~0x1f80;
                recordingViewModel = viewModel;
            } else {
                // Default view models are resolved from the current ViewModelStoreOwner
                ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, LocalViewModelStoreOwner.$stable);
                // With no owner, the function logs a warning and returns without drawing anything.
                if (current == null) {
                    Logger2.warn("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                CreationExtras resolveBackground = CreationExtrasExtKt.defaultExtras(current);
                Scope koinScope = KoinApplicationKt.currentKoinScope(composer, 0);
                // Resolving through the owner's ViewModelStore returns the stored instance on
                // later compositions. The current Koin scope supplies construction when no
                // instance exists yet.
                recordingViewModel = (ScopeHolder2) GetViewModelKt.resolveViewModel(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ScopeHolder2.class), current.getViewModelStore(), null, resolveBackground, null, koinScope, null);
                // The owner is looked up again for the second view model, with the same null
                // check.
                ViewModelStoreOwner current2 = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, LocalViewModelStoreOwner.$stable);
                if (current2 == null) {
                    Logger2.warn("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                CreationExtras resolveBackground2 = CreationExtrasExtKt.defaultExtras(current2);
                Scope koinScope2 = KoinApplicationKt.currentKoinScope(composer, 0);
                playbackViewModel = (RecordingTimersViewModel) GetViewModelKt.resolveViewModel(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RecordingTimersViewModel.class), current2.getViewModelStore(), null, resolveBackground2, null, koinScope2, null);
                dirtyDefaults = dirty & ~0x1f80;
            }
            // Defaults end before any state is read, so both branches reach the collection below
            // with recordingViewModel and playbackViewModel set.
            composer.endDefaults();
            // Each flow is collected as Compose state. A new emission recomposes this function,
            // which rebuilds the row texts below.
            MutableState reserveState = ResultKt.collectAsState(recordingViewModel.reserveState, composer);
            State preRollState = ResultKt.collectAsState(recordingViewModel.preRollState, composer);
            State postRollState = ResultKt.collectAsState(recordingViewModel.postRollState, composer);
            MutableState watchState = ResultKt.collectAsState(recordingViewModel.watchState, composer);
            fd4 typography = (fd4) composer.consume(ThemeColors2.defaultScheme);
            Object rememberedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Three requesters, made once and reused. The first goes to the reserve row and the
            // entry focus effect. The other two go to the pre-roll and post-roll rows and to those
            // rows' click actions.
            FocusRequester focusRequester = (FocusRequester) (rememberedValue == empty ? ComposeText.rememberFocusRequester(composer) : rememberedValue);
            Object rememberedValue2 = composer.rememberedValue();
            FocusRequester preRollFocusRequester = (FocusRequester) (rememberedValue2 == empty ? ComposeText.rememberFocusRequester(composer) : rememberedValue2);
            Object rememberedValue3 = composer.rememberedValue();
            FocusRequester postRollFocusRequester = (FocusRequester) (rememberedValue3 == empty ? ComposeText.rememberFocusRequester(composer) : rememberedValue3);
            Object rememberedValue4 = composer.rememberedValue();
            if (rememberedValue4 == empty) {
                // Starts at NONE. The minute rows' click actions receive it, and the switch at the
                // end reads it to decide which minutes dialog, if any, to draw.
                rememberedValue4 = SnapshotStateKt.mutableStateOf(RecordingDialog.NONE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedValue4);
            }
            MutableState dialogState = (MutableState) rememberedValue4;
            Object rememberedValue5 = composer.rememberedValue();
            if (rememberedValue5 == empty) {
                // Starts null and is passed to both minute rows' click actions and to the dialog
                // reset effect, so all three share one value.
                rememberedValue5 = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedValue5);
            }
            MutableState restoreFocusState = (MutableState) rememberedValue5;
            Object rememberedValue6 = composer.rememberedValue();
            if (rememberedValue6 == empty) {
                // False until set. While it is true, the extra panel is emitted after the column,
                // and both of the panel's callbacks are built on this state.
                rememberedValue6 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedValue6);
            }
            MutableState extraPanelState = (MutableState) rememberedValue6;
            Object rememberedValue7 = composer.rememberedValue();
            if (rememberedValue7 == empty) {
                // Keyed on Unit, so it runs once per entry into composition, using the reserve
                // row's requester.
                rememberedValue7 = new FocusEffect(focusRequester, null, (byte) 16);
                composer.updateRememberedValue(rememberedValue7);
            }
            BuildersKt.LaunchedEffect((Function2) rememberedValue7, composer, Unit.INSTANCE);
            ScrollState rememberScrollState = BuildersKt.rememberScrollState(composer);
            Object rememberedValue8 = composer.rememberedValue();
            if (rememberedValue8 == empty) {
                // Integer state starting at 0, shared only with the dialog reset effect.
                rememberedValue8 = SnapshotIntStateKt.mutableIntStateOf(0);
                composer.updateRememberedValue(rememberedValue8);
            }
            MutableIntState activeSlotTracker = (MutableIntState) rememberedValue8;
            RecordingDialog currentDialog = (RecordingDialog) dialogState.getValue();
            boolean scrollChanged = composer.changed(rememberScrollState);
            Object rememberedValue9 = composer.rememberedValue();
            if (scrollChanged || rememberedValue9 == empty) {
                // The effect object is rebuilt only when the scroll state instance changes. It
                // receives the scroll, dialog, slot and restore-focus state.
                rememberedValue9 = new DialogResetAction(rememberScrollState, dialogState, activeSlotTracker, restoreFocusState, null, (byte) 1);
                composer.updateRememberedValue(rememberedValue9);
            }
            // Keyed on the dialog value read above, so the effect restarts on every change.
            // Opening pre-roll and then closing it restarts it twice, once for PRE_ROLL and once
            // for NONE.
            BuildersKt.LaunchedEffect((Function2) rememberedValue9, composer, currentDialog);
            // Extracts onBack's change bits: 4 means a new onBack, so the back lambda is rebuilt.
            // Example: a new onBack with an unchanged modifier gives dirtyDefaults 0x14, which
            // masks to 4, so the result is 1.
            int onBackChanged = (dirtyDefaults & 0xe) == 4 ? 1 : 0;
            Object rememberedValue10 = composer.rememberedValue();
            if (onBackChanged != 0 || rememberedValue10 == empty) {
                rememberedValue10 = new BackHandlerLambda(onBack, (byte) 3);
                composer.updateRememberedValue(rememberedValue10);
            }
            MathUtils.BackHandler(false, (Function0) rememberedValue10, composer, 0, 1);
            // The caller's modifier is first extended to fill the available size, then focus
            // handling is applied on top of it.
            Modifier focusedModifier = FocusHelper.applyFocus(modifier.then(ModifiersKt.fillSize), null, null, composer, 0, 7);
            Object rememberedValue11 = composer.rememberedValue();
            if (rememberedValue11 == empty) {
                rememberedValue11 = new FocusEntryProperties(focusRequester);
                composer.updateRememberedValue(rememberedValue11);
            }
            // The chain wraps in this order: the entry properties built on the reserve row's
            // requester, focusability, vertical scrolling on the remembered scroll state, and
            // finally the minimum size.
            Modifier columnModifier = Objects2.minSize(BuildersKt.verticalScroll(CursorColumns.focusable(Closer2.clickable(focusedModifier, (Function1) rememberedValue11)), rememberScrollState, true), 40.0F, 28.0F);
            // Children are stacked with 2 units of spacing between them.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangements.spacedBy(2.0F), StateEqualityPolicy.Center, composer, 6);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap applier = composer.getCurrentCompositionLocalMap();
            Modifier materialize = ComposedModifierKt.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion.getClass();
            // Emit the column layout node
            composer.startNode();
            // A new layout node is created only when inserting. On later passes the existing node
            // is reused, and only changed properties are written below.
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            // The measure policy, composition locals, key hash and modifier are written with
            // updateIfChanged, so unchanged values cost no node update. Every child emitted until
            // endNode belongs to this column.
            ComposeUtilsKt2.updateIfChanged(StateEqualityPolicy.SetMeasurePolicy, composer, measurePolicy);
            ComposeUtilsKt2.updateIfChanged(StateEqualityPolicy.SetApplier, composer, applier);
            Integer hash = hashCode;
            ComposeUtilsKt2.updateIfChanged(StateEqualityPolicy.SetHash, composer, hash);
            ComposeUtilsKt2.recordNode(composer, StateEqualityPolicy.InitNode);
            ComposeUtilsKt2.updateIfChanged(StateEqualityPolicy.SetModifier, composer, materialize);
            // Shifting onBack's bits left by 3 and masking with 0x70 moves them into the header's
            // second-parameter slot, so 4 becomes 32 and 2 becomes 16.
            SettingsRows.SettingsHeader(StringResources_androidKt.stringResource(R.string.recording_settings_group, composer, 0), onBack, null, composer, dirtyDefaults << 3 & 0x70, 4);
            Modifier modifier2 = Modifier.Companion;
            String description = ComposeText.stringWithSpacing(4.0F, R.string.recording_description, composer, composer, modifier2);
            ProvidableCompositionLocal requestFactory = TypographyKt.getLocalTypography();
            TextStyle bodyStyle = ((androidx.compose.material3.Typography) composer.consume(requestFactory)).getBodyMedium();
            // The colour comes from the theme object consumed above, with the medium body text
            // style. The trailing mask picks defaults for the many unset parameters.
            SettingsText.Text(description, null, typography.j, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65530);
            // When the playback view model reports not enabled, a spacer and a small caption about
            // inexact timers are added. Otherwise an empty group keeps both branches' group
            // structure in step.
            if (!playbackViewModel.enabled) {
                BindingUtils.verticalSpacer(12.0F, 263000941, composer, composer, modifier2);
                String inexactText = StringResources_androidKt.stringResource(R.string.settings_recording_timers_inexact, composer, 0);
                TextStyle captionStyle = ((androidx.compose.material3.Typography) composer.consume(requestFactory)).getBodySmall();
                // The colour is a fixed ARGB value shifted into the upper 32 bits of the long, the
                // layout Compose uses for packed sRGB colours.
                SettingsText.Text(inexactText, null, 4293870660L << 32, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 384, 0, 65530);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(263255606);
                composer.endReplaceableGroup();
            }
            ResultKt.Spacer(composer, ModifiersKt.paddingVertical(modifier2, 16.0F));
            OwnTVIcon liveTvIcon = OwnTVIcon.LIVE_TV;
            String reserveTitle = StringResources_androidKt.stringResource(R.string.settings_recording_reserve, composer, 0);
            String reserveDescription = StringResources_androidKt.stringResource(R.string.settings_recording_reserve_description, composer, 0);
            // The value text and the checked flag are read from the same state, so the On/Off
            // label and the toggle agree within one composition.
            String reserveValue = StringResources_androidKt.stringResource(((Boolean) reserveState.getValue()).booleanValue() ? R.string.common_on : R.string.common_off, composer, 0);
            boolean reserveChecked = (Boolean) reserveState.getValue();
            Modifier reserveModifier = FocusRequesterModifierKt.focusRequester(modifier2, focusRequester);
            // The toggle action is rebuilt when either the view model or the state object changes,
            // so a click reaches the current pair.
            boolean reserveChanged = composer.changedInstance(recordingViewModel) | composer.changed(reserveState);
            Object rememberedValue12 = composer.rememberedValue();
            if (reserveChanged || rememberedValue12 == empty) {
                rememberedValue12 = new RecordingToggleAction(recordingViewModel, reserveState, (byte) 10);
                composer.updateRememberedValue(rememberedValue12);
            }
            SettingsRows.SettingsRow(liveTvIcon, reserveTitle, reserveDescription, reserveValue, reserveChecked, false, null, null, null, null, false, null, null, null, reserveModifier, (Function0) rememberedValue12, composer, 6, 0, 16352);
            OwnTVIcon playIcon = OwnTVIcon.PLAY;
            String watchTitle = StringResources_androidKt.stringResource(R.string.settings_record_watching, composer, 0);
            String watchDescription = StringResources_androidKt.stringResource(R.string.settings_record_watching_description, composer, 0);
            String watchValue = StringResources_androidKt.stringResource(((Boolean) watchState.getValue()).booleanValue() ? R.string.common_on : R.string.common_off, composer, 0);
            boolean watchChecked = (Boolean) watchState.getValue();
            boolean watchChanged = composer.changed(watchState) | composer.changedInstance(recordingViewModel);
            Object rememberedValue13 = composer.rememberedValue();
            if (watchChanged || rememberedValue13 == empty) {
                // Unlike the reserve toggle, this action also receives extraPanelState, which lets
                // a click open the extra panel as well as update the view model.
                rememberedValue13 = new RecordWatchingAction(watchState, extraPanelState, recordingViewModel);
                composer.updateRememberedValue(rememberedValue13);
            }
            // No focus requester is attached to this row, so the screen cannot move focus to it
            // programmatically.
            SettingsRows.SettingsRow(playIcon, watchTitle, watchDescription, watchValue, watchChecked, false, null, null, null, null, false, null, null, null, null, (Function0) rememberedValue13, composer, 6, 0, 32736);
            OwnTVIcon historyIcon = OwnTVIcon.HISTORY;
            String preRollTitle = StringResources_androidKt.stringResource(R.string.settings_recording_pre_roll, composer, 0);
            String preRollDescription = StringResources_androidKt.stringResource(R.string.settings_recording_pre_roll_description, composer, 0);
            // The minute count serves both to pick the plural form and as the format argument. For
            // 5, the plural rule for 5 picks the form and 5 fills its placeholder.
            String preRollValue = StringResources_androidKt.pluralStringResource(R.plurals.recording_minutes, ((Number) preRollState.getValue()).intValue(), new Object[]{((Number) preRollState.getValue()).intValue()}, composer, 0);
            Modifier preRollModifier = FocusRequesterModifierKt.focusRequester(modifier2, preRollFocusRequester);
            Object rememberedValue14 = composer.rememberedValue();
            if (rememberedValue14 == empty) {
                // Remembered with no key, because the requester and both states are themselves
                // remembered and keep their identity. Tag 3 here and tag 4 on the post-roll row
                // tell the two actions apart.
                rememberedValue14 = new PlaybackChoiceAction(preRollFocusRequester, restoreFocusState, dialogState, (byte) 3);
                composer.updateRememberedValue(rememberedValue14);
            }
            // Minute rows pass false for the checked flag and true in the sixth argument, where
            // the toggle rows pass their boolean state and false.
            SettingsRows.SettingsRow(historyIcon, preRollTitle, preRollDescription, preRollValue, false, true, null, null, null, null, false, null, null, null, preRollModifier, (Function0) rememberedValue14, composer, 196614, 196608, 16336);
            String postRollTitle = StringResources_androidKt.stringResource(R.string.settings_recording_post_roll, composer, 0);
            String postRollDescription = StringResources_androidKt.stringResource(R.string.settings_recording_post_roll_description, composer, 0);
            String postRollValue = StringResources_androidKt.pluralStringResource(R.plurals.recording_minutes, ((Number) postRollState.getValue()).intValue(), new Object[]{((Number) postRollState.getValue()).intValue()}, composer, 0);
            Modifier postRollModifier = FocusRequesterModifierKt.focusRequester(modifier2, postRollFocusRequester);
            Object rememberedValue15 = composer.rememberedValue();
            if (rememberedValue15 == empty) {
                rememberedValue15 = new PlaybackChoiceAction(postRollFocusRequester, restoreFocusState, dialogState, (byte) 4);
                composer.updateRememberedValue(rememberedValue15);
            }
            SettingsRows.SettingsRow(historyIcon, postRollTitle, postRollDescription, postRollValue, false, true, null, null, null, null, false, null, null, null, postRollModifier, (Function0) rememberedValue15, composer, 196614, 196608, 16336);
            // The column closes here, so the panel and dialogs below are siblings of the column,
            // not its children.
            composer.endNode();
            if ((Boolean) extraPanelState.getValue()) {
                // Separate group keys for the shown and hidden branches keep the values remembered
                // inside each branch from mixing when the panel toggles.
                composer.startReplaceableGroup(1034999735);
                Object rememberedValue16 = composer.rememberedValue();
                if (rememberedValue16 == empty) {
                    // Dismiss is built on extraPanelState alone and remembered once. Confirm is
                    // rebuilt whenever the view model instance changes.
                    rememberedValue16 = new HudDialogAction(extraPanelState, (byte) 17);
                    composer.updateRememberedValue(rememberedValue16);
                }
                Function0 dismissPanel = (Function0) rememberedValue16;
                boolean panelChanged = composer.changedInstance(recordingViewModel);
                Object rememberedValue17 = composer.rememberedValue();
                if (panelChanged || rememberedValue17 == empty) {
                    rememberedValue17 = new RecordingToggleAction(recordingViewModel, extraPanelState, (byte) 9);
                    composer.updateRememberedValue(rememberedValue17);
                }
                // Passing 6 means that with an unchanged confirm callback the panel's check gives
                // 22 & 0x13 = 18, so the panel can skip.
                RecordingExtraPanel(dismissPanel, (Function0) rememberedValue17, composer, 6);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(1035192896);
                composer.endReplaceableGroup();
            }
            RecordingDialog recordingDialog = (RecordingDialog) dialogState.getValue();
            // Each case opens its own group key. NONE emits an empty group, and any other value
            // makes unknownDialog build the exception that is thrown.
            switch (recordingDialog) {
                case PRE_ROLL:
                    {
                        composer.startReplaceableGroup(-1213524164);
                        String title = StringResources_androidKt.stringResource(R.string.settings_recording_pre_roll, composer, 0);
                        int minutes = ((Number) preRollState.getValue()).intValue();
                        String unitLabel = StringResources_androidKt.stringResource(R.string.common_minutes, composer, 0);
                        boolean setterChanged = composer.changedInstance(recordingViewModel);
                        Object rememberedValue18 = composer.rememberedValue();
                        if (setterChanged || rememberedValue18 == empty) {
                            // A function reference to the view model's
                            // setRecordingPreRollMinutes(int), through which the dialog reports
                            // each new value. It is rebuilt when the view model changes.
                            rememberedValue18 = new RecordingMinutesSetter(1, recordingViewModel, ScopeHolder2.class, "setRecordingPreRollMinutes",
                                    "setRecordingPreRollMinutes(I)V", 0, (byte) 24);
                            composer.updateRememberedValue(rememberedValue18);
                        }
                        Function1 onValueChange = (Function1) (FunctionRef) rememberedValue18;
                        boolean doneChanged = composer.changedInstance(recordingViewModel);
                        Object rememberedValue19 = composer.rememberedValue();
                        if (doneChanged || rememberedValue19 == empty) {
                            // Finish callback on the view model; tag 9 here pairs with tag 10 on
                            // the post-roll branch.
                            rememberedValue19 = new RecordingMinutesDone(recordingViewModel, (byte) 9);
                            composer.updateRememberedValue(rememberedValue19);
                        }
                        Function0 onDone = (Function0) rememberedValue19;
                        Object rememberedValue20 = composer.rememberedValue();
                        if (rememberedValue20 == empty) {
                            // Dismiss callback built on dialogState only, so it is created once.
                            rememberedValue20 = new ChNavDialogReset(dialogState, (byte) 10);
                            composer.updateRememberedValue(rememberedValue20);
                        }
                        // The current minutes are shown between bounds 0 and 30. Because the value
                        // comes from preRollState, an edit shows up once the view model's flow
                        // emits it.
                        RecordingMinutesDialog.PlaybackOverlay(title, minutes, 0, 30, 0, null, null, null, unitLabel, onValueChange, onDone, (Function0) rememberedValue20, composer, 3456, 240);
                        composer.endReplaceableGroup();
                        break;
                    }
                case POST_ROLL:
                    {
                        composer.startReplaceableGroup(-1213497807);
                        String title = StringResources_androidKt.stringResource(R.string.settings_recording_post_roll, composer, 0);
                        int minutes = ((Number) postRollState.getValue()).intValue();
                        String unitLabel = StringResources_androidKt.stringResource(R.string.common_minutes, composer, 0);
                        boolean setterChanged = composer.changedInstance(recordingViewModel);
                        Object rememberedValue18 = composer.rememberedValue();
                        if (setterChanged || rememberedValue18 == empty) {
                            // Same structure as the pre-roll branch, bound to
                            // setRecordingPostRollMinutes(int), postRollState and tag 23.
                            rememberedValue18 = new RecordingMinutesSetter(1, recordingViewModel, ScopeHolder2.class, "setRecordingPostRollMinutes",
                                    "setRecordingPostRollMinutes(I)V", 0, (byte) 23);
                            composer.updateRememberedValue(rememberedValue18);
                        }
                        Function1 onValueChange = (Function1) (FunctionRef) rememberedValue18;
                        boolean doneChanged = composer.changedInstance(recordingViewModel);
                        Object rememberedValue19 = composer.rememberedValue();
                        if (doneChanged || rememberedValue19 == empty) {
                            rememberedValue19 = new RecordingMinutesDone(recordingViewModel, (byte) 10);
                            composer.updateRememberedValue(rememberedValue19);
                        }
                        Function0 onDone = (Function0) rememberedValue19;
                        Object rememberedValue20 = composer.rememberedValue();
                        if (rememberedValue20 == empty) {
                            rememberedValue20 = new ChNavDialogReset(dialogState, (byte) 11);
                            composer.updateRememberedValue(rememberedValue20);
                        }
                        RecordingMinutesDialog.PlaybackOverlay(title, minutes, 0, 30, 0, null, null, null, unitLabel, onValueChange, onDone, (Function0) rememberedValue20, composer, 3456, 240);
                        composer.endReplaceableGroup();
                        break;
                    }
                case NONE:
                    composer.startReplaceableGroup(-1213480410);
                    composer.endReplaceableGroup();
                    break;
                default:
                    // Reached only by a RecordingDialog value that has no case here.
                    throw ComposeText.unknownDialog(-1213530841, composer, false);
            }
        } else {
            // A skipped composition keeps the caller's view models, so the restart lambda passes
            // them on unchanged.
            composer.skipToGroupEnd();
            recordingViewModel = viewModel;
            playbackViewModel = mediaViewModel;
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda carries the resolved view models and the original changed flags,
            // so a later restart calls this function again with them instead of resolving anew.
            endRestartGroup.updateScope(new RecordingSettingsRestart(onBack, modifier, recordingViewModel, playbackViewModel, changed));
        }
    }
}
