/*
 * Starts playback for a session in one of two ways, chosen by constructor argument order:
 * (request, source) resolves a stream URL and plays it directly, while (source, request) hands the
 * channel's own stream URL to an engine runner started via runScoped.
 */
package unnamed

class PlaybackStartCoroutine private constructor(
    private val kind: Int,
    private val host: Session,
    private val request: SourceEntity,
    private val source: ChannelEntity
) {
    constructor(host: Session, request: SourceEntity, source: ChannelEntity) : this(0, host, request, source)

    constructor(host: Session, source: ChannelEntity, request: SourceEntity) : this(1, host, request, source)

    suspend fun invoke() {
        if (kind == 0) {
            val coordinator = host.coordinator
            // The call ends with nothing played if no URL resolves or the session no longer treats
            // source as current.
            val baseUrl = coordinator.resolveStreamUrl(request, source.streamId)?.takeIf { host.isCurrent(source) } ?: return
            host.currentStreamId = source.streamId
            host.prepare(source, request)
            host.player.play(baseUrl, false, host.buildOptions(source, request))
            coordinator.markStarted()
            host.onPlaybackStarted(source, request)
            return
        }
        val url = source.streamUrl
        val runner = EngineRunner(
            host.player.backend,
            SessionCallback(host, source, 9),
            SessionTask(host, source, request, null, 21),
            host::standDownAlarm,
            SessionAction(host, 10),
            host::engineLog
        )
        runScoped(EngineRunTask(runner, url, null))
    }
}
