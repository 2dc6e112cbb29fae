/*
 * Builds three settings composables directly against the Compose Composer: a hex colour editor in
 * an overlay dialog, a row of boxes previewing a VOD layout, and a font size panel that switches
 * to a font family picker. Each one opens a restart group and compares its parameters with the
 * previous composition to decide whether it may skip its body. It then closes the group by
 * registering a restart object that replays the call with the same arguments. Remembered state
 * lives in slots that are read back in the order they were written, so every composition must
 * request them in the same order. The font panel edits a remembered copy of PaletteSettings, and
 * its settings callback reaches only the Apply button's handler and the restart objects.
 */
package tv.own.owntv.features.shell.components;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import unnamed.MaterialTextKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import android.graphics.Color;

import com.guidetv.app.direct.R;
import tv.own.owntv.core.settings.SettingsRepository;
import tv.own.owntv.core.theme.AppFontFamily;
import tv.own.owntv.ui.components.OwnTVButtonStyle;
import androidx.compose.ui.Alignment;
import unnamed.AppHelpers;
import unnamed.z45;
import unnamed.Arrangement;
import unnamed.BindingUtils;
import androidx.compose.ui.graphics.Shape;
import unnamed.BrushFactory;
import unnamed.BuildersKt;
import unnamed.Closer2;
import unnamed.ColorPaletteKt;
import androidx.compose.foundation.layout.BoxKt;
import unnamed.ComposeText;
import androidx.compose.foundation.layout.RowKt;
import unnamed.ComposeUtilsKt2;
import unnamed.CursorColumns;
import unnamed.DefaultsHolder3;
import unnamed.DelayKt;
import unnamed.OverlayDialogKt;
import unnamed.DismissAction;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnKt;
import unnamed.FocusHighlightSettingsContent;
import unnamed.FocusRequestEffect;
import androidx.compose.ui.focus.FocusRequester;
import unnamed.HorizontalBias;
import androidx.compose.material3.TypographyKt;
import unnamed.Logger2;
import unnamed.MathUtils;
import unnamed.ModifiersKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import unnamed.Objects2;
import unnamed.Arrangements;
import unnamed.fd4;
import unnamed.PaletteSettings;
import unnamed.RequestFactory;
import unnamed.ResultKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import unnamed.ColorValuesKt;
import unnamed.Spacing;
import unnamed.StateEqualityPolicy;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.text.TextStyle;
import unnamed.ThemeColors2;
import unnamed.GradientColorsKt;
import unnamed.TvComposeUtilsKt;
import unnamed.TypeTag;
import androidx.compose.material3.Typography;
import kotlin.Unit;
import unnamed.WeightModifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

/**
 * Static holder for the composables below; being abstract, it is never instantiated.
 */
public abstract class SettingsComponents5 {
    // Not set in this part: the providers and readers use SettingsComponents.FontLocal.
    public static RequestFactory FontLocal;

    /**
     * Opens a colour editor dialog for the colour given as hex text in str. The colour is kept as
     * three remembered hue, saturation and value states, and the hex shown is rebuilt from them on
     * each composition. Those states, the raw text, a flag, the focus requester and all callbacks
     * go to FocusHighlightSettingsContent, which draws the dialog body. valueSupplier2 both
     * dismisses the overlay and backs the back key handler.
     */
    public static final void ColorSwatchRow(String str, final int i, final Function1 action, final Function1 action2, final Function0 valueSupplier2, Composer composer, final int i2) {
        composer.startRestartGroup(264844904);
        // Each checked parameter adds a two-bit field: the higher value (4, 32, 256, 2048) when
        // the Composer reports a change, the lower one (2, 16, 128, 1024) when it does not. The
        // result is ORed with the flags the caller passed in i2.
        int i4 = i2 | (composer.changed(str) ? 4 : 2) | (composer.changed(i) ? 32 : 16) | (composer.changedInstance(action) ? 256 : 128) | (composer.changedInstance(action2) ? 2048 : 1024);
        // 0x2493 masks the four fields plus the lowest bit. The result equals 0x2492 only when
        // every field holds its "unchanged" value, and only then may the body be skipped. For
        // example, a new str puts 4 in the first field instead of 2, so the test fails and the
        // body runs.
        if ((i4 & 0x2493) != 9362 || !composer.getSkipping()) {
            final fd4 typography = (fd4) composer.consume(ThemeColors2.defaultScheme);
            Object objO = composer.rememberedValue();
            Object noValue = Composer.Companion.getEmpty();
            // The focus requester is reused across compositions. A new one is created only when
            // its slot is still empty.
            final FocusRequester focusRequester = (FocusRequester) (objO == noValue ? ComposeText.newFocusRequester(composer) : objO);
            Object objO2 = composer.rememberedValue();
            if (objO2 == noValue) {
                // The HSV array is filled only on the first composition. Later calls with a
                // different str keep the old colour, because the slot is no longer empty.
                float[] hsv = new float[3];
                objO2 = hsv;
                BrushFactory brushFactoryB = ThemeColors2.parseHexColor(str);
                // Start from the given colour, or from a default one when the text does not parse
                Color.colorToHSV(brushFactoryB != null ? ColorValuesKt.colorToArgb(brushFactoryB.value) : -674816, hsv);
                composer.updateRememberedValue(objO2);
            }
            float[] fArr2 = (float[]) objO2;
            Object objO3 = composer.rememberedValue();
            if (objO3 == noValue) {
                // Hue state seeded from hsv[0], which Color.colorToHSV fills in degrees from 0 up
                // to but not including 360.
                objO3 = z45.V(fArr2[0]);
                composer.updateRememberedValue(objO3);
            }
            MutableState parcelableSnapshotMutableState = (MutableState) objO3;
            Object objO4 = composer.rememberedValue();
            if (objO4 == noValue) {
                // Saturation state seeded from hsv[1], in the range 0 to 1.
                objO4 = z45.V(fArr2[1]);
                composer.updateRememberedValue(objO4);
            }
            MutableState parcelableSnapshotMutableState2 = (MutableState) objO4;
            Object objO5 = composer.rememberedValue();
            if (objO5 == noValue) {
                // Value (brightness) state seeded from hsv[2], in the range 0 to 1.
                objO5 = z45.V(fArr2[2]);
                composer.updateRememberedValue(objO5);
            }
            MutableState parcelableSnapshotMutableState3 = (MutableState) objO5;
            // Recomputed on every composition from the current HSV states. Any change the content
            // makes to those states therefore shows up here, and in the preview colour, on the
            // next composition.
            final String strD = ColorPaletteKt.toHexString(((Number) parcelableSnapshotMutableState.getValue()).floatValue(), ((Number) parcelableSnapshotMutableState2.getValue()).floatValue(),
                    ((Number) parcelableSnapshotMutableState3.getValue()).floatValue());
            Object objO6 = composer.rememberedValue();
            if (objO6 == noValue) {
                // Editable text starts as str without a leading "#", so "#FF8800" becomes
                // "FF8800". Like the HSV states, it is seeded once and then kept.
                objO6 = z45.V(kotlin.text.StringsKt.removePrefix(str, "#"));
                composer.updateRememberedValue(objO6);
            }
            MutableState parcelableSnapshotMutableState4 = (MutableState) objO6;
            Object objO7 = composer.rememberedValue();
            if (objO7 == noValue) {
                // Boolean state starting false. It is created here so that it survives
                // recompositions, and it is only handed to the dialog content.
                objO7 = z45.V(Boolean.FALSE);
                composer.updateRememberedValue(objO7);
            }
            MutableState parcelableSnapshotMutableState5 = (MutableState) objO7;
            Object objO8 = composer.rememberedValue();
            if (objO8 == noValue) {
                // The effect holds the focus requester and is launched with Unit as its key. It
                // therefore starts once when the dialog enters composition and is not restarted by
                // recompositions.
                objO8 = new FocusRequestEffect(focusRequester, null, (byte) 4);
                composer.updateRememberedValue(objO8);
            }
            BuildersKt.launchedEffect((Function2) objO8, composer, Unit.INSTANCE);
            Object objO9 = composer.rememberedValue();
            if (objO9 == noValue) {
                // Wraps valueSupplier2 so the back key handler registered next calls the same
                // dismiss path as the overlay.
                objO9 = new DismissAction(valueSupplier2, (byte) 19);
                composer.updateRememberedValue(objO9);
            }
            MathUtils.backHandler(false, (Function0) objO9, composer, 0, 1);
            BrushFactory brushFactoryB2 = ThemeColors2.parseHexColor(strD);
            // Preview colour for the dialog. If the rebuilt hex does not parse, it falls back to
            // the scheme's j colour.
            long j = brushFactoryB2 != null ? brushFactoryB2.value : typography.j;
            // valueSupplier2 is the overlay's dismiss callback, and 0.5f is passed as the
            // overlay's fourth argument. The content lambda is keyed with a fixed id so its slots
            // stay stable across recompositions.
            OverlayDialogKt.OverlayDialog(valueSupplier2, false, false, 0.5f,
                    DelayKt.composableLambda(-1133486989, new FocusHighlightSettingsContent(typography, strD, i, j, str, focusRequester, action, parcelableSnapshotMutableState4, parcelableSnapshotMutableState5, parcelableSnapshotMutableState, parcelableSnapshotMutableState2, parcelableSnapshotMutableState3, action2, valueSupplier2, (byte) 1), composer),
                    composer, 27654, 6);
        } else {
            composer.skipToGroupEnd();
        }
        // Lets the runtime re-run this composable when its scope is invalidated
        ScopeUpdateScope scopeUpdateT = composer.endRestartGroup();
        if (scopeUpdateT != null) {
            // Replays ColorSwatchRow with the same arguments and the caller's original flags when
            // this scope is invalidated.
            scopeUpdateT.updateScope(new ColorSwatchRowRestart(str, i, action, action2, valueSupplier2, i2));
        }
    }

    /**
     * Draws a 30-high, full-width row of rounded boxes that sketches the chosen VOD layout. It
     * only depends on the layout's ordinal, so the two-bit change field is built from that integer
     * rather than from the enum object.
     */
    public static final void VodLayoutPreview(SettingsRepository.VodLayout settingsRepository$VodLayout, Composer composer, int i) {
        Shape rectangle = RectangleShapeKt.getRectangleShape();
        composer.startRestartGroup(696802666);
        int i3 = (composer.changed(settingsRepository$VodLayout.ordinal()) ? 4 : 2) | i;
        // With a single two-bit field, skipping is allowed only when the field reads 2
        // ("unchanged") and the Composer is skipping. Any change in the layout's ordinal forces a
        // redraw.
        if ((i3 & 3) != 2 || !composer.getSkipping()) {
            fd4 typography = (fd4) composer.consume(ThemeColors2.defaultScheme);
            // Base fill colour: the scheme's i colour at alpha 0.13. The default branch uses it
            // directly, and the cinematic branch gives it a further 0.07 alpha for its first box.
            long j3 = BrushFactory.withAlpha(typography.i, 0.13f);
            RoundedCornerShape shape = Spacing.rounded(4.0f);
            Modifier modifier2 = Modifier.Companion;
            Modifier rowModifier = ModifiersKt.height(ModifiersKt.fillMaxWidth(modifier2, 1.0f), 30.0f);
            // Children are spaced 4 apart and aligned to the top. The 6 passed at the end are the
            // caller flags the row policy call receives.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.spacedBy(4.0f), StateEqualityPolicy.VERTICAL_TOP, composer, 6);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, rowModifier);
            // Inline layout node: on first insertion a new node is created, otherwise the existing
            // one is reused. Measure policy, composition locals, key hash and modifier are then
            // applied in that order, and the node is closed by the endNode call at the end of the
            // branch.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeUtilsKt2.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
            ComposeUtilsKt2.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            Integer integer = hashCode;
            ComposeUtilsKt2.set(StateEqualityPolicy.SET_KEY_HASH, composer, integer);
            ComposeUtilsKt2.apply(composer, StateEqualityPolicy.APPLY_UPDATE);
            ComposeUtilsKt2.set(ComposeUiNode.Companion.getSetModifier(), composer, materializedModifier);
            // Each branch runs in its own replace group with a distinct key. Switching layouts
            // therefore replaces the children instead of mixing the slots of the two shapes.
            if (settingsRepository$VodLayout == SettingsRepository.VodLayout.CINEMATIC) {
                composer.startReplaceGroup(1010895317);
                // Cinematic layout: a 48-wide, full-height side box in the dimmed base colour,
                // followed by a hero box that takes all remaining width.
                BoxKt.Box(Closer2.background(Objects2.clip(ModifiersKt.fillMaxHeight(ModifiersKt.width(modifier2, 48.0f), 1.0f), shape), BrushFactory.withAlpha(j3, 0.07f), rectangle), composer, 0);
                Modifier heroModifier = Objects2.clip(ModifiersKt.fillMaxHeight(WeightModifier.weight(modifier2, 1.0f), 1.0f), shape);
                BrushFactory[] gradientColors = new BrushFactory[2];
                long accentColor = BrushFactory.withAlpha(typography.m, 0.45f);
                gradientColors[0] = new BrushFactory(accentColor);
                long secondaryColor = BrushFactory.withAlpha(typography.y, 0.28f);
                gradientColors[1] = new BrushFactory(secondaryColor);
                // The hero box is filled with a vertical gradient from the scheme's m colour at
                // alpha 0.45 to its y colour at alpha 0.28.
                BoxKt.Box(androidx.compose.foundation.BackgroundKt.background(heroModifier, TypeTag.verticalGradient(GradientColorsKt.gradientColors(gradientColors), 0.0f, 4), rectangle, 1.0f), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1011431090);
                // Default layout: three full-height boxes in the base colour, 48 wide, flexible,
                // and 64 wide. The flexible middle box absorbs whatever width the row has left.
                BoxKt.Box(Closer2.background(Objects2.clip(ModifiersKt.fillMaxHeight(ModifiersKt.width(modifier2, 48.0f), 1.0f), shape), j3, rectangle), composer, 0);
                BoxKt.Box(Closer2.background(Objects2.clip(ModifiersKt.fillMaxHeight(WeightModifier.weight(modifier2, 1.0f), 1.0f), shape), j3, rectangle), composer, 0);
                BoxKt.Box(Closer2.background(Objects2.clip(ModifiersKt.fillMaxHeight(ModifiersKt.width(modifier2, 64.0f), 1.0f), shape), j3, rectangle), composer, 0);
                composer.endReplaceGroup();
            }
            // Closes the row node opened above. Every startReusableNode must be matched by exactly
            // one endNode before the restart group ends.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateT = composer.endRestartGroup();
        if (scopeUpdateT != null) {
            scopeUpdateT.updateScope(new VodLayoutPreviewRestart(settingsRepository$VodLayout, i));
        }
    }

    /**
     * The size steppers' button: SettingsComponents3.AdjustmentButton (label, enabled, at its limit,
     * modifier, onClick, Compose's flags).
     */
    public static final void StepButton(String label, boolean enabled, boolean limitReached, Modifier modifier, Function0 onClick, Composer composer, int changed, int defaults) {
        // Passes every argument through unchanged, including the Composer flags, so callers use
        // AdjustmentButton's own flag layout.
        SettingsComponents3.AdjustmentButton(label, enabled, limitReached, modifier, onClick, composer, changed, defaults);
    }

    /**
     * Shows the font size panel, or a font family picker while a picker target is selected. Sizes
     * are edited on a remembered copy of paletteSettings through the step buttons. The copy and
     * action go to the Apply handler, and valueSupplier2 is given to the back key handler.
     */
    public static final void FontSizeSettings(final PaletteSettings paletteSettings, final Function1 action, final Function0 valueSupplier2, Composer composer, final int i) {
        composer.startRestartGroup(-425980987);
        // Only paletteSettings and action feed the change fields. The mask 0x93 and the
        // "unchanged" pattern 146 cover those two fields plus the lowest bit.
        int i3 = i | (composer.changed(paletteSettings) ? 4 : 2) | (composer.changedInstance(action) ? 32 : 16);
        ScopeUpdateScope scopeUpdateT;
        FontSettingsRestart restart;
        if ((i3 & 0x93) != 146 || !composer.getSkipping()) {
            fd4 typography = (fd4) composer.consume(ThemeColors2.defaultScheme);
            // True when the caller's flags or the Composer report a new paletteSettings. The
            // working copy below is then reseeded from it, which drops any step changes not yet
            // applied.
            boolean z = (i3 & 0xe) == 4;
            Object objO = composer.rememberedValue();
            Object noValue = Composer.Companion.getEmpty();
            if (z || objO == noValue) {
                objO = z45.V(paletteSettings);
                composer.updateRememberedValue(objO);
            }
            MutableState mutableState = (MutableState) objO;
            Object objO2 = composer.rememberedValue();
            if (objO2 == noValue) {
                // Selected picker target: null shows the size panel, while MAIN or another target
                // shows the font family picker for that target.
                objO2 = z45.V(null);
                composer.updateRememberedValue(objO2);
            }
            MutableState mutableState2 = (MutableState) objO2;
            Object objO3 = composer.rememberedValue();
            if (objO3 == noValue) {
                // Second nullable state. It is only handed to the focus switcher together with the
                // target state.
                objO3 = z45.V(null);
                composer.updateRememberedValue(objO3);
            }
            MutableState mutableState3 = (MutableState) objO3;
            Object objO4 = composer.rememberedValue();
            // Three focus requesters, each kept across compositions. The first is attached to the
            // main decrease button, and all three go to the focus switcher.
            FocusRequester focusRequester = (FocusRequester) (objO4 == noValue ? ComposeText.newFocusRequester(composer) : objO4);
            Object objO5 = composer.rememberedValue();
            FocusRequester focusRequester2 = (FocusRequester) (objO5 == noValue ? ComposeText.newFocusRequester(composer) : objO5);
            Object objO6 = composer.rememberedValue();
            FocusRequester focusRequester3 = (FocusRequester) (objO6 == noValue ? ComposeText.newFocusRequester(composer) : objO6);
            FontPickerTarget selectedTarget = (FontPickerTarget) mutableState2.getValue();
            Object objO7 = composer.rememberedValue();
            if (objO7 == noValue) {
                // The effect is keyed by the selected target, so it restarts each time the panel
                // switches between the size view and a picker. It holds the three focus requesters
                // and both nullable states.
                objO7 = FontPickerFocusKt.fontPickerFocusEffect(new FontPickerSwitcher(focusRequester2, focusRequester3, focusRequester, mutableState2, mutableState3));
                composer.updateRememberedValue(objO7);
            }
            BuildersKt.launchedEffect((Function2) objO7, composer, selectedTarget);
            Object objO8 = composer.rememberedValue();
            if (objO8 == noValue) {
                // The back key handler gets the dismiss callback and the target state.
                objO8 = new ResetSelectionAction(valueSupplier2, mutableState2, (byte) 0);
                composer.updateRememberedValue(objO8);
            }
            MathUtils.backHandler(false, (Function0) objO8, composer, 0, 1);
            // With no picker target, the full size panel is drawn: a centered overlay box holding
            // a glass panel column with a title, the two stepper rows and the Reset/Apply row.
            if ((FontPickerTarget) mutableState2.getValue() == null) {
                composer.startReplaceGroup(1229928576);
                // The box fills the screen, and the columns below are centered inside it.
                Modifier overlayModifier = BindingUtils.overlay(ModifiersKt.FILL_MAX_SIZE, 0.0f, composer, 1);
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(StateEqualityPolicy.BOX_CENTER, false);
                int hashCode = composer.getCompoundKeyHash();
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, overlayModifier);
                composer.startReusableNode();
                boolean inserting = composer.getInserting();
                Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                if (inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                ComposeUtilsKt2.set(setMeasurePolicy, composer, boxPolicy);
                Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                ComposeUtilsKt2.set(setLocals, composer, localMap);
                Integer integer = hashCode;
                Function2 setKeyHash = StateEqualityPolicy.SET_KEY_HASH;
                ComposeUtilsKt2.set(setKeyHash, composer, integer);
                Function1 applyUpdate = StateEqualityPolicy.APPLY_UPDATE;
                ComposeUtilsKt2.apply(composer, applyUpdate);
                Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                ComposeUtilsKt2.set(setModifier, composer, boxModifier);
                Modifier cardModifier = AppHelpers.glassPanel(600.0f, 0.0f, 28.0f, null, null, composer, 26);
                Alignment.Horizontal horizontalCenter = StateEqualityPolicy.HORIZONTAL_CENTER;
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), horizontalCenter, composer, 48);
                int hashCode1 = composer.getCompoundKeyHash();
                CompositionLocalMap localMap1 = composer.getCurrentCompositionLocalMap();
                Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, cardModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeUtilsKt2.set(setMeasurePolicy, composer, columnPolicy);
                ComposeUtilsKt2.set(setLocals, composer, localMap1);
                ComposeUtilsKt2.updateIfChanged(setKeyHash, composer, Integer.valueOf(hashCode1));
                ComposeUtilsKt2.recordNode(composer, applyUpdate);
                ComposeUtilsKt2.set(setModifier, composer, columnModifier);
                String title = StringResources_androidKt.stringResource(R.string.settings_font_customization, composer, 0);
                ProvidableCompositionLocal textStylesLocal = TypographyKt.getLocalTypography();
                TextStyle titleStyle = ((Typography) composer.consume(textStylesLocal)).getTitleLarge();
                MaterialTextKt.materialText(title, null, typography.i, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, titleStyle, 65530, composer, 0, 0);
                Modifier modifier2 = Modifier.Companion;
                ResultKt.spacer(composer, ModifiersKt.height(modifier2, 6.0f));
                // The range text is formatted with 60 and 140, which are the same limits the main
                // step buttons use to disable themselves.
                String rangeText = StringResources_androidKt.stringResource(R.string.settings_font_size_range, new Object[]{60, 140}, composer, 0);
                TextStyle captionStyle = ((Typography) composer.consume(textStylesLocal)).getBodySmall();
                MaterialTextKt.materialText(rangeText, null, typography.j, 0L, null, null, 0L, 3, 0L, 0, false, 0, 0, null, captionStyle, 65018, composer, 0, 0);
                String fontSizeLabel = ComposeText.spacerThenString(18.0f, R.string.settings_font_size, composer, composer, modifier2);
                TextStyle labelStyle = ((Typography) composer.consume(textStylesLocal)).getTitleMedium();
                MaterialTextKt.materialText(fontSizeLabel, null, typography.j, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, labelStyle, 65530, composer, 0, 0);
                ResultKt.spacer(composer, ModifiersKt.height(modifier2, 8.0f));
                Alignment.Vertical verticalCenter = StateEqualityPolicy.VERTICAL_CENTER;
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.spacedBy(20.0f), verticalCenter, composer, 54);
                int hashCode2 = composer.getCompoundKeyHash();
                CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
                Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifier2);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeUtilsKt2.set(setMeasurePolicy, composer, rowPolicy);
                ComposeUtilsKt2.set(setLocals, composer, localMap2);
                ComposeUtilsKt2.updateIfChanged(setKeyHash, composer, Integer.valueOf(hashCode2));
                ComposeUtilsKt2.recordNode(composer, applyUpdate);
                ComposeUtilsKt2.set(setModifier, composer, rowModifier);
                String decreaseLabel = StringResources_androidKt.stringResource(R.string.settings_decrease, composer, 0);
                // The main decrease button is shown at its limit once fontSizePercent is 60 or
                // less. It is read from the working copy, so it updates as soon as a step changes
                // that copy.
                boolean atMinimum = ((PaletteSettings) mutableState.getValue()).fontSizePercent <= 60;
                // This is the only step button given a modifier. It carries the first focus
                // requester, so focus can be moved to the size controls.
                Modifier decreaseModifier = FocusRequesterModifierKt.focusRequester(modifier2, focusRequester);
                // Each step lambda is rebuilt when the working-copy state object changes, which
                // happens when a new paletteSettings reseeds it. Otherwise it would still write to
                // the old state.
                boolean stateChanged = composer.changed(mutableState);
                Object objO9 = composer.rememberedValue();
                if (stateChanged || objO9 == noValue) {
                    // FontScaleStep holds the working copy. The byte tag chooses which step it
                    // performs; this panel uses 15 to 19 on the copy and 24 on the target state.
                    objO9 = new FontScaleStep(mutableState, (byte) 15);
                    composer.updateRememberedValue(objO9);
                }
                StepButton(decreaseLabel, false, atMinimum, decreaseModifier, (Function0) objO9, composer, 0, 2);
                String sizeText = StringResources_androidKt.stringResource(R.string.common_percent, new Object[]{((PaletteSettings) mutableState.getValue()).fontSizePercent}, composer, 0);
                TextStyle valueStyle = ((Typography) composer.consume(textStylesLocal)).getHeadlineMedium();
                long accentColor = typography.m;
                MaterialTextKt.materialText(sizeText, ModifiersKt.width(modifier2, 120.0f), accentColor, 0L, null, null, 0L, 3, 0L, 0, false, 0, 0, null, valueStyle, 65016, composer, 0, 0);
                String increaseLabel = StringResources_androidKt.stringResource(R.string.settings_increase, composer, 0);
                // Upper limit of the main size: the increase button is at its limit from 140
                // upward.
                boolean atMaximum = ((PaletteSettings) mutableState.getValue()).fontSizePercent >= 140;
                boolean stateChanged2 = composer.changed(mutableState);
                Object objO10 = composer.rememberedValue();
                if (stateChanged2 || objO10 == noValue) {
                    objO10 = new FontScaleStep(mutableState, (byte) 16);
                    composer.updateRememberedValue(objO10);
                }
                StepButton(increaseLabel, false, atMaximum, null, (Function0) objO10, composer, 0, 10);
                // Closes the main stepper row and adds a 20-high spacer before the popup size
                // section.
                BindingUtils.endRowThenSpacer(composer, true, modifier2, 20.0f, composer);
                String popupLabel = StringResources_androidKt.stringResource(R.string.settings_popup_font_size, composer, 0);
                TextStyle popupLabelStyle = ((Typography) composer.consume(textStylesLocal)).getTitleMedium();
                MaterialTextKt.materialText(popupLabel, null, typography.j, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, popupLabelStyle, 65530, composer, 0, 0);
                String popupDescription = ComposeText.spacerThenString(4.0f, R.string.settings_popup_font_size_description, composer, composer, modifier2);
                TextStyle bodyStyle = ((Typography) composer.consume(textStylesLocal)).getBodyMedium();
                MaterialTextKt.materialText(popupDescription, null, typography.j, 0L, null, null, 0L, 3, 0L, 0, false, 0, 0, null, bodyStyle, 65018, composer, 0, 0);
                ResultKt.spacer(composer, ModifiersKt.height(modifier2, 8.0f));
                MeasurePolicy popupRowPolicy = RowKt.rowMeasurePolicy(Arrangements.spacedBy(20.0f), verticalCenter, composer, 54);
                int hashCode3 = composer.getCompoundKeyHash();
                CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
                Modifier popupRowModifier = ComposedModifierKt.materializeModifier(composer, modifier2);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeUtilsKt2.set(setMeasurePolicy, composer, popupRowPolicy);
                ComposeUtilsKt2.set(setLocals, composer, localMap3);
                ComposeUtilsKt2.updateIfChanged(setKeyHash, composer, Integer.valueOf(hashCode3));
                ComposeUtilsKt2.recordNode(composer, applyUpdate);
                ComposeUtilsKt2.set(setModifier, composer, popupRowModifier);
                String popupDecreaseLabel = StringResources_androidKt.stringResource(R.string.settings_decrease, composer, 0);
                // The popup size has its own limits: at its lowest at 50 or below, and at its
                // highest at 120 or above. These differ from the 60 to 140 shown in the range
                // text.
                boolean popupAtMinimum = ((PaletteSettings) mutableState.getValue()).popupFontSizePercent <= 50;
                boolean stateChanged3 = composer.changed(mutableState);
                Object objO11 = composer.rememberedValue();
                if (stateChanged3 || objO11 == noValue) {
                    objO11 = new FontScaleStep(mutableState, (byte) 17);
                    composer.updateRememberedValue(objO11);
                }
                Function0 popupDecrease = (Function0) objO11;
                Object[] popupArgs = new Object[1];
                StepButton(popupDecreaseLabel, false, popupAtMinimum, null, popupDecrease, composer, 0, 10);
                // The format argument is filled after the decrease button is emitted but before
                // the text is built. It therefore reflects the copy's value during this
                // composition.
                popupArgs[0] = ((PaletteSettings) mutableState.getValue()).popupFontSizePercent;
                String popupSizeText = StringResources_androidKt.stringResource(R.string.common_percent, popupArgs, composer, 0);
                TextStyle popupValueStyle = ((Typography) composer.consume(textStylesLocal)).getHeadlineMedium();
                long popupAccentColor = typography.m;
                MaterialTextKt.materialText(popupSizeText, ModifiersKt.width(modifier2, 120.0f), popupAccentColor, 0L, null, null, 0L, 3, 0L, 0, false, 0, 0, null, popupValueStyle, 65016, composer, 0, 0);
                String popupIncreaseLabel = StringResources_androidKt.stringResource(R.string.settings_increase, composer, 0);
                boolean popupAtMaximum = ((PaletteSettings) mutableState.getValue()).popupFontSizePercent >= 120;
                boolean stateChanged4 = composer.changed(mutableState);
                Object objO12 = composer.rememberedValue();
                if (stateChanged4 || objO12 == noValue) {
                    objO12 = new FontScaleStep(mutableState, (byte) 18);
                    composer.updateRememberedValue(objO12);
                }
                StepButton(popupIncreaseLabel, false, popupAtMaximum, null, (Function0) objO12, composer, 0, 10);
                // Closes the popup stepper row and adds a 24-high spacer before the action
                // buttons.
                BindingUtils.endRowThenSpacer(composer, true, modifier2, 24.0f, composer);
                Modifier buttonRowBase = ModifiersKt.fillMaxWidth(modifier2, 1.0f);
                MeasurePolicy buttonRowPolicy = RowKt.rowMeasurePolicy(Arrangements.spacedBy(12.0f), StateEqualityPolicy.VERTICAL_TOP, composer, 6);
                int hashCode4 = composer.getCompoundKeyHash();
                CompositionLocalMap localMap4 = composer.getCurrentCompositionLocalMap();
                Modifier buttonRowModifier = ComposedModifierKt.materializeModifier(composer, buttonRowBase);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeUtilsKt2.set(setMeasurePolicy, composer, buttonRowPolicy);
                ComposeUtilsKt2.set(setLocals, composer, localMap4);
                ComposeUtilsKt2.updateIfChanged(setKeyHash, composer, Integer.valueOf(hashCode4));
                ComposeUtilsKt2.recordNode(composer, applyUpdate);
                ComposeUtilsKt2.set(setModifier, composer, buttonRowModifier);
                String resetLabel = StringResources_androidKt.stringResource(R.string.settings_reset, composer, 0);
                boolean stateChanged6 = composer.changed(mutableState);
                Object objO13 = composer.rememberedValue();
                if (stateChanged6 || objO13 == noValue) {
                    // The Reset button uses the secondary style and a step tag on the working
                    // copy. Like the other steps, it is rebuilt when the state object changes.
                    objO13 = new FontScaleStep(mutableState, (byte) 19);
                    composer.updateRememberedValue(objO13);
                }
                TvComposeUtilsKt.button(resetLabel, (Function0) objO13, null, OwnTVButtonStyle.SECONDARY, null, false, false, null, false, composer, 3072, 500);
                // A weight-1 spacer fills the remaining width, so the Apply button that follows
                // sits at the far end of the row from Reset.
                String applyLabel = BindingUtils.weightSpacerThenString(1.0f, true, composer, R.string.settings_apply, composer);
                // Tests the action field of the change flags. The Apply handler is rebuilt when
                // either the callback or the working-copy state changes, so it never calls a stale
                // callback or reads a stale copy.
                boolean actionChanged = (i3 & 0x70) == 32;
                boolean applyChanged = composer.changed(mutableState) | actionChanged;
                Object objO14 = composer.rememberedValue();
                if (applyChanged || objO14 == noValue) {
                    objO14 = new FontSettingsApply(action, mutableState);
                    composer.updateRememberedValue(objO14);
                }
                TvComposeUtilsKt.button(applyLabel, (Function0) objO14, null, null, null, false, false, null, false, composer, 0, 508);
                // Three endNode calls close the button row, the panel column and the overlay box.
                // The two stepper rows were already closed by endRowThenSpacer, which keeps the
                // start and end calls balanced.
                composer.endNode();
                composer.endNode();
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                // Picker view, in its own replace group so that it and the size panel never share
                // slots.
                composer.startReplaceGroup(1234718386);
                FontPickerTarget fontPickerTarget = (FontPickerTarget) mutableState2.getValue();
                // If the target reads null here, both groups are closed and a restart is
                // registered right away. That keeps the Composer's group structure balanced on the
                // early return.
                if (fontPickerTarget == null) {
                    composer.endReplaceGroup();
                    scopeUpdateT = composer.endRestartGroup();
                    if (scopeUpdateT != null) {
                        restart = new FontSettingsRestart(paletteSettings, action, valueSupplier2, i, (byte) 1);
                        scopeUpdateT.updateScope(restart);
                        return;
                    }
                    return;
                }
                FontPickerTarget mainTarget = FontPickerTarget.MAIN;
                // Title and current font family depend on the target: MAIN selects the main
                // interface font and mainFontFamily, and any other target selects the popup font
                // and popupFontFamily.
                String strG = StringResources_androidKt.stringResource(fontPickerTarget == mainTarget ? R.string.settings_main_interface_font : R.string.settings_popup_font, composer, 0);
                AppFontFamily appFontFamily = fontPickerTarget == mainTarget ? ((PaletteSettings) mutableState.getValue()).mainFontFamily : ((PaletteSettings) mutableState.getValue()).popupFontFamily;
                // The selection handler holds the target, the working copy and the target state.
                // It is rebuilt when the copy's state object or the target's ordinal changes, so
                // picks are written to the correct field.
                boolean zD = composer.changed(mutableState) | composer.changed(fontPickerTarget.ordinal());
                Object objO9 = composer.rememberedValue();
                if (zD || objO9 == noValue) {
                    objO9 = new FontPickerHandler(fontPickerTarget, mutableState, mutableState2);
                    composer.updateRememberedValue(objO9);
                }
                Function1 action2 = (Function1) objO9;
                Object objO10 = composer.rememberedValue();
                if (objO10 == noValue) {
                    // The tag-24 step acts on the target state rather than the settings copy. It
                    // is created once because that state object never changes.
                    objO10 = new FontScaleStep(mutableState2, (byte) 24);
                    composer.updateRememberedValue(objO10);
                }
                // The caller flags 3072 are passed as constants.
                SettingsComponents6.FontFamilyPreview(strG, appFontFamily, action2, (Function0) objO10, composer, 3072);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        // Normal exit path. It registers a restart that replays FontSizeSettings with the same
        // settings, callbacks and caller flags; the byte argument is 0 here and 1 on the early
        // return.
        scopeUpdateT = composer.endRestartGroup();
        if (scopeUpdateT == null) {
            return;
        }
        restart = new FontSettingsRestart(paletteSettings, action, valueSupplier2, i, (byte) 0);
        scopeUpdateT.updateScope(restart);
    }
}
