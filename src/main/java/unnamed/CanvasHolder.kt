/*
 * Bundles stateless helpers: wrap-around stepping of a selected index, three drawing routines, a
 * sorted-array insert that gathers several values under one key, a binary search over entries
 * ordered by start, and rectangle helpers working on 64-bit packed sizes and coordinates. The
 * three drawing routines follow one pattern: open a group with a fixed key, fold per-argument
 * check results into a bit set, either emit content or call U(), then store an object holding
 * their original arguments in t()?.d. The rectangle helpers unpack sizes as width in the high 32
 * bits and height in the low 32 bits. The methods here do not read the three fields.
 */
package unnamed

import kotlin.math.max
import kotlin.math.min

object CanvasHolder {
    lateinit var bodyTextStyle: PreferenceKey
    /**
     * Sixteen lowercase hexadecimal digit characters, so indexing by a value from 0 to 15 gives
     * its digit.
     */
    val HEX_DIGITS = "0123456789abcdef".toCharArray()
    lateinit var defaultShape: qy4

    /**
     * An empty list returns before anything is written, which also keeps the modulo below from
     * dividing by zero.
     */
    fun advanceSelection(len: List<*>, idx: j42, index: Int, cur: bl4, tick: cl4, step: Int) {
        if (len.isEmpty()) return
        // Adding the size first lets a negative step wrap, e.g. size 3, index 0, step -1 gives (3
        // + -1) % 3 = 2.
        idx.b((len.size + (index + step)) % len.size)
        cur.h(0f)
        tick.h(tick.g() + 1)
    }

    /**
     * Its content is skipped or emitted according to R, and it always ends by storing a
     * RouteAction built from text and the incoming i.
     */
    fun drawTitle(i: Int, c: r52, text: String) {
        var flag = i
        c.b0(445378345)
        // Bits 1 and 2 record the check on text: 4 when c.f(text) is true, otherwise 2.
        flag = flag or if (c.f(text)) 4 else 2
        // The second argument is false only when the low two bits are exactly 2, e.g. i = 0 with
        // c.f(text) false gives flag 2.
        if (c.R(flag and 1, flag and 3 != 2)) {
            val style = (c.j(mc7.a) as lc7).o
            val color = z45.j(4290636965L)
            val fontFamily = y02.q
            val shape = od5.b(6f)
            val m = wq2.P(
                ol3.o(wq2.m(dt3.b, shape), z45.i(911846703), ad5.b), 9f, 5f
            )
            // Keeps only the text bits and adds fixed bits, e.g. flag 4 becomes 4 or 0x30180 =
            // 0x30184.
            nz6.b(
                text,
                m,
                color,
                0L,
                fontFamily,
                null,
                0L,
                null,
                0L,
                2,
                false,
                1,
                0,
                null,
                style,
                c,
                flag and 0xe or 0x30180,
                3120,
                55256
            )
        } else c.U()
        // Stores the caller's i rather than the widened flag; drawSubtitle passes 0 as the last
        // byte where this passes 1.
        c.t()?.d = RouteAction(text, i, 1.toByte())
    }

    fun drawPageList(empties: String,tabs: List<*>,hitInfo: j42,callback: h42,cornerRadius: Cancellable,modifier: gt3,context: r52,changed: Int) {
        var flags = changed
        context.b0(-1262464806)
        // Each argument gets its own three-bit slot: empties 2/4, tabs 16/32, hitInfo 128/256,
        // callback 1024/2048, cornerRadius 8192/16384, the higher value when the check returns
        // true.
        flags = flags or if (context.f(empties)) 4 else 2
        flags = flags or if (context.f(tabs)) 32 else 16
        flags = flags or if (context.h(hitInfo)) 256 else 128
        flags = flags or if (context.h(callback)) 2048 else 1024
        flags = flags or if (context.f(cornerRadius)) 16384 else 8192
        // 74898 is the mask 0x12493 without bit 0, so the test is false only when bit 0 is clear
        // and bits 1, 4, 7, 10, 13 and 16 are all set.
        if (context.R(flags and 1, flags and 0x12493 != 74898)) {
            val m = x96.e(modifier, 1.0f)
            val alignment = rc0.a(fh.c, y5.y, context, 0)
            val compositeKeyHashCode = java.lang.Long.hashCode(context.T)
            val node = context.l()
            val materialized = ol3.J(context, m)
            context.d0()
            if (context.S) {
                context.k(fw2.e0)
            } else {
                context.m0()
            }

            ve6.f(y5.F, context, alignment)
            ve6.f(y5.E, context, node)
            ve6.f(y5.G, context, compositeKeyHashCode)
            ve6.e(context, y5.H)
            ve6.f(y5.D, context, materialized)
            // Uppercasing uses the default locale, so the heading text can differ between locales.
            val section = empties.uppercase(java.util.Locale.getDefault())
            val titleStyle = (context.j(mc7.a) as lc7).i
            val bodyColor = (context.j(gd4.a) as fd4).m
            val bodyFont = y02.q
            val m1 = wq2.S(dt3.b, 20f, 0f, 0f, 0f, 14)
            nz6.b(section, m1, bodyColor, 0L, bodyFont, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, context, 196608, 0, 65496)
            wb7.b(context, x96.g(dt3.b, 10f))
            val decoration = ch(12.0f, yg(0.toByte()))
            val cardShape = wq2.d(2)
            val columnModifier = ad5.q(dt3.b)
            // The remembered content is rebuilt when any captured argument changed
            val invalid = (flags and 0xe000 == 16384) or (flags and 0x70 == 32) or
                    (flags and 0x1c00 == 2048) or (flags and 0x380 == 256)
            // empties is left out of the check because Action2 does not receive it; a fresh
            // Action2 is also built when O() returns yg0.a.
            var next = context.O()
            if (invalid || next === yg0.a) {
                next = Action2(tabs, cornerRadius, callback, hitInfo, 1.toByte())
                context.j0(next)
            }
            wq2.c(
                columnModifier,
                null,
                cardShape,
                decoration,
                null,
                null,
                false,
                null,
                next as j42,
                context,
                24582,
                490
            )
            context.p(true)
        } else context.U()
        // Receives the original changed value, not the flags built above.
        context.t()?.d = ScreenContentLambda(empties, tabs, hitInfo, callback, cornerRadius, modifier, changed)
    }

    /**
     * Same flow as drawTitle, with a bordered background and a different style, font and trailing
     * integer arguments.
     */
    fun drawSubtitle(i: Int, c: r52, text: String) {
        var flag = i
        c.b0(828168526)
        flag = flag or if (c.f(text)) 4 else 2
        if (c.R(flag and 1, flag and 3 != 2)) {
            val style = (c.j(mc7.a) as lc7).n
            val color = z45.j(4292140761L)
            val fontFamily = y02.p
            val m = wq2.m(dt3.b, od5.a(50))
            val base = rb0.c
            val bg = rb0.c(base, 0.11f)
            val borderColor = rb0.c(base, 0.12f)
            val shape = od5.a(50)
            val m2 = wq2.P(
                h54.j(
                    ol3.o(m, bg, ad5.b), 1.0f, borderColor, shape
                ), 9.0f, 5.0f
            )
            nz6.b(
                text,
                m2,
                color,
                0L,
                fontFamily,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                style,
                c,
                flag and 0xe or 0x30180,
                0,
                65496
            )
        } else c.U()
        // The last byte is 0 here and 1 in drawTitle.
        c.t()?.d = RouteAction(text, i, 0.toByte())
    }

    // Stores src under key; a second distinct value turns the entry into an s14 holding both
    fun putEntry(dst: r14,key: Any,src: Any) {
        // A negative index means the key is absent and its bitwise inverse is the slot used below,
        // e.g. -3 gives slot 2.
        val existingIdx = dst.f(key)
        val possible = if (existingIdx < 0) null else dst.c[existingIdx]
        // A third value is appended to the existing s14 without an identity check, while storing
        // the same instance again leaves the entry unchanged.
        val finalVal = if (possible == null) src
        else if (possible is s14) possible.apply { a(src) }
        else if (possible !== src) s14().apply { a(possible); a(src) }
        else possible
        if (existingIdx < 0) {
            dst.b[existingIdx.inv()] = key
            dst.c[existingIdx.inv()] = finalVal
        } else dst.c[existingIdx] = finalVal
    }

    // Binary search over entries ordered by their start index
    fun binarySearchIndex(pos: Int, pool: z14): Int {
        // With no entries high is -1, the loop is skipped and 0 is returned.
        var low = 0
        var high = pool.n - 1
        while (low < high) {
            val mid = low + (high - low) / 2
            val startPos = (pool.l[mid] as kq2).a
            if (startPos == pos) return mid
            if (startPos < pos) {
                low = mid + 1
                // Returns mid when pos falls between two starts, e.g. starts 0, 10, 20 and pos 15
                // give 1; pos 25 ends with low 2 and pos 5 with 0.
                if (pos < (pool.l[low] as kq2).a) return mid
            } else {
                high = mid - 1
            }
        }
        return low
    }

    /**
     * With no value from m() the result is the size at the origin.
     */
    fun boundsOf(ov: ov2): u85 {
        val p = ov.m()
        if (p != null) return p.O(ov, true)
        val size = ov.Q()
        // E.g. size 0x0000006400000032 gives w 100 and h 50, so the result is (0, 0, 100, 50).
        val w = (size shr 32).toInt()
        val h = (size and 0xffffffffL).toInt()
        return u85(0f, 0f, w.toFloat(), h.toFloat())
    }

    // Bounds of ov in its root, optionally clamped to the root's size, as the box around the four mapped corners
    fun boundsInRect(ov: ov2, clip: Boolean): u85 {
        val base = rootOf(ov)
        val size = base.Q()
        val sw = (size shr 32).toInt().toFloat()
        val sh = (size and 0xffffffffL).toInt().toFloat()
        val bounds = base.O(ov, clip)
        var left = bounds.a
        // Each edge is clamped to the root's extent only when clip is set, e.g. left -10 with
        // width 100 becomes 0.
        if (clip) { if (left < 0f) left = 0f; if (left > sw) left = sw }
        var top = bounds.b
        if (clip) { if (top < 0f) top = 0f; if (top > sh) top = sh }
        var right = bounds.c
        if (clip) { if (right < 0f) right = 0f; if (right > sw) right = sw }
        var bottom = bounds.d
        if (clip) { if (bottom < 0f) bottom = 0f; if (bottom > sh) bottom = sh }
        // A zero-width or zero-height box returns u85.e before any corner is mapped.
        if (left == right || top == bottom) return u85.e
        // Masking y's bits stops a negative float, whose raw int is negative, from sign-extending
        // over the x half.
        val tl = base.i((left.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL))
        val tr = base.i((right.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL))
        val br = base.i((right.toRawBits().toLong() shl 32) or (bottom.toRawBits().toLong() and 0xffffffffL))
        val bl = base.i((left.toRawBits().toLong() shl 32) or (bottom.toRawBits().toLong() and 0xffffffffL))
        // All four corners are compared because the mapping in i may rotate or flip them, so no
        // single corner is known to be the extreme.
        val minX = min(Float.fromBits((tl shr 32).toInt()), min(Float.fromBits((tr shr 32).toInt()), min(Float.fromBits((br shr 32).toInt()), Float.fromBits((bl shr 32).toInt()))))
        val maxX = max(Float.fromBits((tl shr 32).toInt()), max(Float.fromBits((tr shr 32).toInt()), max(Float.fromBits((br shr 32).toInt()), Float.fromBits((bl shr 32).toInt()))))
        val minY = min(Float.fromBits((tl and 0xffffffffL).toInt()), min(Float.fromBits((tr and 0xffffffffL).toInt()), min(Float.fromBits((br and 0xffffffffL).toInt()), Float.fromBits((bl and 0xffffffffL).toInt()))))
        val maxY = max(Float.fromBits((tl and 0xffffffffL).toInt()), max(Float.fromBits((tr and 0xffffffffL).toInt()), max(Float.fromBits((br and 0xffffffffL).toInt()), Float.fromBits((bl and 0xffffffffL).toInt()))))
        return u85(minX, minY, maxX, maxY)
    }
}
