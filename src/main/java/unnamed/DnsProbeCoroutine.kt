/*
 * Suspending helpers that each hand one step to the view model, tracker, store or probe passed in,
 * most taking a force flag that either picks a branch or is passed on. resolveDns runs a DnsProbe
 * on the IO dispatcher and emits a success or a classified failure into the holder's dnsState. The
 * two focus helpers wait 80 ms before cancelling a FocusHandle and drop any exception that cancel
 * throws.
 */
package unnamed

import java.io.IOException
import java.net.SocketTimeoutException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import tv.own.owntv.core.settings.PanelSection

suspend fun playChannelTask(viewModel: ChannelsViewModel, session: PlayerSession, channel: ChannelEntity, force: Boolean) {
    viewModel.playbackController.play(session, channel, force)
}

suspend fun saveCustomizedSelection(
    viewModel: SourceSelectionViewModel,
    category: CategoryItem,
    force: Boolean,
    keys: ArrayList<String?>
) {
    // Keeps only rows whose key appears in keys; repeated keys in the list change nothing, since
    // contains only checks presence.
    val filtered = (viewModel.customizeRows.value as Iterable<CustomizeItemRow>)
        .filter { keys.contains(it.key) }
    // If two kept rows share a key, associate keeps the later row's originalName.
    val originalNames = filtered.associate { it.key to it.originalName }
    // The cast throws if the profile value is null or not a ProfileContext, so nothing is saved
    // then.
    val profileId = (viewModel.profile.value as ProfileContext).profileId
    viewModel.customizeRepository.saveSelection(
        profileId,
        category.mediaType,
        CustomizeMapSaver(force, originalNames)
    )
}

suspend fun resetSlotTarget(
    force: Boolean,
    tracker: ActiveSlotTracker,
    anchor: ListAnchor?,
    target: MutableValue<FocusHandle?>
) {
    // Forced: the tracker jumps to the anchor's index, or to slot 0 when the anchor or its
    // position is null.
    if (force) {
        tracker.setSlot(anchor?.position?.index() ?: 0)
    } else {
        DocumentHandle.handleTarget(
            target.value,
            anchor,
            tracker.currentSlot()
        )
        // Cleared after the handoff, so a later non-forced call passes null unless a new target
        // has been set.
        target.value = null
    }
}

suspend fun loadPanelWidths(
    holder: ScopeHolder2,
    section: PanelSection,
    force: Boolean,
    widths: PanelWidths
) {
    holder.settingsStore.loadPanel(section, force, widths)
}

suspend fun resolveDns(holder: ScopeHolder2, host: String, address: String, force: Boolean) {
    val probeResult = withContext(Dispatchers.IO) {
        DnsProbe(
            force, host, address
        ).run()
    }

    val state = holder.dnsState
    // A null error means the probe succeeded, so getOrThrow below cannot throw.
    val error = probeResult.exceptionOrNull()
    state.emit(
        if (error == null) {
            DnsSuccess(probeResult.getOrThrow())
        } else {
            // A missing message becomes empty, so every text check fails and only the type checks
            // decide.
            val message = error.message ?: ""
            // Classifies the failure by its type and message text
            val reason = if (error is ResolverException) {
                ResolverFailure("dns.google")
            } else if (message.contains("UnknownHostException", ignoreCase = true) || message.contains(
                    "unknown host",
                    ignoreCase = true
                )
            ) {
                HostUnknownError
            } else {
                // Message checks run before type checks: an IOException saying "Connection
                // refused" gives RefusedError, and any message with "timed out" gives TimeoutError
                // whatever its type.
                if (!message.contains(
                        "timeout",
                        ignoreCase = true
                    ) && !message.contains("timed out", ignoreCase = true)
                ) {
                    if (message.contains("Network is unreachable", ignoreCase = true)) {
                        UnreachableError
                    } else {
                        if (message.contains(
                                "refused",
                                ignoreCase = true
                            )
                        ) {
                            RefusedError
                        } else {
                            // Reached only when the message names none of the known texts, so a
                            // SocketTimeoutException with a blank message still gives
                            // TimeoutError.
                            if ((error is SocketTimeoutException)) {
                                TimeoutError
                            } else {
                                // Other IOExceptions keep their non-blank message; non-IO errors
                                // and blank messages give GenericError.
                                if (((error is IOException) && !message.isBlank())) {
                                    UnknownResponse(message)
                                } else {
                                    GenericError
                                }
                            }
                        }
                    }
                } else {
                    TimeoutError
                }
            }
            DnsFailure(reason)
        }
    )
}

/**
 * Forced calls and a null handle skip both the wait and the cancel; the handle is read before the
 * delay, so a value set during the wait is not cancelled.
 */
suspend fun cancelFocusAfterDelay(force: Boolean, state: MutableValue<FocusHandle?>) {
    if (force) return
    val focus = state.value ?: return
    delay(80L)
    runCatching { focus.cancel() }
}

suspend fun cancelSecondOrFirst(force: Boolean, first: FocusHandle, second: FocusHandle) {
    delay(80L)
    // Unforced calls cancel second and forced calls cancel first.
    val chosen = if (!force) second else first
    runCatching { chosen.cancel() }
}
