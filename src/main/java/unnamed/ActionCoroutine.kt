/*
 * Runs one of many short suspend actions chosen by tag, casting argument, captured and flag to
 * whatever that branch expects, with invoke as the only entry point. The branches cover scrolling
 * and flinging, delayed UI state changes, relaying flows into an output channel, cancelling and
 * rescheduling recordings, database connection use, semantic property writes and settings setters.
 * Branches 1, 9, 14 and 16 return the result of what they run, and every other branch returns
 * Unit.
 */
package unnamed

import android.content.BroadcastReceiver
import android.os.SystemClock
import android.util.Log
import android.view.textclassifier.TextClassifier
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tv.own.owntv.core.brand.AppIcon
import tv.own.owntv.core.model.RecordingFailure
import tv.own.owntv.core.model.RecordingStatus
import tv.own.owntv.core.nav.MainSection
import tv.own.owntv.core.player.MiniPlayerPosition
import tv.own.owntv.core.player.SurroundMode
import tv.own.owntv.core.settings.SettingsRepository.CatchupPlayer
import tv.own.owntv.core.settings.SettingsRepository.CatchupTimezone
import tv.own.owntv.core.settings.SettingsRepository.SortMode
import tv.own.owntv.core.settings.SettingsRepository.VodViewMode
import tv.own.owntv.core.theme.AccentColor
import tv.own.owntv.core.theme.AnimationLevel
import tv.own.owntv.core.theme.GlassPreset
import tv.own.owntv.core.theme.ThemeMode

/**
 * Coroutine bodies for several UI, recording and settings actions; [tag] selects which one runs.
 * [receiver] is the scope, channel or property receiver the body is invoked on.
 */
class ActionCoroutine(
    private val tag: Int,
    private val argument: Any?,
    private val captured: Any? = null,
    private val flag: Boolean = false
) {
    /**
     * The casts to plain classes fail with ClassCastException at once if a tag is paired with the
     * wrong objects, while casts to function types are unchecked and only fail when the function
     * is called.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun invoke(receiver: Any?): Any? {
        when (tag) {
            0 -> {
                val target = captured as ScrollTarget
                // The scroll runs at UserInput priority, and argument is the block executed inside
                // it.
                target.scrollHandler.scroll(InputPriority.UserInput, argument as suspend (Any?) -> Unit)
            }
            1 -> {
                // Runs a companion job only while the block is executing.
                val job = (receiver as CoroutineScope).launch(block = SideJobCoroutine(2, null, 1))
                // The finally block cancels the companion job whether the block returns, throws or
                // is cancelled, so the job never outlives the block.
                try {
                    return (argument as suspend () -> Any?)()
                } finally {
                    job.cancel()
                }
            }
            2 -> {
                delay(1200L)
                // After the 1.2 s wait, the EPG section is left alone and any other section's
                // controller is activated.
                if (captured as MainSection != MainSection.EPG) {
                    if (LaunchTimer.startedAt >= 0L) {
                        val elapsed = SystemClock.elapsedRealtime()
                    }
                    (argument as SectionController).activate()
                }
            }
            3 -> {
                // The value is set to true before the callback runs, so the callback already sees
                // it as true.
                delay(600L)
                (argument as MutableValue<Boolean>).value = true
                (captured as Callback).run()
            }
            4 -> {
                // Steps the value by 5 within 10..50, wrapping back to 10.
                val settings = captured as SettingsStore
                val value = (argument as ReadableValue<*>).value as Int
                // Worked example: 45 becomes 50 and is kept, 50 becomes 55 and wraps to 10, and an
                // out-of-range 7 is first coerced to 10 and then stored as 15.
                val max = value.coerceIn(10, 50)
                val next = max + 5
                val clamped2 = if (next <= 50) next else 10
                settings.setSizePercent(clamped2)
            }
            5 -> {
                // The next position is stored by its enum name rather than as the enum itself.
                val name = (argument as MiniPlayerPosition).next().name
                (captured as SettingsStore).setMiniPlayerPosition(name)
            }
            6 -> {
                // The source's state changes pass through a transform, are chained with a source
                // step, then wrapped, projected, prepared and followed by an update step bound to
                // the same source. The result is buffered, and each emission is forwarded into the
                // receiver channel.
                val source = argument as UpdateSource
                val output = receiver as OutputChannel
                val sourceFlow = source.state.changes as ObservableFlow
                val transform = TransformStep(2, null)
                val transformed = TransformedFlow(sourceFlow, transform)
                val sourceStep = SourceStep(source, null)
                val chained = ChainedFlow(transformed, sourceStep, null, 2)

                val wrapped = WrappedFlow(chained, 7)
                val projected = ProjectedFlow(wrapped, 0)
                val prepared = FlowUtils.prepare(projected)
                val update = SourceUpdateStep(4, null, source)
                val following = FollowingFlow(prepared, update, null, 1)

                val collectable = FlowBuffers.wrap(following)
                collectable.collect(ForwardingCollector(output, 3))
            }
            7 -> {
                val hub = captured as EventHub
                // The hub state is adapted to a flow, and each value is relayed into the channel
                // passed as argument.
                val flow = FlowAdapters.asFlow(hub.state)
                flow.collect(RelayCollector(argument as OutputChannel, 9))
            }
            8 -> {
                // Collecting the events never completes normally.
                val hub = captured as EventHub
                val events = hub.events
                events.collect(RelayCollector(argument as (Any?) -> Unit, 10))
            }
            9 -> {
                // A null classifier skips the block and returns null.
                val classifier = captured as TextClassifier?
                if (classifier != null) {
                    return (argument as suspend (TextClassifier) -> Any?)(classifier)
                }
                return null
            }
            10 -> {
                val editor = captured as EntryEditor
                val store = editor.store
                store.update(argument as Entry)
            }
            11 -> {
                // The pending result is finished exactly once on every path: before the rethrow on
                // cancellation, and after the try block on success or on any other failure. A
                // missing container application throws IllegalStateException, which is logged like
                // any other failure.
                val pendingResult = argument as BroadcastReceiver.PendingResult
                try {
                    val application = ContainerContext.application
                        ?: throw IllegalStateException("KoinApplication has not been started")
                    val container = application.container as Container
                    val rootScope = container.rootScope as ContainerScope
                    val resolved = rootScope.get(RecordingScheduler::class, null)

                    val recordingScheduler = resolved as RecordingScheduler
                    recordingScheduler.rescheduleAll()
                } catch (e: CancellationException) {
                    Log.w("ActionCoroutine", "Recording reschedule cancelled", e)
                    pendingResult.finish()
                    throw e
                } catch (e: Throwable) {
                    // Failures are logged; the broadcast is finished either way.
                    Log.e("ActionCoroutine", "Recording reschedule failed", e)
                }
                pendingResult.finish()
            }
            12 -> {
                val recording = argument as Recording
                val manager = captured as RecordingManager
                // Pending timers are cancelled before the row is marked CANCELLED with failure
                // NONE. finishedAt and updatedAt come from two separate clock reads.
                manager.timers.cancel(recording.id)
                val dao = manager.dao
                val id = recording.id
                val status = RecordingStatus.CANCELLED
                val failure = RecordingFailure.NONE
                val finishedAt: Long? = System.currentTimeMillis()
                val updatedAt = System.currentTimeMillis()
                (dao as RecordingDaoImpl).updateStatus(id, status, failure, 0L, null, null, finishedAt, updatedAt)
            }
            13 -> {
                val manager = (captured as RecordingActions).manager
                manager.cancelRecording(argument as Recording)
            }
            14 -> {
                val database = captured as Database
                // The connection result is returned to the caller unchanged.
                return database.useConnection(false, argument as suspend (Any?) -> Any?)
            }
            15 -> {
                val request = captured as VelocityEvent
                // The velocity packs x as float bits in the high 32 bits and y in the low 32 bits.
                // When reversed, both are negated and repacked the same way, so (3, -2) becomes
                // (-3, 2).
                val sign = if (request.reversed) -1.0f else 1.0f
                val handler = (argument as ScrollContainer).scrollHandler
                val packed = request.velocity
                val x = Float.fromBits((packed shr 32).toInt()) * sign
                val y = Float.fromBits((packed and 0xffffffffL).toInt()) * sign
                // The mask keeps a negative y's sign extension from overwriting x's bits after
                // widening to Long.
                val scaled = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
                handler.fling(scaled, false)
            }
            16 -> {
                val viewModel = captured as VodViewModel
                val step = EntryLoadStep(argument as ContentRef, null, 2)
                // The load step runs in the view model's work context, and its result is returned.
                return ContextRunner.runIn(viewModel.workContext, step)
            }
            17 -> (captured as VodViewModel).settings.setSortMode(argument as SortMode)
            18 -> (captured as VodViewModel).settings.setVodViewMode(argument as VodViewMode)
            // The key supplied as argument is set to flag on the receiver.
            19 -> {
                (receiver as PropertyReceiver).set(argument as PropertyKey<Boolean>, flag)
            }
            20 -> {
                val properties = receiver as PropertyReceiver
                // The toggle key is written before the two pair values.
                properties.set(SemanticKeys.toggleKey, flag)
                val pair = argument as ValuePair
                PropertyWriter.write(pair.first, properties, SemanticKeys.firstValueKey)
                PropertyWriter.write(pair.second, properties, SemanticKeys.secondValueKey)
            }
            21 -> {
                val properties = receiver as PropertyReceiver
                // A false flag is always written, while a true flag is written only when the
                // properties are not already flagged.
                if (!flag || !SettingsStore.isFlagged(properties)) {
                    properties.set(SemanticKeys.flagKey, flag)
                }
            }
            22 -> {
                // The value is reset to false when flag is set or the theme is not DARK, so with a
                // dark theme and no flag it keeps its current state.
                if (flag || captured as ThemeMode != ThemeMode.DARK) {
                    (argument as MutableValue<Boolean>).value = false
                }
            }
            // Tags 23 to 28 each forward the argument to one settings setter on the view model.
            23 -> (captured as SettingsViewModel).settings.setSurroundMode(argument as SurroundMode)
            24 -> (captured as SettingsViewModel).settings.setAccentColor(argument as AccentColor)
            25 -> (captured as SettingsViewModel).settings.setAnimationLevel(argument as AnimationLevel)
            26 -> (captured as SettingsViewModel).settings.setAppIcon(argument as AppIcon)
            27 -> (captured as SettingsViewModel).settings.setCatchupPlayer(argument as CatchupPlayer)
            28 -> (captured as SettingsViewModel).settings.setCatchupTimezone(argument as CatchupTimezone)
            else -> (captured as SettingsViewModel).settings.setGlassPreset(argument as GlassPreset)
        }
        return Unit
    }
}
