/*
 * Adapts a zero-argument callback into a call to a one-argument listener, passing a fixed value
 * chosen by a byte id, so many actions can share one class. Each invoke maps the stored id to a
 * value, passes it to the listener, drops the listener's result and returns Unit. The id is set
 * once in the constructor and never changes, so an instance always sends the same value.
 */
package unnamed;

import tv.own.owntv.core.nav.MainSection;
import tv.own.owntv.core.settings.SettingsRepository;
import tv.own.owntv.player.HudDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class HudActionCallback implements Function0 {
    // Selects which value is handed to the listener.
    public final byte actionId;
    /**
     * Receives the chosen value; whatever it returns is ignored.
     */
    public final Function1 listener;

    /**
     * Arguments come listener first, then id, the reverse of the field declarations.
     */
    public HudActionCallback(Function1 action, byte b) {
        this.actionId = b;
        this.listener = action;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Ids send values of different types (Integer, Boolean, MainSection, HudDialog,
        // CatchupTimezone), so a listener must accept whatever the ids used with it produce; int
        // literals are boxed to Integer.
        switch (this.actionId) {
            // Ids 0, 1 and 17 through 21 all send the same 8089.
            case 0:
                this.listener.invoke(8089);
                return Unit.INSTANCE;
            case 1:
                this.listener.invoke(8089);
                return Unit.INSTANCE;
            // Ids 2 and 5 both send MainSection.SETTINGS.
            case 2:
                this.listener.invoke(MainSection.SETTINGS);
                return Unit.INSTANCE;
            case 3:
                this.listener.invoke(MainSection.MORE);
                return Unit.INSTANCE;
            case 4:
                this.listener.invoke(MainSection.EPG);
                return Unit.INSTANCE;
            case 5:
                this.listener.invoke(MainSection.SETTINGS);
                return Unit.INSTANCE;
            // Signed steps come in pairs: 6/7 send -1 and 1, 15/16 send -25 and 25, 26/27 send -30
            // and 30.
            case 6:
                this.listener.invoke(-1);
                return Unit.INSTANCE;
            case 7:
                this.listener.invoke(1);
                return Unit.INSTANCE;
            case 8:
                this.listener.invoke(HudDialog.ZOOM);
                return Unit.INSTANCE;
            case 9:
                this.listener.invoke(HudDialog.QUALITY);
                return Unit.INSTANCE;
            case 10:
                this.listener.invoke(HudDialog.SLEEP_TIMER);
                return Unit.INSTANCE;
            case 11:
                this.listener.invoke(HudDialog.VOLUME);
                return Unit.INSTANCE;
            case 12:
                this.listener.invoke(HudDialog.SPEED);
                return Unit.INSTANCE;
            case 13:
                this.listener.invoke(HudDialog.SUBS);
                return Unit.INSTANCE;
            case 14:
                this.listener.invoke(HudDialog.AUDIO);
                return Unit.INSTANCE;
            case 15:
                this.listener.invoke(-25);
                return Unit.INSTANCE;
            case 16:
                this.listener.invoke(25);
                return Unit.INSTANCE;
            case 17:
                this.listener.invoke(8089);
                return Unit.INSTANCE;
            case 18:
                this.listener.invoke(8089);
                return Unit.INSTANCE;
            case 19:
                this.listener.invoke(8089);
                return Unit.INSTANCE;
            case 20:
                this.listener.invoke(8089);
                return Unit.INSTANCE;
            case 21:
                this.listener.invoke(8089);
                return Unit.INSTANCE;
            // 22 and 23 form a false/true pair, as 24 and 25 do for the two timezone modes.
            case 22:
                this.listener.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case 23:
                this.listener.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            case 24:
                this.listener.invoke(SettingsRepository.CatchupTimezone.DEVICE);
                return Unit.INSTANCE;
            case 25:
                this.listener.invoke(SettingsRepository.CatchupTimezone.MANUAL);
                return Unit.INSTANCE;
            case 26:
                this.listener.invoke(-30);
                return Unit.INSTANCE;
            case 27:
                this.listener.invoke(30);
                return Unit.INSTANCE;
            case 28:
                this.listener.invoke(100);
                return Unit.INSTANCE;
            // Any id without its own case, including 29 upward and every negative byte, sends 90,
            // so an unknown id still calls the listener instead of failing.
            default:
                this.listener.invoke(90);
                return Unit.INSTANCE;
        }
    }
}
