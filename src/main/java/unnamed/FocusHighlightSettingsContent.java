/*
 * Emits the focus highlight settings screen by driving the Composer directly: each layout node is
 * started, created or reused, configured and closed by hand. The content has headings, a row of
 * preset swatches, a hex field with an apply button and an optional error line, hue and two-value
 * pickers, a row of width options, a bordered preview box, and a final row of three action
 * buttons. Controls never change this object's fields. They act only through the callbacks and
 * state holders it was built with, wrapped in handlers that are remembered in the composition and
 * rebuilt when their keys change.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.Composer;

import com.guidetv.app.direct.R;

import java.util.ArrayList;
import java.util.Iterator;

import tv.own.owntv.features.shell.components.AccentColors;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import tv.own.owntv.ui.components.OwnTVButtonStyle;
import kotlin.jvm.functions.Function0;

/**
 * Composable body with two branches chosen by variant. The MutableState holders and callbacks are
 * shared with the handlers built below, so edits made through the controls land in the caller's
 * state.
 */
public final class FocusHighlightSettingsContent implements Function2 {
    /**
     * Picks the branch in invoke. 0 emits the content directly; any other value builds a variant-0
     * copy of this object and hands it to SettingsPanel.panel.
     */
    public final byte variant;
    /**
     * Its fields are used as the heading text colors, the fallback swatch color and the preview
     * background.
     */
    public final fd4 palette;
    /**
     * Key passed to composer.changed for the hue, picker and use-color handlers, and captured by
     * all three. A new value rebuilds them on the next composition.
     */
    public final String colorKey;
    /**
     * Width in effect. The option button equal to it is styled PRIMARY, and the preview border is
     * drawn with it.
     */
    public final int focusWidth;
    /**
     * Color passed with focusWidth to the preview's border modifier.
     */
    public final long focusColor;
    /**
     * Compared with each preset string to set that swatch's selected flag.
     */
    public final String selectedHex;
    /**
     * Attached only to the first preset swatch, so a focus request from the caller lands on that
     * swatch.
     */
    public final FocusRequester focusRequester;
    /**
     * Color callback captured by the swatch, apply, reset and use-color handlers. Each of those
     * handlers is rebuilt when composer.changed reports a different callback.
     */
    public final Function1 onColorChange;
    /**
     * Text of the hex field, read on every composition. It is shared with the field's change
     * handler, the apply handler and both picker handlers.
     */
    public final MutableState hexInput;
    /**
     * Boolean state. While it is true, an error line is shown under the hex row. It is shared with
     * the same handlers as hexInput.
     */
    public final MutableState hexError;
    /**
     * Hue, saturation and brightness are Number states read as floats for the two pickers. Their
     * remembered handlers hold the same state objects.
     */
    public final MutableState hue;
    public final MutableState saturation;
    public final MutableState brightness;
    /**
     * Captured by each width option's handler together with that option's own width.
     */
    public final Function1 onWidthChange;
    /**
     * Called directly by the close button with no wrapper, and also captured by the use-color
     * handler.
     */
    public final Function0 onClose;

    /**
     * Stores every argument as given. variant comes last so the wrapping branch can rebuild an
     * identical instance with (byte) 0.
     */
    public FocusHighlightSettingsContent(fd4 palette, String colorKey, int focusWidth, long focusColor,
            String selectedHex, FocusRequester focusRequester, Function1 onColorChange, MutableState hexInput,
            MutableState hexError, MutableState hue, MutableState saturation, MutableState brightness,
            Function1 onWidthChange, Function0 onClose, byte variant) {
        this.variant = variant;
        this.palette = palette;
        this.colorKey = colorKey;
        this.focusWidth = focusWidth;
        this.focusColor = focusColor;
        this.selectedHex = selectedHex;
        this.focusRequester = focusRequester;
        this.onColorChange = onColorChange;
        this.hexInput = hexInput;
        this.hexError = hexError;
        this.hue = hue;
        this.saturation = saturation;
        this.brightness = brightness;
        this.onWidthChange = onWidthChange;
        this.onClose = onClose;
    }

    /**
     * Entry point the Compose runtime calls with the Composer and the changed-flags int. Every
     * path returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte variant = this.variant;
        Unit result = Unit.INSTANCE;
        // Variant 0 draws the settings content, the other variant wraps it in a panel.
        switch (variant) {
            case 0:
                {
                    // The node setters are fetched once per pass and reused for all seven nodes
                    // emitted below, so each node is configured the same way.
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    Function1 keyHashApplier = StateEqualityPolicy.keyHashApplier;
                    Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    Composer composer = (Composer) composerArg;
                    // Only the low two bits of these flags are tested below.
                    int flags = (Integer) changedArg;
                    Alignment topStart = StateEqualityPolicy.topStart;
                    Alignment.Vertical topAlignment = StateEqualityPolicy.VERTICAL_TOP;
                    // The body is skipped only when the low two bits equal 2 and the composer also
                    // allows skipping. In any other case the whole tree is emitted again, for
                    // example flags 0 on first composition, or a composer that cannot skip.
                    if ((flags & 3) != 2 || !composer.getSkipping()) {
                        Modifier rootModifier = BindingUtils.fillModifier(ModifiersKt.fillMaxSize, 0.0F, composer, 1);
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                        int boxKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                        Modifier boxModifier = ModifierOps.materialize(composer, rootModifier);
                        UiNodeCompanion.INSTANCE.getClass();
                        // Every node below follows this sequence. Start a reusable node. Create it
                        // while inserting, otherwise reuse the one already in the tree. Update the
                        // measure policy, the composition locals and the key hash, record the
                        // key-hash applier, then set the materialized modifier. The locals and key
                        // hash are read before startReusableNode, so they describe the parent
                        // position.
                        composer.startReusableNode();
                        boolean inserting = composer.getInserting();
                        Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
                        if (inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtilsKt2.updateIfChanged(setMeasurePolicy, composer, boxPolicy);
                        ComposeUtilsKt2.updateIfChanged(setLocalMap, composer, boxLocals);
                        ComposeUtilsKt2.updateIfChanged(setCompositeKeyHash, composer, Integer.valueOf(boxKeyHash));
                        ComposeUtilsKt2.recordNode(composer, keyHashApplier);
                        ComposeUtilsKt2.updateIfChanged(setModifier, composer, boxModifier);
                        // The column is nested inside the still-open root box, and both stay open
                        // until the end of the content.
                        Modifier columnModifier = AppHelpers.glassPanel(640.0F, 0.0F, 28.0F, null, null, composer, 58);
                        MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top, StateEqualityPolicy.start, composer, 0);
                        int columnKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        Modifier columnMaterialized = ModifierOps.materialize(composer, columnModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtilsKt2.updateIfChanged(setMeasurePolicy, composer, columnPolicy);
                        ComposeUtilsKt2.updateIfChanged(setLocalMap, composer, columnLocals);
                        ComposeUtilsKt2.updateIfChanged(setCompositeKeyHash, composer, Integer.valueOf(columnKeyHash));
                        ComposeUtilsKt2.recordNode(composer, keyHashApplier);
                        ComposeUtilsKt2.updateIfChanged(setModifier, composer, columnMaterialized);
                        // Each heading resolves its string resource and reads Typography from
                        // LocalTypography at this point, so a change in either recomposes the text
                        // with the new value.
                        String title = StringResources_androidKt.stringResource(R.string.settings_focus_highlight, composer, 0);
                        ProvidableCompositionLocal typographyLocal = TypographyKt.getLocalTypography();
                        TextStyle titleStyle = ((Typography) composer.consume(typographyLocal)).getTitleLarge();
                        fd4 palette = this.palette;
                        // The title is drawn with palette.i; the other headings and labels use
                        // palette.j.
                        MaterialTextKt.materialText(title, null, palette.i, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, titleStyle, 65530, composer, 0, 0);
                        Modifier modifier = Modifier.Companion;
                        String description = ComposeText.spacerThenString(4.0F, R.string.settings_focus_highlight_description, composer, composer, modifier);
                        TextStyle descriptionStyle = ((Typography) composer.consume(typographyLocal)).getBodyMedium();
                        MaterialTextKt.materialText(description, null, palette.j, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, descriptionStyle, 65530, composer, 0, 0);
                        String presetsLabel = ComposeText.spacerThenString(16.0F, R.string.settings_presets, composer, composer, modifier);
                        TextStyle presetsStyle = ((Typography) composer.consume(typographyLocal)).getTitleMedium();
                        MaterialTextKt.materialText(presetsLabel, null, palette.j, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, presetsStyle, 65530, composer, 0, 0);
                        SharedUtils.spacer(composer, SizeModifiersKt.height(modifier, 8.0F));
                        // The swatches are laid out in a row, spaced 8dp apart and aligned to the
                        // top.
                        MeasurePolicy presetRowPolicy = RowLayout.rowMeasurePolicy(Arrangements.spacedBy(8.0F), topAlignment, composer, 6);
                        int presetRowKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap presetRowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier presetRowModifier = ModifierOps.materialize(composer, modifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtilsKt2.updateIfChanged(setMeasurePolicy, composer, presetRowPolicy);
                        ComposeUtilsKt2.updateIfChanged(setLocalMap, composer, presetRowLocals);
                        ComposeUtilsKt2.updateIfChanged(setCompositeKeyHash, composer, Integer.valueOf(presetRowKeyHash));
                        ComposeUtilsKt2.recordNode(composer, keyHashApplier);
                        ComposeUtilsKt2.updateIfChanged(setModifier, composer, presetRowModifier);
                        // A replace group with a fixed key surrounds the loop, so a different
                        // number of presets replaces only this group and leaves the slots after it
                        // untouched.
                        composer.startReplaceGroup(1933544830);
                        ArrayList presets = AccentColors.presetHexColors;
                        int size = presets.size();
                        int index = 0;
                        int position = 0;
                        Function1 onColorChange;
                        Object empty;
                        // onColorChange and the empty sentinel are re-read on each pass and are
                        // still set after the break, where the hex, reset and use-color handlers
                        // use them.
                        while (true) {
                            onColorChange = this.onColorChange;
                            empty = Composer.Companion.getEmpty();
                            // The loop walks the list by position against a size taken once before
                            // the loop.
                            if (position >= size) {
                                break;
                            }
                            Object item = presets.get(position);
                            position++;
                            int nextIndex = index + 1;
                            // index only becomes negative if it wraps past Integer.MAX_VALUE.
                            // throwIndexOverflow reports that case, and the throw null after it is
                            // never reached.
                            if (index < 0) {
                                kotlin.collections.CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            String hex = (String) item;
                            BrushFactory parsed = ThemeColors2.parseHexColor(hex);
                            long swatchColor;
                            // A preset that does not parse still gets a swatch, drawn in
                            // palette.m.
                            if (parsed != null) {
                                swatchColor = parsed.value;
                            } else {
                                swatchColor = palette.m;
                            }
                            boolean selected = Equality.areEqual(this.selectedHex, hex);
                            // Only the swatch at index 0 gets the focus requester. Every other
                            // swatch uses the plain modifier.
                            Modifier swatchModifier = index == 0 ? FocusRequesterModifierKt.focusRequester(modifier, focusRequester) : modifier;
                            // A non-short-circuit | is used so that both changed calls always run.
                            // Each one reads and records its own slot, and skipping one would
                            // shift the slots read after it.
                            boolean swatchChanged = composer.changed(onColorChange) | composer.changed(hex);
                            Object onSwatchClick = composer.rememberedValue();
                            // The click handler is rebuilt when the callback or this preset's hex
                            // string changes, or on first composition when the slot still holds
                            // the empty sentinel. Otherwise the remembered handler is reused.
                            if (swatchChanged || onSwatchClick == empty) {
                                onSwatchClick = new AccentSwatchHandler(onColorChange, hex, (byte) 3);
                                composer.updateRememberedValue(onSwatchClick);
                            }
                            ColorPaletteKt.ColorSwatch(swatchColor, selected, (Function0) onSwatchClick, swatchModifier, 36, composer, 24576, 0);
                            index = nextIndex;
                        }
                        // The replace group is closed before the preset row node, the reverse of
                        // the order they were opened.
                        composer.endReplaceGroup();
                        composer.endNode();
                        SharedUtils.spacer(composer, SizeModifiersKt.height(modifier, 20.0F));
                        String hexLabel = StringResources_androidKt.stringResource(R.string.settings_hex_code, composer, 0);
                        ProvidableCompositionLocal styleLocal = TypographyKt.getLocalTypography();
                        TextStyle hexLabelStyle = ((Typography) composer.consume(styleLocal)).getTitleMedium();
                        MaterialTextKt.materialText(hexLabel, null, palette.j, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, hexLabelStyle, 65530, composer, 0, 0);
                        SharedUtils.spacer(composer, SizeModifiersKt.height(modifier, 8.0F));
                        Alignment.Vertical centerAlignment = StateEqualityPolicy.centerVertically;
                        // The hex row centers its children vertically and spaces them 12dp apart:
                        // the # label, the text field and the apply button.
                        MeasurePolicy hexRowPolicy = RowLayout.rowMeasurePolicy(Arrangements.spacedBy(12.0F), centerAlignment, composer, 54);
                        int hexRowKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap hexRowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier hexRowModifier = ModifierOps.materialize(composer, modifier);
                        UiNodeCompanion.INSTANCE.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtilsKt2.updateIfChanged(setMeasurePolicy, composer, hexRowPolicy);
                        ComposeUtilsKt2.updateIfChanged(setLocalMap, composer, hexRowLocals);
                        ComposeUtilsKt2.updateIfChanged(setCompositeKeyHash, composer, Integer.valueOf(hexRowKeyHash));
                        ComposeUtilsKt2.recordNode(composer, keyHashApplier);
                        ComposeUtilsKt2.updateIfChanged(setModifier, composer, hexRowModifier);
                        TextStyle hashStyle = ((Typography) composer.consume(styleLocal)).getLabelLarge();
                        // The literal # is drawn as separate text in front of the field.
                        MaterialTextKt.materialText("#", null, palette.j, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, hashStyle, 65530, composer, 0, 0);
                        MutableState hexInput = this.hexInput;
                        String hexValue = (String) hexInput.getValue();
                        String hexPlaceholder = StringResources_androidKt.stringResource(R.string.settings_hex, composer, 0);
                        Modifier hexFieldModifier = SizeModifiersKt.width(modifier, 200.0F);
                        Object onHexChange = composer.rememberedValue();
                        MutableState hexError = this.hexError;
                        // Unlike the other handlers, this one has no keys. It is built once while
                        // its slot is empty and then kept, bound to the hexInput and hexError it
                        // first received.
                        if (onHexChange == empty) {
                            onHexChange = new HexChangeHandler(hexInput, hexError, (byte) 14);
                            composer.updateRememberedValue(onHexChange);
                        }
                        // The field shows hexInput's current text, reports edits to the remembered
                        // handler, and is fixed at 200dp wide.
                        TextFieldsKt.SettingsTextField(hexValue, (Function1) onHexChange, hexPlaceholder, hexFieldModifier, "F5B400", 0, false, null, null, 0.0F, composer, 27696, 992);
                        String applyLabel = StringResources_androidKt.stringResource(R.string.settings_apply, composer, 0);
                        boolean applyChanged = composer.changed(onColorChange);
                        Object onApply = composer.rememberedValue();
                        // The apply handler is keyed only on onColorChange, although it also
                        // captures hexInput and hexError.
                        if (applyChanged || onApply == empty) {
                            onApply = new ApplyHandler(onColorChange, hexInput, hexError, (byte) 0);
                            composer.updateRememberedValue(onApply);
                        }
                        TvComposeUtilsKt.TvActionButton(applyLabel, (Function0) onApply, null, null, null, false, false, null, false, composer, 0, 508);
                        composer.endNode();
                        // The error branch and the empty else branch each open a replace group
                        // with its own key. Switching hexError therefore swaps one group for the
                        // other instead of misaligning the slots that follow.
                        if ((Boolean) hexError.getValue()) {
                            LayoutHelpers.spacerThenGroup(8.0F, -1475176599, composer, composer, modifier);
                            String errorText = StringResources_androidKt.stringResource(R.string.settings_hex_error, composer, 0);
                            TextStyle errorStyle = ((Typography) composer.consume(styleLocal)).getBodySmall();
                            // The error text color is computed from a constant and not taken from
                            // the palette.
                            MaterialTextKt.materialText(errorText, null, z45.j(4293870660L), 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, errorStyle, 65530, composer, 0, 0);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1474963257);
                            composer.endReplaceGroup();
                        }
                        String pickerLabel = ComposeText.spacerThenString(20.0F, R.string.settings_color_picker, composer, composer, modifier);
                        TextStyle pickerStyle = ((Typography) composer.consume(styleLocal)).getTitleMedium();
                        MaterialTextKt.materialText(pickerLabel, null, palette.j, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, pickerStyle, 65530, composer, 0, 0);
                        MutableState hue = this.hue;
                        float hueValue = ((Number) StateHelpers.spacerThenValue(modifier, 10.0F, composer, hue)).floatValue();
                        String colorKey = this.colorKey;
                        // The hue handler is keyed only on colorKey. It captures hue, hexInput and
                        // hexError alongside that key.
                        boolean hueChanged = composer.changed(colorKey);
                        Object onHueChange = composer.rememberedValue();
                        if (hueChanged || onHueChange == empty) {
                            onHueChange = new FloatStateUpdater(colorKey, hue, hexInput, hexError);
                            composer.updateRememberedValue(onHueChange);
                        }
                        ColorPaletteKt.SliderThumb(hueValue, null, (Function1) onHueChange, composer, 0);
                        // hue is read a second time for the two-value picker, so both pickers show
                        // the same state value in this pass.
                        float pickerHue = ((Number) StateHelpers.spacerThenValue(modifier, 14.0F, composer, hue)).floatValue();
                        MutableState saturation = this.saturation;
                        float saturationValue = ((Number) saturation.getValue()).floatValue();
                        MutableState brightness = this.brightness;
                        float brightnessValue = ((Number) brightness.getValue()).floatValue();
                        boolean pickerChanged = composer.changed(colorKey);
                        Object onPick = composer.rememberedValue();
                        // The picker handler is a Function2, and like the hue handler it is
                        // rebuilt only when colorKey changes. It captures the saturation,
                        // brightness, hexInput and hexError states.
                        if (pickerChanged || onPick == empty) {
                            onPick = new RangeKeyBinder(colorKey, saturation, brightness, hexInput, hexError);
                            composer.updateRememberedValue(onPick);
                        }
                        ColorPaletteKt.ColorSlider(pickerHue, saturationValue, brightnessValue, null, (Function2) onPick, composer, 0);
                        String thicknessLabel = ComposeText.spacerThenString(20.0F, R.string.settings_focus_thickness, composer, composer, modifier);
                        TextStyle thicknessStyle = ((Typography) composer.consume(styleLocal)).getTitleMedium();
                        MaterialTextKt.materialText(thicknessLabel, null, palette.j, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, thicknessStyle, 65530, composer, 0, 0);
                        SharedUtils.spacer(composer, SizeModifiersKt.height(modifier, 8.0F));
                        MeasurePolicy widthRowPolicy = RowLayout.rowMeasurePolicy(Arrangements.spacedBy(10.0F), topAlignment, composer, 6);
                        int widthRowKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap widthRowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier widthRowModifier = ModifierOps.materialize(composer, modifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtilsKt2.updateIfChanged(setMeasurePolicy, composer, widthRowPolicy);
                        ComposeUtilsKt2.updateIfChanged(setLocalMap, composer, widthRowLocals);
                        ComposeUtilsKt2.updateIfChanged(setCompositeKeyHash, composer, Integer.valueOf(widthRowKeyHash));
                        ComposeUtilsKt2.recordNode(composer, keyHashApplier);
                        ComposeUtilsKt2.updateIfChanged(setModifier, composer, widthRowModifier);
                        // A replace group surrounds the width buttons, which are emitted in the
                        // iteration order of FocusWidths.OPTIONS.
                        composer.startReplaceGroup(-1386078156);
                        Iterator widths = FocusWidths.OPTIONS.iterator();
                        int currentWidth;
                        while (true) {
                            boolean hasNext = widths.hasNext();
                            // focusWidth is re-read on each pass and left in currentWidth after
                            // the loop, where the preview border uses it.
                            currentWidth = this.focusWidth;
                            if (!hasNext) {
                                break;
                            }
                            int width = ((Number) widths.next()).intValue();
                            // The label is chosen by width: 1 is thin, 4 is thick, 6 is extra, and
                            // any other value is normal. For example, width 2 falls through to the
                            // normal label.
                            String widthLabel = StringResources_androidKt.stringResource(width != 1
                                    ? width != 4
                                    ? width != 6 ? R.string.settings_focus_width_normal
                                    : R.string.settings_focus_width_extra : R.string.settings_focus_width_thick
                                    : R.string.settings_focus_width_thin, composer, 0);
                            Function1 onWidthChange = this.onWidthChange;
                            // Each button gets its own handler bound to its width. The handler is
                            // rebuilt when the callback or that width changes, and the | keeps
                            // both changed calls running.
                            boolean widthChanged = composer.changed(onWidthChange) | composer.changed(width);
                            Object onWidthClick = composer.rememberedValue();
                            if (widthChanged || onWidthClick == empty) {
                                onWidthClick = new WidthOptionHandler(onWidthChange, width, (byte) 8);
                                composer.updateRememberedValue(onWidthClick);
                            }
                            // The button whose width equals focusWidth is PRIMARY and the rest are
                            // SECONDARY. For example, with focusWidth 4 only the thick button is
                            // PRIMARY.
                            TvComposeUtilsKt.TvActionButton(widthLabel, (Function0) onWidthClick, null,
                                    width == currentWidth ? OwnTVButtonStyle.PRIMARY : OwnTVButtonStyle.SECONDARY, null,
                                    false, false, null, false, composer, 0, 500);
                        }
                        composer.endReplaceGroup();
                        composer.endNode();
                        SharedUtils.spacer(composer, SizeModifiersKt.height(modifier, 20.0F));
                        // The preview box fills the width, is 72dp high, is clipped to a 20dp
                        // rounded shape, and is filled with palette.g.
                        Modifier sampleBackground = Closer2.background(Objects2.clip(SizeModifiersKt.height(SizeKt.fillMaxWidth(modifier, 1.0F), 72.0F), Spacing.rounded(20.0F)), palette.g, RectangleShapeKt.getRectangleShape());
                        RoundedCornerShape sampleShape = Spacing.rounded(20.0F);
                        // The border gets the current width and focusColor with a 20dp rounded
                        // shape matching the clip, so the preview reflects the settings in effect.
                        Modifier sampleModifier = ColorPickerPartsKt.focusWidthBorder(sampleBackground, currentWidth, focusColor, sampleShape);
                        MeasurePolicy samplePolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                        int sampleKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap sampleLocals = composer.getCurrentCompositionLocalMap();
                        Modifier sampleMaterialized = ModifierOps.materialize(composer, sampleModifier);
                        UiNodeCompanion.INSTANCE.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtilsKt2.updateIfChanged(setMeasurePolicy, composer, samplePolicy);
                        ComposeUtilsKt2.updateIfChanged(setLocalMap, composer, sampleLocals);
                        ComposeUtilsKt2.updateIfChanged(setCompositeKeyHash, composer, Integer.valueOf(sampleKeyHash));
                        ComposeUtilsKt2.recordNode(composer, keyHashApplier);
                        ComposeUtilsKt2.updateIfChanged(setModifier, composer, sampleMaterialized);
                        String sampleText = StringResources_androidKt.stringResource(R.string.settings_focus_highlight_sample, composer, 0);
                        TextStyle sampleStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelLarge();
                        MaterialTextKt.materialText(sampleText, null, palette.i, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, sampleStyle, 65530, composer, 0, 0);
                        LayoutHelpers.endNodeThenSpacer(composer, true, modifier, 24.0F, composer);
                        Modifier actionsModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                        MeasurePolicy actionsPolicy = RowLayout.rowMeasurePolicy(Arrangements.spacedBy(12.0F), topAlignment, composer, 6);
                        int actionsKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap actionsLocals = composer.getCurrentCompositionLocalMap();
                        Modifier actionsMaterialized = ModifierOps.materialize(composer, actionsModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtilsKt2.updateIfChanged(setMeasurePolicy, composer, actionsPolicy);
                        ComposeUtilsKt2.updateIfChanged(setLocalMap, composer, actionsLocals);
                        ComposeUtilsKt2.updateIfChanged(setCompositeKeyHash, composer, Integer.valueOf(actionsKeyHash));
                        ComposeUtilsKt2.recordNode(composer, keyHashApplier);
                        ComposeUtilsKt2.updateIfChanged(setModifier, composer, actionsMaterialized);
                        String resetLabel = StringResources_androidKt.stringResource(R.string.settings_reset, composer, 0);
                        // The reset handler captures only onColorChange and is rebuilt whenever
                        // that callback changes.
                        boolean resetChanged = composer.changed(onColorChange);
                        Object onReset = composer.rememberedValue();
                        if (resetChanged || onReset == empty) {
                            onReset = new ResetHandler(onColorChange, (byte) 0);
                            composer.updateRememberedValue(onReset);
                        }
                        Function0 resetAction = (Function0) onReset;
                        // The reset and close buttons share the SECONDARY style. The use-color
                        // button passes null and keeps the button's default style.
                        OwnTVButtonStyle style = OwnTVButtonStyle.SECONDARY;
                        TvComposeUtilsKt.TvActionButton(resetLabel, resetAction, null, style, null, false, false, null, false, composer, 3072, 500);
                        String closeLabel = LayoutHelpers.weightedLabel(1.0F, true, composer, R.string.settings_close, composer);
                        Function0 onClose = this.onClose;
                        TvComposeUtilsKt.TvActionButton(closeLabel, onClose, null, style, null, false, false, null, false, composer, 3072, 500);
                        String useColorLabel = StringResources_androidKt.stringResource(R.string.settings_use_color, composer, 0);
                        // The handler is rebuilt when any of onColorChange, colorKey or onClose
                        // changes. The non-short-circuit | keeps all three changed calls running
                        // on every pass.
                        boolean useColorChanged = composer.changed(onColorChange) | composer.changed(colorKey) | composer.changed(onClose);
                        Object onUseColor = composer.rememberedValue();
                        if (useColorChanged || onUseColor == empty) {
                            onUseColor = new UseColorHandler(onColorChange, colorKey, onClose, (byte) 1);
                            composer.updateRememberedValue(onUseColor);
                        }
                        TvComposeUtilsKt.TvActionButton(useColorLabel, (Function0) onUseColor, null, null, null, false, false, null, false, composer, 0, 508);
                        // The action row, column and root box opened above are not closed by any
                        // of the explicit endNode calls in this method, so their ends fall to this
                        // helper just before returning.
                        ComposeText.endNodes(composer, true, true, true);
                        return result;
                    }
                    // A skipped pass keeps the previously emitted tree unchanged.
                    composer.skipToGroupEnd();
                    return result;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) changedArg;
                    // Same skip test as variant 0: the panel is rebuilt unless the low flag bits
                    // equal 2 and the composer can skip.
                    if ((flags & 3) != 2 || !composer.getSkipping()) {
                        // Builds a fresh variant-0 instance with identical arguments on each run.
                        // composableLambda wraps it under a fixed key, and the result is passed as
                        // the panel's content.
                        SettingsPanel.panel(0.0F,
                                (Function2) DelayKt.composableLambda(-337968521,
                                new FocusHighlightSettingsContent(this.palette, this.colorKey, this.focusWidth, focusColor, this.selectedHex, focusRequester, this.onColorChange, this.hexInput, this.hexError, this.hue, this.saturation,
                                this.brightness, this.onWidthChange, this.onClose, (byte) 0), composer), composer, 48, 1);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
        }
    }
}
