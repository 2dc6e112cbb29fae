/*
 * Holds suspend bodies for settings, channel, and playback code, all working through the single
 * Controller passed in or through objects given as arguments. Ten setters forward one value to
 * controller.clock; latency and mini-player position are sent as enum constant names rather than
 * enum values. Other methods collect event or state flows, save a bounded copy of a palette,
 * publish remaining playback time every second, or reselect a channel source after a favorite
 * sync.
 */
package unnamed

import kotlinx.coroutines.delay
import tv.own.owntv.core.metadata.MetadataMode
import tv.own.owntv.core.player.MiniPlayerPosition
import tv.own.owntv.core.settings.LiveLatency
import tv.own.owntv.core.settings.SettingsRepository
import tv.own.owntv.core.settings.SubtitleStyle
import tv.own.owntv.core.theme.AppFontFamily
import tv.own.owntv.core.theme.ThemeMode

class CoroutineRunner(private val controller: Controller) {

    suspend fun setLiveLatency(liveLatency: LiveLatency) {
        // Stores the constant's name string, so renaming a LiveLatency constant changes the value
        // written.
        controller.clock.setLiveLatency(liveLatency.name)
    }

    suspend fun setMetadataMode(mode: MetadataMode) {
        controller.clock.setMetadataMode(mode)
    }

    suspend fun setMiniPlayerPosition(position: MiniPlayerPosition) {
        controller.clock.setMiniPlayerPosition(position.name)
    }

    suspend fun setNavMenuMode(mode: SettingsRepository.NavMenuMode) {
        controller.clock.setNavMenuMode(mode)
    }

    suspend fun setCachedList(list: ArrayList<*>) {
        controller.clock.setCachedList(list)
    }

    suspend fun setShortcutBinding(binding: ShortcutBinding) {
        controller.clock.setShortcutBinding(binding)
    }

    suspend fun setAppFontFamily(family: AppFontFamily) {
        controller.clock.setAppFontFamily(family)
    }

    suspend fun setSubtitlePosition(position: SubtitleStyle.Position) {
        controller.clock.setSubtitlePosition(position)
    }

    suspend fun setThemeMode(mode: ThemeMode) {
        controller.clock.setThemeMode(mode)
    }

    suspend fun setVodLayout(layout: SettingsRepository.VodLayout) {
        controller.clock.setVodLayout(layout)
    }

    suspend fun setNamedPair(pair: Pair<*, *>): Any? {
        // The first element must be a Number and the second a String, or the casts throw
        // ClassCastException; an Int 5 becomes 5L.
        val first = (pair.first as Number).toLong()
        val second = pair.second as String
        return controller.setPairValue(first, second)
    }

    suspend fun syncFavorite(action: suspend () -> Any?, holder: ChannelState2) {
        action()
        // Runs only after the action finishes, and stops unless the sync status is
        // EpgSyncState.Channels with a non-null source.
        val status = holder.syncEngine.status.state.value as? EpgSyncState.Channels ?: return
        val source = status.source ?: return
        // Leaves the selection alone while the sync engine is active or when the favorites lookup
        // returns null for this source.
        if (holder.syncEngine.active || holder.favorites.isFavorite(source) == null) {
            return
        }
        // Sets both the field and the observable state so that observers of selectedState see
        // InSource with the source's name.
        holder.selected = source
        holder.selectedState.value = SelectionValue.InSource(source.sourceName)
    }

    suspend fun fetchBackup(holder: ChannelState2, source: SourceEntity) {
        SourceBackups.fetch(source, holder.favorites, holder.store, SourceCallback(holder, 0.toByte()))
    }

    suspend fun refreshSettingsGraph(repository: SettingsViewModel, palette: Palette) {
        val clock = repository.clock
        // Saves a copy of the palette with each percent passed to MathUtils.clamp, using bounds 60
        // and 140 for primary and 50 and 120 for secondary and tertiary.
        clock.saveSettings(
            palette.copy(
                primaryPercent = MathUtils.clamp(palette.primaryPercent, 60, 140),
                secondaryPercent = MathUtils.clamp(palette.secondaryPercent, 50, 120),
                tertiaryPercent = MathUtils.clamp(palette.tertiaryPercent, 50, 120)
            )
        )
    }

    suspend fun collectContentChanges(listener: ContentChangeListener, block: Function2<*, *, *>) {
        try {
            Scopes.run(ContentChangeTask(listener, block, null, 0.toByte()))
            // Called only if Scopes.run returns normally; on any Throwable, notifyError gets the
            // error with false, and complete is skipped.
            listener.complete(null)
        } catch (error: Throwable) {
            listener.notifyError(error, false)
        }
    }

    suspend fun refreshResources(resource: Resource, flow: Flow3<*>) {
        val values = Flows.wrap(StateValues(resource.state, 18.toByte()))
        // Combines the given flow with values from resource.state before collecting the latest
        // result into the continuation.
        val merged = Flows.wrap(CombinedFlow(flow, values, PickLatest(3, null, 1.toByte())))
        MathUtils.collectLatest(merged, ScheduledTaskContinuation(resource, null))
    }

    // Publishes the player's time value once a second until cancelled.
    suspend fun updateStatusLoop(resource: Resource, player: PlaybackEngine) {
        while (true) {
            // The player must be an MpvPlayer, or the first iteration throws ClassCastException.
            resource.progress.value = (player as MpvPlayer).getRemainingTime()
            delay(1000L)
        }
    }

    suspend fun setFlowValue(flow: Flow3<*>, sink: StateCollector<Any?>) {
        (flow as Flow3<Any?>).collect(ValueCollector(sink, 1.toByte()))
    }

    suspend fun runSettingsAction(controls: MediaPlayerControls, state: MutableState) {
        // Returns only when the events flow completes or the coroutine is cancelled.
        ActionDispatcher.bus.events.collect(SettingsActionHandler(controls, state, 11.toByte()))
    }

    suspend fun resetHost(host: Session, callback: ValueSupplier2) {
        host.bus.events.collect(EventDispatcher(callback, 12.toByte()))
    }

    suspend fun refreshList(session: Session, tag: String) {
        // An empty session loads an empty list instead of its channels, and passes the same flag
        // as the third argument.
        val channels = if (session.isEmpty) emptyList() else session.channels
        session.load(channels, tag, session.isEmpty)
    }

    suspend fun forwardAction(continuation: Continuation2, value: Any?) {
        continuation.emit(value)
    }

    suspend fun launchDefault(host: Request2, holder: DispatcherHolder): Any? {
        return Launcher.launch(DefaultDispatcherRef, SuspendTask2(host, holder, null, 3.toByte()))
    }

    suspend fun dispatchTracks(holder: Function2<*, *, *>, pair: DispatcherPair): Any? {
        return pair.producer.invoke(holder)
    }
}
