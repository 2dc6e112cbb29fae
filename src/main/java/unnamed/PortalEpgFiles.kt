package unnamed

import android.util.JsonReader
import android.util.JsonToken
import java.io.File
import java.io.FileInputStream

/**
 * Reads a saved get_epg_info answer of a Stalker portal (EpgFetcher.downloadEpgFile) and hands
 * every programme row to [onProgramme] with its portal channel id. The answer's `data` is an
 * object of channel id to row array, or an array of rows each naming its `ch_id`; rows that
 * EpgChunk.fromRow rejects are skipped.
 */
suspend fun StateMachineHost.Companion.parseEpgFile(
    host: StateMachineHost,
    file: File,
    onProgramme: suspend (String, EpgChunk) -> Unit,
) {
    host.process({ reader -> readEpgData(host, reader, onProgramme) }, FileInputStream(file))
}

// At the answer's js value: finds "data" (or takes the value itself when it is the array).
private suspend fun readEpgData(host: StateMachineHost, reader: JsonReader, onProgramme: suspend (String, EpgChunk) -> Unit) {
    when (reader.peek()) {
        JsonToken.BEGIN_ARRAY -> readRowArray(host, reader, null, onProgramme)
        JsonToken.BEGIN_OBJECT -> {
            reader.beginObject()
            while (reader.hasNext()) {
                if (reader.nextName() != "data") {
                    reader.skipValue()
                    continue
                }
                when (reader.peek()) {
                    JsonToken.BEGIN_ARRAY -> readRowArray(host, reader, null, onProgramme)
                    JsonToken.BEGIN_OBJECT -> {
                        reader.beginObject()
                        while (reader.hasNext()) {
                            val channelId = reader.nextName()
                            if (reader.peek() == JsonToken.BEGIN_ARRAY) readRowArray(host, reader, channelId, onProgramme)
                            else reader.skipValue()
                        }
                        reader.endObject()
                    }
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
        }
        else -> reader.skipValue()
    }
}

// One array of programme rows; without [channelId] each row names its channel in ch_id.
private suspend fun readRowArray(
    host: StateMachineHost, reader: JsonReader, channelId: String?, onProgramme: suspend (String, EpgChunk) -> Unit,
) {
    reader.beginArray()
    while (reader.hasNext()) {
        val row = host.parseMap(reader)
        val id = channelId ?: row["ch_id"]?.trim()?.takeIf { it.isNotEmpty() } ?: continue
        val chunk = EpgChunk.fromRow(row) ?: continue
        onProgramme(id, chunk)
    }
    reader.endArray()
}
