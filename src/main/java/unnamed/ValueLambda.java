package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A screen's state read as a function (MoviesContent): tag 2 clears the state (the rail's
 * pending focus index, once used) and gives Unit; every other tag gives the state's value.
 */
public final class ValueLambda implements Function0 {
    public final MutableState state;
    public final byte tag;

    public ValueLambda(MutableState state, byte tag) {
        this.state = state;
        this.tag = tag;
    }

    @Override
    public final Object invoke() {
        if (tag == 2) {
            state.setValue(null);
            return Unit.INSTANCE;
        }
        return state.getValue();
    }
}
