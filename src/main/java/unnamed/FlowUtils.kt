/*
 * Gathers unrelated helpers: a permission check, resource closing, Compose-style remembered state,
 * comparison and index arithmetic, database-name checks, hex and option-string building, 4x4
 * matrix products, forwarding a channel into a collector, and title, path, root and slot-table
 * operations. Most functions stand alone and share no state. matrixDot4 supplies every entry that
 * multiplyMatrices writes. resolveTitle and buildCacheKey branch on the same three WatchNextItem
 * subtypes, and both send any other subtype to Logger2.noWhenBranchMatched. moveSlotGroups is the
 * largest part: it changes two SlotEditor gap buffers in a fixed order of copy, renumber, anchor
 * transfer and source removal.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.TypedArray
import android.graphics.Paint
import android.media.MediaDrm
import android.media.MediaMetadataRetriever
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.view.ViewParent
import java.util.ArrayList
import java.util.Collections
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit

object FlowUtils {
    /**
     * Returns one of the PackageManager grant constants, so callers can compare it to
     * PERMISSION_GRANTED as they would for any other permission.
     */
    fun checkPostNotificationPermission(context: Context, permission: String): Int {
        // The special path runs only when both conditions hold, that is, the device is below API
        // 33 and the request is exactly the POST_NOTIFICATIONS string.
        return if (Build.VERSION.SDK_INT < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)) {
            // Before API 33 this permission does not exist, so the notification setting decides
            if (NotificationHelper2.create(context).notificationsEnabled()) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        } else {
            // Every other permission, and every permission on API 33 and later, is checked for
            // this process's own pid and uid.
            context.checkPermission(
                permission,
                android.os.Process.myPid(),
                android.os.Process.myUid()
            )
        }
    }

    /**
     * A null resource is ignored. When an earlier error is given, a failure while closing is
     * attached to that error as suppressed, so the earlier error stays the one reported. With no
     * earlier error, exceptions from closing propagate.
     */
    fun closeQuietly(r: AutoCloseable?, error: Throwable?) {
        if (r == null) return
        
        if (error != null) {
            try {
                Closer2.closeQuietly(r)
            } catch (closerError: Throwable) {
                ThrowableRethrower.addSuppressed(error, closerError)
            }
        } else {
            when (r) {
                is AutoCloseable -> {
                    r.close()
                }
                is ExecutorService -> {
                    // The shared common pool is never shut down, and an executor that has already
                    // terminated is left alone.
                    if (r !== ForkJoinPool.commonPool() && !r.isTerminated) {
                        r.shutdown()
                        var interrupted = false
                        var terminated = false
                        while (!terminated) {
                            try {
                                // Waits in one-day slices and keeps looping until termination is
                                // confirmed.
                                terminated = r.awaitTermination(1, TimeUnit.DAYS)
                            } catch (interruptionError: InterruptedException) {
                                // Only the first interrupt escalates to shutdownNow. Later
                                // interrupts are absorbed, and the loop keeps waiting for
                                // termination.
                                if (!interrupted) {
                                    r.shutdownNow()
                                    interrupted = true
                                }
                            }
                        }
                        // The interrupt swallowed during the wait is restored, so the caller can
                        // still see it.
                        if (interrupted) {
                            Thread.currentThread().interrupt()
                        }
                    }
                }
                is TypedArray -> {
                    r.recycle()
                }
                is MediaMetadataRetriever -> {
                    r.release()
                }
                is MediaDrm -> {
                    r.release()
                }
                else -> {
                    Preconditions2.failIllegalArgument()
                }
            }
        }
    }

    /**
     * Reads two remembered slots in turn: first a boolean state created once, then the effect
     * block. The casts show that the two reads return different slots, so the order of the
     * rememberedValue calls must stay fixed. The state object is returned so the caller can
     * observe the trigger.
     */
    fun rememberEffectState(effect: EffectSource, composer: ComposeRecorder, changed: Int): ObservableState {
        var remembered = composer.rememberedValue()
        val empty = ComposerConstants.EMPTY
        if (remembered === empty) {
            remembered = StateFactory.mutableStateOf(false)
            composer.updateRememberedValue(remembered)
        }
        val trigger = remembered as ObservableState
        // && binds tighter than ||. For changed=0, (0 xor 6)=6 > 4, so composer.changed(effect)
        // decides. For changed=4, (4 xor 6)=2 fails the first test, but (4 and 6)==4 makes the
        // block invalid. For changed=2 or 6 neither test passes, and composer.changed is not
        // called.
        val invalid = ((changed and 0xe) xor 6) > 4 && composer.changed(effect) || (changed and 6) == 4
        var block = composer.rememberedValue()
        // The block is rebuilt when the effect is invalid or when the slot is still empty on first
        // composition. Otherwise the earlier block is reused.
        if (invalid || block === empty) {
            block = TriggerEffect(effect, trigger, null, 0.toByte())
            composer.updateRememberedValue(block)
        }
        // The launch runs on every call, with whichever block is current.
        EffectRunner.launch(block as SuspendBlock, composer, effect)
        return trigger
    }

    /**
     * Needs at least one action. An empty spec is passed to Logger2.illegalArgument with the
     * requirement message, and the function then returns null.
     */
    fun allOf(vararg spec: Action): CompositeComparator? {
        return if (spec.isNotEmpty()) {
            CompositeComparator(spec)
        } else {
            Logger2.illegalArgument("Failed requirement.")
            null
        }
    }

    /**
     * Nulls sort before any value, and two nulls compare equal. Non-null values use their natural
     * order.
     */
    fun compareNullable(a: Comparable<Any>?, b: Comparable<Any>?): Int {
        return when {
            a == null && b == null -> 0
            a == null -> -1
            b == null -> 1
            else -> a.compareTo(b)
        }
    }

    /**
     * Returns -1 when count equals paramMax. Example: param=10, paramInc=2, valueInc=3, count=5
     * gives 2*3+10=16 plus 3*1=3, so 19. With count=1 both factors are 0, so the result is param
     * rounded. With count=0 the second factor is -1, so the result is param-valueInc.
     */
    fun computeIndex(param: Float, paramInc: Float, valueInc: Float, count: Int, paramMax: Int): Int {
        return if (count == paramMax) {
            -1
        } else {
            val paramIncrement = paramInc * kotlin.math.max(count - 2, 0) + param
            val valueIncrement = valueInc * kotlin.math.min(count - 1, 1)
            CommonUtils.roundToInt(paramIncrement + valueIncrement)
        }
    }

    /**
     * Each call returns a new MutableHashedSet.
     */
    fun createDefaultEmpty(): MutableHashedSet {
        val metadata = HashConstants.EMPTY_METADATA
        return MutableHashedSet()
    }

    /**
     * Each call returns a new ContentState holding Unit with the default alignment.
     */
    fun createDefaultState(): ObservableState {
        return ContentState(Unit, Alignment3.DEFAULT)
    }

    /**
     * The true flag is passed through to ListenerFlow unchanged.
     */
    fun wrapInFlow(state: ContentChangeListener): ListenerFlow {
        return ListenerFlow(state, true)
    }

    /**
     * A view is not its own descendant. Ancestors are compared by identity while the parent chain
     * is walked up to the root.
     */
    fun isDescendantOf(ancestor: View, descendant: View): Boolean {
        if (descendant == ancestor) return false
        
        var parent: ViewParent? = descendant.parent
        while (parent != null) {
            if (parent === ancestor) return true
            parent = parent.parent
        }
        return false
    }

    /**
     * A blank name or the reserved ":memory:" name is reported through Logger2.illegalArgument and
     * yields null. Any other name produces a builder.
     */
    fun databaseBuilder(context: Context, klass: Class<*>, name: String): DatabaseBuilder? {
        return when {
            StringUtils.isBlank(name) -> {
                Logger2.illegalArgument("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder")
                null
            }
            name == ":memory:" -> {
                Logger2.illegalArgument("Cannot build a database with the special name ':memory:'. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder")
                null
            }
            else -> DatabaseBuilder(context, klass, name)
        }
    }

    /**
     * Lowercase digits indexed by nibble value, so index 10 gives 'a'.
     */
    val HEX_DIGITS = "0123456789abcdef".toCharArray()

    /**
     * Inverse of HEX_DIGITS that also accepts uppercase. For example, 'C' gives 12 and '7' gives
     * 7.
     */
    fun hexDigitValue(c: Char): Int {
        return when (c) {
            in '0'..'9' -> c - '0'
            in 'a'..'f' -> c - 'a' + 10
            in 'A'..'F' -> c - 'A' + 10
            else -> throw IllegalArgumentException("Unexpected hex digit: $c")
        }
    }

    /**
     * With both flags true the result is
     * "fflags=+nobuffer+genpts+discardcorrupt,seekable=1,err_detect=ignore_err". With only
     * bypassStreamCaching it is "fflags=+discardcorrupt+genpts,err_detect=ignore_err". With both
     * false no option is added to the list.
     */
    fun buildFflagsOption(useBmff: Boolean, bypassStreamCaching: Boolean): String {
        val base = when {
            useBmff && bypassStreamCaching -> "+nobuffer+genpts+discardcorrupt"
            useBmff -> "+nobuffer+genpts"
            bypassStreamCaching -> "+discardcorrupt+genpts"
            else -> ""
        }
        val options = ComposeUtilsKt.newListBuilder()
        if (base.isNotEmpty()) options.add("fflags=$base")
        if (useBmff) options.add("seekable=1")
        if (bypassStreamCaching) options.add("err_detect=ignore_err")
        return ListUtils.joinToString(ComposeUtilsKt.build(options), ",", null, null, null, 62)
    }

    // Dot product of row i of a and column j of b, both 4x4 matrices
    fun matrixDot4(
        i: Int,
        j: Int,
        a: FloatArray,
        b: FloatArray
    ): Float = a[i * 4] * b[j] + a[i * 4 + 1] * b[4 + j] +
        a[i * 4 + 2] * b[8 + j] + a[i * 4 + 3] * b[12 + j]

    /**
     * A FailedCollector rethrows its stored error before the channel is touched.
     */
    suspend fun consumeEach(
        flow: ValueCollector,
        channel: ValueChannel,
        consumed: Boolean
    ) {
        if (flow is FailedCollector) {
            throw flow.error
        }
        var completionCause: CancellationException? = null
        try {
            // Every element is forwarded in order until the iterator reports no more elements.
            val iterator = channel.iterator()
            while (iterator.hasNext()) {
                flow.emit(iterator.next())
            }
        } catch (e: Throwable) {
            // The channel is cancelled with the failure, wrapped unless it already is a cancellation
            completionCause = e as? CancellationException
            if (completionCause == null) {
                completionCause = CancellationException("Channel was consumed, consumer had failed")
                completionCause.initCause(e)
            }
            // The caller receives the original exception, not the wrapped cause.
            throw e
        } finally {
            // Runs on success too, with a null cause. When consumed is false the channel is never
            // cancelled here, whatever happened.
            if (consumed) channel.cancel(completionCause)
        }
    }

    /**
     * Movies and episodes prefer the title from keys, then a non-blank display title, then a
     * non-blank plain title. A title coming from keys is used even if it is blank. Live items
     * ignore keys and use only the channel title.
     */
    fun resolveTitle(item: WatchNextItem, keys: TitleSource?): String? {
        return when (item) {
            is WatchNextMovie -> {
                var result = keys?.title()
                
                if (result == null) {
                    result = item.movie().displayTitle()?.takeIf { !StringUtils.isBlank(it) }
                }
                
                if (result == null) {
                    result = item.movie().title()?.takeIf { !StringUtils.isBlank(it) }
                }
                
                result
            }
            is WatchNextEpisode -> {
                var result = keys?.title()
                
                if (result == null) {
                    result = item.episode().displayTitle?.takeIf { !StringUtils.isBlank(it) }
                }
                
                if (result == null) {
                    result = item.episode().title?.takeIf { !StringUtils.isBlank(it) }
                }
                
                result
            }
            is WatchNextLive -> {
                item.channel().title?.takeIf { !StringUtils.isBlank(it) }
            }
            else -> {
                // Any other subtype is reported and yields null.
                Logger2.noWhenBranchMatched()
                null
            }
        }
    }

    val DEFAULT_MODIFIER = NoOwnerHandle("NO_OWNER", 3.toByte())
    val DEFAULT_SPEC_C = PreferenceKey("migrated_v1")

    val defaultShape = ContentScope(-1759434350, false, ContentLambda(3.toByte()))
    val bodyTextStyle = PreferenceKey("sources")
    val titleTextStyle = PreferenceKey("next_id")

    // Walks from fromIndex towards toIndex, always taking the farthest reachable step
    fun findPath(registry: PathRegistry, fromIndex: Int, toIndex: Int): List<Any>? {
        // Equal indices give an empty path, not null, so null only ever means that no path was
        // found.
        if (fromIndex == toIndex) return emptyList()
        val increasing = toIndex > fromIndex
        val result = ArrayList<Any>()
        var curr = fromIndex
        while (if (increasing) curr < toIndex else curr > toIndex) {
            val entries = registry.entries
            // Going up, keys are scanned from largest to smallest, so the first accepted key is
            // the farthest one in (curr, toIndex]. Going down, keys are scanned from smallest to
            // largest, so the first accepted key is the farthest one in [toIndex, curr). Example:
            // curr=0, toIndex=5, keys {1,3,7}: key 7 is skipped, key 3 is taken, and curr becomes
            // 3.
            val steps = if (increasing) {
                val map = entries[curr]
                if (map != null) Pair(map, map.descendingKeySet()) else null
            } else {
                val map = entries[curr]
                if (map != null) Pair(map, map.keys) else null
            }
            // An index with no entry ends the search with null, and the partial result is dropped.
            if (steps == null) return null
            val targets = steps.first
            var found = false
            for (ik in steps.second) {
                if (if (increasing) (curr + 1 > ik || ik > toIndex) else (toIndex > ik || ik >= curr)) continue
                val value = targets[ik]!!
                result.add(value)
                found = true
                curr = ik
                break
            }
            // No key moves closer to the target without passing it, so there is no path.
            if (!found) return null
        }
        return result
    }

    // Follows the parent chain to its end, then the linked chain of the last node
    fun findRoot(node: HierarchyNode): HierarchyNode {
        var current = node
        var parent = current.parent()
        while (parent != null) {
            current = parent
            parent = current.parent()
        }
        // A top node that is not a LinkedHierarchyNode is the root itself.
        var linked = current as? LinkedHierarchyNode ?: return current
        var next = linked.next
        while (next != null) {
            linked = next
            next = linked.next
        }
        return linked
    }

    /**
     * Looks up the platform method by reflection. A missing class or method, a null result, any
     * element that is not an IntArray, or any thrown error all give an empty set.
     */
    fun loadEmojiConsistencySet(): Set<Any> {
        return try {
            val method = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet")
            val result = method.invoke(null)
            if (result == null) {
                Collections.emptySet()
            } else {
                val set = result as Set<*>
                val any = set.any { it !is IntArray }
                if (any) Collections.emptySet() else result as Set<Any>
            }
        } catch (throwable: Throwable) {
            Collections.emptySet()
        }
    }

    fun getNativePaint(style: PaintHolder?): Paint {
        if (style == null) {
            ComposeError.fail("Extracting native reference is only supported from androidx.compose.ui.graphics.AndroidPaint instances but received " + ReflectionHelper.kotlinClass(style!!.javaClass).simpleName())
        }
        // Returns the holder's nativePaint cast to Paint.
        return style!!.nativePaint as Paint
    }

    // Last element of the progression from anchor to value with the given step
    fun alignToStep(anchor: Int, value: Int, step: Int): Int {
        // Example: anchor=2, value=10, step=3 gives valueMod=1 and anchorMod=2. The difference
        // (1-2)%3=-1 is adjusted to 2, and the result is 10-2=8, the last term of 2, 5, 8.
        if (step > 0) {
            if (anchor < value) {
                val valueRemainder = value % step
                val valueMod = if (valueRemainder < 0) valueRemainder + step else valueRemainder
                val anchorRemainder = anchor % step
                val difference = (valueMod - (if (anchorRemainder < 0) anchorRemainder + step else anchorRemainder)) % step
                return value - (if (difference < 0) difference + step else difference)
            }
        } else {
            // Reached only for step <= 0. A zero step is reported and returns 0.
            if (step >= 0) {
                Logger2.illegalArgument("Step is zero.")
                return 0
            }
            // Example: anchor=10, value=2, step=-3 gives anchorMod=1 and valueMod=2. The
            // difference -1 is adjusted to 2, and the result is 2+2=4, the last term of 10, 7, 4.
            if (anchor > value) {
                val size = -step
                val anchorRemainder = anchor % size
                val anchorMod = if (anchorRemainder < 0) anchorRemainder + size else anchorRemainder
                val valueRemainder = value % size
                val difference = (anchorMod - (if (valueRemainder < 0) valueRemainder + size else valueRemainder)) % size
                return (if (difference < 0) difference + size else difference) + value
            }
        }
        // When value does not lie past the anchor in the step's direction, it is returned
        // unchanged.
        return value
    }

    /**
     * Each id is passed to Closer2.prefixedKey with a prefix for its item kind. Episodes use the
     * reference id, not the episode's own id. Unknown subtypes are reported and yield null.
     */
    fun buildCacheKey(item: WatchNextItem): String? {
        return when (item) {
            is WatchNextMovie -> Closer2.prefixedKey(item.movie().id(), "movie:")
            is WatchNextEpisode -> Closer2.prefixedKey(item.reference().id(), "episode:")
            is WatchNextLive -> Closer2.prefixedKey(item.channel().id, "live:")
            else -> {
                Logger2.noWhenBranchMatched()
                null
            }
        }
    }

    /**
     * Parses capture group 1 of the first NUMBER_PATTERN match. A null input, no match or a
     * missing group gives null.
     */
    fun parseIntFromMatch(input: String?): Int? {
        val pattern = TextPatterns.NUMBER_PATTERN
        if (input != null) {
            val matcher = PatternWrapper.find(pattern, input)
            if (matcher != null) {
                val group = matcher.groupValues().get(1)
                if (group != null) {
                    return IntParser.parseInt(group)
                }
            }
        }
        return null
    }

    /**
     * Starts the block at once with the default start mode and returns the handle of the task.
     */
    fun createCachedFlow(context: TaskContext, block: SuspendBlock): TaskHandle {
        return CommonUtils.startTask(BatchEmitLambda(context, StartMode.DEFAULT, block, 0.toByte()))
    }

    // Moves the group at index of source, with its slots and anchors, to the current group of target
    fun moveSlotGroups(
        source: SlotEditor,
        index: Int,
        target: SlotEditor,
        updateSourceCursor: Boolean,
        updateTargetCursor: Boolean,
        removeSource: Boolean
    ): List<GroupAnchor> {
        // Groups are stored as five ints each, and groupSize counts the group together with all
        // nested groups, so the moved block spans index until sourceGroupsEnd.
        val groupsToMove = source.groupSize(index)
        val sourceGroupsEnd = index + groupsToMove
        // The slot range runs from the data index of the first group to the data index just past
        // the block, and its length is the number of slots to copy.
        val sourceSlotsStart = source.dataIndex(source.groupAddress(index), source.groups)
        val sourceSlotsEnd = source.dataIndex(source.groupAddress(sourceGroupsEnd), source.groups)
        val slotsToMove = sourceSlotsEnd - sourceSlotsStart
        // Checks whether the root group's flag word carries either mark bit in 0xc000000. The
        // result is read later to mark the new parent.
        val hasMarks = index >= 0 && (source.groups[source.groupAddress(index) * 5 + 1] and 0xc000000) != 0
        // Space is opened in the target first so that currentGroup and currentSlot point at empty
        // room of the right size.
        target.insertGroups(groupsToMove)
        target.insertSlots(slotsToMove, target.currentGroup)
        // The source gaps are moved past the block so that its groups and slots lie contiguous in
        // the arrays for the raw copies below.
        if (source.groupGapStart < sourceGroupsEnd) {
            source.moveGroupGapTo(sourceGroupsEnd)
        }
        if (source.slotsGapStart < sourceSlotsEnd) {
            source.moveSlotGapTo(sourceSlotsEnd, sourceGroupsEnd)
        }
        val groups = target.groups
        val currentGroup = target.currentGroup
        val sourceGroups = source.groups
        val groupOffset = currentGroup * 5
        ArrayUtils.copyInto(groupOffset, index * 5, sourceGroupsEnd * 5, sourceGroups, groups)
        val slots = target.slots
        val currentSlot = target.currentSlot
        System.arraycopy(source.slots, sourceSlotsStart, slots, currentSlot, slotsToMove)
        val parent = target.parent
        // The root of the block takes the target's parent. Nested groups keep their own parents,
        // shifted below by parentDelta.
        groups[groupOffset + 2] = parent
        val parentDelta = currentGroup - index
        val moveEnd = currentGroup + groupsToMove
        val dataIndexDelta = currentSlot - target.dataIndex(currentGroup, groups)
        var slotsGapOwner = target.slotsGapOwner
        val slotsGapLen = target.slotsGapLen
        val slotsCapacity = slots.size
        for (group in currentGroup until moveEnd) {
            // Example: with index=3 and currentGroup=10, parentDelta=7, so a child whose parent
            // was 3 now points at 10.
            if (group != currentGroup) {
                groups[group * 5 + 2] += parentDelta
            }
            // Each data anchor is recomputed from the copied data index and this group's position
            // relative to the target's slot gap.
            val newDataIndex = target.dataIndex(group, groups) + dataIndexDelta
            val gapStart = if (slotsGapOwner < group) 0 else target.slotsGapStart
            groups[group * 5 + 4] = SlotEditor.dataIndexToAnchor(newDataIndex, gapStart, slotsGapLen, slotsCapacity)
            // slotsGapOwner moves forward as groups pass it, so groups after it are encoded
            // relative to the start of the array.
            if (group == slotsGapOwner) {
                slotsGapOwner++
            }
        }
        target.slotsGapOwner = slotsGapOwner
        // Selects the source anchors whose locations fall inside the moved block.
        val startAnchor = AnchorSearch.locationOf(source.anchors, index, source.size())
        val endAnchor = AnchorSearch.locationOf(source.anchors, sourceGroupsEnd, source.size())
        val movedAnchors: List<GroupAnchor>
        if (startAnchor < endAnchor) {
            val sourceAnchors = source.anchors
            val anchors = ArrayList<GroupAnchor>(endAnchor - startAnchor)
            movedAnchors = anchors
            for (anchorIndex in startAnchor until endAnchor) {
                val anchor = sourceAnchors[anchorIndex]
                // Anchors are shifted by the same delta as the groups, then inserted into the
                // target's anchor list at the position for currentGroup and removed from the
                // source.
                anchor.location += parentDelta
                anchors.add(anchor)
            }
            val insertLocation = AnchorSearch.locationOf(target.anchors, target.currentGroup, target.size())
            target.anchors.addAll(insertLocation, movedAnchors)
            sourceAnchors.subList(startAnchor, endAnchor).clear()
        } else {
            movedAnchors = emptyList()
        }
        // Source-information entries follow their anchors only when both editors keep such a map.
        if (!movedAnchors.isEmpty()) {
            val sourceInformation = source.sourceInformation
            val targetInformation = target.sourceInformation
            if (sourceInformation != null && targetInformation != null) {
                for (anchorIndex in 0 until movedAnchors.size) {
                    val information = sourceInformation[movedAnchors[anchorIndex]]
                    if (information != null) {
                        sourceInformation.remove(movedAnchors[anchorIndex])
                        targetInformation[movedAnchors[anchorIndex]] = information
                    }
                }
            }
        }
        val previousParent = target.parent
        target.updateParent(parent)
        val sourceParent = source.parentOf(index, source.groups)
        val anchorsRemoved: Boolean
        // Without removeSource the source keeps its copy of the block.
        if (!removeSource) {
            anchorsRemoved = false
        } else if (updateSourceCursor) {
            val hasParent = sourceParent >= 0
            if (hasParent) {
                source.startGroup()
                source.advanceBy(sourceParent - source.currentGroup)
                source.startGroup()
            }
            source.advanceBy(index - source.currentGroup)
            anchorsRemoved = source.removeGroup()
            if (hasParent) {
                source.skipToGroupEnd()
                source.endGroup()
                source.skipToGroupEnd()
                source.endGroup()
            }
        } else {
            anchorsRemoved = source.removeGroups(index, groupsToMove)
            source.removeSlots(sourceSlotsStart, slotsToMove, index - 1)
        }
        // Anchors still in the source at this point would be lost, because the moved ones were
        // already transferred.
        if (anchorsRemoved) {
            RuntimeErrors.fail("Unexpectedly removed anchors")
        }
        val nodeCount = target.nodeCount
        val flags = groups[groupOffset + 1]
        // Flag bit 0x40000000 marks the root as a node itself, which counts as 1. Otherwise the
        // low 26 bits hold its node count.
        target.nodeCount = nodeCount + (if ((0x40000000 and flags) != 0) 1 else flags and 0x3ffffff)
        // When requested, the target cursor moves just past the inserted groups and slots.
        if (updateTargetCursor) {
            target.currentGroup = moveEnd
            target.currentSlot = currentSlot + slotsToMove
        }
        if (hasMarks) {
            target.markGroup(parent)
        }
        return movedAnchors
    }

    /**
     * Replaces a with b × a, taking rows of b against columns of a. All 16 entries are computed
     * before any write because a is both input and output. b is not changed.
     */
    fun multiplyMatrices(a: FloatArray, b: FloatArray) {
        val i = 0
        val a0 = matrixDot4(i, 0, b, a)
        val a1 = matrixDot4(i, 1, b, a)
        val a2 = matrixDot4(i, 2, b, a)
        val a3 = matrixDot4(i, 3, b, a)
        val b0 = matrixDot4(1, 0, b, a)
        val b1 = matrixDot4(1, 1, b, a)
        val b2 = matrixDot4(1, 2, b, a)
        val b3 = matrixDot4(1, 3, b, a)
        val c0 = matrixDot4(2, 0, b, a)
        val c1 = matrixDot4(2, 1, b, a)
        val c2 = matrixDot4(2, 2, b, a)
        val c3 = matrixDot4(2, 3, b, a)
        val d0 = matrixDot4(3, 0, b, a)
        val d1 = matrixDot4(3, 1, b, a)
        val d2 = matrixDot4(3, 2, b, a)
        val d3 = matrixDot4(3, 3, b, a)
        a[0] = a0
        a[1] = a1
        a[2] = a2
        a[3] = a3
        a[4] = b0
        a[5] = b1
        a[6] = b2
        a[7] = b3
        a[8] = c0
        a[9] = c1
        a[10] = c2
        a[11] = c3
        a[12] = d0
        a[13] = d1
        a[14] = d2
        a[15] = d3
    }
}
