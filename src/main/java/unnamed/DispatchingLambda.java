package unnamed;

import androidx.sqlite.SQLiteConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Mode 0 deletes the recording through the DAO's deleteAdapter and returns Unit; any other mode
 * inserts it through insertAdapter and returns the new row id, both on the same entity.
 */
public final class DispatchingLambda implements Function1 {
    public final byte mode;
    public final RecordingDaoImpl owner;
    public final RecordingEntity state;

    public DispatchingLambda(RecordingDaoImpl dispatchPair, RecordingEntity recordingEntity, byte mode) {
        this.mode = mode;
        this.owner = dispatchPair;
        this.state = recordingEntity;
    }

    @Override
    public final Object invoke(Object obj) {
        byte mode = this.mode;
        RecordingEntity entity = this.state;
        RecordingDaoImpl pair = this.owner;
        SQLiteConnection database = (SQLiteConnection) obj;
        switch (mode) {
            case 0:
                // getClass() makes a null database throw NullPointerException before it is used.
                database.getClass();
                pair.deleteAdapter.handle(database, entity);
                return Unit.INSTANCE;
            default:
                database.getClass();
                return pair.insertAdapter.insertAndReturnId(database, entity);
        }
    }
}
