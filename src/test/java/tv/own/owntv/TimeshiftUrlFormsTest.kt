package tv.own.owntv

import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import tv.own.owntv.core.model.HlsSupport
import tv.own.owntv.core.model.SourceType
import unnamed.ChannelEntity
import unnamed.EpgProgrammeEntity
import unnamed.SourceEntity
import unnamed.TimeshiftUrlBuilder

/** The catch-up URL forms TimeshiftUrlBuilder makes per M3U catchup kind and per source type. */
@RunWith(RobolectricTestRunner::class)
class TimeshiftUrlFormsTest {
    private val b = TimeshiftUrlBuilder.INSTANCE
    private val utc = TimeZone.getTimeZone("UTC")
    private val start = 1_000_000_000_000L // 2001-09-09 01:46:40 UTC
    private val end = start + 3_600_000L

    @After
    fun endProcess() {
        AppStart.drain()
        GlobalContext.stopKoin()
    }

    @Test
    fun flussonicRewritesTheLastPathSegment() {
        assertEquals("http://h/ch/timeshift_abs-1000000000.m3u8?token=t", b.buildTimeshiftUrl("http://h/ch/index.m3u8?token=t", "flussonic", null, start, end, utc))
        assertEquals("http://h/ch/archive-1000000000-3600.ts", b.buildTimeshiftUrl("http://h/ch/mpegts", "flussonic-ts", null, start, end, utc))
        assertNull(b.buildTimeshiftUrl("http://h/ch/video.mp4", "flussonic", null, start, end, utc))
    }

    @Test
    fun shiftAppendsUtcAndNowAndAppendJoinsTheTemplate() {
        val shifted = b.buildTimeshiftUrl("http://h/live/1.ts?x=1", " Shift ", null, start, end, utc)!!
        assertEquals("http://h/live/1.ts?x=1&utc=1000000000&lutc=", shifted.substringBeforeLast('=') + "=")
        assertEquals("http://h/live/1.ts?x=1&start=1000000000&end=1000003600", b.buildTimeshiftUrl("http://h/live/1.ts?x=1", "append", "?start={start}&end=\${end}", start, end, utc))
        // Any other kind with a source replaces the URL; date parts are UTC, padded.
        assertEquals("http://a/2001/09/09/01-46/3600", b.buildTimeshiftUrl("http://h/live/1.ts", "default", "http://a/{y}/{m}/{d}/{h}-{min}/{duration}", start, end, utc))
        // A blank source counts as none, and an unknown kind gives null.
        assertNull(b.buildTimeshiftUrl("http://h/live/1.ts", "default", "  ", start, end, utc))
    }

    @Test
    fun xcKindWritesTimeshiftPhpWithTheStartInTheSourceZone() {
        val tokyo = TimeZone.getTimeZone("Asia/Tokyo")
        assertEquals("http://h:80/streaming/timeshift.php?username=u&password=p&stream=42&start=2001-09-09:10-46&duration=60",
            b.buildTimeshiftUrl("http://h:80/live/u/p/42.ts", "xc", null, start, end, tokyo))
        // Under a minute still asks for one minute; a URL not of the Xtream shape gives null.
        assertEquals("http://h/streaming/timeshift.php?username=u&password=p&stream=42&start=2001-09-09:01-46&duration=1",
            b.buildTimeshiftUrl("http://h/u/p/42", "xtream", null, start, start + 30_000, utc))
        assertNull(b.buildTimeshiftUrl("http://h/u/42.ts", "xc", null, start, end, utc))
    }

    @Test
    fun buildUrlNeedsACatchupChannelAndAnXtreamRemoteId() {
        val source = SourceEntity(1L, "S", SourceType.XTREAM, "http://h", "u", "p", null, null, null, null, null, null, null,
            true, true, true, true, HlsSupport.UNKNOWN, false, 0, null, null, 0, 1, 0L, 0L, null, null, null, null, null, null)
        val programme = EpgProgrammeEntity(0L, 1L, "e", start, start + 30_000, "T", null, 0)
        fun ch(catchup: Boolean, remoteId: String?) = ChannelEntity(1L, 1L, null, "C", null, "http://h/u/p/42", null, 1, remoteId, 0,
            catchup, 3, null, null, null, null, null, null, 0)
        assertNull(b.buildUrl(ch(false, "42"), programme, source, utc, null))
        assertNull(b.buildUrl(ch(true, null), programme, source, utc, null))
        // Xtream: whole minutes of the programme, at least 1 (no buffer here).
        assertEquals("http://h/timeshift/u/p/1/2001-09-09:01-46/42.ts", b.buildUrl(ch(true, "42"), programme, source, utc, null))
        assertNull(b.buildUrl(ch(true, "42"), programme, source.copy(type = SourceType.STALKER), utc, null))
    }
}
