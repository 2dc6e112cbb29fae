package tv.own.owntv.features.settings;

import java.util.Map;

import tv.own.owntv.core.settings.RemoteShortcutAction;
import tv.own.owntv.core.settings.RemoteShortcutPress;

import unnamed.ConditionalDelayCoroutine;
import unnamed.CoroutineRunner;
import unnamed.RemoteShortcutBinding;
import unnamed.ScopeHolder2;
import unnamed.SuspendingShortcutTask;
import unnamed.bl3;
import unnamed.cl4;
import unnamed.cz1;
import unnamed.dr7;
import unnamed.el7;
import unnamed.id7;
import unnamed.j42;
import unnamed.kj6;
import unnamed.x14;

public final class SettingsDialogHandler implements j42 {
    /**
     * The variant is fixed by the constructor. The runtime types of target and payload depend on
     * it, and the casts in b rely on that pairing.
     */
    public final byte variant;
    public final x14 state;
    public final Object target;
    public final x14 extraState;
    public final Object payload;

    // Picks the action for a captured shortcut key.
    public SettingsDialogHandler(ScopeHolder2 target, RemoteShortcutBinding payload, x14 state, x14 extraState) {
        variant = 0;
        this.target = target;
        this.payload = payload;
        this.state = state;
        this.extraState = extraState;
    }

    // Picks the number of multiview tiles.
    public SettingsDialogHandler(ScopeHolder2 target, kj6 payload, cl4 extraState, x14 state) {
        variant = 1;
        this.target = target;
        this.payload = payload;
        this.extraState = extraState;
        this.state = state;
    }

    // Restores focus after a dialog closes.
    public SettingsDialogHandler(x14 state, Map target, x14 extraState, cz1 payload) {
        variant = 2;
        this.state = state;
        this.target = target;
        this.extraState = extraState;
        this.payload = payload;
    }

    @Override
    public final Object b(Object obj) {
        byte b = this.variant;
        id7 unit = id7.a;
        Object obj2 = this.payload;
        x14 extraState = this.extraState;
        Object obj3 = this.target;
        x14 state = this.state;
        switch (b) {
            case 0:
                {
                    ScopeHolder2 scopeHolder2 = (ScopeHolder2) obj3;
                    RemoteShortcutBinding remoteShortcutBinding = (RemoteShortcutBinding) obj2;
                    RemoteShortcutPress remoteShortcutPress = remoteShortcutBinding.press;
                    int i = remoteShortcutBinding.keyCode;
                    String str = (String) obj;
                    // An empty string goes to the separate task. It is never passed to valueOf.
                    if (str.length() == 0) {
                        dr7.N(el7.a(scopeHolder2), null, null, new SuspendingShortcutTask(scopeHolder2, i, remoteShortcutPress, null), 3);
                    } else {
                        // Throws IllegalArgumentException if the string is not an exact
                        // RemoteShortcutAction constant name.
                        RemoteShortcutAction remoteShortcutAction = (RemoteShortcutAction) Enum.valueOf(RemoteShortcutAction.class, str);
                        RemoteShortcutBinding updatedBinding = new RemoteShortcutBinding(i, remoteShortcutPress, remoteShortcutAction);
                        dr7.N(el7.a(scopeHolder2), null, null, new CoroutineRunner(scopeHolder2, updatedBinding, null, (byte) 5), 3);
                    }
                    // The binding is cleared and the dialog closed in the same call, whichever
                    // branch ran.
                    state.setValue(null);
                    extraState.setValue(ChNavDialog.NONE);
                    return unit;
                }
            case 1:
                {
                    ScopeHolder2 scopeHolder2 = (ScopeHolder2) obj3;
                    int intValue = ((Integer) obj).intValue();
                    // More than two tiles needs the warning to have been acknowledged first.
                    if (intValue <= 2 || ((Boolean) ((kj6) obj2).getValue()).booleanValue()) {
                        dr7.N(el7.a(scopeHolder2), null, null, new ConditionalDelayCoroutine(false, scopeHolder2, intValue, null), 3);
                        state.setValue(Dialog.NONE);
                    } else {
                        ((cl4) extraState).h(intValue);
                        state.setValue(Dialog.MULTIVIEW_WARNING);
                    }
                    return unit;
                }
            default:
                {
                    Map map2 = (Map) obj3;
                    cz1 focusRequester = (cz1) obj2;
                    // While state holds a value, focus goes to the LIVE_LATENCY entry of the map.
                    if (state.getValue() != null) {
                        try {
                            cz1.a((cz1) bl3.c0(Dialog.LIVE_LATENCY, map2));
                        } catch (Throwable th) {
                        }
                    } else {
                        // A pending focus target is used once and then cleared. If none is
                        // pending, the payload focus requester is used.
                        cz1 focusRequester2 = (cz1) extraState.getValue();
                        extraState.setValue(null);
                        cz1 focusTarget = focusRequester2 != null ? focusRequester2 : focusRequester;
                        try {
                            cz1.a(focusTarget);
                        } catch (Throwable th) {
                        }
                    }
                    return unit;
                }
        }
    }
}
