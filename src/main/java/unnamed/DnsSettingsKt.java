package unnamed;

import com.guidetv.app.direct.R;

import java.util.List;

import tv.own.owntv.ui.components.OwnTVButtonStyle;
import tv.own.owntv.ui.components.OwnTVIcon;

public abstract class DnsSettingsKt {

    // String resources of the DNS settings entries.
    public static final List dnsStringResIds = h54.B(new Integer[]{R.string.settings_dns_use_custom, R.string.settings_dns_server, R.string.settings_dns_test});

    // Settings screen for DNS configuration:
    // toggle for custom DNS, preset server buttons, custom server input field,
    // save button and a connectivity test with its result.
    public static final void DnsSettingsScreen(h42 onBack, gt3 modifier, r52 composer, int changed) {
        ig setModifier = y5.D;
        u1 applyKeyHash = y5.H;
        ig setKeyHash = y5.G;
        ig setLocals = y5.E;
        ig setMeasurePolicy = y5.F;
        composer.b0(-1345869305);
        // Bit 4 marks onBack as changed and bit 32 marks modifier as changed. The body is skipped
        // only when nothing changed and skipping is allowed.
        int dirty = changed | (composer.h(onBack) ? 4 : 2) | (composer.f(modifier) ? 32 : 16);
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            fd4 colors = (fd4) composer.j(gd4.a);
            ml7 storeOwner = of3.a(composer);
            if (storeOwner == null) {
                yg.q("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            bp0 factory = z45.A(storeOwner);
            mg5 extras = pt2.a(composer);
            x56 viewModel = (x56) z45.Y(d95.a(x56.class), ((of0) storeOwner).e(), factory, extras);
            x14 stateRecByDnsSettingsContent = wb7.q(viewModel.m2, composer);
            kj6 testState = wb7.q(viewModel.o2, composer);
            // True only when both the stored host and the stored DoH URL are blank.
            boolean noCustomServer = km6.Q(((z71) stateRecByDnsSettingsContent.getValue()).b) && km6.Q(((z71) stateRecByDnsSettingsContent.getValue()).d);
            Object enabledSlot = composer.O();
            vm6 empty = yg0.a;
            if (enabledSlot == empty) {
                // The toggle starts on if the stored flag is set or a server is already stored.
                // This slot is filled only while empty, so later state changes reach it through
                // the sync effect.
                enabledSlot = z45.V(((z71) stateRecByDnsSettingsContent.getValue()).a || !noCustomServer);
                composer.j0(enabledSlot);
            }
            x14 customEnabled = (x14) enabledSlot;
            Object hostSlot = composer.O();
            if (hostSlot == empty) {
                // The field starts from the stored server in display form and is then edited
                // locally until saved.
                hostSlot = z45.V(formatServerAddress((z71) stateRecByDnsSettingsContent.getValue()));
                composer.j0(hostSlot);
            }
            x14 serverHost = (x14) hostSlot;
            // The sync effect is keyed on all four stored fields, so a change to any of them
            // re-runs it with the local toggle and text holders.
            Object[] stateKeys = new Object[4];
            stateKeys[0] = ((z71) stateRecByDnsSettingsContent.getValue()).a;
            stateKeys[1] = ((z71) stateRecByDnsSettingsContent.getValue()).b;
            stateKeys[2] = ((z71) stateRecByDnsSettingsContent.getValue()).c;
            stateKeys[3] = ((z71) stateRecByDnsSettingsContent.getValue()).d;
            boolean stateChanged = composer.f(stateRecByDnsSettingsContent);
            Object syncEffect = composer.O();
            // The effect is rebuilt when the state holder instance changes, so it never captures
            // an outdated one.
            if (stateChanged || syncEffect == empty) {
                syncEffect = new pq(stateRecByDnsSettingsContent, customEnabled, serverHost, null);
                composer.j0(syncEffect);
            }
            dr7.g(stateKeys, (x42) syncEffect, composer);
            // Whitespace-only text counts as blank here, in the same way saving trims it.
            boolean hostBlank = km6.Q(km6.l0((String) serverHost.getValue()).toString());
            boolean customTrulyActive;
            // The toggle is shown as on only when it is enabled and a server is entered. Enabling
            // it with an empty field still shows off.
            if ((Boolean) customEnabled.getValue() && !hostBlank) {
                customTrulyActive = true;
            } else {
                customTrulyActive = false;
            }
            Object toggleFocusSlot = composer.O();
            cz1 customToggleFocus = (cz1) (toggleFocusSlot == empty ? wb4.g(composer) : toggleFocusSlot);
            Object presetFocusSlot = composer.O();
            cz1 presetFocus = (cz1) (presetFocusSlot == empty ? wb4.g(composer) : presetFocusSlot);
            Object hostFocusSlot = composer.O();
            cz1 hostFieldFocus = (cz1) (hostFocusSlot == empty ? wb4.g(composer) : hostFocusSlot);
            Object saveFocusSlot = composer.O();
            cz1 saveResetFocus = (cz1) (saveFocusSlot == empty ? wb4.g(composer) : saveFocusSlot);
            Object initialFocusEffect = composer.O();
            if (initialFocusEffect == empty) {
                initialFocusEffect = new x4(customToggleFocus, null, (byte) 20);
                composer.j0(initialFocusEffect);
            }
            // Keyed on a constant, so the initial-focus effect runs once per entry into the screen
            // and not on every recomposition.
            dr7.d((x42) initialFocusEffect, composer, id7.a);
            Boolean customEnabledValue = (Boolean) customEnabled.getValue();
            Object enabledEffect = composer.O();
            if (enabledEffect == empty) {
                enabledEffect = new i81(customEnabled, presetFocus, customToggleFocus, null, (byte) 0);
                composer.j0(enabledEffect);
            }
            // Keyed on the toggle value, so this effect runs again each time custom DNS is
            // switched on or off.
            dr7.d((x42) enabledEffect, composer, customEnabledValue);
            // These bits are set only when the caller passed a different onBack. The back handler
            // is then rebuilt so it calls the current callback.
            boolean onBackChanged = (dirty & 0xe) == 4;
            Object backHandler = composer.O();
            if (onBackChanged || backHandler == empty) {
                backHandler = new t4(onBack, (byte) 24);
                composer.j0(backHandler);
            }
            yu.a(false, (h42) backHandler, composer, 0, 1);
            gt3 paddedModifier = rd5.d(modifier.d(x96.c), null, null, composer, 0, 7);
            Object screenFocusProps = composer.O();
            if (screenFocusProps == empty) {
                screenFocusProps = new v50(customToggleFocus, (byte) 8);
                composer.j0(screenFocusProps);
            }
            // The screen-level focus properties reference the toggle requester. The 40 and 28
            // values are the outer padding of the scrolling column.
            gt3 screenModifier = wq2.P(dr7.Y(ad5.q(ol3.z(paddedModifier, (j42) screenFocusProps)), dr7.V(composer), true), 40.0F, 28.0F);
            ch screenArrangement = new ch(4.0F, new yg((byte) 0));
            dt startAlignment = y5.y;
            tc0 screenPolicy = rc0.a(screenArrangement, startAlignment, composer, 6);
            int keyHash = Long.hashCode(composer.T);
            dn4 localMap = composer.l();
            gt3 screenNodeModifier = ol3.J(composer, screenModifier);
            composer.d0();
            boolean inserting = composer.S;
            th0 nodeFactory = fw2.e0;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            ve6.f(setMeasurePolicy, composer, screenPolicy);
            ve6.f(setLocals, composer, localMap);
            wb4.t(keyHash, composer, setKeyHash, composer, applyKeyHash);
            ve6.f(setModifier, composer, screenNodeModifier);
            tv.own.owntv.features.settings.SettingsItems.SettingsHeader(hm6.g(R.string.settings_dns, composer), onBack, null, composer, dirty << 3 & 0x70, 4);
            dt3 base = dt3.b;
            tv.own.owntv.features.settings.SettingsItems.SettingsSectionTitle(0, composer, wb4.j(8.0F, R.string.settings_dns_custom, composer, composer, base));
            OwnTVIcon ownTVIconDns = OwnTVIcon.DNS;
            String toggleTitle = hm6.g(R.string.settings_dns_use_custom, composer);
            String toggleDescription = hm6.g(R.string.settings_dns_toggle_description, composer);
            String toggleValue = hm6.g(customTrulyActive ? R.string.common_on : R.string.common_off, composer);
            gt3 toggleModifier = h54.v(base, customToggleFocus);
            Object toggleFocusProps = composer.O();
            if (toggleFocusProps == empty) {
                // The toggle row's focus properties reference the preset requester, and that
                // requester exists only while the custom section is shown.
                toggleFocusProps = new sp((byte) 2, presetFocus, customEnabled);
                composer.j0(toggleFocusProps);
            }
            gt3 toggleRowModifier = ol3.z(toggleModifier, (j42) toggleFocusProps);
            boolean viewModelChanged = composer.h(viewModel);
            Object onToggle = composer.O();
            // Callbacks that capture the view model are rebuilt when it changes. Callbacks that
            // capture only remembered holders are created once.
            if (viewModelChanged || onToggle == empty) {
                onToggle = new f81(customEnabled, viewModel);
                composer.j0(onToggle);
            }
            tv.own.owntv.features.settings.SettingsItems.SettingsToggleRow(ownTVIconDns, toggleTitle, toggleDescription, toggleValue, customTrulyActive, false, null, null, null, null, false, null, null, null, toggleRowModifier, (h42) onToggle, composer, 6, 0, 16352);
            // The warning appears when the toggle is on but the field is blank. Each branch opens
            // and closes its own group, and the two must stay paired.
            if ((Boolean) customEnabled.getValue() && hostBlank) {
                e4.m(8.0F, -327147794, composer, composer, base);
                String missingText = hm6.g(R.string.settings_dns_server_missing, composer);
                l07 bodyStyle = ((lc7) composer.j(mc7.a)).k;
                nz6.b(missingText, null, z45.j(4293870660L), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 384, 0, 65530);
                composer.p(false);
            } else {
                composer.a0(-326898895);
                composer.p(false);
            }
            // The custom section is composed only while the toggle is on, so the preset, field and
            // save requesters are attached only then.
            if ((Boolean) customEnabled.getValue()) {
                composer.a0(-326674703);
                tc0 customPolicy = rc0.a(fh.c, startAlignment, composer, 0);
                int customKeyHash = Long.hashCode(composer.T);
                dn4 customLocalMap = composer.l();
                gt3 customNodeModifier = ol3.J(composer, base);
                composer.d0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.m0();
                }
                ve6.f(setMeasurePolicy, composer, customPolicy);
                ve6.f(setLocals, composer, customLocalMap);
                wb4.t(customKeyHash, composer, setKeyHash, composer, applyKeyHash);
                ve6.f(setModifier, composer, customNodeModifier);
                wb7.b(composer, x96.g(base, 12.0F));
                ch presetArrangement = new ch(12.0F, new yg((byte) 0));
                Object presetFocusProps = composer.O();
                if (presetFocusProps == empty) {
                    // The preset row's focus properties reference the toggle and host-field
                    // requesters.
                    presetFocusProps = new h81(customToggleFocus, hostFieldFocus, (byte) 0);
                    composer.j0(presetFocusProps);
                }
                gt3 presetRowModifier = ol3.z(base, (j42) presetFocusProps);
                zd5 presetPolicy = yd5.a(presetArrangement, y5.v, composer, 6);
                int presetKeyHash = Long.hashCode(composer.T);
                dn4 presetLocalMap = composer.l();
                gt3 presetNodeModifier = ol3.J(composer, presetRowModifier);
                composer.d0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.m0();
                }
                ve6.f(setMeasurePolicy, composer, presetPolicy);
                ve6.f(setLocals, composer, presetLocalMap);
                wb4.t(presetKeyHash, composer, setKeyHash, composer, applyKeyHash);
                ve6.f(setModifier, composer, presetNodeModifier);
                composer.a0(-1412465028);
                boolean firstPreset = true;
                // Only the first preset button carries the preset requester, so focus entering the
                // row lands on the first button.
                for (pj4 preset : (List<pj4>) k81.a) {
                    String presetLabel = (String) preset.l;
                    String presetServer = (String) preset.m;
                    // A preset is highlighted when the trimmed field text matches its server
                    // exactly.
                    OwnTVButtonStyle ownTVButtonStyle = wq2.h(km6.l0((String) serverHost.getValue()).toString(), presetServer)
                            ? OwnTVButtonStyle.PRIMARY : OwnTVButtonStyle.SECONDARY;
                    gt3 presetModifier;
                    if (firstPreset) {
                        presetModifier = h54.v(base, presetFocus);
                        firstPreset = false;
                    } else {
                        presetModifier = base;
                    }
                    // The preset callback is rebuilt when either the server string or the view
                    // model changes.
                    boolean presetChanged = composer.f(presetServer) | composer.h(viewModel);
                    Object onPreset = composer.O();
                    if (presetChanged || onPreset == empty) {
                        onPreset = new f9(presetServer, serverHost, customEnabled, viewModel, (byte) 3);
                        composer.j0(onPreset);
                    }
                    er2.g(presetLabel, (h42) onPreset, presetModifier, ownTVButtonStyle, null, false, false, null, false, composer, 0, 496);
                }
                // The preset loop group closes first, then the row node, in reverse order of
                // opening.
                composer.p(false);
                composer.p(true);
                wb7.b(composer, x96.g(base, 12.0F));
                String hostValue = (String) serverHost.getValue();
                String serverLabel = hm6.g(R.string.settings_dns_server, composer);
                String serverHint = hm6.g(R.string.settings_dns_server_hint, composer);
                gt3 fieldModifier = x96.e(base, 1.0F);
                Object fieldFocusProps = composer.O();
                if (fieldFocusProps == empty) {
                    // The host field's focus properties reference the preset and save requesters.
                    fieldFocusProps = new h81(presetFocus, saveResetFocus, (byte) 1);
                    composer.j0(fieldFocusProps);
                }
                gt3 hostFieldModifier = ol3.z(fieldModifier, (j42) fieldFocusProps);
                Object onHostChange = composer.O();
                if (onHostChange == empty) {
                    // Text edits update only the local holder. Nothing is stored until Save is
                    // pressed.
                    onHostChange = new z4(serverHost, (byte) 23);
                    composer.j0(onHostChange);
                }
                sr2.l(hostValue, (j42) onHostChange, serverLabel, hostFieldModifier, serverHint, 0, false, hostFieldFocus, null, 0.0F, composer, 12582960, 864);
                wb7.b(composer, x96.g(base, 20.0F));
                et centerAlignment = y5.w;
                ch buttonArrangement = new ch(16.0F, new yg((byte) 0));
                Object buttonFocusProps = composer.O();
                if (buttonFocusProps == empty) {
                    // The button row's focus properties reference the host-field requester.
                    buttonFocusProps = new v50(hostFieldFocus, (byte) 6);
                    composer.j0(buttonFocusProps);
                }
                gt3 buttonRowModifier = ol3.z(base, (j42) buttonFocusProps);
                zd5 buttonPolicy = yd5.a(buttonArrangement, centerAlignment, composer, 54);
                int buttonKeyHash = Long.hashCode(composer.T);
                dn4 buttonLocalMap = composer.l();
                gt3 buttonNodeModifier = ol3.J(composer, buttonRowModifier);
                composer.d0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.m0();
                }
                ve6.f(setMeasurePolicy, composer, buttonPolicy);
                ve6.f(setLocals, composer, buttonLocalMap);
                wb4.t(buttonKeyHash, composer, setKeyHash, composer, applyKeyHash);
                ve6.f(setModifier, composer, buttonNodeModifier);
                String saveLabel = hm6.g(R.string.common_save, composer);
                boolean saveChanged = composer.h(viewModel);
                Object onSave = composer.O();
                if (saveChanged || onSave == empty) {
                    onSave = new f81(viewModel, serverHost, (byte) 0);
                    composer.j0(onSave);
                }
                er2.g(saveLabel, (h42) onSave, h54.v(base, saveResetFocus), null, null, false, false, null, false, composer, 0, 504);
                // While a test is in progress the button label switches to the testing text.
                String testLabel = hm6.g((d36) testState.getValue() instanceof c36 ? R.string.settings_testing
                        : R.string.settings_dns_test, composer);
                boolean testChanged = composer.h(viewModel);
                Object onTest = composer.O();
                if (testChanged || onTest == empty) {
                    onTest = new g81((byte) 0, serverHost, customEnabled, viewModel);
                    composer.j0(onTest);
                }
                er2.g(testLabel, (h42) onTest, null, OwnTVButtonStyle.SECONDARY, null, false, false, null, false, composer, 3072, 500);
                showDnsTestStatus((d36) testState.getValue(), composer, 0);
                // These close the button row, the custom column and the group opened for this
                // branch, in that order.
                composer.p(true);
                composer.p(true);
                composer.p(false);
            } else {
                composer.a0(-323445743);
                composer.p(false);
            }
            String explanation = wb4.j(20.0F, R.string.settings_dns_explanation, composer, composer, base);
            kd1 typography = mc7.a;
            l07 explanationStyle = ((lc7) composer.j(typography)).k;
            nz6.b(explanation, null, colors.j, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, explanationStyle, composer, 0, 0, 65530);
            String limitations = wb4.j(8.0F, R.string.settings_dns_limitations, composer, composer, base);
            l07 limitationsStyle = ((lc7) composer.j(typography)).l;
            nz6.b(limitations, null, colors.j, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, limitationsStyle, composer, 0, 0, 65530);
            composer.p(true);
        } else {
            composer.U();
        }
        i65 scope = composer.t();
        if (scope != null) {
            // The restart block recomposes this screen later with the same arguments.
            scope.d = new xp(onBack, modifier, changed, (byte) 2);
        }
    }

    // Parses the entered server (DoH URL, host:port or plain host) and saves it.
    public static final void saveDnsServer(x14 serverHost, x56 viewModel) {
        int defaultPort = 53;
        Integer defaultPortBoxed = 53;
        String input = km6.l0((String) serverHost.getValue()).toString();
        x97 parsed;
        if (sm6.y(input, "https://", true)) {
            parsed = new x97("", defaultPortBoxed, input);
        } else {
            // The input is split only when it holds exactly one colon and that colon is not first.
            // Addresses with several colons fall through whole as a plain host.
            int colonIndex = km6.R(input, ':', 0, 6);
            if (colonIndex > 0 && km6.N(input, ':', 0, 6) == colonIndex) {
                String hostPart = km6.l0(input.substring(0, colonIndex)).toString();
                Integer parsedPort = sm6.A(km6.l0(input.substring(colonIndex + 1)).toString());
                int port = parsedPort != null ? parsedPort.intValue() : defaultPort;
                parsed = new x97(hostPart, port, "");
            } else {
                parsed = new x97(input, defaultPortBoxed, "");
            }
        }
        String host = (String) parsed.l;
        int port = ((Number) parsed.m).intValue();
        String dohUrl = (String) parsed.n;
        // Blank input saves with custom DNS turned off, so clearing the field and saving disables
        // the custom server.
        boolean useCustom = !km6.Q(input);
        dr7.N(el7.a(viewModel), null, null, new x46(viewModel, useCustom, host, port, dohUrl, null), 3);
        nj6 testStateFlow = viewModel.n2;
        // The earlier test result is reset after a save so it is not shown for a server that has
        // since changed.
        testStateFlow.l(null, a36.a);
    }

    public static final String formatServerAddress(z71 state) {
        return !km6.Q(state.d) ? state.d : km6.Q(state.b) ? "" : zf3.d(state.b, (state.c <= 0 || state.c == 53) ? "" : wb4.k(state.c, ":"));
    }

    public static final void showDnsTestStatus(d36 state, r52 composer, int changed) {
        composer.b0(-958842795);
        // Bit 4 marks the state as changed. When it is unchanged and skipping is allowed, the body
        // is not run again.
        int dirty = changed | (composer.f(state) ? 4 : 2);
        if (composer.R(dirty & 1, (dirty & 3) != 2)) {
            fd4 colors = (fd4) composer.j(gd4.a);
            pj4 status;
            // A resolved test shows the result in the success color.
            if (state instanceof b36) {
                composer.a0(1970048518);
                String message = hm6.h(R.string.settings_dns_resolved, new Object[]{((b36) state).a}, composer);
                long successColor = colors.m;
                rb0 color = new rb0(successColor);
                status = new pj4(message, color);
                composer.p(false);
            } else if (state instanceof z26) {
                composer.a0(1970053701);
                y26 error = ((z26) state).a;
                String message;
                // Each known error maps to its own message. A message carried inside the error is
                // shown as it is.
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
                    composer.a0(1771135923);
                    message = hm6.h(R.string.settings_dns_no_addresses, new Object[]{((t26) error).a}, composer);
                    composer.p(false);
                } else if (error instanceof x26) {
                    composer.a0(1771139333);
                    composer.p(false);
                    message = ((x26) error).a;
                } else {
                    if (!error.equals(r26.a)) {
                        // Any error type not listed above throws, so a new error kind needs its
                        // own branch here.
                        throw wb4.d(1771117020, composer, false);
                    }
                    message = wb4.m(composer, 1771141260, R.string.settings_dns_test_failed, composer, false);
                }
                // Errors use the same color literal as the missing-server warning on the screen.
                long errorColor = z45.j(4293870660L);
                rb0 color = new rb0(errorColor);
                status = new pj4(message, color);
                composer.p(false);
            } else {
                composer.a0(1970055764);
                composer.p(false);
                long idleColor = colors.j;
                rb0 color = new rb0(idleColor);
                // In any other state no text is drawn. Only the group is kept so the slot layout
                // stays consistent.
                status = new pj4(null, color);
            }
            String text = (String) status.l;
            long textColor = ((rb0) status.m).a;
            if (text != null) {
                composer.a0(942257191);
                nz6.b(text, null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((lc7) composer.j(mc7.a)).k, composer, 0, 0,
                        65530);
                composer.p(false);
            } else {
                composer.a0(942330413);
                composer.p(false);
            }
        } else {
            composer.U();
        }
        i65 scope = composer.t();
        if (scope != null) {
            scope.d = new v4(state, changed, (byte) 5);
        }
    }
}
