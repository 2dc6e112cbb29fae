/*
 * Holds the suspended state of UserDataSync.syncUserData. Its fields keep that method's locals
 * between suspension points. invokeSuspend stores the resume value and re-enters syncUserData,
 * passing this object as the continuation.
 */
package unnamed;

import org.json.JSONArray;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;

public final class JsonParseContinuation3 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public boolean done;
    public long start;
    public long offset;
    public long end;
    public long position;
    public SyncOptions reader;
    public SyncOptions nextReader;
    public Function1 callback;
    public kotlinx.coroutines.sync.Mutex parser;
    public SyncResult state;
    public JSONArray jsonItems;
    public SourceEntity source;
    public int index;
    public Object result;
    /**
     * Records which suspension point to resume from.
     */
    public int label;
    public final UserDataSync owner;

    public JsonParseContinuation3(UserDataSync userDataSync, Continuation completion) {
        super(completion);
        this.owner = userDataSync;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the high bit of label and keeps its lower bits, which hold the resume point.
        this.label = label | (int) 0x80000000;
        return this.owner.syncUserData(null, null, false, null, this);
    }
}
