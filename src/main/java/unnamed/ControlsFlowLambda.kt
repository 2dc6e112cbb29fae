package unnamed

import tv.own.owntv.player.`PlaybackSession$State`

/**
 * The state MediaSessionSyncLambda publishes for the bound player [controls], from its four
 * combined flows in their order: whether it plays (getMuteFlow), its track (getCodecFlow), its
 * position and its duration; whether it is live comes from the player itself.
 */
class ControlsFlowLambda(
    val controls: MediaPlayerControls,
    val completion: Any?,
) : suspend (Any?, Any?, Any?, Any?) -> `PlaybackSession$State` {
    override suspend fun invoke(playing: Any?, track: Any?, position: Any?, duration: Any?): `PlaybackSession$State` =
        `PlaybackSession$State`(
            playing as Boolean,
            controls.isLive(),
            track as? TrackMetadata ?: TrackMetadata(null, null),
            (duration as Number).toLong(),
            (position as Number).toLong(),
        )
}
