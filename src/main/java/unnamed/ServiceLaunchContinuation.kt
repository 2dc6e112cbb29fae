/*
 * Runs one coroutine task chosen by the byte kind, with kinds 0 to 20 handled by their own
 * branches and anything else falling to a final branch. Each branch casts target to the type it
 * needs, so a kind paired with a target of another type throws ClassCastException. Most branches
 * return Unit; kinds 1, 2, 5, 6, 8, 15, 16 and 17 return whatever their call returns. The
 * secondary constructor fixes the kind at 21 and records a flag that only the final branch reads.
 */
package unnamed

import android.hardware.display.DisplayManager
import android.os.Handler
import android.os.Looper
import androidx.work.CoroutineWorker
import androidx.work.impl.workers.ConstraintTrackingWorker
import kotlinx.coroutines.suspendCancellableCoroutine
import tv.own.owntv.MainActivity
import tv.own.owntv.core.database.OwnTVDatabase

/**
 * Runs one of several small coroutine tasks, selected by [kind]; [target] is the object the task
 * works on.
 */
class ServiceLaunchContinuation(private val kind: Byte, private val target: Any?) : suspend (Any?) -> Any? {
    /**
     * Stays false unless set by the secondary constructor, so the primary constructor with a kind
     * outside 0 to 20 returns Unit without calling finish.
     */
    private var enabled = false

    /**
     * Kind 21 matches no numbered branch, so these instances always reach the else branch.
     */
    constructor(enabled: Boolean, target: Finisher) : this(21, target) {
        this.enabled = enabled
    }

    override suspend fun invoke(input: Any?): Any? {
        return when (kind.toInt()) {
            0 -> {
                // Returns null rather than Unit when the owner has no job to wait for.
                val job = (target as JobOwner).job ?: return null
                FlowExtensions.awaitJob(job)
                Unit
            }
            1 -> (target as ConstraintTrackingWorker).f()
            2 -> (target as CoroutineWorker).d()
            3 -> {
                val model = target as StateCollector
                val flow = model.holder.flow
                // Each invocation builds three new SharedRef instances, so nothing collected here
                // carries over to the next run.
                flow.collect(RefCollector(SharedRef(), SharedRef(), SharedRef(), model, 2))
                Unit
            }
            4 -> {
                val controller = target as SyncController
                // The update stream goes through skip with a count of 1 before distinctValues, and
                // the result is collected with a collector bound to this controller.
                val updates = FlowExtensions.distinctValues(FlowOps.skip(controller.source.updates, 1))
                updates.collect(ControllerCollector(controller, 4))
                Unit
            }
            5 -> {
                val controller = (target as SyncViewModel).controller
                ContextRunner.runWith(DispatcherPool.io, ControllerTask(28, null, controller))
            }
            6 -> {
                val model = (target as StateWaiter).model
                val combined = Utils.combineFlows(model.primaryFlow, model.secondaryFlow, model.extraFlow, CombineTransform(4, null, 1))
                // The value returned by firstMatching over the three combined flows becomes this
                // task's result.
                FlowTerminals.firstMatching(combined, MatchPredicate(2, null, 1))
            }
            7 -> {
                val manager = target as DisplayManager
                // Suspends until the listener resumes the continuation; the listener is removed afterwards or on cancellation.
                var registered: DisplayChangeListener? = null
                try {
                    suspendCancellableCoroutine<Any?> { continuation ->
                        val listener = DisplayChangeListener(continuation)
                        // Kept outside the suspend block so the finally clause can unregister the
                        // listener whether the wait ends by resumption or by an exception such as
                        // cancellation.
                        registered = listener
                        // A Handler on the main looper makes the display callbacks run on the main
                        // thread.
                        manager.registerDisplayListener(listener, Handler(Looper.getMainLooper()))
                        continuation.invokeOnCancellation(DisplayListenerRemoval(manager, listener, 16))
                    }
                } finally {
                    registered?.let { manager.unregisterDisplayListener(it) }
                }
                Unit
            }
            8 -> (target as RefreshingModel).repository.refresh()
            9 -> {
                // The message state is cleared only after this 2200 ms wait returns.
                Timers.delayFor(2200L)
                (target as MessageHolder).state.value = null
                Unit
            }
            10 -> {
                (target as ScrollingModel).listState.reset()
                Unit
            }
            11 -> {
                val progress = (target as OverlayAnimator).progress as AnimatedValue
                Animations.animateTo(progress, 0f, AnimationSpecs.create(1, 0.5f), onFrame = null)
                Unit
            }
            12 -> {
                val observer = target as StateObserver
                observer.observe(observer.source)
                Unit
            }
            13 -> {
                // Resolves the database from the activity's scope by its class, then runs the task
                // inside a transaction.
                val database = Utils.scopeOf(target as MainActivity).get(OwnTVDatabase::class, null) as BaseDatabase
                CoroutineSupport.inTransaction(database, DatabaseTask(2, null, 1))
                Unit
            }
            14 -> {
                val host = target as SnapshotHost
                val stream = UiHelpers.snapshotStream(StateReader(host, 24))
                CoroutineSupport.collectLatestFrom(stream, StateHandler(18, null, host))
                Unit
            }
            15 -> Scopes.scoped(ScopedTask(1, null, (target as ScopeHost).worker))
            16 -> (target as SharedStream).collect(IgnoringCollector.instance)
            17 -> {
                val store = (target as StoreViewModel).store
                ContextRunner.runWith(DispatcherPool.io, StoreTask(store, null, 1))
            }
            18 -> {
                Scopes.scoped(ScopeBlock(1, null, target as ScopeOwner))
                Unit
            }
            19 -> {
                val manager = target as SelectionController
                var cutText: StyledText? = null
                // Cuts the selection of an editable, unmasked field and puts the removed text on the clipboard.
                if (!TextRanges.isCollapsed(manager.currentValue().selection) && manager.isEditable() && manager.transformation !is MaskedTransformation) {
                    cutText = UiHelpers.selectedText(manager.currentValue())
                    val before = UiHelpers.textBeforeSelection(manager.currentValue(), manager.currentValue().text.content.length)
                    val after = UiHelpers.textAfterSelection(manager.currentValue(), manager.currentValue().text.content.length)
                    val builder = TextBuilder(before)
                    builder.append(after)
                    val joined = builder.build()
                    // Taking the lower end of the selection works for either direction: for "hello
                    // world" with selection 6..11 or 11..6, the joined text is "hello " and the
                    // caret collapses to 6.
                    val start = TextRanges.min(manager.currentValue().selection)
                    val value = SelectionController.createValue(joined, RangeFactory.create(start, start))
                    manager.valueListener.accept(value)
                    manager.setHandleState(HandleState.None)
                    manager.history.pendingSnapshot = true
                }
                // A cut can remove text without copying it: when the controller has no clipboard,
                // the text is still deleted but nothing is stored.
                if (cutText != null) {
                    val clipboard = manager.clipboard
                    if (clipboard != null) {
                        (clipboard as PlatformClipboard).setEntry(ClipEntries.fromText(cutText))
                    }
                }
                Unit
            }
            20 -> {
                val watcher = target as FlowWatcher
                val ref = LocalRef()
                watcher.holder.flow.collect(WatcherCollector(ref, watcher, 1))
                Unit
            }
            else -> {
                // Only instances built with the secondary constructor and enabled set to true call
                // finish here.
                if (enabled) {
                    (target as Finisher).finish()
                }
                Unit
            }
        }
    }
}
