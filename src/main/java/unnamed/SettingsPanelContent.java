package unnamed;

import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.material3.TypographyKt;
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
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;

import android.graphics.Color;

import com.guidetv.app.direct.R;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import tv.own.owntv.core.metadata.MetadataMode;
import tv.own.owntv.core.theme.AccentColor;
import tv.own.owntv.ui.components.OwnTVButtonStyle;
import tv.own.owntv.ui.components.OwnTVIcon;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable content shared by the subtitles sign-in dialog (variant 0), the accent colour dialog (variant 1)
 * and an episode row (variant 2); the captured values are interpreted according to the variant.
 */
public final class SettingsPanelContent
implements Function2 {
    /**
     * Every field is shared by all three variants and holds a different value in each. Each
     * constructor sets all fifteen, and l casts them back by variant. Reading a field under the
     * wrong variant's cast fails with ClassCastException, so a constructor and its case in l must
     * change together.
     */
    public final byte variant;
    public final Object model;
    public final Object extra;
    public final boolean flag;
    public final Object auxiliary;
    public final String text;
    public final Object handler;
    public final Object secondaryHandler;
    public final String secondaryText;
    public final Object state;
    public final Object secondaryState;
    public final Object tertiaryState;
    public final Object focus;
    public final Object dismissValue;
    public final Object confirmValue;

    /**
     * Sign-in dialog. The stay-signed-in callback goes into state, the API key into extra, and the
     * worker URL into auxiliary. Case 0 of l reads them back from those same fields.
     */
    public SettingsPanelContent(Typography colors, String username, Function1 onUsernameChange, androidx.compose.ui.focus.FocusRequester focusRequester, String password, Function1 onPasswordChange, boolean staySignedIn, Function1 onStaySignedInChange, String apiKey, Function1 onApiKeyChange, String workerUrl, Function1 onWorkerUrlChange, Function0 onCancel, Function0 onSignIn) {
        this.variant = 0;
        this.model = colors;
        this.text = username;
        this.handler = onUsernameChange;
        this.focus = focusRequester;
        this.secondaryText = password;
        this.secondaryHandler = onPasswordChange;
        this.flag = staySignedIn;
        this.state = onStaySignedInChange;
        this.extra = apiKey;
        this.secondaryState = onApiKeyChange;
        this.auxiliary = workerUrl;
        this.tertiaryState = onWorkerUrlChange;
        this.dismissValue = onCancel;
        this.confirmValue = onSignIn;
    }

    /**
     * Accent colour dialog. The hex input, the error flag and the three HSV components arrive as
     * x14 holders and are read through getValue() while rendering. darkTheme goes into flag and
     * picks the preset colours.
     */
    public SettingsPanelContent(Typography colors, String currentColor, String customHex, AccentColor selectedAccent, boolean darkTheme, Function1 onPresetSelected, Function0 onClose, androidx.compose.ui.focus.FocusRequester focusRequester, Function1 onColorApplied, MutableState hexInput, MutableState hexError, MutableState hue, MutableState saturation, MutableState brightness) {
        this.variant = 1;
        this.model = colors;
        this.text = currentColor;
        this.secondaryText = customHex;
        this.extra = selectedAccent;
        this.flag = darkTheme;
        this.handler = onPresetSelected;
        this.dismissValue = onClose;
        this.focus = focusRequester;
        this.secondaryHandler = onColorApplied;
        this.auxiliary = hexInput;
        this.state = hexError;
        this.secondaryState = hue;
        this.tertiaryState = saturation;
        this.confirmValue = brightness;
    }

    /**
     * Episode row. The markedIds, metadataMode and trackList holders are read through getValue()
     * in l. menuState, secondaryMenuState and trackListVisible are only handed on to the actions
     * built there.
     */
    public SettingsPanelContent(Episode episode, EpisodeEntity metadata, boolean enabled, TextTracker tracker, String label, HomeViewModel viewModel, MutableState markedIds, String detail, EpisodeActions actions, MutableState metadataMode, MutableState menuState, MutableState secondaryMenuState, MutableState trackList, MutableState trackListVisible) {
        this.variant = 2;
        this.model = episode;
        this.extra = metadata;
        this.flag = enabled;
        this.auxiliary = tracker;
        this.text = label;
        this.handler = viewModel;
        this.secondaryHandler = markedIds;
        this.secondaryText = detail;
        this.state = actions;
        this.secondaryState = metadataMode;
        this.tertiaryState = menuState;
        this.focus = secondaryMenuState;
        this.dismissValue = trackList;
        this.confirmValue = trackListVisible;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte variant = this.variant;
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        androidx.compose.foundation.layout.Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
        Modifier modifier = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        Object empty = Composer.Companion.getEmpty();
        Object confirmValue = this.confirmValue;
        Object dismissValue = this.dismissValue;
        Object focus = this.focus;
        Object tertiaryState = this.tertiaryState;
        Object secondaryState = this.secondaryState;
        Object state = this.state;
        Object secondaryHandler = this.secondaryHandler;
        Object handler = this.handler;
        Object auxiliary = this.auxiliary;
        Object extra = this.extra;
        Object model = this.model;
        switch (variant) {
            case 0: {
                Typography colors = (Typography) model;
                Function1 onUsernameChange = (Function1) handler;
                androidx.compose.ui.focus.FocusRequester focusRequester = (androidx.compose.ui.focus.FocusRequester) focus;
                Function1 onPasswordChange = (Function1) secondaryHandler;
                Function1 onStaySignedInChange = (Function1) state;
                String apiKey = (String) extra;
                Function1 onApiKeyChange = (Function1) secondaryState;
                String workerUrl = (String) auxiliary;
                Function1 onWorkerUrlChange = (Function1) tertiaryState;
                Function0 onCancel = (Function0) dismissValue;
                Function0 onSignIn = (Function0) confirmValue;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // The second argument is false only when the low two bits of changed are binary
                // 10. For example, changed = 2 or 6 gives false, while 0, 1 or 3 give true. The
                // body renders only when R returns true; otherwise U() runs instead.
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    Modifier boxModifier = e4.d(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), 0.0F, composer, 1);
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    // This block and each one like it below follow the same sequence. They read
                    // the key hash, the locals and the materialized modifier before d0(), then
                    // choose k(nodeFactory) or m0() depending on S, then run the setters. A new
                    // layout node should repeat these steps in the same order.
                    int boxKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                    Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Function2 measurePolicySetter = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeUtilsKt2.updateIfChanged(measurePolicySetter, composer, boxPolicy);
                    Function2 localsSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeUtilsKt2.updateIfChanged(localsSetter, composer, boxLocals);
                    Integer keyHash = boxKeyHash;
                    Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposeUtilsKt2.updateIfChanged(keyHashSetter, composer, keyHash);
                    Function1 keyHashApplier = y5.H;
                    ComposeUtilsKt2.recordNode(composer, keyHashApplier);
                    Function2 modifierSetter = ComposeUiNode.Companion.getSetModifier();
                    ComposeUtilsKt2.updateIfChanged(modifierSetter, composer, boxMaterialized);
                    Modifier panelModifier = AppHelpers.dialogPanel(520.0F, 0.0F, 20.0F, null, null, composer, 58);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, Alignment.Companion.getStart(), composer, 0);
                    int columnKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, panelModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtilsKt2.updateIfChanged(measurePolicySetter, composer, columnPolicy);
                    ComposeUtilsKt2.updateIfChanged(localsSetter, composer, columnLocals);
                    ComposeUtilsKt2.updateIfChanged(keyHashSetter, composer, Integer.valueOf(columnKeyHash));
                    ComposeUtilsKt2.recordNode(composer, keyHashApplier);
                    ComposeUtilsKt2.updateIfChanged(modifierSetter, composer, columnMaterialized);
                    String title = StringResources_androidKt.stringResource(R.string.player_subtitles_sign_in_title, composer, 0);
                    ProvidableCompositionLocal localTypography = TypographyKt.getLocalTypography();
                    TextStyle titleStyle = ((androidx.compose.material3.Typography) composer.consume(localTypography)).getTitleLarge();
                    MaterialTextKt.materialText(title, null, colors.textPrimary, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, titleStyle, 65530, composer, 0, 0);
                    String signInHint = wb4.j(4.0F, R.string.player_subtitles_sign_in_to_use, composer, composer, modifier);
                    TextStyle hintStyle = ((androidx.compose.material3.Typography) composer.consume(localTypography)).getBodyMedium();
                    MaterialTextKt.materialText(signInHint, null, colors.textSecondary, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, hintStyle, 65530, composer, 0, 0);
                    String usernameLabel = wb4.j(12.0F, R.string.player_subtitles_username, composer, composer, modifier);
                    Modifier usernameModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                    // Only the username field is given focusRequester; the other fields in this
                    // dialog pass null.
                    TextFields.settingsTextField(this.text, onUsernameChange, usernameLabel, usernameModifier, null, 0, false, focusRequester, null, 0.0F, composer, 12585984, 880);
                    String passwordLabel = wb4.j(8.0F, R.string.player_subtitles_password, composer, composer, modifier);
                    Modifier passwordModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                    TextFields.settingsTextField(this.secondaryText, onPasswordChange, passwordLabel, passwordModifier, null, 0, true, null, null, 0.0F, composer, 1575936, 944);
                    SpacerKt.Spacer(SizeModifiersKt.height(modifier, 10.0F), composer, 0);
                    OwnTVIcon icon = OwnTVIcon.SUBTITLE;
                    String staySignedInTitle = StringResources_androidKt.stringResource(R.string.player_subtitles_stay_signed_in, composer, 0);
                    String sessionSubtitle = StringResources_androidKt.stringResource(R.string.player_subtitles_session, composer, 0);
                    boolean staySignedIn = this.flag;
                    int groupKey;
                    int stateLabel;
                    if (staySignedIn) {
                        groupKey = 468627471;
                        stateLabel = R.string.common_on;
                    } else {
                        groupKey = 468628752;
                        stateLabel = R.string.common_off;
                    }
                    String stateText = wb4.m(composer, groupKey, stateLabel, composer, false);
                    // A new ToggleAction is built when either check reports a change or the stored
                    // object is empty. It captures staySignedIn, which is why that value is one of
                    // the checks next to the callback.
                    boolean toggleChanged = composer.changed(onStaySignedInChange) | composer.changed(staySignedIn);
                    Object toggleAction = composer.rememberedValue();
                    if (toggleChanged || toggleAction == empty) {
                        toggleAction = new ToggleAction((byte) 1, onStaySignedInChange, staySignedIn);
                        composer.updateRememberedValue(toggleAction);
                    }
                    tv.own.owntv.features.settings.SettingsRows.settingsRow(icon, staySignedInTitle, sessionSubtitle, stateText, staySignedIn, false, null, null, null, null, false,
                            null, null, null, null, (Function0) toggleAction, composer, 6, 0, 32736);
                    String advancedTitle = wb4.j(14.0F, R.string.settings_open_subtitles_advanced, composer, composer, modifier);
                    TextStyle sectionStyle = ((androidx.compose.material3.Typography) composer.consume(localTypography)).getTitleSmall();
                    MaterialTextKt.materialText(advancedTitle, null, colors.textPrimary, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, sectionStyle, 65530, composer, 0, 0);
                    String advancedDescription = wb4.j(2.0F, R.string.settings_open_subtitles_advanced_description, composer, composer, modifier);
                    TextStyle descriptionStyle = ((androidx.compose.material3.Typography) composer.consume(localTypography)).getBodySmall();
                    MaterialTextKt.materialText(advancedDescription, null, colors.textSecondary, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, descriptionStyle, 65530, composer, 0, 0);
                    String apiKeyLabel = wb4.j(8.0F, R.string.settings_open_subtitles_api_key, composer, composer, modifier);
                    // The API key and worker URL fields use the same optional placeholder string.
                    String apiKeyPlaceholder = StringResources_androidKt.stringResource(R.string.settings_metadata_optional, composer, 0);
                    Modifier apiKeyModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                    TextFields.settingsTextField(apiKey, onApiKeyChange, apiKeyLabel, apiKeyModifier, apiKeyPlaceholder, 0, false, null, null, 0.0F, composer, 3072, 992);
                    String workerUrlLabel = wb4.j(8.0F, R.string.settings_worker_server_url, composer, composer, modifier);
                    String workerUrlPlaceholder = StringResources_androidKt.stringResource(R.string.settings_metadata_optional, composer, 0);
                    TextFields.settingsTextField(workerUrl, onWorkerUrlChange, workerUrlLabel, SizeKt.fillMaxWidth(modifier, 1.0F), workerUrlPlaceholder, 0, false, null, null, 0.0F, composer, 3072, 992);
                    String priorityText = wb4.j(6.0F, R.string.settings_open_subtitles_access_priority, composer, composer, modifier);
                    TextStyle priorityStyle = ((androidx.compose.material3.Typography) composer.consume(localTypography)).getBodySmall();
                    MaterialTextKt.materialText(priorityText, null, colors.textSecondary, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, priorityStyle, 65530, composer, 0, 0);
                    Modifier buttonRowModifier = wb4.h(modifier, 14.0F, composer, modifier, 1.0F);
                    MeasurePolicy buttonRowPolicy = RowKt.rowMeasurePolicy(new ch(12.0F, new yg((byte) 0)), Alignment.Companion.getTop(), composer, 6);
                    int buttonRowKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap buttonRowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier buttonRowMaterialized = ComposedModifierKt.materializeModifier(composer, buttonRowModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtilsKt2.updateIfChanged(measurePolicySetter, composer, buttonRowPolicy);
                    ComposeUtilsKt2.updateIfChanged(localsSetter, composer, buttonRowLocals);
                    ComposeUtilsKt2.updateIfChanged(keyHashSetter, composer, Integer.valueOf(buttonRowKeyHash));
                    ComposeUtilsKt2.recordNode(composer, keyHashApplier);
                    ComposeUtilsKt2.updateIfChanged(modifierSetter, composer, buttonRowMaterialized);
                    Buttons.ownTVButton(StringResources_androidKt.stringResource(R.string.common_cancel, composer, 0), onCancel, null, OwnTVButtonStyle.SECONDARY, null, false,
                            false, null, false, composer, 3072, 500);
                    Buttons.ownTVButton(e4.f(1.0F, true, composer, R.string.player_subtitles_sign_in, composer), onSignIn, null, null, null, false,
                            false, null, false, composer, 0, 508);
                    wb4.w(composer, true, true, true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Function2 modifierSetter = ComposeUiNode.Companion.getSetModifier();
                Function1 keyHashApplier = y5.H;
                Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                Function2 localsSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                Function2 measurePolicySetter = ComposeUiNode.Companion.getSetMeasurePolicy();
                Typography colors = (Typography) model;
                AccentColor selectedAccent = (AccentColor) extra;
                Function1 onPresetSelected = (Function1) handler;
                Function0 onClose = (Function0) dismissValue;
                androidx.compose.ui.focus.FocusRequester focusRequester = (androidx.compose.ui.focus.FocusRequester) focus;
                Function1 onColorApplied = (Function1) secondaryHandler;
                MutableState hexInput = (MutableState) auxiliary;
                MutableState hexError = (MutableState) state;
                MutableState hue = (MutableState) secondaryState;
                MutableState saturation = (MutableState) tertiaryState;
                MutableState brightness = (MutableState) confirmValue;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                Alignment.Vertical rowAlignment = Alignment.Companion.getTop();
                Alignment.Horizontal horizontalAlignment = Alignment.Companion.getStart();
                // rowAlignment and horizontalAlignment are taken once here and shared by the
                // preset, picker and button rows and by both columns.
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    Modifier overlayModifier = CursorColumns.interceptClicks(TextDefaults.toModifier(SettingsFilters.scrim(AppHelpers.overlay(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), 0.0F, composer, 1))));
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    int boxKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                    Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, overlayModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtilsKt2.updateIfChanged(measurePolicySetter, composer, boxPolicy);
                    ComposeUtilsKt2.updateIfChanged(localsSetter, composer, boxLocals);
                    ComposeUtilsKt2.updateIfChanged(keyHashSetter, composer, Integer.valueOf(boxKeyHash));
                    ComposeUtilsKt2.recordNode(composer, keyHashApplier);
                    ComposeUtilsKt2.updateIfChanged(modifierSetter, composer, boxMaterialized);
                    Modifier panelModifier = AppHelpers.dialogPanel(640.0F, 0.0F, 28.0F, null, null, composer, 58);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, horizontalAlignment, composer, 0);
                    int columnKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, panelModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtilsKt2.updateIfChanged(measurePolicySetter, composer, columnPolicy);
                    ComposeUtilsKt2.updateIfChanged(localsSetter, composer, columnLocals);
                    ComposeUtilsKt2.updateIfChanged(keyHashSetter, composer, Integer.valueOf(columnKeyHash));
                    ComposeUtilsKt2.recordNode(composer, keyHashApplier);
                    ComposeUtilsKt2.updateIfChanged(modifierSetter, composer, columnMaterialized);
                    String title = StringResources_androidKt.stringResource(R.string.settings_accent_dialog, composer, 0);
                    ProvidableCompositionLocal localTypography = TypographyKt.getLocalTypography();
                    TextStyle titleStyle = ((androidx.compose.material3.Typography) composer.consume(localTypography)).getTitleLarge();
                    MaterialTextKt.materialText(title, null, colors.textPrimary, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, titleStyle, 65530, composer, 0, 0);
                    String presetsLabel = wb4.j(16.0F, R.string.settings_presets, composer, composer, modifier);
                    TextStyle presetsStyle = ((androidx.compose.material3.Typography) composer.consume(localTypography)).getLabelLarge();
                    MaterialTextKt.materialText(presetsLabel, null, colors.textSecondary, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, presetsStyle, 65530, composer, 0, 0);
                    SpacerKt.Spacer(SizeModifiersKt.height(modifier, 8.0F), composer, 0);
                    MeasurePolicy presetRowPolicy = RowKt.rowMeasurePolicy(new ch(12.0F, new yg((byte) 0)), rowAlignment, composer, 6);
                    int presetRowKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap presetRowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier presetRowMaterialized = ComposedModifierKt.materializeModifier(composer, modifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtilsKt2.updateIfChanged(measurePolicySetter, composer, presetRowPolicy);
                    ComposeUtilsKt2.updateIfChanged(localsSetter, composer, presetRowLocals);
                    ComposeUtilsKt2.updateIfChanged(keyHashSetter, composer, Integer.valueOf(presetRowKeyHash));
                    ComposeUtilsKt2.recordNode(composer, keyHashApplier);
                    ComposeUtilsKt2.updateIfChanged(modifierSetter, composer, presetRowMaterialized);
                    composer.startReplaceGroup(1440594806);
                    // Presets are drawn in the iteration order of accentColors, and the first one
                    // becomes the swatch that holds focusRequester.
                    Iterator iterator = tv.own.owntv.features.shell.components.SettingsComponents.accentColors.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        int nextIndex = index + 1;
                        // index goes negative only if the preset count passes Integer.MAX_VALUE
                        // and the int wraps. In that case h54.T() runs, and if it returns, throw
                        // null raises a NullPointerException.
                        if (index < 0) {
                            h54.T();
                            throw null;
                        }
                        AccentColor preset = (AccentColor) next;
                        // A preset is only marked as selected while no custom hex colour is set
                        boolean selected;
                        // km6.Q is applied to secondaryText, which holds customHex for this
                        // variant.
                        if (kotlin.text.StringsKt.isBlank(this.secondaryText) && preset == selectedAccent) {
                            selected = true;
                        } else {
                            selected = false;
                        }
                        // The swatch colour depends on darkTheme, so the same preset can show a
                        // different colour in each theme.
                        long presetColor = SettingsFilters.accentColorValue(preset, this.flag);
                        // ordinal() is among the checks, so each swatch's action is rebuilt when a
                        // different preset reaches its position.
                        boolean presetChanged = composer.changed(onPresetSelected) | composer.changed(preset.ordinal()) | composer.changed(onClose);
                        Object presetAction = composer.rememberedValue();
                        if (presetChanged || presetAction == empty) {
                            presetAction = new ActionBinding(onPresetSelected, preset, onClose, (byte) 25);
                            composer.updateRememberedValue(presetAction);
                        }
                        // Only the first swatch, at index 0, is given focusRequester; the rest get
                        // the plain modifier.
                        ColorSwatchKt.colorSwatch(presetColor, selected, (Function0) presetAction, index == 0 ? FocusRequesterModifierKt.focusRequester(modifier, focusRequester) : modifier, 0, composer, 0, 16);
                        index = nextIndex;
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                    SpacerKt.Spacer(SizeModifiersKt.height(modifier, 20.0F), composer, 0);
                    String hexCodeLabel = StringResources_androidKt.stringResource(R.string.settings_hex_code, composer, 0);
                    ProvidableCompositionLocal hexTypography = TypographyKt.getLocalTypography();
                    TextStyle hexCodeStyle = ((androidx.compose.material3.Typography) composer.consume(hexTypography)).getLabelLarge();
                    MaterialTextKt.materialText(hexCodeLabel, null, colors.textSecondary, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, hexCodeStyle, 65530, composer, 0, 0);
                    SpacerKt.Spacer(SizeModifiersKt.height(modifier, 8.0F), composer, 0);
                    Alignment.Vertical hexRowAlignment = Alignment.Companion.getCenterVertically();
                    MeasurePolicy hexRowPolicy = RowKt.rowMeasurePolicy(new ch(12.0F, new yg((byte) 0)), hexRowAlignment, composer, 54);
                    int hexRowKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap hexRowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier hexRowMaterialized = ComposedModifierKt.materializeModifier(composer, modifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtilsKt2.updateIfChanged(measurePolicySetter, composer, hexRowPolicy);
                    ComposeUtilsKt2.updateIfChanged(localsSetter, composer, hexRowLocals);
                    ComposeUtilsKt2.updateIfChanged(keyHashSetter, composer, Integer.valueOf(hexRowKeyHash));
                    ComposeUtilsKt2.recordNode(composer, keyHashApplier);
                    ComposeUtilsKt2.updateIfChanged(modifierSetter, composer, hexRowMaterialized);
                    TextStyle hashStyle = ((androidx.compose.material3.Typography) composer.consume(hexTypography)).getTitleMedium();
                    // The # is drawn as separate text. The placeholder 52DBC8 in the field next to
                    // it therefore leaves it out.
                    MaterialTextKt.materialText("#", null, colors.textSecondary, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, hashStyle, 65530, composer, 0, 0);
                    String hexValue = (String) hexInput.getValue();
                    String hexLabel = StringResources_androidKt.stringResource(R.string.settings_hex, composer, 0);
                    Modifier hexFieldModifier = SizeModifiersKt.width(modifier, 200.0F);
                    Object hexChangeAction = composer.rememberedValue();
                    // This action is built only when the stored object is the empty marker and is
                    // never rebuilt afterwards. It therefore keeps the hexInput and hexError it
                    // was first built with.
                    if (hexChangeAction == empty) {
                        hexChangeAction = new StateUpdateAction(hexInput, hexError, (byte) 13);
                        composer.updateRememberedValue(hexChangeAction);
                    }
                    TextFields.settingsTextField(hexValue, (Function1) hexChangeAction, hexLabel, hexFieldModifier, "52DBC8", 0, false, null, null, 0.0F, composer, 27696, 992);
                    String applyLabel = StringResources_androidKt.stringResource(R.string.settings_apply, composer, 0);
                    boolean applyChanged = composer.changed(onColorApplied) | composer.changed(onClose);
                    Object applyAction = composer.rememberedValue();
                    if (applyChanged || applyAction == empty) {
                        // The action is rebuilt when onColorApplied or onClose changes or the slot
                        // is empty. hexInput and hexError are captured but are not among the
                        // checks.
                        applyAction = new ApplyAction(onColorApplied, onClose, hexInput, hexError, (byte) 1);
                        composer.updateRememberedValue(applyAction);
                    }
                    Buttons.ownTVButton(applyLabel, (Function0) applyAction, null, null, null, false, false, null, false, composer, 0, 508);
                    composer.endNode();
                    // The error text shows only while hexError holds true. The else branch still
                    // calls a0 with its own key and then p(false).
                    if ((Boolean) hexError.getValue()) {
                        e4.m(8.0F, -1169338381, composer, composer, modifier);
                        String hexErrorText = StringResources_androidKt.stringResource(R.string.settings_hex_error, composer, 0);
                        TextStyle errorStyle = ((androidx.compose.material3.Typography) composer.consume(hexTypography)).getBodySmall();
                        MaterialTextKt.materialText(hexErrorText, null, z45.j(4293870660L), 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, errorStyle, 65530, composer, 0, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1169148103);
                        composer.endReplaceGroup();
                    }
                    SpacerKt.Spacer(SizeModifiersKt.height(modifier, 20.0F), composer, 0);
                    MeasurePolicy pickerRowPolicy = RowKt.rowMeasurePolicy(new ch(16.0F, new yg((byte) 0)), hexRowAlignment, composer, 54);
                    int pickerRowKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap pickerRowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier pickerRowMaterialized = ComposedModifierKt.materializeModifier(composer, modifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtilsKt2.updateIfChanged(measurePolicySetter, composer, pickerRowPolicy);
                    ComposeUtilsKt2.updateIfChanged(localsSetter, composer, pickerRowLocals);
                    ComposeUtilsKt2.updateIfChanged(keyHashSetter, composer, Integer.valueOf(pickerRowKeyHash));
                    ComposeUtilsKt2.recordNode(composer, keyHashApplier);
                    ComposeUtilsKt2.updateIfChanged(modifierSetter, composer, pickerRowMaterialized);
                    Modifier pickerColumnModifier = ae5.a(modifier, 1.0F);
                    MeasurePolicy pickerColumnPolicy = ColumnKt.columnMeasurePolicy(top, horizontalAlignment, composer, 0);
                    int pickerColumnKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap pickerColumnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier pickerColumnMaterialized = ComposedModifierKt.materializeModifier(composer, pickerColumnModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtilsKt2.updateIfChanged(measurePolicySetter, composer, pickerColumnPolicy);
                    ComposeUtilsKt2.updateIfChanged(localsSetter, composer, pickerColumnLocals);
                    ComposeUtilsKt2.updateIfChanged(keyHashSetter, composer, Integer.valueOf(pickerColumnKeyHash));
                    ComposeUtilsKt2.recordNode(composer, keyHashApplier);
                    ComposeUtilsKt2.updateIfChanged(modifierSetter, composer, pickerColumnMaterialized);
                    String pickerLabel = StringResources_androidKt.stringResource(R.string.settings_color_picker, composer, 0);
                    TextStyle pickerLabelStyle = ((androidx.compose.material3.Typography) composer.consume(hexTypography)).getLabelLarge();
                    MaterialTextKt.materialText(pickerLabel, null, colors.textSecondary, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, pickerLabelStyle, 65530, composer, 0, 0);
                    // The slider gets hueValue read through zf3.b, while the preview and the
                    // saturation-value picker read hue.getValue() directly.
                    float hueValue = ((Number) zf3.b(modifier, 10.0F, composer, hue)).floatValue();
                    String currentColor = this.text;
                    // The hue action is checked only against currentColor. The hue, hexInput and
                    // hexError holders it captures are not among the checks.
                    boolean hueChanged = composer.changed(currentColor);
                    Object hueAction = composer.rememberedValue();
                    if (hueChanged || hueAction == empty) {
                        hueAction = new HueChangeAction(hue, currentColor, hexInput, hexError);
                        composer.updateRememberedValue(hueAction);
                    }
                    ColorSwatchKt.hueSlider(hueValue, null, (Function1) hueAction, composer, 0);
                    composer.endNode();
                    Modifier previewModifier = SizeModifiersKt.size(modifier, 56.0F);
                    nd5 previewShape = od5.a;
                    // Color.HSVToColor takes hue in degrees within [0, 360) and saturation and
                    // value within [0, 1]. For example, hue 0, saturation 1 and brightness 1 give
                    // opaque red, 0xFFFF0000. The holders are read here on every render rather
                    // than through the slider actions.
                    BoxKt.Box(h54.j(ol3.o(wq2.m(previewModifier, previewShape),
                            z45.i(Color.HSVToColor(new float[]{((Number) hue.getValue()).floatValue(),
                            ((Number) saturation.getValue()).floatValue(), ((Number) brightness.getValue()).floatValue()})), CursorColumns.rectangleShape),
                            2.0F, colors.border, previewShape), composer, 0);
                    e4.s(composer, true, modifier, 14.0F, composer);
                    float currentHue = ((Number) hue.getValue()).floatValue();
                    float currentSaturation = ((Number) saturation.getValue()).floatValue();
                    float currentBrightness = ((Number) brightness.getValue()).floatValue();
                    // Like the hue action, this one is checked only against currentColor. The
                    // saturation, brightness, hexInput and hexError holders are captured without
                    // being checked.
                    boolean panelChanged = composer.changed(currentColor);
                    Object panelAction = composer.rememberedValue();
                    if (panelChanged || panelAction == empty) {
                        panelAction = new SaturationValueChangeAction(saturation, brightness, currentColor, hexInput, hexError);
                        composer.updateRememberedValue(panelAction);
                    }
                    ColorSwatchKt.saturationValuePicker(currentHue, currentSaturation, currentBrightness, null, (Function2) panelAction, composer, 0);
                    Modifier actionRowModifier = wb4.h(modifier, 24.0F, composer, modifier, 1.0F);
                    MeasurePolicy actionRowPolicy = RowKt.rowMeasurePolicy(new ch(12.0F, new yg((byte) 0)), rowAlignment, composer, 6);
                    int actionRowKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap actionRowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier actionRowMaterialized = ComposedModifierKt.materializeModifier(composer, actionRowModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtilsKt2.updateIfChanged(measurePolicySetter, composer, actionRowPolicy);
                    ComposeUtilsKt2.updateIfChanged(localsSetter, composer, actionRowLocals);
                    ComposeUtilsKt2.updateIfChanged(keyHashSetter, composer, Integer.valueOf(actionRowKeyHash));
                    ComposeUtilsKt2.recordNode(composer, keyHashApplier);
                    ComposeUtilsKt2.updateIfChanged(modifierSetter, composer, actionRowMaterialized);
                    Buttons.ownTVButton(StringResources_androidKt.stringResource(R.string.settings_close, composer, 0), onClose, null, OwnTVButtonStyle.SECONDARY, null, false,
                            false, null, false, composer, 3072, 500);
                    SpacerKt.Spacer(ae5.a(modifier, 1.0F), composer, 0);
                    String useColorLabel = StringResources_androidKt.stringResource(R.string.settings_use_color, composer, 0);
                    // Use colour applies currentColor, the text value from the constructor, not
                    // the hex field. Apply, above, instead gets the hexInput and hexError holders.
                    // Both buttons also get onClose.
                    boolean useChanged = composer.changed(onColorApplied) | composer.changed(currentColor) | composer.changed(onClose);
                    Object useAction = composer.rememberedValue();
                    if (useChanged || useAction == empty) {
                        useAction = new UseColorAction(onColorApplied, currentColor, onClose, (byte) 0);
                        composer.updateRememberedValue(useAction);
                    }
                    Buttons.ownTVButton(useColorLabel, (Function0) useAction, null, null, null, false, false, null, false, composer, 0, 508);
                    wb4.w(composer, true, true, true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Episode episode = (Episode) model;
                EpisodeEntity metadata = (EpisodeEntity) extra;
                TextTracker tracker = (TextTracker) auxiliary;
                HomeViewModel viewModel = (HomeViewModel) handler;
                kj6 markedIds = (MutableState) secondaryHandler;
                EpisodeActions actions = (EpisodeActions) state;
                kj6 metadataMode = (kj6) secondaryState;
                MutableState menuState = (MutableState) tertiaryState;
                MutableState secondaryMenuState = (MutableState) focus;
                kj6 trackList = (MutableState) dismissValue;
                MutableState trackListVisible = (MutableState) confirmValue;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    // The title is formatted from the season number, the episode number and
                    // Engine.episodeTitle, in that order.
                    String title = StringResources_androidKt.stringResource(R.string.content_season_episode_title, new Object[]{episode.seasonNumber, episode.episodeNumber, Engine.episodeTitle(episode, composer)}, composer, 0);
                    // marked is true only when the set currently held by markedIds contains
                    // episode.id.
                    boolean marked = ((Set) markedIds.getValue()).contains(episode.id);
                    // showMetadata needs enrich to be on and metadata to be non-null. enrich is
                    // passed separately, so the row still gets the mode when metadata is missing.
                    // For example, enrich true with metadata null gives showMetadata false but
                    // enrich true.
                    boolean showMetadata = ((MetadataMode) metadataMode.getValue()).getEnrich() && metadata != null;
                    boolean enrich = ((MetadataMode) metadataMode.getValue()).getEnrich();
                    // The open action is checked only against episode. menuState and
                    // secondaryMenuState are captured with it.
                    boolean episodeChanged = composer.changedInstance(episode);
                    Object openAction = composer.rememberedValue();
                    if (episodeChanged || openAction == empty) {
                        openAction = new ActionBinding(episode, menuState, secondaryMenuState, (byte) 23);
                        composer.updateRememberedValue(openAction);
                    }
                    Function0 onOpen = (Function0) openAction;
                    boolean enabled = this.flag;
                    // The episode action captures enabled, tracker, label, viewModel, episode and
                    // menuState. All of them except menuState are among the checks.
                    boolean trackerChanged = composer.changed(enabled) | composer.changed(tracker);
                    String label = this.text;
                    boolean episodeActionChanged = trackerChanged | composer.changed(label) | composer.changedInstance(viewModel) | composer.changedInstance(episode);
                    Object episodeAction = composer.rememberedValue();
                    if (episodeActionChanged || episodeAction == empty) {
                        episodeAction = new EpisodeAction(enabled, tracker, label, viewModel, episode, menuState, (byte) 1);
                        composer.updateRememberedValue(episodeAction);
                    }
                    Function0 onEpisodeAction = (Function0) episodeAction;
                    boolean bindingChanged = composer.changedInstance(viewModel) | composer.changedInstance(episode);
                    Object bindingAction = composer.rememberedValue();
                    if (bindingChanged || bindingAction == empty) {
                        bindingAction = new ActionBinding(viewModel, episode, menuState, (byte) 24);
                        composer.updateRememberedValue(bindingAction);
                    }
                    Function0 onBinding = (Function0) bindingAction;
                    // The play action is checked against the markedIds holder, episode and
                    // viewModel. It also captures menuState.
                    boolean playChanged = composer.changed(markedIds) | composer.changedInstance(episode) | composer.changedInstance(viewModel);
                    Object playAction = composer.rememberedValue();
                    if (playChanged || playAction == empty) {
                        playAction = new PlayAction(episode, viewModel, menuState, markedIds, (byte) 23);
                        composer.updateRememberedValue(playAction);
                    }
                    Function0 onPlay = (Function0) playAction;
                    boolean optionTrackerChanged = composer.changed(tracker);
                    String detail = this.secondaryText;
                    // The option action is checked against tracker, detail, viewModel, actions and
                    // episode. menuState is captured without being checked.
                    boolean optionChanged = optionTrackerChanged | composer.changed(detail) | composer.changedInstance(viewModel) | composer.changed(actions) | composer.changedInstance(episode);
                    Object optionAction = composer.rememberedValue();
                    if (optionChanged || optionAction == empty) {
                        optionAction = new OptionAction(tracker, detail, viewModel, actions, episode, menuState, (byte) 4);
                        composer.updateRememberedValue(optionAction);
                    }
                    Function0 onOption = (Function0) optionAction;
                    Function0 onShowTracks;
                    // When trackList is empty, onShowTracks is null and episodeRow gets no handler
                    // for it. Otherwise it gets a DismissAction on trackListVisible, built only
                    // once.
                    if (!((List) trackList.getValue()).isEmpty()) {
                        composer.startReplaceGroup(-2082307935);
                        Object showTracksAction = composer.rememberedValue();
                        if (showTracksAction == empty) {
                            showTracksAction = new DismissAction(trackListVisible, (byte) 0);
                            composer.updateRememberedValue(showTracksAction);
                        }
                        onShowTracks = (Function0) showTracksAction;
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-2082270116);
                        composer.endReplaceGroup();
                        onShowTracks = null;
                    }
                    // Built only once. It is bound to menuState, which is the same holder the
                    // open, option and play actions also receive.
                    Object dismissAction = composer.rememberedValue();
                    if (dismissAction == empty) {
                        dismissAction = new DismissAction(menuState, (byte) 1);
                        composer.updateRememberedValue(dismissAction);
                    }
                    // The dismiss action is always passed. onShowTracks is the only handler that
                    // can be null.
                    Engine.episodeRow(title, marked, showMetadata, enrich, onOpen, onEpisodeAction, onBinding, onPlay, onOption, onShowTracks, (Function0) dismissAction, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
