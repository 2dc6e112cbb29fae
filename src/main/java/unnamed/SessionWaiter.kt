/*
 * These default methods assume the implementer is a PlaybackQuirksDaoImpl, and they run each write
 * through DatabaseHelpers.runSuspending with the fixed flags false and true. The three await
 * methods each apply a QuirkColumnReset with its own code and then prune empty rows. The other
 * three may first insert a new quirk row, then write a status and the current time, and prune only
 * when no status was given.
 */
package unnamed

public interface SessionWaiter {
    public suspend fun awaitClose() {
        // If the implementer is not a PlaybackQuirksDaoImpl, this cast throws ClassCastException.
        DatabaseHelpers.runSuspending((this as PlaybackQuirksDaoImpl).db, false, true, QuirkColumnReset(14))
        (this as PlaybackQuirksDaoImpl).pruneEmptyRows()
    }

    public suspend fun awaitDisconnect() {
        DatabaseHelpers.runSuspending((this as PlaybackQuirksDaoImpl).db, false, true, QuirkColumnReset(13))
        (this as PlaybackQuirksDaoImpl).pruneEmptyRows()
    }

    public suspend fun awaitReady() {
        DatabaseHelpers.runSuspending((this as PlaybackQuirksDaoImpl).db, false, true, QuirkColumnReset(12))
        (this as PlaybackQuirksDaoImpl).pruneEmptyRows()
    }

    public suspend fun timeoutAfter(
        quirkId: String,
        durationMs: Long,
        payload: String,
        failStatus: Int?
    ) {
        // When a status is given, the row is created first if it is missing, so the update that
        // follows has a row to write into.
        if (failStatus != null) {
            val pe = PlaybackQuirkEntity(quirkId, durationMs, payload, null, null, null, System.currentTimeMillis())
            (this as PlaybackQuirksDaoImpl).insertIfMissing(pe)
        }
        DatabaseHelpers.runSuspending((this as PlaybackQuirksDaoImpl).db, false, true, TimeoutCallback(failStatus, System.currentTimeMillis(), quirkId))
        // Empty rows are pruned only after a null status; a row that was just given a status is
        // left in place.
        if (failStatus == null) {
            (this as PlaybackQuirksDaoImpl).pruneEmptyRows()
        }
    }

    public suspend fun waitForDelay(
        quirkId: String,
        durationMs: Long,
        payload: String,
        failStatus: String?
    ) {
        if (failStatus != null) {
            val pe = PlaybackQuirkEntity(quirkId, durationMs, payload, null, null, null, System.currentTimeMillis())
            (this as PlaybackQuirksDaoImpl).insertIfMissing(pe)
        }
        // UpsertFields is passed the code 1, while the flag path below passes 2.
        DatabaseHelpers.runSuspending((this as PlaybackQuirksDaoImpl).db, false, true, UpsertFields(failStatus, System.currentTimeMillis(), quirkId, 1))
        if (failStatus == null) {
            (this as PlaybackQuirksDaoImpl).pruneEmptyRows()
        }
    }

    public suspend fun waitForFlag(
        quirkId: String,
        durationMs: Long,
        payload: String,
        failAfterMs: Boolean
    ) {
        if (failAfterMs) {
            val pe = PlaybackQuirkEntity(quirkId, durationMs, payload, null, null, null, System.currentTimeMillis())
            (this as PlaybackQuirksDaoImpl).insertIfMissing(pe)
        }
        // The flag is stored as true or null, never false: failAfterMs = false writes null and
        // then prunes.
        val flagValue: Boolean? = if (failAfterMs) true else null
        DatabaseHelpers.runSuspending((this as PlaybackQuirksDaoImpl).db, false, true, FlagCallback(flagValue, System.currentTimeMillis(), quirkId, 2))
        if (!failAfterMs) {
            (this as PlaybackQuirksDaoImpl).pruneEmptyRows()
        }
    }
}
