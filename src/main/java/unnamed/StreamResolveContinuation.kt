package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay
import tv.own.owntv.core.model.SourceType

/**
 * Resolves the playback URL of a catchup programme. Loads the source of the
 * channel, then branches by source type:
 *
 * • **Stalker** — asks the panel for the catchup URL
 *   ([StalkerRepository.resolveStreamUrl] with the programme's start and end);
 *   returns null on any failure.
 * • **Other sources** — builds the catchup URL client-side with
 *   [TimeshiftUrlBuilder] using the source's timezone.
 */
class StreamResolveContinuation {

    suspend fun resolve(
        stream: StreamUrlResolver,
        channel: ChannelEntity,
        guide: EpgProgrammeEntity,
    ): String? {
        // Without a matching source there is no type to branch on, so the result is null.
        val source = stream.pageSource.find(channel.sourceId) ?: return null
        return if (source.type == SourceType.STALKER) {
            // The Stalker panel resolves the channel's stream URL as its cmd, so a channel without
            // one yields null.
            val url = channel.streamUrl ?: return null
            // Any thrown failure from the panel call becomes null instead of reaching the caller.
            runCatching {
                stream.stalkerRepository.resolveStreamUrl(
                    source = source,
                    cmd = url,
                    startEpochSeconds = guide.start,
                    stopEpochSeconds = guide.end,
                )
            }.getOrNull()
        } else {
            // Builds the catchup URL client-side from the programme and the
            // source's timezone.
            TimeshiftUrlBuilder.buildUrl(
                channel = channel,
                programme = guide,
                source = source,
                sourceZone = stream.settings.sourceTimeZone(source),
                settings = stream.catchupConfig,
            )
        }
    }

    /**
     * Remembers whether the overlay and the panel have been shown; once one of
     * them is gone again, waits 60 ms and restores focus.
     */
    suspend fun combine(
        overlay: MutableState<*>,
        overlayShown: MutableState<Boolean>,
        panel: MutableState<*>,
        panelShown: MutableState<Boolean>,
        focusIndex: MutableState<*>,
        focusTarget: FocusTarget,
        focusHistory: MutableState<*>,
        focusRequester: FocusRequester,
    ) {
        // The shown flags record that a view was open, so a later call can tell a close apart from
        // a view that never opened.
        if (overlay.value != null) {
            overlayShown.value = true
        }

        if (panel.value != null) {
            panelShown.value = true
        }

        if (overlay.value == null && overlayShown.value && panel.value == null) {
            overlayShown.value = false
            // When the panel was also shown, the panel branch below restores focus, which keeps
            // focus from being restored twice.
            if (!panelShown.value) {
                delay(60L)
                ShellFlowCombiner.restoreFocus(focusIndex, focusTarget, focusHistory, focusRequester)
            }
        }

        if (panel.value == null && panelShown.value) {
            panelShown.value = false
            delay(60L)
            ShellFlowCombiner.restoreFocus(focusIndex, focusTarget, focusHistory, focusRequester)
        }
    }
}
