package unnamed

import android.util.JsonReader
import android.util.JsonToken
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader

/**
 * The Stalker portal API's answer reader: it opens an answer's `js` value and reads its parts
 * (objects as plain string maps, integers, times, channels, lists and paged tables) for the parse
 * routines of JsonParseContinuation2.
 */
class StateMachineHost {

    /**
     * Runs [block] on the `js` value of the portal answer in [source] (lenient JSON), or on the
     * whole answer when its root is not an object. Fails with IOException when an object answer
     * has no `js`. The stream is closed afterwards.
     */
    suspend fun <T> process(block: suspend (JsonReader) -> T, source: InputStream): T =
        JsonReader(InputStreamReader(source, Charsets.UTF_8)).use { reader ->
            reader.isLenient = true
            if (reader.peek() != JsonToken.BEGIN_OBJECT) return@use block(reader)
            reader.beginObject()
            var found = false
            var result: T? = null
            while (reader.hasNext()) {
                if (!found && reader.nextName() == "js") {
                    result = block(reader)
                    found = true
                } else {
                    reader.skipValue()
                }
            }
            reader.endObject()
            if (!found) throw IOException("Portal answer has no js value")
            @Suppress("UNCHECKED_CAST")
            result as T
        }

    /**
     * Reads one object into a map of its plain values: strings as they are, numbers as their raw
     * text, booleans as "true" or "false". Null fields are consumed but not stored, nested objects
     * and arrays are skipped, and a repeated key overwrites the earlier value. A non-object value
     * is consumed and gives an empty map.
     */
    fun parseMap(reader: JsonReader): Map<String, String> {
        if (reader.peek() != JsonToken.BEGIN_OBJECT) {
            reader.skipValue()
            return emptyMap()
        }
        val map = LinkedHashMap<String, String>()
        reader.beginObject()
        while (reader.hasNext()) {
            val name = reader.nextName()
            when (reader.peek()) {
                JsonToken.STRING, JsonToken.NUMBER -> map[name] = reader.nextString()
                JsonToken.BOOLEAN -> map[name] = reader.nextBoolean().toString()
                JsonToken.NULL -> reader.nextNull()
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        return map
    }

    /**
     * Reads one value as an integer: a number, or a string holding one (trimmed). Anything else,
     * null included, is consumed and gives null.
     */
    fun parseInt(reader: JsonReader): Int? =
        when (reader.peek()) {
            JsonToken.NUMBER, JsonToken.STRING -> {
                val text = reader.nextString().trim()
                text.toIntOrNull() ?: text.toDoubleOrNull()?.takeIf { it % 1.0 == 0.0 }?.toInt()
            }
            JsonToken.NULL -> {
                reader.nextNull()
                null
            }
            else -> {
                reader.skipValue()
                null
            }
        }

    /** A portal time in epoch ms from its timestamp, or from its date text (EpgStore.parseTimestamp). */
    fun parseTimestamp(timestamp: String?, time: String?): Long? = EpgStore.parseTimestamp(timestamp, time)

    /**
     * Reads one channel object (get_all_channels, get_ordered_list): id, name, number, cmd, logo,
     * xmltv_id, tv_genre_id, tv_archive and tv_archive_duration. Exactly one value is consumed;
     * null for a non-object or a channel without an id or a play command.
     */
    fun parseChannel(reader: JsonReader): Channel? {
        val row = parseMap(reader)
        val id = row["id"]?.takeIf { it.isNotBlank() } ?: return null
        val cmd = row["cmd"]?.takeIf { it.isNotBlank() } ?: return null
        return Channel(
            id,
            row["name"].orEmpty(),
            row["number"]?.takeIf { it.isNotBlank() },
            cmd,
            row["logo"]?.takeIf { it.isNotBlank() },
            row["xmltv_id"]?.takeIf { it.isNotBlank() },
            row["tv_genre_id"]?.takeIf { it.isNotBlank() },
            (row["tv_archive"]?.trim()?.toIntOrNull() ?: 0) > 0,
            row["tv_archive_duration"]?.trim()?.toIntOrNull() ?: 0,
        )
    }

    /**
     * Reads a list of rows: a bare array, or the "data" array of an object (every "data" array
     * is appended). Non-object rows are skipped; any other root gives an empty list.
     */
    fun parseList(reader: JsonReader): List<Map<String, String>> {
        val rows = ArrayList<Map<String, String>>()
        when (reader.peek()) {
            JsonToken.BEGIN_ARRAY -> readRows(reader, rows)
            JsonToken.BEGIN_OBJECT -> {
                reader.beginObject()
                while (reader.hasNext()) {
                    if (reader.nextName() == "data" && reader.peek() == JsonToken.BEGIN_ARRAY) readRows(reader, rows)
                    else reader.skipValue()
                }
                reader.endObject()
            }
            else -> reader.skipValue()
        }
        return rows
    }

    /**
     * Reads a paged table ({"total_items", "max_page_items", "data"}) with its rows as plain maps.
     * A non-object root is consumed and gives an empty page.
     */
    fun parseTable(reader: JsonReader): PageResult<Map<String, String>> {
        if (reader.peek() != JsonToken.BEGIN_OBJECT) {
            reader.skipValue()
            return PageResult(0, 0, emptyList())
        }
        var total = 0
        var pageSize = 0
        val rows = ArrayList<Map<String, String>>()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.nextName()) {
                "data" -> if (reader.peek() == JsonToken.BEGIN_ARRAY) readRows(reader, rows) else reader.skipValue()
                "total_items" -> total = parseInt(reader) ?: 0
                "max_page_items" -> pageSize = parseInt(reader) ?: 0
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        return PageResult(total, pageSize, rows)
    }

    // Appends the object rows of the array at the reader; other elements are skipped.
    private fun readRows(reader: JsonReader, rows: MutableList<Map<String, String>>) {
        reader.beginArray()
        while (reader.hasNext()) {
            if (reader.peek() == JsonToken.BEGIN_OBJECT) rows.add(parseMap(reader)) else reader.skipValue()
        }
        reader.endArray()
    }

    companion object {
        /**
         * Player names a portal puts before a play command's URL ("ffmpeg http://..."), removed
         * by MacParser.stripKnownPrefix; the first match in this order wins.
         */
        @JvmField
        val prefixes: List<String> = listOf("ffmpeg ", "ffrt ", "ffrt2 ", "ffrt3 ", "auto ")
    }
}
