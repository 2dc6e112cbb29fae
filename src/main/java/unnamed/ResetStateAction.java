/*
 * A no-argument action that sets firstState to null, then stores the target movie in secondState,
 * and returns Unit. Both switch branches make the same two writes in the same order, so the mode
 * byte does not change the effect.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetStateAction implements Function0 {
    public final byte mode;
    public final MovieEntity target;
    public final MutableState firstState;
    public final MutableState secondState;

    public ResetStateAction(MovieEntity movieEntity, MutableState mutableState, MutableState mutableState2, byte b) {
        this.mode = b;
        this.target = movieEntity;
        this.firstState = mutableState;
        this.secondState = mutableState2;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        byte b = this.mode;
        MutableState mutableState = this.secondState;
        MutableState mutableState2 = this.firstState;
        MovieEntity movieEntity = this.target;
        switch (b) {
            case 0:
                // firstState is cleared before secondState takes the movie; both branches keep
                // this order.
                mutableState2.setValue(null);
                mutableState.setValue(movieEntity);
                return unit;
            default:
                mutableState2.setValue(null);
                mutableState.setValue(movieEntity);
                return unit;
        }
    }
}
