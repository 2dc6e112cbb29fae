/*
 * Runs as a preferences edit block. invoke builds a copy bound to the editor and continuation,
 * then runs invokeSuspend straight away. invokeSuspend reads, updates and writes the stored JSON
 * without suspending.
 */
package unnamed;

import kotlin.Unit;
import org.json.JSONObject;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

/**
 * Writes one channel's deadline into the JSON object stored under DeadlineCache.fetchDeadlinesKey. The entry is
 * keyed by the channel id as text.
 */
public final class StoreDeadlineBlock
extends kotlin.coroutines.jvm.internal.SuspendLambda
implements Function2<Object, Object, Object> {
    public final DeadlineCache cache;
    public final long channelId;
    public final long at;
    public final int days;
    /**
     * Holds the MutablePreferences editor; set only on copies made by create.
     */
    public Object it;

    public StoreDeadlineBlock(DeadlineCache deadlineCache, long l, long l2, int n, Continuation continuation) {
        super(2, continuation);
        this.cache = deadlineCache;
        this.channelId = l;
        this.at = l2;
        this.days = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        androidx.datastore.preferences.core.MutablePreferences preferenceEditor = (androidx.datastore.preferences.core.MutablePreferences)object;
        // invoke returns Unit whatever invokeSuspend returns; failures surface as thrown
        // exceptions.
        StoreDeadlineBlock storeDeadlineBlock = (StoreDeadlineBlock)this.create(preferenceEditor, (Continuation)object2);
        Unit unit = Unit.INSTANCE;
        storeDeadlineBlock.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        StoreDeadlineBlock storeDeadlineBlock = new StoreDeadlineBlock(this.cache, this.channelId, this.at, this.days, continuation);
        storeDeadlineBlock.it = object;
        return storeDeadlineBlock;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        try {
            androidx.datastore.preferences.core.MutablePreferences preferenceEditor = (androidx.datastore.preferences.core.MutablePreferences)this.it;
            kotlin.ResultKt.throwOnFailure(object);
            Object parsed;
            try {
                String stored;
                // A missing key is parsed as "{}", so the first write starts from an empty object.
                parsed = new JSONObject((stored = (String)preferenceEditor.get(DeadlineCache.fetchDeadlinesKey)) == null ? "{}" : stored);
            }
            catch (Throwable throwable) {
                parsed = kotlin.ResultKt.createFailure(throwable);
            }
            // Unreadable stored data starts over with an empty object.
            JSONObject deadlines = (JSONObject)(Result3.exceptionOrNull(parsed) != null ? new JSONObject() : parsed);
            // Putting under the id text replaces any earlier entry for that channel; e.g. stored
            // {"5":{…}} with channelId 7, at 1000, days 3 becomes
            // {"5":{…},"7":{"at":1000,"days":3}}.
            deadlines.put(String.valueOf(this.channelId), new JSONObject().put("at", this.at).put("days", this.days));
            preferenceEditor.set(DeadlineCache.fetchDeadlinesKey, deadlines.toString());
            return Unit.INSTANCE;
        }
        catch (Throwable throwable) {
            // Any failure from the edit, checked or not, is rethrown unchanged.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The unchecked cast lets a checked Throwable leave without a throws clause; the
     * RuntimeException return type only lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
