package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The mini player settings' Reset (MiniPlayerSettingsScreen, kind 8): the default place and width
 * (MiniPlayerSettings.resetMiniPlayer).
 */
public final class CategoryAction implements Function0 {
    public final Controller model;
    public final byte kind;

    public CategoryAction(Controller model, byte kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        MiniPlayerSettings.resetMiniPlayer(this.model);
        return Unit.INSTANCE;
    }
}
