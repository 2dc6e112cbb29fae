package tv.own.owntv.features.shell.components;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;
import unnamed.MaterialTextKt;
import unnamed.ComposeUtilsKt2;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import android.content.Context;

import com.guidetv.app.direct.R;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import tv.own.owntv.core.theme.ThemeMode;
import tv.own.owntv.ui.components.OwnTVButtonStyle;
import tv.own.owntv.ui.components.OwnTVIcon;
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
import androidx.compose.ui.focus.FocusRequester;
import unnamed.LayoutConstants;
import unnamed.LayoutHelpers;
import unnamed.LazyLists;
import unnamed.MeasurePolicy;
import unnamed.Modifier;
import unnamed.ModifierMaterializer;
import unnamed.NodeCallback;
import unnamed.NodeFactories;
import unnamed.NodeFactory;
import unnamed.NodeSetter;
import unnamed.NodeUpdater;
import unnamed.PanelModifiers;
import unnamed.RootRow;
import unnamed.RowLayouts;
import unnamed.RowMeasurePolicy;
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
import unnamed.Surfaces;
import unnamed.SuspendBlock;
import androidx.compose.ui.text.TextStyle;
import unnamed.ThemeColors2;
import unnamed.Typography;
import unnamed.TypographyLocals;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

/**
 * Composable-style functions for the settings shell. Each one stores its arguments and changed
 * bits in the restart block at its end, so it can be re-invoked with them.
 */
public abstract class SettingsComponents10 {

    public static final void playbackErrorsPanel(Function0 onClose, Composer composer, int changed) {
        composer.startRestartGroup(1847075227);
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            AppColors colors = (AppColors) composer.consume(ThemeColors2.LOCAL_COLORS);
            CompositionLocal localContext = AndroidLocals.LOCAL_CONTEXT;
            Context context = (Context) composer.consume(localContext);
            Object reloadValue = composer.rememberedValue();
            EmptyValue empty = ComposerDefaults.EMPTY;
            if (reloadValue == empty) {
                // A counter of reloads. The clear action receives it, and produceState below
                // reruns whenever its value differs.
                reloadValue = StateFactory.mutableStateOf(0);
                composer.updateRememberedValue(reloadValue);
            }
            State reloadKey = (MutableState) reloadValue;
            Object savedPathValue = composer.rememberedValue();
            if (savedPathValue == empty) {
                savedPathValue = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(savedPathValue);
            }
            // This stays null until the export or clear action sets it, and the saved-to message
            // is hidden while it is null.
            State savedPath = (MutableState) savedPathValue;
            Object exportFailedValue = composer.rememberedValue();
            if (exportFailedValue == empty) {
                exportFailedValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(exportFailedValue);
            }
            State exportFailed = (MutableState) exportFailedValue;
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == empty) {
                scopeValue = Effects.rememberScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope scope = (CoroutineScope) scopeValue;
            Integer reload = ((Number) reloadKey.getValue()).intValue();
            boolean contextChanged = composer.changedInstance(context);
            Object loaderValue = composer.rememberedValue();
            // The loader is rebuilt only for a different context instance. Otherwise the
            // remembered one is reused across recompositions.
            if (contextChanged || loaderValue == empty) {
                loaderValue = new ContextTask(context, null, (byte) 1);
                composer.updateRememberedValue(loaderValue);
            }
            // Reloads the error list whenever the reload key changes
            MutableState errors = StateEffects.produceState(null, reload, (SuspendBlock) loaderValue, composer, 6);
            Object focusValue = composer.rememberedValue();
            FocusRequester closeFocus = (FocusRequester) (focusValue == empty ? ComposeHelpers.rememberFocusRequester(composer) : focusValue);
            List errorList = (List) errors.getValue();
            boolean errorsChanged = composer.changed(errors);
            Object focusTaskValue = composer.rememberedValue();
            // The task is rebuilt when the errors state object changes. The effect below is keyed
            // on the current list, so it restarts each time a new list arrives, including the
            // change from null to loaded.
            if (errorsChanged || focusTaskValue == empty) {
                focusTaskValue = new ErrorsFocusTask(errors, closeFocus, null, (byte) 4);
                composer.updateRememberedValue(focusTaskValue);
            }
            Effects.launchedEffect((SuspendBlock) focusTaskValue, composer, errorList);
            Object backValue = composer.rememberedValue();
            if (backValue == empty) {
                // This action is created once and never rebuilt, so back presses keep calling the
                // first onClose even if a later composition passes another one.
                backValue = new BackHandlerAction(onClose, (byte) 20);
                composer.updateRememberedValue(backValue);
            }
            BackHandlers.backHandler(false, (Function0) backValue, composer, 0, 1);
            Context listContext = (Context) composer.consume(localContext);
            Modifier rootModifier = LayoutHelpers.scrollContainer(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), 0.0F, composer, 1);
            MeasurePolicy boxPolicy = BoxLayouts.boxMeasurePolicy(LayoutConstants.CENTER, false);
            int boxKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ModifierMaterializer.materialize(composer, rootModifier);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            NodeFactory layoutNode = NodeFactories.LAYOUT_NODE;
            // The node is created only while inserting. On recomposition the existing node is
            // reused and the setters below refresh it.
            if (inserting) {
                composer.createNode(layoutNode);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeUtilsKt2.updateIfChanged(setMeasurePolicy, composer, boxPolicy);
            NodeSetter setLocalMap = LayoutConstants.SET_LOCAL_MAP;
            ComposeUtilsKt2.updateIfChanged(setLocalMap, composer, boxLocals);
            Integer boxHash = boxKeyHash;
            NodeSetter setKeyHash = LayoutConstants.SET_KEY_HASH;
            ComposeUtilsKt2.updateIfChanged(setKeyHash, composer, boxHash);
            NodeCallback onAttach = LayoutConstants.ON_ATTACH;
            NodeUpdater.run(composer, onAttach);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeUtilsKt2.updateIfChanged(setModifier, composer, boxModifier);
            Modifier panelModifier = PanelModifiers.panel(640.0F, 0.0F, 28.0F, null, null, composer, 42);
            ColumnMeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.TOP, LayoutConstants.COLUMN_ALIGNMENT, composer, 0);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ModifierMaterializer.materialize(composer, panelModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(layoutNode);
            } else {
                composer.useNode();
            }
            ComposeUtilsKt2.updateIfChanged(setMeasurePolicy, composer, columnPolicy);
            ComposeUtilsKt2.updateIfChanged(setLocalMap, composer, columnLocals);
            ComposeUtilsKt2.updateIfChanged(setKeyHash, composer, Integer.valueOf(columnKeyHash));
            ComposeUtilsKt2.recordNode(composer, onAttach);
            ComposeUtilsKt2.updateIfChanged(setModifier, composer, columnModifier);
            String title = StringResources_androidKt.stringResource(R.string.settings_playback_error_title, composer, 0);
            CompositionLocal localTypography = TypographyLocals.LOCAL_TYPOGRAPHY;
            TextStyle titleStyle = ((Typography) composer.consume(localTypography)).titleStyle;
            MaterialTextKt.materialText(title, null, colors.primaryText, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, titleStyle, 65530, composer, 0, 0);
            EmptyModifier modifier = Modifier.Companion;
            String description = ComposeHelpers.spacerThenString(6.0F, R.string.settings_playback_error_description_full, composer, composer, modifier);
            TextStyle descriptionStyle = ((Typography) composer.consume(localTypography)).captionStyle;
            MaterialTextKt.materialText(description, null, colors.secondaryText, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, descriptionStyle, 65530, composer, 0, 0);
            List list = (List) SpacerHelpers.spacerThenValue(modifier, 14.0F, composer, errors);
            State errorsState;
            // produceState starts at null, so null means the first load has not finished. An empty
            // list means the load finished with nothing logged.
            if (list == null) {
                composer.startReplaceGroup(-963718130);
                String loading = StringResources_androidKt.stringResource(R.string.settings_loading, composer, 0);
                TextStyle bodyStyle = ((Typography) composer.consume(localTypography)).bodyStyle;
                long secondaryText = colors.secondaryText;
                errorsState = errors;
                MaterialTextKt.materialText(loading, null, secondaryText, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, bodyStyle, 65530, composer, 0, 0);
                composer.endReplaceGroup();
            } else {
                errorsState = errors;
                if (list.isEmpty()) {
                    composer.startReplaceGroup(-963559069);
                    String noErrors = StringResources_androidKt.stringResource(R.string.settings_no_playback_errors, composer, 0);
                    TextStyle bodyStyle = ((Typography) composer.consume(localTypography)).bodyStyle;
                    MaterialTextKt.materialText(noErrors, null, colors.secondaryText, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, bodyStyle, 65530, composer, 0, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1770048450);
                    // The list height is capped at 420 so the buttons below stay in reach however
                    // many errors are logged.
                    Modifier listModifier = SizeModifiers.heightIn(0.0F, 420.0F, 1, SizeKt.fillMaxWidth(modifier, 1.0F));
                    SpacedArrangement listSpacing = new SpacedArrangement(8.0F, new SharedLambda((byte) 0));
                    boolean listChanged = composer.changedInstance(list) | composer.changedInstance(listContext) | composer.changed(colors);
                    Object listContent = composer.rememberedValue();
                    if (listChanged || listContent == empty) {
                        listContent = new ErrorListContent(list, listContext, colors, (byte) 25);
                        composer.updateRememberedValue(listContent);
                    }
                    LazyLists.lazyColumn(listModifier, null, null, listSpacing, null, null, false, null, (Function1) listContent, composer, 24582, 494);
                    composer.endReplaceGroup();
                }
            }
            // These are handed only to the export and clear actions, so the messages below reflect
            // what those actions last wrote.
            String savedPathText = (String) savedPath.getValue();
            if (savedPathText == null) {
                // The empty group keeps a group in both branches, so the siblings that follow line
                // up the same whether or not a path is shown.
                composer.startReplaceGroup(-959326888);
                composer.endReplaceGroup();
            } else {
                LayoutHelpers.startGroupWithSpacer(12.0F, -959326887, composer, composer, modifier);
                String saved = StringResources_androidKt.stringResource(R.string.settings_backup_saved_to, new Object[]{savedPathText}, composer, 0);
                TextStyle captionStyle = ((Typography) composer.consume(localTypography)).captionStyle;
                MaterialTextKt.materialText(saved, null, colors.successText, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, captionStyle, 65530, composer, 0, 0);
                composer.endReplaceGroup();
            }
            if ((Boolean) exportFailed.getValue()) {
                LayoutHelpers.startGroupWithSpacer(12.0F, -959087908, composer, composer, modifier);
                String exportError = StringResources_androidKt.stringResource(R.string.settings_backup_export_error, composer, 0);
                TextStyle captionStyle = ((Typography) composer.consume(localTypography)).captionStyle;
                MaterialTextKt.materialText(exportError, null, colors.errorText, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, captionStyle, 65530, composer, 0, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-958888981);
                composer.endReplaceGroup();
            }
            Modifier rowModifier = ComposeHelpers.spacerThenFillWidth(modifier, 12.0F, composer, modifier, 1.0F);
            RowMeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(new SpacedArrangement(12.0F, new SharedLambda((byte) 0)), LayoutConstants.ROW_ALIGNMENT, composer, 6);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowNodeModifier = ModifierMaterializer.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(layoutNode);
            } else {
                composer.useNode();
            }
            ComposeUtilsKt2.updateIfChanged(setMeasurePolicy, composer, rowPolicy);
            ComposeUtilsKt2.updateIfChanged(setLocalMap, composer, rowLocals);
            ComposeUtilsKt2.updateIfChanged(setKeyHash, composer, Integer.valueOf(rowKeyHash));
            ComposeUtilsKt2.recordNode(composer, onAttach);
            ComposeUtilsKt2.updateIfChanged(setModifier, composer, rowNodeModifier);
            String exportLabel = StringResources_androidKt.stringResource(R.string.settings_export, composer, 0);
            // savedPath and exportFailed live as long as this composition and are not keys. Only a
            // new scope or context instance rebuilds the export action.
            boolean exportChanged = composer.changedInstance(scope) | composer.changedInstance(context);
            Object exportValue = composer.rememberedValue();
            if (exportChanged || exportValue == empty) {
                SettingsActions exportAction = new SettingsActions(scope, context, savedPath, exportFailed, (byte) 25);
                composer.updateRememberedValue(exportAction);
                exportValue = exportAction;
            }
            Function0 onExport = (Function0) exportValue;
            OwnTVButtonStyle style = OwnTVButtonStyle.SECONDARY;
            Buttons.ownTvButton(exportLabel, onExport, null, style, null, false, false, null, false, composer, 3072, 500);
            Collection loadedErrors = (List) errorsState.getValue();
            // Clear is offered only after a non-empty list has loaded. It is left out while
            // loading (null) and when the log is empty.
            if (loadedErrors != null && !loadedErrors.isEmpty()) {
                composer.startReplaceGroup(545322683);
                String clearLabel = StringResources_androidKt.stringResource(R.string.settings_clear_log, composer, 0);
                // Keyed on context alone. The states it receives are remembered for the panel's
                // lifetime.
                boolean clearChanged = composer.changedInstance(context);
                Object clearValue = composer.rememberedValue();
                if (clearChanged || clearValue == empty) {
                    // This is the only action given reloadKey, the value the loader is keyed on.
                    // It is therefore the only action here that can cause a fresh load.
                    SettingsActions clearAction = new SettingsActions(context, savedPath, exportFailed, reloadKey, (byte) 26);
                    composer.updateRememberedValue(clearAction);
                    clearValue = clearAction;
                }
                Buttons.ownTvButton(clearLabel, (Function0) clearValue, null, style, null, false, false, null, false, composer, 3072, 500);
                composer.endReplaceGroup();
            } else {
                // The empty group mirrors the clear branch, so the close button keeps the same
                // position in the group structure either way.
                composer.startReplaceGroup(545672487);
                composer.endReplaceGroup();
            }
            // The weighted spacer takes the spare row width and pushes Close to the end. Close
            // carries closeFocus, the same requester handed to the errors focus task.
            Buttons.ownTvButton(LayoutHelpers.weightedSpacerThenString(1.0F, true, composer, R.string.settings_close, composer), onClose,
                    StateEffects.focusRequester(modifier, closeFocus), null, null, false, false, null, false, composer, 48, 504);
            ComposeHelpers.endNodes(composer, true, true, true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ScopeUpdater(onClose, changed, (byte) 8));
        }
    }

    public static final String tabKey(SettingsTab tab) {
        // settingsTile treats any row key starting with "tab_" as highlighted unless the row sets
        // highlighted itself. This prefix and that check must stay identical. A constant named A
        // yields "tab_A".
        return StringConcat.concat("tab_", tab.name());
    }

    public static final void settingsContainer(int titleRes, Function1 onSelect, Function0 onBack, Composer composer, int changed) {
        composer.startRestartGroup(-433954095);
        int dirty = changed | (composer.changed(titleRes) ? 4 : 2) | (composer.changedInstance(onSelect) ? 32 : 16);
        // Only titleRes and onSelect are compared here. The 128 bit for onBack can only come from
        // the caller's changed value, so 0x92 also requires the caller to report onBack as
        // unchanged.
        if ((dirty & 0x93) != 146 || !composer.getSkipping()) {
            AppColors colors = (AppColors) composer.consume(ThemeColors2.LOCAL_COLORS);
            Object focusValue = composer.rememberedValue();
            EmptyValue empty = ComposerDefaults.EMPTY;
            FocusRequester focusRequester = (FocusRequester) (focusValue == empty ? ComposeHelpers.rememberFocusRequester(composer) : focusValue);
            Object focusEffect = composer.rememberedValue();
            if (focusEffect == empty) {
                focusEffect = new FocusEffect(focusRequester, null, (byte) 7);
                composer.updateRememberedValue(focusEffect);
            }
            // Keyed on Unit, so the focus request runs once when the container enters composition,
            // not on every recomposition.
            Effects.launchedEffect((SuspendBlock) focusEffect, composer, Unit.INSTANCE);
            Object backAction = composer.rememberedValue();
            if (backAction == empty) {
                // This action is created once, so back presses keep calling the first onBack. The
                // dialog below gets the onBack of each composition.
                backAction = new BackHandlerAction(onBack, (byte) 18);
                composer.updateRememberedValue(backAction);
            }
            BackHandlers.backHandler(false, (Function0) backAction, composer, 0, 1);
            Dialogs.dialog(onBack, false, false, 0.0F, ComposableLambdas.rememberLambda(-1255038180, new SettingsLambda(colors, titleRes, focusRequester, onSelect, onBack), composer), composer, 24582, 14);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new Action2Holder(titleRes, onSelect, onBack, changed, (byte) 2));
        }
    }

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
            // A ThemeMode constant with no case here lands in this branch. The null return is
            // reached only if that helper returns normally.
            default:
                SharedLambda.throwNoWhenBranch();
                return null;
        }
        return StringResources_androidKt.stringResource(labelRes, composer, 0);
    }

    public static final void settingsTile(RootRow row, float weight, boolean enabled, Function0 onClick, FocusRequester focusRequester, Composer composer, int changed) {
        FocusRequester tileFocus = focusRequester;
        composer.startRestartGroup(814674786);
        int dirty = changed | (composer.changed(row) ? 4 : 2) | (composer.changed(weight) ? 32 : 16) | (composer.changed(enabled) ? 256 : 128)
                | (composer.changedInstance(onClick) ? 2048 : 1024) | (composer.changed(focusRequester) ? 16384 : 8192);
        // The masked value equals 0x2492 only when bit 0 is clear and each of the five parameters
        // carries its unchanged bit (2, 16, 128, 1024, 8192). A changed parameter sets its other
        // bit instead, so the body runs.
        if ((dirty & 0x2493) != 9362 || !composer.getSkipping()) {
            TileTone tone = row.tone;
            OwnTVIcon icon = row.icon;
            String title = row.title;
            String subtitle = row.subtitle;
            String value = row.value;
            TileTone valueTone = row.valueTone;
            Boolean highlightedValue = row.highlighted;
            // Tab rows are highlighted unless the row says otherwise
            boolean highlighted = highlightedValue != null ? highlightedValue.booleanValue() : StringChecks.startsWith(row.key, "tab_", false);
            Function0 onRowClick = row.onClick;
            // An explicit focusRequester argument wins. The row's own requester is used only when
            // the argument is null.
            if (focusRequester == null) {
                tileFocus = row.focusRequester;
            }
            EmptyModifier emptyModifier = Modifier.Companion;
            Modifier modifier;
            // With no requester at all, the tile gets the bare modifier and no focus-request
            // modifier is attached.
            if (tileFocus == null || (modifier = StateEffects.focusRequester(emptyModifier, tileFocus)) == null) {
                modifier = emptyModifier;
            }
            drawTile(tone, icon, title, subtitle, value, valueTone, highlighted, null, true, weight, enabled, onClick, modifier, onRowClick, composer, 805306368, dirty >> 3 & 0x3fe, 320);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new SettingsTileUpdater(row, weight, enabled, onClick, focusRequester, changed));
        }
    }

    // Formats an offset in minutes as UTC, UTC+HH:MM or UTC-HH:MM
    public static final String formatUtcOffset(int offsetMinutes) {
        if (offsetMinutes == 0) {
            return "UTC";
        }
        String sign = offsetMinutes < 0 ? "-" : "+";
        Object[] parts = new Object[2];
        int abs = Math.abs(offsetMinutes);
        String format = ComposeHelpers.concat3("UTC", sign, "%02d:%02d");
        // Locale.ROOT keeps the digits in ASCII whatever the device locale is.
        Locale locale = Locale.ROOT;
        // For example, 90 gives "UTC+01:30" and -330 gives "UTC-05:30". Hours are never wrapped,
        // so 1500 gives "UTC+25:00".
        parts[0] = abs / 60;
        parts[1] = abs % 60;
        return String.format(locale, format, Arrays.copyOf(parts, 2));
    }

    public static final void roundedSurface(Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(1407815334);
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            AppColors colors = (AppColors) composer.consume(ThemeColors2.LOCAL_COLORS);
            Shape shape = Shapes.rounded(13.0F);
            Object focusedValue = composer.rememberedValue();
            EmptyValue empty = ComposerDefaults.EMPTY;
            if (focusedValue == empty) {
                focusedValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(focusedValue);
            }
            MutableState focused = (MutableState) focusedValue;
            Object focusListener = composer.rememberedValue();
            if (focusListener == empty) {
                // The listener is remembered once. It is the only writer of focused here, and the
                // content lambda reads focused to style the tile.
                focusListener = new StateUpdater3(focused, (byte) 27);
                composer.updateRememberedValue(focusListener);
            }
            Function1 onFocusChanged = (Function1) focusListener;
            Modifier modifier = LazyLists.onFocusChanged(Modifier.Companion, onFocusChanged);
            long transparent = ColorValues.TRANSPARENT;
            // Container and content colors are both transparent, so everything visible comes from
            // the content lambda.
            Surfaces.surface(onClick, modifier, false, false, null, shape, transparent, transparent, 0L, 1.0F, 0, null, 0.0F, 0.0F, false, false, null, false,
                    LayoutConstants.CENTER, ComposableLambdas.rememberLambda(531697079, new ContentLambda(shape, colors, focused, (byte) 3), composer), composer, 819462150, 906166272, 228636);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ScopeUpdater(onClick, changed, (byte) 7));
        }
    }
}
