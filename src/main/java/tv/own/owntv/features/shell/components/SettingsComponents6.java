/*
 * Builds settings screens and widgets with Jetpack Compose: a zoom panel with a low-zoom
 * confirmation overlay, a font family preview dialog, a settings card, and two helpers that turn
 * settings or a tile tone into a label or a color pair. Each composable opens a restart group and
 * works out changed bits for its arguments. It skips its body when every compared argument reports
 * unchanged, and keeps its callbacks in remembered slots that are read in a fixed order. Before
 * returning, each one registers a restart object that calls it again with the same arguments. In
 * the zoom panel, two remembered states are shared by the decrease, accept and dismiss actions,
 * and these states decide whether the overlay is drawn.
 */
package tv.own.owntv.features.shell.components;

import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.foundation.layout.SizeKt;
import unnamed.SizeModifiersKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.material3.TypographyKt;
import unnamed.MaterialTextKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Alignment.Vertical;
import androidx.compose.ui.Alignment.Horizontal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.Modifier;
import unnamed.ComposeUtilsKt2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import com.guidetv.app.direct.R;
import java.util.LinkedHashMap;
import java.util.Map;
import tv.own.owntv.core.theme.AppFontFamily;
import tv.own.owntv.core.theme.GlassSurface;
import tv.own.owntv.ui.components.OwnTVButtonStyle;
import kotlin.Pair;
import unnamed.AcceptZoomAction;
import unnamed.AppHelpers;
import unnamed.Arrangements;
import unnamed.ColorValuesKt;
import unnamed.fd4;
import unnamed.ZoomResetAction;
import unnamed.SettingsCardContent;
import unnamed.ZoomSettingsRestart;
import unnamed.FontFocusEffect;
import unnamed.FontPreviewContent;
import unnamed.FontFamilyPreviewRestart;
import static unnamed.UtcOffsets.formatUtcOffset;
import static tv.own.owntv.features.shell.components.SettingsComponents3.AdjustmentButton;
import unnamed.BindingUtils;
import unnamed.ComposeText;
import unnamed.ContextChecks;
import unnamed.DismissAction;
import unnamed.DismissWarningAction;
import unnamed.FocusRequestEffect;
import unnamed.HudActionCallback;
import unnamed.IncreaseZoomAction;
import unnamed.RowMapperDispatcher;
import unnamed.SettingsCardRestart;
import unnamed.SettingsDialogKt;
import unnamed.SourceEntity;
import unnamed.TaskRunner3;
import unnamed.ThemeColors2;
import unnamed.TvComposeUtilsKt;
import unnamed.bl3;
import kotlin.Unit;
import unnamed.kb0;
import unnamed.od5;
import unnamed.ol3;
import unnamed.y5;
import unnamed.yg;
import unnamed.yu;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds only static composable functions and helpers; being abstract, it is never instantiated.
 */
public abstract class SettingsComponents6 {

    /**
     * Draws a centered glass panel with a title, a range hint, decrease and increase buttons
     * around the current percentage, and Reset and Done buttons. When pendingZoomState holds a
     * value, a second panel asking to confirm the low zoom is drawn inside the same root box, so
     * it sits over the first. Zoom changes go out only through onZoomChange; this function never
     * stores the zoom itself.
     */
    public static final void ZoomSettings(final int zoomPercent, final Function1 onZoomChange, final Function0 onDone, Composer composer, final int changed) {
        // zoom level below which the warning dialog is shown
        Integer warningThreshold = 85;
        // The key identifies this function's group in the slot table and must be paired with the
        // endRestartGroup call at the end.
        composer.startRestartGroup(-2037139345);
        // Bit 4 means the composer saw zoomPercent differ and 2 means it matched; 32 and 16 do the
        // same for onZoomChange. onDone is never compared here, so its bits come only from the
        // caller's changed value.
        int changedZoom = changed | (composer.changed(zoomPercent) ? 4 : 2) | (composer.changedInstance(onZoomChange) ? 32 : 16);
        // Skipping needs every masked bit to say "same". With changed=128 (onDone reported
        // unchanged) and both compared arguments unchanged, 128|2|16=146 and 146&0x93=146, so the
        // body is skipped. A changed zoom adds 4 instead of 2, giving 148&0x93=144, which forces a
        // recomposition.
        if ((changedZoom & 0x93) != 146 || !composer.getSkipping()) {
            fd4 scheme = (fd4) composer.consume(ThemeColors2.defaultScheme);
            // Remembered values are positional: each rememberedValue call reads the next slot, so
            // every remember step below must keep its order on each composition.
            Object focusSlot = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            FocusRequester focusRequester = (FocusRequester) (focusSlot == empty ? ComposeText.rememberFocusRequester(composer) : focusSlot);
            Object focusEffectSlot = composer.rememberedValue();
            if (focusEffectSlot == empty) {
                focusEffectSlot = new FocusRequestEffect(focusRequester, null, (byte) 8);
                composer.updateRememberedValue(focusEffectSlot);
            }
            Function2 focusEffect = (Function2) focusEffectSlot;
            Unit unit = Unit.INSTANCE;
            // Keyed on Unit, the effect built around focusRequester starts once when the panel
            // enters composition and is not restarted by later recompositions.
            EffectsKt.LaunchedEffect(unit, focusEffect, composer, 0);

            Object belowThresholdSlot = composer.rememberedValue();
            if (belowThresholdSlot == empty) {
                // Evaluated only on the first composition, so it records whether the panel opened
                // below 85. For example, opening at 80 stores true, and later zoom changes do not
                // update it here; only the actions holding this state can.
                belowThresholdSlot = SnapshotStateKt.mutableStateOf(zoomPercent < 85, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(belowThresholdSlot);
            }
            MutableState belowThresholdState = (MutableState) belowThresholdSlot;
            Object pendingZoomSlot = composer.rememberedValue();
            if (pendingZoomSlot == empty) {
                // Null means no warning is pending. A non-null Integer is the zoom waiting for
                // confirmation and makes the overlay branch below render.
                pendingZoomSlot = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(pendingZoomSlot);
            }
            MutableState pendingZoomState = (MutableState) pendingZoomSlot;
            Object backSlot = composer.rememberedValue();
            if (backSlot == empty) {
                // Built once and never rebuilt, so this back action keeps the onDone from the
                // first composition.
                backSlot = new DismissAction(onDone, (byte) 22);
                composer.updateRememberedValue(backSlot);
            }

            yu.a(false, (Function0) backSlot, composer, 0, 1);

            // The same fillMaxSize modifier and center alignment are reused later for the
            // overlay's root box.
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            Modifier rootModifier = BindingUtils.fillModifier(fillMaxSize, 0.0F, composer, 1);
            Alignment center = Alignment.Companion.getCenter();
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int rootHash = composer.getCompoundKeyHash();
            CompositionLocalMap rootLocals = composer.getCurrentCompositionLocalMap();
            Modifier rootMaterialized = ComposedModifierKt.materializeModifier(composer, rootModifier);
            ComposeUiNode.Companion.getClass();
            // Inlined node emission: a node is created on first insertion and reused afterwards,
            // then its measure policy, locals, key hash and modifier are applied. This root box
            // stays open until the very end, after the overlay branch.
            composer.startReusableNode();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeUtilsKt2.updateIfChanged(setMeasurePolicy, composer, boxPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeUtilsKt2.updateIfChanged(setLocalMap, composer, rootLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeUtilsKt2.updateIfChanged(setKeyHash, composer, Integer.valueOf(rootHash));
            Function1 keyHashUpdate = y5.H;
            ComposeUtilsKt2.recordNode(composer, keyHashUpdate);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeUtilsKt2.updateIfChanged(setModifier, composer, rootMaterialized);

            // The overlay builds the same glass panel with the same arguments, so both panels
            // share size and shape.
            Modifier panelModifier = AppHelpers.glassPanel(460.0F, 0.0F, 28.0F, null, null, composer, 58);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            androidx.compose.foundation.layout.Arrangement.Vertical columnArrangement = Arrangement.INSTANCE.getTop();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, centerHorizontally, composer, 48);
            int columnHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, panelModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            ComposeUtilsKt2.updateIfChanged(setMeasurePolicy, composer, columnPolicy);
            ComposeUtilsKt2.updateIfChanged(setLocalMap, composer, columnLocals);
            ComposeUtilsKt2.updateIfChanged(setKeyHash, composer, Integer.valueOf(columnHash));
            ComposeUtilsKt2.recordNode(composer, keyHashUpdate);
            ComposeUtilsKt2.updateIfChanged(setModifier, composer, columnMaterialized);

            String settings_ui_zoom = StringResources_androidKt.stringResource(R.string.settings_ui_zoom, composer, 0);

            ProvidableCompositionLocal localTypography = TypographyKt.getLocalTypography();
            TextStyle titleStyle = ((androidx.compose.material3.Typography) composer.consume(localTypography)).getTitleLarge();
            MaterialTextKt.materialText(settings_ui_zoom, null, scheme.i, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, titleStyle, 65530, composer, 0, 0);
            Modifier baseModifier = Modifier.Companion;
            SpacerKt.Spacer(SizeModifiersKt.height(baseModifier, 6.0F), composer, 0);

            // The 50 and 150 shown here must stay in step with the limits tested by atMinimum and
            // atMaximum below.
            String settings_ui_zoom2 = StringResources_androidKt.stringResource(R.string.settings_ui_zoom_range, new Object[]{50, 150}, composer, 0);

            TextStyle bodySmall = ((androidx.compose.material3.Typography) composer.consume(localTypography)).getBodyMedium();
            MaterialTextKt.materialText(settings_ui_zoom2, null, scheme.j, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, bodySmall, 65530, composer, 0, 0);
            SpacerKt.Spacer(SizeModifiersKt.height(baseModifier, 20.0F), composer, 0);

            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy measurePolicy2 = RowKt.rowMeasurePolicy(Arrangements.spacedBy(20.0F), centerVertically, composer, 54);
            int rowHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, baseModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            ComposeUtilsKt2.updateIfChanged(setMeasurePolicy, composer, measurePolicy2);
            ComposeUtilsKt2.updateIfChanged(setLocalMap, composer, rowLocals);
            ComposeUtilsKt2.updateIfChanged(setKeyHash, composer, Integer.valueOf(rowHash));
            ComposeUtilsKt2.recordNode(composer, keyHashUpdate);
            ComposeUtilsKt2.updateIfChanged(setModifier, composer, rowMaterialized);

            String decreaseLabel = StringResources_androidKt.stringResource(R.string.settings_decrease, composer, 0);
            // A zoom of 50 or less sets the flag that is handed to the decrease button.
            boolean atMinimum = zoomPercent <= 50;
            // Only the decrease button carries the first focus requester. The initial focus
            // effect, the accept action and the warning dismiss action all work with this
            // requester.
            Modifier decreaseModifier = FocusRequesterModifierKt.focusRequester(baseModifier, focusRequester);
            int zoomChanged = changedZoom & 0xe;
            int callbackChanged = changedZoom & 0x70;
            // The lambda is rebuilt when the zoom or the callback changed, so it never captures a
            // stale value. For example, going from 100 to 95 sets bit 4, and a new TaskRunner3
            // holding 95 replaces the old one.
            int decreaseInvalid = (zoomChanged == 4 ? 1 : 0) | (callbackChanged == 32 ? 1 : 0);
            Object decreaseSlot = composer.rememberedValue();
            if (decreaseInvalid != 0 || decreaseSlot == empty) {
                // Of the three adjustment actions, only this one receives the below-threshold and
                // pending-zoom states, so only the decrease path can reach the warning overlay.
                decreaseSlot = new TaskRunner3(zoomPercent, onZoomChange, belowThresholdState, pendingZoomState);
                composer.updateRememberedValue(decreaseSlot);
            }
            AdjustmentButton(decreaseLabel, false, atMinimum, decreaseModifier, (Function0) decreaseSlot, composer, 0, 2);

            // The fixed 120 width keeps the buttons in place as the label changes length, for
            // example from "50%" to "150%".
            String percentLabel = StringResources_androidKt.stringResource(R.string.common_percent, new Object[]{zoomPercent}, composer, 0);
            TextStyle percentStyle = ((androidx.compose.material3.Typography) composer.consume(localTypography)).getHeadlineLarge();
            long accent = scheme.m;
            MaterialTextKt.materialText(percentLabel, SizeModifiersKt.width(baseModifier, 120.0F), accent, 0L, null, null, 0L, 3, 0L, 0, false, 0, 0, null, percentStyle, 65016, composer, 0, 0);

            String increaseLabel = StringResources_androidKt.stringResource(R.string.settings_increase, composer, 0);
            boolean atMaximum = zoomPercent >= 150;
            int increaseInvalid = (zoomChanged == 4 ? 1 : 0) | (callbackChanged == 32 ? 1 : 0);
            Object increaseSlot = composer.rememberedValue();
            if (increaseInvalid != 0 || increaseSlot == empty) {
                increaseSlot = new IncreaseZoomAction(onZoomChange, zoomPercent, (byte) 7);
                composer.updateRememberedValue(increaseSlot);
            }
            // No modifier is passed, so this button has no focus requester attached.
            AdjustmentButton(increaseLabel, false, atMaximum, null, (Function0) increaseSlot, composer, 0, 10);
            // Closes the adjustment row before the button row opens. The two endNode calls below
            // then close the button row and the panel column.
            BindingUtils.endNodeAndSpacer(composer, true, baseModifier, 24.0F, composer);

            Modifier buttonsModifier = SizeKt.fillMaxWidth(baseModifier, 1.0F);
            MeasurePolicy buttonsPolicy = RowKt.rowMeasurePolicy(Arrangements.spacedBy(12.0F), Alignment.Companion.getTop(), composer, 6);
            int buttonsHash = composer.getCompoundKeyHash();
            CompositionLocalMap buttonsLocals = composer.getCurrentCompositionLocalMap();
            Modifier buttonsMaterialized = ComposedModifierKt.materializeModifier(composer, buttonsModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            ComposeUtilsKt2.updateIfChanged(setMeasurePolicy, composer, buttonsPolicy);
            ComposeUtilsKt2.updateIfChanged(setLocalMap, composer, buttonsLocals);
            ComposeUtilsKt2.updateIfChanged(setKeyHash, composer, Integer.valueOf(buttonsHash));
            ComposeUtilsKt2.recordNode(composer, keyHashUpdate);
            ComposeUtilsKt2.updateIfChanged(setModifier, composer, buttonsMaterialized);

            String resetLabel = StringResources_androidKt.stringResource(R.string.settings_reset, composer, 0);
            // ZoomResetAction captures only onZoomChange, so it is rebuilt only when that callback
            // changes.
            int resetInvalid = callbackChanged == 32 ? 1 : 0;
            Object resetSlot = composer.rememberedValue();
            if (resetInvalid != 0 || resetSlot == empty) {
                resetSlot = new ZoomResetAction(onZoomChange);
                composer.updateRememberedValue(resetSlot);
            }
            TvComposeUtilsKt.ActionButton(resetLabel, (Function0) resetSlot, null, OwnTVButtonStyle.SECONDARY, null, false, false, null, false, composer, 3072, 500);
            // onDone is passed directly, not remembered, so the Done button always gets the
            // current callback.
            TvComposeUtilsKt.ActionButton(BindingUtils.weightedSpacerString(1.0F, true, composer, R.string.settings_done, composer), onDone, null, null, null, false, false, null, false, composer,
                    48, 508);
            composer.endNode();
            // The root box is still open at this point, so the overlay emitted below becomes a
            // later child of that box and is drawn above the panel.
            composer.endNode();

            // Reading the state during composition subscribes this scope to it: setting or
            // clearing the pending zoom recomposes here and shows or hides the overlay.
            Number pendingZoom = (Integer) pendingZoomState.getValue();
            if (pendingZoom == null) {
                // The two branches use different replace-group keys, so the overlay's remembered
                // values are dropped when it closes. Its focus requester, effect and actions are
                // therefore created fresh each time it opens.
                composer.startReplaceGroup(-281207880);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-281207879);
                int pendingValue = pendingZoom.intValue();
                Object acceptFocusSlot = composer.rememberedValue();
                FocusRequester acceptFocusRequester = (FocusRequester) (acceptFocusSlot == empty ? ComposeText.rememberFocusRequester(composer) : acceptFocusSlot);
                Object acceptFocusEffectSlot = composer.rememberedValue();
                if (acceptFocusEffectSlot == empty) {
                    acceptFocusEffectSlot = new FocusRequestEffect(acceptFocusRequester, null, (byte) 9);
                    composer.updateRememberedValue(acceptFocusEffectSlot);
                }
                // Because this group is new on each appearance, this Unit-keyed effect runs again
                // every time the overlay opens.
                EffectsKt.LaunchedEffect(unit, (Function2) acceptFocusEffectSlot, composer, 0);
                Object warningBackSlot = composer.rememberedValue();
                if (warningBackSlot == empty) {
                    // Receives the decrease button's requester and the pending state, the same
                    // pair the accept action receives below.
                    warningBackSlot = new DismissWarningAction((byte) 2, focusRequester, pendingZoomState);
                    composer.updateRememberedValue(warningBackSlot);
                }
                yu.a(false, (Function0) warningBackSlot, composer, 0, 1);

                // The warning is built like the main panel: a full-size centered box with a glass
                // column inside.
                Modifier warningRootModifier = BindingUtils.fillModifier(fillMaxSize, 0.0F, composer, 1);
                MeasurePolicy warningBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                int warningRootHash = composer.getCompoundKeyHash();
                CompositionLocalMap warningRootLocals = composer.getCurrentCompositionLocalMap();
                Modifier warningRootMaterialized = ComposedModifierKt.materializeModifier(composer, warningRootModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeUtilsKt2.updateIfChanged(setMeasurePolicy, composer, warningBoxPolicy);
                ComposeUtilsKt2.updateIfChanged(setLocalMap, composer, warningRootLocals);
                ComposeUtilsKt2.updateIfChanged(setKeyHash, composer, Integer.valueOf(warningRootHash));
                ComposeUtilsKt2.recordNode(composer, keyHashUpdate);
                ComposeUtilsKt2.updateIfChanged(setModifier, composer, warningRootMaterialized);

                Modifier warningPanelModifier = AppHelpers.glassPanel(460.0F, 0.0F, 28.0F, null, null, composer, 58);
                MeasurePolicy warningColumnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, centerHorizontally, composer, 48);
                int warningColumnHash = composer.getCompoundKeyHash();
                CompositionLocalMap warningColumnLocals = composer.getCurrentCompositionLocalMap();
                Modifier warningColumnMaterialized = ComposedModifierKt.materializeModifier(composer, warningPanelModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeUtilsKt2.updateIfChanged(setMeasurePolicy, composer, warningColumnPolicy);
                ComposeUtilsKt2.updateIfChanged(setLocalMap, composer, warningColumnLocals);
                ComposeUtilsKt2.updateIfChanged(setKeyHash, composer, Integer.valueOf(warningColumnHash));
                ComposeUtilsKt2.recordNode(composer, keyHashUpdate);
                ComposeUtilsKt2.updateIfChanged(setModifier, composer, warningColumnMaterialized);

                String warningTitle = StringResources_androidKt.stringResource(R.string.settings_low_zoom_warning_title, composer, 0);
                TextStyle warningTitleStyle = ((androidx.compose.material3.Typography) composer.consume(localTypography)).getTitleLarge();
                MaterialTextKt.materialText(warningTitle, null, scheme.i, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, warningTitleStyle, 65530, composer, 0, 0);
                SpacerKt.Spacer(SizeModifiersKt.height(baseModifier, 10.0F), composer, 0);
                Object[] warningArgs = new Object[2];
                warningArgs[1] = warningArgs[0] = warningThreshold;
                String warningText = StringResources_androidKt.stringResource(R.string.settings_low_zoom_warning, warningArgs, composer, 0);
                TextStyle warningTextStyle = ((androidx.compose.material3.Typography) composer.consume(localTypography)).getBodyMedium();
                MaterialTextKt.materialText(warningText, null, scheme.j, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, warningTextStyle, 65530, composer, 0, 0);

                String acceptLabel = ComposeText.spacerAndString(20.0F, R.string.settings_low_zoom_accept, composer, composer, baseModifier);
                boolean acceptCallbackChanged = callbackChanged == 32;
                // Rebuilt when the pending value or the callback changes, so accepting always
                // applies the zoom currently pending. For example, a pending 80 yields an action
                // holding 80.
                boolean acceptInvalid = composer.changed(pendingValue) | acceptCallbackChanged;
                Object acceptSlot = composer.rememberedValue();
                if (acceptInvalid || acceptSlot == empty) {
                    // Gets the callback, the pending value, both states and the decrease button's
                    // requester. This gives it all the state the decrease path set up.
                    AcceptZoomAction accept = new AcceptZoomAction(onZoomChange, pendingValue, belowThresholdState, pendingZoomState, focusRequester, (byte) 2);
                    composer.updateRememberedValue(accept);
                    acceptSlot = accept;
                }
                Function0 onAccept = (Function0) acceptSlot;
                // The accept button owns the overlay's own requester, which is the target of the
                // effect launched when the overlay opened.
                Modifier acceptModifier = FocusRequesterModifierKt.focusRequester(baseModifier, acceptFocusRequester);
                Object keyHandlerSlot = composer.rememberedValue();
                if (keyHandlerSlot == empty) {
                    keyHandlerSlot = new RowMapperDispatcher((byte) 9);
                    composer.updateRememberedValue(keyHandlerSlot);
                }
                TvComposeUtilsKt.ActionButton(acceptLabel, onAccept, ol3.z(acceptModifier, (Function1) keyHandlerSlot), null, null, false, false, null, false, composer, 0, 504);
                // Has to close everything the overlay branch opened (its box and column nodes and
                // the replace group above), since nothing else in this branch ends them.
                ComposeText.endNodes(composer, true, true, false);
            }
            // Closes the root box that was opened before the panel.
            composer.endNode();
        } else {
            // Keeps the previous output unchanged when every compared input was reported
            // unchanged.
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // Lets Compose recompose this scope alone by calling the function again with the
            // captured arguments and the original changed bits.
            scopeUpdate.updateScope(new ZoomSettingsRestart(zoomPercent, onZoomChange, onDone, changed));
        }
    }

    /**
     * Shows a settings dialog that previews font families. A remembered map gives each family its
     * own FocusRequester, and the same map is handed to both the focus effect and the dialog
     * content. Dismissal goes to onDismiss, both through the back action and through the dialog
     * itself.
     */
    public static final void FontFamilyPreview(final String appName, final AppFontFamily appFontFamily, final Function1 action, final Function0 onDismiss, Composer composer, final int changed) {
        composer.startRestartGroup(-935555435);
        int changedName = changed | (composer.changed(appName) ? 4 : 2);
        // The font family is compared by its ordinal, so two identical enum constants always count
        // as unchanged.
        boolean familyChanged = composer.changed(appFontFamily.ordinal());
        int minCapacity = 16;
        // Bits 4/2, 32/16 and 256/128 mark appName, the family and action as changed or unchanged.
        // onDismiss is not compared here.
        int changedAppFontFamily = changedName | (familyChanged ? 32 : 16) | (composer.changedInstance(action) ? 256 : 128);
        // With changed=1024 (onDismiss reported unchanged) and all three others unchanged,
        // 1024|2|16|128=1170, and 1170&0x493=1170, so the body is skipped.
        if ((changedAppFontFamily & 0x493) != 1170 || !composer.getSkipping()) {
            fd4 scheme = (fd4) composer.consume(ThemeColors2.defaultScheme);

            Object mapSlot = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (mapSlot == empty) {
                Iterable<AppFontFamily> entries = AppFontFamily.getEntries();
                int capacity = bl3.d0(kb0.Y(entries, 10));
                // Any capacity under 16 is raised to 16. The LinkedHashMap keeps families in the
                // order that getEntries returns them.
                Map<AppFontFamily, FocusRequester> requesters = new LinkedHashMap<>(capacity >= 16 ? capacity : minCapacity);
                for (AppFontFamily family : entries) {
                    requesters.put(family, new FocusRequester());
                }
                // Built only on the first composition, so one requester per family stays stable
                // for as long as this dialog is composed.
                composer.updateRememberedValue(requesters);
                mapSlot = requesters;
            }

            Map map = (Map) mapSlot;
            // Because == binds tighter than |, this reads as "family bit changed" OR "map instance
            // changed". The map is remembered, so in practice only a new family rebuilds the
            // effect.
            boolean effectInvalid = (changedAppFontFamily & 0x70) == 32 | composer.changedInstance(map);
            Object effectSlot = composer.rememberedValue();
            if (effectInvalid || effectSlot == empty) {
                effectSlot = new FontFocusEffect(map, appFontFamily);
                composer.updateRememberedValue(effectSlot);
            }
            // Keyed on Unit, the launched effect starts once when the dialog enters composition.
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) effectSlot, composer, 0);

            Object backSlot = composer.rememberedValue();
            if (backSlot == empty) {
                backSlot = new DismissAction(onDismiss, (byte) 11);
                composer.updateRememberedValue(backSlot);
            }

            yu.a(false, (Function0) backSlot, composer, 0, 1);

            // The content lambda is remembered under a fixed key and captures the scheme, name,
            // family, requester map and action. This lets the preview rows use the same requesters
            // that the focus effect works with.
            SettingsDialogKt.SettingsDialog(
                    onDismiss,
                    false,
                    false,
                    0.0F,
                    ComposableLambdaKt.rememberComposableLambda(-407740960, true, new FontPreviewContent(scheme, appName, appFontFamily, map, action), composer, 54),
                    composer,
                    24582,
                    14
            );
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope wrapper = composer.endRestartGroup();
        if (wrapper != null) {
            // Re-invokes the preview with the same arguments when only this scope needs
            // recomposition.
            wrapper.updateScope(new FontFamilyPreviewRestart(appName, appFontFamily, action, onDismiss, changed));
        }
    }

    /**
     * settings must not be null. A null mode gives the follow label, and "MANUAL" gives the
     * formatted catchupOffsetMin, using 0 when that value is null. Any other mode, including a
     * different letter case, gives the device label.
     */
    public static final String livePrerollLabel(final SourceEntity settings, Composer composer) {
        // catchupTimezone selects the label mode; a null value takes the follow branch.
        String mode = settings.catchupTimezone;
        int fallback = 0;
        int labelRes;
        int groupKey;
        if (mode == null) {
            labelRes = R.string.settings_live_preroll_follow;
            // Each outcome has its own group key, so the slot table does not mix groups when the
            // mode switches between branches.
            groupKey = -819501868;
        } else {
            if (mode.equals("MANUAL")) {
                // This branch opens and closes an empty group under its own key, which keeps group
                // structure consistent with the other two branches.
                composer.startReplaceGroup(-819498293);
                composer.endReplaceGroup();
                Integer value = settings.catchupOffsetMin;
                // catchupOffsetMin is read only in the MANUAL case; the other modes ignore it.
                return formatUtcOffset(value != null ? value.intValue() : fallback);
            }
            labelRes = R.string.settings_device;
            groupKey = -819496345;
        }
        // Both non-manual branches go through one call that takes the branch's group key and
        // string resource.
        return ComposeText.groupedString(composer, groupKey, labelRes, composer, false);
    }

    /**
     * Draws one settings card: a layered glass card with 12 corner radius and start-centered
     * content made of the title and icon. isOfficial is passed both to the card and to the
     * content.
     */
    public static final void SettingsCard(final String title, final String icon, final boolean isOfficial, final Modifier modifier, final Function0 onClick, Composer composer, final int changed) {
        int changedModifier2;
        composer.startRestartGroup(472464475);
        int changedTitle = changed;
        // Each argument is compared only when the caller left its two bits at zero. Bits the
        // caller already supplied are trusted as given.
        if ((changed & 6) == 0) {
            changedTitle |= composer.changed(title) ? 4 : 2;
        }
        int changed2 = changedTitle;

        if ((changed & 48) == 0) {
            changed2 |= composer.changed(icon) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            changed2 |= composer.changed(isOfficial) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            changed2 |= composer.changed(modifier) ? 2048 : 1024;
        }
        changedModifier2 = changed2;
        if ((changed & 24576) == 0) {
            changedModifier2 |= composer.changedInstance(onClick) ? 16384 : 8192;
        }
        // Skipping needs all five arguments reported unchanged: 2|16|128|1024|8192=9362, and
        // 9362&9363 equals 9362.
        if ((changedModifier2 & 9363) != 9362 || !composer.getSkipping()) {
            // The same scheme object the other functions here read from defaultScheme, despite the
            // local name; it goes to the card content.
            fd4 typography = ((fd4) composer.consume(ThemeColors2.defaultScheme));
            // The bits for onClick, modifier and isOfficial are shifted into the first three
            // parameter slots of the card call. For example, unchanged values give 8192>>12&0xE=2,
            // 1024>>6&0x70=16 and 128&0x380=128, so 146 is forwarded.
            ContextChecks.CardWithLayers2(onClick,
                    modifier,
                    isOfficial,
                    false,
                    null,
                    od5.b(12.0f),
                    0L,
                    0L,
                    0L,
                    0.0f,
                    0,
                    GlassSurface.CARDS,
                    0.0f,
                    0.0f,
                    false,
                    false,
                    null,
                    false,
                    Alignment.Companion.getCenterStart(),
                    ComposableLambdaKt.rememberComposableLambda(1619150572, true, new SettingsCardContent(isOfficial, typography, title, icon), composer, 54),
                    composer,
                    changedModifier2 >> 12 & 0xE | changedModifier2 >> 6 & 0x70 | changedModifier2 & 0x380,
                    905969712,
                    260056);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();

        if (scopeUpdate != null) {
            // Captures all five arguments and the original changed bits so the card can recompose
            // by itself.
            scopeUpdate.updateScope(new SettingsCardRestart(title, icon, isOfficial, modifier, onClick, changed));
        }
    }

    /**
     * Maps each of the three known tones to a pair of colors built from two scheme fields. It
     * reads a composition local, so it must be called during composition. A null tileTone makes
     * the switch throw NullPointerException.
     */
    public static final Pair tileToneColors(final TileTone tileTone, Composer composer) {
        fd4 scheme = ((fd4) composer.consume(ThemeColors2.defaultScheme));
        switch (tileTone) {
            case PRIMARY:
                return new Pair(ColorValuesKt.boxColor(scheme.o), ColorValuesKt.boxColor(scheme.p));
            case SECONDARY:
                return new Pair(ColorValuesKt.boxColor(scheme.z), ColorValuesKt.boxColor(scheme.i));
            case TERTIARY:
                return new Pair(ColorValuesKt.boxColor(scheme.f), ColorValuesKt.boxColor(scheme.j));
            default:
                yg.j();
                return null;
        }
    }
}
