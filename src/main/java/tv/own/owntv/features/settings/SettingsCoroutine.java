/*
 * Coroutine body that either opens the mini player dialog or restores focus. When the mini-player
 * flag is set, it writes 7 into the player int state and then switches the dialog state to
 * MINI_PLAYER. Otherwise, and only when no player key is given, it asks the focus requester for
 * focus and ignores any failure. The body contains no suspension point, so invoke runs it to
 * completion and returns Unit.
 */
package tv.own.owntv.features.settings;

import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class SettingsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean $miniPlayer;
    public final String $playerKey;
    public final MutableIntState $player;
    public final MutableState $dialog;
    public final FocusRequester $focusRequester;
    public Object L$0;

    public SettingsCoroutine(boolean z, String str, MutableIntState player, MutableState mutableState, FocusRequester focusRequester, Continuation continuation) {
        super(2, continuation);
        this.$miniPlayer = z;
        this.$playerKey = str;
        this.$player = player;
        this.$dialog = mutableState;
        this.$focusRequester = focusRequester;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        // create builds a fresh instance bound to the new continuation, so each run gets its own
        // copy of the captured values and its own L$0.
        SettingsCoroutine settingsCoroutine = (SettingsCoroutine) create(scope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        settingsCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SettingsCoroutine settingsCoroutine = new SettingsCoroutine(this.$miniPlayer, this.$playerKey, this.$player, this.$dialog, this.$focusRequester, continuation);
        // Keeps the scope so invokeSuspend can read it back.
        settingsCoroutine.L$0 = obj;
        return settingsCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        // Rethrows when the resume value carries a failure, before any state is touched.
        kotlin.ResultKt.throwOnFailure(obj);
        if (this.$miniPlayer) {
            // The int state is set before the dialog switch.
            this.$player.setIntValue(7);
            this.$dialog.setValue(Dialog.MINI_PLAYER);
        } else if (this.$playerKey == null) {
            // Reached only when the mini player is off and the key is null; with a key present and
            // the mini player off, nothing changes.
            try {
                this.$focusRequester.requestFocus();
            } catch (Throwable th) {
            }
        }
        return Unit.INSTANCE;
    }
}
