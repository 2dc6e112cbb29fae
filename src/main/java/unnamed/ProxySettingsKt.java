/*
 * Builds the proxy settings screen in Compose and renders the proxy test result.
 * ProxySettingsScreen looks up a Controller for the current ViewModelStoreOwner and collects its
 * proxyConfig and proxyStatus flows. It keeps the editable form in remembered MutableState slots:
 * a loaded flag, the enabled flag, host, port, username and password. A LaunchedEffect keyed on
 * the config runs ProxyFormLoad with those slots, and a second effect runs FocusRequestEffect
 * once. The save, toggle and test actions receive the same slots. ProxyStatusText turns a status
 * into a connected message, a failure message or nothing.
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
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Alignment.Vertical;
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

import tv.own.owntv.features.settings.SettingsComponents;
import tv.own.owntv.ui.components.OwnTVButtonStyle;
import tv.own.owntv.ui.components.OwnTVIcon;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class ProxySettingsKt {
    /**
     * Resource ids of the use-proxy and test-proxy strings, in that order, built once in the
     * static initializer.
     */
    public static final List proxyStringIds;

    static {
        proxyStringIds = h54.B(new Integer[]{Integer.valueOf(R.string.settings_use_proxy), Integer.valueOf(R.string.settings_test_proxy)});
    }

    /**
     * Emits a column holding the header, the enable row, four text fields, the Save and Test
     * buttons with the status line, and two notes. changed carries the caller's stability bits for
     * onBack and modifier.
     */
    public static final void ProxySettingsScreen(Function0 onBack, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-977286147);
        // The low bits track onBack (4 changed, 2 same) and the next group tracks modifier (32
        // changed, 16 same). Both are ORed into the caller's changed.
        int dirty = changed | (composer.changedInstance(onBack) ? 4 : 2) | (composer.changed(modifier) ? 32 : 16);
        // Skips only when masking with 0x13 gives 18 and the composer allows skipping. That means
        // both arguments were reported same and the 1 bit is clear. For example, dirty 2|16 = 18
        // may skip, while 4|16 = 20 always recomposes.
        if ((dirty & 0x13) != 18 || !composer.getSkipping()) {
            fd4 colors = (fd4) composer.consume(gd4.a);
            androidx.lifecycle.ViewModelStoreOwner viewModelStoreOwner = of3.a(composer);
            // Without an owner, yg.q receives the message and the function returns before any
            // state is read or any UI is emitted.
            if (viewModelStoreOwner == null) {
                yg.q("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            androidx.lifecycle.viewmodel.CreationExtras extras = z45.A(viewModelStoreOwner);
            org.koin.core.scope.Scope koinScope = pt2.a(composer);
            // The Controller is looked up by class through z45.Y, using the owner's
            // ViewModelStore, its creation extras and the Koin scope from pt2.a.
            Controller controller = (Controller) z45.Y(d95.a(Controller.class), viewModelStoreOwner.getViewModelStore(), extras, koinScope);
            // Reading these States' values below ties this composable to new config and status
            // emissions, and each one triggers a recomposition.
            State configState = SnapshotStateKt.collectAsState(controller.proxyConfig, null, composer, 0, 1);
            State statusState = SnapshotStateKt.collectAsState(controller.proxyStatus, null, composer, 0, 1);

            // remembered form state
            Object loadedValue = composer.rememberedValue();
            // Each rememberedValue call reads the next slot in composition order, so every
            // remembered block here must keep its position. Inserting or moving one would hand
            // each MutableState another slot's stored value.
            Object empty = Composer.Companion.getEmpty();
            if (loadedValue == empty) {
                // Every form field starts as false or an empty string on first composition.
                // ProxyFormLoad later receives all six of these states.
                loadedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(loadedValue);
            }
            MutableState loaded = (MutableState) loadedValue;
            Object proxyEnabledValue = composer.rememberedValue();
            if (proxyEnabledValue == empty) {
                proxyEnabledValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(proxyEnabledValue);
            }
            MutableState proxyEnabled = (MutableState) proxyEnabledValue;
            Object hostValue = composer.rememberedValue();
            if (hostValue == empty) {
                hostValue = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(hostValue);
            }
            MutableState host = (MutableState) hostValue;
            Object portValue = composer.rememberedValue();
            if (portValue == empty) {
                portValue = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(portValue);
            }
            MutableState port = (MutableState) portValue;
            Object usernameValue = composer.rememberedValue();
            if (usernameValue == empty) {
                usernameValue = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(usernameValue);
            }
            MutableState username = (MutableState) usernameValue;
            Object passwordValue = composer.rememberedValue();
            if (passwordValue == empty) {
                passwordValue = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(passwordValue);
            }
            MutableState password = (MutableState) passwordValue;

            // config is the effect key: each distinct config value restarts the LaunchedEffect and
            // cancels the previous run of loadTask.
            ProxyConfig config = (ProxyConfig) configState.getValue();
            // changed(configState) compares the State object, not its value. A new config value
            // alone therefore doesn't rebuild ProxyFormLoad; the effect restarts with the
            // remembered instance.
            boolean configChanged = composer.changed(configState);
            Object loadTask = composer.rememberedValue();
            if (configChanged || loadTask == empty) {
                loadTask = new ProxyFormLoad(loaded, configState, proxyEnabled, host, port, username, password, null);
                composer.updateRememberedValue(loadTask);
            }
            EffectsKt.LaunchedEffect(config, (Function2) loadTask, composer, 0);
            Object focusRequesterValue = composer.rememberedValue();
            // A stored FocusRequester is reused. When the slot is empty, wb4.g supplies one.
            androidx.compose.ui.focus.FocusRequester focusRequester = (androidx.compose.ui.focus.FocusRequester) (focusRequesterValue == empty ? wb4.g(composer) : focusRequesterValue);
            Object focusTask = composer.rememberedValue();
            if (focusTask == empty) {
                focusTask = new FocusRequestEffect(focusRequester);
                composer.updateRememberedValue(focusTask);
            }
            // Keyed on Unit.INSTANCE, so this effect starts when the screen enters composition and
            // is not restarted by recomposition.
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) focusTask, composer, 0);
            // (dirty & 0xe) == 4 holds only when onBack was reported changed. A 2 there reuses the
            // stored ForwardAction.
            boolean backChanged = (dirty & 0xe) == 4;
            Object backAction = composer.rememberedValue();
            if (backChanged || backAction == empty) {
                backAction = new ForwardAction(onBack);
                composer.updateRememberedValue(backAction);
            }
            yu.a(false, (Function0) backAction, composer, 0, 1);

            // port falls back to 0 when it is not a number
            Integer parsedPort = sm6.A(kotlin.text.StringsKt.trim((String) port.getValue()).toString());
            int portNumber;
            // portNumber is recomputed on every recomposition. Typing "8080" where "80" stood
            // gives a new key, which rebuilds the save and test lambdas.
            if (parsedPort != null) {
                portNumber = parsedPort;
            } else {
                portNumber = 0;
            }
            // The keys are the controller instance and the port number only. The other form fields
            // go in as MutableState objects rather than their current values, so edits to them
            // don't change these keys.
            boolean saveChanged = composer.changedInstance(controller) | composer.changed(portNumber);
            Object saveAction = composer.rememberedValue();
            if (saveChanged || saveAction == empty) {
                saveAction = new SaveProxyLambda(controller, portNumber, proxyEnabled, host, username, password);
                composer.updateRememberedValue(saveAction);
            }
            Function0 onSave = (Function0) saveAction;

            // The caller's modifier is applied first, then fillMaxSize, before rd5.d wraps the
            // chain.
            Modifier baseModifier = rd5.d(modifier.then(SizeKt.fillMaxSize(Modifier.Companion, 1.0F)), null, null, composer, 0, 7);
            Object focusProperties = composer.rememberedValue();
            // Remembered with no key, so it keeps the first focusRequester it was given.
            if (focusProperties == empty) {
                // Id 20 installs an id-19 FocusRequestAction, which calls cz1.a on focusRequester and
                // drops any Throwable it raises.
                focusProperties = new FocusEnterTarget(focusRequester);
                composer.updateRememberedValue(focusProperties);
            }
            Modifier columnModifier = wq2.P(dr7.Y(ad5.q(ol3.z(baseModifier, (Function1) focusProperties)), dr7.V(composer), true), 40.0F, 28.0F);

            // column container
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(LayoutElements.spacedBy(4.0F), Alignment.Companion.getStart(), composer, 6);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // On first composition a new layout node is created. On later compositions the
            // existing node is reused, and only the setters below that see a changed value take
            // effect.
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeUtilsKt2.updateIfChanged(setMeasurePolicy, composer, columnPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeUtilsKt2.updateIfChanged(setLocals, composer, columnLocals);
            Integer columnKey = columnKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeUtilsKt2.updateIfChanged(setKeyHash, composer, columnKey);
            Function1 setCompositeKey = y5.H;
            ComposeUtilsKt2.recordNode(composer, setCompositeKey);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeUtilsKt2.updateIfChanged(setModifier, composer, columnMaterialized);

            // dirty << 3 & 0x70 moves onBack's change bits (0xe) into the second-parameter slot
            // (0x70). For example, 4 becomes 32, which tells Header its onBack changed.
            SettingsComponents.Header(StringResources_androidKt.stringResource(R.string.common_proxy, composer, 0), onBack, null, composer, dirty << 3 & 0x70, 4);
            Modifier base = Modifier.Companion;
            SettingsComponents.SectionTitle(0, composer, wb4.j(8.0F, R.string.settings_http_proxy, composer, composer, base));
            OwnTVIcon networkIcon = OwnTVIcon.NETWORK;
            String useProxyTitle = StringResources_androidKt.stringResource(R.string.settings_use_proxy, composer, 0);
            String useProxyDescription = StringResources_androidKt.stringResource(R.string.settings_proxy_description, composer, 0);
            int stateGroupKey;
            int stateTextId;
            // The on and off labels each pass their own group key to wb4.m along with their string
            // id.
            if ((Boolean) proxyEnabled.getValue()) {
                stateGroupKey = -12898743;
                stateTextId = R.string.common_on;
            } else {
                stateGroupKey = -12897462;
                stateTextId = R.string.common_off;
            }
            String stateText = wb4.m(composer, stateGroupKey, stateTextId, composer, false);
            boolean enabled = (Boolean) proxyEnabled.getValue();
            // Only this row carries focusRequester, so any request made through focusRequester
            // lands on the enable toggle.
            Modifier toggleModifier = FocusRequesterModifierKt.focusRequester(base, focusRequester);
            boolean toggleChanged = composer.changed(onSave);
            Object toggleAction = composer.rememberedValue();
            // ToggleLambda gets onSave and proxyEnabled. It is rebuilt whenever onSave is a new
            // instance, which happens after controller or port changes.
            if (toggleChanged || toggleAction == empty) {
                toggleAction = new ToggleLambda(onSave, proxyEnabled, (byte) 4);
                composer.updateRememberedValue(toggleAction);
            }
            SettingsComponents.SettingsRow(networkIcon, useProxyTitle, useProxyDescription, stateText, enabled, false, null, null, null, null, false,
                    null, null, null, toggleModifier, (Function0) toggleAction, composer, 6, 0, 16352);

            String hostText = (String) zf3.b(base, 12.0F, composer, host);
            String hostLabel = StringResources_androidKt.stringResource(R.string.settings_host, composer, 0);
            String hostHint = StringResources_androidKt.stringResource(R.string.settings_proxy_host_hint, composer, 0);
            Modifier hostModifier = SizeKt.fillMaxWidth(base, 1.0F);
            Object hostChange = composer.rememberedValue();
            if (hostChange == empty) {
                // The four change handlers are remembered with no key. Each holds a MutableState
                // that stays the same object while this screen is composed.
                hostChange = new ValueChangeLambda(host, (byte) 11);
                composer.updateRememberedValue(hostChange);
            }
            TextFields.SettingsTextField(hostText, (Function1) hostChange, hostLabel, hostModifier, hostHint, 0, false, null, null, 0.0F, composer, 3120, 992);

            String portText = (String) zf3.b(base, 12.0F, composer, port);
            String portLabel = StringResources_androidKt.stringResource(R.string.settings_port, composer, 0);
            String portHint = StringResources_androidKt.stringResource(R.string.settings_proxy_port_hint, composer, 0);
            // Unlike the other three fields, the port field gets a fixed width of 220 instead of
            // full width.
            Modifier portModifier = SizeModifiersKt.width(base, 220.0F);
            Object portChange = composer.rememberedValue();
            if (portChange == empty) {
                portChange = new ValueChangeLambda(port, (byte) 12);
                composer.updateRememberedValue(portChange);
            }
            TextFields.SettingsTextField(portText, (Function1) portChange, portLabel, portModifier, portHint, 3, false, null, null, 0.0F, composer, 199728, 960);

            String usernameText = (String) zf3.b(base, 12.0F, composer, username);
            String usernameLabel = StringResources_androidKt.stringResource(R.string.settings_username_optional, composer, 0);
            Modifier usernameModifier = SizeKt.fillMaxWidth(base, 1.0F);
            Object usernameChange = composer.rememberedValue();
            if (usernameChange == empty) {
                usernameChange = new ValueChangeLambda(username, (byte) 13);
                composer.updateRememberedValue(usernameChange);
            }
            TextFields.SettingsTextField(usernameText, (Function1) usernameChange, usernameLabel, usernameModifier, "", 0, false, null, null, 0.0F, composer, 27696, 992);

            String passwordText = (String) zf3.b(base, 12.0F, composer, password);
            String passwordLabel = StringResources_androidKt.stringResource(R.string.settings_password_optional, composer, 0);
            Modifier passwordModifier = SizeKt.fillMaxWidth(base, 1.0F);
            Object passwordChange = composer.rememberedValue();
            if (passwordChange == empty) {
                passwordChange = new ValueChangeLambda(password, (byte) 14);
                composer.updateRememberedValue(passwordChange);
            }
            TextFields.SettingsTextField(passwordText, (Function1) passwordChange, passwordLabel, passwordModifier, "", 0, true, null, null, 0.0F, composer, 1600560, 928);
            SpacerKt.Spacer(SizeModifiersKt.height(base, 20.0F), composer, 0);

            // button row
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(LayoutElements.spacedBy(16.0F), centerVertically, composer, 54);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, base);
            composer.startReusableNode();
            // The row reuses the node factory and setters fetched for the column, and the emission
            // steps are the same.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtilsKt2.updateIfChanged(setMeasurePolicy, composer, rowPolicy);
            ComposeUtilsKt2.updateIfChanged(setLocals, composer, rowLocals);
            ComposeUtilsKt2.updateIfChanged(setKeyHash, composer, Integer.valueOf(rowKeyHash));
            ComposeUtilsKt2.recordNode(composer, setCompositeKey);
            ComposeUtilsKt2.updateIfChanged(setModifier, composer, rowMaterialized);
            String saveText = StringResources_androidKt.stringResource(R.string.common_save, composer, 0);
            boolean saveClickChanged = composer.changed(onSave);
            Object saveClick = composer.rememberedValue();
            // The Save button wraps onSave in a ForwardAction, which is rebuilt only when onSave
            // itself changes.
            if (saveClickChanged || saveClick == empty) {
                saveClick = new ForwardAction(onSave);
                composer.updateRememberedValue(saveClick);
            }
            Buttons.AppButton(saveText, (Function0) saveClick, null, null, null, false, false, null, false, composer, 0, 508);
            int testGroupKey;
            int testTextId;
            // When the status is ProxyStatusTesting the label switches to settings_testing. Every
            // other status shows settings_test_proxy.
            if ((ProxyStatus) statusState.getValue() instanceof ProxyStatusTesting) {
                testGroupKey = -1092364020;
                testTextId = R.string.settings_testing;
            } else {
                testGroupKey = -1092362513;
                testTextId = R.string.settings_test_proxy;
            }
            String testText = wb4.m(composer, testGroupKey, testTextId, composer, false);
            // Uses the same keys as the save action. TestProxyLambda receives the host, username
            // and password states but not proxyEnabled.
            boolean testChanged = composer.changedInstance(controller) | composer.changed(portNumber);
            Object testClick = composer.rememberedValue();
            if (testChanged || testClick == empty) {
                testClick = new TestProxyLambda(controller, portNumber, host, username, password, (byte) 1);
                composer.updateRememberedValue(testClick);
            }
            Buttons.AppButton(testText, (Function0) testClick, null, OwnTVButtonStyle.SECONDARY, null, false, false, null, false, composer, 3072, 500);
            // Reads the status State again, so the message follows each new status emission.
            ProxyStatusText((ProxyStatus) statusState.getValue(), composer, 0);
            e4.s(composer, true, base, 20.0F, composer);

            String privacyText = StringResources_androidKt.stringResource(R.string.settings_proxy_privacy, composer, 0);
            ProvidableCompositionLocal typographyLocal = TypographyKt.getLocalTypography();
            // Both notes are tinted with colors.j from the theme value consumed at the top. The
            // privacy note uses bodyMedium and the limitations note bodySmall.
            TextStyle bodyStyle = ((androidx.compose.material3.Typography) composer.consume(typographyLocal)).getBodyMedium();
            MaterialTextKt.materialText(privacyText, null, colors.j, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, bodyStyle, 65530, composer, 0, 0);
            String limitationsText = wb4.j(8.0F, R.string.settings_proxy_limitations, composer, composer, base);
            TextStyle smallStyle = ((androidx.compose.material3.Typography) composer.consume(typographyLocal)).getBodySmall();
            MaterialTextKt.materialText(limitationsText, null, colors.j, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, smallStyle, 65530, composer, 0, 0);
            // Closes the column node and must stay paired with its startReusableNode.
            composer.endNode();
        } else {
            // Taken when nothing was reported changed and skipping is allowed. The slots keep
            // their previous content.
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda captures the original changed, not dirty, so a restart recomputes
            // dirty from fresh comparisons.
            endRestartGroup.updateScope(new RestartLambda(onBack, modifier, changed, (byte) 5));
        }
    }

    /**
     * Emits one bodyMedium text line for an OkMillis or ProxyStatusFailed status and nothing for
     * any other status.
     */
    public static final void ProxyStatusText(ProxyStatus status, Composer composer, int changed) {
        composer.startRestartGroup(1136171216);
        int dirty = changed | (composer.changed(status) ? 4 : 2);
        // Skips when status was reported same (2), the 1 bit is clear and skipping is allowed. For
        // example, dirty 4 always recomposes.
        if ((dirty & 3) != 2 || !composer.getSkipping()) {
            fd4 colors = (fd4) composer.consume(gd4.a);
            boolean connected = status instanceof OkMillis;
            String text;
            if (connected) {
                // Each outcome opens a replace group with its own key, so moving between outcomes
                // replaces the slot content instead of matching it against another outcome's
                // calls.
                composer.startReplaceGroup(938851119);
                // The millis value is passed as the format argument of settings_proxy_connected.
                text = StringResources_androidKt.stringResource(R.string.settings_proxy_connected, new Object[]{((OkMillis) status).millis}, composer, 0);
                composer.endReplaceGroup();
            } else if (status instanceof ProxyStatusFailed) {
                composer.startReplaceGroup(-960250105);
                ProxyFailureReason reason = ((ProxyStatusFailed) status).reason;
                // The fixed reasons are singleton INSTANCE values compared by equals. HttpError
                // and OtherFailure carry data and are matched by type.
                if (reason.equals(InvalidAddress.INSTANCE)) {
                    text = wb4.m(composer, 938857959, R.string.settings_proxy_invalid_address, composer, false);
                } else if (reason.equals(HostUnreachable.INSTANCE)) {
                    text = wb4.m(composer, 938861736, R.string.settings_proxy_host_unreachable, composer, false);
                } else if (reason.equals(TimedOut.INSTANCE)) {
                    text = wb4.m(composer, 938865313, R.string.settings_proxy_timed_out, composer, false);
                } else if (reason.equals(ConnectionFailed.INSTANCE)) {
                    text = wb4.m(composer, 938868937, R.string.settings_proxy_connection_failed, composer, false);
                } else if (reason instanceof HttpError) {
                    composer.startReplaceGroup(938872522);
                    // The HTTP status code is passed as the format argument of
                    // settings_proxy_http.
                    text = StringResources_androidKt.stringResource(R.string.settings_proxy_http, new Object[]{((HttpError) reason).code}, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    if (!(reason instanceof OtherFailure)) {
                        // A reason of none of the listed types throws what wb4.d returns.
                        throw wb4.d(938855515, composer, false);
                    }
                    composer.startReplaceGroup(-959607506);
                    text = ((OtherFailure) reason).message;
                    // A null message falls back to settings_proxy_failed. A non-null one is shown
                    // as is, so a message of "refused" displays "refused".
                    if (text == null) {
                        text = wb4.m(composer, 938876926, R.string.settings_proxy_failed, composer, false);
                    } else {
                        composer.startReplaceGroup(938876244);
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-959515251);
                composer.endReplaceGroup();
                // Any other status, ProxyStatusTesting included, leaves text null, so nothing is
                // drawn.
                text = null;
            }
            if (text != null) {
                composer.startReplaceGroup(-959467107);
                TextStyle style = ((androidx.compose.material3.Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyMedium();
                // Connected text uses colors.m, and every failure message uses the fixed color
                // built by z45.j.
                MaterialTextKt.materialText(text, null, connected ? colors.m : z45.j(4293870660L), 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, style, 65530, composer, 0, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-959287214);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Captures status and the original changed, so a restart redraws with the same
            // argument.
            endRestartGroup.updateScope(new ProxyStatusRestart(status, changed));
        }
    }
}
