/*
 * Task with three modes over three untyped slots. Mode 0 copies a string into one state and clears
 * another. Mode 1 records the click time and passes a key to the select callback. Any other mode
 * stores a WorkManager progress value for a work id inside one database transaction. The slot
 * types depend on the mode, so the constructor's mode must match what is stored.
 */
package unnamed;

import android.os.SystemClock;

import androidx.work.impl.WorkDatabase;

import java.util.Objects;
import java.util.UUID;

public final class TaskRunner5 implements ValueSupplier2 {

    public final byte mode;

    public final Object first;

    public final Object second;

    public final Object third;

    /**
     * General constructor: what each slot means depends on the mode passed.
     */
    public TaskRunner5(Object first, Object second, Object third, byte mode) {

        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;

    }

    /**
     * Mode 1 constructor. The key goes into first and the callbacks into second, matching the
     * casts in get3.
     */
    public TaskRunner5(ItemCallbacks callbacks, String key, MutableLong clickTime) {

        this.mode = 1;
        this.second = callbacks;
        this.first = key;
        this.third = clickTime;
    }

    @Override
    public final Object get3() {

        byte mode = this.mode;
        UnitResult result = UnitResult.INSTANCE;

        switch (mode) {

            case 0: {
                String text = (String) this.first;
                MutableValue target = (MutableValue) this.second;
                MutableValue cleared = (MutableValue) this.third;

                target.setValue(text);
                cleared.setValue(null);
                return result;
            }
            case 1: {

                ItemCallbacks callbacks = (ItemCallbacks) this.second;
                String key = (String) this.first;

                MutableLong clickTime = (MutableLong) this.third;
                // The click time is stored before onSelect runs, using uptime, which does not jump
                // with wall clock changes.
                clickTime.setLong(SystemClock.uptimeMillis());

                Action onSelect = callbacks.onSelect;

                // getClass throws NullPointerException for a null key before onSelect sees it.
                key.getClass();
                onSelect.invoke(key);
                return result;
            }
            default: {
                ProgressUpdater updater = (ProgressUpdater) this.first;
                UUID uuid = (UUID) this.second;
                DataKey data = (DataKey) this.third;
                updater.getClass();
                String id = uuid.toString();
                StateEqualityPolicy logger = StateEqualityPolicy.getInstance();
                uuid.toString();
                Objects.toString(data);
                logger.getClass();
                WorkDatabase database = updater.database;
                // Everything up to setTransactionSuccessful runs in this one transaction.
                database.beginTransaction();

                try {
                    SpecRecord spec = database.workSpecDao().getWorkSpec(id);
                    // With no spec for this id, the call throws instead of writing progress.
                    if (spec == null) {
                        throw new IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                    }
                    // Progress is written only while the work is RUNNING. Other states skip the
                    // write but still commit the transaction.
                    if (spec.state == WorkState.RUNNING) {
                        ProgressEntry progress = new ProgressEntry(id, data);
                        WorkSpecStore store = database.workProgressDao();
                        store.getClass();
                        ResultKt.performBlocking(store.database, false, true, new DispatchFunction3(store, progress, (byte) 26));
                    } else {
                        StateEqualityPolicy.getInstance().getClass();
                    }
                    database.setTransactionSuccessful();
                } catch (Throwable e) {
                    try {
                        StateEqualityPolicy.getInstance().getClass();
                        throw e;
                    } finally {
                        database.endTransaction();
                    }
                }
                database.endTransaction();
                // This mode returns null rather than the unit result the other two modes return.
                return null;
            }
        }
    }
}
