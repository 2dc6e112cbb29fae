package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import tv.own.owntv.core.player.MiniPlayerPosition;

/**
 * A position chip's action in the mini player settings (MiniPlayerSettingsScreen, kind 18):
 * stores its position as the mini player's place (MiniPlayerSettings.setMiniPlayerPosition).
 */
public final class PositionAction implements Function0 {
    public final Controller model;
    public final MiniPlayerPosition position;
    public final byte kind;

    public PositionAction(Controller model, MiniPlayerPosition position, byte kind) {
        this.model = model;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        MiniPlayerSettings.setMiniPlayerPosition(this.model, this.position);
        return Unit.INSTANCE;
    }
}
