package unnamed;

import kotlin.jvm.functions.Function0;
import org.koin.core.scope.Scope;

/**
 * The Koin cases of the merged Function0 dispatchers TaskDispatcher2 (kind 4: a new live engine,
 * the preview pool's factory) and SwitchTask (kind 17: whether the main mpv player has a stream,
 * the hero preview's hold-back check), in a class of their own for PlayerFactories: the other kinds
 * of those dispatchers copy library internals and cannot compile. The payload is the Koin Scope.
 */
public final class PlayerTasks implements Function0 {
    public final byte kind;
    public final Object payload;

    public PlayerTasks(Object payload, byte kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 4:
                return FileResolver.resolve((Scope) payload);
            case 17:
                return ((MpvPlayer) ((Scope) this.payload).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MpvPlayer.class), null, null)).hasSource();
            default:
                throw new IllegalArgumentException("No task for kind " + this.kind);
        }
    }
}
