/*
 * Base for paging sources over a database. It watches the given tables through a ResourceLoader
 * and keeps a one-way invalidated flag with a list of waiting callbacks. Callbacks added before
 * invalidation are stored, and each runs once when notifyInvalidated first sets the flag;
 * callbacks added later run at once. Callbacks always run outside the lock.
 */
package unnamed;

import android.os.Build;
import android.util.Log;

import java.util.ArrayList;

public abstract class RoomPagingSource {
    public final CacheTracker dispatcher;
    public final CallbackHolder db;
    public final ResourceLoader tableObserver;
    public final PlayerHost invalidationState;

    public RoomPagingSource(final CallbackHolder roomDatabase, final CacheTracker context, final String... tables) {
        roomDatabase.getClass();
        context.getClass();
        tables.getClass();
        this.invalidationState = new PlayerHost(new MpvPropertyFunction((byte) 28));
        this.db = roomDatabase;
        this.dispatcher = context;
        // The function reference hands convertRows, which takes three parameters, to the table
        // observer.
        this.tableObserver = new ResourceLoader(tables, this,
                new FunctionReferenceAdapter(3, this, RoomPagingSource.class, "convertRows",
                        "convertRows(Landroidx/room/RoomRawQuery;ILkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0));
    }

    public abstract Object load(final CallbackHolder query, final an0 continuation);

    public final void notifyInvalidated() {
        final PlayerHost state = this.invalidationState;
        boolean invoked = false;
        // The flag is checked once without the lock and again inside it, so only one caller sets
        // it and takes the stored callbacks.
        if (!state.l) {
            Iterable callbacks = null;
            synchronized ((JsonUtils) state.n) {
                if (!state.l) {
                    state.l = true;
                    // Copies and clears the list under the lock, then runs the copies after
                    // leaving it, so no callback runs while the lock is held.
                    callbacks = jb0.M0((ArrayList) state.o);
                    ((ArrayList) state.o).clear();
                }
            }
            if (callbacks != null) {
                final MpvPropertyFunction onInvalidated = (MpvPropertyFunction) state.m;
                for (Object callback : callbacks) {
                    onInvalidated.apply(callback);
                }
                invoked = true;
            }
        }
        if (invoked && Build.ID != null && Log.isLoggable("Paging", 3)) {
            // Remnant of a debug log message.
            toString();
        }
    }

    public final void addInvalidatedCallback(final ValueSupplier2 callback) {
        final PlayerHost state = this.invalidationState;
        state.getClass();
        // Once invalidated, the callback runs at once without taking the lock.
        if (state.l) {
            ((MpvPropertyFunction) state.m).apply(callback);
            return;
        }
        boolean alreadyInvalid;
        synchronized ((JsonUtils) state.n) {
            // Rechecked under the lock: a callback is either stored before notifyInvalidated takes
            // the list or run directly here, so none is lost.
            if (state.l) {
                alreadyInvalid = true;
            } else {
                ((ArrayList) state.o).add(callback);
                alreadyInvalid = false;
            }
        }
        if (alreadyInvalid) {
            ((MpvPropertyFunction) state.m).apply(callback);
        }
    }
}
