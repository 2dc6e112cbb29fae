/*
 * Draws four settings screens through the raw Compose Composer API: a history-clearing dialog, a
 * colored tile label, a dialog that steps an EPG time offset inside a range, and a status text
 * line. Each function folds the changed state of its parameters into a dirty mask, skips its body
 * when that mask shows nothing changed and the composer allows skipping, and otherwise emits its
 * layout nodes by hand and reads cached callbacks from the slot table. The history dialog keeps
 * one remembered MutableState that switches it between a list of scopes and a confirmation step.
 * Slots are read positionally, so the order of rememberedValue calls must stay the same on every
 * pass. StatusText reads the static defaultTextStyle font family at each composition.
 */
package tv.own.owntv.features.shell.components;

import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.foundation.layout.SizeKt;
import unnamed.SizeModifiersKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.material3.TypographyKt;
import unnamed.MaterialTextKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Alignment.Vertical;
import androidx.compose.ui.Alignment.Horizontal;
import androidx.compose.runtime.CompositionLocalMap;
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
import java.util.List;
import tv.own.owntv.ui.components.OwnTVButtonStyle;
import unnamed.ad5;
import unnamed.ae5;
import unnamed.LayoutElements;
import unnamed.FocusRequestEffect;
import unnamed.e4;
import unnamed.er2;
import androidx.compose.ui.text.font.FontFamily;
import unnamed.fd4;
import unnamed.gd4;
import static tv.own.owntv.features.shell.components.SettingsComponents6.tileToneColors;
import kotlin.Unit;
import unnamed.im6;
import static tv.own.owntv.features.shell.components.SettingsComponents3.AdjustmentButton;
import unnamed.ColorValuesKt;
import unnamed.mo0;
import unnamed.DismissCallback;
import androidx.compose.foundation.shape.RoundedCornerShape;
import unnamed.od5;
import unnamed.ol3;
import kotlin.Pair;
import androidx.compose.ui.text.font.FontWeight;
import unnamed.wb4;
import unnamed.wq2;
import unnamed.y02;
import unnamed.y5;
import unnamed.yg;
import kotlin.ranges.IntRange;
import unnamed.yu;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Settings dialogs and labels. Each function takes the composer and the caller's changed bits as
 * its last two arguments, builds dirty from them, and ends by storing itself with its original
 * arguments in the scope from composer.endRestartGroup().
 */
public abstract class SettingsComponents4 {
    public static ProvidableCompositionLocal compositionLocal;
    public static List entries;
    /**
     * Font family passed as an argument to materialText by StatusText; being a mutable static,
     * whatever value it holds when StatusText composes is the one used.
     */
    public static FontFamily defaultTextStyle;

    /**
     * Shows one of two views: while no scope is picked it lists the scope choices plus cancel, and
     * once one is picked it shows a confirmation whose yes action is built from onClear and that
     * scope.
     */
    public static final void ClearHistoryDialog(Function1 onClear, Function0 onDismiss, Composer composer, int changed) {
        // getClass() throws NullPointerException when either callback is null, so a null argument
        // fails here before any group is started.
        onClear.getClass();
        onDismiss.getClass();
        composer.startRestartGroup(1003889342);
        // Only onClear is folded into dirty, as 4 when its instance changed and 2 otherwise;
        // onDismiss is tested on its own further down. For example, changed = 0 with a new onClear
        // gives dirty = 4.
        int dirty = changed | (composer.changedInstance(onClear) ? 4 : 2);
        // The body is skipped only when dirty & 0x13 equals 18. That requires bit 1 clear, the
        // onClear bits at 2 (composer.changedInstance returned false) and bit 16 set by the caller. For example,
        // changed = 16 with h false gives dirty = 18, so composer.skipToGroupEnd() runs instead.
        if ((dirty & 0x13) != 18 || !composer.getSkipping()) {
            // Read once per pass; its fields i and j are reused as the color arguments of the
            // title and body texts in both views.
            fd4 materialTheme = (fd4) composer.consume(gd4.a);
            // The first rememberedValue call returns the slot for the selection state; it equals
            // the empty marker only on first composition, when the state starts as null so the
            // list view is shown.
            Object stateObj = composer.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            if (stateObj == emptyMarker) {
                stateObj = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(stateObj);
            }
            // Scope picked for clearing; null while the scope list is shown
            MutableState selectedScope = (MutableState) stateObj;
            // Second slot: the focus requester shared by both views. It is attached to the cancel
            // call in the list view and to the no call in the confirmation view.
            Object focusObj = composer.rememberedValue();
            FocusRequester focus = (FocusRequester) (focusObj == emptyMarker ? wb4.g(composer) : focusObj);
            HistoryScope historyScope = (HistoryScope) selectedScope.getValue();
            // Third slot: the effect object, built once around focus and tag 2 and kept for the
            // life of this composition.
            Object focusEffect = composer.rememberedValue();
            if (focusEffect == emptyMarker) {
                focusEffect = new FocusRequestEffect(focus, null, (byte) 2);
                composer.updateRememberedValue(focusEffect);
            }
            // Keyed on the selected scope, so the remembered effect is relaunched each time the
            // view switches, for example from null to a picked scope and back to null after no.
            EffectsKt.LaunchedEffect(historyScope, (Function2) focusEffect, composer, 0);
            boolean dismissChanged = composer.changedInstance(onDismiss);
            Object backAction = composer.rememberedValue();
            // Fourth slot: the back action. Reading it before checking changedInstance would shift
            // slot order, so the check result is taken first and only then the slot is read.
            if (dismissChanged || backAction == emptyMarker) {
                // The back action is given both onDismiss and selectedScope. It is rebuilt whenever
                // onDismiss changes, so it keeps the current onDismiss.
                backAction = new ResetSelectionAction(onDismiss, selectedScope, (byte) 1);
                composer.updateRememberedValue(backAction);
            }
            yu.a(false, (Function0) backAction, composer, 0, 1);
            Modifier fillModifier = e4.d(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), 0.0F, composer, 1);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int boxKey = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, fillModifier);
            ComposeUiNode.Companion.getClass();
            // Each layout node follows one sequence: startReusableNode, createNode on first
            // insertion or useNode when recomposing, then measure policy, resolved locals,
            // compound key hash and modifier, each applied only when it differs from what the node
            // holds. Every startReusableNode needs a matching endNode.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            // The same node factory is reused for the nested column and row nodes below.
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeUtilsKt2.updateIfChanged(setPolicy, composer, boxPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeUtilsKt2.updateIfChanged(setLocals, composer, boxLocals);
            Integer boxKeyValue = boxKey;
            Function2 setKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeUtilsKt2.updateIfChanged(setKey, composer, boxKeyValue);
            Function1 applyKey = y5.H;
            ComposeUtilsKt2.recordNode(composer, applyKey);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeUtilsKt2.updateIfChanged(setModifier, composer, boxModifier);
            Modifier cardModifier = mo0.s(460.0F, 0.0F, 28.0F, null, null, composer, 58);
            Alignment.Horizontal centerAlignment = Alignment.Companion.getCenterHorizontally();
            // The column stacks its children from the top and centers them horizontally inside the
            // box.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerAlignment, composer, 48);
            int columnKey = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, cardModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtilsKt2.updateIfChanged(setPolicy, composer, columnPolicy);
            ComposeUtilsKt2.updateIfChanged(setLocals, composer, columnLocals);
            ComposeUtilsKt2.updateIfChanged(setKey, composer, Integer.valueOf(columnKey));
            ComposeUtilsKt2.recordNode(composer, applyKey);
            ComposeUtilsKt2.updateIfChanged(setModifier, composer, columnModifier);
            // Read again after the effect; within one pass it holds the same value as
            // historyScope.
            HistoryScope pendingScope = (HistoryScope) selectedScope.getValue();
            Modifier baseModifier = Modifier.Companion;
            // The two views use replace groups with different keys, so switching views drops the
            // slots of the view being left, including its remembered actions.
            if (pendingScope == null) {
                composer.startReplaceGroup(1437571216);
                String title = StringResources_androidKt.stringResource(R.string.settings_clear_history, composer, 0);
                ProvidableCompositionLocal typographyLocal = TypographyKt.getLocalTypography();
                TextStyle titleStyle = ((androidx.compose.material3.Typography) composer.consume(typographyLocal)).getTitleLarge();
                MaterialTextKt.materialText(title, null, materialTheme.i, 0L, null, null, 0L, 3, 0L, 0, false, 0, 0, null, titleStyle, 65018, composer, 0, 0);
                String description = wb4.j(8.0F, R.string.settings_choose_history, composer, composer, baseModifier);
                TextStyle bodyStyle = ((androidx.compose.material3.Typography) composer.consume(typographyLocal)).getBodyMedium();
                MaterialTextKt.materialText(description, null, materialTheme.j, 0L, null, null, 0L, 3, 0L, 0, false, 0, 0, null, bodyStyle, 65018, composer, 0, 0);
                String cancelText = wb4.j(20.0F, R.string.common_cancel, composer, composer, baseModifier);
                // SECONDARY is passed to the cancel, live, movies and series calls; the
                // all-history call further down passes null in that position instead.
                OwnTVButtonStyle style = OwnTVButtonStyle.SECONDARY;
                // The focus modifier is attached only here in the list view, so the relaunched
                // effect targets this call's element.
                er2.g(cancelText, onDismiss, FocusRequesterModifierKt.focusRequester(SizeKt.fillMaxWidth(baseModifier, 1.0F), focus), style, null, false, false, null,
                        false, composer, 3120, 496);
                String liveText = wb4.j(10.0F, R.string.settings_history_live, composer, composer, baseModifier);
                Modifier liveModifier = SizeKt.fillMaxWidth(baseModifier, 1.0F);
                // Each of the four choice actions captures only selectedScope, which is itself
                // remembered and stable, so each is built on first composition and then reused
                // unchanged.
                Object liveAction = composer.rememberedValue();
                if (liveAction == emptyMarker) {
                    // The byte tag is the only difference between the four choice actions: 0 here,
                    // then 1, 2 and 3 for movies, series and all history.
                    liveAction = new SetTabAction(selectedScope, (byte) 0);
                    composer.updateRememberedValue(liveAction);
                }
                er2.g(liveText, (Function0) liveAction, liveModifier, style, null, false, false, null, false, composer, 3504,
                        496);
                String moviesText = wb4.j(8.0F, R.string.settings_history_movies, composer, composer, baseModifier);
                Modifier moviesModifier = SizeKt.fillMaxWidth(baseModifier, 1.0F);
                Object moviesAction = composer.rememberedValue();
                if (moviesAction == emptyMarker) {
                    moviesAction = new SetTabAction(selectedScope, (byte) 1);
                    composer.updateRememberedValue(moviesAction);
                }
                er2.g(moviesText, (Function0) moviesAction, moviesModifier, style, null, false, false, null, false, composer,
                        3504, 496);
                String seriesText = wb4.j(8.0F, R.string.settings_history_series, composer, composer, baseModifier);
                Modifier seriesModifier = SizeKt.fillMaxWidth(baseModifier, 1.0F);
                Object seriesAction = composer.rememberedValue();
                if (seriesAction == emptyMarker) {
                    seriesAction = new SetTabAction(selectedScope, (byte) 2);
                    composer.updateRememberedValue(seriesAction);
                }
                er2.g(seriesText, (Function0) seriesAction, seriesModifier, style, null, false, false, null, false, composer,
                        3504, 496);
                String allText = wb4.j(8.0F, R.string.settings_all_history, composer, composer, baseModifier);
                Object allAction = composer.rememberedValue();
                if (allAction == emptyMarker) {
                    allAction = new SetTabAction(selectedScope, (byte) 3);
                    composer.updateRememberedValue(allAction);
                }
                // Unlike the three calls above, this one passes no style and different flag words,
                // 432 and 504 rather than 3504 and 496.
                er2.g(allText, (Function0) allAction, SizeKt.fillMaxWidth(baseModifier, 1.0F), null, null, false, false, null, false,
                        composer, 432, 504);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1439164988);
                // The confirmation title is formatted with the resolved label string of the picked
                // scope, obtained from pendingScope.getLabelRes().
                String title = StringResources_androidKt.stringResource(R.string.settings_clear_history_confirm, new Object[]{StringResources_androidKt.stringResource(pendingScope.getLabelRes(), composer, 0)}, composer, 0);
                ProvidableCompositionLocal typographyLocal = TypographyKt.getLocalTypography();
                TextStyle titleStyle = ((androidx.compose.material3.Typography) composer.consume(typographyLocal)).getTitleLarge();
                MaterialTextKt.materialText(title, null, materialTheme.i, 0L, null, null, 0L, 3, 0L, 0, false, 0, 0, null, titleStyle, 65018, composer, 0, 0);
                String warning = wb4.j(8.0F, R.string.settings_cannot_undo, composer, composer, baseModifier);
                TextStyle bodyStyle = ((androidx.compose.material3.Typography) composer.consume(typographyLocal)).getBodyMedium();
                MaterialTextKt.materialText(warning, null, materialTheme.j, 0L, null, null, 0L, 3, 0L, 0, false, 0, 0, null, bodyStyle, 65018, composer, 0, 0);
                // A 24-unit spacer separates the warning text from the button row below.
                SpacerKt.Spacer(SizeModifiersKt.height(baseModifier, 24.0F), composer, 0);
                // The row spaces its two calls 16 units apart and aligns them to the top.
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(LayoutElements.spacedBy(16.0F), Alignment.Companion.getTop(), composer, 6);
                int rowKey = composer.getCompoundKeyHash();
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, baseModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeUtilsKt2.updateIfChanged(setPolicy, composer, rowPolicy);
                ComposeUtilsKt2.updateIfChanged(setLocals, composer, rowLocals);
                ComposeUtilsKt2.updateIfChanged(setKey, composer, Integer.valueOf(rowKey));
                ComposeUtilsKt2.recordNode(composer, applyKey);
                ComposeUtilsKt2.updateIfChanged(setModifier, composer, rowModifier);
                String noText = StringResources_androidKt.stringResource(R.string.settings_no, composer, 0);
                OwnTVButtonStyle style = OwnTVButtonStyle.SECONDARY;
                Modifier noModifier = FocusRequesterModifierKt.focusRequester(baseModifier, focus);
                Object noAction = composer.rememberedValue();
                // Captures only selectedScope, so like the choice actions it is built once per
                // entry into this view.
                if (noAction == emptyMarker) {
                    noAction = new ClearScopeAction(selectedScope, (byte) 14);
                    composer.updateRememberedValue(noAction);
                }
                er2.g(noText, (Function0) noAction, noModifier, style, null, false, false, null, false, composer, 3120, 496);
                String yesText = StringResources_androidKt.stringResource(R.string.settings_yes_clear, composer, 0);
                // The single | is deliberate: unlike ||, both sides always run, so composer.changed is
                // called on every pass even when the onClear test is already true. Here (dirty &
                // 0xe) == 4 means the onClear bits hold 4, the value set when composer.changedInstance(onClear)
                // returned true.
                boolean invalid = (dirty & 0xe) == 4 | composer.changed(pendingScope.ordinal());
                Object yesAction = composer.rememberedValue();
                // Rebuilt when onClear changed or when the scope ordinal differs from the last
                // pass. For example, after picking one scope, pressing no and picking another, the
                // ordinal check makes the cached action hold the new scope.
                if (invalid || yesAction == emptyMarker) {
                    yesAction = new MultiStepAction(onClear, pendingScope, (byte) 0);
                    composer.updateRememberedValue(yesAction);
                }
                // No modifier is passed here, so focus stays on the no call placed before it.
                er2.g(yesText, (Function0) yesAction, null, null, null, false, false, null, false, composer, 0, 508);
                // Closes the row node opened in this branch before its replace group ends.
                composer.endNode();
                composer.endReplaceGroup();
            }
            // The two remaining endNode calls close the column and then the box, in reverse order
            // of opening.
            composer.endNode();
            composer.endNode();
        } else {
            // Nothing is emitted or read from the slot table here; the composer reuses the group
            // as it was.
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // This passes the caller's changed, not dirty, so the next run recomputes the argument
            // bits itself. Nothing is set when composer.endRestartGroup() returns null.
            scopeUpdateScope.updateScope(new SettingsDialogRestart(onClear, onDismiss, changed, (byte) 0));
        }
    }

    /**
     * Dirty takes 4 or 2 for text and 32 or 16 for the tone ordinal. With both unchanged dirty =
     * 18, which passes the skip test; with the text unchanged and the tone changed, dirty = 2 | 32
     * = 34, and 34 & 0x13 = 2, so the body runs.
     */
    public static final void TileLabel(String text, TileTone tone, Composer composer, int changed) {
        composer.startRestartGroup(-1152210506);
        // The tone is compared by ordinal, so any two tones with the same ordinal count as
        // unchanged.
        int dirty = changed | (composer.changed(text) ? 4 : 2) | (composer.changed(tone.ordinal()) ? 32 : 16);
        if ((dirty & 0x13) != 18 || !composer.getSkipping()) {
            // The pair's first color is applied in the modifier chain together with the rounded
            // shape, and its second color is passed as the text color.
            Pair colors = tileToneColors(tone, composer);
            long backgroundColor = ColorValuesKt.unboxColor(colors.getFirst());
            long textColor = ColorValuesKt.unboxColor(colors.getSecond());
            TextStyle labelHeading = ((androidx.compose.material3.Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelMedium();
            FontWeight weight = y02.p;
            // Built on each composition of the body, with an 8-unit radius, and used in the
            // modifier chain below.
            RoundedCornerShape shape = od5.b(8.0F);
            MaterialTextKt.materialText(text, wq2.P(ol3.o(wq2.m(Modifier.Companion, shape), backgroundColor, ad5.b), 12.0F, 6.0F), textColor, 0L, weight, null, 0L, 0, 0L, 0, false, 0, 0, null, labelHeading, 65496, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // Tag 1 here; the other functions in this file use 0, 8 and 2 with the same restart
            // class.
            scopeUpdateScope.updateScope(new SettingsDialogRestart(text, tone, changed, (byte) 1));
        }
    }

    /**
     * Dirty takes 4 or 2 for offsetMinutes, 32 or 16 for range, 256 or 128 for onAdjust and 2048
     * or 1024 for onReset. onDone is not folded in and is tested separately when the back action
     * is cached.
     */
    public static final void EpgOffsetDialog(int offsetMinutes, IntRange range, Function1 onAdjust, Function0 onReset, Function0 onDone,
            Composer composer, int changed) {
        composer.startRestartGroup(-1031716521);
        int dirty = changed | (composer.changed(offsetMinutes) ? 4 : 2) | (composer.changedInstance(range) ? 32 : 16)
                | (composer.changedInstance(onAdjust) ? 256 : 128) | (composer.changedInstance(onReset) ? 2048 : 1024);
        // The mask 0x2493 keeps bit 1, the four unchanged markers 2, 16, 128 and 1024, and bit
        // 8192 from the caller. With all four unchanged and changed = 8192, dirty = 9362 and the
        // body may skip; if range changed, 32 replaces 16 and the masked value drops to 9346.
        if ((dirty & 0x2493) != 9362 || !composer.getSkipping()) {
            fd4 materialTheme = (fd4) composer.consume(gd4.a);
            // Two focus requesters take the first two slots: initialFocus is attached to the
            // decrease button and doneFocus to the done call, and doneFocus is also handed to the
            // reset action.
            Object focusObj = composer.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            FocusRequester initialFocus = (FocusRequester) (focusObj == emptyMarker ? wb4.g(composer) : focusObj);
            Object doneFocusObj = composer.rememberedValue();
            FocusRequester doneFocus = (FocusRequester) (doneFocusObj == emptyMarker ? wb4.g(composer) : doneFocusObj);
            Object focusEffect = composer.rememberedValue();
            if (focusEffect == emptyMarker) {
                focusEffect = new FocusRequestEffect(initialFocus, null, (byte) 3);
                composer.updateRememberedValue(focusEffect);
            }
            // Keyed on Unit, so the effect runs once per entry into composition rather than
            // whenever the offset changes.
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) focusEffect, composer, 0);
            boolean doneChanged = composer.changedInstance(onDone);
            Object backAction = composer.rememberedValue();
            // Rebuilt whenever onDone changes, so the back action holds the current onDone rather
            // than the one from first composition.
            if (doneChanged || backAction == emptyMarker) {
                backAction = new DismissCallback(onDone, (byte) 15);
                composer.updateRememberedValue(backAction);
            }
            yu.a(false, (Function0) backAction, composer, 0, 1);
            Modifier fillModifier = e4.d(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), 0.0F, composer, 1);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int boxKey = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, fillModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeUtilsKt2.updateIfChanged(setPolicy, composer, boxPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeUtilsKt2.updateIfChanged(setLocals, composer, boxLocals);
            Integer boxKeyValue = boxKey;
            Function2 setKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeUtilsKt2.updateIfChanged(setKey, composer, boxKeyValue);
            Function1 applyKey = y5.H;
            ComposeUtilsKt2.recordNode(composer, applyKey);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeUtilsKt2.updateIfChanged(setModifier, composer, boxModifier);
            Modifier cardModifier = mo0.s(480.0F, 0.0F, 28.0F, null, null, composer, 58);
            Alignment.Horizontal centerAlignment = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerAlignment, composer, 48);
            int columnKey = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, cardModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtilsKt2.updateIfChanged(setPolicy, composer, columnPolicy);
            ComposeUtilsKt2.updateIfChanged(setLocals, composer, columnLocals);
            ComposeUtilsKt2.updateIfChanged(setKey, composer, Integer.valueOf(columnKey));
            ComposeUtilsKt2.recordNode(composer, applyKey);
            ComposeUtilsKt2.updateIfChanged(setModifier, composer, columnModifier);
            // The title flags word here is 65530, unlike the 65018 used for the body texts.
            String title = StringResources_androidKt.stringResource(R.string.content_epg_time_offset, composer, 0);
            ProvidableCompositionLocal typographyLocal = TypographyKt.getLocalTypography();
            TextStyle titleStyle = ((androidx.compose.material3.Typography) composer.consume(typographyLocal)).getTitleLarge();
            MaterialTextKt.materialText(title, null, materialTheme.i, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, titleStyle, 65530, composer, 0, 0);
            Modifier baseModifier = Modifier.Companion;
            String description = wb4.j(6.0F, R.string.settings_epg_offset_dialog_description, composer, composer,
                    baseModifier);
            TextStyle bodyStyle = ((androidx.compose.material3.Typography) composer.consume(typographyLocal)).getBodyMedium();
            MaterialTextKt.materialText(description, null, materialTheme.j, 0L, null, null, 0L, 3, 0L, 0, false, 0, 0, null, bodyStyle, 65018, composer, 0, 0);
            SpacerKt.Spacer(SizeModifiersKt.height(baseModifier, 22.0F), composer, 0);
            Alignment.Vertical verticalCenter = Alignment.Companion.getCenterVertically();
            // The adjust row spaces the decrease button, value and increase button 20 units apart
            // and centers them vertically.
            MeasurePolicy adjustRowPolicy = RowKt.rowMeasurePolicy(LayoutElements.spacedBy(20.0F), verticalCenter, composer, 54);
            int adjustRowKey = composer.getCompoundKeyHash();
            CompositionLocalMap adjustRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier adjustRowModifier = ComposedModifierKt.materializeModifier(composer, baseModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtilsKt2.updateIfChanged(setPolicy, composer, adjustRowPolicy);
            ComposeUtilsKt2.updateIfChanged(setLocals, composer, adjustRowLocals);
            ComposeUtilsKt2.updateIfChanged(setKey, composer, Integer.valueOf(adjustRowKey));
            ComposeUtilsKt2.recordNode(composer, applyKey);
            ComposeUtilsKt2.updateIfChanged(setModifier, composer, adjustRowModifier);
            // Uses <= so an offset already below the range also counts; for example, with a range
            // of -120..120 an offset of -120 or -150 gives true.
            boolean atMinimum = offsetMinutes <= range.getFirst();
            Modifier decreaseModifier = FocusRequesterModifierKt.focusRequester(baseModifier, initialFocus);
            // 0x380 covers the onAdjust bits (128, 256, 512). A value of exactly 256 means
            // composer.changedInstance(onAdjust) returned true, and both the decrease and increase actions are
            // then rebuilt around the current onAdjust.
            boolean adjustChanged = (dirty & 0x380) == 256;
            Object decreaseAction = composer.rememberedValue();
            if (adjustChanged || decreaseAction == emptyMarker) {
                decreaseAction = new EpgOffsetStep(onAdjust, (byte) 26);
                composer.updateRememberedValue(decreaseAction);
            }
            // The decrease label is an en dash rather than a hyphen; this call also receives the
            // initial focus modifier, while the increase call passes null there.
            AdjustmentButton("\u2013", false, atMinimum, decreaseModifier, (Function0) decreaseAction, composer, 6, 2);
            // The label text comes from SettingsComponents7.EpgShiftLabel for the current offset.
            String shiftText = SettingsComponents7.EpgShiftLabel(offsetMinutes, composer);
            TextStyle valueStyle = ((androidx.compose.material3.Typography) composer.consume(typographyLocal)).getHeadlineMedium();
            long valueColor = materialTheme.m;
            // The fixed 150-unit width keeps the value's space constant, so the buttons on each
            // side stay in place as the label length changes.
            MaterialTextKt.materialText(shiftText, SizeModifiersKt.width(baseModifier, 150.0F), valueColor, 0L, null, null, 0L, 3, 0L, 0, false, 0, 0, null, valueStyle, 65016, composer, 0, 0);
            // Mirrors the minimum test: an offset at or above range.getLast() gives true,
            // including values already past the top.
            boolean atMaximum = offsetMinutes >= range.getLast();
            Object increaseAction = composer.rememberedValue();
            // Shares adjustChanged with the decrease action, so both are rebuilt together around
            // the same onAdjust; the tags 26 and 27 are their only difference.
            if (adjustChanged || increaseAction == emptyMarker) {
                increaseAction = new EpgOffsetStep(onAdjust, (byte) 27);
                composer.updateRememberedValue(increaseAction);
            }
            AdjustmentButton("+", false, atMaximum, null, (Function0) increaseAction, composer, 6, 10);
            e4.s(composer, true, baseModifier, 24.0F, composer);
            // The button row fills the card width and spaces its calls 12 units apart.
            Modifier buttonRowFill = SizeKt.fillMaxWidth(baseModifier, 1.0F);
            MeasurePolicy buttonRowPolicy = RowKt.rowMeasurePolicy(LayoutElements.spacedBy(12.0F), Alignment.Companion.getTop(), composer, 6);
            int buttonRowKey = composer.getCompoundKeyHash();
            CompositionLocalMap buttonRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier buttonRowModifier = ComposedModifierKt.materializeModifier(composer, buttonRowFill);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtilsKt2.updateIfChanged(setPolicy, composer, buttonRowPolicy);
            ComposeUtilsKt2.updateIfChanged(setLocals, composer, buttonRowLocals);
            ComposeUtilsKt2.updateIfChanged(setKey, composer, Integer.valueOf(buttonRowKey));
            ComposeUtilsKt2.recordNode(composer, applyKey);
            ComposeUtilsKt2.updateIfChanged(setModifier, composer, buttonRowModifier);
            // The reset button is only shown while an offset is set
            if (offsetMinutes != 0) {
                // This group and the empty one in the else branch use different keys, so changing
                // from a nonzero offset to zero drops the reset slots instead of misreading them.
                composer.startReplaceGroup(305305738);
                String resetText = StringResources_androidKt.stringResource(R.string.common_reset, composer, 0);
                OwnTVButtonStyle style = OwnTVButtonStyle.SECONDARY;
                Modifier resetModifier = ae5.a(baseModifier, 1.0F);
                // 0x1c00 covers the onReset bits; 2048 means composer.changedInstance(onReset)
                // returned true, so the cached reset action is replaced.
                boolean resetChanged = (dirty & 0x1c00) == 2048;
                Object resetAction = composer.rememberedValue();
                if (resetChanged || resetAction == emptyMarker) {
                    // doneFocus is remembered, so only an onReset change forces a new action.
                    // Reaching an offset of 0 removes this call on the next pass, and the done
                    // call remains.
                    resetAction = new ResetThenFocusAction(onReset, doneFocus, (byte) 10);
                    composer.updateRememberedValue(resetAction);
                }
                er2.g(resetText, (Function0) resetAction, resetModifier, style, null, false, false, null, false, composer,
                        3072, 496);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(305592674);
                composer.endReplaceGroup();
            }
            // onDone is passed directly rather than through a remembered wrapper, and doneFocus is
            // attached here.
            er2.g(StringResources_androidKt.stringResource(R.string.common_done, composer, 0), onDone, FocusRequesterModifierKt.focusRequester(ae5.a(baseModifier, 1.0F), doneFocus), null,
                    null, false, false, null, false, composer, 48, 504);
            wb4.w(composer, true, true, true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // Stores all five arguments with the caller's changed and tag 8, so a later restart
            // reruns this dialog with the same inputs.
            scopeUpdateScope.updateScope(new SettingsDialogRestart(offsetMinutes, range, onAdjust, onReset, onDone, changed, (byte) 8));
        }
    }

    /**
     * Dirty takes 4 or 2 for text and 32 or 16 for isError, and uses the same 0x13 == 18 skip test
     * as TileLabel.
     */
    public static final void StatusText(String text, boolean isError, Composer composer, int changed) {
        composer.startRestartGroup(-913914445);
        int dirty = changed | (composer.changed(text) ? 4 : 2) | (composer.changed(isError) ? 32 : 16);
        if ((dirty & 0x13) != 18 || !composer.getSkipping()) {
            fd4 materialTheme = (fd4) composer.consume(gd4.a);
            FontWeight weight = y02.p;
            long fontSize = im6.d(13);
            long letterSpacing = im6.c(0.13);
            // An error takes theme field m, the same field EpgOffsetDialog uses for its offset
            // value; otherwise field j is used, as for the dialogs' body text.
            long color = isError ? materialTheme.m : materialTheme.j;
            int flags = dirty & 0xe | 0xdb0c00;
            // Size, weight, letter spacing and the static font family are passed as separate
            // arguments rather than through a TextStyle; the style position is null here.
            MaterialTextKt.materialText(text, null, color, fontSize, weight, defaultTextStyle, letterSpacing, 0, 0L, 2, false, 1, 0, null, null, 120594, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // Tag 2 with the caller's changed, so a restart recomputes the text and isError bits
            // from scratch.
            scopeUpdateScope.updateScope(new SettingsDialogRestart(text, isError, changed, (byte) 2));
        }
    }
}
