/*
 * A suspendable two-argument block that applies one item change chosen by variant. Variants 0 and
 * 1 send actions.update an EntryUpdate for the item, built from the enabled flag and the entry
 * with mode 0 or 1. Variant 2 calls the repository's setAutoVaultSync with the currently selected
 * id, the item's media type, the entry's key and title, and the enabled flag. invoke runs a fresh
 * copy made by create, and invokeSuspend returns unit on completion or the suspension marker while
 * a call is pending.
 */
package unnamed

import tv.own.owntv.core.model.MediaType

class WorkSchedulerCoroutine(
    @JvmField val actions: ItemActions,
    @JvmField val item: MediaItem,
    @JvmField val enabled: Boolean,
    @JvmField val entry: EntryRef,
    completion: Resumable?,
    @JvmField val variant: Byte
) : SuspendBlock(2, completion), TwoArgFunction {
    /**
     * Set just before the suspending call, so the next invokeSuspend treats o as that call's
     * outcome.
     */
    @JvmField var started = false

    /**
     * The secondary constructor takes the entry before the enabled flag and fixes variant 2.
     */
    constructor(actions: ItemActions, item: MediaItem, entry: EntryRef, enabled: Boolean, completion: Resumable?) :
        this(actions, item, enabled, entry, completion, 2)

    override fun invoke(o: Any?, o1: Any?): Any? {
        val variant = this.variant
        val unit = UnitValue.INSTANCE
        val scope = o as TaskScope
        val completion = o1 as Resumable
        when (variant.toInt()) {
            0 -> return (create(completion, scope) as WorkSchedulerCoroutine).invokeSuspend(unit)
            1 -> return (create(completion, scope) as WorkSchedulerCoroutine).invokeSuspend(unit)
            else -> return (create(completion, scope) as WorkSchedulerCoroutine).invokeSuspend(unit)
        }
    }

    /**
     * Copies keep the variant: 0 and 1 map to themselves, and every other value goes through the
     * secondary constructor and becomes 2.
     */
    override fun create(an: Resumable, o: Any?): Resumable {
        when (variant.toInt()) {
            0 -> {
                val entry = this.entry
                return WorkSchedulerCoroutine(actions, item, this.enabled, entry, an, 0)
            }
            1 -> {
                val entry = this.entry
                return WorkSchedulerCoroutine(actions, item, this.enabled, entry, an, 1)
            }
            else -> {
                val entry = this.entry
                val enabled = this.enabled
                return WorkSchedulerCoroutine(actions, item, entry, enabled, an)
            }
        }
    }

    override fun invokeSuspend(o: Any?): Any? {
        val variant = this.variant
        val enabled = this.enabled
        var result: Any? = UnitValue.INSTANCE
        val entry = this.entry
        val item = this.item
        val actions = this.actions
        val suspended = SuspendState.COROUTINE_SUSPENDED
        when (variant.toInt()) {
            0 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        CoroutineUtils.throwOnFailure(o)
                    } else {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    CoroutineUtils.throwOnFailure(o)
                    // The same enabled flag and entry reach the update in both of the first two
                    // variants; only the mode, 0 here and 1 below, differs.
                    val update = EntryUpdate(enabled, entry, 0)
                    this.started = true
                    if (actions.update(item, update, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            1 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        CoroutineUtils.throwOnFailure(o)
                    } else {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    CoroutineUtils.throwOnFailure(o)
                    val update = EntryUpdate(enabled, entry, 1)
                    this.started = true
                    if (actions.update(item, update, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            else -> {
                val started = this.started
                if (started) {
                    if (started) {
                        CoroutineUtils.throwOnFailure(o)
                    } else {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    CoroutineUtils.throwOnFailure(o)
                    val repository = actions.repository
                    // The selection id is read when the block first runs, so it is the selection
                    // at that moment that is stored.
                    val id = (actions.selection.state.value as SelectionState).id
                    val mediaType: MediaType = item.mediaType
                    val key = entry.key
                    val title = entry.title
                    // started is set before setAutoVaultSync so that a resumption only checks the
                    // outcome.
                    this.started = true
                    if (repository.setAutoVaultSync(id, mediaType, key, title, this.enabled, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
        }
    }
}
