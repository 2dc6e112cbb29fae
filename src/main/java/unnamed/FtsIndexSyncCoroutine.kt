/*
 * Hand-driven suspend lambda with two behaviours selected by kind. Kind 0 runs against a
 * SqlTransactor: it reads a table's indexes from sqlite_master, adds each index's SQL to a
 * caller-supplied list and drops the index. If a content table name was given, it then looks up
 * that table's Room FTS after-insert sync trigger, stores the row in a ResultHolder and drops the
 * trigger when it exists. Kind 1 locks the channel model's mutex, finds the source and target
 * channels, sets the selection to the target, reorders with Reorder.move and saves the new id
 * order. invoke calls create to get a fresh instance bound to the completion and then runStep;
 * stage and the loosely typed fields hold locals across suspension points.
 */
package unnamed

import java.io.Serializable
import java.util.ArrayList

import tv.own.owntv.core.customize.MoveKind
import tv.own.owntv.core.model.MediaType

/**
 * Kind 0 drops the indexes of a table and its FTS content sync trigger, collecting the index SQL.
 * Kind 1 moves a channel in the list under the model's lock and saves the new order.
 */
class FtsIndexSyncCoroutine : SuspendBlockBase, TwoArgFunction {
    /**
     * Kind 0 keeps the trigger name here across stage 3; kind 1 keeps the target id across stage
     * 1.
     */
    var pendingName: String? = null
    /**
     * State number for runStep: kind 0 uses 0 to 4, kind 1 uses 0 to 2.
     */
    var stage: Byte = 0
    /**
     * Kind 0 keeps the collected index list here during stage 1; kind 1 keeps the held mutex
     * during stages 1 and 2.
     */
    var held: Any? = null
    /**
     * Kind 0 keeps the index SQL list here in stage 2 and the result holder in stage 3; kind 1
     * keeps the move kind in stage 1.
     */
    var pending: Any? = null
    val kind: Byte
    /**
     * Kind 0: the table whose indexes are read; kind 1: the source id saved across stage 1.
     */
    var primaryName: String? = null
    /**
     * Kind 0: the content table used to build the trigger name; kind 1: the target channel id.
     */
    val secondaryName: String?
    val argument: Serializable?
    var target: Any? = null
    /**
     * Kind 0: the SqlTransactor passed to invoke; kind 1: the ChannelOrderModel.
     */
    var receiver: Any? = null
    /**
     * Kind 0: the index iterator kept across stage 2; kind 1: the MoveKind.
     */
    var cursor: Any? = null

    /**
     * The caller owns holder and indexSql and this coroutine fills them: indexSql gets the SQL of
     * each index row read, and holder gets the trigger lookup row.
     */
    constructor(tableName: String?, contentTable: String?, holder: ResultHolder, indexSql: ArrayList<Any?>, completion: Resumable) : super(2, completion) {
        kind = 0
        primaryName = tableName
        secondaryName = contentTable
        argument = holder
        target = indexSql
    }

    constructor(model: ChannelOrderModel, targetId: String?, moveKind: MoveKind?, sourceId: String?, completion: Resumable) : super(2, completion) {
        kind = 1
        receiver = model
        secondaryName = targetId
        cursor = moveKind
        argument = sourceId
    }

    /**
     * Starts a fresh copy bound to the completion, with Unit as the first result; the first
     * argument becomes the receiver for kind 0 and is unused for kind 1.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        val mode = kind
        val done = UnitValue.value
        when (mode.toInt()) {
            0 -> {
                val transactor = first as SqlTransactor?
                return (create(second as Resumable, transactor) as FtsIndexSyncCoroutine).runStep(done)
            }
            else -> {
                val scope = first as ScopeHandle?
                return (create(second as Resumable, scope) as FtsIndexSyncCoroutine).runStep(done)
            }
        }
    }

    /**
     * Builds a new instance at stage 0 from the captured arguments; kind 0 stores value as the
     * transactor in receiver, and kind 1 ignores value.
     */
    override fun create(completion: Resumable, value: Any?): Resumable {
        val mode = kind
        val extra = argument
        when (mode.toInt()) {
            0 -> {
                val tableName = primaryName
                val holder = extra as ResultHolder
                val indexSql = target as ArrayList<Any?>
                val copy = FtsIndexSyncCoroutine(tableName, secondaryName, holder, indexSql, completion)
                copy.receiver = value
                return copy
            }
            else -> {
                val model = receiver as ChannelOrderModel
                val moveKind = cursor as MoveKind?
                val sourceId = extra as String?
                return FtsIndexSyncCoroutine(model, secondaryName, moveKind, sourceId, completion)
            }
        }
    }

    override fun runStep(result: Any?): Any? {
        val mode = kind
        var done: Any? = UnitValue.value
        val extra = argument
        var targetId = secondaryName
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        when (mode.toInt()) {
            0 -> {
                val holder = extra as ResultHolder
                val connection: SqlConnection = receiver as SqlTransactor
                val state = stage
                var triggerName: String? = null
                var row: Any? = null
                lateinit var rowHolder: ResultHolder
                run fetched@{
                    val iterator: Iterator<*>
                    val indexSql: MutableList<Any?>
                    // Resume dispatch: 1 follows the index query, 2 an index drop, 3 the trigger
                    // lookup, 4 the trigger drop.
                    if (state.toInt() != 0) {
                        if (state.toInt() != 1) {
                            if (state.toInt() != 2) {
                                if (state.toInt() != 3) {
                                    if (state.toInt() == 4) {
                                        // In stage 4 the trigger drop has finished, so nothing is
                                        // left to do.
                                        ResultChecks.throwOnFailure(result)
                                        return done
                                    }
                                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                                    return null
                                }
                                // In stage 3 the trigger lookup has resumed, and its row arrives
                                // as result.
                                rowHolder = pending as ResultHolder
                                triggerName = pendingName
                                ResultChecks.throwOnFailure(result)
                                row = result
                                return@fetched
                            }
                            // In stage 2 an index drop has finished; the loop continues with the
                            // saved iterator and list.
                            iterator = cursor as Iterator<*>
                            indexSql = pending as MutableList<Any?>
                            ResultChecks.throwOnFailure(result)
                        } else {
                            // In stage 1 the index query has finished filling indexes.
                            val indexes = held as ArrayList<*>
                            ResultChecks.throwOnFailure(result)
                            indexSql = target as ArrayList<Any?>
                            iterator = indexes.iterator()
                        }
                    } else {
                        ResultChecks.throwOnFailure(result)
                        val indexes = ArrayList<Any?>()
                        // The WHERE clause skips indexes whose sql is NULL, which SQLite uses for
                        // automatically created indexes.
                        val sql = Texts.concat("SELECT name, sql FROM sqlite_master WHERE type='index' AND tbl_name='",
                                primaryName, "' AND sql IS NOT NULL")
                        // RowReader fills indexes with NamePair entries of name and SQL, which is
                        // how the loop below reads them.
                        val reader = RowReader(indexes, 3.toByte())
                        // Every field that a later stage reads is stored before the call that may
                        // suspend.
                        receiver = connection
                        held = indexes
                        stage = 1
                        if (connection.prepare(sql, reader, this) === suspended) {
                            return suspended
                        }
                        indexSql = target as ArrayList<Any?>
                        iterator = indexes.iterator()
                    }
                    while (iterator.hasNext()) {
                        val entry = iterator.next() as NamePair
                        val indexName = entry.first as String?
                        indexSql.add(entry.second as String?)
                        // Backticks quote the index name, and IF EXISTS keeps the drop from
                        // failing when the index is already gone.
                        val sql = "DROP INDEX IF EXISTS `$indexName`"
                        receiver = connection
                        held = null
                        pendingName = null
                        // Saving the list and the iterator lets stage 2 resume the loop at the
                        // next index.
                        pending = indexSql
                        cursor = iterator
                        stage = 2
                        if (SqlExec.execute(connection, sql, this) === suspended) {
                            return suspended
                        }
                    }
                    // The trigger name comes from the content table; e.g. 'docs' gives
                    // room_fts_content_sync_docs_AFTER_INSERT, and with no content table the
                    // coroutine ends after the indexes.
                    if (targetId != null) {
                        triggerName = Texts.concat("room_fts_content_sync_", targetId, "_AFTER_INSERT")
                    } else {
                        triggerName = null
                    }
                    if (triggerName == null) {
                        return done
                    }
                    val sql = Texts.concat("SELECT sql FROM sqlite_master WHERE type='trigger' AND name='", triggerName, "'")
                    // The lookup result ends up in holder.value below.
                    val reader = ColumnReader(20.toByte())
                    receiver = connection
                    held = null
                    pendingName = triggerName
                    pending = holder
                    cursor = null
                    stage = 3
                    // The lookup result becomes row; after the block it is stored through
                    // rowHolder, which is the same holder.
                    row = connection.prepare(sql, reader, this)
                    if (row === suspended) {
                        return suspended
                    }
                    rowHolder = holder
                }
                rowHolder.value = row
                // A null value means the lookup found no trigger, so there is nothing to drop.
                if (holder.value == null) {
                    return done
                }
                val sql = Texts.concat("DROP TRIGGER IF EXISTS `", triggerName, "`")
                // The fields are cleared because stage 4 only checks the result.
                receiver = null
                held = null
                pendingName = null
                pending = null
                stage = 4
                if (SqlExec.execute(connection, sql, this) !== suspended) {
                    return done
                }
                done = suspended
                return done
            }
            else -> {
                val state = stage
                val lock: ExclusiveLock
                run finished@{
                    val sourceId: String?
                    val moveKind: MoveKind?
                    val model: ChannelOrderModel
                    // Resume dispatch: 1 follows a suspended mutex lock, 2 follows a suspended
                    // save.
                    if (state.toInt() != 0) {
                        if (state.toInt() != 1) {
                            if (state.toInt() == 2) {
                                // In stage 2 the save has finished; the mutex is unlocked after
                                // this block, or here if the save failed.
                                lock = held as ExclusiveLock
                                try {
                                    ResultChecks.throwOnFailure(result)
                                    return@finished
                                } catch (e: Throwable) {
                                    lock.unlock(null)
                                    throw e
                                }
                            }
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        // In stage 1 the mutex was granted after suspending; the locals are
                        // restored from the fields.
                        sourceId = primaryName
                        moveKind = pending as MoveKind?
                        targetId = pendingName
                        model = target as ChannelOrderModel
                        lock = held as ExclusiveLock
                        ResultChecks.throwOnFailure(result)
                    } else {
                        ResultChecks.throwOnFailure(result)
                        model = receiver as ChannelOrderModel
                        // All reading and reordering below happen while this mutex is held.
                        val mutex = model.mutex
                        moveKind = cursor as MoveKind?
                        sourceId = extra as String?
                        held = mutex
                        target = model
                        pendingName = targetId
                        pending = moveKind
                        primaryName = sourceId
                        stage = 1
                        if (mutex.lock(this) === suspended) {
                            return suspended
                        }
                        lock = mutex
                    }
                    var saved: Any? = null
                    try {
                        // Both searches use this one list value, so the indexes they find refer to
                        // the same list that is reordered.
                        val items = model.itemList.flow.value as List<*>
                        val iterator = items.iterator()
                        var position = 0
                        var sourceIndex = 0
                        var targetIndex = -1
                        // Linear search for the source position, ending at -1 when no id matches;
                        // e.g. ids [a, b, c] with source c give 2.
                        while (true) {
                            val hasNext = iterator.hasNext()
                            targetIndex = -1
                            if (!hasNext) {
                                sourceIndex = -1
                                break
                            }
                            if (Equality.equal((iterator.next() as ChannelItem).id, sourceId)) {
                                break
                            }
                            sourceIndex++
                        }
                        // Separate search for the target position, which stays -1 when the target
                        // id is absent.
                        val targetIterator = items.iterator()
                        var index = 0
                        while (targetIterator.hasNext()) {
                            if (Equality.equal((targetIterator.next() as ChannelItem).id, targetId)) {
                                targetIndex = index
                                break
                            }
                            index++
                        }
                        // If either channel is missing, the coroutine unlocks and returns without
                        // changes.
                        if (sourceIndex < 0 || targetIndex < 0) {
                            return@finished
                        }
                        val selection = model.selection
                        val cell = selection.cell as StateCell
                        // The selection moves to the target id before the reorder, even when
                        // Reorder.move then returns null.
                        cell.update(null, targetId)
                        // The lower index is always passed first whatever the move direction; e.g.
                        // source 4 and target 1 pass 1 and 4.
                        val reordered = Reorder.move(items, Math.min(sourceIndex, targetIndex), Math.max(sourceIndex, targetIndex), moveKind)
                        // A null reorder means there is nothing to save.
                        if (reordered == null) {
                            return@finished
                        }
                        val store = model.store
                        val categoryId = (model.category.flow.value as CategoryInfo).id
                        val mediaType = model.mediaType.value as MediaType?
                        val ids = ArrayList<Any?>(Sizes.sizeOrDefault(reordered, 10))
                        val size = reordered.size
                        // Collects the ids in their new order for saving.
                        while (position < size) {
                            val item = reordered[position]
                            position++
                            ids.add((item as ChannelItem).id)
                        }
                        // Only the lock is needed after stage 2, so the other fields are cleared.
                        held = lock
                        target = null
                        pendingName = null
                        pending = null
                        primaryName = null
                        stage = 2
                        // Saves the order under the current category id and media type.
                        saved = store.saveOrder(categoryId, mediaType, ids, this)
                    } catch (e: Throwable) {
                        // Any failure while the mutex is held unlocks it before rethrowing.
                        lock.unlock(null)
                        throw e
                    }
                    if (saved === suspended) {
                        return suspended
                    }
                }
                // Reached after a completed save, a missing channel or a null reorder; each of
                // these unlocks here.
                lock.unlock(null)
                return done
            }
        }
    }
}
