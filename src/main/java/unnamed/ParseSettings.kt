package unnamed

/**
 * What [EpgParser.parse] reads from an XMLTV document: [parts] is a mask of [CHANNELS],
 * [PROGRAMMES] and [KEYS]; programmes are handed on in lists of [batchSize] (null takes
 * [DEFAULT_BATCH_SIZE]).
 */
class ParseSettings(
    @JvmField val parts: Int,
    @JvmField val batchSize: Int?,
) {
    fun wants(part: Int): Boolean = parts and part != 0

    companion object {
        /** `<channel>` elements: id, first display-name, first icon. */
        const val CHANNELS = 1
        /** `<programme>` elements in full: times, title, desc. */
        const val PROGRAMMES = 2
        /** Only each programme's channel and start time (title and desc are not read), for cleanup. */
        const val KEYS = 4
        const val ALL = CHANNELS or PROGRAMMES
        const val DEFAULT_BATCH_SIZE = 2_000
    }
}
