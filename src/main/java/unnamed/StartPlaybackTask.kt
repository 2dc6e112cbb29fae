package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Plays [channel] on a multiview tile's engine [session] (PreviewManager.startPreview), its URL
 * built on its source's base URL as the live player builds it; [muted] for a tile that is not the
 * active one.
 */
class StartPlaybackTask(
    val viewModel: ChannelsViewModel,
    val session: PlayerSession,
    val channel: ChannelEntity,
    val muted: Boolean,
    val completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val source = viewModel.serverInfos[channel.sourceId] ?: viewModel.serverInfoRepository.getServerInfo(channel.sourceId)
        session.tune(
            buildStreamUrl(source, channel.streamUrl),
            muted,
            MediaMetadata2(channel.name, channelSubtitle(channel), channel.logoUrl, channel.name, channel.id.toString(), null, null, null),
            source?.userAgent,
            null,
            null,
            channel.httpHeaders,
            channel.drmConfig,
            channel.manifestType,
            channel.directSource,
        )
    }
}
