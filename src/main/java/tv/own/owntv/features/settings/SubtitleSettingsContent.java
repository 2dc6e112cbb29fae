/*
 * Draws the subtitle appearance panel as a Compose content lambda. A box filling the available
 * space holds a column panel containing, in order, a title, a description, a live preview fed the
 * current scale, font, color, position and transparency, and an on/off customization row. When
 * customization is on, four detail rows follow, and each opens its sub-dialog through a
 * SubDialogOpener that calls one remembered SettingsUpdateHandler. A bottom row holds a close
 * button and, only when customization is on, a reset-all button wired to six reset callbacks.
 * Click handlers are kept in composer slots and rebuilt only when the values they capture change,
 * while each row's changed badge comes from comparing a value with its default.
 */
package tv.own.owntv.features.settings;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;

import com.guidetv.app.direct.R;

import java.util.Locale;
import java.util.Map;

import tv.own.owntv.core.settings.SubtitleStyle;
import tv.own.owntv.core.theme.AppFontFamily;
import tv.own.owntv.ui.components.OwnTVButtonStyle;
import tv.own.owntv.ui.components.OwnTVIcon;

import unnamed.DialogContainer;
import unnamed.Arrangement;
import unnamed.BindingUtils;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.ComposeText;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import unnamed.ComposeUtilsKt2;
import androidx.compose.material3.TypographyKt;
import androidx.compose.ui.focus.FocusRequester;
import unnamed.HorizontalWeightElement;
import androidx.compose.ui.Alignment;
import unnamed.Logger2;
import unnamed.Maps;
import unnamed.ModifiersKt;
import unnamed.LayoutElements;
import unnamed.fd4;
import unnamed.ResetAllHandler;
import kotlin.collections.MapsKt;
import unnamed.SettingsUiKt;
import unnamed.Spacers;
import unnamed.StateEqualityPolicy;
import unnamed.SubtitleToggleHandler;
import androidx.compose.ui.text.TextStyle;
import unnamed.TvComposeUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class SubtitleSettingsContent implements Function2 {
    /**
     * Supplies the i and j values passed to the title and description texts respectively.
     */
    public final fd4 $theme;
    /**
     * Decides whether the four detail rows and the reset-all button are composed, and is also the
     * toggle row's on/off value.
     */
    public final boolean $customEnabled;
    public final float $scale;
    public final AppFontFamily $fontFamily;
    public final String $colorHex;
    public final SubtitleStyle.Position $position;
    /**
     * Background transparency value. A negative number counts as unset, so only 0 or more marks
     * its row as changed.
     */
    public final int $fallback;
    /**
     * Focus target of the customization toggle row.
     */
    public final FocusRequester $modifier;
    /**
     * Callback given to the toggle handler. A new instance makes the handler be rebuilt.
     */
    public final Function1 $dialog;
    /**
     * Second scale, shown next to the current one when their formatted labels differ.
     */
    public final float $defaultTextScale;
    /**
     * Must hold a FocusRequester for each of SIZE, COLOR, POSITION and TRANSPARENCY, because
     * MapsKt.getValue throws NoSuchElementException for a missing key.
     */
    public final Map $modifiers;
    /**
     * Size and color sheet states, both captured once in the remembered SettingsUpdateHandler that
     * the detail rows call.
     */
    public final MutableState $sheetSize;
    public final MutableState $sheetColor;
    /**
     * Called directly by the close button.
     */
    public final Function0 $onClose;
    /**
     * These six callbacks are only used together, inside the ResetAllHandler behind the reset-all
     * button.
     */
    public final Function1 $onResetAll;
    public final Function1 $onResetSize;
    public final Function1 $onResetColor;
    public final Function1 $onResetPosition;
    public final Function1 $onResetOpacity;
    public final Function1 $onResetEngine;

    /**
     * Arguments are stored in declaration order with no checks.
     */
    public SubtitleSettingsContent(fd4 typography, boolean z, float f, AppFontFamily appFontFamily, String str, SubtitleStyle.Position subtitleStyle$Position, int i, FocusRequester focusRequester, Function1 action, float f2, Map map, MutableState mutableState, MutableState mutableState2, Function0 valueSupplier2, Function1 action2, Function1 action3, Function1 action4, Function1 action5, Function1 action6, Function1 action7) {
        this.$theme = typography;
        this.$customEnabled = z;
        this.$scale = f;
        this.$fontFamily = appFontFamily;
        this.$colorHex = str;
        this.$position = subtitleStyle$Position;
        this.$fallback = i;
        this.$modifier = focusRequester;
        this.$dialog = action;
        this.$defaultTextScale = f2;
        this.$modifiers = map;
        this.$sheetSize = mutableState;
        this.$sheetColor = mutableState2;
        this.$onClose = valueSupplier2;
        this.$onResetAll = action2;
        this.$onResetSize = action3;
        this.$onResetColor = action4;
        this.$onResetPosition = action5;
        this.$onResetOpacity = action6;
        this.$onResetEngine = action7;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // Standard Compose skip check. When the low two flag bits equal 2 and the composer allows
        // skipping, nothing is re-emitted; otherwise the whole tree below is composed.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            Modifier fillMaxHeight = BindingUtils.adjust(ModifiersKt.fillSize, 0.0f, composer, 1);
            MeasurePolicy center = BoxKt.maybeCachedBoxMeasurePolicy(StateEqualityPolicy.center, false);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap composeNode = composer.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(composer, fillMaxHeight);
            // A new layout node is created on first insertion and the existing one is reused
            // afterwards. Its measure policy, composition locals, key hash and modifier are then
            // written only if they changed.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            Function2 factoryDispatcher = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeUtilsKt2.updateIfChanged(factoryDispatcher, composer, center);
            Function2 factoryDispatcher2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeUtilsKt2.updateIfChanged(factoryDispatcher2, composer, composeNode);
            Function2 factoryDispatcher3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Integer valueOf = hashCode;
            ComposeUtilsKt2.updateIfChanged(factoryDispatcher3, composer, valueOf);
            Function1 composableLambdaSlot = StateEqualityPolicy.applyKeyHash;
            ComposeUtilsKt2.recordNode(composer, composableLambdaSlot);
            Function2 factoryDispatcher4 = ComposeUiNode.Companion.getSetModifier();
            ComposeUtilsKt2.updateIfChanged(factoryDispatcher4, composer, materializeModifier);
            // Inner column panel, started the same way as the outer box and left open until the
            // end of the method.
            Modifier then = DialogContainer.panel(640.0f, 0.0f, 28.0f, null, null, composer, 58);
            MeasurePolicy start = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), StateEqualityPolicy.start, composer, 0);
            int hashCode1 = composer.getCompoundKeyHash();
            CompositionLocalMap composeNode2 = composer.getCurrentCompositionLocalMap();
            Modifier materializeModifier2 = ComposedModifierKt.materializeModifier(composer, then);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeUtilsKt2.updateIfChanged(factoryDispatcher, composer, start);
            ComposeUtilsKt2.updateIfChanged(factoryDispatcher2, composer, composeNode2);
            ComposeUtilsKt2.updateIfChanged(factoryDispatcher3, composer, Integer.valueOf(hashCode1));
            ComposeUtilsKt2.recordNode(composer, composableLambdaSlot);
            ComposeUtilsKt2.updateIfChanged(factoryDispatcher4, composer, materializeModifier2);
            String title = StringResources_androidKt.stringResource(R.string.settings_subtitle_appearance, composer, 0);
            androidx.compose.runtime.ProvidableCompositionLocal localTokens = TypographyKt.getLocalTypography();
            TextStyle textStyle = ((androidx.compose.material3.Typography) composer.consume(localTokens)).getTitleLarge();
            SettingsUiKt.SettingsUi(title, null, this.$theme.i, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
            Modifier modifier2 = Modifier.Companion;
            String text = ComposeText.spacedString(6.0f, R.string.settings_subtitle_customize_description, composer, composer, modifier2);
            androidx.compose.material3.Typography tokens = (androidx.compose.material3.Typography) composer.consume(localTokens);
            SettingsUiKt.SettingsUi(text, null, this.$theme.j, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, tokens.getBodyMedium(), composer, 0, 0, 65530);
            Spacers.spacer(composer, ModifiersKt.paddingVertical(modifier2, 16.0f));
            // The preview is fed the live values, so it reflects every change made through the
            // rows below.
            SubtitleSettingsRows.SubtitlePreview(this.$customEnabled, this.$scale, this.$fontFamily, this.$colorHex, this.$position, this.$fallback, 0.0f, composer, 0, 64);
            Spacers.spacer(composer, ModifiersKt.paddingVertical(modifier2, 16.0f));
            OwnTVIcon ownTVIcon = OwnTVIcon.SUBTITLE;
            String subtitle1 = StringResources_androidKt.stringResource(R.string.settings_subtitle_customize, composer, 0);
            String subtitle2 = StringResources_androidKt.stringResource(R.string.settings_subtitle_customize_off, composer, 0);
            String subtitle3 = StringResources_androidKt.stringResource(this.$customEnabled ? R.string.common_on : R.string.common_off, composer, 0);
            Modifier focusRequester = FocusRequesterModifierKt.focusRequester(modifier2, this.$modifier);
            // Uses | instead of || so both changed checks run on every pass. Each check reads and
            // updates the composer's next stored slot, and skipping one would misalign later
            // slots. The handler is rebuilt when the callback instance or the enabled flag
            // changes; for example, turning customization on gives a handler holding true instead
            // of false.
            boolean f = composer.changedInstance(this.$dialog) | composer.changed(this.$customEnabled);
            Function1 action = this.$dialog;
            Object O = composer.rememberedValue();
            Object noValue = Composer.Companion.getEmpty();
            if (f || O == noValue) {
                O = new SubtitleToggleHandler((byte) 5, action, this.$customEnabled);
                composer.updateRememberedValue(O);
            }
            SubtitleSettingsRows.SettingsRow(ownTVIcon, subtitle1, subtitle2, subtitle3, this.$customEnabled, false, null, null, null, null, false, null, null, null, focusRequester, (Function0) O, composer, 6, 0, 16352);
            // The two branches use distinct replace-group keys, so the detail rows' remembered
            // handlers live only inside this group and are dropped when customization is switched
            // off.
            if (this.$customEnabled) {
                composer.startReplaceGroup(-1770373898);
                Object O2 = composer.rememberedValue();
                // Remembered with no keys, so the handler is built once and reused while this
                // group stays composed, always holding the first sheetSize and sheetColor states.
                if (O2 == noValue) {
                    O2 = new SettingsUpdateHandler(this.$sheetSize, this.$sheetColor);
                    composer.updateRememberedValue(O2);
                }
                Function1 action2 = (Function1) O2;
                String subtitleSettingTitle = ComposeText.spacedString(2.0f, R.string.settings_subtitle_size, composer, composer, modifier2);
                String subtitleSettingDescription = StringResources_androidKt.stringResource(R.string.settings_subtitle_size_description, composer, 0);
                // If the current scale formats as A and the default as B, the row shows "A · B";
                // equal labels show just A.
                String formatScale = SubtitleSettingsRows.formatScale(this.$scale, composer);
                String formatScale2 = SubtitleSettingsRows.formatScale(this.$defaultTextScale, composer);
                if (!kotlin.jvm.internal.Intrinsics.areEqual(formatScale, formatScale2)) {
                    formatScale = formatScale + " · " + formatScale2;
                }
                // Exact float comparison: scale 1.0 with default 1.0 gives false, and scale 1.0
                // with default 1.25 gives true.
                boolean changed = !(this.$scale == 1.0f && this.$defaultTextScale == 1.0f);
                // Each detail row takes the requester stored under the same SubDialog key that its
                // opener sends.
                Modifier v = FocusRequesterModifierKt.focusRequester(modifier2, (FocusRequester) MapsKt.getValue(this.$modifiers, SubDialog.SIZE));
                Object O3 = composer.rememberedValue();
                // Openers are remembered without keys. That works because action2 is itself
                // remembered once, so the callback they capture never changes.
                if (O3 == noValue) {
                    O3 = new SubDialogOpener(action2, (byte) 0);
                    composer.updateRememberedValue(O3);
                }
                SubtitleSettingsRows.SettingsRow(ownTVIcon, subtitleSettingTitle, subtitleSettingDescription, formatScale, changed, true, null, null, null, null, false, null, null, null, v, (Function0) O3, composer, 196614, 196608, 16320);
                String fontColorTitle = StringResources_androidKt.stringResource(R.string.settings_subtitle_color_short, composer, 0);
                String fontColorDescription = StringResources_androidKt.stringResource(R.string.settings_subtitle_color_description, composer, 0);
                String color = this.$colorHex;
                String colorLabel;
                // A non-blank hex is shown upper-cased with the default locale. Blank or empty
                // text shows the default-color string instead.
                if (!kotlin.text.StringsKt.isBlank(color)) {
                    // Empty group with its own key, so this branch occupies a group distinct from
                    // the one keyed -302204844 in the other branch.
                    composer.startReplaceGroup(-302262566);
                    composer.endReplaceGroup();
                    colorLabel = color.toUpperCase(Locale.getDefault());
                } else {
                    colorLabel = ComposeText.groupString(composer, -302204844, R.string.settings_subtitle_default, composer, false);
                }
                // The color row counts as changed exactly when a hex is set.
                boolean changedColor = !kotlin.text.StringsKt.isBlank(color);
                Modifier v1 = FocusRequesterModifierKt.focusRequester(modifier2, (FocusRequester) MapsKt.getValue(this.$modifiers, SubDialog.COLOR));
                Object O7 = composer.rememberedValue();
                if (O7 == noValue) {
                    O7 = new SubDialogOpener(action2, (byte) 1);
                    composer.updateRememberedValue(O7);
                }
                SubtitleSettingsRows.SettingsRow(ownTVIcon, fontColorTitle, fontColorDescription, colorLabel, changedColor, true, null, null, null, null, false, null, null, null, v1, (Function0) O7, composer, 196614, 196608, 16320);
                String positionTitle = StringResources_androidKt.stringResource(R.string.settings_subtitle_position_short, composer, 0);
                String positionDescription = StringResources_androidKt.stringResource(R.string.settings_subtitle_position_description, composer, 0);
                String positionLabel = SubtitleSettingsRows.positionLabel(this.$position, composer);
                // Any position other than DEFAULT marks the row as changed.
                boolean changed2 = this.$position != SubtitleStyle.Position.DEFAULT;
                Modifier v2 = FocusRequesterModifierKt.focusRequester(modifier2, (FocusRequester) MapsKt.getValue(this.$modifiers, SubDialog.POSITION));
                Object O4 = composer.rememberedValue();
                if (O4 == noValue) {
                    O4 = new SubDialogOpener(action2, (byte) 2);
                    composer.updateRememberedValue(O4);
                }
                SubtitleSettingsRows.SettingsRow(ownTVIcon, positionTitle, positionDescription, positionLabel, changed2, true, null, null, null, null, false, null, null, null, v2, (Function0) O4, composer, 196614, 196608, 16320);
                String opacityTitle = StringResources_androidKt.stringResource(R.string.settings_subtitle_background_transparency, composer, 0);
                String opacityDescription = StringResources_androidKt.stringResource(R.string.settings_subtitle_background_description, composer, 0);
                String opacityLabel = SubtitleSettingsRows.opacityLabel(this.$fallback, composer);
                // Example: -1 leaves the row unmarked, while 0 or 50 marks it.
                boolean changed3 = this.$fallback >= 0;
                Modifier v3 = FocusRequesterModifierKt.focusRequester(modifier2, (FocusRequester) MapsKt.getValue(this.$modifiers, SubDialog.TRANSPARENCY));
                Object O5 = composer.rememberedValue();
                if (O5 == noValue) {
                    O5 = new SubDialogOpener(action2, (byte) 3);
                    composer.updateRememberedValue(O5);
                }
                SubtitleSettingsRows.SettingsRow(ownTVIcon, opacityTitle, opacityDescription, opacityLabel, changed3, true, null, null, null, null, false, null, null, null, v3, (Function0) O5, composer, 196614, 196608, 16320);
                composer.endReplaceGroup();
            } else {
                // Empty counterpart group that keeps the slot structure matched when customization
                // is off.
                composer.startReplaceGroup(-1767984852);
                composer.endReplaceGroup();
            }
            Modifier then2 = ComposeText.spacedModifier(modifier2, 20.0f, composer, modifier2, 1.0f);
            // Button row whose children are spaced 12 apart and centered vertically.
            MeasurePolicy row = RowKt.rowMeasurePolicy(LayoutElements.spacedBy(12.0f), StateEqualityPolicy.centerVertically, composer, 6);
            int hashCode2 = composer.getCompoundKeyHash();
            CompositionLocalMap composeNode3 = composer.getCurrentCompositionLocalMap();
            Modifier materializeModifier3 = ComposedModifierKt.materializeModifier(composer, then2);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeUtilsKt2.updateIfChanged(factoryDispatcher, composer, row);
            ComposeUtilsKt2.updateIfChanged(factoryDispatcher2, composer, composeNode3);
            ComposeUtilsKt2.updateIfChanged(factoryDispatcher3, composer, Integer.valueOf(hashCode2));
            ComposeUtilsKt2.recordNode(composer, composableLambdaSlot);
            ComposeUtilsKt2.updateIfChanged(factoryDispatcher4, composer, materializeModifier3);
            String settings_close = StringResources_androidKt.stringResource(R.string.settings_close, composer, 0);
            Function0 valueSupplier2 = this.$onClose;
            OwnTVButtonStyle ownTVButtonStyle = OwnTVButtonStyle.SECONDARY;
            // Close is always shown and calls onClose without any wrapper.
            TvComposeUtilsKt.TvActionButton(settings_close, valueSupplier2, null, ownTVButtonStyle, null, false, false, null, false, composer, 3072, 500);
            // The weighted spacer takes the remaining width, so the reset button, when present,
            // sits at the far end of the row.
            Spacers.spacer(composer, new HorizontalWeightElement(1.0f, true));
            if (this.$customEnabled) {
                composer.startReplaceGroup(-849864908);
                String reset_all = StringResources_androidKt.stringResource(R.string.settings_subtitle_reset_all, composer, 0);
                // Six non-short-circuit changed checks run, one per callback, so the composer's
                // slots stay in step. A new instance of any callback rebuilds the handler;
                // otherwise the remembered one is reused.
                boolean f2 = composer.changedInstance(this.$onResetAll) | composer.changedInstance(this.$onResetSize) | composer.changedInstance(this.$onResetColor) | composer.changedInstance(this.$onResetPosition) | composer.changedInstance(this.$onResetOpacity) | composer.changedInstance(this.$onResetEngine);
                Function1 action22 = this.$onResetAll;
                Function1 action23 = this.$onResetSize;
                Function1 action24 = this.$onResetColor;
                Function1 action25 = this.$onResetPosition;
                Function1 action26 = this.$onResetOpacity;
                Function1 action27 = this.$onResetEngine;
                Object O6 = composer.rememberedValue();
                if (f2 || O6 == noValue) {
                    O6 = new ResetAllHandler(action22, action23, action24, action25, action26, action27, (byte) 5);
                    composer.updateRememberedValue(O6);
                }
                TvComposeUtilsKt.TvActionButton(reset_all, (Function0) O6, null, ownTVButtonStyle, null, false, false, null, false, composer, 3072, 500);
                composer.endReplaceGroup();
            } else {
                // Empty counterpart to the reset-all group for the disabled case.
                composer.startReplaceGroup(-849354896);
                composer.endReplaceGroup();
            }
            ComposeText.endNodes(composer, true, true, true);
        } else {
            // On a skipped pass, the previously emitted tree is kept unchanged.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
