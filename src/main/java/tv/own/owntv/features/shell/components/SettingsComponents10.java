/*
 * Composable functions for a settings screen: a playback errors panel, a settings dialog
 * container, a settings tile, a rounded focus-tracking surface, plus helpers for tab keys, theme
 * labels and UTC offset text. The error panel loads a list through produceState and shows a
 * loading, empty or list state. Below that it shows export and clear buttons whose results are
 * reported through remembered states. Each composable opens a restart group and runs its body only
 * when shouldExecute allows it, keeping remembered values in a fixed order. It ends by giving the
 * returned scope an updater built from its own arguments.
 */
package tv.own.owntv.features.shell.components;

import android.content.Context;

import com.guidetv.app.direct.R;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import tv.own.owntv.core.theme.ThemeMode;
import tv.own.owntv.ui.components.OwnTVButtonStyle;
import tv.own.owntv.ui.components.OwnTVIcon;
import unnamed.Action;
import unnamed.Action2Holder;
import unnamed.AndroidLocals;
import unnamed.AppColors;
import unnamed.Arrangements;
import unnamed.BackHandlerAction;
import unnamed.BackHandlers;
import unnamed.BoxLayouts;
import unnamed.Buttons;
import unnamed.ColorValues;
import unnamed.ColumnLayouts;
import unnamed.ColumnMeasurePolicy;
import unnamed.ComposableLambdas;
import unnamed.ComposeHelpers;
import unnamed.Composer;
import unnamed.ComposerDefaults;
import unnamed.CompositionLocal;
import unnamed.ContentLambda;
import unnamed.ContextTask;
import unnamed.CoroutineScope;
import unnamed.Dialogs;
import unnamed.Effects;
import unnamed.EmptyModifier;
import unnamed.EmptyValue;
import unnamed.ErrorListContent;
import unnamed.ErrorsFocusTask;
import unnamed.FocusEffect;
import unnamed.FocusRequester;
import unnamed.LayoutConstants;
import unnamed.LayoutHelpers;
import unnamed.LazyLists;
import unnamed.LocalMap;
import unnamed.MeasurePolicy;
import unnamed.Modifier;
import unnamed.ModifierMaterializer;
import unnamed.MutableState;
import unnamed.NodeCallback;
import unnamed.NodeFactories;
import unnamed.NodeFactory;
import unnamed.NodeSetter;
import unnamed.NodeUpdater;
import unnamed.PanelModifiers;
import unnamed.RootRow;
import unnamed.RowLayouts;
import unnamed.RowMeasurePolicy;
import unnamed.ScopeUpdate;
import unnamed.ScopeUpdater;
import unnamed.SettingsActions;
import unnamed.SettingsLambda;
import unnamed.SettingsTileUpdater;
import unnamed.Shape;
import unnamed.Shapes;
import unnamed.SharedLambda;
import unnamed.SizeModifiers;
import unnamed.SpacedArrangement;
import unnamed.SpacerHelpers;
import unnamed.State;
import unnamed.StateEffects;
import unnamed.StateFactory;
import unnamed.StateUpdater3;
import unnamed.StringChecks;
import unnamed.StringConcat;
import unnamed.StringResources;
import unnamed.Surfaces;
import unnamed.SuspendBlock;
import unnamed.TextStyle;
import unnamed.Texts;
import unnamed.ThemeColors2;
import unnamed.Typography;
import unnamed.TypographyLocals;
import unnamed.UnitValue;
import unnamed.ValueSupplier2;

/**
 * Has only static functions and keeps no fields, so all state lives in the composer's remembered
 * slots.
 */
public abstract class SettingsComponents10 {

    /**
     * Lays out a centered panel with a title, a description, the error list section, optional
     * status captions and a row of Export, Clear and Close buttons. Back presses and the Close
     * button both call onClose. Focus is sent to Close through the focus requester that is shared
     * with the errors focus task.
     */
    public static final void playbackErrorsPanel(ValueSupplier2 onClose, Composer composer, int changed) {
        composer.startRestartGroup(1847075227);
        // When the two low bits of changed equal 2, the second argument is false and the composer
        // may skip the body, taking the else branch. Bit 0 is passed on separately.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            AppColors colors = (AppColors) composer.consume(ThemeColors2.LOCAL_COLORS);
            CompositionLocal localContext = AndroidLocals.LOCAL_CONTEXT;
            Context context = (Context) composer.consume(localContext);
            // ComposerDefaults.EMPTY marks a slot that has no value yet, so each state is created
            // once and then reused. The rememberedValue calls must keep this order on every
            // composition, because slots are matched by position.
            Object reloadValue = composer.rememberedValue();
            EmptyValue empty = ComposerDefaults.EMPTY;
            if (reloadValue == empty) {
                // Integer counter that keys the loader below. It is also handed to the clear
                // action, so a new value makes produceState run the loader again.
                reloadValue = StateFactory.mutableStateOf(0);
                composer.updateRememberedValue(reloadValue);
            }
            State reloadKey = (MutableState) reloadValue;
            Object savedPathValue = composer.rememberedValue();
            if (savedPathValue == empty) {
                // Export destination text; while it is null, the success caption further down is
                // replaced by an empty group.
                savedPathValue = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(savedPathValue);
            }
            State savedPath = (MutableState) savedPathValue;
            Object exportFailedValue = composer.rememberedValue();
            if (exportFailedValue == empty) {
                // When true, the export error caption is shown. This state and the saved path are
                // the only way the export and clear actions report back to the panel.
                exportFailedValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(exportFailedValue);
            }
            State exportFailed = (MutableState) exportFailedValue;
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == empty) {
                // Scope created once and kept for the export action.
                scopeValue = Effects.rememberScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope scope = (CoroutineScope) scopeValue;
            Integer reload = ((Number) reloadKey.getValue()).intValue();
            // The loader is rebuilt when another Context instance arrives, so a reload always uses
            // the current context.
            boolean contextChanged = composer.changedInstance(context);
            Object loaderValue = composer.rememberedValue();
            if (contextChanged || loaderValue == empty) {
                loaderValue = new ContextTask(context, null, (byte) 1);
                composer.updateRememberedValue(loaderValue);
            }
            // Reloads the error list whenever the reload key changes
            MutableState errors = StateEffects.produceState(null, reload, (SuspendBlock) loaderValue, composer, 6);
            Object focusValue = composer.rememberedValue();
            // Reuses the remembered Close-button requester, and obtains one through the helper on
            // first composition.
            FocusRequester closeFocus = (FocusRequester) (focusValue == empty ? ComposeHelpers.rememberFocusRequester(composer) : focusValue);
            List errorList = (List) errors.getValue();
            boolean errorsChanged = composer.changed(errors);
            Object focusTaskValue = composer.rememberedValue();
            // The focus task is rebuilt only when the errors state object changes. It is launched
            // keyed by the current list value, so it starts again each time the list changes, for
            // example from null to a loaded list.
            if (errorsChanged || focusTaskValue == empty) {
                focusTaskValue = new ErrorsFocusTask(errors, closeFocus, null, (byte) 4);
                composer.updateRememberedValue(focusTaskValue);
            }
            Effects.launchedEffect((SuspendBlock) focusTaskValue, composer, errorList);
            boolean closeChanged = composer.changedInstance(onClose);
            Object backValue = composer.rememberedValue();
            if (closeChanged || backValue == empty) {
                // This action is rebuilt whenever a composition passes another onClose, so back
                // presses call the current one.
                backValue = new BackHandlerAction(onClose, (byte) 20);
                composer.updateRememberedValue(backValue);
            }
            // Registers the remembered action built from onClose as the back handler for this
            // panel.
            BackHandlers.backHandler(false, (ValueSupplier2) backValue, composer, 0, 1);
            Context listContext = (Context) composer.consume(localContext);
            Modifier rootModifier = LayoutHelpers.scrollContainer(SizeModifiers.FILL_MAX_SIZE, 0.0F, composer, 1);
            MeasurePolicy boxPolicy = BoxLayouts.boxMeasurePolicy(LayoutConstants.CENTER, false);
            // Box node emission: start a reusable node, create it when inserting or reuse it
            // otherwise, then apply the measure policy, local map, key hash, attach callback and
            // modifier. The column and row below repeat this sequence.
            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap boxLocals = composer.currentLocalMap();
            Modifier boxModifier = ModifierMaterializer.materialize(composer, rootModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory layoutNode = NodeFactories.LAYOUT_NODE;
            if (inserting) {
                composer.createNode(layoutNode);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = LayoutConstants.SET_MEASURE_POLICY;
            NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
            NodeSetter setLocalMap = LayoutConstants.SET_LOCAL_MAP;
            NodeUpdater.set(setLocalMap, composer, boxLocals);
            Integer boxHash = boxKeyHash;
            NodeSetter setKeyHash = LayoutConstants.SET_KEY_HASH;
            NodeUpdater.set(setKeyHash, composer, boxHash);
            NodeCallback onAttach = LayoutConstants.ON_ATTACH;
            NodeUpdater.run(composer, onAttach);
            NodeSetter setModifier = LayoutConstants.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, boxModifier);
            Modifier panelModifier = PanelModifiers.panel(640.0F, 0.0F, 28.0F, null, null, composer, 42);
            ColumnMeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.TOP, LayoutConstants.COLUMN_ALIGNMENT, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap columnLocals = composer.currentLocalMap();
            Modifier columnModifier = ModifierMaterializer.materialize(composer, panelModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(layoutNode);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.set(setLocalMap, composer, columnLocals);
            // Helper form of the key-hash set and attach callback that the box performs as
            // separate calls.
            ComposeHelpers.setCompositeKeyHash(columnKeyHash, composer, setKeyHash, composer, onAttach);
            NodeUpdater.set(setModifier, composer, columnModifier);
            String title = StringResources.getString(R.string.settings_playback_error_title, composer);
            CompositionLocal localTypography = TypographyLocals.LOCAL_TYPOGRAPHY;
            TextStyle titleStyle = ((Typography) composer.consume(localTypography)).titleStyle;
            Texts.text(title, null, colors.primaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65530);
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            String description = ComposeHelpers.spacerThenString(6.0F, R.string.settings_playback_error_description_full, composer, composer, modifier);
            TextStyle descriptionStyle = ((Typography) composer.consume(localTypography)).captionStyle;
            Texts.text(description, null, colors.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, descriptionStyle, composer, 0, 0, 65530);
            // The value returned here is the list held by errors. Because produceState started
            // from null, null means the loader has not delivered yet.
            List list = (List) SpacerHelpers.spacerThenValue(modifier, 14.0F, composer, errors);
            // Both branches copy errors into this alias, and the clear-button check after the list
            // section reads it again.
            State errorsState;
            // The three outcomes, loading, empty and list, each open a replace group with its own
            // key, so the composer can tell them apart when the state moves between them.
            if (list == null) {
                composer.startReplaceGroup(-963718130);
                String loading = StringResources.getString(R.string.settings_loading, composer);
                TextStyle bodyStyle = ((Typography) composer.consume(localTypography)).bodyStyle;
                long secondaryText = colors.secondaryText;
                errorsState = errors;
                Texts.text(loading, null, secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65530);
                composer.endGroup(false);
            } else {
                errorsState = errors;
                if (list.isEmpty()) {
                    composer.startReplaceGroup(-963559069);
                    String noErrors = StringResources.getString(R.string.settings_no_playback_errors, composer);
                    TextStyle bodyStyle = ((Typography) composer.consume(localTypography)).bodyStyle;
                    Texts.text(noErrors, null, colors.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65530);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(1770048450);
                    // Fills the width and caps the list height at 420, so a long log stays inside
                    // the lazy column and does not push the buttons away.
                    Modifier listModifier = SizeModifiers.heightIn(0.0F, 420.0F, 1, SizeModifiers.fillMaxWidth(modifier, 1.0F));
                    SpacedArrangement listSpacing = new SpacedArrangement(8.0F, new SharedLambda((byte) 0));
                    // Uses bitwise | instead of || so every changed check runs on every
                    // composition. The composer records each compared value, and a short-circuited
                    // check would shift the later comparisons.
                    boolean listChanged = composer.changedInstance(list) | composer.changedInstance(listContext) | composer.changed(colors);
                    Object listContent = composer.rememberedValue();
                    if (listChanged || listContent == empty) {
                        listContent = new ErrorListContent(list, listContext, colors, (byte) 25);
                        composer.updateRememberedValue(listContent);
                    }
                    LazyLists.lazyColumn(listModifier, null, null, listSpacing, null, null, false, null, (Action) listContent, composer, 24582, 494);
                    composer.endGroup(false);
                }
            }
            String savedPathText = (String) savedPath.getValue();
            // An empty group is still opened when there is no path, which keeps the group
            // structure the same in both cases.
            if (savedPathText == null) {
                composer.startReplaceGroup(-959326888);
                composer.endGroup(false);
            } else {
                LayoutHelpers.startGroupWithSpacer(12.0F, -959326887, composer, composer, modifier);
                String saved = StringResources.getFormattedString(R.string.settings_backup_saved_to, new Object[]{savedPathText}, composer);
                TextStyle captionStyle = ((Typography) composer.consume(localTypography)).captionStyle;
                Texts.text(saved, null, colors.successText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 65530);
                composer.endGroup(false);
            }
            // Checked on its own, independently of the saved-path caption above.
            if ((Boolean) exportFailed.getValue()) {
                LayoutHelpers.startGroupWithSpacer(12.0F, -959087908, composer, composer, modifier);
                String exportError = StringResources.getString(R.string.settings_backup_export_error, composer);
                TextStyle captionStyle = ((Typography) composer.consume(localTypography)).captionStyle;
                Texts.text(exportError, null, colors.errorText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 65530);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-958888981);
                composer.endGroup(false);
            }
            // Button row that fills the width, with 12 of spacing between buttons.
            Modifier rowModifier = ComposeHelpers.spacerThenFillWidth(modifier, 12.0F, composer, modifier, 1.0F);
            RowMeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(new SpacedArrangement(12.0F, new SharedLambda((byte) 0)), LayoutConstants.ROW_ALIGNMENT, composer, 6);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap rowLocals = composer.currentLocalMap();
            Modifier rowNodeModifier = ModifierMaterializer.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(layoutNode);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
            NodeUpdater.set(setLocalMap, composer, rowLocals);
            ComposeHelpers.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer, onAttach);
            NodeUpdater.set(setModifier, composer, rowNodeModifier);
            String exportLabel = StringResources.getString(R.string.settings_export, composer);
            // The export action is rebuilt when the scope or context instance changes. It receives
            // savedPath and exportFailed, so its outcome appears in the captions above.
            boolean exportChanged = composer.changedInstance(scope) | composer.changedInstance(context);
            Object exportValue = composer.rememberedValue();
            if (exportChanged || exportValue == empty) {
                SettingsActions exportAction = new SettingsActions(scope, context, savedPath, exportFailed, (byte) 25);
                composer.updateRememberedValue(exportAction);
                exportValue = exportAction;
            }
            ValueSupplier2 onExport = (ValueSupplier2) exportValue;
            OwnTVButtonStyle style = OwnTVButtonStyle.SECONDARY;
            Buttons.ownTvButton(exportLabel, onExport, null, style, null, false, false, null, false, composer, 3072, 500);
            Collection loadedErrors = (List) errorsState.getValue();
            // Clear is offered only once the loaded list is non-null and non-empty, so it is
            // absent both while loading and when there are no errors.
            if (loadedErrors != null && !loadedErrors.isEmpty()) {
                composer.startReplaceGroup(545322683);
                String clearLabel = StringResources.getString(R.string.settings_clear_log, composer);
                boolean clearChanged = composer.changedInstance(context);
                Object clearValue = composer.rememberedValue();
                if (clearChanged || clearValue == empty) {
                    // Rebuilt only when the context changes. Besides the two status states, it
                    // gets reloadKey, which keys the loader.
                    SettingsActions clearAction = new SettingsActions(context, savedPath, exportFailed, reloadKey, (byte) 26);
                    composer.updateRememberedValue(clearAction);
                    clearValue = clearAction;
                }
                Buttons.ownTvButton(clearLabel, (ValueSupplier2) clearValue, null, style, null, false, false, null, false, composer, 3072, 500);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(545672487);
                composer.endGroup(false);
            }
            // Close gets the same focus requester that was handed to the errors focus task, and it
            // calls onClose directly.
            Buttons.ownTvButton(LayoutHelpers.weightedSpacerThenString(1.0F, true, composer, R.string.settings_close, composer), onClose,
                    StateEffects.focusRequester(modifier, closeFocus), null, null, false, false, null, false, composer, 48, 504);
            // The three true flags close the row, column and box nodes, matching the three
            // startReusableNode calls above.
            ComposeHelpers.endNodes(composer, true, true, true);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope gets an updater holding onClose and the original changed value, so the
        // panel can be run again for that scope.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ScopeUpdater(onClose, changed, (byte) 8);
        }
    }

    /**
     * Prefixes the enum name with tab_, so a constant named PLAYER would give tab_PLAYER.
     * settingsTile treats keys with this prefix as highlighted by default.
     */
    public static final String tabKey(SettingsTab tab) {
        return StringConcat.concat("tab_", tab.name());
    }

    /**
     * Shows titleRes and onSelect inside a dialog that onBack dismisses. It requests initial focus
     * once and routes back presses through a remembered action.
     */
    public static final void settingsContainer(int titleRes, Action onSelect, ValueSupplier2 onBack, Composer composer, int changed) {
        composer.startRestartGroup(-433954095);
        // titleRes contributes 4 if changed, else 2, and onSelect contributes 32 or 16; onBack is
        // not compared here. If both are unchanged the sum is 18. The mask 0x93 then equals 146
        // only when the caller's changed also supplies 128 and bit 0 is clear, and only then may
        // the body be skipped.
        int dirty = changed | (composer.changedInt(titleRes) ? 4 : 2) | (composer.changedInstance(onSelect) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            AppColors colors = (AppColors) composer.consume(ThemeColors2.LOCAL_COLORS);
            Object focusValue = composer.rememberedValue();
            EmptyValue empty = ComposerDefaults.EMPTY;
            FocusRequester focusRequester = (FocusRequester) (focusValue == empty ? ComposeHelpers.rememberFocusRequester(composer) : focusValue);
            Object focusEffect = composer.rememberedValue();
            // The focus effect is created once and launched keyed by UnitValue.INSTANCE, so it
            // runs when the container first enters composition and not on later recompositions.
            if (focusEffect == empty) {
                focusEffect = new FocusEffect(focusRequester, null, (byte) 7);
                composer.updateRememberedValue(focusEffect);
            }
            Effects.launchedEffect((SuspendBlock) focusEffect, composer, UnitValue.INSTANCE);
            Object backAction = composer.rememberedValue();
            if (backAction == empty) {
                // Created only when the slot is empty, so the action keeps the onBack passed on
                // first composition.
                backAction = new BackHandlerAction(onBack, (byte) 18);
                composer.updateRememberedValue(backAction);
            }
            BackHandlers.backHandler(false, (ValueSupplier2) backAction, composer, 0, 1);
            // The dialog content is a remembered lambda built from colors, titleRes, the focus
            // requester and both callbacks.
            Dialogs.dialog(onBack, false, false, 0.0F, ComposableLambdas.rememberLambda(-1255038180, new SettingsLambda(colors, titleRes, focusRequester, onSelect, onBack), composer), composer, 24582, 14);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new Action2Holder(titleRes, onSelect, onBack, changed, (byte) 2);
        }
    }

    /**
     * Maps DARK, LIGHT and SYSTEM to their string resources and reads them through the composer.
     * Any other value goes to the no-when-branch helper.
     */
    public static final String themeModeLabel(ThemeMode mode, Composer composer) {
        int labelRes;
        switch (mode) {
            case DARK:
                labelRes = R.string.settings_theme_dark;
                break;
            case LIGHT:
                labelRes = R.string.settings_theme_light;
                break;
            case SYSTEM:
                labelRes = R.string.settings_theme_system;
                break;
            default:
                SharedLambda.throwNoWhenBranch();
                return null;
        }
        return StringResources.getString(labelRes, composer);
    }

    /**
     * Reads the tile fields from row and passes them to drawTile. An explicit focusRequester
     * argument takes precedence over the row's own requester.
     */
    public static final void settingsTile(RootRow row, float weight, boolean enabled, ValueSupplier2 onClick, FocusRequester focusRequester, Composer composer, int changed) {
        FocusRequester tileFocus = focusRequester;
        composer.startRestartGroup(814674786);
        // Each parameter adds a changed or unchanged bit: row 4/2, weight 32/16, enabled 256/128,
        // onClick 2048/1024, focusRequester 16384/8192. If all are unchanged the sum is
        // 2+16+128+1024+8192 = 9362, which is exactly the masked value that allows skipping.
        int dirty = changed | (composer.changed(row) ? 4 : 2) | (composer.changedFloat(weight) ? 32 : 16) | (composer.changedBoolean(enabled) ? 256 : 128)
                | (composer.changedInstance(onClick) ? 2048 : 1024) | (composer.changed(focusRequester) ? 16384 : 8192);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            TileTone tone = row.tone;
            OwnTVIcon icon = row.icon;
            String title = row.title;
            String subtitle = row.subtitle;
            String value = row.value;
            TileTone valueTone = row.valueTone;
            Boolean highlightedValue = row.highlighted;
            // Tab rows are highlighted unless the row says otherwise
            boolean highlighted = highlightedValue != null ? highlightedValue.booleanValue() : StringChecks.startsWith(row.key, "tab_", false);
            ValueSupplier2 onRowClick = row.onClick;
            // Falls back to the row's requester only when no requester argument was given.
            if (focusRequester == null) {
                tileFocus = row.focusRequester;
            }
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier modifier;
            // With no requester from either source, or a null result from the helper, the tile
            // gets the plain empty modifier.
            if (tileFocus == null || (modifier = StateEffects.focusRequester(emptyModifier, tileFocus)) == null) {
                modifier = emptyModifier;
            }
            // dirty >> 3 moves the weight bits to positions 1–2, enabled to 4–5 and onClick to
            // 7–8. The mask 0x3fe keeps bits 1 to 9, dropping bit 0 and the focusRequester bits.
            SettingsComponents.drawTile(tone, icon, title, subtitle, value, valueTone, highlighted, null, true, weight, enabled, onClick, modifier, onRowClick, composer, 805306368, dirty >> 3 & 0x3fe, 320);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new SettingsTileUpdater(row, weight, enabled, onClick, focusRequester, changed);
        }
    }

    // Formats an offset in minutes as UTC, UTC+HH:MM or UTC-HH:MM
    public static final String formatUtcOffset(int offsetMinutes) {
        // Zero returns plain UTC, with no sign and no digits.
        if (offsetMinutes == 0) {
            return "UTC";
        }
        String sign = offsetMinutes < 0 ? "-" : "+";
        Object[] parts = new Object[2];
        int abs = Math.abs(offsetMinutes);
        String format = ComposeHelpers.concat3("UTC", sign, "%02d:%02d");
        // Locale.ROOT keeps the digits ASCII whatever the device locale is.
        Locale locale = Locale.ROOT;
        // Worked example: -330 gives sign "-", abs 330, 330/60 = 5 and 330%60 = 30, so the result
        // is UTC-05:30. Since %02d is only a minimum width, 6000 minutes formats as UTC+100:00.
        parts[0] = abs / 60;
        parts[1] = abs % 60;
        return String.format(locale, format, Arrays.copyOf(parts, 2));
    }

    /**
     * Draws a transparent clickable surface with a 13-rounded shape. Its content lambda receives
     * the shape, colors and a focus flag, which the surface's focus listener keeps current.
     */
    public static final void roundedSurface(ValueSupplier2 onClick, Composer composer, int changed) {
        composer.startRestartGroup(1407815334);
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            AppColors colors = (AppColors) composer.consume(ThemeColors2.LOCAL_COLORS);
            Shape shape = Shapes.rounded(13.0F);
            Object focusedValue = composer.rememberedValue();
            EmptyValue empty = ComposerDefaults.EMPTY;
            // The focus flag starts false and is created once.
            if (focusedValue == empty) {
                focusedValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(focusedValue);
            }
            MutableState focused = (MutableState) focusedValue;
            Object focusListener = composer.rememberedValue();
            if (focusListener == empty) {
                // The listener is created once around the focus flag and reused on every
                // composition through onFocusChanged.
                focusListener = new StateUpdater3(focused, (byte) 27);
                composer.updateRememberedValue(focusListener);
            }
            Action onFocusChanged = (Action) focusListener;
            Modifier modifier = LazyLists.onFocusChanged(EmptyModifier.INSTANCE, onFocusChanged);
            long transparent = ColorValues.TRANSPARENT;
            // Container and content colors are both transparent, so anything visible comes from
            // the content lambda.
            Surfaces.surface(onClick, modifier, false, false, null, shape, transparent, transparent, 0L, 1.0F, 0, null, 0.0F, 0.0F, false, false, null, false,
                    LayoutConstants.CENTER, ComposableLambdas.rememberLambda(531697079, new ContentLambda(shape, colors, focused, (byte) 3), composer), composer, 819462150, 906166272, 228636);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // Stores an updater holding onClick and the original changed value for this scope.
            scopeUpdate.block = new ScopeUpdater(onClick, changed, (byte) 7);
        }
    }
}
