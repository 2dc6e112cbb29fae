package unnamed

import android.app.Application
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** OpenSubtitles downloads (job 35) are limited to 6 a minute and 100 a day. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SubtitleRateLimitTest {
    @Test
    fun allowsSixAMinuteAndAHundredADay() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Application>()
        context.rateLimitStore.edit { it.clear() }
        val limiter = RateLimiter(context)
        assertTrue(limiter.tryAcquire())
        // The first download starts the day's window.
        assertTrue(context.rateLimitStore.data.first()[RateLimiter.DAY_START] != null)
        repeat(5) { assertTrue(limiter.tryAcquire()) }
        assertFalse(limiter.tryAcquire())
        assertTrue(limiter.lastRejectedAt.value > 0L)
        val quota = limiter.getQuota()
        assertEquals(6, quota.minute)
        assertEquals(6, quota.day)

        // A new minute, but the day's hundred are used up: denied, and no counter moves.
        val now = System.currentTimeMillis()
        context.rateLimitStore.edit {
            it[RateLimiter.MINUTE_START] = now - 61_000L
            it[RateLimiter.DAY_COUNT] = 100
        }
        assertFalse(limiter.tryAcquire())
        assertEquals(100, limiter.getQuota().day)

        // Once the day's window is over, downloads are allowed again.
        context.rateLimitStore.edit { it[RateLimiter.DAY_START] = now - 86_400_001L }
        assertTrue(limiter.tryAcquire())
        assertEquals(1, limiter.getQuota().day)
    }
}
