package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import tv.own.owntv.core.settings.SettingsRepository;

/**
 * "Watch from start" of the guide's programme details (EpgActionButtons; the first commit builds
 * it, kind 5, but does not carry it): by the catch-up player setting, INTERNAL starts the
 * programme on the app's player ([onStart]), EXTERNAL hands it on ([onNavigate], the external
 * player), and ASK raises [choiceState] so the details ask which player (the
 * content_epg_own_player / content_epg_external_player choice).
 */
public final class WatchStartAction implements Function0 {
    public final SettingsRepository.CatchupPlayer player;
    public final Function0 onStart;
    public final Function0 onNavigate;
    public final MutableState choiceState;
    public final byte kind;

    public WatchStartAction(SettingsRepository.CatchupPlayer player, Function0 onStart, Function0 onNavigate, MutableState choiceState, byte kind) {
        this.player = player;
        this.onStart = onStart;
        this.onNavigate = onNavigate;
        this.choiceState = choiceState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (player) {
            case INTERNAL:
                onStart.invoke();
                break;
            case EXTERNAL:
                onNavigate.invoke();
                break;
            default:
                choiceState.setValue(Boolean.TRUE);
                break;
        }
        return Unit.INSTANCE;
    }
}
