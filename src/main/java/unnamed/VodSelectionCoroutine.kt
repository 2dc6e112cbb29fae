/*
 * Scrolls a VOD list or grid back to a remembered item and requests focus on it. Each public
 * constructor fixes a variant and fills only the fields its routine uses. Each routine finds the
 * item's index, scrolls to it, waits briefly and then requests focus with a fallback target.
 * Scroll and focus calls are wrapped in runCatching so their failures do not propagate.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import tv.own.owntv.core.settings.SettingsRepository.VodViewMode

/**
 * Fields a variant does not use are null, and each routine unwraps only its own fields with !!.
 */
class VodSelectionCoroutine private constructor(
    private val variant: Byte,
    private val enabled: Boolean,
    private val listState: Callbacks,
    private val focusTarget: FocusHandle,
    private val fallbackFocus: FocusHandle?,
    private val primaryFocus: FocusHandle?,
    private val pendingFlag: MutableValueState<Boolean>?,
    private val selectedIdState: MutableValueState<Long?>?,
    private val contentState: ValueState<ContentUiModel>?,
    private val focusHolder: MutableValueState<FocusHandle>?,
    private val guide: GuideViewModel?,
    private val onDone: Action?,
    private val pagedItems: PlaybackGate?,
    private val viewMode: VodViewMode?,
    private val selectedSeries: ValueState<SeriesEntity?>?,
    private val gridState: GridController?
) {

    constructor(
        enabled: Boolean,
        focusTarget: FocusHandle,
        fallbackFocus: FocusHandle,
        pendingFlag: MutableValueState<Boolean>,
        selectedIdState: MutableValueState<Long?>,
        contentState: MutableValueState<ContentUiModel>,
        listState: Callbacks,
        focusHolder: MutableValueState<FocusHandle>
    ) : this(
        0, enabled, listState, focusTarget, fallbackFocus, null, pendingFlag, selectedIdState,
        contentState, focusHolder, null, null, null, null, null, null
    )

    constructor(
        enabled: Boolean,
        guide: GuideViewModel,
        focusTarget: FocusHandle,
        fallbackFocus: FocusHandle,
        onDone: Action,
        contentState: MutableValueState<ContentUiModel>,
        listState: Callbacks,
        focusHolder: MutableValueState<FocusHandle>
    ) : this(
        1, enabled, listState, focusTarget, fallbackFocus, null, null, null,
        contentState, focusHolder, guide, onDone, null, null, null, null
    )

    constructor(
        enabled: Boolean,
        pagedItems: PlaybackGate,
        viewMode: VodViewMode,
        onDone: Action,
        selectedSeries: ValueState<SeriesEntity?>,
        gridState: GridController,
        listState: Callbacks,
        primaryFocus: FocusHandle,
        focusTarget: FocusHandle
    ) : this(
        2, enabled, listState, focusTarget, null, primaryFocus, null, null,
        null, null, null, onDone, pagedItems, viewMode, selectedSeries, gridState
    )

    // Each variant scrolls to the remembered item and then restores focus.
    suspend operator fun invoke(scope: CoroutineScope) {
        // Variant 0 (first public constructor) runs run1, 1 runs run2, and any other value runs
        // run3.
        when (variant.toInt()) {
            0 -> run1()
            1 -> run2()
            else -> run3()
        }
    }

    private suspend fun run1() {
        val pendingFlag = pendingFlag!!
        val selectedIdState = selectedIdState!!
        val fallbackFocus = fallbackFocus!!
        // While enabled, this only arms pendingFlag. The restore happens on a later invoke once
        // enabled is false, and only once per arming, since the flag is cleared next.
        if (enabled) {
            pendingFlag.value = true
            return
        }
        if (!pendingFlag.value) return
        pendingFlag.value = false
        val selectedId = selectedIdState.value
        // For example, a selected id at list position 3 scrolls to 3 and targets focusTarget. A
        // null or missing id gives -1, so there is no scroll and fallbackFocus is used.
        val index = if (selectedId == null) -1 else contentState!!.value.list.indexOfFirst { it.id == selectedId }
        val target = if (index >= 0) focusTarget else fallbackFocus
        if (index >= 0) runCatching { listState.scrollTo(index, 0) }
        // focusHolder takes the target before the wait and keeps it even if the request below
        // fails and fallbackFocus is tried instead.
        focusHolder!!.value = target
        delay(80)
        if (runCatching { FocusHandle.request(target) }.isFailure) {
            runCatching { FocusHandle.request(fallbackFocus) }
        }
        selectedIdState.value = null
    }

    private suspend fun run2() {
        val contentState = contentState!!
        // Nothing happens while disabled, while loading or with an empty list, and onDone is not
        // called in those cases.
        if (!enabled || contentState.value.isLoading || contentState.value.list.isEmpty()) return
        val lastId = guide!!.lastMovieId
        val index = if (lastId == null) -1 else contentState.value.list.indexOfFirst { it.id == lastId }
        val target = if (index < 0) fallbackFocus!! else focusTarget
        if (index >= 0) runCatching { listState.scrollTo(index, 0) }
        focusHolder!!.value = target
        delay(80)
        runCatching { FocusHandle.request(target) }
        onDone!!.run()
    }

    private suspend fun run3() {
        val pagedItems = pagedItems!!
        val onDone = onDone!!
        // An empty paged list skips both focus and onDone.
        if (!enabled || pagedItems.itemCount() <= 0) return
        val selected = selectedSeries!!.value
        val index = if (selected == null) -1 else {
            pagedItems.snapshot().items.indexOfFirst { (it as SeriesEntity).id == selected.id }
        }
        // No selection, or a selection outside the loaded snapshot, focuses focusTarget without
        // scrolling.
        if (index < 0) {
            runCatching { FocusHandle.request(focusTarget) }
            onDone.run()
            return
        }
        runCatching {
            // Grid mode scrolls through GridController by item index; any other mode uses the list
            // with offset 0.
            if (viewMode == VodViewMode.GRID) GridController.scrollTo(gridState!!, index)
            else listState.scrollTo(index, 0)
        }
        delay(60)
        // primaryFocus gets two tries, the second one after a frame. If both fail, focusTarget is
        // requested instead.
        if (runCatching { FocusHandle.request(primaryFocus!!) }.isFailure) {
            // Wait for the next frame before trying again.
            FrameClocks.of(coroutineContext).awaitFrame(FrameCallback(6.toByte()))
            if (runCatching { FocusHandle.request(primaryFocus!!) }.isFailure) {
                runCatching { FocusHandle.request(focusTarget) }
            }
        }
        onDone.run()
    }

    /**
     * Delegates to kotlinx.coroutines.delay, so each wait suspends and is cancelled along with the
     * calling coroutine.
     */
    private suspend fun delay(ms: Long) = kotlinx.coroutines.delay(ms)

}
