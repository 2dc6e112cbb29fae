package unnamed

import android.util.JsonReader
import android.util.JsonToken
import java.io.InputStream
import java.io.InputStreamReader

/**
 * The `user_info` of an Xtream `player_api.php` answer (no action): expiry in ms, whether m3u8
 * output is allowed, connection limits, status text, and the auth and trial flags.
 */
data class AccountInfoResponse(
    @JvmField val expiresAt: Long?,
    @JvmField val m3u8Allowed: Boolean,
    @JvmField val maxConnections: Int,
    @JvmField val activeConnections: Int,
    @JvmField val status: String?,
    @JvmField val authenticated: Boolean,
    @JvmField val trial: Boolean,
) {
    companion object {
        /**
         * Reads the answer. Missing or unparseable fields, or a body that is not an object, give
         * 0 max connections, -1 active, auth on, no trial, no m3u8 and no expiry or status.
         */
        @JvmStatic
        fun read(input: InputStream): AccountInfoResponse {
            var maxConnections = 0
            var activeConnections = -1
            var auth = true
            var trial = false
            var m3u8 = false
            var expDate: Long? = null
            var status: String? = null
            JsonReader(InputStreamReader(input, Charsets.UTF_8)).use { reader ->
                reader.isLenient = true
                if (reader.peek() != JsonToken.BEGIN_OBJECT) {
                    reader.skipValue()
                    return@use
                }
                reader.beginObject()
                while (reader.hasNext()) {
                    // Only user_info is read; other keys, and a user_info that is no object, are skipped.
                    if (reader.nextName() != "user_info" || reader.peek() != JsonToken.BEGIN_OBJECT) {
                        reader.skipValue()
                        continue
                    }
                    reader.beginObject()
                    while (reader.hasNext()) {
                        when (reader.nextName()) {
                            // Anything below -1 is clamped, so -1 ("unknown") is the only negative.
                            "active_cons" -> activeConnections = (readInt(reader) ?: -1).coerceAtLeast(-1)
                            // Only "0" or 0 turn auth off.
                            "auth" -> auth = when (reader.peek()) {
                                JsonToken.STRING -> reader.nextString().trim() != "0"
                                JsonToken.NUMBER -> reader.nextInt() != 0
                                else -> { reader.skipValue(); true }
                            }
                            "max_connections" -> maxConnections = (readInt(reader) ?: 0).coerceAtLeast(0)
                            "exp_date" -> expDate = when (reader.peek()) {
                                JsonToken.STRING -> reader.nextString().trim().toLongOrNull()
                                JsonToken.NUMBER -> reader.nextLong()
                                else -> { reader.skipValue(); null }
                            }
                            "is_trial" -> trial = when (reader.peek()) {
                                JsonToken.STRING -> reader.nextString().trim() == "1"
                                JsonToken.NUMBER -> reader.nextInt() == 1
                                else -> { reader.skipValue(); false }
                            }
                            "status" -> status = if (reader.peek() == JsonToken.STRING) {
                                reader.nextString().trim().ifEmpty { null }
                            } else {
                                reader.skipValue(); null
                            }
                            "allowed_output_formats", "user_output_formats" -> when (reader.peek()) {
                                JsonToken.STRING -> if (reader.nextString().contains("m3u8", ignoreCase = true)) m3u8 = true
                                JsonToken.BEGIN_ARRAY -> {
                                    reader.beginArray()
                                    while (reader.hasNext()) {
                                        if (CategoryApi.readStringOrBoolean(reader).equals("m3u8", ignoreCase = true)) m3u8 = true
                                    }
                                    reader.endArray()
                                }
                                else -> reader.skipValue()
                            }
                            else -> reader.skipValue()
                        }
                    }
                    reader.endObject()
                }
                reader.endObject()
            }
            // exp_date is in epoch seconds; zero or negative means no expiry.
            val expiresAt = expDate?.takeIf { it > 0L }?.let { it * 1000L }
            return AccountInfoResponse(expiresAt, m3u8, maxConnections, activeConnections, status, auth, trial)
        }

        private fun readInt(reader: JsonReader): Int? = when (reader.peek()) {
            JsonToken.STRING -> reader.nextString().trim().toIntOrNull()
            JsonToken.NUMBER -> reader.nextInt()
            else -> { reader.skipValue(); null }
        }
    }
}
