package unnamed;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;

/**
 * The EPG DAO's clean-up write (the statement of ValueExtractor kind 1): drops overlapping
 * programmes with the same title on a channel, keeping the longest one (the lower id when
 * durations tie), and returns how many rows went.
 */
public final class EpgOverlapCleanup implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        SQLiteConnection connection = (SQLiteConnection) obj;
        connection.getClass();
        SQLiteStatement statement = connection.prepare("DELETE FROM epg_programmes WHERE id IN (SELECT a.id FROM epg_programmes a JOIN epg_programmes b ON a.epgChannelId = b.epgChannelId AND a.id <> b.id AND a.title = b.title AND a.startMs < b.stopMs AND b.startMs < a.stopMs AND ((b.stopMs - b.startMs) > (a.stopMs - a.startMs) OR ((b.stopMs - b.startMs) = (a.stopMs - a.startMs) AND b.id < a.id)))");
        try {
            statement.step();
            return SQLiteConnectionUtil.getTotalChangedRows(connection);
        } finally {
            statement.close();
        }
    }
}
