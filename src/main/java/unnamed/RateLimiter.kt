/*
 * Limits how often a call may proceed, using fixed minute, hour and day windows whose start times
 * and counts persist in a preferences DataStore. tryAcquire is serialized by a mutex and updates
 * all three windows in one edit. It allows a call only while the day count is under 100 and the
 * minute count is under 6, and a refusal records the time in lastRejectedAt. getQuota reads the
 * same keys without writing and reports the current counts and when the day window resets.
 */
package unnamed

import android.content.Context
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex

class RateLimiter(private val context: Context) {

    private val clock: () -> Long = { System.currentTimeMillis() }
    private val mutex = Mutex()

    private val rejectedAt = MutableStateFlow(0L)
    /**
     * Holds 0 until the first refusal, then the clock time of the latest refusal.
     */
    val lastRejectedAt = rejectedAt

    // Preference keys for the per-minute, per-hour and per-day windows
    companion object {
        val MINUTE_START = longPreferencesKey("minute_start")
        val MINUTE_COUNT = intPreferencesKey("minute_count")
        val HOUR_START = longPreferencesKey("hour_start")
        val HOUR_COUNT = intPreferencesKey("hour_count")
        val DAY_START = longPreferencesKey("day_start")
        val DAY_COUNT = intPreferencesKey("day_count")

        // Returns the count of the current window, starting a new window when the stored one has expired
        fun windowCount(prefs: MutablePreferences, now: Long, startKey: Preferences.Key<Long>, countKey: Preferences.Key<Int>, windowMs: Long): Int {
            val start = prefs.get(startKey)
            // A start in the future also restarts the window. With start 1,000 and a window of
            // 60,000, now 50,000 keeps the count and now 61,000 resets it to 0.
            if (start != null && now - start < windowMs && now >= start) {
                return prefs.get(countKey) ?: 0
            }
            prefs.set(startKey, now)
            prefs.set(countKey, 0)
            return 0
        }
    }

    suspend fun getQuota(): RateQuota {
        val data = clock.invoke()
        val prefs = context.rateLimitStore.data.first()

        // With no keys stored, every count reads 0 and the reset falls one day from now.
        val dayStart = prefs.get(DAY_START) ?: data
        val dayExpired = (data - dayStart >= 86400000L)

        val minStart = prefs.get(MINUTE_START) ?: data
        val minCount = if ((data - minStart < 60000L) && prefs.get(MINUTE_COUNT) != null) prefs.get(MINUTE_COUNT) ?: 0 else 0

        val hourStart = prefs.get(HOUR_START) ?: data
        val hourCount = if ((data - hourStart < 3600000L) && prefs.get(HOUR_COUNT) != null) prefs.get(HOUR_COUNT) ?: 0 else 0

        val dayCount = if (!dayExpired) (prefs.get(DAY_COUNT) ?: 0) else 0
        // E.g. with dayStart 1,000 and now 90,000,000, the gap of 89,999,000 is at least
        // 86,400,000, so the day is expired and the reset is 176,400,000.
        val resetTs = if (dayExpired) data + 86400000L else dayStart + 86400000L

        return RateQuota(minute = minCount, hour = hourCount, day = dayCount, resetTsMs = resetTs)
    }

    suspend fun tryAcquire(): Boolean {
        // Keeps concurrent calls on this instance from interleaving their read-decide-write steps
        // and their rejectedAt updates.
        mutex.lock()
        try {
            val now = clock.invoke()
            var acquired = false

            context.rateLimitStore.edit { prefs ->
                // No stored start yet counts as an expired day, so the first call starts the window.
                val dayExpired = prefs.get(DAY_START)?.let { now - it >= 86400000L } ?: true

                // Both refusal checks return before any key is written, so a refused call leaves
                // every count unchanged.
                if (!dayExpired && (prefs.get(DAY_COUNT) ?: 0) >= 100) return@edit

                // The minute window restarts when its start is 60,000 ms or more old or its count
                // is missing. E.g. with start 0 and count 6, a call at now 59,999 is refused, and
                // a call at 60,000 starts a new window at 1.
                val minWithin = (now - (prefs.get(MINUTE_START) ?: now) < 60000L) && prefs.get(MINUTE_COUNT) != null
                if (!minWithin) {
                    prefs.set(MINUTE_START, now)
                    prefs.set(MINUTE_COUNT, 1)
                } else if ((prefs.get(MINUTE_COUNT) ?: 0) >= 6) {
                    return@edit
                } else {
                    prefs.set(MINUTE_COUNT, (prefs.get(MINUTE_COUNT) ?: 0) + 1)
                }

                val hourWithin = (now - (prefs.get(HOUR_START) ?: now) < 3600000L) && prefs.get(HOUR_COUNT) != null
                if (!hourWithin) {
                    prefs.set(HOUR_START, now)
                    prefs.set(HOUR_COUNT, 1)
                } else {
                    prefs.set(HOUR_COUNT, (prefs.get(HOUR_COUNT) ?: 0) + 1)
                }

                if (dayExpired) {
                    prefs.set(DAY_START, now)
                    prefs.set(DAY_COUNT, 1)
                } else {
                    prefs.set(DAY_COUNT, (prefs.get(DAY_COUNT) ?: 0) + 1)
                }

                // Reached only after all three windows have been advanced, so acquired is true
                // exactly when one call was counted.
                acquired = true
            }
            val result = acquired
            if (!result) rejectedAt.value = now
            return result
        } finally {
            mutex.unlock(null)
        }
    }
}
