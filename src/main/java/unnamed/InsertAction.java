package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The playback_quirks statements of PlaybackQuirksDaoImpl that take no argument, chosen by kind:
 * 10 and 15 read every row (as PlaybackQuirkEntity, by contentKey; 15 is the query of the observed
 * flow), 11 drops the rows that hold nothing learned (no engine pin, no audio-only flag, no audio
 * delay).
 */
public final class InsertAction implements Function1 {
    public final byte kind;

    public InsertAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        SQLiteConnection connection = (SQLiteConnection) obj;
        connection.getClass();
        if (this.kind == 11) {
            SQLiteStatement statement = connection.prepare("DELETE FROM playback_quirks WHERE enginePin IS NULL AND audioOnly IS NULL AND audioDelayMs IS NULL");
            try {
                statement.step();
            } finally {
                statement.close();
            }
            return Unit.INSTANCE;
        }
        SQLiteStatement statement = connection.prepare("SELECT * FROM playback_quirks ORDER BY contentKey");
        try {
            ArrayList rows = new ArrayList();
            while (statement.step()) {
                rows.add(QuirkLookup.read(statement));
            }
            return rows;
        } finally {
            statement.close();
        }
    }
}
