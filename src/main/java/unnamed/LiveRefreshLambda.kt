/*
 * Runs one of two LIVE media actions for channel, chosen by variant, and both do nothing when
 * resolveTimeSource returns null.
 */
package unnamed

import tv.own.owntv.core.model.MediaType

class LiveRefreshLambda(
    val channelsViewModel: ChannelsViewModel,
    val channel: ChannelEntity,
    val variant: Byte,
) {

    suspend fun runBody() {
        when (variant) {
            0.toByte() -> {
                val now = channelsViewModel.resolveTimeSource() ?: return
                // The id joins sourceId and remoteId with a colon, using the name when remoteId is
                // null: source 3, no remoteId, name News gives 3:News.
                channelsViewModel.archiveRepo.check(
                    now,
                    MediaType.LIVE,
                    "${channel.sourceId}:${channel.remoteId ?: channel.name}",
                    channel.name,
                    true,
                )
            }
            else -> {
                val now = channelsViewModel.resolveTimeSource() ?: return
                val hasEpg = channelsViewModel.cachedEpgRepo.state.value
                    .contains(channel.sourceId)
                // Sources in the cached EPG state get a refresh; any other source gets a
                // FavoriteEntity inserted instead.
                if (hasEpg) {
                    channelsViewModel.playerRepo.refresh(
                        now,
                        MediaType.LIVE,
                        channel.sourceId,
                    )
                } else {
                    channelsViewModel.catchupRepo.insert(
                        FavoriteEntity(now, MediaType.LIVE, channel.sourceId, 0L, 17)
                    )
                }
            }
        }
    }
}
