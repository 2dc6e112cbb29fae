package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import tv.own.owntv.core.model.SourceType
import tv.own.owntv.player.LiveLadder
import tv.own.owntv.player.`LivePreviewEngine$State`

/*
 * The players, zap list and archive (catch-up) state ChannelsViewModel drives, with the members
 * it calls on them.
 */

/** The players a channel plays on: the in-app live player and mpv. */
class PlayerFactory(val session: PlayerSession, val mpv: MpvPlayer)

/** What the live player needs around it: the context, settings, sources, guide and URL stores. */
class PlaybackEnvironment(
    val context: Context,
    val settings: AppDatabase,
    val sources: CacheProvider,
    val guide: EpgRepository,
    val urls: UrlCacheRepository,
    /** The channel the view model shows. */
    val currentChannel: () -> ChannelEntity?,
)

/** The live player's state: the channel it plays, whether it plays, buffers, and its position. */
data class PlayerStatus(
    val channel: ChannelEntity? = null,
    val playing: Boolean = false,
    val buffering: Boolean = false,
    val positionMs: Long = 0L,
)

/**
 * The live player: plays a channel on the in-app player (PlayerSession), keeps what it plays,
 * and runs queued playback requests one after another in [scope].
 */
class PlayerController(
    val scope: CoroutineScope,
    val factory: PlayerFactory,
    val environment: PlaybackEnvironment,
) {
    private val playing = MutableStateFlow<ChannelEntity?>(null)
    private val status = MutableStateFlow(PlayerStatus())
    private val error = MutableStateFlow<Any?>(null)
    private val queue = Channel<suspend CoroutineScope.() -> Unit>(Channel.UNLIMITED)

    init {
        // Requests run in the order they were queued; each one ends before the next starts.
        scope.launch {
            for (request in queue) {
                request()
            }
        }
    }

    fun stateFlow(): StateFlow<Any?> = status.asStateFlow()

    fun statusState(): StateFlow<PlayerStatus> = status.asStateFlow()

    fun errorState(): StateFlow<Any?> = error.asStateFlow()

    fun playingChannel(): StateFlow<ChannelEntity?> = playing.asStateFlow()

    /** Queues [request] behind the playback requests before it. */
    fun enqueue(request: suspend CoroutineScope.() -> Unit) {
        queue.trySend(request)
    }

    /** The fallback ladder of the stream playing now (LiveLadder); null when nothing plays. */
    var ladder: LiveLadder? = null
    @JvmField var ladderJob: Job? = null

    /**
     * Plays [channel] from [source] (its URL built on the source's base URL when relative, a
     * portal's command resolved by the portal) on the first step of its fallback ladder (the
     * source's engine preference); each time the in-app engine fails on a step the next one is
     * tried, until the ladder is spent (the error stays).
     */
    fun play(channel: ChannelEntity, source: SourceEntity?) {
        if (source?.type != SourceType.STALKER) return play(channel, source, buildStreamUrl(source, channel.streamUrl))
        // A portal's channel command becomes its stream through the portal's create_link; the
        // asking runs as ladderJob, so a later play or a stop cancels it.
        ladderJob?.cancel()
        ladderJob = scope.launch {
            val url = runCatching { environment.guide.resolveStreamUrl(source, channel.streamUrl) }.getOrNull()
            ensureActive()
            if (url == null) error.value = "the portal gave no link" else play(channel, source, url)
        }
    }

    private fun play(channel: ChannelEntity, source: SourceEntity?, url: String) {
        error.value = null
        val ladder = LiveLadder.of(LiveLadder.preferenceOf(source?.liveEnginePreference), url, channel.manifestType)
        this.ladder = ladder
        ladderJob?.cancel()
        playStep(channel, source, ladder.current!!)
        playing.value = channel
        status.value = PlayerStatus(channel, true, false, 0L)
        ladderJob = scope.launch {
            factory.session.state.collect { state ->
                val step = ladder.current
                if (state == `LivePreviewEngine$State`.ERROR && this@PlayerController.ladder === ladder && step != null && !step.rung.onMpv) {
                    val next = ladder.next()
                    if (next == null) {
                        error.value = "the stream failed on every rung of its ladder"
                    } else {
                        AppLog.log("live stream failed on " + step.rung + " - trying " + next.rung)
                        playStep(channel, source, next)
                    }
                }
            }
        }
    }

    /**
     * [play] as the first commit's suspending form is called from Java, with the caller's
     * [continuation]; a resumed call (EpgSuspendContinuation, its label's sign bit set) passes
     * nulls and finds the channel and source kept in that continuation. The play here does not
     * suspend, so the call ends at once (Unit); without a channel nothing plays.
     */
    fun play(channel: ChannelEntity?, source: SourceEntity?, continuation: kotlin.coroutines.Continuation<*>): Any {
        val frame = continuation as? EpgSuspendContinuation
        val entry = channel ?: frame?.entry ?: return Unit
        play(entry, source ?: frame?.channel)
        return Unit
    }

    /** Plays [step] of the ladder: on the in-app ExoPlayer engine, or on mpv. */
    private fun playStep(channel: ChannelEntity, source: SourceEntity?, step: LiveLadder.Step) {
        val meta = MediaMetadata2(channel.name, channelSubtitle(channel), channel.logoUrl, channel.name, channel.id.toString(), null, null, null)
        // The source's own live latency (settings, LatencySelectAction kind 1): a CUSTOM latency
        // is its seconds behind live, on either engine; the seconds of the other latencies stand
        // nowhere in the tree, so those play at the engine's own offset.
        val latency = if (source?.liveLatencyMode == tv.own.owntv.core.settings.LiveLatency.CUSTOM.name) OverrideSeconds(source.liveLatencyCustomSecs) else null
        factory.mpv.overrideSeconds = latency
        if (step.rung.onMpv) {
            factory.session.release()
            factory.mpv.load(
                step.url, meta.title, meta.subtitle, meta.artworkUrl, meta.channelName, true, 0L, true, null, null,
                null, null, meta.channelId, null, null, null, channel.number, null, PlayerSession.headersOf(channel.httpHeaders), source?.userAgent,
            )
            return
        }
        factory.session.tune(
            step.url,
            false,
            meta,
            source?.userAgent,
            null,
            latency,
            channel.httpHeaders,
            channel.drmConfig,
            if (step.rung.isHls) "hls" else channel.manifestType?.takeUnless { LiveLadder.isHls("", it) },
            channel.directSource,
        )
    }

    /** Stops playback; nothing is playing afterwards. */
    fun stop() {
        ladderJob?.cancel()
        ladder = null
        factory.session.release()
        playing.value = null
        status.value = PlayerStatus()
    }

    /** Pauses the in-app preview: it no longer plays, the channel stays. */
    fun pausePreview() {
        status.value = status.value.copy(playing = false)
    }

    /** Frees the in-app player; the next play builds a new one. */
    fun release() {
        factory.session.release()
    }

    /** Takes the in-app player off the surface it draws on. */
    fun detachSurface() {
        factory.session.player?.clearVideoSurface()
    }

    /** Forgets the channel played: nothing is playing afterwards. */
    fun clearSession() {
        playing.value = null
        status.value = PlayerStatus()
    }
}

/** A zap list a single channel started: its channels and where the channel [channelId] stands. */
data class ZapSession(val channelId: Long, val channels: List<ChannelEntity>, val index: Int)

/**
 * The zap list (the channels up/down switch between) and the zap session of a single channel.
 * [currentChannel] gives the channel shown; [around] the channels beside one, [inCategory] a
 * category's channels, [build] the zap list of a channel, [finished] is told each loaded list.
 */
class ZapController(
    val scope: CoroutineScope,
    val currentChannel: () -> ChannelEntity?,
    val around: suspend (ChannelEntity) -> List<ChannelEntity>,
    val inCategory: suspend (Long) -> List<ChannelEntity>,
    val build: suspend (ChannelEntity) -> List<ChannelEntity>,
    val finished: suspend (List<ChannelEntity>) -> Unit,
) {
    private val stateFlow = MutableStateFlow<Any?>(null)
    private val channelsFlow = MutableStateFlow<List<ChannelEntity>>(emptyList())
    private val positionFlow = MutableStateFlow<Any?>(null)
    private val labelFlow = MutableStateFlow<Any?>(null)

    val state: StateFlow<Any?> = stateFlow.asStateFlow()
    val channels: StateFlow<List<ChannelEntity>> = channelsFlow.asStateFlow()
    val position: StateFlow<Any?> = positionFlow.asStateFlow()
    val label: StateFlow<Any?> = labelFlow.asStateFlow()

    /** The running load of a category's list. */
    var loadJob: Job? = null

    /** The running switch to a zapped channel. */
    var switchJob: Job? = null

    /** Counts explicit selections; a switch started before a newer selection is dropped. */
    var generation: Long = 0L

    var session: ZapSession? = null

    val zapList: List<ChannelEntity>
        get() = channelsFlow.value

    fun currentChannelId(): Long? = currentChannel()?.id

    /** The list [list] becomes the zap list, labelled [label] (the section's), of [section]. */
    fun setChannels(list: List<ChannelEntity>, categoryId: Long?, label: String?, section: ChannelSection?) {
        channelsFlow.value = list
        labelFlow.value = label
        stateFlow.value = section ?: categoryId?.let { CategorySection(it) }
        positionFlow.value = null
        session = null
    }

    /** Zapping starts from [channel] alone: the session holds the channels beside it. */
    fun startSingle(channel: ChannelEntity) {
        channelsFlow.value = emptyList()
        labelFlow.value = null
        loadJob?.cancel()
        loadJob = scope.launch {
            val list = around(channel)
            val index = list.indexOfFirst { it.id == channel.id }
            session = if (index >= 0) ZapSession(channel.id, list, index) else ZapSession(channel.id, listOf(channel), 0)
            finished(list)
        }
    }

    /** Loads category [categoryId]'s channels as the zap list. */
    suspend fun loadCategory(categoryId: Long) {
        val list = inCategory(categoryId)
        setChannels(list, categoryId, null, null)
        finished(list)
    }

    /**
     * Switches from channel [fromId] to [target] through [play], unless another channel was
     * selected meanwhile.
     */
    fun switchTo(fromId: Long, target: ChannelEntity, play: suspend (ChannelEntity) -> Unit) {
        switchJob?.cancel()
        val startedAt = generation
        switchJob = scope.launch {
            if (generation == startedAt && currentChannelId() == fromId) {
                play(target)
            }
        }
    }
}

/** A catch-up session: the channel and the start of the programme playing from the archive. */
data class ArchiveSession(val channelId: Long, val startTime: Long, val index: Int)

/**
 * The catch-up state: the programmes known per channel and the archive session playing.
 * [loader] starts a programme's archive stream (channel, start in ms, duration in minutes).
 */
class ArchiveController(
    val scope: CoroutineScope,
    val onSession: (ArchiveSession?) -> Unit,
    val loader: suspend (ChannelEntity, Long, Int) -> Boolean,
    val currentChannel: () -> ChannelEntity?,
    val search: SearchHelper,
) {
    private val state = MutableStateFlow<ArchiveSession?>(null)
    private val session = MutableStateFlow<Any?>(null)
    private val programs = HashMap<Long, List<EpgProgrammeEntity>>()

    fun stateFlow(): StateFlow<Any?> = state.asStateFlow()

    fun sessionFlow(): StateFlow<Any?> = session.asStateFlow()

    /** Keeps [list] as the programmes of channel [channelId]. */
    fun setPrograms(channelId: Long, list: List<EpgProgrammeEntity>) {
        synchronized(programs) { programs[channelId] = list }
    }

    fun programsFor(channel: ChannelEntity): List<Any?> = synchronized(programs) { programs[channel.id] ?: emptyList() }

    /** Plays programme [index] of [channel] from the archive. */
    fun jumpTo(index: Int, channel: ChannelEntity) {
        val program = programsFor(channel).getOrNull(index) as EpgProgrammeEntity? ?: return
        val started = ArchiveSession(channel.id, program.startMs, index)
        state.value = started
        session.value = started
        onSession(started)
        scope.launch {
            val minutes = ((program.stopMs - program.startMs) / 60000L).toInt()
            if (!loader(channel, program.startMs, minutes) && state.value === started) {
                reset()
            }
        }
    }

    /** Ends the archive session: live again. */
    fun reset() {
        state.value = null
        session.value = null
        onSession(null)
    }
}
