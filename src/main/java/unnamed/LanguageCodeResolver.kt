package unnamed

import java.util.Locale

class LanguageCodeResolver(
    private val settingsProvider: BatchTaskRunner,
    private val remoteClient: SuspendSendHelpers,
    private val metadataSource: MetadataLanguageSource,
) {
    /**
     * Returns null for a negative port, missing host, empty id, unknown type, blank name or
     * unusable tag.
     */
    suspend fun resolveLanguageCode(channelPath: String): String? {
        val accountId = parsePortOrNegative(channelPath).takeUnless { it < 0 } ?: return null
        val type = parseHostFromAuthority(channelPath) ?: return null
        val rawPath = channelPath.cutAfter(':', channelPath)
        val vodIdStr = rawPath.cutAfter(':', rawPath).takeIf { it.isNotEmpty() } ?: return null
        val englishName: CharSequence? = when (type) {
            "MOVIE" -> runOnDatabase((settingsProvider as BatchTaskRunnerImpl).database, true, false) { connection ->
                findMovieByRemoteId(connection, accountId, vodIdStr)
            }?.let { metadataSource.fetchMovieLanguage(it) }
            "SERIES" -> remoteClient.findSeriesByRemoteId(accountId, vodIdStr)
                ?.let { metadataSource.fetchSeriesLanguage(it) }
            else -> null
        }
        // Maps the tag to its three-letter ISO 639-2 code, e.g. "en" to "eng"; a lookup failure or
        // empty code becomes null.
        return englishName
            ?.takeUnless { it.isBlank() }
            ?.let { runCatching { Locale.forLanguageTag(it.toString()).iso3Language }.getOrNull() }
            ?.takeUnless { it.isBlank() }
    }
}
