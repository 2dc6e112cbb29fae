/*
 * Resumable step that keeps a BackupStore read's working fields between suspensions; runStep saves
 * the value it is resumed with, flags the state and re-enters store.read with itself.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

import tv.own.owntv.core.backup.BackupStore;
import tv.own.owntv.core.model.MediaType;

public final class BackupReader extends ResumableTask {
    public JSONObject json;
    public String name;
    public MediaType mediaType;
    public long offset;
    public long endOffset;
    public Object value;
    public int state;
    public final BackupStore store;

    public BackupReader(BackupStore backupStore, ResumableTask continuation) {
        super(continuation);
        this.store = backupStore;
    }

    @Override
    public final Object runStep(Object obj) throws JSONException {
        this.value = obj;
        // OR-ing in the sign bit leaves the lower bits of state intact; store.read gets this
        // object, so it sees both the saved value and the flagged state.
        this.state |= Integer.MIN_VALUE;
        return this.store.read(null, this);
    }
}
