/*
 * Does the same switch bookkeeping for a locked MediaItem: an item enables switching, and losing
 * it disables switching once and calls safeDraw with this source.
 */
package unnamed

suspend fun ChannelSource.playerStateCoroutine(
    lockState: MutableValue<MediaItem?>,
    canSwitch: MutableValue<Boolean>,
    tvReceiver: ContentState,
    editState: MutableValue<Boolean>,
    currentItem: FocusHandle,
    lockItem: FocusHandle,
    tracks: FocusHandle,
) {
    if (lockState.value != null) {
        canSwitch.value = true
    } else if (canSwitch.value) {
        canSwitch.value = false
        SafeDrawUtil.safeDraw(tvReceiver, editState, currentItem, this, lockItem, tracks)
    }
}
