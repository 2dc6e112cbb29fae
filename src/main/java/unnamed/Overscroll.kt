/*
 * Drives edge overscroll effects for a scrolling container. The container size and the last
 * pointer position are each two floats packed in one Long, with x or width in the high 32 bits and
 * y or height in the low 32. Scroll deltas become pulls on four edge effects, and flings relax
 * stretched edges before leftover velocity is pushed back into them. setSize must run before the
 * compute methods, which divide by the size components; invalidate writes invalidator to request a
 * redraw.
 */
package unnamed

import android.content.Context
import android.os.Build
import kotlin.math.roundToInt

class Overscroll(
    context: Context,
    val density: DensityScope,
    initialSize: Long,
    config: OverscrollConfig,
) {

    var flinging = false

    @JvmField
    var size = 0L

    // Packed (NaN, NaN): no pointer position known yet
    var offset = 0x7FC000007FC00000L
    var lastSize = -1L

    val edges = OverscrollEdges(context, FlowUtils.packedColorHigh(initialSize))

    val invalidator: WrapContentSizeNode = WrapContentSizeNode(Unit, Alignment3.policy)
    val enabled = true

    val flingDriver: OverscrollFlingDriver

    init {
        val node = PointerInputNode(
            null,
            null,
            PointerInputHandler(this)
        )

        // API 31 and newer get ModernOverscrollDriver; older levels use OverscrollEdgeNode, which
        // also takes config. Both share the same node and edges.
        flingDriver = if (Build.VERSION.SDK_INT >= 31) {
            ModernOverscrollDriver(node, this, edges)
        } else {
            OverscrollEdgeNode(node, this, edges, config)
        }
    }

    private fun hi(x: Long): Float = Float.fromBits((x shr 32).toInt())
    private fun lo(x: Long): Float = Float.fromBits((x and 0xFFFFFFFFL).toInt())

    /**
     * Releases only the four main edge effects, not the opposite ones, and redraws only if one of
     * them is still animating.
     */
    fun releaseEdges() {
        val c = edges
        var animating = false
        c.topEffect?.let { it.onRelease(); if (!it.isFinished) animating = true }
        c.bottomEffect?.let { it.onRelease(); if (!it.isFinished) animating = true }
        c.leftEffect?.let { it.onRelease(); if (!it.isFinished) animating = true }
        c.rightEffect?.let { it.onRelease(); if (!it.isFinished) animating = true }
        if (animating) invalidate()
    }

    suspend fun performFling(velocity: Long, fling: suspend (ResultBox) -> ResultBox) {
        val c = edges
        // An empty size gives no edge geometry, so the whole velocity goes straight to fling.
        if (FloatMath.isEmpty(size)) {
            fling(ResultBox.of(velocity))
            return
        }

        val vx = ResultBox.xOf(velocity)
        val vy = ResultBox.yOf(velocity)
        val sizeX = hi(size)
        val sizeY = lo(size)

        // A negative x velocity lets an active left edge take its share, and a positive one an
        // active right edge; y works the same way with top and bottom. The velocity plus that
        // share goes to fling, and what fling returns is added. A positive or negative remainder
        // on each axis then pulls the left/top or right/bottom edge by its rounded value.
        val dx =
            when {
                OverscrollEdges.isActive(c.leftEffect) && vx < 0f -> {
                    FileResolver.computeDelta(c.leftPull(), vx, sizeX, density)
                }
                OverscrollEdges.isActive(c.rightEffect) && vx > 0f -> {
                    -FileResolver.computeDelta(c.rightPull(), -vx, sizeX, density)
                }
                else -> 0f
            }

        val dy =
            when {
                OverscrollEdges.isActive(c.topEffect) && vy < 0f -> {
                    FileResolver.computeDelta(c.topPull(), vy, sizeY, density)
                }
                OverscrollEdges.isActive(c.bottomEffect) && vy > 0f -> {
                    -FileResolver.computeDelta(c.bottomPull(), -vy, sizeY, density)
                }
                else -> 0f
            }

        val a2 = MiscUtils3.packFloats(dx, dy)
        if (!ResultBox.isFinite(a2)) invalidate()

        val f = ResultBox.plus(velocity, a2)
        val result = fling(ResultBox.of(f))
        val f1 = ResultBox.plus(f, result.packedValue())

        flinging = false

        val x1 = ResultBox.xOf(f1)
        if (x1 > 0f) {
            FileResolver.applyDelta(c.leftPull(), x1.roundToInt())
        } else if (x1 < 0f) {
            FileResolver.applyDelta(c.rightPull(), -x1.roundToInt())
        }

        val y1 = ResultBox.yOf(f1)
        if (y1 > 0f) {
            FileResolver.applyDelta(c.topPull(), y1.roundToInt())
        } else if (y1 < 0f) {
            FileResolver.applyDelta(c.bottomPull(), -y1.roundToInt())
        }

        releaseEdges()
    }

    // Pointer position relative to the size, falling back to the size-derived default when unspecified
    fun getRelativeOffset(): Long {
        var b = offset
        // The mask drops both sign bits, so the packed NaN pair also matches when the signs are
        // negative.
        if (((b and 0x7FFFFFFF7FFFFFFFL) == 0x7FC000007FC00000L)) {
            b = SharedUtils.fallbackOffset(size)
        }

        // Example: offset (50, 20) with size (200, 100) gives (0.25, 0.2), packed back with x high
        // and y low.
        val f = hi(b) / hi(size)
        val f1 = lo(b) / lo(size)

        val l = f.toRawBits().toLong()
        val r = f1.toRawBits().toLong()
        return (r and 0xFFFFFFFFL) or (l shl 32)
    }

    fun invalidate() {
        if (!enabled) return
        invalidator.value = Unit
    }

    /**
     * True when any of the four main effects has a non-zero distance; the opposite effects are not
     * checked.
     */
    fun isOverscrolling(): Boolean {
        val c = edges
        return listOf(c.topEffect, c.bottomEffect, c.leftEffect, c.rightEffect).any {
            it != null && FileResolver.getDistance(it) != 0f
        }
    }

    /**
     * Divides the y part of a delta by the height and pulls the bottom edge with the negated
     * fraction, anchored at 1 minus the relative x. For example, height 1000 and y -50 give -0.05,
     * passed in as 0.05. Returns the consumed pixels if the edge ends at zero distance, and
     * otherwise the whole y delta.
     */
    fun computeBottomDelta(l: Long): Float {
        val x = hi(getRelativeOffset())
        val unconsumed = Float.fromBits((l and 0xFFFFFFFFL).toInt())
        val deltaPct = unconsumed / lo(size)
        val edge = edges.bottomPull()
        val consumed = -FileResolver.pullDistance(edge, -deltaPct, 1f - x)
        val pixels = lo(size) * consumed
        return if (FileResolver.getDistance(edge) == 0f)
            pixels
        else Float.fromBits((l and 0xFFFFFFFFL).toInt())
    }

    /**
     * Uses the x part against the width but pulls the left edge with the plain fraction, anchored
     * at 1 minus the relative y.
     */
    fun computeRightDelta(l: Long): Float {
        val y = lo(getRelativeOffset())
        val unconsumed = Float.fromBits((l shr 32).toInt())
        val deltaPct = unconsumed / hi(size)
        val edge = edges.leftPull()
        val consumed = FileResolver.pullDistance(edge, deltaPct, 1f - y)
        val pixels = hi(size) * consumed
        return if (FileResolver.getDistance(edge) == 0f)
            pixels
        else Float.fromBits((l shr 32).toInt())
    }

    /**
     * Pulls the right edge with the negated x fraction, anchored at the relative y, then negates
     * the result back.
     */
    fun computeLeftDelta(l: Long): Float {
        val y = lo(getRelativeOffset())
        val unconsumed = Float.fromBits((l shr 32).toInt())
        val deltaPct = unconsumed / hi(size)
        val edge = edges.rightPull()
        val consumed = -FileResolver.pullDistance(edge, -deltaPct, y)
        val pixels = hi(size) * consumed
        return if (FileResolver.getDistance(edge) == 0f)
            pixels
        else Float.fromBits((l shr 32).toInt())
    }

    /**
     * Pulls the top edge with the plain y fraction, anchored at the relative x.
     */
    fun computeTopDelta(l: Long): Float {
        val x = hi(getRelativeOffset())
        val unconsumed = Float.fromBits((l and 0xFFFFFFFFL).toInt())
        val deltaPct = unconsumed / lo(size)
        val edge = edges.topPull()
        val consumed = FileResolver.pullDistance(edge, deltaPct, x)
        val pixels = lo(size) * consumed
        return if (FileResolver.getDistance(edge) == 0f)
            pixels
        else Float.fromBits((l and 0xFFFFFFFFL).toInt())
    }

    fun setSize(g: Long) {
        val a = size == 0L
        val a1 = (g == size)
        size = g

        if (!a1) {
            // Rounds to whole pixels, so 1079.6 by 2340.2 becomes 1080 by 2340. Top and bottom
            // effects get (width, height), while left and right get the pair swapped.
            val width = hi(g).roundToInt()
            val height = lo(g).roundToInt()
            val packed = (width.toLong() shl 32) or (height.toLong() and 0xFFFFFFFFL)

            val c = edges
            c.size = packed
            c.topEffect?.setSize((packed shr 32).toInt(), (packed and 0xFFFFFFFFL).toInt())
            c.bottomEffect?.setSize((packed shr 32).toInt(), (packed and 0xFFFFFFFFL).toInt())
            c.leftEffect?.setSize((packed and 0xFFFFFFFFL).toInt(), (packed shr 32).toInt())
            c.rightEffect?.setSize((packed and 0xFFFFFFFFL).toInt(), (packed shr 32).toInt())

            c.topOppositeEffect?.setSize((packed shr 32).toInt(), (packed and 0xFFFFFFFFL).toInt())
            c.bottomOppositeEffect?.setSize((packed shr 32).toInt(), (packed and 0xFFFFFFFFL).toInt())
            c.leftOppositeEffect?.setSize((packed and 0xFFFFFFFFL).toInt(), (packed shr 32).toInt())
            c.rightOppositeEffect?.setSize((packed and 0xFFFFFFFFL).toInt(), (packed shr 32).toInt())
        }

        // Edges are released only on a real resize. They are not released when the first size
        // arrives from zero, or when the size repeats.
        if (!a && !a1) {
            releaseEdges()
        }
    }
}
