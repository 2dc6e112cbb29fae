package unnamed

import android.os.SystemClock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import tv.own.owntv.player.`SleepTimer$EndKind`

/**
 * The player's sleep timer (Koin single, FactoryDispatcher case 24). It counts down in the media
 * session's scope ([session]), so it keeps running when the player's dialogs close; when it ends
 * it stops [player] and, when the screen-off switch ([screenOff]) is allowed, turns the screen off.
 */
class Resource(
    @JvmField val session: CoroutineScope,
    @JvmField val screenOff: ContextBoundStore,
    @JvmField val player: PlayerHandle,
) {
    companion object {
        /**
         * The durations offered in the timer dialog, in minutes. The tree does not hold the first
         * commit's list, so these are the usual quarter-hour to two-hour steps.
         */
        @JvmField
        val presetMinutes: List<Int> = listOf(15, 30, 45, 60, 90, 120)

        /** The same list, under the name the dialog's rows read it by. */
        @JvmField
        val minuteOptions: List<Int> = presetMinutes

        /** How often the remaining time is published while the timer runs. */
        const val TICK_MS = 1_000L
    }

    private val remaining = MutableStateFlow<Long?>(null)

    /** Milliseconds left until the timer ends; null while no timer runs. */
    val remainingMs: StateFlow<Long?> = remaining.asStateFlow()

    /** What the running timer waits for when it was set to the end of the film or episode. */
    @JvmField var endKind: `SleepTimer$EndKind`? = null

    @JvmField var job: Job? = null

    /** Starts (or restarts) the timer for [minutes] minutes. */
    fun start(minutes: Int) {
        endKind = null
        run(minutes * 60_000L)
    }

    /** Starts the timer to end with the playing film or episode, [remainingMediaMs] from now. */
    fun startUntilEnd(kind: `SleepTimer$EndKind`, remainingMediaMs: Long) {
        run(remainingMediaMs)
        endKind = kind
    }

    /** Stops the timer without touching the player. */
    fun cancel() {
        job?.cancel()
        job = null
        endKind = null
        remaining.value = null
    }

    private fun run(durationMs: Long) {
        job?.cancel()
        val endsAt = SystemClock.elapsedRealtime() + durationMs.coerceAtLeast(0L)
        remaining.value = durationMs.coerceAtLeast(0L)
        job = session.launch {
            while (true) {
                val left = endsAt - SystemClock.elapsedRealtime()
                if (left <= 0L) break
                remaining.value = left
                delay(minOf(TICK_MS, left))
            }
            remaining.value = null
            endKind = null
            job = null
            player.stop()
            screenOff.turnScreenOff()
        }
    }
}
