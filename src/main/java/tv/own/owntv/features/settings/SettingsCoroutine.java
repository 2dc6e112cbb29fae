package tv.own.owntv.features.settings;

import unnamed.an0;
import unnamed.cl4;
import unnamed.cz1;
import unnamed.id7;
import unnamed.qr6;
import unnamed.ro0;
import unnamed.wb7;
import unnamed.x14;
import unnamed.x42;

/**
 * This coroutine body runs once and has no suspension points. l builds a fresh copy through x and
 * then runs it directly.
 */
public final class SettingsCoroutine extends qr6 implements x42 {
    public final boolean $miniPlayer;
    public final String $playerKey;
    public final cl4 $player;
    public final x14 $dialog;
    public final cz1 $focusRequester;
    public Object L$0;

    public SettingsCoroutine(boolean z, String str, cl4 player, x14 mutableState, cz1 focusRequester, an0 continuation) {
        super(2, continuation);
        this.$miniPlayer = z;
        this.$playerKey = str;
        this.$player = player;
        this.$dialog = mutableState;
        this.$focusRequester = focusRequester;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        ro0 scope = (ro0) obj;
        SettingsCoroutine settingsCoroutine = (SettingsCoroutine) x((an0) obj2, scope);
        id7 unit = id7.a;
        settingsCoroutine.z(unit);
        return unit;
    }

    @Override
    public final an0 x(an0 continuation, Object obj) {
        SettingsCoroutine settingsCoroutine = new SettingsCoroutine(this.$miniPlayer, this.$playerKey, this.$player, this.$dialog, this.$focusRequester, continuation);
        // The scope argument is kept so that z can read it back.
        settingsCoroutine.L$0 = obj;
        return settingsCoroutine;
    }

    @Override
    public final Object z(Object obj) {
        ro0 coroutineScope = (ro0) this.L$0;
        wb7.a0(obj);
        // The mini player branch takes precedence. If miniPlayer is false and a player key is
        // present, nothing happens.
        if (this.$miniPlayer) {
            Object[] properties = SettingsDelegates.properties;
            this.$player.h(7);
            this.$dialog.setValue(Dialog.MINI_PLAYER);
        } else if (this.$playerKey == null) {
            try {
                // An exception thrown while requesting focus is swallowed.
                cz1.a(this.$focusRequester);
            } catch (Throwable th) {
            }
        }
        return id7.a;
    }
}
