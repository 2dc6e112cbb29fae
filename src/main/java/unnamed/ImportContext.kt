package unnamed

/**
 * The scope of one [EpgParser.parse] run.
 * - [channelIds]: the channel ids (trimmed, lowercased) whose programmes are kept; null keeps all.
 * - [minStartMs]..[maxStartMs]: the window a programme's start must fall in (epoch ms).
 * - [collected]: in [ParseSettings.KEYS] mode, filled per channel id (normalized) with the start
 *   times of the programmes the document holds for it.
 * - [sourceId]: the source the parsed rows belong to.
 * - [counter]: counts the programmes kept.
 * - [onProgrammes]: receives the kept programmes in batches ([ParseSettings.PROGRAMMES] mode).
 * - [onChannels]: receives the channels read ([ParseSettings.CHANNELS] mode), in batches.
 */
class ImportContext @JvmOverloads constructor(
    @JvmField val channelIds: Set<String>?,
    @JvmField val minStartMs: Long,
    @JvmField val maxStartMs: Long,
    @JvmField val collected: MutableMap<String, MutableList<Long>>?,
    @JvmField val sourceId: Long,
    @JvmField val counter: Counter,
    @JvmField val onProgrammes: ((List<EpgProgrammeEntity>) -> Unit)?,
    @JvmField val onChannels: ((List<EpgChannelEntity>) -> Unit)? = null,
)
