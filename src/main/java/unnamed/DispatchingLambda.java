package unnamed;

import androidx.sqlite.SQLiteConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Mode 0 calls pair.e.C and returns Unit; any other mode returns the result of pair.b.L, both on
 * the same entity.
 */
public final class DispatchingLambda implements Function1 {
    public final byte mode;
    public final DispatchPair owner;
    public final RecordingEntity state;

    public DispatchingLambda(DispatchPair dispatchPair, RecordingEntity recordingEntity, byte mode) {
        this.mode = mode;
        this.owner = dispatchPair;
        this.state = recordingEntity;
    }

    @Override
    public final Object invoke(Object obj) {
        byte mode = this.mode;
        RecordingEntity entity = this.state;
        DispatchPair pair = this.owner;
        SQLiteConnection database = (SQLiteConnection) obj;
        switch (mode) {
            case 0:
                // getClass() makes a null database throw NullPointerException before it is used.
                database.getClass();
                pair.e.C(database, entity);
                return Unit.INSTANCE;
            default:
                database.getClass();
                return pair.b.L(database, entity);
        }
    }
}
