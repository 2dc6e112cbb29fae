/*
 * Turns a path of source id, type and remote id into a three-letter language code by loading the
 * movie or series row and asking the metadata source for its language tag.
 */
package unnamed

import androidx.room.util.performSuspending
import java.util.Locale

class LanguageCodeResolver(
    private val settingsProvider: BatchTaskRunner,
    private val remoteClient: SuspendSendHelpers,
    private val metadataSource: CollectOwner,
) {
    /**
     * Returns null for a negative or missing source id, missing type, empty id, unknown type, title
     * not found, blank language or unusable tag.
     */
    suspend fun resolveLanguageCode(channelPath: String): String? {
        // channelPath is "<source id>:<MOVIE|SERIES>:<remote id>", e.g. "3:MOVIE:1234".
        val accountId = channelPath.substringBefore(':').toLongOrNull()?.takeUnless { it < 0 } ?: return null
        // For "3:MOVIE:1234" this yields "MOVIE"; a path with no colon keeps the whole path, which
        // then matches no type.
        val type = channelPath.substringAfter(':', channelPath).substringBefore(':').takeIf { it.isNotEmpty() } ?: return null
        val rawPath = channelPath.substringAfter(':', channelPath)
        // Takes everything after the second colon, so a remote id that contains colons stays
        // whole.
        val vodIdStr = rawPath.substringAfter(':', rawPath).takeIf { it.isNotEmpty() } ?: return null
        val languageTag: CharSequence? = when (type) {
            "MOVIE" -> (performSuspending((settingsProvider as BatchTaskRunnerImpl).database, true, false,
                DaoQuery(accountId, vodIdStr, 8)) as MovieEntity?)?.let { metadataSource.fetchMovieLanguage(it) }
            "SERIES" -> (performSuspending((remoteClient as SeriesDaoImpl).database, true, false,
                DaoQuery(accountId, vodIdStr, 14)) as SeriesEntity?)?.let { metadataSource.fetchSeriesLanguage(it) }
            else -> null
        }
        // isO3Language throws when no three-letter code exists, and runCatching turns that into
        // null.
        return languageTag
            ?.takeUnless { it.isBlank() }
            ?.let { runCatching { Locale.forLanguageTag(it.toString()).isO3Language }.getOrNull() }
            ?.takeUnless { it.isBlank() }
    }
}
