package unnamed

import tv.own.owntv.core.live.StreamPurpose
import tv.own.owntv.core.live.StreamRefusal

/**
 * The streams the app holds open on each source, by purpose (PreviewManager takes one per
 * multiview tile): [acquire] counts a stream and gives its handle, [release] gives it back (a
 * handle counts once, however often it is released), [usageFor] tells what is open on a source,
 * in the form SettingsFilters.resolve / createStream weigh against the source's connection limit.
 */
class StreamResolver {
    private val open = HashMap<Long, MutableMap<StreamPurpose, Int>>()
    private val held = HashSet<Long>()
    private var nextId = 0L

    /** The streams open now on source [sourceId], by purpose (a copy). */
    @Synchronized
    fun usageFor(sourceId: Long): Map<StreamPurpose, Int> = HashMap(open[sourceId] ?: emptyMap())

    /** Counts a [purpose] stream on source [sourceId]; release the handle when it closes. */
    @Synchronized
    fun acquire(sourceId: Long, purpose: StreamPurpose): StreamHandle {
        val counts = open.getOrPut(sourceId) { HashMap() }
        counts[purpose] = (counts[purpose] ?: 0) + 1
        val handle = StreamHandle(++nextId, sourceId, purpose)
        held.add(handle.id)
        return handle
    }

    @Synchronized
    fun release(handle: StreamHandle) {
        if (!held.remove(handle.id)) return
        val counts = open[handle.sourceId] ?: return
        val left = (counts[handle.purpose] ?: 0) - 1
        if (left > 0) counts[handle.purpose] = left else counts.remove(handle.purpose)
        if (counts.isEmpty()) open.remove(handle.sourceId)
    }
}

/** One open stream of [StreamResolver]. */
data class StreamHandle(@JvmField val id: Long, @JvmField val sourceId: Long, @JvmField val purpose: StreamPurpose)

/** Whether a stream may open on a source (SettingsFilters.resolve). */
sealed interface ResolveResult

/** The stream may open. */
object ResolveSuccess : ResolveResult

/** Why a multiview tile holds no stream (MultiviewTile.refusal). */
interface RefusalReason

/**
 * The stream may not open: [reason], the source's connection limit [limit], and the streams open
 * on it by purpose [usage].
 */
data class ResolveFailure(
    @JvmField val reason: StreamRefusal,
    @JvmField val limit: Int,
    @JvmField val usage: Map<StreamPurpose, Int>,
) : ResolveResult, RefusalReason
