/*
 * Builds a Compose settings screen for custom DNS, backed by a Controller view model whose
 * dnsConfig flow seeds and later resyncs two local states: the toggle flag and the server text
 * field. The field holds one string that formatServerAddress derives from the stored host, port
 * and DoH URL, and saveDnsServer splits such a string back into those three parts before launching
 * a save in the view model's scope. Presets, Save and Test act through remembered callbacks built
 * from the view model and these two states. The dnsState flow drives the Test button label and
 * showDnsTestStatus, which turns each result or error into a coloured message. Four focus
 * requesters are shared between the toggle, the preset row, the host field and the button row.
 */
package unnamed;

import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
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
import androidx.compose.runtime.ScopeUpdateScope;

import com.guidetv.app.direct.R;

import java.util.List;

import tv.own.owntv.ui.components.OwnTVButtonStyle;
import tv.own.owntv.ui.components.OwnTVIcon;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds only static members: the screen composable, the status composable, the two helpers that
 * convert between stored config and field text, and a list of string ids.
 */
public abstract class DnsSettingsKt {

    // String resources of the DNS settings entries.
    public static final List dnsStringResIds = h54.B(new Integer[]{R.string.settings_dns_use_custom, R.string.settings_dns_server, R.string.settings_dns_test});

    // Settings screen for DNS configuration:
    // toggle for custom DNS, preset server buttons, custom server input field,
    // save button and a connectivity test with its result.
    public static final void DnsSettingsScreen(Function0 onBack, Modifier modifier, Composer composer, int changed) {
        // The five ComposeUiNode setters are fetched once and reused for each of the four layout
        // nodes this method emits, so every node is configured the same way.
        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
        Function1 applyKeyHash = y5.H;
        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        composer.startRestartGroup(-1345869305);
        // Compose change bits: each parameter reports 4 when changed and 2 when unchanged, shifted
        // into its own slot (onBack in the low bits, modifier at 16/32).
        int dirty = changed | (composer.changedInstance(onBack) ? 4 : 2) | (composer.changed(modifier) ? 32 : 16);
        // The body runs unless both parameters report unchanged and the composer allows skipping;
        // otherwise skipToGroupEnd keeps the previous output.
        if ((dirty & 0x13) != 18 || !composer.getSkipping()) {
            fd4 colors = (fd4) composer.consume(gd4.a);
            androidx.lifecycle.ViewModelStoreOwner storeOwner = of3.a(composer);
            if (storeOwner == null) {
                yg.q("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            androidx.lifecycle.viewmodel.CreationExtras factory = z45.A(storeOwner);
            org.koin.core.scope.Scope extras = pt2.a(composer);
            // The view model comes from the owner's store with the creation extras and Koin scope,
            // so the same owner returns the same Controller on every recomposition.
            Controller viewModel = (Controller) z45.Y(d95.a(Controller.class), storeOwner.getViewModelStore(), factory, extras);
            // dnsConfig is the saved configuration and dnsState the test progress; both are
            // collected as State so a new emission recomposes this screen.
            State stateRecByDnsSettingsContent = SnapshotStateKt.collectAsState(viewModel.dnsConfig, null, composer, 0, 1);
            State testState = SnapshotStateKt.collectAsState(viewModel.dnsState, null, composer, 0, 1);
            // True only when both the saved host and the saved DoH URL are blank; a config holding
            // just a DoH URL counts as having a server.
            boolean noCustomServer = kotlin.text.StringsKt.isBlank(((DnsUiState) stateRecByDnsSettingsContent.getValue()).serverHost) && kotlin.text.StringsKt.isBlank(((DnsUiState) stateRecByDnsSettingsContent.getValue()).dohUrl);
            Object enabledSlot = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (enabledSlot == empty) {
                // Initial toggle is on when the config is enabled or when any server is saved, so
                // a stored server with enabled false still opens with the section expanded. It is
                // remembered once, so later config changes reach it only through the sync block
                // below.
                enabledSlot = SnapshotStateKt.mutableStateOf(((DnsUiState) stateRecByDnsSettingsContent.getValue()).enabled || !noCustomServer, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(enabledSlot);
            }
            MutableState customEnabled = (MutableState) enabledSlot;
            Object hostSlot = composer.rememberedValue();
            if (hostSlot == empty) {
                // Field text is seeded once from the saved config; for example host "myhost" with
                // port 5353 yields the combined host-and-port form, while port 53 or 0 shows only
                // the host.
                hostSlot = SnapshotStateKt.mutableStateOf(formatServerAddress((DnsUiState) stateRecByDnsSettingsContent.getValue()), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(hostSlot);
            }
            MutableState serverHost = (MutableState) hostSlot;
            // The four config values form the keys passed to dr7.g, so a change in any of enabled,
            // host, port or DoH URL restarts it with the block built next.
            Object[] stateKeys = new Object[4];
            stateKeys[0] = ((DnsUiState) stateRecByDnsSettingsContent.getValue()).enabled;
            stateKeys[1] = ((DnsUiState) stateRecByDnsSettingsContent.getValue()).serverHost;
            stateKeys[2] = ((DnsUiState) stateRecByDnsSettingsContent.getValue()).serverPort;
            stateKeys[3] = ((DnsUiState) stateRecByDnsSettingsContent.getValue()).dohUrl;
            boolean stateChanged = composer.changed(stateRecByDnsSettingsContent);
            Object syncEffect = composer.rememberedValue();
            // The block holds the config state and both local states; it is rebuilt only when the
            // config State object itself changes, not on every new value.
            if (stateChanged || syncEffect == empty) {
                syncEffect = new pq(stateRecByDnsSettingsContent, customEnabled, serverHost, null);
                composer.updateRememberedValue(syncEffect);
            }
            dr7.g(stateKeys, (Function2) syncEffect, composer);
            // Blankness is tested on the field text after km6.l0, so the field's current text, not
            // the saved config, decides whether a server is present.
            boolean hostBlank = kotlin.text.StringsKt.isBlank(km6.l0((String) serverHost.getValue()).toString());
            boolean customTrulyActive;
            // Toggle on with a non-blank field is the only case reported as active; toggle on with
            // an empty field shows the off label and the missing-server warning instead.
            if ((Boolean) customEnabled.getValue() && !hostBlank) {
                customTrulyActive = true;
            } else {
                customTrulyActive = false;
            }
            Object toggleFocusSlot = composer.rememberedValue();
            // Four focus requesters: the toggle, the first preset button, the host field and the
            // Save button; each focus modifier below refers to two of them.
            androidx.compose.ui.focus.FocusRequester customToggleFocus = (androidx.compose.ui.focus.FocusRequester) (toggleFocusSlot == empty ? wb4.g(composer) : toggleFocusSlot);
            Object presetFocusSlot = composer.rememberedValue();
            androidx.compose.ui.focus.FocusRequester presetFocus = (androidx.compose.ui.focus.FocusRequester) (presetFocusSlot == empty ? wb4.g(composer) : presetFocusSlot);
            Object hostFocusSlot = composer.rememberedValue();
            androidx.compose.ui.focus.FocusRequester hostFieldFocus = (androidx.compose.ui.focus.FocusRequester) (hostFocusSlot == empty ? wb4.g(composer) : hostFocusSlot);
            Object saveFocusSlot = composer.rememberedValue();
            androidx.compose.ui.focus.FocusRequester saveResetFocus = (androidx.compose.ui.focus.FocusRequester) (saveFocusSlot == empty ? wb4.g(composer) : saveFocusSlot);
            Object initialFocusEffect = composer.rememberedValue();
            if (initialFocusEffect == empty) {
                initialFocusEffect = new x4(customToggleFocus, null, (byte) 20);
                composer.updateRememberedValue(initialFocusEffect);
            }
            // Keyed on Unit, this effect starts once when the screen enters composition; its block
            // holds only the toggle's requester.
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) initialFocusEffect, composer, 0);
            Boolean customEnabledValue = (Boolean) customEnabled.getValue();
            Object enabledEffect = composer.rememberedValue();
            if (enabledEffect == empty) {
                enabledEffect = new i81(customEnabled, presetFocus, customToggleFocus, null, (byte) 0);
                composer.updateRememberedValue(enabledEffect);
            }
            // Keyed on the toggle value, this effect restarts every time the toggle flips; its
            // block holds the toggle state plus the preset and toggle requesters.
            EffectsKt.LaunchedEffect(customEnabledValue, (Function2) enabledEffect, composer, 0);
            // Bits 4 in the onBack slot mean the caller passed a different onBack instance, so the
            // remembered handler must be rebuilt to call the new one.
            boolean onBackChanged = (dirty & 0xe) == 4;
            Object backHandler = composer.rememberedValue();
            if (onBackChanged || backHandler == empty) {
                backHandler = new t4(onBack, (byte) 24);
                composer.updateRememberedValue(backHandler);
            }
            // yu.a receives false and the handler built from onBack.
            yu.a(false, (Function0) backHandler, composer, 0, 1);
            Modifier paddedModifier = rd5.d(modifier.then(SizeKt.fillMaxSize(Modifier.Companion, 1.0F)), null, null, composer, 0, 7);
            Object screenFocusProps = composer.rememberedValue();
            if (screenFocusProps == empty) {
                screenFocusProps = new v50(customToggleFocus, (byte) 8);
                composer.updateRememberedValue(screenFocusProps);
            }
            // The screen column's focus properties point at the toggle's requester; the modifier
            // chain also takes 40 and 28 through wq2.P.
            Modifier screenModifier = wq2.P(dr7.Y(ad5.q(ol3.z(paddedModifier, (Function1) screenFocusProps)), dr7.V(composer), true), 40.0F, 28.0F);
            Arrangement.HorizontalOrVertical screenArrangement = LayoutElements.spacedBy(4.0F);
            Alignment.Horizontal startAlignment = Alignment.Companion.getStart();
            // The screen column spaces its children 4 apart and aligns them to the start.
            MeasurePolicy screenPolicy = ColumnKt.columnMeasurePolicy(screenArrangement, startAlignment, composer, 6);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier screenNodeModifier = ComposedModifierKt.materializeModifier(composer, screenModifier);
            // Node pattern repeated for every layout here: create the node on first insert or
            // reuse it, then apply measure policy, locals, key hash and modifier. Each
            // startReusableNode is closed by a matching endNode, the screen column's being the
            // last one in this method.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtilsKt2.updateIfChanged(setMeasurePolicy, composer, screenPolicy);
            ComposeUtilsKt2.updateIfChanged(setLocals, composer, localMap);
            ComposeUtilsKt2.updateIfChanged(setKeyHash, composer, Integer.valueOf(keyHash));
            ComposeUtilsKt2.recordNode(composer, applyKeyHash);
            ComposeUtilsKt2.updateIfChanged(setModifier, composer, screenNodeModifier);
            // Shifting dirty left by 3 and masking with 0x70 moves onBack's change bits into the
            // slot the header expects for its second argument.
            tv.own.owntv.features.settings.SettingsItems.SettingsHeader(StringResources_androidKt.stringResource(R.string.settings_dns, composer, 0), onBack, null, composer, dirty << 3 & 0x70, 4);
            Modifier base = Modifier.Companion;
            tv.own.owntv.features.settings.SettingsItems.SettingsSectionTitle(0, composer, wb4.j(8.0F, R.string.settings_dns_custom, composer, composer, base));
            OwnTVIcon ownTVIconDns = OwnTVIcon.DNS;
            String toggleTitle = StringResources_androidKt.stringResource(R.string.settings_dns_use_custom, composer, 0);
            String toggleDescription = StringResources_androidKt.stringResource(R.string.settings_dns_toggle_description, composer, 0);
            // The on/off label follows customTrulyActive rather than the raw toggle, so it reads
            // off while the toggle is on but the field is empty.
            String toggleValue = StringResources_androidKt.stringResource(customTrulyActive ? R.string.common_on : R.string.common_off, composer, 0);
            Modifier toggleModifier = FocusRequesterModifierKt.focusRequester(base, customToggleFocus);
            Object toggleFocusProps = composer.rememberedValue();
            if (toggleFocusProps == empty) {
                // The toggle's focus properties hold the preset requester and the toggle state, so
                // they can depend on whether the preset row currently exists.
                toggleFocusProps = new sp((byte) 2, presetFocus, customEnabled);
                composer.updateRememberedValue(toggleFocusProps);
            }
            Modifier toggleRowModifier = ol3.z(toggleModifier, (Function1) toggleFocusProps);
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object onToggle = composer.rememberedValue();
            // The toggle callback holds the toggle state and the view model; it is rebuilt when
            // the view model instance changes so it never keeps a stale Controller.
            if (viewModelChanged || onToggle == empty) {
                onToggle = new f81(customEnabled, viewModel);
                composer.updateRememberedValue(onToggle);
            }
            tv.own.owntv.features.settings.SettingsItems.SettingsToggleRow(ownTVIconDns, toggleTitle, toggleDescription, toggleValue, customTrulyActive, false, null, null, null, null, false, null, null, null, toggleRowModifier, (Function0) onToggle, composer, 6, 0, 16352);
            // Warning branch and the empty else branch each use their own group so composition
            // slots stay aligned when the condition flips.
            if ((Boolean) customEnabled.getValue() && hostBlank) {
                e4.m(8.0F, -327147794, composer, composer, base);
                String missingText = StringResources_androidKt.stringResource(R.string.settings_dns_server_missing, composer, 0);
                TextStyle bodyStyle = ((androidx.compose.material3.Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyMedium();
                MaterialTextKt.materialText(missingText, null, z45.j(4293870660L), 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, bodyStyle, 65530, composer, 0, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-326898895);
                composer.endReplaceGroup();
            }
            // The custom section is emitted only while the toggle is on; the field text survives
            // while it is hidden because serverHost is remembered at screen level.
            if ((Boolean) customEnabled.getValue()) {
                composer.startReplaceGroup(-326674703);
                // Inner column stacks the preset row, field and button row with no extra spacing;
                // gaps come from the explicit spacers.
                MeasurePolicy customPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), startAlignment, composer, 0);
                int customKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap customLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier customNodeModifier = ComposedModifierKt.materializeModifier(composer, base);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeUtilsKt2.updateIfChanged(setMeasurePolicy, composer, customPolicy);
                ComposeUtilsKt2.updateIfChanged(setLocals, composer, customLocalMap);
                ComposeUtilsKt2.updateIfChanged(setKeyHash, composer, Integer.valueOf(customKeyHash));
                ComposeUtilsKt2.recordNode(composer, applyKeyHash);
                ComposeUtilsKt2.updateIfChanged(setModifier, composer, customNodeModifier);
                SpacerKt.Spacer(SizeModifiersKt.height(base, 12.0F), composer, 0);
                Arrangement.HorizontalOrVertical presetArrangement = LayoutElements.spacedBy(12.0F);
                Object presetFocusProps = composer.rememberedValue();
                if (presetFocusProps == empty) {
                    // The preset row's focus properties link the toggle requester above it and the
                    // host field below it.
                    presetFocusProps = new h81(customToggleFocus, hostFieldFocus, (byte) 0);
                    composer.updateRememberedValue(presetFocusProps);
                }
                Modifier presetRowModifier = ol3.z(base, (Function1) presetFocusProps);
                MeasurePolicy presetPolicy = RowKt.rowMeasurePolicy(presetArrangement, Alignment.Companion.getTop(), composer, 6);
                int presetKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap presetLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier presetNodeModifier = ComposedModifierKt.materializeModifier(composer, presetRowModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeUtilsKt2.updateIfChanged(setMeasurePolicy, composer, presetPolicy);
                ComposeUtilsKt2.updateIfChanged(setLocals, composer, presetLocalMap);
                ComposeUtilsKt2.updateIfChanged(setKeyHash, composer, Integer.valueOf(presetKeyHash));
                ComposeUtilsKt2.recordNode(composer, applyKeyHash);
                ComposeUtilsKt2.updateIfChanged(setModifier, composer, presetNodeModifier);
                // The replace group wraps the loop so the per-preset remembered slots stay grouped
                // together.
                composer.startReplaceGroup(-1412465028);
                boolean firstPreset = true;
                // Each entry of k81.a is a Pair of label and server string, one button per entry
                // in list order.
                for (kotlin.Pair preset : (List<kotlin.Pair>) k81.a) {
                    String presetLabel = (String) preset.getFirst();
                    String presetServer = (String) preset.getSecond();
                    // Exact match of the field text (after km6.l0) against the preset server marks
                    // that button PRIMARY; a typed host equal to a preset highlights it too.
                    OwnTVButtonStyle ownTVButtonStyle = kotlin.jvm.internal.Intrinsics.areEqual(km6.l0((String) serverHost.getValue()).toString(), presetServer)
                            ? OwnTVButtonStyle.PRIMARY : OwnTVButtonStyle.SECONDARY;
                    Modifier presetModifier;
                    // Only the first preset gets the preset requester, so focus sent to the preset
                    // row lands on its first button.
                    if (firstPreset) {
                        presetModifier = FocusRequesterModifierKt.focusRequester(base, presetFocus);
                        firstPreset = false;
                    } else {
                        presetModifier = base;
                    }
                    // Each iteration reads its own remembered slot in sequence; the callback is
                    // rebuilt when this preset's server or the view model changes.
                    boolean presetChanged = composer.changed(presetServer) | composer.changedInstance(viewModel);
                    Object onPreset = composer.rememberedValue();
                    if (presetChanged || onPreset == empty) {
                        // The preset callback holds the server, the field state, the toggle state
                        // and the view model.
                        onPreset = new f9(presetServer, serverHost, customEnabled, viewModel, (byte) 3);
                        composer.updateRememberedValue(onPreset);
                    }
                    er2.g(presetLabel, (Function0) onPreset, presetModifier, ownTVButtonStyle, null, false, false, null, false, composer, 0, 496);
                }
                composer.endReplaceGroup();
                // Closes the preset row node; the following spacer, field and buttons belong to
                // the inner column again.
                composer.endNode();
                SpacerKt.Spacer(SizeModifiersKt.height(base, 12.0F), composer, 0);
                String hostValue = (String) serverHost.getValue();
                String serverLabel = StringResources_androidKt.stringResource(R.string.settings_dns_server, composer, 0);
                String serverHint = StringResources_androidKt.stringResource(R.string.settings_dns_server_hint, composer, 0);
                Modifier fieldModifier = SizeKt.fillMaxWidth(base, 1.0F);
                Object fieldFocusProps = composer.rememberedValue();
                if (fieldFocusProps == empty) {
                    // The field's focus properties link the first preset above it and the Save
                    // button below it.
                    fieldFocusProps = new h81(presetFocus, saveResetFocus, (byte) 1);
                    composer.updateRememberedValue(fieldFocusProps);
                }
                Modifier hostFieldModifier = ol3.z(fieldModifier, (Function1) fieldFocusProps);
                Object onHostChange = composer.rememberedValue();
                if (onHostChange == empty) {
                    // The change handler holds only the field state and is remembered once; typing
                    // updates local text and does not reach the view model.
                    onHostChange = new z4(serverHost, (byte) 23);
                    composer.updateRememberedValue(onHostChange);
                }
                // The host field is bound to the host requester, which is how the preset row and
                // button row move focus into it.
                sr2.l(hostValue, (Function1) onHostChange, serverLabel, hostFieldModifier, serverHint, 0, false, hostFieldFocus, null, 0.0F, composer, 12582960, 864);
                SpacerKt.Spacer(SizeModifiersKt.height(base, 20.0F), composer, 0);
                Alignment.Vertical centerAlignment = Alignment.Companion.getCenterVertically();
                Arrangement.HorizontalOrVertical buttonArrangement = LayoutElements.spacedBy(16.0F);
                Object buttonFocusProps = composer.rememberedValue();
                if (buttonFocusProps == empty) {
                    // The button row's focus properties point back at the host field's requester.
                    buttonFocusProps = new v50(hostFieldFocus, (byte) 6);
                    composer.updateRememberedValue(buttonFocusProps);
                }
                Modifier buttonRowModifier = ol3.z(base, (Function1) buttonFocusProps);
                // The buttons are vertically centred and spaced 16 apart; the status text drawn
                // below shares this row.
                MeasurePolicy buttonPolicy = RowKt.rowMeasurePolicy(buttonArrangement, centerAlignment, composer, 54);
                int buttonKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap buttonLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier buttonNodeModifier = ComposedModifierKt.materializeModifier(composer, buttonRowModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeUtilsKt2.updateIfChanged(setMeasurePolicy, composer, buttonPolicy);
                ComposeUtilsKt2.updateIfChanged(setLocals, composer, buttonLocalMap);
                ComposeUtilsKt2.updateIfChanged(setKeyHash, composer, Integer.valueOf(buttonKeyHash));
                ComposeUtilsKt2.recordNode(composer, applyKeyHash);
                ComposeUtilsKt2.updateIfChanged(setModifier, composer, buttonNodeModifier);
                String saveLabel = StringResources_androidKt.stringResource(R.string.common_save, composer, 0);
                boolean saveChanged = composer.changedInstance(viewModel);
                Object onSave = composer.rememberedValue();
                // The Save callback holds the view model and the field state, rebuilt when the
                // view model instance changes.
                if (saveChanged || onSave == empty) {
                    onSave = new f81(viewModel, serverHost, (byte) 0);
                    composer.updateRememberedValue(onSave);
                }
                er2.g(saveLabel, (Function0) onSave, FocusRequesterModifierKt.focusRequester(base, saveResetFocus), null, null, false, false, null, false, composer, 0, 504);
                // While the test state is c36 the button shows the testing label, otherwise the
                // normal test label.
                String testLabel = StringResources_androidKt.stringResource((d36) testState.getValue() instanceof c36 ? R.string.settings_testing
                        : R.string.settings_dns_test, composer, 0);
                boolean testChanged = composer.changedInstance(viewModel);
                Object onTest = composer.rememberedValue();
                if (testChanged || onTest == empty) {
                    // The Test callback holds the field state, toggle state and view model, so it
                    // sees the current unsaved field text.
                    onTest = new g81((byte) 0, serverHost, customEnabled, viewModel);
                    composer.updateRememberedValue(onTest);
                }
                er2.g(testLabel, (Function0) onTest, null, OwnTVButtonStyle.SECONDARY, null, false, false, null, false, composer, 3072, 500);
                // Drawn inside the button row, so the result message appears beside the Save and
                // Test buttons.
                showDnsTestStatus((d36) testState.getValue(), composer, 0);
                // The first endNode closes the button row and the second closes the inner custom
                // column.
                composer.endNode();
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-323445743);
                composer.endReplaceGroup();
            }
            String explanation = wb4.j(20.0F, R.string.settings_dns_explanation, composer, composer, base);
            ProvidableCompositionLocal typography = TypographyKt.getLocalTypography();
            TextStyle explanationStyle = ((androidx.compose.material3.Typography) composer.consume(typography)).getBodyMedium();
            // Explanation and limitations are emitted on both branches of the toggle, in colour j,
            // body-medium and body-small styles respectively.
            MaterialTextKt.materialText(explanation, null, colors.j, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, explanationStyle, 65530, composer, 0, 0);
            String limitations = wb4.j(8.0F, R.string.settings_dns_limitations, composer, composer, base);
            TextStyle limitationsStyle = ((androidx.compose.material3.Typography) composer.consume(typography)).getBodySmall();
            MaterialTextKt.materialText(limitations, null, colors.j, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, limitationsStyle, 65530, composer, 0, 0);
            // Closes the screen column opened before the header.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        // A non-null scope receives a block with the original arguments and change flags so
        // Compose can re-run this function alone when its state changes.
        if (scope != null) {
            scope.updateScope(new xp(onBack, modifier, changed, (byte) 2));
        }
    }

    // Parses the entered server (DoH URL, host:port or plain host) and saves it.
    public static final void saveDnsServer(MutableState serverHost, Controller viewModel) {
        int defaultPort = 53;
        Integer defaultPortBoxed = 53;
        // Trimming first means surrounding spaces never reach the host or the URL, and a
        // whitespace-only field becomes empty.
        String input = kotlin.text.StringsKt.trim((String) serverHost.getValue()).toString();
        kotlin.Triple parsed;
        if (sm6.y(input, "https://", true)) {
            parsed = new kotlin.Triple("", defaultPortBoxed, input);
        } else {
            int colonIndex = km6.R(input, ':', 0, 6);
            // The host:port split applies only when the colon index is positive and km6.N gives
            // the same position; a colon at index 0 keeps the whole input as the host.
            if (colonIndex > 0 && km6.N(input, ':', 0, 6) == colonIndex) {
                String hostPart = kotlin.text.StringsKt.trim(input.substring(0, colonIndex)).toString();
                // A port text that sm6.A cannot turn into a number gives null and falls back to
                // 53; for example "myhost:" stores host "myhost" with port 53.
                Integer parsedPort = sm6.A(kotlin.text.StringsKt.trim(input.substring(colonIndex + 1)).toString());
                int port = parsedPort != null ? parsedPort.intValue() : defaultPort;
                parsed = new kotlin.Triple(hostPart, port, "");
            } else {
                // With no usable colon the whole trimmed text is the host, e.g. "myhost" becomes
                // ("myhost", 53, "").
                parsed = new kotlin.Triple(input, defaultPortBoxed, "");
            }
        }
        String host = (String) parsed.getFirst();
        int port = ((Number) parsed.getSecond()).intValue();
        String dohUrl = (String) parsed.getThird();
        // A blank field saves with useCustom false, which is how clearing the field and saving
        // turns custom DNS off.
        boolean useCustom = !kotlin.text.StringsKt.isBlank(input);
        // launch returns without waiting, so the save runs later on the view model's scope with
        // the values captured here.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new x46(viewModel, useCustom, host, port, dohUrl, null));
        kotlinx.coroutines.flow.MutableStateFlow testStateFlow = viewModel.dnsState;
        // The test state is replaced by a36.a right after the save is started, so any old test
        // result stops showing once a new server is saved.
        testStateFlow.setValue(a36.a);
    }

    /**
     * A non-blank DoH URL always wins; otherwise a blank host gives empty text, and port 53 or any
     * port of 0 or less is left out, so saveDnsServer reading this text back restores port 53.
     */
    public static final String formatServerAddress(DnsUiState state) {
        return !kotlin.text.StringsKt.isBlank(state.dohUrl) ? state.dohUrl : kotlin.text.StringsKt.isBlank(state.serverHost) ? "" : zf3.d(state.serverHost, (state.serverPort <= 0 || state.serverPort == 53) ? "" : wb4.k(state.serverPort, ":"));
    }

    /**
     * Maps the test state to an optional message and a colour, then draws the message only when
     * one exists.
     */
    public static final void showDnsTestStatus(d36 state, Composer composer, int changed) {
        composer.startRestartGroup(-958842795);
        int dirty = changed | (composer.changed(state) ? 4 : 2);
        // The body is skipped only when the state is reported unchanged and the composer allows
        // skipping.
        if ((dirty & 3) != 2 || !composer.getSkipping()) {
            fd4 colors = (fd4) composer.consume(gd4.a);
            kotlin.Pair status;
            // Success shows the resolved message with the b36 value as its argument, in colour m.
            if (state instanceof b36) {
                composer.startReplaceGroup(1970048518);
                String message = StringResources_androidKt.stringResource(R.string.settings_dns_resolved, new Object[]{((b36) state).a}, composer, 0);
                long successColor = colors.m;
                Long color = Long.valueOf(successColor);
                status = new kotlin.Pair(message, color);
                composer.endReplaceGroup();
            } else if (state instanceof z26) {
                composer.startReplaceGroup(1970053701);
                // Every error case shares one colour; the branches differ only in message and
                // group key.
                y26 error = ((z26) state).a;
                String message;
                if (error.equals(v26.a)) {
                    message = wb4.m(composer, 1771118445, R.string.settings_dns_enter_server, composer, false);
                } else if (error.equals(u26.a)) {
                    message = wb4.m(composer, 1771121966, R.string.settings_dns_not_reachable, composer, false);
                } else if (error.equals(w26.a)) {
                    message = wb4.m(composer, 1771125194, R.string.settings_dns_timed_out, composer, false);
                } else if (error.equals(s26.a)) {
                    message = wb4.m(composer, 1771128628, R.string.settings_dns_network_unreachable, composer, false);
                } else if (error.equals(q26.a)) {
                    message = wb4.m(composer, 1771132339, R.string.settings_dns_connection_refused, composer, false);
                } else if (error instanceof t26) {
                    composer.startReplaceGroup(1771135923);
                    message = StringResources_androidKt.stringResource(R.string.settings_dns_no_addresses, new Object[]{((t26) error).a}, composer, 0);
                    composer.endReplaceGroup();
                } else if (error instanceof x26) {
                    composer.startReplaceGroup(1771139333);
                    composer.endReplaceGroup();
                    message = ((x26) error).a;
                } else {
                    // An error matching none of the listed cases is thrown via wb4.d; r26 is the
                    // last one accepted and maps to the generic failed message.
                    if (!error.equals(r26.a)) {
                        throw wb4.d(1771117020, composer, false);
                    }
                    message = wb4.m(composer, 1771141260, R.string.settings_dns_test_failed, composer, false);
                }
                long errorColor = z45.j(4293870660L);
                Long color = Long.valueOf(errorColor);
                status = new kotlin.Pair(message, color);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1970055764);
                composer.endReplaceGroup();
                long idleColor = colors.j;
                Long color = Long.valueOf(idleColor);
                // Any other state, such as idle or c36, yields no text, so nothing is drawn while
                // a test runs.
                status = new kotlin.Pair(null, color);
            }
            String text = (String) status.getFirst();
            long textColor = ((Long) status.getSecond()).longValue();
            // Both branches open distinct groups so composition stays aligned when a message
            // appears or disappears.
            if (text != null) {
                composer.startReplaceGroup(942257191);
                MaterialTextKt.materialText(text, null, textColor, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, ((androidx.compose.material3.Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyMedium(), 65530, composer, 0, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(942330413);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        // Re-registers this composable with its state and original change flags so it can
        // recompose alone.
        if (scope != null) {
            scope.updateScope(new v4(state, changed, (byte) 5));
        }
    }
}
