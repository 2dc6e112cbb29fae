package unnamed;

import com.guidetv.app.direct.R;

import java.util.List;

import tv.own.owntv.features.settings.SettingsComponents;
import tv.own.owntv.ui.components.OwnTVButtonStyle;
import tv.own.owntv.ui.components.OwnTVIcon;

/**
 * Proxy settings screen and its status line. proxyStringIds keeps the use-proxy title first and
 * the test-proxy title second.
 */
public abstract class ProxySettingsKt {
    public static final List proxyStringIds;

    static {
        proxyStringIds = h54.B(new Integer[]{Integer.valueOf(R.string.settings_use_proxy), Integer.valueOf(R.string.settings_test_proxy)});
    }

    /**
     * Draws the HTTP proxy form. onBack is used by the header and by the back handler. The form
     * values start as false or "" and are handed, with configState, to the load task.
     */
    public static final void ProxySettingsScreen(h42 onBack, gt3 modifier, r52 composer, int changed) {
        composer.b0(-977286147);
        int dirty = changed | (composer.h(onBack) ? 4 : 2) | (composer.f(modifier) ? 32 : 16);
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            fd4 colors = (fd4) composer.j(gd4.a);
            ml7 viewModelStoreOwner = of3.a(composer);
            // Returning here also skips the restart callback at the end, so it is never registered
            // when there is no store owner.
            if (viewModelStoreOwner == null) {
                yg.q("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            bp0 extras = z45.A(viewModelStoreOwner);
            mg5 koinScope = pt2.a(composer);
            Controller controller = (Controller) z45.Y(d95.a(Controller.class), ((of0) viewModelStoreOwner).e(), extras, koinScope);
            x14 configState = wb7.q(controller.proxyConfig, composer);
            kj6 statusState = wb7.q(controller.proxyStatus, composer);

            // remembered form state
            Object loadedValue = composer.O();
            // A stored value equal to `empty` means the slot was never filled, so a holder is
            // created and stored once. These reads run in a fixed sequence with no key. Adding,
            // removing or reordering one shifts what every later read gets.
            vm6 empty = yg0.a;
            if (loadedValue == empty) {
                loadedValue = z45.V(Boolean.FALSE);
                composer.j0(loadedValue);
            }
            x14 loaded = (x14) loadedValue;
            Object proxyEnabledValue = composer.O();
            if (proxyEnabledValue == empty) {
                proxyEnabledValue = z45.V(Boolean.FALSE);
                composer.j0(proxyEnabledValue);
            }
            x14 proxyEnabled = (x14) proxyEnabledValue;
            Object hostValue = composer.O();
            if (hostValue == empty) {
                hostValue = z45.V("");
                composer.j0(hostValue);
            }
            x14 host = (x14) hostValue;
            Object portValue = composer.O();
            if (portValue == empty) {
                portValue = z45.V("");
                composer.j0(portValue);
            }
            x14 port = (x14) portValue;
            Object usernameValue = composer.O();
            if (usernameValue == empty) {
                usernameValue = z45.V("");
                composer.j0(usernameValue);
            }
            x14 username = (x14) usernameValue;
            Object passwordValue = composer.O();
            if (passwordValue == empty) {
                passwordValue = z45.V("");
                composer.j0(passwordValue);
            }
            x14 password = (x14) passwordValue;

            ProxyConfig config = (ProxyConfig) configState.getValue();
            // The load task is rebuilt whenever configState differs or the slot is empty. It is
            // then started with the current config as its key, so a new config produces a new
            // load.
            boolean configChanged = composer.f(configState);
            Object loadTask = composer.O();
            if (configChanged || loadTask == empty) {
                loadTask = new AsyncTaskJob(loaded, configState, proxyEnabled, host, port, username, password, null);
                composer.j0(loadTask);
            }
            dr7.d((x42) loadTask, composer, config);
            Object focusRequesterValue = composer.O();
            cz1 focusRequester = (cz1) (focusRequesterValue == empty ? wb4.g(composer) : focusRequesterValue);
            Object focusTask = composer.O();
            if (focusTask == empty) {
                focusTask = new CoroutineLambda(focusRequester, null, (byte) 9);
                composer.j0(focusTask);
            }
            dr7.d((x42) focusTask, composer, id7.a);
            // (dirty & 0xe) == 4 only when the onBack slot reported a differing value. With 2
            // (same), the stored back callback is kept.
            boolean backChanged = (dirty & 0xe) == 4;
            Object backAction = composer.O();
            if (backChanged || backAction == empty) {
                backAction = new CallbackLambda(onBack, (byte) 1);
                composer.j0(backAction);
            }
            yu.a(false, (h42) backAction, composer, 0, 1);

            // port falls back to 0 when it is not a number
            Integer parsedPort = sm6.A(km6.l0((String) port.getValue()).toString());
            int portNumber;
            // Example: "8080" gives 8080, while "" or "80a" gives 0. No range check is made here,
            // so 0 and values above 65535 reach the save and test callbacks unchanged.
            if (parsedPort != null) {
                portNumber = parsedPort;
            } else {
                portNumber = 0;
            }
            // portNumber is captured as a plain int, so it has to be part of this check.
            // proxyEnabled, host, username and password are passed as holders instead.
            boolean saveChanged = composer.h(controller) | composer.d(portNumber);
            Object saveAction = composer.O();
            if (saveChanged || saveAction == empty) {
                saveAction = new SaveProxyLambda(controller, portNumber, proxyEnabled, host, username, password);
                composer.j0(saveAction);
            }
            h42 onSave = (h42) saveAction;

            gt3 baseModifier = rd5.d(modifier.d(x96.c), null, null, composer, 0, 7);
            Object focusProperties = composer.O();
            if (focusProperties == empty) {
                // Id 20 installs an id-19 DisposeAction, which calls cz1.a on focusRequester and
                // drops any Throwable it raises.
                focusProperties = new DisposeAction(focusRequester, (byte) 20);
                composer.j0(focusProperties);
            }
            gt3 columnModifier = wq2.P(dr7.Y(ad5.q(ol3.z(baseModifier, (j42) focusProperties)), dr7.V(composer), true), 40.0F, 28.0F);

            // column container
            tc0 columnPolicy = rc0.a(new ch(4.0F, new yg((byte) 0)), y5.y, composer, 6);
            int columnKeyHash = Long.hashCode(composer.T);
            dn4 columnLocals = composer.l();
            gt3 columnMaterialized = ol3.J(composer, columnModifier);
            composer.d0();
            boolean inserting = composer.S;
            th0 nodeFactory = fw2.e0;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            ig setMeasurePolicy = y5.F;
            ve6.f(setMeasurePolicy, composer, columnPolicy);
            ig setLocals = y5.E;
            ve6.f(setLocals, composer, columnLocals);
            Integer columnKey = columnKeyHash;
            ig setKeyHash = y5.G;
            ve6.f(setKeyHash, composer, columnKey);
            u1 setCompositeKey = y5.H;
            ve6.e(composer, setCompositeKey);
            ig setModifier = y5.D;
            ve6.f(setModifier, composer, columnMaterialized);

            // dirty << 3 & 0x70 moves the onBack bits from 0x6 to 0x30, which is the slot of
            // Header's second parameter. For example, 4 becomes 32 and 2 becomes 16.
            SettingsComponents.Header(hm6.g(R.string.common_proxy, composer), onBack, null, composer, dirty << 3 & 0x70, 4);
            dt3 base = dt3.b;
            SettingsComponents.SectionTitle(0, composer, wb4.j(8.0F, R.string.settings_http_proxy, composer, composer, base));
            OwnTVIcon networkIcon = OwnTVIcon.NETWORK;
            String useProxyTitle = hm6.g(R.string.settings_use_proxy, composer);
            String useProxyDescription = hm6.g(R.string.settings_proxy_description, composer);
            int stateGroupKey;
            int stateTextId;
            // Each branch passes its own group key with its string. Keep the keys distinct if
            // another state is added.
            if ((Boolean) proxyEnabled.getValue()) {
                stateGroupKey = -12898743;
                stateTextId = R.string.common_on;
            } else {
                stateGroupKey = -12897462;
                stateTextId = R.string.common_off;
            }
            String stateText = wb4.m(composer, stateGroupKey, stateTextId, composer, false);
            boolean enabled = (Boolean) proxyEnabled.getValue();
            // This is the same focusRequester that the focus task and the column's focus action
            // use.
            gt3 toggleModifier = h54.v(base, focusRequester);
            // The toggle callback holds onSave and proxyEnabled, so it is rebuilt whenever onSave
            // is a new object.
            boolean toggleChanged = composer.f(onSave);
            Object toggleAction = composer.O();
            if (toggleChanged || toggleAction == empty) {
                toggleAction = new ToggleLambda(onSave, proxyEnabled, (byte) 4);
                composer.j0(toggleAction);
            }
            SettingsComponents.SettingsRow(networkIcon, useProxyTitle, useProxyDescription, stateText, enabled, false, null, null, null, null, false,
                    null, null, null, toggleModifier, (h42) toggleAction, composer, 6, 0, 16352);

            String hostText = (String) zf3.b(base, 12.0F, composer, host);
            String hostLabel = hm6.g(R.string.settings_host, composer);
            String hostHint = hm6.g(R.string.settings_proxy_host_hint, composer);
            gt3 hostModifier = x96.e(base, 1.0F);
            Object hostChange = composer.O();
            if (hostChange == empty) {
                hostChange = new ValueChangeLambda(host, (byte) 11);
                composer.j0(hostChange);
            }
            TextFields.SettingsTextField(hostText, (j42) hostChange, hostLabel, hostModifier, hostHint, 0, false, null, null, 0.0F, composer, 3120, 992);

            String portText = (String) zf3.b(base, 12.0F, composer, port);
            String portLabel = hm6.g(R.string.settings_port, composer);
            String portHint = hm6.g(R.string.settings_proxy_port_hint, composer);
            // The port field has a fixed width of 220, while the other fields use a width fraction
            // of 1.0.
            gt3 portModifier = x96.o(base, 220.0F);
            Object portChange = composer.O();
            if (portChange == empty) {
                portChange = new ValueChangeLambda(port, (byte) 12);
                composer.j0(portChange);
            }
            TextFields.SettingsTextField(portText, (j42) portChange, portLabel, portModifier, portHint, 3, false, null, null, 0.0F, composer, 199728, 960);

            String usernameText = (String) zf3.b(base, 12.0F, composer, username);
            String usernameLabel = hm6.g(R.string.settings_username_optional, composer);
            gt3 usernameModifier = x96.e(base, 1.0F);
            Object usernameChange = composer.O();
            if (usernameChange == empty) {
                usernameChange = new ValueChangeLambda(username, (byte) 13);
                composer.j0(usernameChange);
            }
            TextFields.SettingsTextField(usernameText, (j42) usernameChange, usernameLabel, usernameModifier, "", 0, false, null, null, 0.0F, composer, 27696, 992);

            String passwordText = (String) zf3.b(base, 12.0F, composer, password);
            String passwordLabel = hm6.g(R.string.settings_password_optional, composer);
            gt3 passwordModifier = x96.e(base, 1.0F);
            Object passwordChange = composer.O();
            if (passwordChange == empty) {
                passwordChange = new ValueChangeLambda(password, (byte) 14);
                composer.j0(passwordChange);
            }
            TextFields.SettingsTextField(passwordText, (j42) passwordChange, passwordLabel, passwordModifier, "", 0, true, null, null, 0.0F, composer, 1600560, 928);
            wb7.b(composer, x96.g(base, 20.0F));

            // button row
            et centerVertically = y5.w;
            zd5 rowPolicy = yd5.a(new ch(16.0F, new yg((byte) 0)), centerVertically, composer, 54);
            int rowKeyHash = Long.hashCode(composer.T);
            dn4 rowLocals = composer.l();
            gt3 rowMaterialized = ol3.J(composer, base);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            ve6.f(setMeasurePolicy, composer, rowPolicy);
            ve6.f(setLocals, composer, rowLocals);
            wb4.t(rowKeyHash, composer, setKeyHash, composer, setCompositeKey);
            ve6.f(setModifier, composer, rowMaterialized);
            String saveText = hm6.g(R.string.common_save, composer);
            boolean saveClickChanged = composer.f(onSave);
            Object saveClick = composer.O();
            if (saveClickChanged || saveClick == empty) {
                saveClick = new CallbackLambda(onSave, (byte) 2);
                composer.j0(saveClick);
            }
            Buttons.AppButton(saveText, (h42) saveClick, null, null, null, false, false, null, false, composer, 0, 508);
            int testGroupKey;
            int testTextId;
            // The label switches to the testing text only while the status is ProxyStatusTesting.
            // Every other status shows the test-proxy title.
            if ((ProxyStatus) statusState.getValue() instanceof ProxyStatusTesting) {
                testGroupKey = -1092364020;
                testTextId = R.string.settings_testing;
            } else {
                testGroupKey = -1092362513;
                testTextId = R.string.settings_test_proxy;
            }
            String testText = wb4.m(composer, testGroupKey, testTextId, composer, false);
            // The test callback gets the form's host, port, username and password but not
            // proxyEnabled. A test therefore uses the typed values whether the toggle is on or
            // off.
            boolean testChanged = composer.h(controller) | composer.d(portNumber);
            Object testClick = composer.O();
            if (testChanged || testClick == empty) {
                testClick = new TestProxyLambda(controller, portNumber, host, username, password, (byte) 1);
                composer.j0(testClick);
            }
            Buttons.AppButton(testText, (h42) testClick, null, OwnTVButtonStyle.SECONDARY, null, false, false, null, false, composer, 3072, 500);
            ProxyStatusText((ProxyStatus) statusState.getValue(), composer, 0);
            e4.s(composer, true, base, 20.0F, composer);

            String privacyText = hm6.g(R.string.settings_proxy_privacy, composer);
            kd1 typographyLocal = mc7.a;
            l07 bodyStyle = ((lc7) composer.j(typographyLocal)).k;
            nz6.b(privacyText, null, colors.j, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65530);
            String limitationsText = wb4.j(8.0F, R.string.settings_proxy_limitations, composer, composer, base);
            l07 smallStyle = ((lc7) composer.j(typographyLocal)).l;
            nz6.b(limitationsText, null, colors.j, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, smallStyle, composer, 0, 0, 65530);
            composer.p(true);
        } else {
            composer.U();
        }
        i65 endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new RestartLambda(onBack, modifier, changed, (byte) 5);
        }
    }

    /**
     * Shows one line for the last proxy result. OkMillis shows the connected text with millis, and
     * ProxyStatusFailed shows a reason-specific text. Any other status, including null, shows
     * nothing.
     */
    public static final void ProxyStatusText(ProxyStatus status, r52 composer, int changed) {
        composer.b0(1136171216);
        // 4 when status differs, 2 when it is the same. The body is skipped only when dirty & 3 is
        // exactly 2.
        int dirty = changed | (composer.f(status) ? 4 : 2);
        if (composer.R(dirty & 1, (dirty & 3) != 2)) {
            fd4 colors = (fd4) composer.j(gd4.a);
            boolean connected = status instanceof OkMillis;
            String text;
            if (connected) {
                composer.a0(938851119);
                text = hm6.h(R.string.settings_proxy_connected, new Object[]{((OkMillis) status).millis}, composer);
                composer.p(false);
            } else if (status instanceof ProxyStatusFailed) {
                composer.a0(-960250105);
                // reason must be non-null. The four fixed reasons are matched with equals against
                // their INSTANCE, and HttpError and OtherFailure are matched by type.
                ProxyFailureReason reason = ((ProxyStatusFailed) status).reason;
                if (reason.equals(InvalidAddress.INSTANCE)) {
                    text = wb4.m(composer, 938857959, R.string.settings_proxy_invalid_address, composer, false);
                } else if (reason.equals(HostUnreachable.INSTANCE)) {
                    text = wb4.m(composer, 938861736, R.string.settings_proxy_host_unreachable, composer, false);
                } else if (reason.equals(TimedOut.INSTANCE)) {
                    text = wb4.m(composer, 938865313, R.string.settings_proxy_timed_out, composer, false);
                } else if (reason.equals(ConnectionFailed.INSTANCE)) {
                    text = wb4.m(composer, 938868937, R.string.settings_proxy_connection_failed, composer, false);
                } else if (reason instanceof HttpError) {
                    composer.a0(938872522);
                    text = hm6.h(R.string.settings_proxy_http, new Object[]{((HttpError) reason).code}, composer);
                    composer.p(false);
                } else {
                    // A reason of any other type throws instead of showing text.
                    if (!(reason instanceof OtherFailure)) {
                        throw wb4.d(938855515, composer, false);
                    }
                    composer.a0(-959607506);
                    text = ((OtherFailure) reason).message;
                    // An OtherFailure message is shown verbatim, untranslated. Only a null message
                    // falls back to the generic failed string.
                    if (text == null) {
                        text = wb4.m(composer, 938876926, R.string.settings_proxy_failed, composer, false);
                    } else {
                        composer.a0(938876244);
                        composer.p(false);
                    }
                    composer.p(false);
                }
                composer.p(false);
            } else {
                composer.a0(-959515251);
                composer.p(false);
                text = null;
            }
            if (text != null) {
                composer.a0(-959467107);
                l07 style = ((lc7) composer.j(mc7.a)).k;
                // Success uses the theme colour colors.m. Every failure text shares one fixed
                // colour value.
                nz6.b(text, null, connected ? colors.m : z45.j(4293870660L), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer,
                        0, 0, 65530);
                composer.p(false);
            } else {
                composer.a0(-959287214);
                composer.p(false);
            }
        } else {
            composer.U();
        }
        i65 endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ComposableLambdaDispatch(status, changed, (byte) 19);
        }
    }
}
