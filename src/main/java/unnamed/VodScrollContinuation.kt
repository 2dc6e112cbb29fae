/*
 * Scrolls a VOD list or grid to the currently selected item, waits briefly, then requests focus
 * and runs onDone. The body is a label state machine: 0 finds the item's index and starts the
 * scroll, 1 and 2 resume after a list or grid scroll, and 3 resumes after the 60 ms delay. It ends
 * early without running onDone when disabled or when the list is empty, and ends early after
 * running onDone when the selected item is not found. Failed scrolls and a failed focus request
 * are swallowed, so the delay, the focus and onDone still follow.
 */
package unnamed

import tv.own.owntv.core.settings.SettingsRepository.VodViewMode

class VodScrollContinuation(
    @JvmField val enabled: Boolean,
    @JvmField val listState: VodListState?,
    @JvmField val viewMode: VodViewMode?,
    @JvmField val onDone: Action?,
    @JvmField val selectedItem: ValueState?,
    @JvmField val listScroll: ListScrollState?,
    @JvmField val gridScroll: GridScrollState?,
    @JvmField val focus: FocusTarget?,
    completion: CoroutineContinuation?
) : CoroutineLambda(2, completion), Lambda2 {
    /**
     * Found item index, kept across the scroll suspension so it can be restored on resume.
     */
    @JvmField var index: Int = 0
    @JvmField var label: Byte = 0
    /**
     * Set by create from the invoke argument and written back before each suspension.
     */
    @JvmField var scope: Any? = null

    override fun invoke(value: Any?, completion: Any?): Any? {
        val scope = value as TaskScope?
        return (create(completion as CoroutineContinuation?, scope) as VodScrollContinuation).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun create(completion: CoroutineContinuation?, value: Any?): CoroutineContinuation {
        val gridScroll = this.gridScroll
        val focus = this.focus
        // Every captured field is copied to the new instance, so each run works on the same states
        // and callbacks.
        val task = VodScrollContinuation(enabled, listState, viewMode, onDone, selectedItem, listScroll, gridScroll, focus, completion)
        task.scope = value
        return task
    }

    override fun invokeSuspend(result: Any?): Any? {
        val scope = this.scope as TaskScope?
        val step = label.toInt()
        val unit = UnitValue.INSTANCE
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        run scrolled@{
            var index: Int
            if (step != 0) {
                // Labels 1 and 2 resume the same way, because list and grid scrolls continue with
                // the same delay.
                if (step != 1 && step != 2) {
                    if (step == 3) {
                        CoroutineUtils.throwOnFailure(result)
                        return@scrolled
                    }
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                index = this.index
                try {
                    CoroutineUtils.throwOnFailure(result)
                } catch (e: Throwable) {
                    // a failed scroll is ignored; the delay and focus still follow
                }
            } else {
                CoroutineUtils.throwOnFailure(result)
                if (!enabled) {
                    return unit
                }
                val listState = this.listState!!
                // An empty list returns without scrolling and without running onDone.
                if (listState.itemCount() == 0) {
                    return unit
                }
                // A null selection leaves index at -1, which leads to the not-found path below.
                val selected = selectedItem!!.value as VodItem?
                index = -1
                if (selected != null) {
                    val items = listState.content().items
                    val size = items.size
                    // Counts items until an id matches; with ids 7, 9 and 12 and a selected id of
                    // 9, index becomes 1.
                    var position = 0
                    var i = 0
                    while (i < size) {
                        val item = items[i]
                        i++
                        if ((item as VodItem).id == selected.id) {
                            index = position
                            break
                        }
                        position++
                    }
                }
                // When no item matches, onDone still runs, but no scroll or focus request happens.
                if (index < 0) {
                    onDone!!.run()
                    return unit
                }
                // Any mode other than LIST, null included, scrolls the grid.
                if (viewMode == VodViewMode.LIST) {
                    val listScroll = this.listScroll!!
                    try {
                        this.scope = scope
                        this.index = index
                        label = 1
                        // Scrolls to the item with a zero extra offset.
                        if (listScroll.scrollToItem(index, 0, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        // a failed scroll is ignored; the delay and focus still follow
                    }
                } else {
                    val gridScroll = this.gridScroll
                    try {
                        this.scope = scope
                        this.index = index
                        label = 2
                        if (GridScrollState.scrollTo(gridScroll, index, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        // a failed scroll is ignored; the delay and focus still follow
                    }
                }
            }
            // Stored again because the resume path for labels 1 and 2 also comes through here
            // before the delay.
            this.scope = scope
            this.index = index
            label = 3
            // The 60 ms delay comes after the scroll and before the focus request below.
            if (Delays.delay(60L, this) === suspended) {
                return suspended
            }
        }
        val focus = this.focus
        try {
            // A failure to take focus is ignored so that onDone still runs.
            FocusTarget.request(focus)
        } catch (e: Throwable) {
        }
        onDone!!.run()
        return unit
    }
}
