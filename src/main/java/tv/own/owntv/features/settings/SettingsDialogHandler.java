/*
 * One Function1 class serves three settings callbacks, chosen by which constructor ran and
 * recorded in variant. Variant 0 saves the action chosen for a captured remote shortcut, variant 1
 * applies a multiview tile count, and variant 2 returns focus when a dialog closes. The target,
 * payload and extraState fields are shared slots whose types depend on the variant, so invoke
 * casts them back to what that constructor stored. Variants 0 and 1 launch a coroutine in the
 * ViewModel scope of the ScopeHolder2 and then update the dialog states without waiting for it.
 */
package tv.own.owntv.features.settings;

import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.runtime.MutableState;
import java.util.Map;

import tv.own.owntv.core.settings.RemoteShortcutAction;
import tv.own.owntv.core.settings.RemoteShortcutPress;

import unnamed.ConditionalDelayCoroutine;
import unnamed.RemoteShortcutBinding;
import unnamed.ScopeHolder2;
import unnamed.SuspendingShortcutTask;
import unnamed.bl3;
import androidx.compose.runtime.MutableIntState;
import kotlin.Unit;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;

public final class SettingsDialogHandler implements Function1 {
    /**
     * Set to 0, 1 or 2 by the constructor; invoke handles 2 in its default branch.
     */
    public final byte variant;
    public final MutableState state;
    public final Object target;
    public final MutableState extraState;
    public final Object payload;

    // Picks the action for a captured shortcut key.
    public SettingsDialogHandler(ScopeHolder2 target, RemoteShortcutBinding payload, MutableState state, MutableState extraState) {
        variant = 0;
        this.target = target;
        this.payload = payload;
        this.state = state;
        this.extraState = extraState;
    }

    // Picks the number of multiview tiles.
    public SettingsDialogHandler(ScopeHolder2 target, State payload, MutableIntState extraState, MutableState state) {
        variant = 1;
        this.target = target;
        this.payload = payload;
        this.extraState = extraState;
        this.state = state;
    }

    // Restores focus after a dialog closes.
    public SettingsDialogHandler(MutableState state, Map target, MutableState extraState, FocusRequester payload) {
        variant = 2;
        this.state = state;
        this.target = target;
        this.extraState = extraState;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.variant;
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.payload;
        MutableState extraState = this.extraState;
        Object obj3 = this.target;
        MutableState state = this.state;
        switch (b) {
            case 0:
                {
                    ScopeHolder2 scopeHolder2 = (ScopeHolder2) obj3;
                    RemoteShortcutBinding remoteShortcutBinding = (RemoteShortcutBinding) obj2;
                    RemoteShortcutPress remoteShortcutPress = remoteShortcutBinding.press;
                    int i = remoteShortcutBinding.keyCode;
                    // The argument is an action name. An empty string launches the task built from
                    // key code and press alone. Any other string must match a RemoteShortcutAction
                    // constant name exactly, or Enum.valueOf throws IllegalArgumentException
                    // before the states are reset.
                    String str = (String) obj;
                    if (str.length() == 0) {
                        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(scopeHolder2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SuspendingShortcutTask(scopeHolder2, i, remoteShortcutPress, null));
                    } else {
                        RemoteShortcutAction remoteShortcutAction = (RemoteShortcutAction) Enum.valueOf(RemoteShortcutAction.class, str);
                        // Keeps the key code and press from the captured binding and swaps in the
                        // chosen action; for example, "OPEN_HOME" yields a binding with
                        // RemoteShortcutAction.OPEN_HOME.
                        RemoteShortcutBinding updatedBinding = new RemoteShortcutBinding(i, remoteShortcutPress, remoteShortcutAction);
                        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(scopeHolder2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SuspendingShortcutTask(scopeHolder2, updatedBinding, null));
                    }
                    // Both branches clear the pending binding to null and then close the
                    // channel-navigation dialog.
                    state.setValue(null);
                    extraState.setValue(ChNavDialog.NONE);
                    return unit;
                }
            case 1:
                {
                    ScopeHolder2 scopeHolder2 = (ScopeHolder2) obj3;
                    // For example, 2 tiles launch at once and close the dialog. 4 tiles, with the
                    // acknowledgement state false, store 4 and open MULTIVIEW_WARNING instead.
                    int intValue = ((Integer) obj).intValue();
                    // More than two tiles needs the warning to have been acknowledged first.
                    if (intValue <= 2 || ((Boolean) ((State) obj2).getValue()).booleanValue()) {
                        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(scopeHolder2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ConditionalDelayCoroutine(false, scopeHolder2, intValue, null));
                        state.setValue(Dialog.NONE);
                    } else {
                        ((MutableIntState) extraState).setIntValue(intValue);
                        state.setValue(Dialog.MULTIVIEW_WARNING);
                    }
                    return unit;
                }
            default:
                {
                    Map map2 = (Map) obj3;
                    FocusRequester focusRequester = (FocusRequester) obj2;
                    // When state holds any value, focus goes to the requester kept in the map for
                    // Dialog.LIVE_LATENCY. When it is null, a requester saved in extraState takes
                    // priority over the payload requester.
                    if (state.getValue() != null) {
                        try {
                            ((FocusRequester) bl3.c0(Dialog.LIVE_LATENCY, map2)).requestFocus();
                        } catch (Throwable th) {
                        }
                    } else {
                        FocusRequester focusRequester2 = (FocusRequester) extraState.getValue();
                        // Cleared right after reading, so a saved requester is used at most once
                        // and later closes fall back to the payload.
                        extraState.setValue(null);
                        FocusRequester focusTarget = focusRequester2 != null ? focusRequester2 : focusRequester;
                        // Any throwable from requestFocus is swallowed, so a missing target leaves
                        // focus unchanged and the callback still returns Unit.
                        try {
                            focusTarget.requestFocus();
                        } catch (Throwable th) {
                        }
                    }
                    return unit;
                }
        }
    }
}
