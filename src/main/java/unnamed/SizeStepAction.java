package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The mini player settings' stepper actions (MiniPlayerSettingsScreen): kind 7 on the minus
 * button, kind 8 on the plus button. Each moves the shown size by one step, kept inside the
 * stepper's range, and stores it (MiniPlayerSettings.setMiniPlayerSize).
 */
public final class SizeStepAction implements Function0 {
    public final Controller model;
    public final MutableState sizeState;
    public final byte kind;

    public SizeStepAction(Controller model, MutableState sizeState, byte kind) {
        this.model = model;
        this.sizeState = sizeState;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int size = ((Number) this.sizeState.getValue()).intValue();
        int step = this.kind == 7 ? -MiniPlayerSettings.MINI_PLAYER_SIZE_STEP : MiniPlayerSettings.MINI_PLAYER_SIZE_STEP;
        int next = Math.max(MiniPlayerSettings.MINI_PLAYER_MIN_SIZE_PCT, Math.min(MiniPlayerSettings.MINI_PLAYER_MAX_SIZE_PCT, size + step));
        this.sizeState.setValue(next);
        MiniPlayerSettings.setMiniPlayerSize(this.model, next);
        return Unit.INSTANCE;
    }
}
