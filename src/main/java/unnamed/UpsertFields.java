package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Writes the engine pin of one playback_quirks row (by contentKey), with the number beside it
 * chosen by kind: 0 stores it as the row's sourceId, any other kind as its updatedAt. A null pin
 * clears it. Nothing happens when no row has the key.
 */
public final class UpsertFields implements Function1 {
    public final String enginePin;
    public final long number;
    public final String contentKey;
    public final byte kind;

    public UpsertFields(String enginePin, long number, String contentKey, byte kind) {
        this.enginePin = enginePin;
        this.number = number;
        this.contentKey = contentKey;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        SQLiteConnection connection = (SQLiteConnection) obj;
        connection.getClass();
        SQLiteStatement statement = connection.prepare(this.kind == 0
                ? "UPDATE playback_quirks SET enginePin = ?, sourceId = ? WHERE contentKey = ?"
                : "UPDATE playback_quirks SET enginePin = ?, updatedAt = ? WHERE contentKey = ?");
        try {
            if (this.enginePin == null) {
                statement.bindNull(1);
            } else {
                statement.bindText(1, this.enginePin);
            }
            statement.bindLong(2, this.number);
            statement.bindText(3, this.contentKey);
            statement.step();
        } finally {
            statement.close();
        }
        return Unit.INSTANCE;
    }
}
