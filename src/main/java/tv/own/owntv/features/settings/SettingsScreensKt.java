/*
 * Builds the remote-shortcut settings screen and the playlist-sources settings screen, plus the
 * dialogs, source cards and connection-test text they show. Both screens get a SettingsViewModel
 * from the current view-model owner and collect its flows as state. Their own UI state (which
 * dialog is open, the selected item, focus handles) lives in remembered slots, and a switch on
 * that state picks what to draw. Click handlers are small callback objects cached in the composer
 * and rebuilt only when the values they capture change. The composable functions generally open a
 * restart group, decide from change flags whether to draw or skip, and then register a restart
 * block.
 */
package tv.own.owntv.features.settings;

import android.content.Context;
import android.content.res.Resources;

import com.guidetv.app.direct.R;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;

import tv.own.owntv.core.model.SourceType;
import tv.own.owntv.core.settings.PlaylistAutoRefresh;
import tv.own.owntv.core.settings.RemoteShortcutAction;
import tv.own.owntv.core.settings.RemoteShortcutPress;
import tv.own.owntv.features.setup.SetupForms;
import tv.own.owntv.ui.components.OwnTVButtonStyle;
import tv.own.owntv.ui.components.OwnTVIcon;

import unnamed.ActionRef;
import unnamed.AddErrorContent;
import unnamed.AddFinishEffect;
import unnamed.AddFlowEffect;
import unnamed.AddModePicker;
import unnamed.AddProgressContent;
import unnamed.AddSourceDone;
import unnamed.AddSourceFailed;
import unnamed.AddSourceIdle;
import unnamed.AddSourceLoading;
import unnamed.AddSourceState;
import unnamed.AddStateEffect;
import unnamed.AndroidLocals;
import unnamed.Arrangements;
import unnamed.BoxPolicies;
import unnamed.Callback0;
import unnamed.Callback1;
import unnamed.Callback3;
import unnamed.Callback4;
import unnamed.Callback5;
import unnamed.CaptureContent;
import unnamed.ClassRefs;
import unnamed.CollectionOps;
import unnamed.CollectionSizes;
import unnamed.ColumnPolicies;
import unnamed.ColumnPolicy;
import unnamed.ColumnScopeValue;
import unnamed.ComposeBasics;
import unnamed.ComposeContext;
import unnamed.ComposeHelpers;
import unnamed.ComposeMisc;
import unnamed.ComposerSlots;
import unnamed.ConfirmDialogContent;
import unnamed.ConfirmDialogRestart;
import unnamed.ConnectionAuthFailed;
import unnamed.ConnectionExpired;
import unnamed.ConnectionLimit;
import unnamed.ConnectionOk;
import unnamed.ConnectionResult;
import unnamed.ConnectionTestLabels;
import unnamed.ConnectionUnreachable;
import unnamed.ContentLambda;
import unnamed.Corners;
import unnamed.CreationParams;
import unnamed.DiScope;
import unnamed.DiScopes;
import unnamed.Dialogs;
import unnamed.EditSourceSave;
import unnamed.EditSourceSubmit;
import unnamed.EditSourceTest;
import unnamed.Effects;
import unnamed.EmptyMarker;
import unnamed.EmptyModifier;
import unnamed.EventFlow;
import unnamed.FillModifier;
import unnamed.FocusEffect;
import unnamed.FocusHandle;
import unnamed.FrameRestart;
import unnamed.FunctionRef;
import unnamed.HorizontalAlignment;
import unnamed.HorizontalArrangement;
import unnamed.IntHolder;
import unnamed.IntSetterRef;
import unnamed.InvokeCallback;
import unnamed.ItemListBuilder;
import unnamed.KeyHandler;
import unnamed.KeyHashSetter;
import unnamed.KeySelector;
import unnamed.Lambdas;
import unnamed.LayoutHelpers;
import unnamed.LayoutKeys;
import unnamed.LayoutPolicy;
import unnamed.LocalImportUi;
import unnamed.LocalMap;
import unnamed.LocalOwners;
import unnamed.ModifierExtras;
import unnamed.ModifierOps;
import unnamed.NewSourceSave;
import unnamed.NewSourceSubmit;
import unnamed.NewSourceTest;
import unnamed.NoPendingEpg;
import unnamed.NodeConstructor;
import unnamed.NodeFactories;
import unnamed.NodeSetter;
import unnamed.NodeUpdater;
import unnamed.NumberDialogs;
import unnamed.NumberText;
import unnamed.OrderedMapBuilder;
import unnamed.OwnTVButtons;
import unnamed.PairRestart;
import unnamed.PendingEpgState;
import unnamed.PendingEpgUi;
import unnamed.ProbeDialogContent;
import unnamed.ProbeRequestCallback;
import unnamed.ProbeSectionRestart;
import unnamed.ProbeState;
import unnamed.Progress;
import unnamed.ReadOnlyListIterator;
import unnamed.ReadableState;
import unnamed.RecomposeHandle;
import unnamed.RefreshSettings;
import unnamed.RemoteImportCallback;
import unnamed.RemoteImportController;
import unnamed.RemoteImportDone;
import unnamed.RemoteImportState;
import unnamed.RemoteImportUi;
import unnamed.RemoteShortcutBinding;
import unnamed.ResultFlow;
import unnamed.RowPolicies;
import unnamed.RowPolicy;
import unnamed.RuntimeHelpers;
import unnamed.ScreenModifiers;
import unnamed.ScreenRestart;
import unnamed.ScrollPosition;
import unnamed.SelectorComparator;
import unnamed.SettingsViewModel;
import unnamed.SizeModifiers;
import unnamed.SourceActionCallback;
import unnamed.SourceCardRestart;
import unnamed.SourceEntity;
import unnamed.SourceListContent;
import unnamed.SourceOptionsLambda;
import unnamed.SourceStats;
import unnamed.SourceStatsText;
import unnamed.SourcesBackCallback;
import unnamed.SourcesDialogEffect;
import unnamed.SourcesFocusEffect;
import unnamed.SourcesKeyHandler;
import unnamed.SpacedArrangement;
import unnamed.SpacerHelpers;
import unnamed.StateHolder;
import unnamed.StateResetCallback;
import unnamed.StaticLocal;
import unnamed.StoreOwner;
import unnamed.StringOps;
import unnamed.StringRes;
import unnamed.SuspendBlock;
import unnamed.SyncCounts;
import unnamed.SyncCountsText;
import unnamed.SyncInProgress;
import unnamed.SyncStatus;
import unnamed.TextAppearance;
import unnamed.TextUi;
import unnamed.ThemeColorLocals;
import unnamed.ThemeColors;
import unnamed.TypeScale;
import unnamed.TypographyLocals;
import unnamed.UiColor;
import unnamed.UiModifier;
import unnamed.UiNode;
import unnamed.UiOps;
import unnamed.UiShape;
import unnamed.UiSupport;
import unnamed.UiUtils;
import unnamed.UnitValue;
import unnamed.VerticalAlignment;
import unnamed.ViewModelCallback;
import unnamed.ViewModelOwner;
import unnamed.WeightModifier;

/**
 * Holds only static functions. Being abstract, it cannot be instantiated. Callers invoke the
 * composables directly and pass the composer plus a changed-flags int that says which arguments
 * the caller already knows to be unchanged.
 */
public abstract class SettingsScreensKt {
    /**
     * Draws a full-screen frame: an outer box over the screen modifier centers a column, and the
     * column's scope is handed to content. SourcesScreen uses it for the add-source progress,
     * summary and error views, so those views share one centered layout. Content is the only
     * parameter, so change detection reads the caller's changed bits directly and builds no
     * separate dirty mask.
     */
    public static final void ShowSettingsFrame(ContentLambda content, ComposeContext composer, int changed) {
        composer.startRestartGroup(-1935946416);
        // The body runs when the low force bit is set or when the two bits for content are not the
        // "same" pattern 2. Otherwise skipToGroupEnd keeps the output of the previous composition
        // without re-running any of the layout code.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            UiModifier screenModifier = ScreenModifiers.screen(SizeModifiers.fillMaxSize, null, null, composer, 6, 7);
            LayoutPolicy boxPolicy = BoxPolicies.boxPolicy(LayoutKeys.center, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            UiModifier boxModifier = ModifierOps.materialize(composer, screenModifier);
            UiNode.companion.getClass();
            // Each layout node is emitted the same way. startNode comes first. Then createNode
            // runs on first insertion, or useNode reuses the existing node. After that the measure
            // policy, local map, compound key hash and modifier are written in that order. A
            // matching endGroup(true) further down closes the node; a missing one would leave the
            // node tree and the slot table out of step.
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = NodeFactories.constructor;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = LayoutKeys.setMeasurePolicy;
            NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
            NodeSetter setLocalMap = LayoutKeys.setLocalMap;
            NodeUpdater.set(setLocalMap, composer, localMap);
            Integer boxedKeyHash = keyHash;
            NodeSetter setKeyHash = LayoutKeys.setKeyHash;
            NodeUpdater.set(setKeyHash, composer, boxedKeyHash);
            KeyHashSetter applyKeyHash = LayoutKeys.applyKeyHash;
            NodeUpdater.apply(composer, applyKeyHash);
            NodeSetter setModifier = LayoutKeys.setModifier;
            NodeUpdater.set(setModifier, composer, boxModifier);
            HorizontalAlignment centerHorizontally = LayoutKeys.centerHorizontally;
            // The column stacks its children from the top and centers them horizontally. Inside
            // the centered box, content therefore ends up in the middle of the screen on both
            // axes.
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, centerHorizontally, composer, 48);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap columnLocalMap = composer.currentLocalMap();
            UiModifier columnModifier = ModifierOps.materialize(composer, EmptyModifier.INSTANCE);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.set(setLocalMap, composer, columnLocalMap);
            ComposeHelpers.setKeyHash(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
            NodeUpdater.set(setModifier, composer, columnModifier);
            Integer contentChanged = 54;
            content.invoke(ColumnScopeValue.INSTANCE, composer, contentChanged);
            // The first endGroup(true) closes the inner column and the second closes the outer
            // box, in reverse order of the two startNode calls above.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // When the restart scope exists, its block re-invokes this function with the same content
        // and the original flags. A state change that content read can then restart here instead
        // of at the caller.
        RecomposeHandle scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new FrameRestart(content, changed, (byte) 4);
        }
    }

    /**
     * Shows the remote-shortcut settings in a scrolling column: an on/off row, one row per stored
     * key binding, add and reset rows, the channel up/down skip counts and a help text. The
     * remembered dialog state of type ChNavDialog holds which dialog is on top. Rows hand that
     * state to their callbacks, and the switch at the end of the body draws the matching dialog.
     * Binding edits go through the selectedBinding and allowDelete states, which are shared by the
     * row callbacks, the add callback and the ACTION dialog.
     */
    public static final void RemoteShortcutsScreen(Callback0 onBack, UiModifier modifier, ComposeContext composer,
            int changed) {
        // Both skip-count pickers receive this same value, 50, together with the large-skips
        // warning string.
        Integer largeSkipThreshold = 50;
        // Calling getClass() on a null onBack throws NullPointerException here, before any group
        // is opened, so a null callback fails at once.
        onBack.getClass();
        composer.startRestartGroup(-2036725859);
        int dirty;
        // Builds the dirty mask. Bits 2 and 4 describe onBack, and 16 and 32 describe modifier.
        // When the caller left a parameter's bits at zero, the composer compares it with the
        // stored value. A result of 4 or 32 means changed; 2 or 16 means same. Example: changed =
        // 0, a new onBack instance and an equal modifier give dirty = 4 | 16 = 20.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changedInstance(onBack) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        // (dirty & 0x13) equals 18 only when both parameters read as same (2 | 16) and the force
        // bit is clear. That is the only case in which the body may be skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // Without a view-model owner the SettingsViewModel cannot be resolved, so the error is
            // reported and the function returns before drawing anything.
            ViewModelOwner owner = LocalOwners.current(composer);
            if (owner == null) {
                UiSupport.reportError("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            CreationParams extras = RuntimeHelpers.defaultExtras(owner);
            DiScope scope = DiScopes.current(composer);
            // Resolves the SettingsViewModel from the owner's store with the default creation
            // extras and the current DI scope. The instance therefore comes from the store rather
            // than being created anew on each composition.
            SettingsViewModel viewModel = (SettingsViewModel) RuntimeHelpers.resolveViewModel(
                    ClassRefs.of(SettingsViewModel.class), ((StoreOwner) owner).store(), extras, scope);
            // Each view-model flow is collected as state. Reading getValue() later subscribes this
            // scope, so a new emission recomposes the screen.
            ReadableState enabledState = ComposeBasics.collectAsState(viewModel.remoteShortcutsEnabled, composer);
            ReadableState upSkipState = ComposeBasics.collectAsState(viewModel.chNavUpSkip, composer);
            ReadableState downSkipState = ComposeBasics.collectAsState(viewModel.chNavDownSkip, composer);
            ReadableState bindingsState = ComposeBasics.collectAsState(viewModel.remoteShortcuts, composer);
            ThemeColors colors = (ThemeColors) composer.consume(ThemeColorLocals.localColors);
            // Remembered slots are read strictly in call order. On first composition a slot holds
            // the EMPTY marker and a value is created; on later passes the stored value comes
            // back. Adding, removing or reordering any remember step here shifts every later slot.
            // New state must therefore be appended or wrapped in its own group.
            Object enabledFocusSlot = composer.rememberedValue();
            EmptyMarker empty = ComposerSlots.EMPTY;
            FocusHandle enabledFocus = (FocusHandle) (enabledFocusSlot == empty
                    ? ComposeHelpers.rememberFocusRequester(composer) : enabledFocusSlot);
            Object upFocusSlot = composer.rememberedValue();
            FocusHandle upFocus = (FocusHandle) (upFocusSlot == empty
                    ? ComposeHelpers.rememberFocusRequester(composer) : upFocusSlot);
            Object downFocusSlot = composer.rememberedValue();
            FocusHandle downFocus = (FocusHandle) (downFocusSlot == empty
                    ? ComposeHelpers.rememberFocusRequester(composer) : downFocusSlot);
            // The current dialog starts at NONE. The rows' callbacks, the dismiss callbacks and
            // the dialog focus effect all hold this one state object, and the switch at the end of
            // the body reads it.
            Object dialogSlot = composer.rememberedValue();
            if (dialogSlot == empty) {
                dialogSlot = RuntimeHelpers.mutableState(ChNavDialog.NONE);
                composer.updateRememberedValue(dialogSlot);
            }
            StateHolder dialog = (StateHolder) dialogSlot;
            // Starts null. The ACTION dialog draws only when it holds a binding, and it uses that
            // binding's current action as the preselected option.
            Object selectedSlot = composer.rememberedValue();
            if (selectedSlot == empty) {
                selectedSlot = RuntimeHelpers.mutableState(null);
                composer.updateRememberedValue(selectedSlot);
            }
            StateHolder selectedBinding = (StateHolder) selectedSlot;
            // Starts false. When it is true, the ACTION dialog puts a delete option first and adds
            // a CLOSE icon for it. Both the per-binding click and the add-row callback receive
            // this state.
            Object allowDeleteSlot = composer.rememberedValue();
            if (allowDeleteSlot == empty) {
                allowDeleteSlot = RuntimeHelpers.mutableState(Boolean.FALSE);
                composer.updateRememberedValue(allowDeleteSlot);
            }
            StateHolder allowDelete = (StateHolder) allowDeleteSlot;
            // Starts null. The same state object is handed to the three setting-row callbacks and
            // to the dialog focus effect, so they share one value.
            Object returnFocusSlot = composer.rememberedValue();
            if (returnFocusSlot == empty) {
                returnFocusSlot = RuntimeHelpers.mutableState(null);
                composer.updateRememberedValue(returnFocusSlot);
            }
            StateHolder returnFocus = (StateHolder) returnFocusSlot;
            // Built once and launched with Unit as its key, so this effect runs a single time when
            // the screen enters composition. It holds enabledFocus, the focus handle of the on/off
            // row.
            Object focusEffectSlot = composer.rememberedValue();
            if (focusEffectSlot == empty) {
                focusEffectSlot = new FocusEffect(enabledFocus, null, (byte) 14);
                composer.updateRememberedValue(focusEffectSlot);
            }
            Effects.launchedEffect((SuspendBlock) focusEffectSlot, composer, UnitValue.INSTANCE);
            ScrollPosition scroll = Effects.rememberScrollState(composer);
            // A plain holder rather than observable state, so writing to it never triggers
            // recomposition. It is shared only with the dialog focus effect.
            Object counterSlot = composer.rememberedValue();
            if (counterSlot == empty) {
                counterSlot = new IntHolder(0);
                composer.updateRememberedValue(counterSlot);
            }
            IntHolder counter = (IntHolder) counterSlot;
            ChNavDialog currentDialog = (ChNavDialog) dialog.getValue();
            // The dialog focus effect captures scroll, so it is rebuilt if the scroll state object
            // changes. It is launched with the current dialog as its key, so each dialog change
            // cancels the previous run and starts a new one.
            boolean scrollChanged = composer.changed(scroll);
            Object dialogEffectSlot = composer.rememberedValue();
            if (scrollChanged || dialogEffectSlot == empty) {
                dialogEffectSlot = new DialogFocusEffect(scroll, dialog, counter, returnFocus, null, (byte) 0);
                composer.updateRememberedValue(dialogEffectSlot);
            }
            Effects.launchedEffect((SuspendBlock) dialogEffectSlot, composer, currentDialog);
            // Equals 1 when the onBack bits read 4 (changed). The back callback is then rebuilt
            // only when the caller passes a new onBack.
            int backChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object backSlot = composer.rememberedValue();
            if (backChanged != 0 || backSlot == empty) {
                backSlot = new InvokeCallback(onBack, (byte) 15);
                composer.updateRememberedValue(backSlot);
            }
            ComposeMisc.backHandler(false, (Callback0) backSlot, composer, 0, 1);
            UiModifier screenModifier = ScreenModifiers.screen(modifier.then(SizeModifiers.fillMaxSize), null, null,
                    composer, 0, 7);
            Object keySlot = composer.rememberedValue();
            if (keySlot == empty) {
                keySlot = new KeyHandler(enabledFocus, (byte) 0);
                composer.updateRememberedValue(keySlot);
            }
            // In the modifier chain the key handler is attached first, focusGroup wraps it,
            // vertical scrolling follows, and the symmetric 40 by 28 padding comes last. The
            // padding is therefore applied after the scroll in the chain. The key handler holds
            // enabledFocus.
            UiModifier contentModifier = UiOps.paddingSymmetric(Effects.verticalScroll(
                    ModifierExtras.focusGroup(ModifierOps.onKeyEvent(screenModifier, (Callback1) keySlot)), scroll, true),
                    40.0F, 28.0F);
            // Children are stacked from the top with a 2-unit gap and aligned to the start edge.
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(new SpacedArrangement(2.0F, new UiSupport((byte) 0)),
                    LayoutKeys.start, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            UiModifier columnModifier = ModifierOps.materialize(composer, contentModifier);
            UiNode.companion.getClass();
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(LayoutKeys.setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.set(LayoutKeys.setLocalMap, composer, localMap);
            Integer boxedKeyHash = keyHash;
            NodeUpdater.set(LayoutKeys.setKeyHash, composer, boxedKeyHash);
            NodeUpdater.apply(composer, LayoutKeys.applyKeyHash);
            NodeUpdater.set(LayoutKeys.setModifier, composer, columnModifier);
            // dirty << 3 & 0x70 moves onBack's two bits (2 and 4) into the second parameter slot
            // (16 and 32) of SubScreenHeader. The header thus learns whether onBack changed
            // without comparing it again.
            SettingsComponents.SubScreenHeader(StringRes.string(R.string.settings_remote_shortcuts, composer), onBack,
                    null, composer, dirty << 3 & 0x70, 4);
            EmptyModifier base = EmptyModifier.INSTANCE;
            String description = ComposeHelpers.spacedString(4.0F, R.string.settings_remote_shortcuts_description,
                    composer, composer, base);
            TextAppearance descriptionStyle = ((TypeScale) composer.consume(TypographyLocals.localTypography)).bodySmall;
            TextUi.text(description, null, colors.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    descriptionStyle, composer, 0, 0, 65530);
            ComposeBasics.spacer(composer, SizeModifiers.height(base, 16.0F));
            OwnTVIcon enabledIcon = OwnTVIcon.CH_NAV;
            String enabledTitle = StringRes.string(R.string.settings_remote_shortcuts_enabled, composer);
            String enabledDescription = StringRes.string(R.string.settings_remote_shortcuts_enabled_description, composer);
            // The value text follows the collected enabled flag: common_on when it is true,
            // common_off otherwise. The same flag is also passed to the row as its boolean state.
            String enabledValue = StringRes.string(((Boolean) enabledState.getValue()).booleanValue() ? R.string.common_on
                    : R.string.common_off, composer);
            boolean enabled = (Boolean) enabledState.getValue();
            UiModifier enabledModifier = UiUtils.focusRequester(base, enabledFocus);
            // The click callbacks for the on/off, up and down rows are each remembered once. Each
            // holds its own row's focus handle, the shared returnFocus and dialog states, and a
            // distinct variant byte (0, 1 and 2).
            Object enabledClickSlot = composer.rememberedValue();
            if (enabledClickSlot == empty) {
                enabledClickSlot = new OpenDialogCallback(enabledFocus, returnFocus, dialog, (byte) 0);
                composer.updateRememberedValue(enabledClickSlot);
            }
            SettingsComponents.SettingsRow(enabledIcon, enabledTitle, enabledDescription, enabledValue, enabled, true, null,
                    null, null, null, false, null, null, null, enabledModifier, (Callback0) enabledClickSlot, composer,
                    196614, 196608, 16320);
            SettingsComponents.SectionTitle(0, composer, ComposeHelpers.spacedString(10.0F,
                    R.string.settings_remote_shortcuts_assignments, composer, composer, base));
            // The binding rows sit in their own replace group because their count varies. The
            // group keeps the slots of the rows after the list aligned when bindings are added or
            // removed.
            composer.startReplaceGroup(-2066261790);
            List bindings = (List) bindingsState.getValue();
            KeySelector selector = new KeySelector((byte) 7);
            // Rows appear in the order produced by sortedWith with a comparator built on
            // KeySelector, not in the order in which the state holds them.
            for (RemoteShortcutBinding binding : (List<RemoteShortcutBinding>) CollectionOps.sortedWith(bindings,
                    new SelectorComparator(selector, (byte) 0))) {
                int keyCode = binding.keyCode;
                RemoteShortcutAction action = binding.action;
                RemoteShortcutPress press = binding.press;
                String buttonLabel;
                // Android key codes 7..16 are the digits 0-9, 144..153 the numpad digits 0-9
                if (7 <= keyCode && keyCode < 17) {
                    // Top-row digit keys show the digit itself. For example, keyCode 10 gives 10 -
                    // 7 = 3, which NumberText formats.
                    composer.startReplaceGroup(1845774968);
                    buttonLabel = NumberText.format(keyCode - 7, composer);
                    composer.endGroup(false);
                } else if (144 <= keyCode && keyCode < 154) {
                    // Numpad digits work the same way. keyCode 149 gives 149 - 144 = 5, so numpad
                    // 5 and top-row 5 get the same label.
                    composer.startReplaceGroup(1845780255);
                    buttonLabel = NumberText.format(keyCode - 144, composer);
                    composer.endGroup(false);
                } else {
                    // Every other key gets a named label from the chain below. When nothing
                    // matches, it gets a formatted unknown-button text that includes the raw
                    // keyCode.
                    composer.startReplaceGroup(1384754791);
                    // The labeled block lets the unknown-key branch leave early with its own text.
                    // That skips the shared groupedString lookup after the chain.
                    resolved: {
                        int groupKey;
                        int labelRes;
                        // Maps fixed key codes to label resources: 82 to menu; 85, 126 and 127 to
                        // play/pause; 172 to guide; 175 to subtitles; 229 to last channel; 87 to
                        // 90 to next, previous, rewind and fast forward; 165 to 167 to info and
                        // channel up/down; 183 to 186 to red, green, yellow and blue. Each match
                        // also sets its own group key for the lookup.
                        if (keyCode != 82) {
                            if (keyCode != 85) {
                                if (keyCode == 172) {
                                    groupKey = 1845814042;
                                    labelRes = R.string.common_nav_guide;
                                } else if (keyCode == 175) {
                                    groupKey = 1845822015;
                                    labelRes = R.string.player_tool_subtitles;
                                } else if (keyCode == 229) {
                                    groupKey = 1845804749;
                                    labelRes = R.string.settings_remote_button_last_channel;
                                } else if (keyCode != 126 && keyCode != 127) {
                                    switch (keyCode) {
                                        case 87:
                                            groupKey = 1845801637;
                                            labelRes = R.string.settings_remote_button_next;
                                            break;
                                        case 88:
                                            groupKey = 1845798473;
                                            labelRes = R.string.settings_remote_button_previous;
                                            break;
                                        case 89:
                                            groupKey = 1845791687;
                                            labelRes = R.string.settings_remote_button_rewind;
                                            break;
                                        case 90:
                                            groupKey = 1845795053;
                                            labelRes = R.string.settings_remote_button_fast_forward;
                                            break;
                                        default:
                                            switch (keyCode) {
                                                case 165:
                                                    groupKey = 1845816538;
                                                    labelRes = R.string.player_tool_info;
                                                    break;
                                                case 166:
                                                    groupKey = 1845785035;
                                                    labelRes = R.string.settings_remote_button_channel_up;
                                                    break;
                                                case 167:
                                                    groupKey = 1845788333;
                                                    labelRes = R.string.settings_remote_button_channel_down;
                                                    break;
                                                default:
                                                    switch (keyCode) {
                                                        case 183:
                                                            groupKey = 1845824804;
                                                            labelRes = R.string.settings_remote_button_red;
                                                            break;
                                                        case 184:
                                                            groupKey = 1845827814;
                                                            labelRes = R.string.settings_remote_button_green;
                                                            break;
                                                        case 185:
                                                            groupKey = 1845830919;
                                                            labelRes = R.string.settings_remote_button_yellow;
                                                            break;
                                                        case 186:
                                                            groupKey = 1845833989;
                                                            labelRes = R.string.settings_remote_button_blue;
                                                            break;
                                                        default:
                                                            // Unknown button: its group is opened and closed
                                                            // here. Then break resolved jumps past
                                                            // groupedString, with buttonLabel already holding
                                                            // the formatted text.
                                                            composer.startReplaceGroup(1845836219);
                                                            buttonLabel = StringRes.format(
                                                                    R.string.settings_remote_shortcuts_unknown_button,
                                                                    new Object[]{keyCode}, composer);
                                                            composer.endGroup(false);
                                                            break resolved;
                                                    }
                                                    break;
                                            }
                                            break;
                                    }
                                } else {
                                    // Key codes 126 and 127 reuse the play/pause label and group
                                    // key of 85, so all three show the same text. Only the icon
                                    // chosen further down tells them apart.
                                    groupKey = 1845810987;
                                    labelRes = R.string.settings_remote_action_play_pause;
                                }
                            } else {
                                groupKey = 1845810987;
                                labelRes = R.string.settings_remote_action_play_pause;
                            }
                        } else {
                            groupKey = 1845819045;
                            labelRes = R.string.settings_remote_button_menu;
                        }
                        // Looks up the chosen label resource inside the chosen group key, so each
                        // named key keeps its own slot group.
                        buttonLabel = ComposeHelpers.groupedString(composer, groupKey, labelRes, composer, false);
                    }
                    composer.endGroup(false);
                }
                // Any press other than SHORT uses the long-press text.
                String pressLabel = StringRes.string(press == RemoteShortcutPress.SHORT
                        ? R.string.settings_remote_shortcuts_short_press
                        : R.string.settings_remote_shortcuts_long_press, composer);
                UiColor badgeColor;
                // Only the four color keys, 183 to 186, get a badge color. Every other key leaves
                // it null, which also suppresses the color-badge letter below.
                switch (keyCode) {
                    case 183:
                        {
                            long color = RuntimeHelpers.color(4293212469L);
                            badgeColor = new UiColor(color);
                            break;
                        }
                    case 184:
                        {
                            long color = RuntimeHelpers.color(4282622023L);
                            badgeColor = new UiColor(color);
                            break;
                        }
                    case 185:
                        {
                            long color = RuntimeHelpers.color(4294826037L);
                            badgeColor = new UiColor(color);
                            break;
                        }
                    case 186:
                        {
                            long color = RuntimeHelpers.color(4280191205L);
                            badgeColor = new UiColor(color);
                            break;
                        }
                    default:
                        badgeColor = null;
                        break;
                }
                OwnTVIcon rowIcon;
                // Icons follow their own chain. Digit keys of either row show MORE. Keys 85 and
                // 126 show PLAY, while 127 shows PAUSE. Keys 183 to 186 show LIVE_DOT, and any key
                // not listed falls back to the icon of the bound action through iconForAction.
                if (7 <= keyCode && keyCode < 17 || 144 <= keyCode && keyCode < 154) {
                    rowIcon = OwnTVIcon.MORE;
                } else if (keyCode != 82) {
                    if (keyCode != 85) {
                        if (keyCode == 172) {
                            rowIcon = OwnTVIcon.EPG;
                        } else if (keyCode == 175) {
                            rowIcon = OwnTVIcon.SUBTITLE;
                        } else if (keyCode == 229) {
                            rowIcon = OwnTVIcon.HISTORY;
                        } else if (keyCode != 126) {
                            if (keyCode != 127) {
                                switch (keyCode) {
                                    case 87:
                                        rowIcon = OwnTVIcon.SKIP_NEXT;
                                        break;
                                    case 88:
                                        rowIcon = OwnTVIcon.SKIP_PREVIOUS;
                                        break;
                                    case 89:
                                        rowIcon = OwnTVIcon.REWIND;
                                        break;
                                    case 90:
                                        rowIcon = OwnTVIcon.FORWARD;
                                        break;
                                    default:
                                        switch (keyCode) {
                                            case 165:
                                                rowIcon = OwnTVIcon.INFO;
                                                break;
                                            case 166:
                                                rowIcon = OwnTVIcon.REMOTE_CHANNEL_UP;
                                                break;
                                            case 167:
                                                rowIcon = OwnTVIcon.REMOTE_CHANNEL_DOWN;
                                                break;
                                            default:
                                                switch (keyCode) {
                                                    case 183:
                                                    case 184:
                                                    case 185:
                                                    case 186:
                                                        rowIcon = OwnTVIcon.LIVE_DOT;
                                                        break;
                                                    default:
                                                        rowIcon = iconForAction(action);
                                                        break;
                                                }
                                                break;
                                        }
                                        break;
                                }
                            } else {
                                rowIcon = OwnTVIcon.PAUSE;
                            }
                        } else {
                            rowIcon = OwnTVIcon.PLAY;
                        }
                    } else {
                        rowIcon = OwnTVIcon.PLAY;
                    }
                } else {
                    rowIcon = OwnTVIcon.MENU;
                }
                // The press badge is the first character of the localized press label, upper-cased
                // with the default locale. The getClass() calls are null checks on the locale and
                // on the result.
                String pressInitial = StringOps.take(1, pressLabel);
                Locale locale = Locale.getDefault();
                locale.getClass();
                String pressBadge = pressInitial.toUpperCase(locale);
                pressBadge.getClass();
                // The long-press flag goes to the row separately from the badge text.
                boolean longPress = press == RemoteShortcutPress.LONG;
                String colorBadge;
                // For color keys the badge shows the first character of the button label,
                // upper-cased. Other keys pass null.
                if (badgeColor != null) {
                    String buttonInitial = StringOps.take(1, buttonLabel);
                    Locale badgeLocale = Locale.getDefault();
                    badgeLocale.getClass();
                    colorBadge = buttonInitial.toUpperCase(badgeLocale);
                    colorBadge.getClass();
                } else {
                    colorBadge = null;
                }
                // The row's second line is a formatted string built from the press label and the
                // bound action's label.
                String bindingText = StringRes.format(R.string.settings_remote_shortcuts_binding,
                        new Object[]{pressLabel, labelForAction(action, composer)}, composer);
                // The row callback captures the binding, so it is rebuilt whenever a different
                // binding instance reaches this slot. Its dialog, selectedBinding and allowDelete
                // arguments are the same remembered states for every row.
                boolean bindingChanged = composer.changedInstance(binding);
                Object bindingClickSlot = composer.rememberedValue();
                if (bindingChanged || bindingClickSlot == empty) {
                    bindingClickSlot = new BindingClick(binding, selectedBinding, allowDelete, dialog);
                    composer.updateRememberedValue(bindingClickSlot);
                }
                Callback0 onBindingClick = (Callback0) bindingClickSlot;
                SettingsComponents.SettingsRow(rowIcon, buttonLabel, bindingText, null, false, true, null, null, null,
                        pressBadge, longPress, badgeColor, colorBadge, null, null, onBindingClick, composer, 196608, 0,
                        25048);
            }
            // Closes the replace group that wraps the binding loop.
            composer.endGroup(false);
            OwnTVIcon addIcon = OwnTVIcon.ADD;
            String addTitle = StringRes.string(R.string.settings_remote_shortcuts_add, composer);
            String addDescription = StringRes.string(R.string.settings_remote_shortcuts_add_description, composer);
            // The add row's callback receives allowDelete and dialog but no binding, unlike the
            // per-binding BindingClick.
            Object addClickSlot = composer.rememberedValue();
            if (addClickSlot == empty) {
                addClickSlot = new BindingDialogCallback(allowDelete, dialog, (byte) 1);
                composer.updateRememberedValue(addClickSlot);
            }
            SettingsComponents.SettingsRow(addIcon, addTitle, addDescription, null, false, true, null, null, null, null,
                    false, null, null, null, null, (Callback0) addClickSlot, composer, 196614, 196608, 32728);
            OwnTVIcon resetIcon = OwnTVIcon.REFRESH;
            String resetTitle = StringRes.string(R.string.settings_remote_shortcuts_reset, composer);
            String resetDescription = StringRes.string(R.string.settings_remote_shortcuts_reset_description, composer);
            // The reset row's callback is built only on the dialog state. The reset itself runs
            // through the RESET dialog's ConfirmChoice.
            Object resetClickSlot = composer.rememberedValue();
            if (resetClickSlot == empty) {
                resetClickSlot = new DialogDismiss(dialog, (byte) 2);
                composer.updateRememberedValue(resetClickSlot);
            }
            SettingsComponents.SettingsRow(resetIcon, resetTitle, resetDescription, null, false, true, null, null, null,
                    null, false, null, null, null, null, (Callback0) resetClickSlot, composer, 196614, 196608, 32728);
            SettingsComponents.SectionTitle(0, composer, ComposeHelpers.spacedString(10.0F, R.string.settings_skip_counts,
                    composer, composer, base));
            OwnTVIcon upIcon = OwnTVIcon.PAGE_TOWARD_FIRST;
            String upTitle = StringRes.string(R.string.settings_ch_nav_up, composer);
            String upDescription = StringRes.string(R.string.settings_ch_nav_up_description, composer);
            // The skip counts are shown as formatted integers read from the collected view-model
            // state, so they update when the view model emits.
            String upValue = NumberText.format(((Number) upSkipState.getValue()).intValue(), composer);
            UiModifier upModifier = UiUtils.focusRequester(base, upFocus);
            Object upClickSlot = composer.rememberedValue();
            if (upClickSlot == empty) {
                upClickSlot = new OpenDialogCallback(upFocus, returnFocus, dialog, (byte) 1);
                composer.updateRememberedValue(upClickSlot);
            }
            SettingsComponents.SettingsRow(upIcon, upTitle, upDescription, upValue, false, true, null, null, null, null,
                    false, null, null, null, upModifier, (Callback0) upClickSlot, composer, 196614, 196608, 16336);
            OwnTVIcon downIcon = OwnTVIcon.PAGE_TOWARD_LAST;
            String downTitle = StringRes.string(R.string.settings_ch_nav_down, composer);
            String downDescription = StringRes.string(R.string.settings_ch_nav_down_description, composer);
            String downValue = NumberText.format(((Number) downSkipState.getValue()).intValue(), composer);
            UiModifier downModifier = UiUtils.focusRequester(base, downFocus);
            Object downClickSlot = composer.rememberedValue();
            if (downClickSlot == empty) {
                downClickSlot = new OpenDialogCallback(downFocus, returnFocus, dialog, (byte) 2);
                composer.updateRememberedValue(downClickSlot);
            }
            SettingsComponents.SettingsRow(downIcon, downTitle, downDescription, downValue, false, true, null, null, null,
                    null, false, null, null, null, downModifier, (Callback0) downClickSlot, composer, 196614, 196608,
                    16336);
            SettingsComponents.SectionTitle(0, composer, ComposeHelpers.spacedString(12.0F, R.string.settings_how_it_works,
                    composer, composer, base));
            String help = StringRes.string(R.string.settings_remote_shortcuts_help, composer);
            TextAppearance helpStyle = ((TypeScale) composer.consume(TypographyLocals.localTypography)).bodySmall;
            long helpColor = colors.secondaryText;
            TextUi.text(help, UiOps.paddingSymmetric(base, 16.0F, 6.0F), helpColor, 0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0, null, helpStyle, composer, 48, 0, 65528);
            // Closes the scrolling column. The dialogs below are emitted after it as siblings, so
            // they are not part of the scrolled content.
            composer.endGroup(true);
            // Resolved before the switch, so both skip pickers use the same warning string
            // whichever one is open.
            String largeSkipsWarning = StringRes.string(R.string.settings_large_skips_warning, composer);
            ChNavDialog shownDialog = (ChNavDialog) dialog.getValue();
            // At most one dialog branch runs per composition, chosen by the remembered dialog
            // state. Each branch opens its own replace group, so switching dialogs does not
            // misalign the callbacks remembered inside them.
            switch (shownDialog) {
                case ENABLED:
                    {
                        composer.startReplaceGroup(1211737448);
                        String title = StringRes.string(R.string.settings_remote_shortcuts_enabled, composer);
                        // The on/off dialog offers the keys "true" and "false". The selection is
                        // String.valueOf of the enabled flag, so it always equals one of the two
                        // keys.
                        ValuePair[] choices = new ValuePair[2];
                        String onLabel = StringRes.string(R.string.common_on, composer);
                        choices[0] = new ValuePair("true", onLabel);
                        String offLabel = StringRes.string(R.string.common_off, composer);
                        choices[1] = new ValuePair("false", offLabel);
                        List options = UiUtils.listOfAll(choices);
                        String selected = String.valueOf(((Boolean) enabledState.getValue()).booleanValue());
                        boolean viewModelChanged = composer.changedInstance(viewModel);
                        Object selectSlot = composer.rememberedValue();
                        // ConfirmChoice variant 1 holds the view model and the dialog state. It is
                        // rebuilt only if the view model instance changes.
                        if (viewModelChanged || selectSlot == empty) {
                            selectSlot = new ConfirmChoice(viewModel, dialog, (byte) 1);
                            composer.updateRememberedValue(selectSlot);
                        }
                        Callback1 onSelect = (Callback1) selectSlot;
                        Object dismissSlot = composer.rememberedValue();
                        if (dismissSlot == empty) {
                            dismissSlot = new DialogDismiss(dialog, (byte) 3);
                            composer.updateRememberedValue(dismissSlot);
                        }
                        SettingsComponents.ChoiceDialog(title, options, selected, onSelect, (Callback0) dismissSlot, false,
                                null, null, null, null, null, composer, 24576, 0, 2016);
                        composer.endGroup(false);
                        break;
                    }
                case UP_SKIP:
                    {
                        composer.startReplaceGroup(1211752167);
                        String title = StringRes.string(R.string.settings_ch_nav_up, composer);
                        // The up and down pickers differ only in their title, current value,
                        // setter reference and reset variant byte. Each also passes 1, 1000 and 5,
                        // the threshold and the warning text.
                        int current = ((Number) upSkipState.getValue()).intValue();
                        boolean viewModelChanged = composer.changedInstance(viewModel);
                        Object setSlot = composer.rememberedValue();
                        // A function-reference object bound to viewModel.setChNavUpSkip(int). It
                        // is remembered and rebuilt only when the view model instance changes.
                        if (viewModelChanged || setSlot == empty) {
                            setSlot = new IntSetterRef(1, viewModel, SettingsViewModel.class, "setChNavUpSkip",
                                    "setChNavUpSkip(I)V", 0, (byte) 2);
                            composer.updateRememberedValue(setSlot);
                        }
                        Callback1 onValue = (Callback1) (FunctionRef) setSlot;
                        boolean viewModelChanged1 = composer.changedInstance(viewModel);
                        Object resetSlot = composer.rememberedValue();
                        if (viewModelChanged1 || resetSlot == empty) {
                            // ViewModelCallback variant 0 is the reset action passed to the up
                            // picker; the down picker uses variant 1.
                            resetSlot = new ViewModelCallback(viewModel, (byte) 0);
                            composer.updateRememberedValue(resetSlot);
                        }
                        Callback0 onReset = (Callback0) resetSlot;
                        Object dismissSlot = composer.rememberedValue();
                        if (dismissSlot == empty) {
                            dismissSlot = new DialogDismiss(dialog, (byte) 4);
                            composer.updateRememberedValue(dismissSlot);
                        }
                        NumberDialogs.NumberPickerDialog(title, current, 1, 1000, 5, largeSkipThreshold, largeSkipsWarning,
                                null, null, onValue, onReset, (Callback0) dismissSlot, composer, 224640, 384);
                        composer.endGroup(false);
                        break;
                    }
                case DOWN_SKIP:
                    {
                        composer.startReplaceGroup(1211767919);
                        String title = StringRes.string(R.string.settings_ch_nav_down, composer);
                        int current = ((Number) downSkipState.getValue()).intValue();
                        boolean viewModelChanged = composer.changedInstance(viewModel);
                        Object setSlot = composer.rememberedValue();
                        if (viewModelChanged || setSlot == empty) {
                            // A function-reference object bound to
                            // viewModel.setChNavDownSkip(int), rebuilt only for a new view model
                            // instance.
                            setSlot = new IntSetterRef(1, viewModel, SettingsViewModel.class, "setChNavDownSkip",
                                    "setChNavDownSkip(I)V", 0, (byte) 1);
                            composer.updateRememberedValue(setSlot);
                        }
                        Callback1 onValue = (Callback1) (FunctionRef) setSlot;
                        boolean viewModelChanged1 = composer.changedInstance(viewModel);
                        Object resetSlot = composer.rememberedValue();
                        if (viewModelChanged1 || resetSlot == empty) {
                            resetSlot = new ViewModelCallback(viewModel, (byte) 1);
                            composer.updateRememberedValue(resetSlot);
                        }
                        Callback0 onReset = (Callback0) resetSlot;
                        Object dismissSlot = composer.rememberedValue();
                        if (dismissSlot == empty) {
                            dismissSlot = new DialogDismiss(dialog, (byte) 5);
                            composer.updateRememberedValue(dismissSlot);
                        }
                        NumberDialogs.NumberPickerDialog(title, current, 1, 1000, 5, largeSkipThreshold, largeSkipsWarning,
                                null, null, onValue, onReset, (Callback0) dismissSlot, composer, 224640, 384);
                        composer.endGroup(false);
                        break;
                    }
                case CAPTURE:
                    {
                        composer.startReplaceGroup(1211783686);
                        // The capture callback is a suspend block holding selectedBinding and
                        // dialog. It is remembered once, because both are remembered states whose
                        // identity never changes.
                        Object captureSlot = composer.rememberedValue();
                        if (captureSlot == empty) {
                            captureSlot = new CaptureKey(selectedBinding, dialog);
                            composer.updateRememberedValue(captureSlot);
                        }
                        SuspendBlock onCaptured = (SuspendBlock) captureSlot;
                        Object dismissSlot = composer.rememberedValue();
                        if (dismissSlot == empty) {
                            dismissSlot = new DialogDismiss(dialog, (byte) 0);
                            composer.updateRememberedValue(dismissSlot);
                        }
                        CaptureShortcutDialog(onCaptured, (Callback0) dismissSlot, composer, 54);
                        composer.endGroup(false);
                        break;
                    }
                case ACTION:
                    {
                        composer.startReplaceGroup(-1089043519);
                        // With no selected binding the ACTION branch emits an empty group and
                        // draws nothing. The two outcomes use distinct group keys, which keeps the
                        // slot table consistent.
                        RemoteShortcutBinding selected = (RemoteShortcutBinding) selectedBinding.getValue();
                        if (selected == null) {
                            composer.startReplaceGroup(-1089043520);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-1089043519);
                            composer.startReplaceGroup(1211796933);
                            // Builds one option per RemoteShortcutAction entry, keyed by the enum
                            // name and labelled through labelForAction. The list is pre-sized from
                            // the entry count, with 10 as the fallback.
                            Iterable entries = RemoteShortcutAction.getEntries();
                            List options = new ArrayList<>(CollectionSizes.sizeOrDefault(entries, 10));
                            for (RemoteShortcutAction entry : (Iterable<RemoteShortcutAction>) entries) {
                                String key = entry.name();
                                String label = labelForAction(entry, composer);
                                options.add(new ValuePair(key, label));
                            }
                            composer.endGroup(false);
                            String title = StringRes.string(R.string.settings_remote_shortcuts_choose_action, composer);
                            // When deletion is allowed, a delete option keyed by a new string is
                            // put before all action options. The icon map below gets a CLOSE icon
                            // under an equal key, so option and icon line up.
                            if ((Boolean) allowDelete.getValue()) {
                                composer.startReplaceGroup(-2105238571);
                                String deleteKey = new String();
                                String deleteLabel = StringRes.string(R.string.common_delete, composer);
                                options = CollectionOps.plus(UiUtils.listOfOne(new ValuePair(deleteKey, deleteLabel)),
                                        options);
                            } else {
                                composer.startReplaceGroup(-2105236072);
                            }
                            composer.endGroup(false);
                            // The preselected option is the selected binding's action name, which
                            // matches one of the enum-name keys built above.
                            String current = selected.action.name();
                            // Icon keys mirror the option keys: the delete key first when allowed,
                            // then each action's enum name mapped to iconForAction.
                            OrderedMapBuilder icons = new OrderedMapBuilder();
                            if ((Boolean) allowDelete.getValue()) {
                                icons.put(new String(), OwnTVIcon.CLOSE);
                            }
                            for (RemoteShortcutAction entry : (Iterable<RemoteShortcutAction>) RemoteShortcutAction.getEntries()) {
                                icons.put(entry.name(), iconForAction(entry));
                            }
                            OrderedMapBuilder builtIcons = icons.build();
                            // Rebuilt when the view model or the selected binding changes, since
                            // ActionChosen captures both along with selectedBinding and dialog.
                            boolean inputsChanged = composer.changedInstance(viewModel) | composer.changedInstance(selected);
                            Object selectSlot = composer.rememberedValue();
                            if (inputsChanged || selectSlot == empty) {
                                selectSlot = new ActionChosen(viewModel, selected, selectedBinding, dialog);
                                composer.updateRememberedValue(selectSlot);
                            }
                            Callback1 onSelect = (Callback1) selectSlot;
                            Object dismissSlot = composer.rememberedValue();
                            if (dismissSlot == empty) {
                                // The dismiss action is BindingDialogCallback variant 0, built on
                                // selectedBinding and dialog.
                                dismissSlot = new BindingDialogCallback(selectedBinding, dialog, (byte) 0);
                                composer.updateRememberedValue(dismissSlot);
                            }
                            SettingsComponents.ChoiceDialog(title, options, current, onSelect, (Callback0) dismissSlot,
                                    true, null, builtIcons, null, null, null, composer, 221184, 0, 1856);
                            composer.endGroup(false);
                        }
                        composer.endGroup(false);
                        break;
                    }
                case RESET:
                    {
                        composer.startReplaceGroup(1211832877);
                        String title = StringRes.string(R.string.settings_remote_shortcuts_reset, composer);
                        // The reset confirmation offers "true" for reset and "false" for cancel.
                        ValuePair[] choices = new ValuePair[2];
                        String resetLabel = StringRes.string(R.string.common_reset, composer);
                        choices[0] = new ValuePair("true", resetLabel);
                        String cancelLabel = StringRes.string(R.string.common_cancel, composer);
                        choices[1] = new ValuePair("false", cancelLabel);
                        List options = UiUtils.listOfAll(choices);
                        boolean viewModelChanged = composer.changedInstance(viewModel);
                        Object selectSlot = composer.rememberedValue();
                        if (viewModelChanged || selectSlot == empty) {
                            selectSlot = new ConfirmChoice(viewModel, dialog, (byte) 0);
                            composer.updateRememberedValue(selectSlot);
                        }
                        Callback1 onSelect = (Callback1) selectSlot;
                        Object dismissSlot = composer.rememberedValue();
                        if (dismissSlot == empty) {
                            dismissSlot = new DialogDismiss(dialog, (byte) 1);
                            composer.updateRememberedValue(dismissSlot);
                        }
                        // "false" is passed as the selected key, so the cancel choice starts
                        // selected.
                        SettingsComponents.ChoiceDialog(title, options, "false", onSelect, (Callback0) dismissSlot, false,
                                null, null, null, null, null, composer, 24960, 0, 2016);
                        composer.endGroup(false);
                        break;
                    }
                // NONE still emits an empty group, so the slot structure has the same shape for
                // every dialog value.
                case NONE:
                    composer.startReplaceGroup(1211850177);
                    composer.endGroup(false);
                    break;
                default:
                    // Throws for a dialog value that has no branch above.
                    throw ComposeHelpers.noWhenBranch(1211739110, composer, false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeHandle restart = composer.endRestartGroup();
        if (restart != null) {
            // The restart block re-invokes the screen with the original changed flags, not the
            // computed dirty mask.
            restart.block = new ScreenRestart(onBack, modifier, changed, (byte) 0);
        }
    }

    /**
     * Shows a dialog with a title, a message, and confirm and dismiss actions; confirmLabel is a
     * string resource id. Bit 0x10 in defaults marks confirmLabel as omitted, and common_delete is
     * used instead. SourcesScreen passes the retest label for probing, and 0 with defaults 16 for
     * deleting.
     */
    public static final void ConfirmDialog(String title, String message, Callback0 onConfirm, Callback0 onDismiss,
            int confirmLabel, ComposeContext composer, int changed, int defaults) {
        // Each getClass() call throws NullPointerException for a null argument, before any group
        // is opened.
        title.getClass();
        message.getClass();
        onConfirm.getClass();
        onDismiss.getClass();
        composer.startRestartGroup(-1511851568);
        // Each argument gets two bits: title 2/4, message 16/32, onConfirm 128/256, and
        // confirmLabel 8192/16384. confirmLabel is compared only when it was passed (defaults bit
        // 0x10 clear); otherwise its bit reads same. onDismiss is not compared here, so its bits
        // come only from changed.
        int dirty = (composer.changed(title) ? 4 : 2) | changed | (composer.changed(message) ? 32 : 16)
                | (composer.changedInstance(onConfirm) ? 256 : 128)
                | ((defaults & 0x10) == 0 && composer.changedInt(confirmLabel) ? 16384 : 8192);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // Between startDefaults and endDefaults the omitted confirmLabel is filled in. When
            // restarting with valid defaults, the stored defaults group is skipped instead and the
            // passed label is kept.
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                int defaultMask = defaults & 0x10;
            } else if ((defaults & 0x10) != 0) {
                confirmLabel = R.string.common_delete;
            }
            composer.endDefaults();
            // The dialog content is a remembered lambda that captures the label, both callbacks,
            // the title and the message. onDismiss is also handed to the dialog itself as its
            // dismiss action.
            Dialogs.OwnTVDialog(onDismiss, false, false, 0.0F, Lambdas.remember(1166007781,
                    new ConfirmDialogContent(confirmLabel, onDismiss, onConfirm, title, message), composer), composer,
                    24582, 14);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeHandle restart = composer.endRestartGroup();
        if (restart != null) {
            // The restart block carries the original changed and defaults values, so a restart
            // resolves the default label the same way again.
            restart.block = new ConfirmDialogRestart(title, message, onConfirm, onDismiss, confirmLabel, changed,
                    defaults);
        }
    }

    /**
     * Shows the playlist-sources settings. The body is a single box holding one of three modes:
     * the edit form, the add-source flow, or the source list. After that come up to four overlays:
     * the source action row, probe results, the retest confirmation and the delete confirmation.
     * Each mode and overlay is driven by a remembered state. Launched effects keyed on those
     * states and on the source list handle focus and the add flow. Source data and the add, probe
     * and import progress come from flows on the SettingsViewModel.
     */
    public static final void SourcesScreen(Callback0 onBack, UiModifier modifier, ComposeContext composer, int changed) {
        onBack.getClass();
        composer.startRestartGroup(2122267001);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changedInstance(onBack) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        // Skipped only when onBack and modifier both read as same and the force bit is clear, the
        // same test as in the remote-shortcuts screen.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ViewModelOwner owner = LocalOwners.current(composer);
            if (owner == null) {
                UiSupport.reportError("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            CreationParams extras = RuntimeHelpers.defaultExtras(owner);
            DiScope scope = DiScopes.current(composer);
            SettingsViewModel viewModel = (SettingsViewModel) RuntimeHelpers.resolveViewModel(
                    ClassRefs.of(SettingsViewModel.class), ((StoreOwner) owner).store(), extras, scope);
            // remoteImport supplies the results, state and events used by the import panel and the
            // new-source form.
            RemoteImportController remoteImport = viewModel.remoteImport;
            // Source list, add-flow state and progress, refresh settings per source id, default
            // source id, sync statuses, probe state, expiries and pending EPG. Each is collected
            // as state so that an emission recomposes the screen.
            StateHolder sourcesState = ComposeBasics.collectAsState(viewModel.sources, composer);
            StateHolder addState = ComposeBasics.collectAsState(viewModel.addSourceState, composer);
            StateHolder addProgress = ComposeBasics.collectAsState(viewModel.addSourceProgress, composer);
            StateHolder refreshState = ComposeBasics.collectAsState(viewModel.refreshSettings, composer);
            StateHolder defaultIdState = ComposeBasics.collectAsState(viewModel.defaultSourceId, composer);
            StateHolder syncState = ComposeBasics.collectAsState(viewModel.syncStatuses, composer);
            ReadableState probeState = ComposeBasics.collectAsState(viewModel.probeState, composer);
            StateHolder expiryState = ComposeBasics.collectAsState(viewModel.sourceExpiries, composer);
            ReadableState pendingEpgState = ComposeBasics.collectAsState(viewModel.pendingEpg, composer);
            ThemeColors colors = (ThemeColors) composer.consume(ThemeColorLocals.localColors);
            // The localized default names are resolved once per composition. The new-source
            // callbacks each capture one of them and are rebuilt if the text changes.
            String defaultIptvName = StringRes.string(R.string.setup_default_iptv, composer);
            String defaultPlaylistName = StringRes.string(R.string.setup_name_default_playlist, composer);
            String defaultPortalName = StringRes.string(R.string.setup_default_portal, composer);
            // Remembered UI state: whether the add flow is open, the chosen add mode, and the
            // source being edited, deleted, offered actions or probed. Each starts as false or
            // null, and each non-null value opens its matching view or dialog below.
            Object showAddSlot = composer.rememberedValue();
            EmptyMarker empty = ComposerSlots.EMPTY;
            if (showAddSlot == empty) {
                showAddSlot = RuntimeHelpers.mutableState(Boolean.FALSE);
                composer.updateRememberedValue(showAddSlot);
            }
            StateHolder showAdd = (StateHolder) showAddSlot;
            Object addModeSlot = composer.rememberedValue();
            if (addModeSlot == empty) {
                addModeSlot = RuntimeHelpers.mutableState(null);
                composer.updateRememberedValue(addModeSlot);
            }
            StateHolder addMode = (StateHolder) addModeSlot;
            Object editingSlot = composer.rememberedValue();
            if (editingSlot == empty) {
                editingSlot = RuntimeHelpers.mutableState(null);
                composer.updateRememberedValue(editingSlot);
            }
            StateHolder editingSource = (StateHolder) editingSlot;
            Object deletingSlot = composer.rememberedValue();
            if (deletingSlot == empty) {
                deletingSlot = RuntimeHelpers.mutableState(null);
                composer.updateRememberedValue(deletingSlot);
            }
            StateHolder deletingSource = (StateHolder) deletingSlot;
            Object actionsSlot = composer.rememberedValue();
            if (actionsSlot == empty) {
                actionsSlot = RuntimeHelpers.mutableState(null);
                composer.updateRememberedValue(actionsSlot);
            }
            StateHolder actionsSource = (StateHolder) actionsSlot;
            Object probingSlot = composer.rememberedValue();
            if (probingSlot == empty) {
                probingSlot = RuntimeHelpers.mutableState(null);
                composer.updateRememberedValue(probingSlot);
            }
            StateHolder probingSource = (StateHolder) probingSlot;
            Object addFocusSlot = composer.rememberedValue();
            FocusHandle addButtonFocus = (FocusHandle) (addFocusSlot == empty
                    ? ComposeHelpers.rememberFocusRequester(composer) : addFocusSlot);
            Object errorFocusSlot = composer.rememberedValue();
            FocusHandle errorFocus = (FocusHandle) (errorFocusSlot == empty
                    ? ComposeHelpers.rememberFocusRequester(composer) : errorFocusSlot);
            Object pendingFocusSlot = composer.rememberedValue();
            if (pendingFocusSlot == empty) {
                pendingFocusSlot = RuntimeHelpers.mutableState(null);
                composer.updateRememberedValue(pendingFocusSlot);
            }
            // Starts null. It is shared by both effects, the key handler and the list content.
            StateHolder pendingFocusSource = (StateHolder) pendingFocusSlot;
            Object focusedIndexSlot = composer.rememberedValue();
            if (focusedIndexSlot == empty) {
                // Starts at -1. The focus effect and the list content hold this same state object.
                focusedIndexSlot = RuntimeHelpers.mutableState(-1);
                composer.updateRememberedValue(focusedIndexSlot);
            }
            StateHolder focusedIndex = (StateHolder) focusedIndexSlot;
            Object listFocusSlot = composer.rememberedValue();
            FocusHandle listFocus = (FocusHandle) (listFocusSlot == empty
                    ? ComposeHelpers.rememberFocusRequester(composer) : listFocusSlot);
            Object itemFocusSlot = composer.rememberedValue();
            FocusHandle itemFocus = (FocusHandle) (itemFocusSlot == empty
                    ? ComposeHelpers.rememberFocusRequester(composer) : itemFocusSlot);
            // These three values are the keys of the dialog effect. Opening or closing the add
            // flow, the editor or the delete dialog restarts it.
            Boolean showAddKey = ((Boolean) showAdd.getValue()).booleanValue();
            SourceEntity editingKey = (SourceEntity) editingSource.getValue();
            SourceEntity deletingKey = (SourceEntity) deletingSource.getValue();
            boolean sourcesChanged = composer.changed(sourcesState);
            Object dialogEffectSlot = composer.rememberedValue();
            // Rebuilt when the sourcesState object changes. It receives the add, edit, delete and
            // pending-focus states, the source state and the list, item and add-button focus
            // handles.
            if (sourcesChanged || dialogEffectSlot == empty) {
                dialogEffectSlot = new SourcesDialogEffect(showAdd, editingSource, deletingSource, pendingFocusSource,
                        sourcesState, listFocus, itemFocus, addButtonFocus, null, (byte) 2);
                composer.updateRememberedValue(dialogEffectSlot);
            }
            Effects.launchedEffect3(showAddKey, editingKey, deletingKey, (SuspendBlock) dialogEffectSlot, composer);
            List sources = (List) sourcesState.getValue();
            boolean sourcesChanged1 = composer.changed(sourcesState);
            Object focusEffectSlot = composer.rememberedValue();
            if (sourcesChanged1 || focusEffectSlot == empty) {
                focusEffectSlot = new SourcesFocusEffect(pendingFocusSource, sourcesState, focusedIndex, addButtonFocus,
                        listFocus, null, (byte) 2);
                composer.updateRememberedValue(focusEffectSlot);
            }
            // Keyed on the source list itself, so each new list emission cancels the running focus
            // effect and starts it again.
            Effects.launchedEffect((SuspendBlock) focusEffectSlot, composer, sources);
            Boolean showAddValue = (Boolean) showAdd.getValue();
            // Throws NullPointerException if the add-flow state ever holds null.
            showAddValue.getClass();
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object addFlowSlot = composer.rememberedValue();
            if (viewModelChanged || addFlowSlot == empty) {
                // Keyed on the showAdd value, so toggling the add flow restarts this effect, which
                // holds the view model, showAdd and addMode.
                addFlowSlot = new AddFlowEffect(viewModel, showAdd, addMode, null, (byte) 6);
                composer.updateRememberedValue(addFlowSlot);
            }
            Effects.launchedEffect((SuspendBlock) addFlowSlot, composer, showAddValue);
            AddSourceState currentAddState = (AddSourceState) addState.getValue();
            boolean addStateChanged = composer.changed(addState);
            Object addStateSlot = composer.rememberedValue();
            // Keyed on the current add state, so each state transition restarts it. It holds
            // errorFocus, the focus handle also passed to the error view.
            if (addStateChanged || addStateSlot == empty) {
                addStateSlot = new AddStateEffect(addState, errorFocus, null, (byte) 0);
                composer.updateRememberedValue(addStateSlot);
            }
            Effects.launchedEffect((SuspendBlock) addStateSlot, composer, currentAddState);
            // Rebuilt when onBack's bits read 4 (changed) or when the view model instance changed.
            boolean backChanged = (dirty & 0xe) == 4 | composer.changedInstance(viewModel);
            Object backSlot = composer.rememberedValue();
            if (backChanged || backSlot == empty) {
                // The back callback receives showAdd, addMode and editingSource along with onBack
                // and the view model, so it has access to which view is open.
                backSlot = new SourcesBackCallback(viewModel, onBack, showAdd, addMode, editingSource, (byte) 13);
                composer.updateRememberedValue(backSlot);
            }
            ComposeMisc.backHandler(false, (Callback0) backSlot, composer, 0, 1);
            FillModifier fillMaxSize = SizeModifiers.fillMaxSize;
            UiModifier outerModifier = modifier.then(fillMaxSize);
            LayoutPolicy boxPolicy = BoxPolicies.boxPolicy(LayoutKeys.topStart, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            UiModifier boxModifier = ModifierOps.materialize(composer, outerModifier);
            UiNode.companion.getClass();
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = NodeFactories.constructor;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = LayoutKeys.setMeasurePolicy;
            NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
            NodeSetter setLocalMap = LayoutKeys.setLocalMap;
            NodeUpdater.set(setLocalMap, composer, localMap);
            Integer boxedKeyHash = keyHash;
            NodeSetter setKeyHash = LayoutKeys.setKeyHash;
            NodeUpdater.set(setKeyHash, composer, boxedKeyHash);
            KeyHashSetter applyKeyHash = LayoutKeys.applyKeyHash;
            NodeUpdater.apply(composer, applyKeyHash);
            NodeSetter setModifier = LayoutKeys.setModifier;
            NodeUpdater.set(setModifier, composer, boxModifier);
            // The content has three exclusive modes, checked in order: the edit form when a source
            // is being edited, the add flow when showAdd is true, and otherwise the source list.
            // An open editor therefore hides the add flow even when showAdd is also true.
            SourceEntity editing = (SourceEntity) editingSource.getValue();
            EmptyModifier base = EmptyModifier.INSTANCE;
            if (editing != null) {
                composer.startReplaceGroup(1583085694);
                SourceEntity source = (SourceEntity) editingSource.getValue();
                // Non-null here, because editingSource was checked just above in this same
                // composition.
                source.getClass();
                long sourceId = source.id;
                // Refresh settings are looked up by source id. A source with no stored entry uses
                // RefreshSettings.DEFAULT.
                RefreshSettings storedRefresh = (RefreshSettings) ((Map) refreshState.getValue()).get(sourceId);
                RefreshSettings refresh = storedRefresh == null ? RefreshSettings.DEFAULT : storedRefresh;
                // The source is the default when its id equals the collected default id.
                boolean isDefault = sourceId == ((Number) defaultIdState.getValue()).longValue();
                // The save, test and submit callbacks capture the source, so a changed source or
                // view model rebuilds them. The close callback is built only on editingSource and
                // is created once.
                boolean saveChanged = composer.changedInstance(source) | composer.changedInstance(viewModel);
                Object saveSlot = composer.rememberedValue();
                if (saveChanged || saveSlot == empty) {
                    saveSlot = new EditSourceSave(editingSource, viewModel, source);
                    composer.updateRememberedValue(saveSlot);
                }
                Callback3 onSave = (Callback3) saveSlot;
                boolean testChanged = composer.changedInstance(viewModel) | composer.changedInstance(source);
                Object testSlot = composer.rememberedValue();
                if (testChanged || testSlot == empty) {
                    testSlot = new EditSourceTest(editingSource, viewModel, source);
                    composer.updateRememberedValue(testSlot);
                }
                Callback4 onTest = (Callback4) testSlot;
                Object closeSlot = composer.rememberedValue();
                if (closeSlot == empty) {
                    closeSlot = new StateResetCallback(editingSource, (byte) 13);
                    composer.updateRememberedValue(closeSlot);
                }
                Callback0 onClose = (Callback0) closeSlot;
                boolean submitChanged = composer.changedInstance(source) | composer.changedInstance(viewModel);
                Object submitSlot = composer.rememberedValue();
                if (submitChanged || submitSlot == empty) {
                    submitSlot = new EditSourceSubmit(editingSource, viewModel, source);
                    composer.updateRememberedValue(submitSlot);
                }
                Callback5 onSubmit = (Callback5) submitSlot;
                RefreshSettings defaultRefresh = RefreshSettings.DEFAULT;
                // The edit form gets the existing source, its refresh settings and the default
                // flag, but no import results or import callback.
                SetupForms.SourceForm(onSave, onTest, null, null, onClose, base, source, refresh, isDefault, false,
                        onSubmit, composer, 221184, 524);
                composer.endGroup(false);
            } else if ((Boolean) showAdd.getValue()) {
                composer.startReplaceGroup(1585286725);
                AddSourceState state = (AddSourceState) addState.getValue();
                // Idle: the view depends on the selected add mode. The other add states show
                // progress, a summary, the pending EPG dialog or an error.
                if (UiOps.areEqual(state, AddSourceIdle.INSTANCE)) {
                    composer.startReplaceGroup(1585247169);
                    AddMode mode = (AddMode) addMode.getValue();
                    int modeIndex;
                    // Maps the mode through the switch table to 1, 2 or 3. A null mode becomes -1
                    // and shows the mode chooser.
                    if (mode == null) {
                        modeIndex = -1;
                    } else {
                        modeIndex = AddModeSwitchMaps.$SwitchMap$tv$own$owntv$features$settings$AddMode[mode.ordinal()];
                    }
                    if (modeIndex != -1) {
                        if (modeIndex != 1) {
                            if (modeIndex != 2) {
                                if (modeIndex != 3) {
                                    // A mode index outside 1 to 3 throws.
                                    throw ComposeHelpers.noWhenBranch(-364504991, composer, false);
                                }
                                // Index 3 shows the new-source form. Import results come from
                                // remoteImport, and each new-source callback carries the localized
                                // default name for its role.
                                composer.startReplaceGroup(1586517053);
                                ResultFlow results = remoteImport.results;
                                // hasSources tells the form whether any source already exists.
                                boolean hasSources = !((List) sourcesState.getValue()).isEmpty();
                                boolean saveChanged = composer.changedInstance(viewModel) | composer.changed(defaultIptvName);
                                Object saveSlot = composer.rememberedValue();
                                if (saveChanged || saveSlot == empty) {
                                    saveSlot = new NewSourceSave(viewModel, defaultIptvName);
                                    composer.updateRememberedValue(saveSlot);
                                }
                                Callback3 onSave = (Callback3) saveSlot;
                                boolean testChanged = composer.changedInstance(viewModel)
                                        | composer.changed(defaultPlaylistName);
                                Object testSlot = composer.rememberedValue();
                                if (testChanged || testSlot == empty) {
                                    testSlot = new NewSourceTest(viewModel, defaultPlaylistName);
                                    composer.updateRememberedValue(testSlot);
                                }
                                Callback4 onTest = (Callback4) testSlot;
                                boolean viewModelChanged1 = composer.changedInstance(viewModel);
                                Object importSlot = composer.rememberedValue();
                                if (viewModelChanged1 || importSlot == empty) {
                                    importSlot = new ViewModelCallback(viewModel, (byte) 5);
                                    composer.updateRememberedValue(importSlot);
                                }
                                Callback0 onImport = (Callback0) importSlot;
                                Object closeSlot = composer.rememberedValue();
                                if (closeSlot == empty) {
                                    closeSlot = new StateResetCallback(addMode, (byte) 8);
                                    composer.updateRememberedValue(closeSlot);
                                }
                                Callback0 onClose = (Callback0) closeSlot;
                                boolean submitChanged = composer.changedInstance(viewModel)
                                        | composer.changed(defaultPortalName);
                                Object submitSlot = composer.rememberedValue();
                                if (submitChanged || submitSlot == empty) {
                                    submitSlot = new NewSourceSubmit(viewModel, defaultPortalName);
                                    composer.updateRememberedValue(submitSlot);
                                }
                                SetupForms.SourceForm(onSave, onTest, results, onImport, onClose, base, null, null, false,
                                        hasSources, (Callback5) submitSlot, composer, 221184, 384);
                                composer.endGroup(false);
                            } else {
                                // Index 2 shows the remote import panel. Its state is collected
                                // only while this branch is composed.
                                composer.startReplaceGroup(-364486052);
                                RemoteImportState importState = (RemoteImportState) ComposeBasics
                                        .collectAsState(remoteImport.state, composer).getValue();
                                EventFlow events = remoteImport.events;
                                boolean viewModelChanged1 = composer.changedInstance(viewModel);
                                Object importSlot = composer.rememberedValue();
                                if (viewModelChanged1 || importSlot == empty) {
                                    importSlot = new RemoteImportCallback(viewModel, (byte) 0);
                                    composer.updateRememberedValue(importSlot);
                                }
                                Callback1 onImport = (Callback1) importSlot;
                                boolean viewModelChanged2 = composer.changedInstance(viewModel);
                                Object retrySlot = composer.rememberedValue();
                                if (viewModelChanged2 || retrySlot == empty) {
                                    retrySlot = new ViewModelCallback(viewModel, (byte) 4);
                                    composer.updateRememberedValue(retrySlot);
                                }
                                Callback0 onRetry = (Callback0) retrySlot;
                                Object modeSlot = composer.rememberedValue();
                                if (modeSlot == empty) {
                                    // The mode-selection callback is built only on addMode, so it
                                    // is created once.
                                    modeSlot = new AddModeSelected(addMode);
                                    composer.updateRememberedValue(modeSlot);
                                }
                                Callback1 onMode = (Callback1) modeSlot;
                                boolean viewModelChanged3 = composer.changedInstance(viewModel);
                                Object doneSlot = composer.rememberedValue();
                                if (viewModelChanged3 || doneSlot == empty) {
                                    // The done callback holds the view model and addMode, and is
                                    // rebuilt only for a new view model.
                                    doneSlot = new RemoteImportDone(viewModel, addMode, (byte) 3);
                                    composer.updateRememberedValue(doneSlot);
                                }
                                RemoteImportUi.RemoteImportPanel(importState, events, onImport, onRetry, onMode,
                                        (Callback0) doneSlot, base, composer, 1597440, 0);
                                composer.endGroup(false);
                            }
                        } else {
                            // Index 1 shows the local import panel. Its pick and close callbacks
                            // are both built on addMode.
                            composer.startReplaceGroup(-364494520);
                            Object pickSlot = composer.rememberedValue();
                            if (pickSlot == empty) {
                                pickSlot = new DialogDismiss(addMode, (byte) 9);
                                composer.updateRememberedValue(pickSlot);
                            }
                            Callback0 onPick = (Callback0) pickSlot;
                            Object closeSlot = composer.rememberedValue();
                            if (closeSlot == empty) {
                                closeSlot = new StateResetCallback(addMode, (byte) 7);
                                composer.updateRememberedValue(closeSlot);
                            }
                            LocalImportUi.LocalImportPanel(onPick, (Callback0) closeSlot, base, composer, 438, 0);
                            composer.endGroup(false);
                        }
                    } else {
                        // No mode chosen yet, so the chooser is shown. Three of its callbacks are
                        // built on addMode (DialogDismiss variants 6, 7 and 8), while close is
                        // built on showAdd.
                        composer.startReplaceGroup(-364506208);
                        Object firstSlot = composer.rememberedValue();
                        if (firstSlot == empty) {
                            firstSlot = new DialogDismiss(addMode, (byte) 6);
                            composer.updateRememberedValue(firstSlot);
                        }
                        Callback0 onFirst = (Callback0) firstSlot;
                        Object secondSlot = composer.rememberedValue();
                        if (secondSlot == empty) {
                            secondSlot = new DialogDismiss(addMode, (byte) 7);
                            composer.updateRememberedValue(secondSlot);
                        }
                        Callback0 onSecond = (Callback0) secondSlot;
                        Object closeSlot = composer.rememberedValue();
                        if (closeSlot == empty) {
                            closeSlot = new StateResetCallback(showAdd, (byte) 14);
                            composer.updateRememberedValue(closeSlot);
                        }
                        Callback0 onClose = (Callback0) closeSlot;
                        Object thirdSlot = composer.rememberedValue();
                        if (thirdSlot == empty) {
                            thirdSlot = new DialogDismiss(addMode, (byte) 8);
                            composer.updateRememberedValue(thirdSlot);
                        }
                        AddModePicker.AddModeChooser(onFirst, onSecond, onClose, base, (Callback0) thirdSlot, composer,
                                28086, 0);
                        composer.endGroup(false);
                    }
                    composer.endGroup(false);
                } else if (UiOps.areEqual(state, AddSourceLoading.INSTANCE)) {
                    // Loading shows the progress content inside ShowSettingsFrame, fed by the
                    // add-progress state, the view model and showAdd.
                    composer.startReplaceGroup(-364409337);
                    ShowSettingsFrame(Lambdas.remember(-1349511190,
                            new AddProgressContent(colors, viewModel, addProgress, showAdd, (byte) 2), composer),
                            composer, 6);
                    composer.endGroup(false);
                } else if (state instanceof AddSourceDone) {
                    composer.startReplaceGroup(1589390598);
                    // Any pending EPG state other than NoPendingEpg takes priority over the done
                    // summary and shows the EPG dialog.
                    if (!((PendingEpgState) pendingEpgState.getValue() instanceof NoPendingEpg)) {
                        composer.startReplaceGroup(1589508801);
                        PendingEpgState pendingEpg = (PendingEpgState) pendingEpgState.getValue();
                        boolean syncChanged = composer.changedInstance(viewModel);
                        Object syncSlot = composer.rememberedValue();
                        if (syncChanged || syncSlot == empty) {
                            // Method references to syncPendingEpg and dismissPendingEpg,
                            // remembered and rebuilt only for a new view model.
                            ActionRef syncRef = new ActionRef(0, viewModel, SettingsViewModel.class, "syncPendingEpg",
                                    "syncPendingEpg()V", 0, (byte) 4);
                            composer.updateRememberedValue(syncRef);
                            syncSlot = syncRef;
                        }
                        Callback0 onSync = (Callback0) (FunctionRef) syncSlot;
                        boolean dismissChanged = composer.changedInstance(viewModel);
                        Object dismissSlot = composer.rememberedValue();
                        if (dismissChanged || dismissSlot == empty) {
                            dismissSlot = new ActionRef(0, viewModel, SettingsViewModel.class, "dismissPendingEpg",
                                    "dismissPendingEpg()V", 0, (byte) 5);
                            composer.updateRememberedValue(dismissSlot);
                        }
                        PendingEpgUi.PendingEpgDialog(pendingEpg, onSync, (Callback0) (FunctionRef) dismissSlot, null,
                                composer, 0, 8);
                        composer.endGroup(false);
                    } else {
                        AddSourceDone done = (AddSourceDone) state;
                        // A result with no items and no summary content skips the summary. A
                        // one-shot effect keyed on Unit, holding the view model and showAdd, runs
                        // instead.
                        if (done.items.isEmpty() && !done.summary.hasContent()) {
                            composer.startReplaceGroup(1590909381);
                            boolean finishChanged = composer.changedInstance(viewModel);
                            Object finishSlot = composer.rememberedValue();
                            if (finishChanged || finishSlot == empty) {
                                finishSlot = new AddFinishEffect(viewModel, showAdd, null, (byte) 0);
                                composer.updateRememberedValue(finishSlot);
                            }
                            Effects.launchedEffect((SuspendBlock) finishSlot, composer, UnitValue.INSTANCE);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(1589739255);
                            // Otherwise the summary is drawn inside the settings frame from the
                            // done state.
                            ShowSettingsFrame(Lambdas.remember(272878375,
                                    new AddProgressContent(colors, done, viewModel, showAdd, (byte) 3), composer),
                                    composer, 6);
                            composer.endGroup(false);
                        }
                    }
                    composer.endGroup(false);
                } else {
                    // Any add state other than idle, loading, done or failed throws.
                    if (!(state instanceof AddSourceFailed)) {
                        throw ComposeHelpers.noWhenBranch(-364503715, composer, false);
                    }
                    composer.startReplaceGroup(-364315714);
                    // A failed add shows the error content in the settings frame, with errorFocus,
                    // the focus handle the add-state effect also holds.
                    ShowSettingsFrame(Lambdas.remember(-1329970068,
                            new AddErrorContent(colors, (AddSourceFailed) state, viewModel, errorFocus, showAdd), composer),
                            composer, 6);
                    composer.endGroup(false);
                }
                composer.endGroup(false);
            } else {
                // List mode: a column with a header row and a description, followed by either the
                // empty text or the lazy list of source cards.
                composer.startReplaceGroup(1592100370);
                UiModifier screenModifier = ScreenModifiers.screen(fillMaxSize, null, null, composer, 6, 7);
                boolean sourcesChanged2 = composer.changed(sourcesState);
                Object keySlot = composer.rememberedValue();
                // The key handler captures sourcesState, so it is rebuilt when that object
                // changes. It also holds the pending-focus state and the list, item and add-button
                // focus handles.
                if (sourcesChanged2 || keySlot == empty) {
                    keySlot = new SourcesKeyHandler(pendingFocusSource, sourcesState, listFocus, itemFocus,
                            addButtonFocus, (byte) 4);
                    composer.updateRememberedValue(keySlot);
                }
                UiModifier contentModifier = UiOps.paddingSymmetric(ModifierExtras.focusGroup(
                        ModifierOps.onKeyEvent(screenModifier, (Callback1) keySlot)), 40.0F, 28.0F);
                ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, LayoutKeys.start, composer, 0);
                int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap columnLocalMap = composer.currentLocalMap();
                UiModifier columnModifier = ModifierOps.materialize(composer, contentModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                NodeUpdater.set(setLocalMap, composer, columnLocalMap);
                ComposeHelpers.setKeyHash(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
                NodeUpdater.set(setModifier, composer, columnModifier);
                VerticalAlignment centerVertically = LayoutKeys.centerVertically;
                // The header row puts the title and the add button side by side, centered
                // vertically.
                RowPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.start, centerVertically, composer, 48);
                int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap rowLocalMap = composer.currentLocalMap();
                UiModifier rowModifier = ModifierOps.materialize(composer, base);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                NodeUpdater.set(setLocalMap, composer, rowLocalMap);
                ComposeHelpers.setKeyHash(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                NodeUpdater.set(setModifier, composer, rowModifier);
                String title = StringRes.string(R.string.settings_sources_title, composer);
                StaticLocal typographyLocal = TypographyLocals.localTypography;
                TextAppearance titleStyle = ((TypeScale) composer.consume(typographyLocal)).headline;
                TextUi.text(title, null, colors.primaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        titleStyle, composer, 0, 0, 65530);
                // The add label comes from weightedString, which also takes weight 1 with fill
                // true. The button uses addButtonFocus, the same handle the effects and the key
                // handler hold.
                String addLabel = LayoutHelpers.weightedString(1.0F, true, composer, R.string.settings_sources_add,
                        composer);
                OwnTVIcon addIcon = OwnTVIcon.ADD;
                UiModifier addModifier = UiUtils.focusRequester(base, addButtonFocus);
                Object addClickSlot = composer.rememberedValue();
                if (addClickSlot == empty) {
                    addClickSlot = new StateResetCallback(showAdd, (byte) 9);
                    composer.updateRememberedValue(addClickSlot);
                }
                OwnTVButtons.OwnTVButton(addLabel, (Callback0) addClickSlot, addModifier, null, addIcon, false, false,
                        null, false, composer, 24624, 488);
                // Ends the header row and adds an 8-unit spacer before the description.
                LayoutHelpers.endRowWithSpacer(composer, true, base, 8.0F, composer);
                String description = StringRes.string(R.string.settings_sources_description, composer);
                TextAppearance descriptionStyle = ((TypeScale) composer.consume(typographyLocal)).bodySmall;
                TextUi.text(description, null, colors.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        descriptionStyle, composer, 0, 0, 65530);
                // The empty check reads the sources value through SpacerHelpers.spacedValue with a
                // spacing of 20. An empty list shows a centered message; otherwise a lazy column
                // of cards follows.
                if (((List) SpacerHelpers.spacedValue(base, 20.0F, composer, sourcesState)).isEmpty()) {
                    composer.startReplaceGroup(-1416211794);
                    LayoutPolicy emptyPolicy = BoxPolicies.boxPolicy(LayoutKeys.center, false);
                    int emptyKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap emptyLocalMap = composer.currentLocalMap();
                    UiModifier emptyModifier = ModifierOps.materialize(composer, fillMaxSize);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, emptyPolicy);
                    NodeUpdater.set(setLocalMap, composer, emptyLocalMap);
                    ComposeHelpers.setKeyHash(emptyKeyHash, composer, setKeyHash, composer, applyKeyHash);
                    NodeUpdater.set(setModifier, composer, emptyModifier);
                    TextUi.text(StringRes.string(R.string.settings_sources_empty, composer), null, colors.secondaryText,
                            0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            ((TypeScale) composer.consume(typographyLocal)).body, composer, 0, 0, 65530);
                    composer.endGroup(true);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-1415858053);
                    SpacedArrangement spacing = new SpacedArrangement(10.0F, new UiSupport((byte) 0));
                    // Rebuilt when any state it reads or the view model changes, since
                    // SourceListContent captures all of them along with the focus handles and the
                    // edit, action and delete states.
                    boolean listChanged = composer.changed(sourcesState) | composer.changed(defaultIdState)
                            | composer.changedInstance(viewModel) | composer.changed(refreshState)
                            | composer.changed(syncState) | composer.changed(expiryState);
                    Object listSlot = composer.rememberedValue();
                    if (listChanged || listSlot == empty) {
                        listSlot = new SourceListContent(sourcesState, listFocus, itemFocus, viewModel, defaultIdState,
                                refreshState, syncState, expiryState, pendingFocusSource, focusedIndex, editingSource,
                                actionsSource, deletingSource);
                        composer.updateRememberedValue(listSlot);
                    }
                    // Cards are spaced 10 units apart, and each item is produced by the remembered
                    // list content.
                    UiOps.lazyColumn(null, null, null, spacing, null, null, false, null, (Callback1) listSlot, composer,
                            24576, 495);
                    composer.endGroup(false);
                }
                // The first endGroup(true) closes the column node and the second closes the
                // list-mode replace group.
                composer.endGroup(true);
                composer.endGroup(false);
            }
            // Up to four overlays follow the main content, each shown only while its state is set.
            // Because they are emitted in this order, a later overlay comes after an earlier one.
            SourceEntity actionsFor = (SourceEntity) actionsSource.getValue();
            if (actionsFor == null) {
                composer.startReplaceGroup(1596651417);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1596651418);
                String name = actionsFor.name;
                boolean primaryChanged = composer.changedInstance(viewModel) | composer.changedInstance(actionsFor);
                Object primarySlot = composer.rememberedValue();
                if (primaryChanged || primarySlot == empty) {
                    // The two action callbacks share the source and the actionsSource state and
                    // differ only in their variant byte (0 and 1). Both are rebuilt when the view
                    // model or the source changes.
                    primarySlot = new SourceActionCallback(viewModel, actionsFor, actionsSource, (byte) 0);
                    composer.updateRememberedValue(primarySlot);
                }
                Callback0 onPrimary = (Callback0) primarySlot;
                boolean secondaryChanged = composer.changedInstance(viewModel) | composer.changedInstance(actionsFor);
                Object secondarySlot = composer.rememberedValue();
                if (secondaryChanged || secondarySlot == empty) {
                    secondarySlot = new SourceActionCallback(viewModel, actionsFor, actionsSource, (byte) 1);
                    composer.updateRememberedValue(secondarySlot);
                }
                Callback0 onSecondary = (Callback0) secondarySlot;
                Object dismissSlot = composer.rememberedValue();
                if (dismissSlot == empty) {
                    dismissSlot = new StateResetCallback(actionsSource, (byte) 10);
                    composer.updateRememberedValue(dismissSlot);
                }
                ButtonRow(name, onPrimary, onSecondary, (Callback0) dismissSlot, composer, 3072);
                composer.endGroup(false);
            }
            ProbeState probe = (ProbeState) probeState.getValue();
            if (probe != null) {
                composer.startReplaceGroup(1596984668);
                boolean dismissChanged = composer.changedInstance(viewModel);
                Object dismissSlot = composer.rememberedValue();
                if (dismissChanged || dismissSlot == empty) {
                    dismissSlot = new ViewModelCallback(viewModel, (byte) 6);
                    composer.updateRememberedValue(dismissSlot);
                }
                Callback0 onDismiss = (Callback0) dismissSlot;
                // Scans for the first source whose name equals the probe's source name. With
                // duplicate names the first one wins; with no match, candidate ends up null.
                Iterator iterator = ((List) sourcesState.getValue()).iterator();
                Object candidate;
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                } while (!UiOps.areEqual(((SourceEntity) candidate).name, probe.sourceName()));
                SourceEntity probed = (SourceEntity) candidate;
                Callback0 onRetest;
                // Without a matching source there is nothing to retest, so onRetest is passed as
                // null.
                if (probed == null) {
                    composer.startReplaceGroup(844746989);
                    composer.endGroup(false);
                    onRetest = null;
                } else {
                    composer.startReplaceGroup(844746990);
                    boolean probedChanged = composer.changedInstance(probed);
                    Object retestSlot = composer.rememberedValue();
                    if (probedChanged || retestSlot == empty) {
                        // The retest callback holds the found source and the probingSource state.
                        // The confirmation further down appears whenever probingSource is
                        // non-null.
                        retestSlot = new ProbeRequestCallback(probed, probingSource, (byte) 16);
                        composer.updateRememberedValue(retestSlot);
                    }
                    onRetest = (Callback0) retestSlot;
                    composer.endGroup(false);
                }
                boolean closeChanged = composer.changedInstance(viewModel);
                Object closeSlot = composer.rememberedValue();
                if (closeChanged || closeSlot == empty) {
                    closeSlot = new ViewModelCallback(viewModel, (byte) 7);
                    composer.updateRememberedValue(closeSlot);
                }
                ProbeSection(probe, onDismiss, onRetest, (Callback0) closeSlot, composer, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1596984667);
                composer.endGroup(false);
            }
            SourceEntity probing = (SourceEntity) probingSource.getValue();
            if (probing == null) {
                composer.startReplaceGroup(1597660746);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1597660747);
                String title = StringRes.string(R.string.settings_sources_probe_title, composer);
                String warning = StringRes.string(R.string.settings_sources_probe_warning, composer);
                boolean confirmChanged = composer.changedInstance(viewModel) | composer.changedInstance(probing);
                Object confirmSlot = composer.rememberedValue();
                if (confirmChanged || confirmSlot == empty) {
                    // Confirm callback variant 2 holds the view model, the probed source and
                    // probingSource. It is rebuilt when either of the first two changes.
                    confirmSlot = new SourceActionCallback(viewModel, probing, probingSource, (byte) 2);
                    composer.updateRememberedValue(confirmSlot);
                }
                Callback0 onConfirm = (Callback0) confirmSlot;
                Object dismissSlot = composer.rememberedValue();
                if (dismissSlot == empty) {
                    dismissSlot = new StateResetCallback(probingSource, (byte) 11);
                    composer.updateRememberedValue(dismissSlot);
                }
                // Passed with defaults 0, so the retest label is used as the confirm text.
                ConfirmDialog(title, warning, onConfirm, (Callback0) dismissSlot, R.string.settings_sources_retest,
                        composer, 3072, 0);
                composer.endGroup(false);
            }
            SourceEntity deleting = (SourceEntity) deletingSource.getValue();
            if (deleting == null) {
                composer.startReplaceGroup(1598100357);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1598100358);
                // The delete title is formatted with the source's name.
                String title = StringRes.format(R.string.settings_sources_delete_title, new Object[]{deleting.name},
                        composer);
                String message = StringRes.string(R.string.settings_sources_delete_message, composer);
                boolean confirmChanged = composer.changedInstance(viewModel) | composer.changedInstance(deleting);
                Object confirmSlot = composer.rememberedValue();
                if (confirmChanged || confirmSlot == empty) {
                    confirmSlot = new SourceActionCallback(viewModel, deleting, deletingSource, (byte) 3);
                    composer.updateRememberedValue(confirmSlot);
                }
                Callback0 onConfirm = (Callback0) confirmSlot;
                Object dismissSlot = composer.rememberedValue();
                if (dismissSlot == empty) {
                    dismissSlot = new StateResetCallback(deletingSource, (byte) 12);
                    composer.updateRememberedValue(dismissSlot);
                }
                // Passes 0 as the label with defaults bit 16, so ConfirmDialog replaces it with
                // common_delete.
                ConfirmDialog(title, message, onConfirm, (Callback0) dismissSlot, 0, composer, 3072, 16);
                composer.endGroup(false);
            }
            // Closes the outer box that holds the content and the overlays.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeHandle restart = composer.endRestartGroup();
        if (restart != null) {
            restart.block = new ScreenRestart(onBack, modifier, changed, (byte) 9);
        }
    }

    /**
     * Stores an int in the state holder. Autoboxing turns it into an Integer before setValue.
     */
    public static final void setIntState(int value, StateHolder state) {
        state.setValue(value);
    }

    /**
     * Shows the key-capture dialog. The content lambda holds a focus handle, the onCaptured
     * suspend block, a counter, a press-time state and onDismiss. Back presses and the dialog's
     * own dismiss both go to onDismiss.
     */
    public static final void CaptureShortcutDialog(SuspendBlock onCaptured, Callback0 onDismiss, ComposeContext composer,
            int changed) {
        composer.startRestartGroup(-175430125);
        // Skipped only when both parameter slots in changed read as same and the force bit is
        // clear; this function builds no dirty mask of its own.
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            Object focusSlot = composer.rememberedValue();
            EmptyMarker empty = ComposerSlots.EMPTY;
            FocusHandle focus = (FocusHandle) (focusSlot == empty ? ComposeHelpers.rememberFocusRequester(composer)
                    : focusSlot);
            // A plain counter starting at 0 and a timestamp state starting at 0L are remembered,
            // so they keep their values across recompositions while the dialog stays open.
            Object counterSlot = composer.rememberedValue();
            if (counterSlot == empty) {
                counterSlot = new IntHolder(0);
                composer.updateRememberedValue(counterSlot);
            }
            IntHolder counter = (IntHolder) counterSlot;
            Object pressedAtSlot = composer.rememberedValue();
            if (pressedAtSlot == empty) {
                pressedAtSlot = RuntimeHelpers.mutableState(0L);
                composer.updateRememberedValue(pressedAtSlot);
            }
            StateHolder pressedAt = (StateHolder) pressedAtSlot;
            // Built once. It wraps the onDismiss passed on first composition and is never rebuilt.
            Object backSlot = composer.rememberedValue();
            if (backSlot == empty) {
                backSlot = new InvokeCallback(onDismiss, (byte) 14);
                composer.updateRememberedValue(backSlot);
            }
            ComposeMisc.backHandler(false, (Callback0) backSlot, composer, 0, 1);
            Dialogs.OwnTVDialog(onDismiss, false, false, 0.6F, Lambdas.remember(1036746654,
                    new CaptureContent(focus, onCaptured, counter, pressedAt, onDismiss, (byte) 1), composer), composer,
                    27654, 6);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeHandle restart = composer.endRestartGroup();
        if (restart != null) {
            restart.block = new PairRestart(onCaptured, onDismiss, changed, (byte) 6);
        }
    }

    /**
     * Shows a dialog for one source, with its name and two actions. SourcesScreen builds both
     * actions on the actionsSource state and passes a dismiss that resets it. The restart block is
     * another SourceOptionsLambda holding the same four values and the flags.
     */
    public static final void ButtonRow(String name, Callback0 onPrimary, Callback0 onSecondary, Callback0 onDismiss,
            ComposeContext composer, int changed) {
        composer.startRestartGroup(545684719);
        // name, onPrimary and onSecondary are compared here (2/4, 16/32 and 128/256), while
        // onDismiss's bits (1024/2048) come only from changed. The body is skipped only when all
        // four slots read as same and the force bit is clear, so masking with 0x493 gives 1170.
        int dirty = (composer.changed(name) ? 4 : 2) | changed | (composer.changedInstance(onPrimary) ? 32 : 16)
                | (composer.changedInstance(onSecondary) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Dialogs.OwnTVDialog(onDismiss, false, false, 0.0F, Lambdas.remember(540626564,
                    new SourceOptionsLambda(onDismiss, name, onPrimary, onSecondary), composer), composer, 24582, 14);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeHandle restart = composer.endRestartGroup();
        if (restart != null) {
            restart.block = new SourceOptionsLambda(name, onPrimary, onSecondary, onDismiss, changed);
        }
    }

    /**
     * Draws one source as a rounded card. On the left, a title row carries the name and badges for
     * default, deleting and sync progress, and a details line below it joins type, refresh, expiry
     * and counts. On the right sit either a removing spinner or the edit, info, resync/cancel and
     * delete buttons. While a sync is in progress, counts mix live progress with stored stats.
     */
    public static final void SourceCard(SourceEntity source, RefreshSettings refresh, boolean isDefault,
            String expiryText, SourceStats stats, SyncStatus syncStatus, boolean deleting, UiModifier modifier,
            Callback0 onEdit, Callback0 onInfo, Callback0 onResync, Callback0 onCancel, Callback0 onDelete,
            ComposeContext composer, int changed) {
        SourceType type = source.type;
        composer.startRestartGroup(-1649690771);
        // Thirteen parameters need two ints. dirty holds source through onInfo in two-bit slots
        // starting at bit 1, from source (2/4) to onInfo (268435456/536870912). dirty1 holds
        // onResync, onCancel and onDelete. The body is skipped only when every slot in both masks
        // reads as same.
        int dirty = changed | (composer.changed(source) ? 4 : 2) | (composer.changed(refresh) ? 32 : 16)
                | (composer.changedBoolean(isDefault) ? 256 : 128) | (composer.changed(expiryText) ? 2048 : 1024)
                | (composer.changed(stats) ? 16384 : 8192) | (composer.changed(syncStatus) ? 131072 : 65536)
                | (composer.changedBoolean(deleting) ? 1048576 : 524288)
                | (composer.changed(modifier) ? 8388608 : 4194304)
                | (composer.changedInstance(onEdit) ? 67108864 : 33554432)
                | (composer.changedInstance(onInfo) ? 536870912 : 268435456);
        int dirty1 = (composer.changedInstance(onResync) ? 4 : 2) | (composer.changedInstance(onCancel) ? 32 : 16)
                | (composer.changedInstance(onDelete) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x93) != 146)) {
            ThemeColors colors = (ThemeColors) composer.consume(ThemeColorLocals.localColors);
            // Only SyncInProgress counts as syncing. Every other status leaves progress null, and
            // the card then shows stored stats.
            boolean syncing = syncStatus instanceof SyncInProgress;
            String countsText = null;
            SyncInProgress progress;
            if (syncing) {
                progress = (SyncInProgress) syncStatus;
            } else {
                progress = null;
            }
            SyncCounts counts;
            // For each category, a finished category uses its progress count and an unfinished one
            // uses the stored stats count (0 without stats). Example: liveDone with 1200 live and
            // movies not done with 300 stored movies gives liveCount 1200 and movieCount 300.
            if (progress != null) {
                boolean liveDone = progress.liveDone;
                boolean seriesDone = progress.seriesDone;
                boolean moviesDone = progress.moviesDone;
                int liveCount = progress.liveCount;
                int storedLive = stats != null ? stats.liveCount : 0;
                if (!liveDone) {
                    liveCount = storedLive;
                }
                int movieCount = progress.movieCount;
                int storedMovies = stats != null ? stats.movieCount : 0;
                if (!moviesDone) {
                    movieCount = storedMovies;
                }
                int seriesCount = progress.seriesCount;
                int storedSeries = stats != null ? stats.seriesCount : 0;
                if (!seriesDone) {
                    seriesCount = storedSeries;
                }
                // Xtream and Stalker report all three categories, each shown if done or above
                // zero. M3U reports live only and always shows it. Local backups report nothing.
                switch (type) {
                    case XTREAM:
                        counts = new SyncCounts(liveCount, movieCount, seriesCount, liveDone || liveCount > 0,
                                moviesDone || movieCount > 0, seriesDone || seriesCount > 0);
                        break;
                    case M3U:
                        counts = new SyncCounts(liveCount, 0, 0, true, false, false);
                        break;
                    case STALKER:
                        counts = new SyncCounts(liveCount, movieCount, seriesCount, liveDone || liveCount > 0,
                                moviesDone || movieCount > 0, seriesDone || seriesCount > 0);
                        break;
                    case LOCAL_BACKUP:
                        counts = new SyncCounts(0, 0, 0, false, false, false);
                        break;
                    default:
                        UiSupport.noWhenBranchMatched();
                        return;
                }
                // When every count is zero or below, counts becomes null and the details fall back
                // to the preparing text.
                if (counts.liveCount <= 0 && counts.movieCount <= 0 && counts.seriesCount <= 0) {
                    counts = null;
                }
            } else {
                counts = null;
            }
            // The card fills the width, is clipped to 14-unit rounded corners, then painted with
            // the surface color and padded by 16 on all sides.
            UiModifier cardShape = UiOps.clip(SizeModifiers.fillMaxWidth(modifier, 1.0F), Corners.rounded(14.0F));
            long surface = colors.surface;
            long badgeBackground = colors.badgeBackground;
            UiShape rectangle = ModifierExtras.rectangleShape;
            UiModifier cardModifier = UiOps.paddingAll(ModifierOps.background(cardShape, surface, rectangle), 16.0F);
            VerticalAlignment centerVertically = LayoutKeys.centerVertically;
            HorizontalArrangement start = Arrangements.start;
            RowPolicy rowPolicy = RowPolicies.rowPolicy(start, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            UiModifier rowModifier = ModifierOps.materialize(composer, cardModifier);
            UiNode.companion.getClass();
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = NodeFactories.constructor;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = LayoutKeys.setMeasurePolicy;
            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
            NodeSetter setLocalMap = LayoutKeys.setLocalMap;
            NodeUpdater.set(setLocalMap, composer, localMap);
            Integer boxedKeyHash = keyHash;
            NodeSetter setKeyHash = LayoutKeys.setKeyHash;
            NodeUpdater.set(setKeyHash, composer, boxedKeyHash);
            KeyHashSetter applyKeyHash = LayoutKeys.applyKeyHash;
            NodeUpdater.apply(composer, applyKeyHash);
            NodeSetter setModifier = LayoutKeys.setModifier;
            NodeUpdater.set(setModifier, composer, rowModifier);
            // The text column gets weight 1 with fill, so it takes the row width left after the
            // spacer and the buttons.
            WeightModifier weight = new WeightModifier(1.0F, true);
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, LayoutKeys.start, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap columnLocalMap = composer.currentLocalMap();
            UiModifier columnModifier = ModifierOps.materialize(composer, weight);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.set(setLocalMap, composer, columnLocalMap);
            ComposeHelpers.setKeyHash(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
            NodeUpdater.set(setModifier, composer, columnModifier);
            RowPolicy titleRowPolicy = RowPolicies.rowPolicy(start, centerVertically, composer, 48);
            int titleKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap titleLocalMap = composer.currentLocalMap();
            EmptyModifier base = EmptyModifier.INSTANCE;
            UiModifier titleModifier = ModifierOps.materialize(composer, base);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, titleRowPolicy);
            NodeUpdater.set(setLocalMap, composer, titleLocalMap);
            ComposeHelpers.setKeyHash(titleKeyHash, composer, setKeyHash, composer, applyKeyHash);
            NodeUpdater.set(setModifier, composer, titleModifier);
            String name = source.name;
            StaticLocal typographyLocal = TypographyLocals.localTypography;
            TextAppearance titleStyle = ((TypeScale) composer.consume(typographyLocal)).title;
            TextUi.text(name, null, colors.primaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle,
                    composer, 0, 0, 65530);
            // Each badge is label text on a badge background clipped to 6-unit corners and padded
            // 8 by 2, preceded by an 8-unit spacer. The default, deleting and progress badges all
            // use this style.
            if (isDefault) {
                composer.startReplaceGroup(-1713330728);
                ComposeBasics.spacer(composer, SizeModifiers.width(base, 8.0F));
                String badge = StringRes.string(R.string.settings_sources_default, composer);
                TextAppearance badgeStyle = ((TypeScale) composer.consume(typographyLocal)).label;
                long badgeText = colors.badgeText;
                TextUi.text(badge, UiOps.paddingSymmetric(ModifierOps.background(UiOps.clip(base, Corners.rounded(6.0F)),
                        badgeBackground, rectangle), 8.0F, 2.0F), badgeText, 0L, null, null, 0L, null, 0L, 0, false, 0,
                        0, null, badgeStyle, composer, 0, 0, 65528);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1712874253);
                composer.endGroup(false);
            }
            if (deleting) {
                composer.startReplaceGroup(-1712826761);
                ComposeBasics.spacer(composer, SizeModifiers.width(base, 8.0F));
                String badge = StringRes.string(R.string.settings_sources_deleting, composer);
                TextAppearance badgeStyle = ((TypeScale) composer.consume(typographyLocal)).label;
                long badgeText = colors.badgeText;
                TextUi.text(badge, UiOps.paddingSymmetric(ModifierOps.background(UiOps.clip(base, Corners.rounded(6.0F)),
                        badgeBackground, rectangle), 8.0F, 2.0F), badgeText, 0L, null, null, 0L, null, 0L, 0, false, 0,
                        0, null, badgeStyle, composer, 0, 0, 65528);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1712369325);
                composer.endGroup(false);
            }
            if (progress == null) {
                composer.startReplaceGroup(-1712320656);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1712320655);
                ComposeBasics.spacer(composer, SizeModifiers.width(base, 8.0F));
                // synced adds the raw progress counts, not the substituted values above. Example:
                // 450 of 1000 gives 45; 999 gives 99; 1 gives 0, raised to 1. A total or synced
                // value of zero gives null and the generic syncing text.
                int total = progress.total;
                int synced = progress.liveCount + progress.movieCount + progress.seriesCount;
                Number percent;
                // Percentage synced so far, kept within 1..99 while in progress
                if (total > 0 && synced > 0) {
                    percent = (int) ComposeMisc.coerceIn(synced * 100L / total, 1L, 99L);
                } else {
                    percent = null;
                }
                String badge;
                if (percent == null) {
                    composer.startReplaceGroup(-1654114870);
                    composer.endGroup(false);
                    badge = null;
                } else {
                    composer.startReplaceGroup(-1654114869);
                    badge = StringRes.format(R.string.sync_progress_percent, new Object[]{percent.intValue()}, composer);
                    composer.endGroup(false);
                }
                if (badge == null) {
                    badge = ComposeHelpers.groupedString(composer, -884639173, R.string.sync_progress_syncing, composer,
                            false);
                } else {
                    composer.startReplaceGroup(-884644319);
                    composer.endGroup(false);
                }
                TextAppearance badgeStyle = ((TypeScale) composer.consume(typographyLocal)).label;
                long badgeText = colors.badgeText;
                TextUi.text(badge, UiOps.paddingSymmetric(ModifierOps.background(UiOps.clip(base, Corners.rounded(6.0F)),
                        badgeBackground, rectangle), 8.0F, 2.0F), badgeText, 0L, null, null, 0L, null, 0L, 0, false, 0,
                        0, null, badgeStyle, composer, 0, 0, 65528);
                composer.endGroup(false);
            }
            // Closes the title row, so the details line below sits under the name inside the same
            // column.
            composer.endGroup(true);
            int typeRes;
            // Picks the type label; each resource is then formatted with the source address.
            switch (type) {
                case XTREAM:
                    typeRes = R.string.settings_sources_type_xtream;
                    break;
                case M3U:
                    typeRes = R.string.settings_sources_type_m3u;
                    break;
                case STALKER:
                    typeRes = R.string.settings_sources_type_stalker;
                    break;
                case LOCAL_BACKUP:
                    typeRes = R.string.settings_sources_backup;
                    break;
                default:
                    UiSupport.noWhenBranchMatched();
                    return;
            }
            String typeText = StringRes.format(typeRes, new Object[]{source.address}, composer);
            // Without sync progress, stored stats are formatted through the context resources.
            // During sync the merged counts are used, and no text is produced when counts is null.
            if (progress == null) {
                composer.startReplaceGroup(-952160448);
                if (stats == null) {
                    composer.startReplaceGroup(-952160449);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-861998846);
                    Resources resources = ((Context) composer.consume(AndroidLocals.localContext)).getResources();
                    resources.getClass();
                    countsText = SourceStatsText.format(stats, resources, false);
                    composer.endGroup(false);
                }
            } else {
                composer.startReplaceGroup(-952125790);
                if (counts == null) {
                    composer.startReplaceGroup(-952125791);
                } else {
                    composer.startReplaceGroup(-861997728);
                    countsText = SyncCountsText.format(counts, composer);
                }
                composer.endGroup(false);
            }
            composer.endGroup(false);
            composer.startReplaceGroup(-861995949);
            // Details are collected in order: type, auto-refresh, expiry, then counts or the
            // preparing text. They are then joined with the localized separator.
            ItemListBuilder details = UiUtils.newListBuilder();
            details.add(typeText);
            // Auto-refresh is listed only when it is not OFF. MANUAL uses the days plural with
            // refresh.days as both quantity and argument; other modes use SetupForms.refreshLabel.
            if (refresh.mode != PlaylistAutoRefresh.OFF) {
                composer.startReplaceGroup(-1588365309);
                RefreshSettings defaultRefresh = RefreshSettings.DEFAULT;
                PlaylistAutoRefresh mode = refresh.mode;
                String refreshText;
                if (mode == PlaylistAutoRefresh.MANUAL) {
                    composer.startReplaceGroup(624367925);
                    Object[] args = new Object[1];
                    int days = refresh.days;
                    args[0] = days;
                    refreshText = StringRes.plural(R.plurals.settings_sources_refresh_days, days, args, composer);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(624487740);
                    refreshText = SetupForms.refreshLabel(mode, composer);
                    composer.endGroup(false);
                }
                details.add(StringRes.format(R.string.settings_sources_auto_refresh, new Object[]{refreshText},
                        composer));
            } else {
                composer.startReplaceGroup(-1994590143);
            }
            composer.endGroup(false);
            // Expiry is listed only when the text is non-null and not blank.
            if (expiryText != null && !StringOps.isBlank(expiryText)) {
                composer.startReplaceGroup(-1588360738);
                details.add(StringRes.format(R.string.settings_sources_expiry, new Object[]{expiryText}, composer));
            } else {
                composer.startReplaceGroup(-1994483999);
            }
            composer.endGroup(false);
            // Blank or missing counts text shows the preparing detail during a sync and nothing
            // otherwise.
            if (countsText != null && !StringOps.isBlank(countsText)) {
                composer.startReplaceGroup(-1588357133);
                composer.endGroup(false);
                details.add(countsText);
            } else {
                if (progress != null) {
                    composer.startReplaceGroup(-1588355040);
                    details.add(StringRes.string(R.string.settings_sources_preparing_detail, composer));
                } else {
                    composer.startReplaceGroup(-1994305439);
                }
                composer.endGroup(false);
            }
            ItemListBuilder builtDetails = UiUtils.build(details);
            composer.endGroup(false);
            String detailsText = CollectionOps.joinToString(builtDetails,
                    StringRes.string(R.string.settings_sources_details_separator, composer), null, null, null, 62);
            TextAppearance detailsStyle = ((TypeScale) composer.consume(typographyLocal)).caption;
            TextUi.text(detailsText, null, colors.secondaryText, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null,
                    detailsStyle, composer, 0, 3120, 55290);
            composer.endGroup(true);
            ComposeBasics.spacer(composer, SizeModifiers.width(base, 12.0F));
            // A source being deleted shows a spinner and the removing text instead of buttons, so
            // it cannot be edited or deleted twice.
            if (deleting) {
                composer.startReplaceGroup(-1737319277);
                Progress.spinner(null, 22, 0L, composer, 48, 5);
                ComposeBasics.spacer(composer, SizeModifiers.width(base, 10.0F));
                String removing = StringRes.string(R.string.settings_sources_removing_detail, composer);
                TextAppearance removingStyle = ((TypeScale) composer.consume(typographyLocal)).bodySmall;
                TextUi.text(removing, null, colors.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        removingStyle, composer, 0, 0, 65530);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1736803065);
                String editLabel = StringRes.string(R.string.settings_sources_edit, composer);
                OwnTVButtonStyle style = OwnTVButtonStyle.SECONDARY;
                // dirty >> 21 & 0x70 moves onEdit's bits into the button's onClick slot. For
                // example, the changed bit 67108864 shifted right by 21 gives 32. onInfo uses >>
                // 24 the same way, and onDelete uses dirty1 >> 3, which turns 256 into 32.
                OwnTVButtons.OwnTVButton(editLabel, onEdit, null, style, null, false, false, null, false, composer,
                        dirty >> 21 & 0x70 | 0xc00, 500);
                ComposeBasics.spacer(composer, SizeModifiers.width(base, 10.0F));
                OwnTVButtons.OwnTVButton(StringRes.string(R.string.settings_sources_info, composer), onInfo, null, style,
                        null, false, false, null, false, composer, dirty >> 24 & 0x70 | 0xc00, 500);
                ComposeBasics.spacer(composer, SizeModifiers.width(base, 10.0F));
                syncStatus.getClass();
                // While syncing, the third button shows cancel and calls onCancel; otherwise it
                // shows resync and calls onResync. Its change flags are fixed because the callback
                // is chosen here.
                boolean inProgress = syncStatus instanceof SyncInProgress;
                OwnTVButtons.OwnTVButton(StringRes.string(inProgress ? R.string.settings_sources_cancel
                        : R.string.settings_sources_resync, composer), inProgress ? onCancel : onResync, null, style,
                        null, false, false, null, false, composer, 3072, 500);
                ComposeBasics.spacer(composer, SizeModifiers.width(base, 10.0F));
                OwnTVButtons.OwnTVButton(StringRes.string(R.string.settings_sources_delete, composer), onDelete, null,
                        style, null, false, false, null, false, composer, dirty1 >> 3 & 0x70 | 0xc00, 500);
                composer.endGroup(false);
            }
            // Closes the card's outer row.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeHandle restart = composer.endRestartGroup();
        if (restart != null) {
            restart.block = new SourceCardRestart(source, refresh, isDefault, expiryText, stats, syncStatus, deleting,
                    modifier, onEdit, onInfo, onResync, onCancel, onDelete, changed);
        }
    }

    /**
     * Shows the probe result dialog. The probe state and the three callbacks go into a remembered
     * content lambda, and onDismiss is also the dialog's own dismiss action. onRetest may be null,
     * which SourcesScreen passes when no source matches the probe's name.
     */
    public static final void ProbeSection(ProbeState probe, Callback0 onDismiss, Callback0 onRetest, Callback0 onClose,
            ComposeContext composer, int changed) {
        onDismiss.getClass();
        composer.startRestartGroup(-572161055);
        int dirty = (composer.changed(probe) ? 4 : 2) | changed;
        // probe uses bits 2/4, onDismiss 16/32 (compared only when changed left them zero),
        // onRetest 128/256 and onClose 1024/2048. Skipping requires all four to read as same, so
        // masking with 0x493 gives 1170.
        int dirty1 = ((changed & 0x30) == 0 ? dirty | (composer.changedInstance(onDismiss) ? 32 : 16) : dirty)
                | (composer.changedInstance(onRetest) ? 256 : 128);
        if ((changed & 0xc00) == 0) {
            dirty1 |= composer.changedInstance(onClose) ? 2048 : 1024;
        }
        if (composer.shouldExecute(dirty1 & 1, (dirty1 & 0x493) != 1170)) {
            // dirty1 >> 3 & 0xe moves onDismiss's bits (16/32) into the dialog's first slot (2/4).
            Dialogs.OwnTVDialog(onDismiss, false, false, 0.0F, Lambdas.remember(1039893238,
                    new ProbeDialogContent(probe, onDismiss, onClose, onRetest, (byte) 1), composer), composer,
                    dirty1 >> 3 & 0xe | 0x6000, 14);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeHandle restart = composer.endRestartGroup();
        if (restart != null) {
            restart.block = new ProbeSectionRestart(probe, onDismiss, onRetest, onClose, changed);
        }
    }

    /**
     * Renders a connection test result as a column. A headline comes first, in the primary color
     * on success and the error color otherwise. Secondary lines follow for status, trial, expiry
     * and connection limits. Expiry can come from a success or an expired result, and the
     * connection line can fall back to the separate limit argument.
     */
    public static final void ConnectionTestResult(ConnectionResult result, ConnectionLimit limit, ComposeContext composer,
            int changed) {
        composer.startRestartGroup(1158478475);
        int dirty = changed | (composer.changed(result) ? 4 : 2) | (composer.changed(limit) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ThemeColors colors = (ThemeColors) composer.consume(ThemeColorLocals.localColors);
            Resources resources = ((Context) composer.consume(AndroidLocals.localContext)).getResources();
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(new SpacedArrangement(8.0F, new UiSupport((byte) 0)),
                    LayoutKeys.start, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            UiModifier columnModifier = ModifierOps.materialize(composer, EmptyModifier.INSTANCE);
            UiNode.companion.getClass();
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(LayoutKeys.setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.set(LayoutKeys.setLocalMap, composer, localMap);
            Integer boxedKeyHash = keyHash;
            NodeUpdater.set(LayoutKeys.setKeyHash, composer, boxedKeyHash);
            NodeUpdater.apply(composer, LayoutKeys.applyKeyHash);
            NodeUpdater.set(LayoutKeys.setModifier, composer, columnModifier);
            resources.getClass();
            List labels = ConnectionTestLabels.ALL;
            result.getClass();
            // The four result kinds are tested in order: ok, auth failure (compared to the
            // singleton), expired, unreachable. Any other kind reports an unmatched branch and
            // returns.
            boolean ok = result instanceof ConnectionOk;
            ConnectionAuthFailed authFailed = ConnectionAuthFailed.INSTANCE;
            String headline;
            if (ok) {
                headline = resources.getString(R.string.settings_sources_test_ok);
                headline.getClass();
            } else if (result.equals(authFailed)) {
                headline = resources.getString(R.string.settings_sources_test_auth);
                headline.getClass();
            } else if (result instanceof ConnectionExpired) {
                headline = resources.getString(R.string.settings_sources_test_expired);
                headline.getClass();
            } else {
                if (!(result instanceof ConnectionUnreachable)) {
                    UiSupport.noWhenBranchMatched();
                    return;
                }
                headline = resources.getString(R.string.settings_sources_test_unreachable);
                headline.getClass();
            }
            TextAppearance headlineStyle = ((TypeScale) composer.consume(TypographyLocals.localTypography)).body;
            TextUi.text(headline, null, ok ? colors.primaryText : colors.error, 0L, null, null, 0L, null, 0L, 0, false,
                    0, 0, null, headlineStyle, composer, 0, 0, 65530);
            composer.startReplaceGroup(-403943593);
            String expiryDate = null;
            ConnectionOk success;
            if (ok) {
                success = (ConnectionOk) result;
            } else {
                success = null;
            }
            Number expiresAt;
            // The expiry time is taken from a success when it has one, otherwise from an expired
            // result, and otherwise stays null.
            if (success == null || (expiresAt = success.expiresAt) == null) {
                ConnectionExpired expired;
                if (result instanceof ConnectionExpired) {
                    expired = (ConnectionExpired) result;
                } else {
                    expired = null;
                }
                if (expired != null) {
                    expiresAt = expired.expiresAt;
                } else {
                    expiresAt = null;
                }
            }
            ItemListBuilder lines = UiUtils.newListBuilder();
            // The status line is added only when a success carries a non-blank status.
            if (success != null) {
                String status = success.status;
                if (status != null) {
                    if (StringOps.isBlank(status)) {
                        status = null;
                    }
                    if (status != null) {
                        String line = resources.getString(R.string.settings_sources_test_status, status);
                        line.getClass();
                        lines.add(line);
                    }
                }
            }
            // A trial line is added only for a successful trial result.
            if (success != null && success.trial) {
                String line = resources.getString(R.string.settings_sources_test_trial);
                line.getClass();
                lines.add(line);
            }
            // Unreachable and auth-failed results get no expiry line. The others prefer the
            // provider's non-blank expiry text, then the formatted timestamp, and otherwise show
            // the no-expiry line.
            if (!(result instanceof ConnectionUnreachable) && result != authFailed) {
                expiry: {
                    if (success != null) {
                        String text = success.expiryText;
                        if (text != null) {
                            if (StringOps.isBlank(text)) {
                                text = null;
                            }
                            if (text != null) {
                                expiryDate = text;
                                break expiry;
                            }
                        }
                    }
                    if (expiresAt != null) {
                        long millis = expiresAt.longValue();
                        // DateFormat style 2 is MEDIUM, formatted in the default locale from the
                        // millisecond timestamp.
                        expiryDate = DateFormat.getDateInstance(2).format(new Date(millis));
                        expiryDate.getClass();
                    }
                }
                String line;
                if (expiryDate == null || (line = resources.getString(R.string.settings_sources_expiry, expiryDate)) == null) {
                    line = resources.getString(R.string.settings_sources_test_expiry_none);
                    line.getClass();
                }
                lines.add(line);
            }
            int maxConnections;
            // A success with a positive maximum shows "active of max" when active is zero or more,
            // and only the maximum otherwise. Example: 1 active of 2 gives the connections line;
            // active -1 gives the max-only line.
            if (success != null && (maxConnections = success.maxConnections) > 0) {
                int active = success.activeConnections;
                String line;
                if (active >= 0) {
                    line = resources.getString(R.string.settings_sources_test_connections, Integer.valueOf(active),
                            Integer.valueOf(maxConnections));
                } else {
                    line = resources.getString(R.string.settings_sources_test_connections_max,
                            Integer.valueOf(maxConnections));
                }
                line.getClass();
                lines.add(line);
            } else if (limit != null) {
                // Without such a success, a positive limit shows its maximum. A limit probed
                // earlier but with no maximum shows the unknown line, and an unprobed limit adds
                // nothing.
                int limitMax = limit.maxConnections;
                if (limitMax > 0) {
                    String line = resources.getString(R.string.settings_sources_test_connections_max,
                            Integer.valueOf(limitMax));
                    line.getClass();
                    lines.add(line);
                } else if (limit.probedAt > 0L && limitMax <= 0) {
                    String line = resources.getString(R.string.settings_sources_probe_unknown);
                    line.getClass();
                    lines.add(line);
                }
            }
            // Each collected line is drawn in bodySmall with the secondary text color, in the
            // order added.
            ListIterator iterator = UiUtils.build(lines).listIterator(0);
            while (true) {
                ReadOnlyListIterator lineIterator = (ReadOnlyListIterator) iterator;
                if (!lineIterator.hasNext()) {
                    break;
                }
                String line = (String) lineIterator.next();
                TextAppearance lineStyle = ((TypeScale) composer.consume(TypographyLocals.localTypography)).bodySmall;
                TextUi.text(line, null, colors.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        lineStyle, composer, 0, 0, 65530);
            }
            // The first endGroup closes the lines replace group and the second closes the column
            // node.
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeHandle restart = composer.endRestartGroup();
        if (restart != null) {
            restart.block = new PairRestart(result, limit, changed, (byte) 21);
        }
    }

    /**
     * Maps each shortcut action to its row icon. Some actions share one: live TV and
     * return-to-live, continue and play/pause, the two audio actions, and the first and last page
     * and jump pairs. An unmatched value reports an unmatched branch and returns null.
     */
    public static final OwnTVIcon iconForAction(RemoteShortcutAction action) {
        switch (action) {
            case OPEN_HOME:
                return OwnTVIcon.HOME;
            case OPEN_LIVE_TV:
            case RETURN_TO_LIVE:
                return OwnTVIcon.LIVE_TV;
            case OPEN_MOVIES:
                return OwnTVIcon.MOVIES;
            case OPEN_SERIES:
                return OwnTVIcon.SERIES;
            case OPEN_DOWNLOADS:
                return OwnTVIcon.DOWNLOADS;
            case OPEN_GUIDE:
                return OwnTVIcon.EPG;
            case OPEN_SEARCH:
                return OwnTVIcon.SEARCH;
            case OPEN_SETTINGS:
                return OwnTVIcon.SETTINGS;
            case OPEN_PROFILE_SWITCHER:
                return OwnTVIcon.PERSON;
            case OPEN_PLAYLIST_SWITCHER:
                return OwnTVIcon.PLAYLIST;
            case CONTINUE_LAST_WATCHED:
            case PLAY_PAUSE:
                return OwnTVIcon.PLAY;
            case FOCUS_NOW_PLAYING:
                return OwnTVIcon.FOCUS_HIGHLIGHT;
            case EXPAND_NOW_PLAYING:
                return OwnTVIcon.EXPAND;
            case ENTER_MINI_PLAYER:
                return OwnTVIcon.PIP;
            case ENTER_AUDIO_MODE:
            case OPEN_AUDIO_CONTROLS:
                return OwnTVIcon.AUDIO;
            case PAGE_TOWARD_FIRST:
            case JUMP_TO_FIRST:
                return OwnTVIcon.SKIP_PREVIOUS;
            case PAGE_TOWARD_LAST:
            case JUMP_TO_LAST:
                return OwnTVIcon.SKIP_NEXT;
            case PREVIOUS_CHANNEL:
                return OwnTVIcon.HISTORY;
            case OPEN_SUBTITLE_CONTROLS:
                return OwnTVIcon.SUBTITLE;
            case OPEN_ASPECT_CONTROLS:
                return OwnTVIcon.ASPECT;
            case TOGGLE_PLAYBACK_INFO:
                return OwnTVIcon.INFO;
            default:
                UiSupport.noWhenBranchMatched();
                return null;
        }
    }

    /**
     * Resolves the localized label for a shortcut action. It is used for the binding rows and for
     * the options in the ACTION dialog. An unmatched value reports an unmatched branch and returns
     * null before any string lookup.
     */
    public static final String labelForAction(RemoteShortcutAction action, ComposeContext composer) {
        int labelRes;
        switch (action) {
            case OPEN_HOME:
                labelRes = R.string.common_nav_home;
                break;
            case OPEN_LIVE_TV:
                labelRes = R.string.common_nav_live_tv;
                break;
            case OPEN_MOVIES:
                labelRes = R.string.common_nav_movies;
                break;
            case OPEN_SERIES:
                labelRes = R.string.common_nav_series;
                break;
            case OPEN_DOWNLOADS:
                labelRes = R.string.common_nav_downloads;
                break;
            case OPEN_GUIDE:
                labelRes = R.string.common_nav_guide;
                break;
            case OPEN_SEARCH:
                labelRes = R.string.common_nav_search;
                break;
            case OPEN_SETTINGS:
                labelRes = R.string.common_nav_settings;
                break;
            case OPEN_PROFILE_SWITCHER:
                labelRes = R.string.profiles_title;
                break;
            case OPEN_PLAYLIST_SWITCHER:
                labelRes = R.string.settings_playlists;
                break;
            case CONTINUE_LAST_WATCHED:
                labelRes = R.string.settings_remote_action_continue;
                break;
            case FOCUS_NOW_PLAYING:
                labelRes = R.string.settings_remote_action_focus_now_playing;
                break;
            case EXPAND_NOW_PLAYING:
                labelRes = R.string.settings_remote_action_expand_now_playing;
                break;
            case ENTER_MINI_PLAYER:
                labelRes = R.string.settings_remote_action_mini_player;
                break;
            case ENTER_AUDIO_MODE:
                labelRes = R.string.player_tool_audio_only;
                break;
            case PLAY_PAUSE:
                labelRes = R.string.settings_remote_action_play_pause;
                break;
            case PAGE_TOWARD_FIRST:
                labelRes = R.string.settings_remote_action_page_first;
                break;
            case PAGE_TOWARD_LAST:
                labelRes = R.string.settings_remote_action_page_last;
                break;
            case JUMP_TO_FIRST:
                labelRes = R.string.settings_remote_action_jump_first;
                break;
            case JUMP_TO_LAST:
                labelRes = R.string.settings_remote_action_jump_last;
                break;
            case RETURN_TO_LIVE:
                labelRes = R.string.player_go_live;
                break;
            case PREVIOUS_CHANNEL:
                labelRes = R.string.player_previous_channel;
                break;
            case OPEN_SUBTITLE_CONTROLS:
                labelRes = R.string.player_tool_subtitles;
                break;
            case OPEN_AUDIO_CONTROLS:
                labelRes = R.string.player_tool_audio;
                break;
            case OPEN_ASPECT_CONTROLS:
                labelRes = R.string.player_tool_aspect;
                break;
            case TOGGLE_PLAYBACK_INFO:
                labelRes = R.string.player_tool_info;
                break;
            default:
                UiSupport.noWhenBranchMatched();
                return null;
        }
        // The lookup goes through the composer, so the label follows the current configuration.
        return StringRes.string(labelRes, composer);
    }
}
