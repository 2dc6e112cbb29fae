package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The media session's transport commands of PlaybackTaskFunction (its kinds 17 to 22, the text
 * unchanged), copied here because that class merges them with database row readers and formatters
 * and cannot compile whole. MediaSessionCallback dispatches them to the bound player.
 */
public final class SessionCommandFunction implements Function1 {
    public final byte kind;

    public SessionCommandFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
                case 17: {
                    MediaPlayerControls controls = (MediaPlayerControls) obj;
                    if (!(Boolean) controls.getUiState().active.getValue()) {
                        controls.toggle();
                    }
                    return Unit.INSTANCE;
                }
                case 18: {
                    MediaPlayerControls controls = (MediaPlayerControls) obj;
                    // Seeks forward by one seek step unless seeking is blocked. Case 19 seeks back
                    // by the same step.
                    if (!controls.isSeekBlocked()) {
                        controls.seekBy(((Number) controls.getSeekStep().getValue()).longValue());
                    }
                    return Unit.INSTANCE;
                }
                case 19: {
                    MediaPlayerControls controls = (MediaPlayerControls) obj;
                    if (!controls.isSeekBlocked()) {
                        controls.seekBy(-((Number) controls.getSeekStep().getValue()).longValue());
                    }
                    return Unit.INSTANCE;
                }
                case 20:
                    ((MediaPlayerControls) obj).next();
                    return Unit.INSTANCE;
                case 21: {
                    MediaPlayerControls controls = (MediaPlayerControls) obj;
                    if ((Boolean) controls.getUiState().active.getValue()) {
                        controls.toggle();
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    MediaPlayerControls controls = (MediaPlayerControls) obj;
                    if ((Boolean) controls.getUiState().active.getValue()) {
                        controls.toggle();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
