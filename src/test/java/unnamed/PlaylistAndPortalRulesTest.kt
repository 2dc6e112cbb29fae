package unnamed

import java.time.Instant
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import tv.own.owntv.AppStart
import tv.own.owntv.core.model.MediaType

/** The rules jobs 5 and 6 rest on: M3U attributes, XMLTV times, MAC and portal address forms. */
@RunWith(RobolectricTestRunner::class)
class PlaylistAndPortalRulesTest {
    @After
    fun endProcess() {
        AppStart.drain()
        GlobalContext.stopKoin()
    }

    @Test
    fun m3uAttributesAsProvidersWriteThem() {
        val playlist = M3uParser.parse(
            sequenceOf(
                "\uFEFF#EXTM3U x-tvg-url=\"http://g/a.xml.gz, http://g/b.xml\"",
                "#EXTINF:-1 tvg-id=\"bbc.one\" tvg-name=\"BBC One\" tvg-logo=\"http://l/1.png\" tvg-chno=\"7\" " +
                    "group-title=\"UK, Main\" catchup=\"append\" catchup-days=\"5\" catchup-source=\"?utc={utc}\",BBC One, London",
                "#EXTVLCOPT:http-referrer=http://ref/",
                "http://s/1.m3u8|User-Agent=Box%2F1&Referer=http%3A%2F%2Fr%2F",
                "#EXTINF:0 tvg-name=\"Fallback Name\" tvg-rec=\"2\",",
                "#EXTGRP:Extra",
                "http://s/2.ts",
                "",
                "http://s/bare.ts",
                "#EXTINF:-1 type=\"movie\" group-title=\"Films\",A Film",
                "http://s/vod/9.mp4",
                "#EXTINF:-1 group-title='Shows' tvg-type=live,Live Show",
                "http://s/series/u/p/3.mkv",
                "#EXTINF:-1 group-title=\"Shows\",Episode",
                "http://s/series/u/p/4.mkv",
            ),
        )
        // The header's first guide address, after a byte-order mark.
        assertEquals("http://g/a.xml.gz", playlist.epgUrl)
        val e = playlist.entries
        assertEquals(6, e.size)
        // The title is what follows the first comma outside quotes; a quoted group keeps its comma.
        assertEquals("BBC One, London", e[0].name)
        assertEquals("bbc.one|UK, Main|7|append|5|?utc={utc}|http://s/1.m3u8",
            listOf(e[0].tvgId, e[0].groupTitle, e[0].tvgChno, e[0].catchup, e[0].catchupDays, e[0].catchupSource, e[0].streamUrl).joinToString("|"))
        // Pipe headers are URL-decoded and win over #EXTVLCOPT for the same header.
        assertEquals(mapOf("Referer" to "http://r/", "User-Agent" to "Box/1"), e[0].headers)
        // A blank title falls back to tvg-name; #EXTGRP groups a stream without group-title; tvg-rec gives the catch-up days.
        assertEquals("Fallback Name|Extra|2|{}", listOf(e[1].name, e[1].groupTitle, e[1].catchupDays, e[1].headers).joinToString("|"))
        // A URL line with no #EXTINF is a stream named after its URL, with nothing carried over.
        assertEquals("http://s/bare.ts|null|null", listOf(e[2].name, e[2].groupTitle, e[2].tvgId).joinToString("|"))
        // What is a channel: the declared type first, then Xtream-style /movie/ and /series/ paths.
        assertEquals(listOf(MediaType.LIVE, MediaType.LIVE, MediaType.LIVE, MediaType.MOVIE, MediaType.LIVE, MediaType.SERIES),
            e.map { PlaylistSyncer.kindOf(it) })
        assertEquals("Shows", e[4].groupTitle)
    }

    @Test
    fun xmltvTimesWithTheirOffsets() {
        fun at(iso: String) = Instant.parse(iso).toEpochMilli()
        assertEquals(at("2024-03-01T06:00:00Z"), EpgParser.parseTime("20240301080000 +0200"))
        assertEquals(at("2024-03-01T14:00:00Z"), EpgParser.parseTime("20240301090000 -0500"))
        assertEquals(at("2024-03-01T00:00:00Z"), EpgParser.parseTime("20240301053000 +05:30"))
        assertEquals(at("2024-02-29T23:30:00Z"), EpgParser.parseTime("20240301003000+0100"))
        // Seconds may be missing; no offset, Z or UTC is UTC.
        assertEquals(at("2024-03-01T18:00:00Z"), EpgParser.parseTime("202403011800 +0000"))
        assertEquals(at("2024-03-01T12:00:00Z"), EpgParser.parseTime("20240301120000"))
        assertEquals(at("2024-03-01T12:00:00Z"), EpgParser.parseTime(" 20240301120000 Z "))
        assertEquals(at("2024-03-01T12:00:00Z"), EpgParser.parseTime("20240301120000.250 UTC"))
        for (bad in listOf(null, "", "2024030112 +0200", "20241301120000 +0000", "20240301250000", "20240301120000 +2",
                "20240301120000 EST", "20240301120000 +1900")) {
            assertNull(bad, EpgParser.parseTime(bad))
        }
    }

    @Test
    fun macAddressForms() {
        for (typed in listOf("00:1a:79:12:34:56", "00-1A-79-12-34-56", "001a.7912.3456", " 00 1A 79 12 34 56 ", "001A79123456", "00:1A-79.12 3456")) {
            assertEquals(typed, "00:1A:79:12:34:56", StalkerMac.normalizeMac(typed))
        }
        // Twelve hex digits, no fewer, no more, nothing else.
        for (typed in listOf("00:1A:79:12:34", "00:1A:79:12:34:56:78", "00:1A:79:12:34:5#", "00_1A_79_12_34_56", "")) {
            assertNull(typed, StalkerMac.normalizeMac(typed))
        }
    }

    @Test
    fun aMacWithALetterPastFIsRefused() {
        assertNull(StalkerMac.normalizeMac("00:1A:79:12:34:5G"))
    }

    @Test
    fun portalAddressForms() {
        // The address as operators hand it out: the box's /c/ page, with or without the stalker_portal folder.
        assertEquals("http://h:8080", PortalUrls.normalize("  http://h:8080/c/ "))
        assertEquals("http://h/stalker_portal", PortalUrls.normalize("http://h/stalker_portal/c"))
        assertNull(PortalUrls.normalize("h/c/"))
        assertNull(PortalUrls.normalize("ftp://h/c/"))
        assertEquals(listOf("http://h/portal.php", "http://h/stalker_portal/server/load.php", "http://h/server/load.php"),
            StalkerMac.endpointsFor("http://h/c/"))
        assertEquals(listOf("http://h/stalker_portal/portal.php", "http://h/stalker_portal/stalker_portal/server/load.php",
            "http://h/stalker_portal/server/load.php"), StalkerMac.endpointsFor("http://h/stalker_portal/C"))
        // A load.php given in full is tried first, then the standard endpoints of its folder, without itself again.
        assertEquals(listOf("http://h/portal.php", "http://h/stalker_portal/server/load.php", "http://h/server/load.php"),
            StalkerMac.endpointsFor("http://h/portal.php/"))
        assertEquals(listOf("http://h/x/load.php", "http://h/x/portal.php", "http://h/x/stalker_portal/server/load.php",
            "http://h/x/server/load.php"), StalkerMac.endpointsFor("http://h/x/load.php"))
    }

    @Test
    fun portalSessionsWithoutADeviceIdCompare() {
        // A portal added by its MAC alone has no device id.
        fun session(name: String) = StalkerCredentials(1L, "http://h", "00:1A:79:12:34:56", null, DeviceIdentity(null, name))
        assertEquals(session("Home portal"), session("Home portal"))
        assertEquals(session("Home portal").hashCode(), session("Home portal").hashCode())
        assertNotEquals(session("Home portal"), session("Work portal"))
    }
}
