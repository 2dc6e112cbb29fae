/*
 * Small suspend bodies that act on their receivers: a database refresh then reload, a settings
 * update, one carousel emission, channel-switch bookkeeping, pointer input dispatch, and a player
 * loop that repeats until cancelled or a call throws.
 */
package unnamed

import androidx.compose.runtime.withFrameMillis
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

suspend fun AppDatabase.repositoryCoroutine() {
    refresh(true)
    reload()
}

suspend fun DatabaseOwner.multiStepWorkerCoroutine() {
    database.awaitReady(maxRetries = 90)
    val current = database.settingsFlow.first()
    // Only volumeBoost changes; the other fields come from the first settings value emitted after
    // the database is ready.
    database.saveSettings(current.copy(volumeBoost = 100))
}

suspend fun FlowCollector<CarouselEntry>.statePublisherCoroutine() {
    val action: InitialLoadAction? = null
    // action is null, so newChanged is false and the entry is emitted with the DEFAULT kind.
    val newChanged = action == InitialLoadAction.LAUNCH_INITIAL_REFRESH
    val carouselEntry = CarouselEntry(newChanged, EntryKind.DEFAULT)
    emit(carouselEntry)
}

suspend fun ChannelSource.channelStateCoroutine(
    channelState: MutableValue<ChannelEntity?>,
    canSwitch: MutableValue<Boolean>,
    tvReceiver: ContentState,
    editState: MutableValue<Boolean>,
    currentItem: FocusHandle,
    lockItem: FocusHandle,
    tracks: FocusHandle,
) {
    // safeDraw runs once each time the channel is lost, since the first pass with no channel
    // clears canSwitch.
    if (channelState.value != null) {
        canSwitch.value = true
    } else if (canSwitch.value) {
        canSwitch.value = false
        SafeDrawUtil.safeDraw(tvReceiver, editState, currentItem, this, lockItem, tracks)
    }
}

suspend fun PointerInputNode.pointerHandlerCoroutine() {
    val inputHandler = this.pointerInputEventHandler
    with(inputHandler) { this@pointerHandlerCoroutine.invoke() }
}

suspend fun TelevisionScreen.playerLoopCoroutine() {
    savedJob?.run()

    while (true) {
        // ждём следующий кадр
        withFrameMillis { }
        // Read after the frame, since incomingJob may have changed meanwhile.
        incomingJob?.dispose()
        savedJob?.run()
    }
}
