package unnamed;

import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import tv.own.owntv.core.backup.BackupStore;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BackupContinuation4 extends ContinuationImpl {
    public long J$0;
    public Set L$0;
    public JSONArray L$1;
    public Object result;
    public int label;
    public final BackupStore backupRepo;

    public BackupContinuation4(BackupStore backupStore, ContinuationImpl completion) {
        super(completion);
        this.backupRepo = backupStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit in label tells fetch to resume from the state kept in this
        // object instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.backupRepo.fetch(0L, null, this);
    }
}
