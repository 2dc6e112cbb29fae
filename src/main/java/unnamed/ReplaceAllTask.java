package unnamed;

import androidx.sqlite.SQLiteConnection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * MediaDao.replaceAll's body: writes one playback_progress row with the DAO's insert adapter
 * (INSERT OR REPLACE, so the row of the same profile, media type and item is replaced).
 */
public final class ReplaceAllTask implements Function1 {
    public final MediaDao dao;
    public final PlaybackProgress progress;
    public final byte kind;

    public ReplaceAllTask(MediaDao dao, PlaybackProgress progress, byte kind) {
        this.dao = dao;
        this.progress = progress;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj) {
        SQLiteConnection connection = (SQLiteConnection) obj;
        this.dao.insertionAdapter.insert(connection, this.progress);
        return Unit.INSTANCE;
    }
}
