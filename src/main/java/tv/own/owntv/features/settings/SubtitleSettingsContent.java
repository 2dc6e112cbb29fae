package tv.own.owntv.features.settings;

import com.guidetv.app.direct.R;

import java.util.Locale;
import java.util.Map;

import tv.own.owntv.core.settings.SubtitleStyle$Position;
import tv.own.owntv.core.theme.AppFontFamily;
import tv.own.owntv.ui.components.OwnTVButtonStyle;
import tv.own.owntv.ui.components.OwnTVIcon;

import unnamed.Action;
import unnamed.AppHelpers;
import unnamed.Arrangement;
import unnamed.BindingUtils;
import unnamed.BoxMeasurePolicy;
import unnamed.Closer2;
import unnamed.ColumnMeasurePolicy;
import unnamed.ColumnPolicies;
import unnamed.ComposableLambdaSlot;
import unnamed.ComposeText;
import unnamed.ComposeUtilsKt;
import unnamed.ComposeUtilsKt2;
import unnamed.Composer;
import unnamed.EmptyValue;
import unnamed.FactoryDispatcher;
import unnamed.FocusRequester;
import unnamed.Function2;
import unnamed.HorizontalWeightElement;
import unnamed.LocalKey;
import unnamed.Logger2;
import unnamed.Maps;
import unnamed.Modifier2;
import unnamed.Modifier3;
import unnamed.ModifiersKt;
import unnamed.MotionSpecs;
import unnamed.MutableState;
import unnamed.NoValue;
import unnamed.Objects2;
import unnamed.Padding;
import unnamed.RequestFactory;
import unnamed.ResetAllHandler;
import unnamed.RowMeasurePolicy2;
import unnamed.SettingsUiKt;
import unnamed.Spacers;
import unnamed.StateEqualityPolicy;
import unnamed.StringResources;
import unnamed.StringUtils;
import unnamed.StyleFactory;
import unnamed.SubtitleToggleHandler;
import unnamed.TextStyle;
import unnamed.ThemeLocal;
import unnamed.ThemeValues;
import unnamed.TvComposeUtilsKt;
import unnamed.Typography;
import unnamed.Unit;
import unnamed.ValueSupplier2;
import unnamed.ViewState;

/**
 * Body of the subtitle appearance dialog. All inputs are captured once at construction, and each
 * recomposition with new values needs a new instance. The size, colour, position and transparency
 * rows and the reset-all button appear only while $customEnabled is true.
 */
public final class SubtitleSettingsContent implements Function2 {
    public final Typography $theme;
    public final boolean $customEnabled;
    public final float $scale;
    public final AppFontFamily $fontFamily;
    public final String $colorHex;
    public final SubtitleStyle$Position $position;
    public final int $fallback;
    public final FocusRequester $modifier;
    public final Action $dialog;
    public final float $defaultTextScale;
    public final Map $modifiers;
    public final MutableState $sheetSize;
    public final MutableState $sheetColor;
    public final ValueSupplier2 $onClose;
    public final Action $onResetAll;
    public final Action $onResetSize;
    public final Action $onResetColor;
    public final Action $onResetPosition;
    public final Action $onResetOpacity;
    public final Action $onResetEngine;

    public SubtitleSettingsContent(Typography typography, boolean z, float f, AppFontFamily appFontFamily, String str, SubtitleStyle$Position subtitleStyle$Position, int i, FocusRequester focusRequester, Action action, float f2, Map map, MutableState mutableState, MutableState mutableState2, ValueSupplier2 valueSupplier2, Action action2, Action action3, Action action4, Action action5, Action action6, Action action7) {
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
    public final Object content(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // When the parent reports unchanged inputs ((flags & 3) == 2) and skipping is permitted,
        // the whole body is skipped through skipToGroupEnd.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            Modifier3 fillMaxHeight = BindingUtils.decorate(ModifiersKt.fillSize, 0.0f, composer, 1);
            BoxMeasurePolicy center = MotionSpecs.getSpec(StateEqualityPolicy.boxAlignment, false);
            int hashCode = Long.hashCode(composer.keyHash);
            RequestFactory composeNode = composer.localMap();
            Modifier3 materializeModifier = Closer2.materialize(composer, fillMaxHeight);
            // A node is created only on first insertion and reused after that. The updateIfChanged
            // calls below must come after startNode and before any child content.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(ViewState.nodeFactory);
            } else {
                composer.useNode();
            }
            FactoryDispatcher factoryDispatcher = StateEqualityPolicy.setMeasurePolicy;
            ComposeUtilsKt2.updateIfChanged(factoryDispatcher, composer, center);
            FactoryDispatcher factoryDispatcher2 = StateEqualityPolicy.setLocalMap;
            ComposeUtilsKt2.updateIfChanged(factoryDispatcher2, composer, composeNode);
            FactoryDispatcher factoryDispatcher3 = StateEqualityPolicy.setKeyHash;
            Integer valueOf = hashCode;
            ComposeUtilsKt2.updateIfChanged(factoryDispatcher3, composer, valueOf);
            ComposableLambdaSlot composableLambdaSlot = StateEqualityPolicy.applyKeyHash;
            ComposeUtilsKt2.recordNode(composer, composableLambdaSlot);
            FactoryDispatcher factoryDispatcher4 = StateEqualityPolicy.setModifier;
            ComposeUtilsKt2.updateIfChanged(factoryDispatcher4, composer, materializeModifier);
            Modifier3 then = AppHelpers.DialogContainer(640.0f, 0.0f, 28.0f, null, null, composer, 58);
            ColumnMeasurePolicy start = ColumnPolicies.measurePolicy(Arrangement.top, StateEqualityPolicy.columnAlignment, composer, 0);
            int hashCode1 = Long.hashCode(composer.keyHash);
            RequestFactory composeNode2 = composer.localMap();
            Modifier3 materializeModifier2 = Closer2.materialize(composer, then);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(ViewState.nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtilsKt2.updateIfChanged(factoryDispatcher, composer, start);
            ComposeUtilsKt2.updateIfChanged(factoryDispatcher2, composer, composeNode2);
            ComposeText.updateKeyHash(hashCode1, composer, factoryDispatcher3, composer, composableLambdaSlot);
            ComposeUtilsKt2.updateIfChanged(factoryDispatcher4, composer, materializeModifier2);
            String title = StringResources.getString(R.string.settings_subtitle_appearance, composer);
            LocalKey localTokens = ThemeLocal.tokens;
            TextStyle textStyle = ((ThemeValues) composer.consume(localTokens)).titleStyle;
            SettingsUiKt.SettingsUi(title, null, this.$theme.titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
            Modifier2 modifier2 = Modifier2.empty;
            String text = ComposeText.spacedString(6.0f, R.string.settings_subtitle_customize_description, composer, composer, modifier2);
            ThemeValues tokens = (ThemeValues) composer.consume(localTokens);
            SettingsUiKt.SettingsUi(text, null, this.$theme.descriptionColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, tokens.bodyStyle, composer, 0, 0, 65530);
            Spacers.spacer(composer, ModifiersKt.paddingVertical(modifier2, 16.0f));
            SubtitleSettingsRows.SubtitlePreview(this.$customEnabled, this.$scale, this.$fontFamily, this.$colorHex, this.$position, this.$fallback, 0.0f, composer, 0, 64);
            Spacers.spacer(composer, ModifiersKt.paddingVertical(modifier2, 16.0f));
            OwnTVIcon ownTVIcon = OwnTVIcon.SUBTITLE;
            String subtitle1 = StringResources.getString(R.string.settings_subtitle_customize, composer);
            String subtitle2 = StringResources.getString(R.string.settings_subtitle_customize_off, composer);
            String subtitle3 = StringResources.getString(this.$customEnabled ? R.string.common_on : R.string.common_off, composer);
            Modifier3 focusRequester = ComposeUtilsKt.focusRequester(modifier2, this.$modifier);
            // SubtitleToggleHandler captures $customEnabled by value. The handler is therefore
            // rebuilt whenever that flag or the dialog action changes, so it never acts on a stale
            // state.
            boolean f = composer.changedInstance(this.$dialog) | composer.changed(this.$customEnabled);
            Action action = this.$dialog;
            Object O = composer.rememberedValue();
            EmptyValue noValue = NoValue.empty;
            if (f || O == noValue) {
                O = new SubtitleToggleHandler((byte) 5, action, this.$customEnabled);
                composer.updateRememberedValue(O);
            }
            SubtitleSettingsRows.SettingsRow(ownTVIcon, subtitle1, subtitle2, subtitle3, this.$customEnabled, false, null, null, null, null, false, null, null, null, focusRequester, (ValueSupplier2) O, composer, 6, 0, 16352);
            // The two branches use distinct group keys so that their remembered slots never mix.
            // The empty else group keeps the group structure the same on both paths.
            if (this.$customEnabled) {
                composer.startGroup(-1770373898);
                // Remembered with no keys, so it is built once and keeps the first $sheetSize and
                // $sheetColor objects it received.
                Object O2 = composer.rememberedValue();
                if (O2 == noValue) {
                    O2 = new SettingsUpdateHandler(this.$sheetSize, this.$sheetColor);
                    composer.updateRememberedValue(O2);
                }
                Action action2 = (Action) O2;
                String subtitleSettingTitle = ComposeText.spacedString(2.0f, R.string.settings_subtitle_size, composer, composer, modifier2);
                String subtitleSettingDescription = StringResources.getString(R.string.settings_subtitle_size_description, composer);
                String formatScale = SubtitleSettingsRows.formatScale(this.$scale, composer);
                String formatScale2 = SubtitleSettingsRows.formatScale(this.$defaultTextScale, composer);
                // If the current and default scales format to the same text, only one is shown.
                // Otherwise the label becomes "current · default".
                if (!Objects2.areEqual(formatScale, formatScale2)) {
                    formatScale = formatScale + " · " + formatScale2;
                }
                // Floats are compared exactly. The row counts as unchanged only when both scales
                // are exactly 1.0f, so a value like 1.0000001f shows as changed.
                boolean changed = !(this.$scale == 1.0f && this.$defaultTextScale == 1.0f);
                // Each row takes its focus target from $modifiers under its SubDialog key.
                Modifier3 v = ComposeUtilsKt.focusRequester(modifier2, (FocusRequester) Maps.getValue(SubDialog.SIZE, this.$modifiers));
                Object O3 = composer.rememberedValue();
                if (O3 == noValue) {
                    // Codes 0 to 3 match SubDialogOpener's SIZE, COLOR, POSITION and TRANSPARENCY.
                    // No keys are needed because action2 is itself remembered once.
                    O3 = new SubDialogOpener(action2, (byte) 0);
                    composer.updateRememberedValue(O3);
                }
                SubtitleSettingsRows.SettingsRow(ownTVIcon, subtitleSettingTitle, subtitleSettingDescription, formatScale, changed, true, null, null, null, null, false, null, null, null, v, (ValueSupplier2) O3, composer, 196614, 196608, 16320);
                String fontColorTitle = StringResources.getString(R.string.settings_subtitle_color_short, composer);
                String fontColorDescription = StringResources.getString(R.string.settings_subtitle_color_description, composer);
                String color = this.$colorHex;
                String colorLabel;
                // A blank colour shows the default label. Otherwise the value is shown
                // upper-cased, for example "#ffcc00" becomes "#FFCC00". The empty group keeps both
                // branches emitting one group, since groupString opens its own group.
                if (!StringUtils.isBlank(color)) {
                    composer.startGroup(-302262566);
                    composer.endGroup(false);
                    colorLabel = color.toUpperCase(Locale.getDefault());
                } else {
                    colorLabel = ComposeText.groupString(composer, -302204844, R.string.settings_subtitle_default, composer, false);
                }
                boolean changedColor = !StringUtils.isBlank(color);
                Modifier3 v1 = ComposeUtilsKt.focusRequester(modifier2, (FocusRequester) Maps.getValue(SubDialog.COLOR, this.$modifiers));
                Object O7 = composer.rememberedValue();
                if (O7 == noValue) {
                    O7 = new SubDialogOpener(action2, (byte) 1);
                    composer.updateRememberedValue(O7);
                }
                SubtitleSettingsRows.SettingsRow(ownTVIcon, fontColorTitle, fontColorDescription, colorLabel, changedColor, true, null, null, null, null, false, null, null, null, v1, (ValueSupplier2) O7, composer, 196614, 196608, 16320);
                String positionTitle = StringResources.getString(R.string.settings_subtitle_position_short, composer);
                String positionDescription = StringResources.getString(R.string.settings_subtitle_position_description, composer);
                String positionLabel = SubtitleSettingsRows.positionLabel(this.$position, composer);
                // Any position other than DEFAULT is marked as customized.
                boolean changed2 = this.$position != SubtitleStyle$Position.DEFAULT;
                Modifier3 v2 = ComposeUtilsKt.focusRequester(modifier2, (FocusRequester) Maps.getValue(SubDialog.POSITION, this.$modifiers));
                Object O4 = composer.rememberedValue();
                if (O4 == noValue) {
                    O4 = new SubDialogOpener(action2, (byte) 2);
                    composer.updateRememberedValue(O4);
                }
                SubtitleSettingsRows.SettingsRow(ownTVIcon, positionTitle, positionDescription, positionLabel, changed2, true, null, null, null, null, false, null, null, null, v2, (ValueSupplier2) O4, composer, 196614, 196608, 16320);
                String opacityTitle = StringResources.getString(R.string.settings_subtitle_background_transparency, composer);
                String opacityDescription = StringResources.getString(R.string.settings_subtitle_background_description, composer);
                String opacityLabel = SubtitleSettingsRows.opacityLabel(this.$fallback, composer);
                // Any negative $fallback counts as not customized, while 0 and above are marked as
                // changed.
                boolean changed3 = this.$fallback >= 0;
                Modifier3 v3 = ComposeUtilsKt.focusRequester(modifier2, (FocusRequester) Maps.getValue(SubDialog.TRANSPARENCY, this.$modifiers));
                Object O5 = composer.rememberedValue();
                if (O5 == noValue) {
                    O5 = new SubDialogOpener(action2, (byte) 3);
                    composer.updateRememberedValue(O5);
                }
                SubtitleSettingsRows.SettingsRow(ownTVIcon, opacityTitle, opacityDescription, opacityLabel, changed3, true, null, null, null, null, false, null, null, null, v3, (ValueSupplier2) O5, composer, 196614, 196608, 16320);
                composer.endGroup(false);
            } else {
                composer.startGroup(-1767984852);
                composer.endGroup(false);
            }
            Modifier3 then2 = ComposeText.spacedModifier(modifier2, 20.0f, composer, modifier2, 1.0f);
            RowMeasurePolicy2 row = StyleFactory.remember(new Padding(12.0f, new Logger2((byte) 0)), StateEqualityPolicy.rowAlignment, composer, 6);
            int hashCode2 = Long.hashCode(composer.keyHash);
            RequestFactory composeNode3 = composer.localMap();
            Modifier3 materializeModifier3 = Closer2.materialize(composer, then2);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(ViewState.nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtilsKt2.updateIfChanged(factoryDispatcher, composer, row);
            ComposeUtilsKt2.updateIfChanged(factoryDispatcher2, composer, composeNode3);
            ComposeText.updateKeyHash(hashCode2, composer, factoryDispatcher3, composer, composableLambdaSlot);
            ComposeUtilsKt2.updateIfChanged(factoryDispatcher4, composer, materializeModifier3);
            String settings_close = StringResources.getString(R.string.settings_close, composer);
            ValueSupplier2 valueSupplier2 = this.$onClose;
            OwnTVButtonStyle ownTVButtonStyle = OwnTVButtonStyle.SECONDARY;
            TvComposeUtilsKt.TvActionButton(settings_close, valueSupplier2, null, ownTVButtonStyle, null, false, false, null, false, composer, 3072, 500);
            // A weight of 1 fills the remaining width, which pushes the reset-all button to the
            // far end of the row.
            Spacers.spacer(composer, new HorizontalWeightElement(1.0f, true));
            if (this.$customEnabled) {
                composer.startGroup(-849864908);
                String reset_all = StringResources.getString(R.string.settings_subtitle_reset_all, composer);
                // The handler captures all six reset actions. It is rebuilt if any of them changes
                // identity, so it never calls an outdated callback.
                boolean f2 = composer.changedInstance(this.$onResetAll) | composer.changedInstance(this.$onResetSize) | composer.changedInstance(this.$onResetColor) | composer.changedInstance(this.$onResetPosition) | composer.changedInstance(this.$onResetOpacity) | composer.changedInstance(this.$onResetEngine);
                Action action22 = this.$onResetAll;
                Action action23 = this.$onResetSize;
                Action action24 = this.$onResetColor;
                Action action25 = this.$onResetPosition;
                Action action26 = this.$onResetOpacity;
                Action action27 = this.$onResetEngine;
                Object O6 = composer.rememberedValue();
                if (f2 || O6 == noValue) {
                    O6 = new ResetAllHandler(action22, action23, action24, action25, action26, action27, (byte) 5);
                    composer.updateRememberedValue(O6);
                }
                TvComposeUtilsKt.TvActionButton(reset_all, (ValueSupplier2) O6, null, ownTVButtonStyle, null, false, false, null, false, composer, 3072, 500);
                composer.endGroup(false);
            } else {
                composer.startGroup(-849354896);
                composer.endGroup(false);
            }
            // Closes the row, column and box nodes in reverse order of opening. Each node started
            // above needs one true here.
            ComposeText.endNodes(composer, true, true, true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
