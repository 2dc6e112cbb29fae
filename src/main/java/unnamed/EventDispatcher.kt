/*
 * Adapts many unrelated consumers to one FlowCollector, where the target and the kind code fixed
 * at construction decide what emit does with each value. Each branch casts target, and usually the
 * value, to the type its kind expects, so a mismatched pair fails with ClassCastException on the
 * first emit. The secondary constructors fix kind 11 for a HomeSync, which routes numbers to
 * scheduleHome, and kind 2 for a ValueChannel, which sends each value into it. Every other kind
 * comes through the primary constructor. Any kind outside 0 to 11 falls through to refreshing a
 * Refresher.
 */
package unnamed

import android.os.Build
import android.view.View
import java.util.Objects
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import tv.own.owntv.player.PlayerFailureReason

class EventDispatcher(@JvmField val target: Any, @JvmField val kind: Byte) : FlowCollector<Any?> {

    constructor(homeSync: HomeSync, scope: CoroutineScope) : this(homeSync, 11)

    constructor(channel: ValueChannel) : this(channel, 2)

    /**
     * A negative delay returns without scheduling; otherwise the scheduler is called only while
     * the first value of homeEnabled is true.
     */
    suspend fun scheduleHome(delayMillis: Long) {
        val homeSync = target as HomeSync
        val settings = homeSync.settings
        Objects.toString(settings.homeEnabled.first())
        if (delayMillis < 0L) {
            return
        }
        if (settings.homeEnabled.first() as Boolean) {
            try {
                homeSync.scheduler.schedule(delayMillis, true)
            } catch (e: Throwable) {
                // Scheduling failures are ignored.
            }
        }
    }

    /**
     * The event is recorded before it is handled, so an exception from record keeps handle from
     * running.
     */
    suspend fun relay(event: UiEvent) {
        val eventRelay = target as EventRelay
        (eventRelay.recorder as EventRecorder).record(event)
        (eventRelay.handler as EventHandler).handle(event)
    }

    suspend fun forward(update: UpdateEvent) {
        // Only ChannelClosedException is caught; a failed cast or any other exception from send
        // propagates to the emitter.
        try {
            val updateRelay = target as UpdateRelay
            updateRelay.channel.send(update)
        } catch (e: ChannelClosedException) {
            // A closed channel simply drops the update.
        }
    }

    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            0 -> {
                val o = target as Converter
                // Below SDK 34 this kind ignores the value.
                if (Build.VERSION.SDK_INT >= 34) {
                    o.inputMethodManager.startStylusHandwriting(o.view as View)
                }
            }
            1 -> relay(value as UiEvent)
            2 -> (target as ValueChannel).send(value)
            3 -> {
                val o = target as ResourceLoader
                val f = o.pagingSource as InvalidatingSource
                // An already invalidated source ends collection by throwing CancellationException;
                // otherwise the source is invalidated only while observing is set.
                if (f.state.invalidated) {
                    throw CancellationException("PagingSource is invalid")
                }
                if ((o.observing as AtomicBoolean).get()) {
                    f.notifyInvalidated()
                }
            }
            4 -> {
                val v = value as Boolean
                loadTypeface((target as DownloadsHolder).content, v, true)
            }
            5 -> {
                val v = value as JobUpdate
                val o = target as ChannelJob
                // Only the state field of the update is forwarded.
                o.channel.send(v.state)
            }
            6 -> {
                val o = target as PlaybackGate
                o.state.value = value as GateState
            }
            7 -> {
                // The value pairs an item id with a message, and it is acted on only when the id
                // matches the current item.
                val v = value as Pair<*, *>
                val l1 = v.first as String
                val m = v.second as String
                val o = target as PlayerController
                if (o.current?.id == l1) {
                    val source = o.activeSource
                    // Pending state is cleared whenever the id matches, even when the source is
                    // then kept.
                    o.clearPending()
                    if (source != null) {
                        val d = source.name
                        // Only a live or exhausted source is given up on: it is logged, reported
                        // with the current playWhenReady value, stopped and then passed to
                        // notifyFailure. For the pair (id, "timeout") on source News, the report
                        // text is 'News': the connection was lost (timeout).
                        if (o.isLive(source) || o.isExhausted(source)) {
                            val s = "the connection was lost (" + m + ")"
                            PlayerController.log("'" + d + "' \u2014 giving up: " + s)
                            o.failureReporter.report(
                                o.playWhenReady.value as Boolean,
                                PlayerFailureReason.LIVE_NO_FALLBACK,
                                "'" + d + "': " + s,
                            )
                            o.stop()
                            o.notifyFailure(source, s)
                        }
                    }
                }
            }
            8 -> {
                val v = value as Boolean
                val quality = (target as ChannelsViewModel).quality
                // Playback is capped at 720 lines while the flag is off.
                val maxHeight: Int? = if (!v) 720 else null
                // The comparison skips redundant updates; for example, true clears a 720 cap to
                // null and calls update once, and a repeated true does nothing.
                if (quality.maxVideoHeight != maxHeight) {
                    quality.maxVideoHeight = maxHeight
                    quality.update()
                }
            }
            9 -> forward(value as UpdateEvent)
            10 -> {
                val v = value as Unit
                val o = target as ContentChangeListener
                o.onChange(v)
            }
            // Any Number is accepted, and toLong truncates a fractional value.
            11 -> scheduleHome((value as Number).toLong())
            else -> (target as Refresher).refresh()
        }
    }
}
