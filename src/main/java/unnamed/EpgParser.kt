package unnamed

import android.util.Xml
import java.io.BufferedInputStream
import java.io.InputStream
import java.util.Locale
import java.util.zip.GZIPInputStream
import org.xmlpull.v1.XmlPullParser

/**
 * Streams an XMLTV document (plain or gzip-compressed) with the platform's XmlPullParser:
 * `<channel id>` with its first `<display-name>` and `<icon src>`, and `<programme start stop
 * channel>` with its first `<title>` and `<desc>`. Times are XMLTV's "yyyyMMddHHmmss Z" form; a
 * time without an offset is UTC.
 */
object EpgParser {

    /**
     * Parses [inputStream] as [settings] asks, within [revisionScope]; when [cleanupEpgChannelIds]
     * is given, only the keys of those channels' programmes are collected (see [ImportContext]).
     * Returns the parse's timings and counters.
     */
    @JvmStatic
    @JvmOverloads
    fun parse(
        inputStream: InputStream,
        settings: ParseSettings,
        revisionScope: ImportContext,
        cleanupEpgChannelIds: Set<String>? = null,
    ): ParseMetrics {
        val metrics = ParseMetrics()
        val startedAt = nowMs()
        val batchSize = settings.batchSize?.takeIf { it > 0 } ?: ParseSettings.DEFAULT_BATCH_SIZE
        val keysOnly = cleanupEpgChannelIds != null || settings.wants(ParseSettings.KEYS)
        val keyFilter = cleanupEpgChannelIds ?: revisionScope.channelIds
        val wantChannels = settings.wants(ParseSettings.CHANNELS) && !keysOnly
        val wantProgrammes = settings.wants(ParseSettings.PROGRAMMES) || keysOnly

        val parser = Xml.newPullParser()
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false)
        // The encoding comes from the XML declaration (UTF-8 when it names none).
        parser.setInput(decompressIfGzip(inputStream), null)

        val seenChannels = HashSet<String>()
        val channels = ArrayList<EpgChannelEntity>()
        val programmes = ArrayList<EpgProgrammeEntity>(minOf(batchSize, 4_096))

        fun flushChannels() {
            if (channels.isEmpty()) return
            val t = nowMs()
            revisionScope.onChannels?.invoke(ArrayList(channels))
            metrics.callbackMs += nowMs() - t
            channels.clear()
        }

        fun flushProgrammes() {
            if (programmes.isEmpty()) return
            val t = nowMs()
            revisionScope.onProgrammes?.invoke(ArrayList(programmes))
            metrics.callbackMs += nowMs() - t
            programmes.clear()
        }

        var event = parser.eventType
        while (event != XmlPullParser.END_DOCUMENT) {
            if (event == XmlPullParser.START_TAG) {
                when (parser.name) {
                    "channel" -> if (wantChannels) {
                        val channel = readChannel(parser, revisionScope.sourceId)
                        if (channel != null) {
                            val key = normalizeId(channel.epgChannelId)
                            val filter = revisionScope.channelIds
                            if (filter != null && key !in filter) {
                                metrics.channelFilterMiss++
                            } else if (!seenChannels.add(key)) {
                                // Only the first <channel> of an id counts.
                                metrics.duplicateChannelsSkipped++
                            } else {
                                if (filter != null) metrics.channelFilterHit++
                                channels.add(channel)
                                if (channels.size >= batchSize) flushChannels()
                            }
                        }
                    } else {
                        skipElement(parser)
                    }
                    "programme" -> if (wantProgrammes) {
                        readProgramme(parser, keysOnly, keyFilter, revisionScope, metrics, programmes)
                        if (programmes.size >= batchSize) flushProgrammes()
                    } else {
                        skipElement(parser)
                    }
                }
            }
            event = parser.next()
        }
        flushChannels()
        flushProgrammes()
        metrics.parseOrReadMs = nowMs() - startedAt - metrics.callbackMs
        return metrics
    }

    /**
     * Parses an XMLTV time, "yyyyMMddHHmmss" (seconds may be missing) with an optional offset
     * ("+0100", "-05:30", "Z" or none for UTC), into epoch milliseconds; null when invalid.
     */
    @JvmStatic
    fun parseTime(value: String?): Long? {
        if (value == null) return null
        val s = value.trim()
        var i = 0
        val digits = StringBuilder(14)
        while (i < s.length && s[i].isDigit() && digits.length < 14) {
            digits.append(s[i]); i++
        }
        if (digits.length < 12) return null
        if (digits.length == 12) digits.append("00")
        if (digits.length != 14) return null
        val year = digits.substring(0, 4).toInt()
        val month = digits.substring(4, 6).toInt()
        val day = digits.substring(6, 8).toInt()
        val hour = digits.substring(8, 10).toInt()
        val minute = digits.substring(10, 12).toInt()
        val second = digits.substring(12, 14).toInt()
        if (month !in 1..12 || day !in 1..31 || hour > 23 || minute > 59 || second > 60) return null
        // Fractional seconds ("20240101120000.5") are ignored.
        if (i < s.length && s[i] == '.') {
            i++
            while (i < s.length && s[i].isDigit()) i++
        }
        val rest = s.substring(i).trim()
        var offsetSeconds = 0
        if (rest.isNotEmpty() && !rest.equals("Z", ignoreCase = true) && !rest.equals("UTC", ignoreCase = true) &&
            !rest.equals("GMT", ignoreCase = true)) {
            val sign = when (rest[0]) {
                '+' -> 1
                '-' -> -1
                else -> return null
            }
            val off = rest.substring(1).replace(":", "")
            if (off.length != 4 || !off.all { it.isDigit() }) return null
            val oh = off.substring(0, 2).toInt()
            val om = off.substring(2, 4).toInt()
            if (oh > 18 || om > 59) return null
            offsetSeconds = sign * (oh * 3600 + om * 60)
        }
        val epochSeconds = try {
            java.time.LocalDateTime.of(year, month, day, hour, minute, minOf(second, 59))
                .toEpochSecond(java.time.ZoneOffset.ofTotalSeconds(offsetSeconds))
        } catch (e: java.time.DateTimeException) {
            return null
        }
        return epochSeconds * 1000L
    }

    // Monotonic milliseconds for the parse's timings.
    private fun nowMs(): Long = System.nanoTime() / 1_000_000L

    /** The form ids are compared in: trimmed and lowercased. */
    @JvmStatic
    fun normalizeId(id: String): String = id.trim().lowercase(Locale.ROOT)

    /** The content hash stored beside a programme, so an unchanged row can be skipped on refresh. */
    @JvmStatic
    fun contentHash(epgChannelId: String, startMs: Long, stopMs: Long, title: String, description: String?): Int {
        var h = epgChannelId.hashCode()
        h = h * 31 + startMs.hashCode()
        h = h * 31 + stopMs.hashCode()
        h = h * 31 + title.hashCode()
        h = h * 31 + (description?.hashCode() ?: 0)
        return h
    }

    /** Wraps [input] in a GZIPInputStream when it starts with the gzip magic bytes 1f 8b. */
    @JvmStatic
    fun decompressIfGzip(input: InputStream): InputStream {
        val buffered = if (input is BufferedInputStream) input else BufferedInputStream(input, 64 * 1024)
        buffered.mark(2)
        val b0 = buffered.read()
        val b1 = buffered.read()
        buffered.reset()
        return if (b0 == 0x1f && b1 == 0x8b) BufferedInputStream(GZIPInputStream(buffered, 64 * 1024), 64 * 1024) else buffered
    }

    // At a <channel> start tag; returns at its end tag.
    private fun readChannel(parser: XmlPullParser, sourceId: Long): EpgChannelEntity? {
        val id = parser.getAttributeValue(null, "id")?.trim()
        var displayName: String? = null
        var icon: String? = null
        val depth = parser.depth
        while (true) {
            val event = parser.next()
            if (event == XmlPullParser.END_DOCUMENT) break
            if (event == XmlPullParser.END_TAG && parser.depth == depth) break
            if (event != XmlPullParser.START_TAG) continue
            when (parser.name) {
                "display-name" -> {
                    val text = readText(parser)
                    if (displayName == null && text.isNotEmpty()) displayName = text
                }
                "icon" -> {
                    if (icon == null) icon = parser.getAttributeValue(null, "src")?.trim()?.takeIf { it.isNotEmpty() }
                    skipElement(parser)
                }
                else -> skipElement(parser)
            }
        }
        if (id.isNullOrEmpty()) return null
        return EpgChannelEntity(
            sourceId,
            id,
            displayName,
            icon,
            displayName?.let { TextMatcher.normalize(it) },
            TextMatcher.normalize(id),
        )
    }

    // At a <programme> start tag; returns at its end tag, having added the programme to [out]
    // (or its key to the scope's collected map) when it passes the filters.
    private fun readProgramme(
        parser: XmlPullParser,
        keysOnly: Boolean,
        channelFilter: Set<String>?,
        scope: ImportContext,
        metrics: ParseMetrics,
        out: MutableList<EpgProgrammeEntity>,
    ) {
        val channel = parser.getAttributeValue(null, "channel")?.trim()
        val start = parseTime(parser.getAttributeValue(null, "start"))
        val stop = parseTime(parser.getAttributeValue(null, "stop"))
        if (channel.isNullOrEmpty() || start == null) {
            metrics.skippedProgrammes++
            skipElement(parser)
            return
        }
        val key = normalizeId(channel)
        if (channelFilter != null && key !in channelFilter) {
            metrics.programmeFilterMiss++
            skipElement(parser)
            return
        }
        if (start < scope.minStartMs || start > scope.maxStartMs) {
            metrics.skippedProgrammes++
            skipElement(parser)
            return
        }
        if (channelFilter != null) metrics.programmeFilterHit++
        if (keysOnly) {
            skipElement(parser)
            scope.collected?.getOrPut(key) { ArrayList() }?.add(start)
            scope.counter.count++
            return
        }
        var title: String? = null
        var desc: String? = null
        val depth = parser.depth
        while (true) {
            val event = parser.next()
            if (event == XmlPullParser.END_DOCUMENT) break
            if (event == XmlPullParser.END_TAG && parser.depth == depth) break
            if (event != XmlPullParser.START_TAG) continue
            when (parser.name) {
                "title" -> {
                    val text = readText(parser)
                    if (title == null && text.isNotEmpty()) title = text
                }
                "desc" -> {
                    val text = readText(parser)
                    if (desc == null && text.isNotEmpty()) desc = text
                }
                else -> skipElement(parser)
            }
        }
        // A programme without a stop time, or one that ends before it starts, cannot be placed.
        if (stop == null || stop <= start) {
            metrics.skippedProgrammes++
            return
        }
        val finalTitle = title ?: ""
        out.add(
            EpgProgrammeEntity(
                sourceId = scope.sourceId,
                epgChannelId = channel,
                startMs = start,
                stopMs = stop,
                title = finalTitle,
                description = desc,
                contentHash = contentHash(channel, start, stop, finalTitle, desc),
            )
        )
        scope.counter.count++
    }

    // At a start tag: the element's text (children's text included), trimmed; ends at its end tag.
    private fun readText(parser: XmlPullParser): String {
        val sb = StringBuilder()
        val depth = parser.depth
        while (true) {
            val event = parser.next()
            if (event == XmlPullParser.END_DOCUMENT) break
            if (event == XmlPullParser.END_TAG && parser.depth == depth) break
            if (event == XmlPullParser.TEXT || event == XmlPullParser.CDSECT) sb.append(parser.text)
        }
        return sb.toString().trim()
    }

    // At a start tag: moves to its matching end tag.
    private fun skipElement(parser: XmlPullParser) {
        if (parser.eventType != XmlPullParser.START_TAG) return
        var level = 1
        while (level > 0) {
            when (parser.next()) {
                XmlPullParser.START_TAG -> level++
                XmlPullParser.END_TAG -> level--
                XmlPullParser.END_DOCUMENT -> return
            }
        }
    }
}
