/*
 * Builds one of three screens from a single class: a subtitles sign-in dialog, an accent colour
 * dialog with presets, a hex field and an HSV picker, or an episode row. Each constructor stores
 * its fourteen arguments in the same shared fields and sets variant. l then switches on variant
 * and casts those fields back to the types its branch expects. Every branch runs its body only
 * when composer.R accepts the changed bits, calls composer.U() otherwise, and returns id7.a.
 * Callbacks for child widgets are read with composer.O(), rebuilt only when a tested input changed
 * or the read gave yg0.a, and then passed to composer.j0.
 */
package unnamed;

import android.graphics.Color;

import com.guidetv.app.direct.R;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import tv.own.owntv.core.metadata.MetadataMode;
import tv.own.owntv.core.theme.AccentColor;
import tv.own.owntv.ui.components.OwnTVButtonStyle;
import tv.own.owntv.ui.components.OwnTVIcon;

/**
 * Composable content shared by the subtitles sign-in dialog (variant 0), the accent colour dialog (variant 1)
 * and an episode row (variant 2); the captured values are interpreted according to the variant.
 */
public final class SettingsPanelContent
implements x42 {
    /**
     * Picks the branch of l. 0 is the sign-in dialog and 1 is the accent dialog. Any other value
     * reaches the default branch, and the third constructor sets 2.
     */
    public final byte variant;
    /**
     * Holds the Typography colours for variants 0 and 1 and the Episode for variant 2. l casts it
     * back to the type its branch expects, so a mismatch raises ClassCastException.
     */
    public final Object model;
    /**
     * Holds the API key string in variant 0 and the selected AccentColor in variant 1. In variant
     * 2 it holds the EpisodeEntity metadata, which may be null, as the showMetadata test allows.
     */
    public final Object extra;
    /**
     * Holds the stay-signed-in value in variant 0 and the dark-theme value passed to
     * accentColorValue in variant 1. In variant 2 it holds the enabled value that EpisodeAction
     * captures.
     */
    public final boolean flag;
    /**
     * Holds the worker URL in variant 0, the hex input state in variant 1 and the TextTracker in
     * variant 2.
     */
    public final Object auxiliary;
    /**
     * Holds the username in variant 0, the current colour string captured by the hue, panel and
     * use-colour actions in variant 1, and the label captured by EpisodeAction in variant 2.
     */
    public final String text;
    /**
     * Holds the username change callback in variant 0, the preset callback in variant 1 and the
     * HomeViewModel in variant 2.
     */
    public final Object handler;
    /**
     * Holds the password callback in variant 0 and onColorApplied in variant 1. In variant 2 it
     * holds the marked-ids state, whose value is read as a Set.
     */
    public final Object secondaryHandler;
    /**
     * Holds the password in variant 0 and the custom hex string checked with km6.Q in variant 1.
     * In variant 2 it holds the detail text captured by OptionAction.
     */
    public final String secondaryText;
    /**
     * Holds the stay-signed-in callback in variant 0, the hex error state whose value is read as a
     * Boolean in variant 1, and the EpisodeActions in variant 2.
     */
    public final Object state;
    /**
     * Holds the API key callback in variant 0 and the hue state in variant 1. In variant 2 it
     * holds the state whose value is read as a MetadataMode.
     */
    public final Object secondaryState;
    /**
     * Holds the worker URL callback in variant 0, the saturation state in variant 1 and the menu
     * state captured by most episode actions in variant 2.
     */
    public final Object tertiaryState;
    /**
     * Holds the focus requester in variants 0 and 1, which goes to the username field or the first
     * preset swatch. In variant 2 it holds the secondary menu state used by the open action.
     */
    public final Object focus;
    /**
     * Holds onCancel in variant 0 and onClose in variant 1. In variant 2 it holds the track list
     * state, and whether its List is empty decides if a show-tracks action exists.
     */
    public final Object dismissValue;
    /**
     * Holds onSignIn in variant 0, the brightness state in variant 1 and the track-list-visible
     * state in variant 2.
     */
    public final Object confirmValue;

    /**
     * Fills the shared fields for variant 0. This field mapping must match the casts in case 0 of
     * l, because the fields are untyped and reused by every variant.
     */
    public SettingsPanelContent(Typography colors, String username, j42 onUsernameChange, cz1 focusRequester, String password, j42 onPasswordChange, boolean staySignedIn, j42 onStaySignedInChange, String apiKey, j42 onApiKeyChange, String workerUrl, j42 onWorkerUrlChange, h42 onCancel, h42 onSignIn) {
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
     * Fills the shared fields for variant 1. The five x14 arguments are read in l with getValue.
     * hexInput and hexError are also captured by the hex-change, apply, hue and panel actions
     * built there.
     */
    public SettingsPanelContent(Typography colors, String currentColor, String customHex, AccentColor selectedAccent, boolean darkTheme, j42 onPresetSelected, h42 onClose, cz1 focusRequester, j42 onColorApplied, x14 hexInput, x14 hexError, x14 hue, x14 saturation, x14 brightness) {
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
     * Fills the shared fields for variant 2. label and detail are not shown directly. They are
     * only captured by the EpisodeAction and OptionAction built in l.
     */
    public SettingsPanelContent(Episode episode, EpisodeEntity metadata, boolean enabled, TextTracker tracker, String label, HomeViewModel viewModel, x14 markedIds, String detail, EpisodeActions actions, x14 metadataMode, x14 menuState, x14 secondaryMenuState, x14 trackList, x14 trackListVisible) {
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

    /**
     * Copies every field to a local once, then switches on variant. Each branch casts only the
     * locals its constructor filled. Each branch casts composerArg to r52 and changedArg to
     * Integer, and returns id7.a.
     */
    @Override
    public final Object l(Object composerArg, Object changedArg) {
        byte variant = this.variant;
        th0 nodeFactory = fw2.e0;
        zg top = fh.c;
        dt3 modifier = dt3.b;
        id7 unit = id7.a;
        vm6 empty = yg0.a;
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
                j42 onUsernameChange = (j42) handler;
                cz1 focusRequester = (cz1) focus;
                j42 onPasswordChange = (j42) secondaryHandler;
                j42 onStaySignedInChange = (j42) state;
                String apiKey = (String) extra;
                j42 onApiKeyChange = (j42) secondaryState;
                String workerUrl = (String) auxiliary;
                j42 onWorkerUrlChange = (j42) tertiaryState;
                h42 onCancel = (h42) dismissValue;
                h42 onSignIn = (h42) confirmValue;
                r52 composer = (r52) composerArg;
                int changed = (Integer) changedArg;
                // Passes changed & 1 and whether changed & 3 differs from 2. For example, changed
                // = 2 gives (0, false) and changed = 3 gives (1, true). When R returns false,
                // composer.U() in the else branch is the only call made.
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    // Starts the outer container. The same sequence appears for every container in
                    // l: a policy, a key hash from composer.T, locals, a materialized modifier,
                    // d0, then k(nodeFactory) or m0, then the setters.
                    gt3 boxModifier = e4.d(x96.c, 0.0F, composer, 1);
                    bm3 boxPolicy = hv.c(y5.q, false);
                    int boxKeyHash = Long.hashCode(composer.T);
                    dn4 boxLocals = composer.l();
                    gt3 boxMaterialized = ol3.J(composer, boxModifier);
                    composer.d0();
                    // composer.S decides whether k(nodeFactory) or m0() runs. Both paths continue
                    // with the same setter calls in the same order.
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    ig measurePolicySetter = y5.F;
                    ve6.f(measurePolicySetter, composer, boxPolicy);
                    ig localsSetter = y5.E;
                    ve6.f(localsSetter, composer, boxLocals);
                    Integer keyHash = boxKeyHash;
                    ig keyHashSetter = y5.G;
                    ve6.f(keyHashSetter, composer, keyHash);
                    u1 keyHashApplier = y5.H;
                    ve6.e(composer, keyHashApplier);
                    ig modifierSetter = y5.D;
                    ve6.f(modifierSetter, composer, boxMaterialized);
                    // The sign-in panel passes 520.0F and 20.0F to dialogPanel, where the accent
                    // dialog passes 640.0F and 28.0F.
                    gt3 panelModifier = AppHelpers.dialogPanel(520.0F, 0.0F, 20.0F, null, null, composer, 58);
                    tc0 columnPolicy = rc0.a(top, y5.y, composer, 0);
                    int columnKeyHash = Long.hashCode(composer.T);
                    dn4 columnLocals = composer.l();
                    gt3 columnMaterialized = ol3.J(composer, panelModifier);
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    ve6.f(measurePolicySetter, composer, columnPolicy);
                    ve6.f(localsSetter, composer, columnLocals);
                    // wb4.t takes the key hash together with keyHashSetter and keyHashApplier, in
                    // place of the separate ve6 calls used for the outer box.
                    wb4.t(columnKeyHash, composer, keyHashSetter, composer, keyHashApplier);
                    ve6.f(modifierSetter, composer, columnMaterialized);
                    String title = hm6.g(R.string.player_subtitles_sign_in_title, composer);
                    kd1 localTypography = mc7.a;
                    l07 titleStyle = ((lc7) composer.j(localTypography)).g;
                    // Text colours come from the Typography instance passed in: textPrimary for
                    // headings and textSecondary for hints and descriptions.
                    nz6.b(title, null, colors.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65530);
                    String signInHint = wb4.j(4.0F, R.string.player_subtitles_sign_in_to_use, composer, composer, modifier);
                    l07 hintStyle = ((lc7) composer.j(localTypography)).k;
                    nz6.b(signInHint, null, colors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 0, 0, 65530);
                    String usernameLabel = wb4.j(12.0F, R.string.player_subtitles_username, composer, composer, modifier);
                    gt3 usernameModifier = x96.e(modifier, 1.0F);
                    // The username field is the only field here that receives focusRequester. The
                    // password field passes true as its seventh argument and null in that slot.
                    TextFields.settingsTextField(this.text, onUsernameChange, usernameLabel, usernameModifier, null, 0, false, focusRequester, null, 0.0F, composer, 12585984, 880);
                    String passwordLabel = wb4.j(8.0F, R.string.player_subtitles_password, composer, composer, modifier);
                    gt3 passwordModifier = x96.e(modifier, 1.0F);
                    TextFields.settingsTextField(this.secondaryText, onPasswordChange, passwordLabel, passwordModifier, null, 0, true, null, null, 0.0F, composer, 1575936, 944);
                    wb7.b(composer, x96.g(modifier, 10.0F));
                    OwnTVIcon icon = OwnTVIcon.SUBTITLE;
                    String staySignedInTitle = hm6.g(R.string.player_subtitles_stay_signed_in, composer);
                    String sessionSubtitle = hm6.g(R.string.player_subtitles_session, composer);
                    boolean staySignedIn = this.flag;
                    int groupKey;
                    int stateLabel;
                    // groupKey and stateLabel are chosen together. On gives common_on with
                    // 468627471, off gives common_off with 468628752, and both values go to wb4.m.
                    if (staySignedIn) {
                        groupKey = 468627471;
                        stateLabel = R.string.common_on;
                    } else {
                        groupKey = 468628752;
                        stateLabel = R.string.common_off;
                    }
                    String stateText = wb4.m(composer, groupKey, stateLabel, composer, false);
                    // ToggleAction captures staySignedIn, so it is rebuilt when the callback or
                    // that flag reports a change, or when the read gives yg0.a. Reusing the old
                    // action after the flag flips would keep the old captured value.
                    boolean toggleChanged = composer.f(onStaySignedInChange) | composer.g(staySignedIn);
                    Object toggleAction = composer.O();
                    if (toggleChanged || toggleAction == empty) {
                        toggleAction = new ToggleAction((byte) 1, onStaySignedInChange, staySignedIn);
                        composer.j0(toggleAction);
                    }
                    // staySignedIn reaches the row twice: once as the stateText string and once as
                    // a boolean. toggleAction is passed as the last callback.
                    tv.own.owntv.features.settings.SettingsRows.settingsRow(icon, staySignedInTitle, sessionSubtitle, stateText, staySignedIn, false, null, null, null, null, false,
                            null, null, null, null, (h42) toggleAction, composer, 6, 0, 32736);
                    String advancedTitle = wb4.j(14.0F, R.string.settings_open_subtitles_advanced, composer, composer, modifier);
                    l07 sectionStyle = ((lc7) composer.j(localTypography)).i;
                    nz6.b(advancedTitle, null, colors.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, sectionStyle, composer, 0, 0, 65530);
                    String advancedDescription = wb4.j(2.0F, R.string.settings_open_subtitles_advanced_description, composer, composer, modifier);
                    l07 descriptionStyle = ((lc7) composer.j(localTypography)).l;
                    nz6.b(advancedDescription, null, colors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, descriptionStyle, composer, 0, 0, 65530);
                    String apiKeyLabel = wb4.j(8.0F, R.string.settings_open_subtitles_api_key, composer, composer, modifier);
                    String apiKeyPlaceholder = hm6.g(R.string.settings_metadata_optional, composer);
                    gt3 apiKeyModifier = x96.e(modifier, 1.0F);
                    // The API key and worker URL fields share the settings_metadata_optional
                    // placeholder and pass the same flags, 3072 and 992. Neither receives a focus
                    // requester.
                    TextFields.settingsTextField(apiKey, onApiKeyChange, apiKeyLabel, apiKeyModifier, apiKeyPlaceholder, 0, false, null, null, 0.0F, composer, 3072, 992);
                    String workerUrlLabel = wb4.j(8.0F, R.string.settings_worker_server_url, composer, composer, modifier);
                    String workerUrlPlaceholder = hm6.g(R.string.settings_metadata_optional, composer);
                    TextFields.settingsTextField(workerUrl, onWorkerUrlChange, workerUrlLabel, x96.e(modifier, 1.0F), workerUrlPlaceholder, 0, false, null, null, 0.0F, composer, 3072, 992);
                    String priorityText = wb4.j(6.0F, R.string.settings_open_subtitles_access_priority, composer, composer, modifier);
                    l07 priorityStyle = ((lc7) composer.j(localTypography)).l;
                    nz6.b(priorityText, null, colors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, priorityStyle, composer, 0, 0, 65530);
                    gt3 buttonRowModifier = wb4.h(modifier, 14.0F, composer, modifier, 1.0F);
                    // The button row spaces its children with a ch of 12.0F and uses the y5.v
                    // alignment, as the preset and action rows in variant 1 do.
                    zd5 buttonRowPolicy = yd5.a(new ch(12.0F, new yg((byte) 0)), y5.v, composer, 6);
                    int buttonRowKeyHash = Long.hashCode(composer.T);
                    dn4 buttonRowLocals = composer.l();
                    gt3 buttonRowMaterialized = ol3.J(composer, buttonRowModifier);
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    ve6.f(measurePolicySetter, composer, buttonRowPolicy);
                    ve6.f(localsSetter, composer, buttonRowLocals);
                    wb4.t(buttonRowKeyHash, composer, keyHashSetter, composer, keyHashApplier);
                    ve6.f(modifierSetter, composer, buttonRowMaterialized);
                    // Cancel is given OwnTVButtonStyle.SECONDARY with flag 3072. Sign in passes
                    // null for the style and 0 for that flag.
                    Buttons.ownTVButton(hm6.g(R.string.common_cancel, composer), onCancel, null, OwnTVButtonStyle.SECONDARY, null, false,
                            false, null, false, composer, 3072, 500);
                    Buttons.ownTVButton(e4.f(1.0F, true, composer, R.string.player_subtitles_sign_in, composer), onSignIn, null, null, null, false,
                            false, null, false, composer, 0, 508);
                    // This call comes after the last button and is made once for this branch.
                    wb4.w(composer, true, true, true);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 1: {
                // The setter references are copied from y5 into locals at the top of this branch.
                // Case 0 reads them inline instead.
                ig modifierSetter = y5.D;
                u1 keyHashApplier = y5.H;
                ig keyHashSetter = y5.G;
                ig localsSetter = y5.E;
                ig measurePolicySetter = y5.F;
                Typography colors = (Typography) model;
                AccentColor selectedAccent = (AccentColor) extra;
                j42 onPresetSelected = (j42) handler;
                h42 onClose = (h42) dismissValue;
                cz1 focusRequester = (cz1) focus;
                j42 onColorApplied = (j42) secondaryHandler;
                x14 hexInput = (x14) auxiliary;
                x14 hexError = (x14) state;
                x14 hue = (x14) secondaryState;
                x14 saturation = (x14) tertiaryState;
                x14 brightness = (x14) confirmValue;
                r52 composer = (r52) composerArg;
                int changed = (Integer) changedArg;
                et rowAlignment = y5.v;
                dt horizontalAlignment = y5.y;
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    // The overlay modifier is built from AppHelpers.overlay, then wrapped in turn
                    // by SettingsFilters.scrim, TextDefaults.toModifier and
                    // CursorColumns.interceptClicks. Variant 0 uses e4.d for its outer box
                    // instead.
                    gt3 overlayModifier = CursorColumns.interceptClicks(TextDefaults.toModifier(SettingsFilters.scrim(AppHelpers.overlay(x96.c, 0.0F, composer, 1))));
                    bm3 boxPolicy = hv.c(y5.q, false);
                    int boxKeyHash = Long.hashCode(composer.T);
                    dn4 boxLocals = composer.l();
                    gt3 boxMaterialized = ol3.J(composer, overlayModifier);
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    ve6.f(measurePolicySetter, composer, boxPolicy);
                    ve6.f(localsSetter, composer, boxLocals);
                    wb4.t(boxKeyHash, composer, keyHashSetter, composer, keyHashApplier);
                    ve6.f(modifierSetter, composer, boxMaterialized);
                    gt3 panelModifier = AppHelpers.dialogPanel(640.0F, 0.0F, 28.0F, null, null, composer, 58);
                    tc0 columnPolicy = rc0.a(top, horizontalAlignment, composer, 0);
                    int columnKeyHash = Long.hashCode(composer.T);
                    dn4 columnLocals = composer.l();
                    gt3 columnMaterialized = ol3.J(composer, panelModifier);
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    ve6.f(measurePolicySetter, composer, columnPolicy);
                    ve6.f(localsSetter, composer, columnLocals);
                    wb4.t(columnKeyHash, composer, keyHashSetter, composer, keyHashApplier);
                    ve6.f(modifierSetter, composer, columnMaterialized);
                    String title = hm6.g(R.string.settings_accent_dialog, composer);
                    kd1 localTypography = mc7.a;
                    l07 titleStyle = ((lc7) composer.j(localTypography)).g;
                    nz6.b(title, null, colors.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65530);
                    String presetsLabel = wb4.j(16.0F, R.string.settings_presets, composer, composer, modifier);
                    l07 presetsStyle = ((lc7) composer.j(localTypography)).m;
                    nz6.b(presetsLabel, null, colors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, presetsStyle, composer, 0, 0, 65530);
                    wb7.b(composer, x96.g(modifier, 8.0F));
                    zd5 presetRowPolicy = yd5.a(new ch(12.0F, new yg((byte) 0)), rowAlignment, composer, 6);
                    int presetRowKeyHash = Long.hashCode(composer.T);
                    dn4 presetRowLocals = composer.l();
                    gt3 presetRowMaterialized = ol3.J(composer, modifier);
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    ve6.f(measurePolicySetter, composer, presetRowPolicy);
                    ve6.f(localsSetter, composer, presetRowLocals);
                    wb4.t(presetRowKeyHash, composer, keyHashSetter, composer, keyHashApplier);
                    ve6.f(modifierSetter, composer, presetRowMaterialized);
                    // This a0 call with key 1440594806 before the preset loop is paired with the
                    // p(false) after the loop.
                    composer.a0(1440594806);
                    // Walks SettingsComponents.accentColors in iteration order, with index
                    // counting from 0.
                    Iterator iterator = tv.own.owntv.features.shell.components.SettingsComponents.accentColors.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        int nextIndex = index + 1;
                        // index drops below zero only after it wraps past Integer.MAX_VALUE. In
                        // that case h54.T() is called and throw null raises a
                        // NullPointerException, unless T throws first.
                        if (index < 0) {
                            h54.T();
                            throw null;
                        }
                        AccentColor preset = (AccentColor) next;
                        // A preset is only marked as selected while no custom hex colour is set
                        boolean selected;
                        if (km6.Q(this.secondaryText) && preset == selectedAccent) {
                            selected = true;
                        } else {
                            selected = false;
                        }
                        // The swatch colour depends on both the preset and the dark-theme flag
                        // stored in this.flag.
                        long presetColor = SettingsFilters.accentColorValue(preset, this.flag);
                        // The preset action captures the handler, the preset and onClose. It is
                        // rebuilt when the handler or onClose changes, or when the preset's
                        // ordinal differs from the one last recorded at this point.
                        boolean presetChanged = composer.f(onPresetSelected) | composer.d(preset.ordinal()) | composer.f(onClose);
                        Object presetAction = composer.O();
                        if (presetChanged || presetAction == empty) {
                            presetAction = new ActionBinding(onPresetSelected, preset, onClose, (byte) 25);
                            composer.j0(presetAction);
                        }
                        // Only the swatch at index 0 gets focusRequester attached through h54.v.
                        // All later swatches get the plain modifier.
                        ColorSwatchKt.colorSwatch(presetColor, selected, (h42) presetAction, index == 0 ? h54.v(modifier, focusRequester) : modifier, 0, composer, 0, 16);
                        index = nextIndex;
                    }
                    composer.p(false);
                    composer.p(true);
                    wb7.b(composer, x96.g(modifier, 20.0F));
                    String hexCodeLabel = hm6.g(R.string.settings_hex_code, composer);
                    kd1 hexTypography = mc7.a;
                    l07 hexCodeStyle = ((lc7) composer.j(hexTypography)).m;
                    nz6.b(hexCodeLabel, null, colors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, hexCodeStyle, composer, 0, 0, 65530);
                    wb7.b(composer, x96.g(modifier, 8.0F));
                    et hexRowAlignment = y5.w;
                    zd5 hexRowPolicy = yd5.a(new ch(12.0F, new yg((byte) 0)), hexRowAlignment, composer, 54);
                    int hexRowKeyHash = Long.hashCode(composer.T);
                    dn4 hexRowLocals = composer.l();
                    gt3 hexRowMaterialized = ol3.J(composer, modifier);
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    ve6.f(measurePolicySetter, composer, hexRowPolicy);
                    ve6.f(localsSetter, composer, hexRowLocals);
                    wb4.t(hexRowKeyHash, composer, keyHashSetter, composer, keyHashApplier);
                    ve6.f(modifierSetter, composer, hexRowMaterialized);
                    l07 hashStyle = ((lc7) composer.j(hexTypography)).h;
                    nz6.b("#", null, colors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, hashStyle, composer, 6, 0, 65530);
                    // The field shows whatever hexInput currently holds, and the apply action
                    // reads the same state.
                    String hexValue = (String) hexInput.getValue();
                    String hexLabel = hm6.g(R.string.settings_hex, composer);
                    gt3 hexFieldModifier = x96.o(modifier, 200.0F);
                    // StateUpdateAction is built only when the read gives yg0.a, because no change
                    // test is made. It keeps the hexInput and hexError it captured at that moment.
                    Object hexChangeAction = composer.O();
                    if (hexChangeAction == empty) {
                        hexChangeAction = new StateUpdateAction(hexInput, hexError, (byte) 13);
                        composer.j0(hexChangeAction);
                    }
                    // The field width comes from x96.o with 200.0F.
                    TextFields.settingsTextField(hexValue, (j42) hexChangeAction, hexLabel, hexFieldModifier, "52DBC8", 0, false, null, null, 0.0F, composer, 27696, 992);
                    String applyLabel = hm6.g(R.string.settings_apply, composer);
                    // ApplyAction also captures hexInput and hexError, but only a change in
                    // onColorApplied or onClose rebuilds it.
                    boolean applyChanged = composer.f(onColorApplied) | composer.f(onClose);
                    Object applyAction = composer.O();
                    if (applyChanged || applyAction == empty) {
                        applyAction = new ApplyAction(onColorApplied, onClose, hexInput, hexError, (byte) 1);
                        composer.j0(applyAction);
                    }
                    Buttons.ownTVButton(applyLabel, (h42) applyAction, null, null, null, false, false, null, false, composer, 0, 508);
                    composer.p(true);
                    // The error line appears only while hexError holds true. The true path passes
                    // -1169338381 to e4.m, and the false path calls a0(-1169148103). Both paths
                    // end with p(false), so the calls stay paired either way.
                    if ((Boolean) hexError.getValue()) {
                        e4.m(8.0F, -1169338381, composer, composer, modifier);
                        String hexErrorText = hm6.g(R.string.settings_hex_error, composer);
                        l07 errorStyle = ((lc7) composer.j(hexTypography)).l;
                        // The error text colour comes from z45.j with a fixed literal rather than
                        // from the Typography colours.
                        nz6.b(hexErrorText, null, z45.j(4293870660L), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, errorStyle,
                                composer, 384, 0, 65530);
                        composer.p(false);
                    } else {
                        composer.a0(-1169148103);
                        composer.p(false);
                    }
                    wb7.b(composer, x96.g(modifier, 20.0F));
                    zd5 pickerRowPolicy = yd5.a(new ch(16.0F, new yg((byte) 0)), hexRowAlignment, composer, 54);
                    int pickerRowKeyHash = Long.hashCode(composer.T);
                    dn4 pickerRowLocals = composer.l();
                    gt3 pickerRowMaterialized = ol3.J(composer, modifier);
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    ve6.f(measurePolicySetter, composer, pickerRowPolicy);
                    ve6.f(localsSetter, composer, pickerRowLocals);
                    wb4.t(pickerRowKeyHash, composer, keyHashSetter, composer, keyHashApplier);
                    ve6.f(modifierSetter, composer, pickerRowMaterialized);
                    gt3 pickerColumnModifier = ae5.a(modifier, 1.0F);
                    tc0 pickerColumnPolicy = rc0.a(top, horizontalAlignment, composer, 0);
                    int pickerColumnKeyHash = Long.hashCode(composer.T);
                    dn4 pickerColumnLocals = composer.l();
                    gt3 pickerColumnMaterialized = ol3.J(composer, pickerColumnModifier);
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    ve6.f(measurePolicySetter, composer, pickerColumnPolicy);
                    ve6.f(localsSetter, composer, pickerColumnLocals);
                    wb4.t(pickerColumnKeyHash, composer, keyHashSetter, composer, keyHashApplier);
                    ve6.f(modifierSetter, composer, pickerColumnMaterialized);
                    String pickerLabel = hm6.g(R.string.settings_color_picker, composer);
                    l07 pickerLabelStyle = ((lc7) composer.j(hexTypography)).m;
                    nz6.b(pickerLabel, null, colors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, pickerLabelStyle, composer, 0, 0, 65530);
                    // The hue shown on the slider is read through zf3.b, which also receives the
                    // modifier, 10.0F and the hue state.
                    float hueValue = ((Number) zf3.b(modifier, 10.0F, composer, hue)).floatValue();
                    String currentColor = this.text;
                    // HueChangeAction is rebuilt only when currentColor (this.text) changes. The
                    // hue, hexInput and hexError it holds are those captured at build time.
                    boolean hueChanged = composer.f(currentColor);
                    Object hueAction = composer.O();
                    if (hueChanged || hueAction == empty) {
                        hueAction = new HueChangeAction(hue, currentColor, hexInput, hexError);
                        composer.j0(hueAction);
                    }
                    ColorSwatchKt.hueSlider(hueValue, null, (j42) hueAction, composer, 0);
                    composer.p(true);
                    gt3 previewModifier = x96.m(modifier, 56.0F);
                    nd5 previewShape = od5.a;
                    // Draws a 56.0F preview filled with Color.HSVToColor of hue, saturation and
                    // brightness, outlined at 2.0F in colors.border with the same shape. Android
                    // expects hue in [0, 360) and the other two in [0, 1]. For example, {0, 1, 1}
                    // gives 0xFFFF0000 and {0, 0, 1} gives 0xFFFFFFFF.
                    hv.a(h54.j(ol3.o(wq2.m(previewModifier, previewShape),
                            z45.i(Color.HSVToColor(new float[]{((Number) hue.getValue()).floatValue(),
                            ((Number) saturation.getValue()).floatValue(), ((Number) brightness.getValue()).floatValue()})), CursorColumns.rectangleShape),
                            2.0F, colors.border, previewShape), composer, 0);
                    e4.s(composer, true, modifier, 14.0F, composer);
                    // The three values are read again here, after the preview, and handed to the
                    // picker as plain floats.
                    float currentHue = ((Number) hue.getValue()).floatValue();
                    float currentSaturation = ((Number) saturation.getValue()).floatValue();
                    float currentBrightness = ((Number) brightness.getValue()).floatValue();
                    // Like the hue action, the panel action is tested only against currentColor.
                    // saturation, brightness, hexInput and hexError stay as captured.
                    boolean panelChanged = composer.f(currentColor);
                    Object panelAction = composer.O();
                    if (panelChanged || panelAction == empty) {
                        panelAction = new SaturationValueChangeAction(saturation, brightness, currentColor, hexInput, hexError);
                        composer.j0(panelAction);
                    }
                    ColorSwatchKt.saturationValuePicker(currentHue, currentSaturation, currentBrightness, null, (x42) panelAction, composer, 0);
                    gt3 actionRowModifier = wb4.h(modifier, 24.0F, composer, modifier, 1.0F);
                    zd5 actionRowPolicy = yd5.a(new ch(12.0F, new yg((byte) 0)), rowAlignment, composer, 6);
                    int actionRowKeyHash = Long.hashCode(composer.T);
                    dn4 actionRowLocals = composer.l();
                    gt3 actionRowMaterialized = ol3.J(composer, actionRowModifier);
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    ve6.f(measurePolicySetter, composer, actionRowPolicy);
                    ve6.f(localsSetter, composer, actionRowLocals);
                    wb4.t(actionRowKeyHash, composer, keyHashSetter, composer, keyHashApplier);
                    ve6.f(modifierSetter, composer, actionRowMaterialized);
                    Buttons.ownTVButton(hm6.g(R.string.settings_close, composer), onClose, null, OwnTVButtonStyle.SECONDARY, null, false,
                            false, null, false, composer, 3072, 500);
                    // A spacer built with ae5.a(modifier, 1.0F) sits between Close and Use colour,
                    // the same call that sizes the picker column.
                    wb7.b(composer, ae5.a(modifier, 1.0F));
                    String useColorLabel = hm6.g(R.string.settings_use_color, composer);
                    // UseColorAction captures currentColor. It is rebuilt when that string
                    // changes, as well as when either callback does.
                    boolean useChanged = composer.f(onColorApplied) | composer.f(currentColor) | composer.f(onClose);
                    Object useAction = composer.O();
                    if (useChanged || useAction == empty) {
                        useAction = new UseColorAction(onColorApplied, currentColor, onClose, (byte) 0);
                        composer.j0(useAction);
                    }
                    Buttons.ownTVButton(useColorLabel, (h42) useAction, null, null, null, false, false, null, false, composer, 0, 508);
                    wb4.w(composer, true, true, true);
                } else {
                    composer.U();
                }
                return unit;
            }
            default: {
                Episode episode = (Episode) model;
                EpisodeEntity metadata = (EpisodeEntity) extra;
                TextTracker tracker = (TextTracker) auxiliary;
                HomeViewModel viewModel = (HomeViewModel) handler;
                // markedIds, metadataMode and trackList are typed as kj6. Only getValue is read on
                // them here, apart from markedIds, which PlayAction also captures.
                kj6 markedIds = (x14) secondaryHandler;
                EpisodeActions actions = (EpisodeActions) state;
                kj6 metadataMode = (kj6) secondaryState;
                x14 menuState = (x14) tertiaryState;
                x14 secondaryMenuState = (x14) focus;
                kj6 trackList = (x14) dismissValue;
                x14 trackListVisible = (x14) confirmValue;
                r52 composer = (r52) composerArg;
                int changed = (Integer) changedArg;
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    // The title is formatted from content_season_episode_title with the season
                    // number, the episode number and Engine.episodeTitle, in that order.
                    String title = hm6.h(R.string.content_season_episode_title,
                            new Object[]{episode.seasonNumber, episode.episodeNumber, Engine.episodeTitle(episode, composer)}, composer);
                    // marked is true when the Set held by markedIds contains episode.id.
                    boolean marked = ((Set) markedIds.getValue()).contains(episode.id);
                    // showMetadata needs both the enrich mode and non-null metadata, while enrich
                    // is passed on its own. For example, with enrich on and metadata null,
                    // showMetadata is false and enrich is true.
                    boolean showMetadata = ((MetadataMode) metadataMode.getValue()).getEnrich() && metadata != null;
                    boolean enrich = ((MetadataMode) metadataMode.getValue()).getEnrich();
                    // The open action captures menuState and secondaryMenuState. Only an episode
                    // change, tested with composer.h, rebuilds it.
                    boolean episodeChanged = composer.h(episode);
                    Object openAction = composer.O();
                    if (episodeChanged || openAction == empty) {
                        openAction = new ActionBinding(episode, menuState, secondaryMenuState, (byte) 23);
                        composer.j0(openAction);
                    }
                    h42 onOpen = (h42) openAction;
                    boolean enabled = this.flag;
                    // The EpisodeAction test combines enabled, tracker, label, viewModel and
                    // episode. menuState is captured but not tested.
                    boolean trackerChanged = composer.g(enabled) | composer.f(tracker);
                    String label = this.text;
                    boolean episodeActionChanged = trackerChanged | composer.f(label) | composer.h(viewModel) | composer.h(episode);
                    Object episodeAction = composer.O();
                    if (episodeActionChanged || episodeAction == empty) {
                        episodeAction = new EpisodeAction(enabled, tracker, label, viewModel, episode, menuState, (byte) 1);
                        composer.j0(episodeAction);
                    }
                    h42 onEpisodeAction = (h42) episodeAction;
                    // ActionBinding with byte 24 is rebuilt when viewModel or episode changes. The
                    // menuState it captures is not tested.
                    boolean bindingChanged = composer.h(viewModel) | composer.h(episode);
                    Object bindingAction = composer.O();
                    if (bindingChanged || bindingAction == empty) {
                        bindingAction = new ActionBinding(viewModel, episode, menuState, (byte) 24);
                        composer.j0(bindingAction);
                    }
                    h42 onBinding = (h42) bindingAction;
                    // PlayAction is tested on markedIds, episode and viewModel, and it also
                    // captures menuState.
                    boolean playChanged = composer.f(markedIds) | composer.h(episode) | composer.h(viewModel);
                    Object playAction = composer.O();
                    if (playChanged || playAction == empty) {
                        playAction = new PlayAction(episode, viewModel, menuState, markedIds, (byte) 23);
                        composer.j0(playAction);
                    }
                    h42 onPlay = (h42) playAction;
                    boolean optionTrackerChanged = composer.f(tracker);
                    String detail = this.secondaryText;
                    // OptionAction is rebuilt on a change in tracker, detail, viewModel, actions
                    // or episode.
                    boolean optionChanged = optionTrackerChanged | composer.f(detail) | composer.h(viewModel) | composer.f(actions) | composer.h(episode);
                    Object optionAction = composer.O();
                    if (optionChanged || optionAction == empty) {
                        optionAction = new OptionAction(tracker, detail, viewModel, actions, episode, menuState, (byte) 4);
                        composer.j0(optionAction);
                    }
                    h42 onOption = (h42) optionAction;
                    h42 onShowTracks;
                    // An empty track list leaves onShowTracks null, so the row gets no show-tracks
                    // callback. Each path calls a0 with its own key and then p(false).
                    if (!((List) trackList.getValue()).isEmpty()) {
                        composer.a0(-2082307935);
                        Object showTracksAction = composer.O();
                        if (showTracksAction == empty) {
                            // DismissAction with byte 0 on trackListVisible is built once, when
                            // the read gives yg0.a, and is then reused.
                            showTracksAction = new DismissAction(trackListVisible, (byte) 0);
                            composer.j0(showTracksAction);
                        }
                        onShowTracks = (h42) showTracksAction;
                        composer.p(false);
                    } else {
                        composer.a0(-2082270116);
                        composer.p(false);
                        onShowTracks = null;
                    }
                    // DismissAction with byte 1 on menuState is also built only when the read
                    // gives yg0.a. It is passed as the row's last callback.
                    Object dismissAction = composer.O();
                    if (dismissAction == empty) {
                        dismissAction = new DismissAction(menuState, (byte) 1);
                        composer.j0(dismissAction);
                    }
                    // Hands episodeRow the title, the marked flag, the two metadata flags and the
                    // seven callbacks in a fixed order. onShowTracks may be null here.
                    Engine.episodeRow(title, marked, showMetadata, enrich, onOpen, onEpisodeAction, onBinding, onPlay, onOption, onShowTracks, (h42) dismissAction, composer, 0);
                } else {
                    composer.U();
                }
                return unit;
            }
        }
    }
}
