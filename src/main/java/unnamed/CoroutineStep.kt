/*
 * Runs one of twenty-six or more suspending jobs, picked by the kind byte, against values stored
 * in five untyped slots when the step is built. Every branch casts the slots (and for some kinds
 * the invoke receiver) to the types that kind expects, so the slots must be filled in the layout
 * that kind reads. The jobs range from backup export, imports, network fetches and folder scans to
 * playback start, focus requests, resume prompts and snapshot-flow collection. Many branches write
 * their outcome into Compose state objects passed in the slots instead of returning it, and most
 * return Unit.
 */
package unnamed

import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.focus.FocusRequester
import java.io.File
import java.util.UUID
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.own.owntv.core.customize.MoveKind
import tv.own.owntv.core.settings.SettingsRepository.ResumeMode
import tv.own.owntv.core.settings.SettingsRepository.VodViewMode
import tv.own.owntv.features.settings.BackupError
import tv.own.owntv.features.settings.DoneKind
import tv.own.owntv.player.LiveLadder.Rung
import tv.own.owntv.ui.components.BrowseMode

/**
 * Suspending step whose work is chosen by [kind]; the slots hold the values captured for that kind.
 */
@Suppress("UNCHECKED_CAST")
class CoroutineStep(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val kind: Byte,
) : suspend (Any?) -> Any? {

    /**
     * Leaves first and second null, so this form only suits kinds whose branch never reads those
     * two slots.
     */
    constructor(third: Any?, fourth: Any?, fifth: Any?, kind: Byte) :
        this(null, null, third, fourth, fifth, kind)

    /**
     * Leaves only first null; kinds that cast first would fail with this form.
     */
    constructor(second: Any?, third: Any?, fourth: Any?, fifth: Any?, kind: Byte) :
        this(null, second, third, fourth, fifth, kind)

    /**
     * Reorders the arguments into the slot layout that kind 2 reads: loader to second, callback to
     * third, request to fourth, key to fifth.
     */
    constructor(loader: ContentLoader, request: ContentRequest, key: String, callback: ((Any?) -> Any?)?) :
        this(null, loader, callback, request, key, 2)

    /**
     * The receiver type depends on kind: a CoroutineScope for 0, 2, 23 and 24, Credentials for 20
     * and 22, a ProduceStateScope for 21, and wh5 for 25; other kinds ignore it. Any kind value
     * not listed, negative ones included, falls to the else branch.
     */
    override suspend fun invoke(receiver: Any?): Any? {
        return when (kind.toInt()) {
            0 -> {
                val scope = receiver as CoroutineScope
                val session = second as cb
                val adapter = fourth as ga
                val view: View = session.l
                val inputMethodManager = zo2(view)
                // The request is built from the view, the converted fifth slot and the value
                // returned by zo2.
                val request = a13(view, da(fifth as t03), inputMethodManager)
                if (dn6.a) {
                    // The extra coroutine starts only while dn6.a is true, and it runs alongside
                    // the session call below.
                    scope.launch(block = ca(adapter, inputMethodManager, null, 0))
                }
                (third as ((a13) -> Any?)?)?.invoke(request)
                // adapter.c holds the request only while session.a runs; the finally block clears
                // it even when the call throws or is cancelled.
                adapter.c = request
                try {
                    session.a(request)
                } finally {
                    adapter.c = null
                }
            }
            1 -> {
                val viewModel = first as BackupViewModel
                val state = viewModel.state
                // Busy is published before the export starts, so observers see it for the whole
                // export.
                state.value = BackupBusy
                val passphrase = fourth as String?
                val outcome = viewModel.manager.export(
                    second as File,
                    third as Set<String>,
                    passphrase,
                    fifth as Set<String>,
                )
                // A failed Result never throws here; it becomes BackupFailed(EXPORT) and the
                // exception itself is dropped.
                if (outcome.exceptionOrNull() == null) {
                    val path = outcome.getOrThrow()
                    // unencrypted is true for a null or blank passphrase, e.g. "   " counts as no
                    // passphrase.
                    state.value = BackupDone(
                        DoneKind.EXPORTED,
                        path,
                        unencrypted = passphrase == null || passphrase.isBlank(),
                    )
                } else {
                    state.value = BackupFailed(BackupError.EXPORT)
                }
                Unit
            }
            // The fixed argument 4 is passed as is, and the loader's result becomes this step's
            // result.
            2 -> (second as ContentLoader).load(
                receiver as CoroutineScope,
                fourth as ContentRequest,
                fifth as String,
                4,
                third as ((Any?) -> Any?)?,
            )
            3 -> {
                val fieldState = first as z03
                try {
                    // collect only returns if the snapshot flow ends, so in practice this runs
                    // until cancellation, and the finally block below then runs zn0.y on the field
                    // state.
                    snapshotFlow(tn0(second as MutableState<*>, 0))
                        .collect(un0(fieldState, third as gz6, fourth as ry6, fifth as wl2, 0))
                } finally {
                    zn0.y(fieldState)
                }
                Unit
            }
            4 -> {
                val requester = first as gw
                val fieldValue = second as zy6
                val delegate = (third as z03).a
                val layoutResult = (fourth as rz6).a
                // The offset comes from mapping b07.e(fieldValue.b) through the q74 in fifth.
                val offset = (fifth as q74).p(b07.e(fieldValue.b))
                // With text length 5, offset 2 uses the rect at 2 and offset 5 uses the rect at 4;
                // offset 0 on empty text takes the fallback.
                val rect = if (offset < layoutResult.a.a.m.length) {
                    layoutResult.b(offset)
                } else if (offset != 0) {
                    layoutResult.b(offset - 1)
                } else {
                    // Empty text: a one-pixel-wide rect as tall as a default line
                    val size = yx6.a(delegate.b, delegate.g, delegate.h)
                    // The height is the low 32 bits of the packed size Long, read as an integer.
                    u85(0.0f, 0.0f, 1.0f, (size and 0xffffffffL).toInt().toFloat())
                }
                requester.a(rect)
                Unit
            }
            5 -> {
                val store = first as LayoutStore
                val section = second as LayoutSection
                // The store is also handed to the edit, which is then applied to the given section
                // through the same store.
                val edit = MoveEdit(store, third as String, fourth as MoveKind, fifth as String, 5)
                store.edit(section, edit)
                Unit
            }
            6 -> {
                val started = second as MutableState<Boolean>
                val items = third as State<List<*>?>
                // The started flag makes this one-shot; when the list is still null it returns
                // without setting the flag, so a later run can still act.
                if (started.value || items.value == null) {
                    return Unit
                }
                started.value = true
                // delay takes milliseconds, so focus is requested 60 ms after the flag is set.
                delay(60L)
                if (items.value!!.isNotEmpty()) {
                    val listFocus = fourth as FocusRequester
                    // Any exception from requestFocus is swallowed, so a requester that cannot
                    // take focus yet does not fail the step.
                    runCatching { listFocus.requestFocus() }
                } else {
                    val emptyFocus = fifth as FocusRequester
                    runCatching { emptyFocus.requestFocus() }
                }
                Unit
            }
            7 -> {
                (first as PlaybackController).start(
                    second as PlaybackItem,
                    third as StreamTarget,
                    fourth as String,
                    !(fifth as Rung).isHls,
                )
                Unit
            }
            8 -> {
                val registry = (first as DeviceSetupViewModel).registry
                // A blank id gets a fresh random UUID, so saving never uses an empty id.
                val id = (second as String).ifBlank { UUID.randomUUID().toString() }
                val title = third as String
                // A blank title is replaced by a fixed default name.
                val name = if (title.isBlank()) "MediaHub" else title
                // The entry also carries the fixed value 8089, the current time in milliseconds,
                // and 0 as its last field.
                val entry = DeviceEntry(
                    id,
                    name,
                    fourth as String,
                    8089,
                    fifth as String,
                    System.currentTimeMillis(),
                    0L,
                )
                registry.save(entry)
                Unit
            }
            9 -> {
                val viewModel = second as VodViewModel
                val movie = third as MovieItem
                val label = fourth as String
                val value = fifth as Int?
                runCatching { viewModel.userData.updateMovie(movie, label, value) }
                val revision = viewModel.movieRevision
                revision.value = revision.value + 1L
                Unit
            }
            10 -> {
                val related = fifth as MutableState<List<*>>
                val movie = (third as MutableState<MovieItem?>).value
                // No selected movie clears the related list instead of leaving stale entries.
                if (movie == null) {
                    related.value = emptyList<Any?>()
                    return Unit
                }
                val viewModel = fourth as VodViewModel
                // Both an exception and a null result leave an empty list.
                related.value = runCatching { viewModel.catalog.relatedMovies(movie) }.getOrNull() ?: emptyList<Any?>()
                Unit
            }
            11 -> {
                // Every view mode except LIST counts as grid.
                val grid = first as VodViewMode != VodViewMode.LIST
                snapshotFlow(ViewportProbe(grid, second as wx2, third as a03, fourth as g03, 0))
                    .distinctUntilChanged()
                    .collect(MovieViewportCollector(fifth as VodViewModel, 1))
                Unit
            }
            12 -> {
                val onStarted = third as () -> Unit
                val resumeMode = fourth as State<ResumeMode>
                val viewModel = first as VodViewModel
                val movie = second as MovieItem
                val position = viewModel.resumePosition(movie)
                // Only ask once at least 10000 units of progress have been saved
                if (resumeMode.value == ResumeMode.ASK && position >= 10000L) {
                    (fifth as MutableState<Pair<MovieItem, Long>?>).value = Pair(movie, position)
                } else if (resumeMode.value == ResumeMode.AUTO && position > 0L) {
                    viewModel.startPlayback(movie, position)
                    onStarted()
                } else {
                    viewModel.startPlayback(movie, 0L)
                    onStarted()
                }
                Unit
            }
            13 -> {
                val loadState = fifth as State<LoadState>
                // A ready load state focuses third; any other state focuses fourth.
                val target = (if (loadState.value is ReadyState) third else fourth) as FocusRequester
                // The wait of 60 ms comes after the target is chosen, so a state change during the
                // wait does not change the target.
                delay(60L)
                runCatching { target.requestFocus() }
                Unit
            }
            14 -> {
                val importer = second as ImportService
                val file = third as File
                // runCatching keeps an import failure from escaping; it is only reported.
                val outcome = runCatching { importer.importFile(file) }
                val reporter = fourth as ErrorReporter
                val fallback = fifth as String
                val error = outcome.exceptionOrNull()
                if (error != null) {
                    val message = error.message
                    // The fallback text is used only when the exception has no message.
                    reporter.report(message ?: fallback)
                }
                Unit
            }
            15 -> {
                val owner = first as kl2
                // A non-null fifth slot is passed on as true, and the result of .a() is returned.
                y55(owner, (second as t55).d.a, 0, owner, third as u96, fourth as tk, fifth != null).a()
            }
            16 -> {
                val related = fifth as MutableState<List<*>>
                val episode = (third as MutableState<EpisodeItem?>).value
                // No selected episode clears the related list.
                if (episode == null) {
                    related.value = emptyList<Any?>()
                    return Unit
                }
                val viewModel = fourth as SeriesViewModel
                related.value = runCatching {
                    // No selected series yields an empty list instead of a lookup.
                    val series = viewModel.selectedSeries.value as SeriesItem?
                    if (series == null) {
                        emptyList()
                    } else {
                        viewModel.catalog.relatedEpisodes(series, episode)
                    }
                }.getOrNull() ?: emptyList<Any?>()
                Unit
            }
            17 -> {
                val onStarted = third as () -> Unit
                val resumeMode = fourth as State<ResumeMode>
                val viewModel = first as SeriesViewModel
                val episode = second as EpisodeItem
                // Same resume rules as the movie branch: ASK needs at least 10000, AUTO any
                // positive position, otherwise start from 0.
                val position = viewModel.resumePosition(episode)
                // Only ask once at least 10000 units of progress have been saved
                if (resumeMode.value == ResumeMode.ASK && position >= 10000L) {
                    (fifth as MutableState<Pair<EpisodeItem, Long>?>).value = Pair(episode, position)
                } else if (resumeMode.value == ResumeMode.AUTO && position > 0L) {
                    viewModel.startPlayback(episode, position)
                    onStarted()
                } else {
                    viewModel.startPlayback(episode, 0L)
                    onStarted()
                }
                Unit
            }
            18 -> {
                // Same viewport collection as the movie branch, but the probe is built with 1
                // instead of 0 and a series collector receives the changes.
                val grid = first as VodViewMode != VodViewMode.LIST
                snapshotFlow(ViewportProbe(grid, second as wx2, third as a03, fourth as g03, 1))
                    .distinctUntilChanged()
                    .collect(SeriesViewportCollector(fifth as SeriesViewModel, 0))
                Unit
            }
            19 -> {
                val viewModel = second as SeriesViewModel
                val series = third as SeriesItem
                val label = fourth as String
                val value = fifth as Int?
                runCatching { viewModel.userData.updateSeries(series, label, value) }
                val revision = viewModel.seriesRevision
                revision.value = revision.value + 1L
                Unit
            }
            20 -> {
                // The server and token come from the receiver, while the other fetch arguments
                // come from the slots.
                val credentials = receiver as Credentials
                val client = (second as GuideRepository).client
                // The client's result is returned unchanged; the trailing 20 here and the 8 in
                // kind 22 are passed as is.
                client.fetch(
                    credentials.server,
                    third as String,
                    credentials.token,
                    (fourth as Profile).id,
                    fifth as String,
                    20,
                )
            }
            21 -> {
                val producer = receiver as ProduceStateScope<Any?>
                // LOADING is published before the IO scan, so the producer shows it until the scan
                // result replaces it.
                producer.value = BrowseState.LOADING
                producer.value = withContext(
                    Dispatchers.IO,
                    FolderScan(third as BrowseMode, fourth as File, fifth as Set<String>, null),
                )
                Unit
            }
            22 -> {
                val credentials = receiver as Credentials
                val client = (second as DetailRepository).client
                client.fetch(
                    credentials.server,
                    third as String,
                    credentials.token,
                    (fourth as Profile).id,
                    fifth as String,
                    8,
                )
            }
            23 -> {
                val scope = receiver as CoroutineScope
                // The receiver scope is handed on inside eb1 together with the three slot values.
                zn0.m(second as tw4, eb1(scope, third as ey6, fourth as uk6, fifth as fz4, null))
                Unit
            }
            24 -> {
                val scope = receiver as CoroutineScope
                val task = second as BackgroundTask
                // The task runs on the IO dispatcher, and its result is cast to TaskOutcome.
                val outcome = withContext(Dispatchers.IO, TaskRun(task, null)) as TaskOutcome
                val deferred = third as CompletableDeferred<TaskOutcome>?
                deferred?.complete(outcome)
                // A notice is posted only while the scope is active and either no one awaits the
                // result or the task sets announce.
                if (scope.isActive && (third == null || task.announce)) {
                    // Each of the three outcome types carries its own message.
                    val message = when (outcome) {
                        is CompletedOutcome -> outcome.message
                        is FailedOutcome -> outcome.message
                        is CancelledOutcome -> outcome.message
                    }
                    val center = fourth as TaskCenter
                    val handle = fifth as TaskHandle
                    val title = (handle.info as TaskInfo).title
                    // tryEmit does not suspend; if the flow cannot accept the pair, it is not
                    // delivered.
                    center.notices.tryEmit(Pair(title, message))
                    // finish runs only inside this branch, so a task whose scope is no longer
                    // active, or an awaited task without announce, is not finished here.
                    center.finish(handle)
                }
                Unit
            }
            25 -> {
                val scope = receiver as wh5
                val converter = fourth as xh5
                val event = fifth as c95
                val state = third as a57
                // The first delta is computed and applied once before the loop, from the starting
                // event.
                var delta = converter.j(converter.f((event.l as y47).a))
                // Each delta passes through state.a's e, i, f and h calls around scope.a, with 1
                // as its second argument.
                state.a.h(state.a.f(scope.a(state.a.i(state.a.e(delta)), 1)))
                // The loop runs until the current y47 reports c as true, and each pass suspends to
                // get the next one.
                while (!(event.l as y47).c) {
                    event.l = coroutineScope(c64(1, null, state.f))
                    val current = event.l as y47
                    val tracker = state.e
                    (tracker.l as bi7).a(current.b, Float.fromBits((current.a shr 32).toInt()))
                    (tracker.m as bi7).a(current.b, Float.fromBits((current.a and 0xffffffffL).toInt()))
                    // When a57.h returns a further value, it is fed to the trackers too and merged
                    // into the current event before the delta is taken.
                    val next = a57.h(state.f)
                    if (next != null) {
                        val nextTracker = state.e
                        (nextTracker.l as bi7).a(next.b, Float.fromBits((next.a shr 32).toInt()))
                        (nextTracker.m as bi7).a(next.b, Float.fromBits((next.a and 0xffffffffL).toInt()))
                        event.l = (event.l as y47).a(next)
                    }
                    delta = converter.j(converter.f((event.l as y47).a))
                    state.a.h(state.a.f(scope.a(state.a.i(state.a.e(delta)), 1)))
                }
                Unit
            }
            else -> {
                val anchor = first as eh5
                val index = fourth as cl4
                val target = fifth as MutableState<FocusRequester?>
                // When the flag is true, index.h gets the anchor's g() value and second becomes
                // the target; when false, the current target is handed to t86.e0 with index.g()
                // and then cleared.
                if ((third as MutableState<Boolean>).value) {
                    index.h(anchor.a.g())
                    target.value = second as FocusRequester
                } else {
                    t86.e0(target.value, anchor, index.g())
                    target.value = null
                }
                Unit
            }
        }
    }
}
