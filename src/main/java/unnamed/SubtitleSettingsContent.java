/*
 * Compose content for the subtitle background transparency dialog. It draws a full-size scrim box
 * that centres a panel column holding a title, a description, a live subtitle preview, a stepper
 * row (minus, value label, plus) and a button row with "use default" and "done". All inputs are
 * captured in the constructor, and invoke(composer, changed flags) emits the tree or skips it.
 * Each layout node goes through the same steps: read the compound key hash and composition locals,
 * materialise the modifier, startNode, create or reuse the node, then set the measure policy,
 * locals, key hash and modifier. The stepper and default-button click lambdas are kept in composer
 * slots and rebuilt only when what they capture changes.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.Composer;

import com.guidetv.app.direct.R;

import tv.own.owntv.core.settings.SubtitleStyle;
import tv.own.owntv.core.theme.AppFontFamily;
import tv.own.owntv.features.settings.SettingsComposables;
import tv.own.owntv.ui.components.OwnTVButtonStyle;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Invoked with a Composer and an Integer of change flags; returns Unit.
 */
public final class SubtitleSettingsContent implements Function2 {
    public final fd4 $colors;
    public final float $textScale;
    public final AppFontFamily $fontFamily;
    public final String $previewText;
    public final SubtitleStyle.Position $position;
    /**
     * Feeds both the preview and the value label, so one change updates both.
     */
    public final int $transparency;
    public final boolean $canDecrement;
    public final StepperFocus $stepperFocus;
    /**
     * The only route back to the caller for stepper and "use default" clicks: each click object is
     * built from it.
     */
    public final Function1 $callbacks;
    public final boolean $isEnabled;
    /**
     * Captured with callbacks and isEnabled inside each StepClick, so a new step value means new
     * click objects.
     */
    public final int $stepValue;
    public final boolean $canIncrement;
    public final Function0 $onDone;

    public SubtitleSettingsContent(fd4 colors, float textScale, AppFontFamily fontFamily, String previewText, SubtitleStyle.Position position, int transparency, boolean canDecrement, StepperFocus stepperFocus, Function1 callbacks, boolean isEnabled, int stepValue, boolean canIncrement, Function0 onDone) {
        this.$colors = colors;
        this.$textScale = textScale;
        this.$fontFamily = fontFamily;
        this.$previewText = previewText;
        this.$position = position;
        this.$transparency = transparency;
        this.$canDecrement = canDecrement;
        this.$stepperFocus = stepperFocus;
        this.$callbacks = callbacks;
        this.$isEnabled = isEnabled;
        this.$stepValue = stepValue;
        this.$canIncrement = canIncrement;
        this.$onDone = onDone;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int iIntValue = (Integer) obj2;
        // The body is skipped only when the low two bits of the flags equal 2 and the composer
        // allows skipping; in every other case the whole tree is emitted again.
        if ((iIntValue & 3) != 2 || !composer.getSkipping()) {
            Modifier modifierFillMaxSize = DialogPanels.scrim(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), 0.0f, composer, 1);
            // Box policy that aligns children to the centre; the false argument means the box does
            // not pass its minimum constraints on to its children.
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(LayoutConstants.CENTER, false);
            // The key hash and locals are read before startNode so that they describe this node
            // and are stored on it below.
            int iHashCode = composer.getCompoundKeyHash();
            CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = Materializer.materialize(composer, modifierFillMaxSize);
            ComposeUiNode.Companion.getClass();
            // On first composition the composer is inserting and a new UI node is created; on
            // recomposition the existing node is reused, and only changed properties are written.
            composer.startNode();
            kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // updateIfChanged writes a property only when its value differs from the stored one,
            // which keeps recomposition cheap.
            ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxPolicy);
            ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, compositionLocalMap);
            ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(iHashCode));
            ComposeUtilsKt2.recordNode(composer, LayoutConstants.SLOT_KEY);
            ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetModifier(), composer, modifierMaterialize);
            Modifier panelModifier = DialogContainer.panel(380.0f, 16.0f, 18.0f, null, null, composer, 40);
            // Panel column with children centred horizontally.
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(Arrangement.ALIGN_CENTER, LayoutConstants.CENTER_HORIZONTALLY, composer, 48);
            int iHashCode2 = composer.getCompoundKeyHash();
            CompositionLocalMap compositionLocalMap2 = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize2 = Materializer.materialize(composer, panelModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
            ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, compositionLocalMap2);
            ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(iHashCode2));
            ComposeUtilsKt2.recordNode(composer, LayoutConstants.SLOT_KEY);
            ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetModifier(), composer, modifierMaterialize2);
            String title = StringResources_androidKt.stringResource(R.string.settings_subtitle_background_transparency, composer, 0);
            // The style is read from LocalTypography through consume, so a change of theme
            // typography recomposes this text.
            androidx.compose.ui.text.TextStyle titleStyle = ((androidx.compose.material3.Typography) composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getTitleLarge();
            fd4 colors = this.$colors;
            MaterialTextKt.materialText(title, null, colors.i, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, titleStyle, 65530, composer, 0, 0);
            Modifier baseModifier = Modifier.Companion;
            String description = ComposeText.spacedString(4.0f, R.string.settings_subtitle_background_description, composer, composer, baseModifier);
            androidx.compose.ui.text.TextStyle descriptionStyle = ((androidx.compose.material3.Typography) composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getBodyMedium();
            MaterialTextKt.materialText(description, null, colors.j, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, descriptionStyle, 65530, composer, 0, 0);
            Spacers.spacer(composer, SizeModifiersKt.height(baseModifier, 12.0f));
            int transparency = this.$transparency;
            // The preview is drawn with the current transparency, so every step is shown on the
            // sample text at once.
            SettingsComposables.drawSubtitlePreview(true, this.$textScale, this.$fontFamily, this.$previewText, this.$position, transparency, 92.0f, composer, 1572870, 0);
            Spacers.spacer(composer, SizeModifiersKt.height(baseModifier, 14.0f));
            // Stepper row: children spaced 12 apart and vertically centred.
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(LayoutElements.spacedBy(12.0f), LayoutConstants.CENTER_VERTICALLY, composer, 54);
            int iHashCode3 = composer.getCompoundKeyHash();
            CompositionLocalMap compositionLocalMap3 = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize3 = Materializer.materialize(composer, baseModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
            ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, compositionLocalMap3);
            ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(iHashCode3));
            ComposeUtilsKt2.recordNode(composer, LayoutConstants.SLOT_KEY);
            ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetModifier(), composer, modifierMaterialize3);
            StepperFocus stepperFocus = this.$stepperFocus;
            // A focus requester from stepperFocus lets code outside this lambda move focus to the
            // minus button; the plus button gets its own requester below.
            Modifier decrementModifier = androidx.compose.ui.focus.FocusRequesterModifierKt.focusRequester(baseModifier, stepperFocus.decrementRequester);
            Function1 callbacks = this.$callbacks;
            // The three changed results are combined with OR so the remembered lambda is rebuilt
            // if any captured input differs. For example, stepValue 5 becoming 10 makes zChanged3
            // true and creates a new StepClick.
            boolean zChanged = composer.changed(callbacks);
            boolean isEnabled = this.$isEnabled;
            boolean zChanged2 = zChanged | composer.changed(isEnabled);
            int stepValue = this.$stepValue;
            boolean zChanged3 = zChanged2 | composer.changed(stepValue);
            Object decrementClick = composer.rememberedValue();
            // An empty slot means first composition, so the lambda is created even when nothing is
            // reported as changed.
            if (zChanged3 || decrementClick == Composer.Companion.getEmpty()) {
                // Byte 0 here against 1 for the plus button is the only difference between the two
                // click objects.
                decrementClick = new StepClick(callbacks, isEnabled, stepValue, (byte) 0);
                composer.updateRememberedValue(decrementClick);
            }
            // The minus button's enabled state comes from canDecrement, passed as the last
            // argument.
            SettingsComposables.drawToggle(6, (Function0) decrementClick, composer, decrementModifier, "\u2013", this.$canDecrement);
            String valueLabel = SettingsComposables.labelFor(transparency, composer);
            androidx.compose.ui.text.TextStyle valueStyle = ((androidx.compose.material3.Typography) composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getTitleLarge();
            long valueColor = colors.m;
            // A fixed width of 100 keeps the label slot the same size whatever the text, so the
            // minus and plus buttons stay in place.
            MaterialTextKt.materialText(valueLabel, SizeModifiersKt.width(baseModifier, 100.0f), valueColor, 0L, null, null, 0L, 3, 0L, 0, false, 0, 0, null, valueStyle, 65016, composer, 0, 0);
            Modifier incrementModifier = androidx.compose.ui.focus.FocusRequesterModifierKt.focusRequester(baseModifier, stepperFocus.incrementRequester);
            // Each changed call checks its own slot, so these checks are kept separately from the
            // decrement ones above even though they cover the same three values.
            boolean zChanged4 = composer.changed(callbacks) | composer.changed(isEnabled) | composer.changed(stepValue);
            Object incrementClick = composer.rememberedValue();
            if (zChanged4 || incrementClick == Composer.Companion.getEmpty()) {
                incrementClick = new StepClick(callbacks, isEnabled, stepValue, (byte) 1);
                composer.updateRememberedValue(incrementClick);
            }
            SettingsComposables.drawToggle(6, (Function0) incrementClick, composer, incrementModifier, "+", this.$canIncrement);
            ComposeHelpers.endNodeAndSpace(composer, true, baseModifier, 14.0f, composer);
            // Button row fills the panel width, with children spaced 8 apart and aligned to the
            // top.
            Modifier rowModifier = SizeKt.fillMaxWidth(baseModifier, 1.0f);
            androidx.compose.ui.layout.MeasurePolicy buttonRowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(LayoutElements.spacedBy(8.0f), LayoutConstants.TOP, composer, 6);
            int iHashCode4 = composer.getCompoundKeyHash();
            CompositionLocalMap compositionLocalMap4 = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize4 = Materializer.materialize(composer, rowModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, buttonRowPolicy);
            ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, compositionLocalMap4);
            ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(iHashCode4));
            ComposeUtilsKt2.recordNode(composer, LayoutConstants.SLOT_KEY);
            ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetModifier(), composer, modifierMaterialize4);
            String strStringResource = StringResources_androidKt.stringResource(R.string.settings_subtitle_use_default, composer, 0);
            OwnTVButtonStyle ownTVButtonStyle = OwnTVButtonStyle.SECONDARY;
            // ClickAction captures only callbacks, so only that value is checked before it is
            // rebuilt.
            boolean zChanged5 = composer.changed(callbacks);
            Object objRememberedValue = composer.rememberedValue();
            if (zChanged5 || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new ClickAction(callbacks, (byte) 3);
                composer.updateRememberedValue(objRememberedValue);
            }
            ShellButtons.button(strStringResource, (Function0) objRememberedValue, null, ownTVButtonStyle, null, false, false, null, false, composer, 3072, 500);
            // onDone is a captured value handed straight to the button, so it needs no remembered
            // wrapper.
            ShellButtons.button(ComposeHelpers.weightedString(1.0f, true, composer, R.string.common_done, composer), this.$onDone, null, null, null, false, false, null, false, composer, 0, 508);
            ComposeText.endNodes(composer, true, true, true);
        } else {
            // When skipping, the output from the previous composition is kept as it is.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
