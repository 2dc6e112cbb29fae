/*
 * Builds player_api.php URLs from a SourceEntity and streams the JSON responses through
 * android.util.JsonReader into episodes, EPG events, generic rows or filter-built live streams.
 * Each fetch method composes a URL and hands it, with the source's user agent, to the TaskRunner4
 * executor. It also passes a block that parses the InputStream it is given; list results are
 * filled inside that block and returned after execute finishes. Array endpoints go through
 * parseStream, which reads items one at a time, checks coroutine cancellation between items, and
 * tolerates a failure after the first item. The companion holds the token readers, the URL
 * builders for live, series and timeshift playback, and the per-item timing wrappers used when
 * debug logging is on.
 */
package unnamed

import android.os.SystemClock
import android.util.Base64
import android.util.JsonReader
import android.util.JsonToken
import android.util.Log
import java.io.InputStream
import java.io.InputStreamReader
import java.net.URLEncoder
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive

/**
 * Network access goes through executor; the class declares no mutable fields of its own, and each
 * fetch builds its own result list.
 */
class CategoryApi(
    val executor: TaskRunner4,
) : ChannelSorter() {

    /**
     * Unlike fetchAccountResponse, any failure from loading or reading the body reaches the
     * caller.
     */
    suspend fun fetchAccountInfo(sc: SourceEntity): AccountInfoResponse =
        executeAccountInfo(sc)

    // Any failure while loading or reading the account response yields null; cancellation is
    // rethrown.
    suspend fun fetchAccountResponse(sc: SourceEntity): AccountInfoResponse? =
        try {
            executeAccountInfo(sc) as AccountInfoResponse?
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }

    suspend fun executeAccountInfo(sc: SourceEntity): AccountInfoResponse {
        // Null credentials become empty strings and are form-encoded, so "a b" is sent as "a+b"
        // and an "&" in a password cannot split the query.
        val user = URLEncoder.encode(sc.username ?: "", "UTF-8")
        val pass = URLEncoder.encode(sc.password ?: "", "UTF-8")
        // Same URL as buildPlayerApiUrl produces, but without an action parameter.
        val url = "${baseUrl(sc)}/player_api.php?username=$user&password=$pass"
        // The result is whatever executor.execute returns for this call; the read block turns the
        // body stream into an AccountInfoResponse.
        return executor.execute(url, sc.userAgent, null, null) { AccountInfoResponse.read(it) }
    }

    /**
     * Episodes keep the order they appear in the body, season by season; no sorting is applied.
     */
    suspend fun fetchSeriesInfo(sc: SourceEntity, seriesId: String): XtSeriesInfo {
        // Filled by readSeriesInfo inside the executor block and wrapped only after execute
        // returns, so it holds every episode that block added.
        val episodes = java.util.ArrayList<SeriesEpisode>()
        // seriesId is appended to the query as given, without URL-encoding.
        executor.execute(
            buildPlayerApiUrl(sc, "get_series_info", "&series_id=$seriesId"),
            sc.userAgent, null, null,
        ) { readSeriesInfo(it, episodes) }
        return XtSeriesInfo(episodes)
    }

    /**
     * limit is passed to the server as given; the list may hold fewer events because
     * parseEpgEvents drops entries without a valid start/stop pair.
     */
    suspend fun fetchShortEpg(sc: SourceEntity, streamId: String, limit: Int): List<EpgEvent> {
        val events = java.util.ArrayList<EpgEvent>()
        executor.execute(
            buildPlayerApiUrl(
                sc,
                "get_short_epg",
                "&stream_id=$streamId&limit=$limit"
            ), sc.userAgent, null, null) { readShortEpg(it, events) }
        // Ascending by startTime; the sort is stable, so events with equal start keep the server's
        // order.
        return events.sortedWith(compareBy { it.startTime })
    }

    /**
     * Each array item becomes a readRow map, so a non-object item still adds an empty map. The
     * Boolean from parseStream is not returned, so callers see only the rows collected.
     */
    suspend fun fetchStreams(sc: SourceEntity, action: String, callback: Function2<Any?, Any?, Any?>): ArrayList<Any?> {
        val streams = java.util.ArrayList<Any?>()
        executor.execute(buildPlayerApiUrl(sc, action, ""), sc.userAgent, callback, null) { parseStream(action, it) { r, _ -> streams.add(readRow(r)) } }
        return streams
    }

    /**
     * categoryParam drops a null or blank categoryId, so no category_id is sent. Items are built
     * by readLiveStream through filter; each non-null one goes to cacheValidator, while
     * budgetDelegate is handed to the executor. The result is whatever execute returns.
     */
    suspend fun fetchLiveStreams(sc: SourceEntity, categoryId: String?, filter: LiveStreamFilter, cacheValidator: Function2<Any?, Any?, Any?>, budgetDelegate: Function2<Any?, Any?, Any?>): Any? =
        executor.execute(
            buildPlayerApiUrl(
                sc,
                "get_live_streams",
                categoryParam(categoryId)
            ), sc.userAgent, budgetDelegate, null
        ) { parseStreamItems("get_live_streams", it, { r, _ -> readLiveStream(r, filter) }, cacheValidator) }

    /**
     * The timed wrapper is chosen only when isLoggable was true at class load; both wrappers skip
     * the consumer for null items.
     */
    suspend fun parseStreamItems(label: String, inputStream: InputStream, itemReader: suspend (JsonReader, L1Block) -> Any?, consumer: Function2<Any?, Any?, Any?>): Any =
        if (isLoggable) parseStream(
            label,
            inputStream,
            timedItem(itemReader, consumer)
        ) else parseStream(label, inputStream, plainItem(itemReader, consumer))

    /**
     * Returns true when the whole array was read or the body was not an array, false when reading
     * failed after at least one item, and throws when it failed before any. The JsonReader, and
     * with it the stream, is closed by use on every path.
     */
    suspend fun parseStream(label: String, inputStream: InputStream, parseItem: suspend (JsonReader, L1Block) -> Any?): Any {
        // Counts items attempted, including those for which parseItem returned null; the failure
        // rule in the catch depends on it.
        var total = 0
        var lastTick = SystemClock.elapsedRealtime()
        var totalRead = 0L
        var totalParse = 0L
        // One L1Block is shared by every item of this parse, so the wrappers' timings accumulate
        // across the whole array.
        val timer = `L1Block`()
        return try {
            val reader = JsonReader(InputStreamReader(inputStream, Charsets.UTF_8))
            reader.use {
                // Lenient mode lets the reader accept slightly malformed JSON, such as unquoted
                // names or single quotes, instead of throwing.
                reader.setLenient(true)
                // A non-array body, such as an error object, is consumed and reported as success
                // with zero items.
                if (reader.peek() != JsonToken.BEGIN_ARRAY) {
                    reader.skipValue()
                    SystemClock.elapsedRealtime()
                    true
                } else {
                    reader.beginArray()
                    while (reader.hasNext()) {
                        // Checked before each item so a cancelled coroutine stops within one item;
                        // the CancellationException is rethrown below instead of being turned into
                        // false.
                        coroutineContext.ensureActive()
                        parseItem(reader, timer)
                        total++
                        // Timing snapshot every 10000 items when debug logging is enabled.
                        if (isLoggable && total % 10000 == 0) {
                            lastTick = SystemClock.elapsedRealtime()
                            totalRead = timer.parseTime
                            totalParse = timer.nextTime
                        }
                    }
                    reader.endArray()
                    true
                }
            }.also {
                SystemClock.elapsedRealtime()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Fail only when nothing could be read; otherwise report a partial result.
            if (total == 0) {
                // A body whose first item is malformed throws; one whose fourth item is malformed
                // returns false, with three items already handed on.
                throw e
            }
            SystemClock.elapsedRealtime()
            // The false result lets a caller tell a partial read from a complete one.
            false
        }
    }

    companion object {
        /**
         * Level 3 is Log.DEBUG. The value is read once when the companion is initialised, so later
         * changes to the log property have no effect in this process.
         */
        val isLoggable = Log.isLoggable("XtreamClient", 3)

        /**
         * Removes every trailing slash so appended paths such as "/player_api.php" get exactly one
         * separator.
         */
        fun baseUrl(sc: SourceEntity): String = sc.baseUrl.trimEnd('/')

        /**
         * A null, empty or whitespace-only id gives "", so no category_id parameter is sent; any
         * other id is appended unencoded after a leading "&".
         */
        fun categoryParam(categoryId: String?): String {
            if (categoryId != null && categoryId.isNotBlank()) {
                return "&category_id=$categoryId"
            }
            return ""
        }

        /**
         * extra must be empty or start with "&" because it is appended directly after the action
         * value. For example, action "get_live_streams" with extra "&category_id=5" ends the URL
         * with "&action=get_live_streams&category_id=5".
         */
        fun buildPlayerApiUrl(sc: SourceEntity, action: String, extra: String): String {
            val user = URLEncoder.encode(sc.username ?: "", "UTF-8")
            val pass = URLEncoder.encode(sc.password ?: "", "UTF-8")
            return "${baseUrl(sc)}/player_api.php?username=$user&password=$pass&action=$action$extra"
        }

        /**
         * Expects the reader on the listings array and leaves it just after it; start and stop
         * arrive as epoch seconds and are stored in milliseconds.
         */
        fun parseEpgEvents(reader: JsonReader, result: java.util.ArrayList<EpgEvent>) {
            reader.beginArray()
            while (reader.hasNext()) {
                reader.beginObject()
                var startMs = 0L
                var stopMs = 0L
                var title = ""
                var desc: String? = null
                while (reader.hasNext()) {
                    val name = reader.nextName()
                    // A null value is consumed and leaves the field at its default, so a null
                    // title still becomes the dash fallback.
                    if (reader.peek() == JsonToken.NULL) {
                        reader.nextNull()
                    } else {
                        // The timestamps are read with nextString, which also accepts a JSON
                        // number; a non-numeric string becomes 0 and so drops the event.
                        when (name) {
                            "title" -> title = decodeBase64(reader.nextString())
                            "description" -> desc = decodeBase64(reader.nextString()).ifBlank { null }
                            "start_timestamp" -> startMs = (reader.nextString().toLongOrNull()
                                ?: 0L)
                            "stop_timestamp" -> stopMs = (reader.nextString().toLongOrNull()
                                ?: 0L)
                            else -> reader.skipValue()
                        }
                    }
                }
                reader.endObject()
                // Start "100" and stop "160" give 100000 to 160000 ms, while a stop of "100" or a
                // missing start drops the event.
                if (startMs > 0 && stopMs > startMs) {
                    result.add(
                        EpgEvent(
                            startMs * 1000L,
                            stopMs * 1000L,
                            title.ifBlank { "—" },
                            desc
                        )
                    )
                }
            }
            reader.endArray()
        }

        /**
         * The playback path is the base URL, username, password and stream id with a .ts suffix,
         * with no encoding of any part.
         */
        fun liveStreamUrl(sc: SourceEntity, streamId: String): String =
            "${baseUrl(sc)}/live/${sc.username}/${sc.password}/$streamId.ts"

        /**
         * Consumes exactly one value whatever its type, so callers stay aligned in the object. A
         * numeric string is trimmed first: " 4.5 " gives 4.5, and "abc" gives null.
         */
        fun parseDouble(reader: JsonReader): Double? {
            return when (reader.peek()) {
                JsonToken.NUMBER -> reader.nextDouble()
                JsonToken.STRING -> reader.nextString().trim().toDoubleOrNull()
                JsonToken.NULL -> {
                    reader.nextNull()
                    null
                }
                else -> {
                    reader.skipValue()
                    null
                }
            }
        }

        /**
         * Also consumes exactly one value; " 12 " gives 12. A JSON number that is not a whole int,
         * such as 2.5, makes nextInt throw NumberFormatException rather than return null.
         */
        fun parseInt(reader: JsonReader): Int? {
            return when (reader.peek()) {
                JsonToken.NUMBER -> reader.nextInt()
                JsonToken.STRING -> reader.nextString().trim().toIntOrNull()
                JsonToken.NULL -> {
                    reader.nextNull()
                    null
                }
                else -> {
                    reader.skipValue()
                    null
                }
            }
        }

        /**
         * Numbers come back in their JSON text, so 42 gives "42", and booleans give "true" or
         * "false". Objects and arrays are skipped so the reader lands on the next name.
         */
        fun readStringOrBoolean(reader: JsonReader): String? {
            return when (reader.peek()) {
                JsonToken.STRING, JsonToken.NUMBER -> reader.nextString()
                JsonToken.BOOLEAN -> reader.nextBoolean().toString()
                JsonToken.NULL -> {
                    reader.nextNull()
                    null
                }
                else -> {
                    reader.skipValue()
                    null
                }
            }
        }

        // Accepts epoch seconds; anything non-numeric is handed to the date parser.
        fun parseTimestamp(raw: String?): Long? {
            // Null, empty or whitespace-only input gives null before any parsing.
            val str = raw?.trim()
            if (str.isNullOrEmpty()) {
                return null
            }
            val seconds = str.toLongOrNull()
            if (seconds != null) {
                // Zero and negative epoch values count as absent; "1500" gives 1500000 ms and "0"
                // gives null.
                if (seconds <= 0L) {
                    return null
                }
                return seconds * 1000L
            }
            // Reached only for text that is not a whole long, such as a formatted date or a
            // decimal.
            return parseDate(str)
        }

        // Falls back to the raw text when it is not valid Base64.
        fun decodeBase64(raw: String): String {
            try {
                // Flag 0 is Base64.DEFAULT; decoded text is trimmed, but the fallback raw text is
                // returned untrimmed.
                return String(Base64.decode(raw, 0), Charsets.UTF_8).trim()
            } catch (e: Throwable) {
                return raw
            }
        }

        /**
         * curSeason comes from the enclosing season key and is overridden only by a positive
         * "season" field. With curSeason 2, "season":"3" gives 3 and "season":"0" keeps 2.
         */
        fun parseEpisode(
            reader: JsonReader,
            result: java.util.ArrayList<SeriesEpisode>,
            curSeason: Int,
        ) {
            // Non-object entries in an episode array are skipped, so one stray value does not end
            // the season.
            if (reader.peek() != JsonToken.BEGIN_OBJECT) {
                reader.skipValue()
                return
            }
            reader.beginObject()
            var episodeId: String? = null
            var episodeNumber = 0
            var seasonNum = curSeason
            var title = ""
            var ext: String? = null
            var airDateMs: Long? = null
            var addedMs: Long? = null
            while (reader.hasNext()) {
                val name = reader.nextName()
                // String fields use readNullableString, whose nextString throws on a boolean,
                // object or array value; that exception ends the whole series parse.
                when (name) {
                    "id" -> episodeId = readNullableString(reader)
                    "title" -> title = readNullableString(reader) ?: title
                    "season" -> {
                        val seasonValue = parseInt(reader)
                        if (seasonValue != null && seasonValue > 0) {
                            seasonNum = seasonValue
                        }
                    }
                    "episode_num" -> episodeNumber = parseInt(reader) ?: episodeNumber
                    "container_extension" -> ext = readNullableString(reader)
                    "added" -> addedMs = readNullableString(reader)?.let { it.toLongOrNull() }
                        ?.takeIf { it > 0 }?.let { it * 1000L }
                    "release_date", "releaseDate", "air_date", "airdate", "releasedate" -> if (airDateMs == null) {
                        // Only the first date key that yields a timestamp is kept; if one parses
                        // to null, a later date key can still fill it.
                        airDateMs = parseTimestamp(readNullableString(reader))
                    } else {
                        reader.skipValue()
                    }
                    "info" -> {
                        // The nested info object is scanned only if no date was found before it;
                        // otherwise it is skipped whole.
                        if (airDateMs == null) {
                            if (reader.peek() != JsonToken.BEGIN_OBJECT) {
                                reader.skipValue()
                            } else {
                                reader.beginObject()
                                while (reader.hasNext()) {
                                    val inner = reader.nextName()
                                    when (inner) {
                                        "release_date", "releaseDate", "air_date", "airdate", "releasedate" -> if (airDateMs == null) {
                                            airDateMs = parseTimestamp(readNullableString(reader))
                                        } else {
                                            reader.skipValue()
                                        }
                                        else -> reader.skipValue()
                                    }
                                }
                                reader.endObject()
                            }
                        } else {
                            reader.skipValue()
                        }
                    }
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            // Items without an id are dropped. The date falls back to "added", so added "1500"
            // with no air date gives 1500000 ms.
            episodeId?.let {
                result.add(
                    SeriesEpisode(
                        it,
                        seasonNum,
                        episodeNumber,
                        title.trim(),
                        ext,
                        airDateMs ?: addedMs
                    )
                )
            }
        }

        /**
         * Numbers pass through as their text, since nextString accepts them.
         */
        fun readNullableString(reader: JsonReader): String? {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            return reader.nextString()
        }

        fun seriesEpisodeUrl(sc: SourceEntity, episodeId: String, ext: String?): String {
            // A missing container extension defaults to "mp4"; episode "77" with ext null ends in
            // "/77.mp4".
            val extension = ext ?: "mp4"
            return "${baseUrl(sc)}/series/${sc.username}/${sc.password}/$episodeId.$extension"
        }

        fun timeshiftUrl(
            sc: SourceEntity,
            streamId: String,
            utcMs: Long,
            durationMin: Int,
            tz: TimeZone,
        ): String {
            // A new formatter for each call keeps the mutable SimpleDateFormat unshared, and
            // Locale.US gives ASCII digits whatever the device locale.
            val formatter: DateFormat = SimpleDateFormat("yyyy-MM-dd:HH-mm", Locale.US)
            // The path segment depends on tz as well as utcMs and has minute precision, so seconds
            // are dropped.
            formatter.timeZone = tz
            val date = formatter.format(Date(utcMs))
            // durationMin sits before the start segment in the path.
            return "${baseUrl(sc)}/timeshift/${sc.username}/${sc.password}/$durationMin/$date/$streamId.ts"
        }
        /** [isLoggable] as the Java readers read it. */
        @JvmField
        val enabled: Boolean = isLoggable

        /** A string, number or boolean value as text; null for null, objects and arrays. */
        @JvmStatic
        fun readString(reader: JsonReader): String? = readStringOrBoolean(reader)

        /** An integer value, from a number or a numeric string; null otherwise. */
        @JvmStatic
        fun readInteger(reader: JsonReader): Int? = parseInt(reader)

        /** As [readInteger]. */
        @JvmStatic
        fun readInt(reader: JsonReader): Int? = parseInt(reader)

        /** A decimal value, from a number or a numeric string; null otherwise. */
        @JvmStatic
        fun readDouble(reader: JsonReader): Double? = parseDouble(reader)

        /** Item step that times the read into [ElapsedTimer.parseTime] and the hand-on into [ElapsedTimer.nextTime]. */
        fun timedItem(itemReader: suspend (JsonReader, L1Block) -> Any?, consumer: Function2<Any?, Any?, Any?>): suspend (JsonReader, L1Block) -> Any? =
            { reader, timer ->
                var start = SystemClock.elapsedRealtime()
                val item = itemReader(reader, timer)
                timer.parseTime += SystemClock.elapsedRealtime() - start
                if (item != null) {
                    // Restarted so nextTime covers only the consumer call, not the read.
                    start = SystemClock.elapsedRealtime()
                    @Suppress("UNCHECKED_CAST")
                    (consumer as suspend (Any?) -> Any?)(item)
                    timer.nextTime += SystemClock.elapsedRealtime() - start
                }
                item
            }

        /** Item step that reads one item and hands it to [consumer] unless it is null. */
        fun plainItem(itemReader: suspend (JsonReader, L1Block) -> Any?, consumer: Function2<Any?, Any?, Any?>): suspend (JsonReader, L1Block) -> Any? =
            { reader, timer ->
                val item = itemReader(reader, timer)
                @Suppress("UNCHECKED_CAST")
                if (item != null) (consumer as suspend (Any?) -> Any?)(item)
                item
            }

        /**
         * Reads a `get_series_info` body: "episodes" is either an object of season number to
         * episode array (a non-numeric season key gives season 0) or a flat array (season 0).
         * Other keys, and a body that is not an object, are skipped.
         */
        fun readSeriesInfo(input: InputStream, result: java.util.ArrayList<SeriesEpisode>) {
            // use closes the reader on every return, including the early return for a non-object
            // body.
            JsonReader(InputStreamReader(input, Charsets.UTF_8)).use { reader ->
                reader.setLenient(true)
                if (reader.peek() != JsonToken.BEGIN_OBJECT) {
                    reader.skipValue()
                    return
                }
                reader.beginObject()
                while (reader.hasNext()) {
                    if (reader.nextName() != "episodes") {
                        reader.skipValue()
                        continue
                    }
                    when (reader.peek()) {
                        JsonToken.BEGIN_OBJECT -> {
                            reader.beginObject()
                            while (reader.hasNext()) {
                                // Season keys are parsed as ints: "3" gives season 3 and "S1"
                                // gives 0, which parseEpisode can still override with a positive
                                // season field.
                                val season = reader.nextName().toIntOrNull() ?: 0
                                // A season whose value is not an array is skipped rather than
                                // failing.
                                if (reader.peek() != JsonToken.BEGIN_ARRAY) {
                                    reader.skipValue()
                                    continue
                                }
                                reader.beginArray()
                                while (reader.hasNext()) parseEpisode(reader, result, season)
                                reader.endArray()
                            }
                            reader.endObject()
                        }
                        JsonToken.BEGIN_ARRAY -> {
                            reader.beginArray()
                            // A flat array carries no season key, so only each episode's own
                            // season field can set one.
                            while (reader.hasNext()) parseEpisode(reader, result, 0)
                            reader.endArray()
                        }
                        else -> reader.skipValue()
                    }
                }
                reader.endObject()
            }
        }

        /** Reads a `get_short_epg` body: the "epg_listings" array, when it is one. */
        fun readShortEpg(input: InputStream, result: java.util.ArrayList<EpgEvent>) {
            JsonReader(InputStreamReader(input, Charsets.UTF_8)).use { reader ->
                reader.setLenient(true)
                if (reader.peek() != JsonToken.BEGIN_OBJECT) {
                    reader.skipValue()
                    return
                }
                reader.beginObject()
                while (reader.hasNext()) {
                    // Any other key, or an epg_listings value that is not an array, is skipped;
                    // every epg_listings array met appends to result.
                    if (reader.nextName() == "epg_listings" && reader.peek() == JsonToken.BEGIN_ARRAY) {
                        parseEpgEvents(reader, result)
                    } else {
                        reader.skipValue()
                    }
                }
                reader.endObject()
            }
        }

        /**
         * Reads one array item as a row of its plain values (numbers and booleans as text);
         * nested objects and arrays are left out. A non-object item gives an empty row.
         */
        fun readRow(reader: JsonReader): Map<String, String?> {
            if (reader.peek() != JsonToken.BEGIN_OBJECT) {
                reader.skipValue()
                return emptyMap()
            }
            val row = LinkedHashMap<String, String?>()
            reader.beginObject()
            while (reader.hasNext()) {
                val name = reader.nextName()
                val value = readStringOrBoolean(reader)
                // A later non-null value replaces an earlier one, but a null never overwrites a
                // value: {"a":"x","a":null} keeps "x", while {"a":null} maps "a" to null.
                if (value != null || !row.containsKey(name)) row[name] = value
            }
            reader.endObject()
            return row
        }

        /**
         * Reads one `get_live_streams` item and hands its fields to [filter]; null for a non-object
         * item or one without a stream_id. Placeholder direct sources and EPG ids count as absent.
         */
        fun readLiveStream(reader: JsonReader, filter: LiveStreamFilter): Any? {
            // A non-object item yields null, which the item wrappers treat as nothing to hand on.
            if (reader.peek() != JsonToken.BEGIN_OBJECT) {
                reader.skipValue()
                return null
            }
            reader.beginObject()
            var name = ""
            var tvArchive = false
            var tvArchiveDuration = 0
            var streamId: String? = null
            var streamIcon: String? = null
            var epgChannelId: String? = null
            var categoryId: String? = null
            var num: Int? = null
            var directSource: String? = null
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "direct_source" -> directSource = readStringOrBoolean(reader)?.takeUnless { StringUtils.isPlaceholder(it) }
                    "stream_id" -> streamId = readStringOrBoolean(reader)
                    "num" -> num = parseInt(reader)
                    "name" -> name = readStringOrBoolean(reader) ?: ""
                    "tv_archive_duration" -> tvArchiveDuration = parseInt(reader) ?: 0
                    "category_id" -> categoryId = readStringOrBoolean(reader)
                    "epg_channel_id" -> epgChannelId = readStringOrBoolean(reader)?.takeUnless { StringUtils.isPlaceholder(it) }
                    "stream_icon" -> streamIcon = readStringOrBoolean(reader)
                    // Any positive value turns the archive on.
                    "tv_archive" -> tvArchive = (parseInt(reader) ?: 0) > 0
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            // Without stream_id the item is dropped before filter is called. The other fields have
            // defaults, so a missing name gives "" and a missing tv_archive_duration gives 0.
            val id = streamId ?: return null
            return filter.create(id, name, streamIcon, epgChannelId, categoryId, num, tvArchive, tvArchiveDuration, directSource)
        }
    }
}
