/*
 * Runs one of many unrelated suspend bodies, picked by the label byte, using arg0, arg1 and, for
 * some labels, the receiver given to invoke. The constructors fix the label: the ConnectionAction
 * one selects 25, the AppIcon one selects 4 and keeps the started flag, and the others take the
 * label from the caller. Labels 17 and 16 work as a pair. The accept loop of 17 starts a new
 * instance with label 16 for each client, and 16 gives back the permit that 17 took. Many bodies
 * pass their work to helper objects that carry their own label bytes.
 */
package unnamed

import android.net.ConnectivityManager
import java.io.File
import java.io.IOException
import java.net.ServerSocket
import java.net.Socket
import java.util.Objects
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import tv.own.owntv.OwnTVApp
import tv.own.owntv.core.brand.AppIcon
import tv.own.owntv.core.model.MediaType
import tv.own.owntv.features.settings.DeleteSubtitlesViewModel.Section

/**
 * Suspend blocks of several call sites, selected by [label] and run with the receiver passed to [invoke].
 */
class CoroutineStateMachine private constructor(
    @JvmField val label: Byte,
    @JvmField var arg0: Any?,
    @JvmField val arg1: Any?,
    @JvmField val started: Boolean
) : suspend (Any?) -> Any? {

    /**
     * Stores database as arg0 and block as arg1, so label 25 can cast them back in that order.
     */
    constructor(block: ConnectionAction, database: Database) : this(25.toByte(), database, block, false)

    /**
     * The label comes last here and started is false, so a label-4 instance built this way leaves
     * the MutableValue unchanged.
     */
    constructor(arg0: Any?, arg1: Any?, label: Byte) : this(label, arg0, arg1, false)

    /**
     * arg0 is null, so this fits labels that read only arg1 and the receiver, such as 3, 6, 8, 21,
     * 27 or 28; a label that casts arg0 to a non-null type would throw.
     */
    constructor(label: Byte, arg1: Any?) : this(label, null, arg1, false)

    /**
     * Only this constructor can set started to true, which label 4 needs before it writes the icon
     * into the state.
     */
    constructor(started: Boolean, icon: AppIcon, state: MutableValue) : this(4.toByte(), icon, state, started)

    /**
     * Most labels return Unit, but 8, 15, 19, 20 and 25 return the callee's result, 28 returns a
     * StorageInfo, and 3 can return null.
     */
    override suspend fun invoke(receiver: Any?): Any? {
        return when (label.toInt()) {
            0 -> {
                (arg0 as InteractionSink).emit(arg1 as InteractionStart)
                Unit
            }
            1 -> {
                (arg0 as InteractionSink).emit(arg1 as InteractionEnd)
                Unit
            }
            2 -> {
                val scope = receiver as InputSessionScope
                val owner = arg1 as InputSessionOwner
                // The result type Nothing means this never resumes normally, so only cancellation
                // ends label 2, and at that point SessionDisposer runs with the scope and owner.
                suspendCancellableCoroutine<Nothing> { continuation ->
                    val session = owner.session
                    val token = session.token
                    token.activate()
                    // The active session is recorded after the token is activated and before the
                    // cancellation handler is registered.
                    session.current.set(ActiveSession(session, token))
                    continuation.invokeOnCancellation(SessionDisposer(scope, owner, 0.toByte()))
                }
            }
            3 -> {
                val scope = receiver as CoroutineScope
                // Repositions the popup every frame in which its owner moved on screen
                while (scope.isActive) {
                    val callback = IndexedCallback(5.toByte())
                    // When the context holds the Services key, the failure is raised and null
                    // returned instead of waiting for frames.
                    if (coroutineContext[Services.contextKey] != null) {
                        Failures.raise()
                        return null
                    }
                    // Waiting for the next frame suspends each pass, so the loop runs once per
                    // frame instead of spinning.
                    FrameClocks.of(coroutineContext).awaitFrame(callback)
                    val popup = arg1 as PopupView
                    val location = popup.locationOnScreen
                    if (!popup.isAttachedToWindow) {
                        continue
                    }
                    // x and y are read before getLocationOnScreen overwrites the same array with
                    // the owner's current position, so the check compares the old contents with
                    // the new ones.
                    val x = location[0]
                    val y = location[1]
                    popup.ownerView.getLocationOnScreen(location)
                    if (x == location[0] && y == location[1]) {
                        continue
                    }
                    popup.updatePosition()
                }
                Unit
            }
            4 -> {
                if (started) {
                    (arg1 as MutableValue).value = arg0 as AppIcon
                }
                Unit
            }
            5 -> {
                val app = arg1 as OwnTVApp
                // first() suspends until the settings flow emits and takes one value; the switch
                // happens only when it differs from the icon in use.
                val icon = (arg0 as SettingsRepository).appIcon.first() as AppIcon
                if (icon != AppIconSwitcher.current(app)) {
                    AppIconSwitcher.apply(app, icon)
                }
                Unit
            }
            6 -> {
                val producer = receiver as ProducerScope<Any?>
                val controller = arg1 as ConstraintController
                val listener = TrackerListener(controller, producer)
                val tracker = controller.tracker
                // The listener set and currentState are changed under the tracker's lock; a
                // duplicate listener makes add return false and gets no state.
                synchronized(tracker.lock) {
                    if (tracker.listeners.add(listener)) {
                        // The first listener reads the current state and starts tracking
                        if (tracker.listeners.size == 1) {
                            tracker.currentState = tracker.readState()
                            Services.logger()
                            val level = TrackerConstants.level
                            Objects.toString(tracker.currentState)
                            tracker.startTracking()
                        }
                        // Each newly added listener receives the current state at once, including
                        // listeners added after tracking started.
                        listener.onStateChanged(tracker.currentState)
                    }
                }
                // Keeps the producer open until it is closed, then runs the label-7 CloseHandler
                // with this controller and listener.
                producer.awaitClose(CloseHandler(arg1 as ConstraintController, listener, 7.toByte()))
                Unit
            }
            7 -> {
                val target = arg0 as RequestTarget
                val bounds = arg1 as Bounds
                SuspendHelpers.runWith(target, BoundsProvider(bounds, 6.toByte()))
                Unit
            }
            8 -> {
                val connection: StatementRunner = receiver as DatabaseConnection
                // The table name is placed inside backticks; for example, "items" gives SELECT
                // COUNT(*) FROM `items`.
                val sql = "SELECT COUNT(*) FROM `" + (arg1 as String) + "`"
                connection.runStatement(sql, IndexedCallback(21.toByte()))
            }
            9 -> {
                val collector = receiver as FlowCollector<Any?>
                val counter = IntHolder()
                // The counter starts at Int.MIN_VALUE and is shared with the ForwardingCollector
                // that receives the transformed values.
                counter.value = Int.MIN_VALUE
                val upstream = (arg1 as FlowHolder).upstream as UpstreamFlow
                val transform = SuspendTransform(2, null, 0.toByte())
                val flow = TransformedFlow(upstream, transform, 2.toByte())
                flow.collect(ForwardingCollector(counter, collector))
                Unit
            }
            10 -> {
                val flow = arg0 as Flow<Any?>
                val action = HolderAction(arg1 as FlowHolder, 1.toByte())
                val counter = IntHolder()
                flow.collect(ForwardingCollector(action, counter))
                Unit
            }
            11 -> {
                val collector = receiver as FlowCollector<Any?>
                (arg1 as ChannelSource).emitTo(collector)
                Unit
            }
            12 -> {
                (arg0 as Flow<Any?>).collect(arg1 as ValueCollector)
                Unit
            }
            13 -> {
                val state = arg1 as MutableValue
                val text = arg0 as String
                // The state is written only when the text changed, 260 ms later; if the coroutine
                // is cancelled during the delay, the write is skipped.
                if (text != state.value as String?) {
                    delay(260L)
                    state.value = text
                }
                Unit
            }
            14 -> {
                AnimatedValue.animateTo(arg0 as AnimatedValue, 1.0f, arg1 as AnimationConfig)
                Unit
            }
            15 -> {
                val dao = arg0 as RecordDao
                val database = dao.database as Database
                val block = DaoConnectionBlock(dao, arg1 as RecordQuery, null, 5.toByte())
                // Passes true to useConnection, while label 25 passes false with its own block
                // type.
                database.useConnection(true, block)
            }
            16 -> {
                val server = arg0 as LocalServer
                // The permit taken by label 17 is released in finally, so a failing handleClient
                // still frees a slot.
                try {
                    server.handleClient(arg1 as Socket)
                } finally {
                    server.permits.release()
                }
                Unit
            }
            17 -> {
                val server = arg0 as LocalServer
                val serverSocket = arg1 as ServerSocket
                val running: AtomicBoolean = server.running
                // Accepts clients until stopped; a client without a free permit is closed right away
                try {
                    // The loop ends when running turns false, when the server socket closes, or
                    // when accept throws.
                    while (running.get() && !serverSocket.isClosed) {
                        val socket: Socket = try {
                            // accept blocks the thread until a client connects.
                            serverSocket.accept()
                        } catch (e: IOException) {
                            running.get()
                            break
                        }
                        // Permits limit how many clients are served at once. Without a free permit
                        // the socket is closed, and any error from close is ignored.
                        if (!server.permits.tryAcquire()) {
                            try {
                                socket.close()
                            } catch (e: Throwable) {
                            }
                            continue
                        }
                        // Each client runs in its own coroutine on the server scope under label
                        // 16, so the accept loop goes on at once.
                        server.scope.launch { CoroutineStateMachine(server, socket, 16.toByte()).invoke(this) }
                    }
                } finally {
                    // stop runs however the loop ends, including when it throws.
                    server.stop()
                }
                Unit
            }
            18 -> {
                val controller = arg0 as DismissController
                val animator = controller.offsetAnimator
                // Animating by minus the current offset returns it to zero; for example, a current
                // value of 120f gives animateBy(-120f).
                animator.animateBy(0.0f - animator.current)
                (controller.state.visible as StateValue).value = false
                (arg1 as Runnable).run()
                Unit
            }
            19 -> {
                (arg0 as suspend (Any?) -> Any?).invoke(arg1 as GestureEvent)
            }
            20 -> {
                (arg0 as suspend (Any?) -> Any?).invoke((arg1 as ObjectHolder).element)
            }
            21 -> {
                val monitor = arg1 as NetworkMonitor
                val producer = receiver as ProducerScope<Any?>
                val callback = DefaultNetworkCallback(producer, monitor)
                // The current status is sent first, so collectors get a value before any network
                // callback fires.
                producer.trySend(monitor.currentStatus())
                val manager: ConnectivityManager? = monitor.connectivityManager()
                // With no ConnectivityManager no callback is registered, but awaitClose still
                // keeps the flow open.
                manager?.registerDefaultNetworkCallback(callback)
                // The CloseHandler receives the producer, the manager (possibly null) and the
                // callback when the flow closes.
                producer.awaitClose(CloseHandler(producer, manager, callback))
                Unit
            }
            22 -> {
                val controller = arg0 as TextFieldController
                val translator = controller.offsetTranslator
                val selection = controller.fieldValue().selection
                val marker = SelectionRange.marker
                // The selection is a packed Long whose upper 32 bits are taken here; for example,
                // (5L shl 32) or 9L gives 5.
                val offset = translator.toTransformed((selection shr 32).toInt())
                // The double-bang throws when there is no layout state or no layout result.
                val layoutResult = controller.layoutState?.layoutResult()!!
                val layout = layoutResult.value
                // The offset is clamped to 0..length; with 10 characters, an offset of 14 becomes
                // 10.
                val bounds = layout.cursorBounds(offset.coerceIn(0, layout.input.text.content.length))
                (arg1 as ViewportRequester).reveal(bounds)
                Unit
            }
            23 -> {
                val scope = arg0 as PointerScope
                val controller = arg1 as TextFieldController
                val observer = SelectionObserver(controller, 1.toByte())
                val config: GestureConfig = GestureDefaults.config
                // coroutineScope returns only after the gesture block and all its children finish.
                coroutineScope(GestureBlock(scope, config, observer, null, 4.toByte()))
                Unit
            }
            24 -> {
                val viewModel = arg0 as MediaViewModel
                val repository = viewModel.repository
                val id = (viewModel.details.state.value as MediaItem).id
                val mediaType = viewModel.mediaType.value as MediaType
                // Saves arg1 for the current item's id and media type, with an empty string and
                // false for the other two arguments.
                repository.saveEntry(id, mediaType, arg1 as String, "", false)
                Unit
            }
            25 -> {
                val database = arg0 as Database
                val block = ActionConnectionBlock(database, null, arg1 as ConnectionAction, 1.toByte())
                database.useConnection(false, block)
            }
            26 -> {
                val manager = arg0 as SubtitlesManager
                manager.repository.delete((arg1 as SubtitleEntry).id)
                // The list is reloaded after the delete so the removed entry no longer shows.
                manager.reload()
                Unit
            }
            27 -> {
                val manager = arg1 as SubtitlesManager
                val entries = manager.entries
                // Entries are loaded only for the media type of the selected section.
                val mediaType = (manager.section.value as Section).mediaType
                val result = manager.repository.loadByMediaType(mediaType)
                entries.update(result)
                Unit
            }
            28 -> {
                val loader = arg1 as StorageInfoLoader
                val path = loader.settings.storagePath.first() as String
                // Any exception from spaceFor or toSpace becomes null, which selects the fallback
                // below.
                var space = runCatching { StorageUtils.spaceFor(loader.context, path).toSpace() }
                    .getOrNull() as StorageSpace?
                if (space == null) {
                    // Falls back to the app's own folder on external storage, or internal storage without it
                    val context = loader.context
                    val folder = File(context.getExternalFilesDir(null) ?: context.filesDir, "MediaVault")
                    folder.mkdirs()
                    // The fallback reports the usable and total space of the folder's file system.
                    space = StorageSpace(folder.usableSpace, folder.totalSpace)
                }
                val free = space.free
                val total = space.total
                // Any error while checking removability counts as not removable.
                val removable = runCatching { StorageUtils.isRemovable(loader.context, path) }
                    .getOrDefault(false) as Boolean
                // This StorageInfo is the result of invoke for label 28.
                StorageInfo(free, total, removable)
            }
            else -> {
                (arg0 as SettingsEditor).repository.saveValue(arg1 as String)
                // Every label not matched above, such as 29 or a negative byte, ends here after
                // arg1 is saved through the SettingsEditor's repository.
                Unit
            }
        }
    }
}
