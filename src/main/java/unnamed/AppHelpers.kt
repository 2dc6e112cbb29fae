package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.hardware.display.DisplayManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.os.SystemClock
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.HandwritingGesture
import com.guidetv.app.direct.R
import java.io.Closeable
import java.io.FileNotFoundException
import java.io.IOException
import java.io.Serializable
import java.util.Collections
import org.json.JSONArray
import tv.own.owntv.core.model.HomeRow
import tv.own.owntv.core.model.MediaType
import tv.own.owntv.core.theme.GlassSurface
import tv.own.owntv.ui.components.OwnTVButtonStyle

/**
 * Below API 34, reads the "android.intent.extra.INTENT" parcelable and returns it only when it is
 * an Intent instance. A missing extra, or one of another Parcelable type, yields null.
 */
fun getIntentExtra(intent: Intent): Any? {
    if (Build.VERSION.SDK_INT >= 34) {
        return y2.b(intent)
    }
    val c = Intent::class.java
    val parcelableExtra: Parcelable? = intent.getParcelableExtra("android.intent.extra.INTENT")
    return if (c.isInstance(parcelableExtra)) parcelableExtra else null
}

/**
 * Returns the significand as a whole number, so that d equals the result times 2^(exponent - 52).
 * For example, 1.0 has exponent 0 and fraction 0, so the implicit bit alone gives 2^52.
 */
fun getDoubleMantissaBits(d: Double): Long {
    by4.F("not a normal value", isNormalValue(d))
    val exponent = Math.getExponent(d)
    val l = java.lang.Double.doubleToRawLongBits(d) and 0xfffffffffffffL
    // getExponent reports -1023 for zero and subnormals, which have no implicit bit. Shifting the
    // fraction left once keeps the formula exact at exponent -1023, and 0.0 maps to 0.
    return if (exponent == -1023) {
        l shl 1
    } else {
        l or 0x10000000000000L
    }
}

/**
 * The checks are tried in order: a match on l1 wins over a match on l2, and both win over i == 0.
 * A null id never matches. For example, l = 5, l1 = null, l2 = 5 gives dt3.b combined with cz2.
 * With no match and i != 0, plain dt3.b is returned.
 */
fun pickSelectedModifier(
    l: Long,
    i: Int,
    l1: Long?,
    cz: cz1,
    l2: Long?,
    cz2: cz1,
    cz3: cz1,
): gt3 {
    val modifier = dt3.b
    if (l1 != null && l == l1) {
        return h54.v(modifier, cz)
    }
    if (l2 != null && l == l2) {
        return h54.v(modifier, cz2)
    }
    if (i == 0) {
        return h54.v(modifier, cz3)
    }
    return modifier
}

/**
 * Calls every handler in lo0.a with the same context and throwable. If one handler throws, the
 * failure goes to the current thread's uncaught handler and the loop continues. After the loop,
 * the original throwable is always passed to that uncaught handler. Any error raised while
 * reporting is swallowed.
 */
fun handleCoroutineException(ctx: ho0, e: Throwable) {
    @Suppress("UNCHECKED_CAST")
    for (ko in lo0.a as List<ko0>) {
        try {
            ko.I(ctx, e)
        } catch (e1: Throwable) {
            // A handler that rethrows e itself is reported as e. Any other failure is wrapped in a
            // RuntimeException whose cause is the handler's error, and the wrapper is passed to
            // zn0.i together with e.
            val e2: Throwable = if (e === e1) e else {
                RuntimeException("Exception while trying to handle coroutine exception", e1).apply {
                    zn0.i(this, e)
                }
            }
            val thread = Thread.currentThread()
            val uncaughtExceptionHandler = thread.uncaughtExceptionHandler
            try {
                uncaughtExceptionHandler.uncaughtException(thread, e2)
            } catch (suppress: Throwable) {
            }
        }
    }
    // Passes e to zn0.i with a j51 built from ctx before the final report. A failure in this step
    // does not stop the report.
    try {
        zn0.i(e, j51(ctx))
    } catch (suppress: Throwable) {
    }
    val thread = Thread.currentThread()
    val uncaughtExceptionHandler = thread.uncaughtExceptionHandler
    try {
        uncaughtExceptionHandler.uncaughtException(thread, e)
    } catch (suppress: Throwable) {
    }
}

/**
 * True only on API 34, and only for a NoSuchMethodError whose message contains the JVM descriptor
 * of the android.media.NotProvisionedException constructor. Other levels, error types and a null
 * message give false.
 */
fun isNotProvisionedError(e: Throwable): Boolean {
    return Build.VERSION.SDK_INT == Build.VERSION_CODES.UPSIDE_DOWN_CAKE &&
        e is NoSuchMethodError &&
        e.message?.contains("Landroid/media/NotProvisionedException;.<init>(") == true
}

/**
 * Same test as isNotProvisionedError, except that the message must name the
 * android.media.ResourceBusyException constructor.
 */
fun isResourceBusyError(e: Throwable): Boolean {
    return Build.VERSION.SDK_INT == Build.VERSION_CODES.UPSIDE_DOWN_CAKE &&
        e is NoSuchMethodError &&
        e.message?.contains("Landroid/media/ResourceBusyException;.<init>(") == true
}

/**
 * getExponent returns 1024 only for NaN and the infinities, so only those fail. Zero and
 * subnormals (exponent -1023) pass.
 */
fun isNormalValue(d: Double): Boolean {
    return Math.getExponent(d) <= 1023
}

/**
 * Tests bit value 2 of the packed Long. compareDistanceAndFlags uses it as its second ordering
 * key.
 */
fun hasEndStreamFlag(l: Long): Boolean {
    return (l and 2L) != 0L
}

/**
 * Tests bit value 1. compareDistanceAndFlags sorts Longs with this bit set first.
 */
fun hasFirstFlag(l: Long): Boolean {
    return (l and 1L) != 0L
}

/**
 * i is a length, i1 a set of flag bits and i2 a padding count. When flag 8 is set, one unit is
 * taken off before the padding is subtracted. For example, i = 10 with flag 8 and i2 = 3 leaves 9
 * - 3 = 6.
 */
fun computeUnpaddedLength(i: Int, i1: Int, i2: Int): Int {
    var len = i
    if ((i1 and 8) != 0) {
        len = i - 1
    }
    if (i2 <= len) {
        return len - i2
    }
    // When the padding exceeds the remaining length, yg.w receives the message and 0 is returned.
    // For example, padding 12 against a remaining 9 reports "PROTOCOL_ERROR padding 12 > remaining
    // length 9".
    yg.w(wb4.o("PROTOCOL_ERROR padding ", i2, " > remaining length ", len))
    return 0
}

/**
 * Only text whose part after the last ':' parses to a number of zero or more yields a host. An
 * empty extracted part also gives null.
 */
fun parseHostFromAuthority(s: String): String? {
    if (parsePortOrNegative(s) >= 0) {
        val s1 = km6.g0(km6.c0(s, ':', s), ':')
        return if (s1.isNotEmpty()) s1 else null
    }
    return null
}

/**
 * Bit 1 of i replaces f with 1.0. The factor is 0.3 when q62.j reports true for the DIALOGS
 * surface and 0.58 otherwise.
 */
fun dialogScrim(
    gt: gt3,
    f: Float,
    r: r52,
    i: Int,
): gt3 {
    val f1 = if ((i and 1) != 0) 1.0f else f
    val f2 =
        if ((r.j(z62.g) as q62).j(GlassSurface.DIALOGS)) {
            0.3f
        } else {
            0.58f
        }
    // The product is capped at 0.72. For example, if yu.k yields 1.35 with factor 0.58, the
    // product 0.783 is cut to 0.72, while 1.0 × 0.58 stays 0.58.
    val f3 = yu.k(f1, 0.0f, 1.35f)
    var f4 = f3 * f2
    if (f4 > 0.72f) f4 = 0.72f
    return ol3.o(gt, rb0.c(rb0.b, f4), ad5.b)
}

/**
 * The second argument to qk2(0).a is ok2.b when z is false, ok2.c when both z and z1 are true, and
 * null when z is true but z1 is false.
 */
fun selectDecoderConfig(
    ps: ps1,
    z: Boolean,
    z1: Boolean,
): dq3? {
    val uz: uz0? =
        when {
            !z -> ok2.b
            z1 -> ok2.c
            else -> null
        }
    val dq = qk2(0).a(ps, uz, 0)
    // A result whose a array is empty is treated the same as no result.
    if (dq != null && dq.a.size != 0) {
        return dq
    }
    return null
}

/**
 * When [z] is set, widens the selection [l] over the whitespace between it and an adjacent word,
 * then sends the resulting selection and deletion commands to [o].
 */
fun adjustSelectionToWords(
    l: Long,
    gf1: gf,
    z: Boolean,
    o: o22,
) {
    var sel = l
    if (z) {
        val c = b07.c
        // The packed selection holds its start in the high 32 bits and its end in the low 32 bits.
        var i = (sel shr 32).toInt()
        var i1 = (sel and 0xffffffffL).toInt()
        // Code point 10 (a line feed) is assumed outside the text when the selection touches
        // either end, so the predicate checks still have a value to test.
        var codePointBefore = 10
        if (i > 0) {
            codePointBefore = Character.codePointBefore(gf1, i)
        }
        var codePointAt = 10
        if (i1 < gf1.m.length) {
            codePointAt = Character.codePointAt(gf1, i1)
        }
        // Only one side is widened. The start moves left past t86.R code points when the end side
        // passes t86.Q or t86.O; otherwise the mirrored test may move the end right.
        if (t86.R(codePointBefore) &&
            (t86.Q(codePointAt) || t86.O(codePointAt))
        ) {
            do {
                i -= Character.charCount(codePointBefore)
                // Stopping at 0 avoids calling codePointBefore at index 0, which throws.
                if (i == 0) break
                codePointBefore = Character.codePointBefore(gf1, i)
            } while (t86.R(codePointBefore))
            sel = fk6.a(i, i1)
        } else if (t86.R(codePointAt) &&
            (t86.Q(codePointBefore) || t86.O(codePointBefore))
        ) {
            // This is the mirrored walk that moves the end rightwards past t86.R code points.
            do {
                i1 += Character.charCount(codePointAt)
                // Stopping at the text length avoids codePointAt at the end, which throws.
                if (i1 == gf1.m.length) break
                codePointAt = Character.codePointAt(gf1, i1)
            } while (t86.R(codePointAt))
            sel = fk6.a(i, i1)
        }
    }
    // Both commands go to o.b together inside one ka2. br5 gets the selection end as both of its
    // positions, followed by k41 built from the whole selection.
    val i = (0xffffffffL and sel).toInt()
    o.b(
        ka2(
            arrayOf<ce1>(
                br5(i, i),
                k41(b07.d(sel), 0),
            ),
        ),
    )
}

/**
 * Returns the change's delta restricted to the axis of [ec], or zero when the change was consumed
 * and [z] is not set.
 */
fun computeSnappedOffset(
    tn: tn2,
    ec: ec4?,
    sn: sn2,
    z: Boolean,
): Long {
    // g starts as tn.g. It is rewritten only when an axis is given and sn.a is 1 or 2.
    var g = tn.g
    if (ec != null) {
        val a = sn.a
        // sn.a decides which half is read: 1 takes the high float and 2 takes the low float. ec
        // then decides where that value goes, so a value read from the low half can end up in the
        // high slot.
        if (a == 1 || a == 2) {
            val intBitsToFloat =
                if (a == 1) {
                    java.lang.Float.intBitsToFloat((g shr 32).toInt())
                } else {
                    java.lang.Float.intBitsToFloat((g and 4294967295L).toInt())
                }
            val l1: Long
            val l: Long
            if (ec == ec4.Horizontal) {
                l1 = java.lang.Float.floatToRawIntBits(intBitsToFloat).toLong()
                l = java.lang.Float.floatToRawIntBits(0.0f).toLong()
            } else {
                l1 = java.lang.Float.floatToRawIntBits(0.0f).toLong()
                l = java.lang.Float.floatToRawIntBits(intBitsToFloat).toLong()
            }
            // For example, with g holding (3.0, 4.0), sn.a = 2 and a vertical ec, g becomes (0.0,
            // 4.0). With a horizontal ec, it becomes (4.0, 0.0).
            g = (l1 shl 32) or (l and 4294967295L)
        }
    }
    // Combines the delta from calculateDeltaOffset with the rewritten g through n74.d.
    val d = n74.d(calculateDeltaOffset(tn, ec, sn), g)
    // When z is false and tn.i is set, 0 is returned even though d was already computed.
    if (!z && tn.i) return 0L
    return d
}

/**
 * Applies the same single-axis rewrite as computeSnappedOffset, but to tn.c. tn.c is returned
 * unchanged when ec is null or sn.a is not 1 or 2.
 */
fun calculateDeltaOffset(
    tn: tn2,
    ec: ec4?,
    sn: sn2,
): Long {
    if (ec == null) return tn.c
    val a = sn.a
    val intBitsToFloat = when {
        a == 1 -> java.lang.Float.intBitsToFloat((tn.c shr 32).toInt())
        a == 2 -> java.lang.Float.intBitsToFloat((tn.c and 4294967295L).toInt())
        else -> return tn.c
    }
    val l1: Long
    val l: Long
    if (ec == ec4.Horizontal) {
        l1 = java.lang.Float.floatToRawIntBits(intBitsToFloat).toLong()
        l = java.lang.Float.floatToRawIntBits(0.0f).toLong()
    } else {
        l1 = java.lang.Float.floatToRawIntBits(0.0f).toLong()
        l = java.lang.Float.floatToRawIntBits(intBitsToFloat).toLong()
    }
    return (l1 shl 32) or (l and 4294967295L)
}

/**
 * Builds two parallel LongArrays of entries from a length-prefixed block. Each entry takes 18
 * units of the block length, so a length of 36 leaves room for 2 entries.
 */
fun readSeekTable(jl: jl4): zo2 {
    jl.O(1)
    val i = jl.D()
    // l records where the block ends, measured from jl.b.
    val l = jl.b.toLong() + i
    val i1 = i / 18
    var ls= LongArray(i1)
    var ls1= LongArray(i1)
    var i2 = 0
    while (true) {
        if (i2 >= i1) break
        val u = jl.u()
        // A first value of -1 ends the table early. Both arrays are then trimmed to the entries
        // read so far, so they always keep the same size.
        if (u == -1L) {
            ls = ls.copyOf(i2)
            ls1 = ls1.copyOf(i2)
            break
        }
        ls[i2] = u
        ls1[i2] = jl.u()
        jl.O(2)
        i2++
    }
    // Whatever lies between jl.b and the recorded end is passed to jl.O, so an early stop and a
    // full read end at the same l.
    jl.O((l - jl.b).toInt())
    return zo2(ls, ls1)
}

/**
 * Stores the text around the initial selection of [info], trimmed to at most 2048 characters and
 * left out for password inputs.
 */
fun putSurroundingTextExtras(
    info: EditorInfo,
    sequence: CharSequence,
) {
    // From API 30, x2.f handles the info directly and none of the trimming below runs.
    val sdk = Build.VERSION.SDK_INT
    if (sdk >= 30) {
        x2.f(info, sequence)
        return
    }
    if (sdk >= 30) {
        x2.f(info, sequence)
        return
    }
    // i1 becomes the lower selection end and initialSelStart becomes the higher one, so a reversed
    // selection works the same as a forward one.
    var initialSelStart = info.initialSelStart
    val initialSelEnd = info.initialSelEnd
    val i1 = if (initialSelStart > initialSelEnd) initialSelEnd else initialSelStart
    if (initialSelStart <= initialSelEnd) {
        initialSelStart = initialSelEnd
    }
    val length = sequence.length
    // A negative selection, or one past the end of the text, stores a null text with head and end
    // at 0.
    if (i1 >= 0 && initialSelStart <= length) {
        val i2 = info.inputType and 0xfff
        // The low 12 bits of inputType are compared with three values. Any of them stores no text.
        if (i2 != 129 && i2 != 225 && i2 != 18) {
            // Text of 2048 characters or fewer is stored whole with the original selection
            // offsets.
            if (length <= 2048) {
                putSurroundingTextExtrasLegacy(info, sequence, i1, initialSelStart)
                return
            }
            // A selection longer than 1024 characters is dropped from the text (i4 = 0). The
            // budget i6 is then 2048 minus the kept selection length.
            val i3 = initialSelStart - i1
            val i4 = if (i3 > 1024) 0 else i3
            val i5 = sequence.length - initialSelStart
            val i6 = 2048 - i4
            // Text before the selection may take up to 80% of the budget, and the text after it
            // gets the rest. For example, 5000 characters with the cursor at 3000 give before =
            // 1638 and after = min(2000, 410) = 410. That keeps 1362..3410, with head and end at
            // 1638.
            var min = Math.min(i5, i6 - Math.min(i1, (i6 * 0.8).toInt()))
            var min1 = Math.min(i1, i6 - min)
            var i7 = i1 - min1
            // The window never starts on the second half of a surrogate pair or ends on the first
            // half.
            if (Character.isLowSurrogate(sequence[i7])) {
                i7++
                min1--
            }
            if (Character.isHighSurrogate(sequence[initialSelStart + min - 1])) {
                min--
            }
            val i8 = min1 + i4
            val i9 = i8 + min
            // When the selection was dropped, the text before and after it is joined. Head and end
            // then both fall at min1, the join point.
            putSurroundingTextExtrasLegacy(
                info,
                if (i4 != i3) {
                    TextUtils.concat(
                        sequence.subSequence(i7, i7 + min1),
                        sequence.subSequence(initialSelStart, min + initialSelStart),
                    )
                } else {
                    sequence.subSequence(i7, i9 + i7)
                },
                min1,
                i8,
            )
            return
        }
        // Masked input types matching one of the three values store a null text.
        putSurroundingTextExtrasLegacy(info, null, 0, 0)
        return
    }
    putSurroundingTextExtrasLegacy(info, null, 0, 0)
}

fun putSurroundingTextExtrasLegacy(
    info: EditorInfo,
    sequence: CharSequence?,
    i: Int,
    i1: Int,
) {
    // Creates the extras Bundle if it is missing. The keys use the androidx EditorInfoCompat
    // names.
    if (info.extras == null) {
        info.extras = Bundle()
    }
    // A null sequence still writes the key with a null value, which replaces any earlier text.
    val builder = if (sequence != null) SpannableStringBuilder(sequence) else null
    info.extras.putCharSequence(
        "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT",
        builder,
    )
    info.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD", i)
    info.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END", i1)
}

/**
 * Instances of dh6, oi1 and pi1 never retry. Other IOExceptions, or messages accepted by in0.N,
 * retry for attempt counts 0, 1 and 2; a count of 3 stops.
 */
fun shouldRetryRequest(e: Exception, z: Boolean, i: Int): Boolean {
    return e !is dh6 &&
        e !is oi1 &&
        e !is pi1 &&
        (e is IOException || in0.N(e.message, z)) &&
        i < 3
}

/**
 * Walks the container's boxes from the start. The first box must have one specific type and a
 * 4-byte field with another specific value. When z is false, the function returns true right
 * there; when z is true, it skips the rest of that box and looks for a box of a third type. A
 * failed header read, a size smaller than its header, or a wrong first box gives false.
 */
fun findMoovBox(
    ps: ps1,
    z: Boolean,
): Boolean {
    val jl = jl4(16)
    var i = 1
    while (true) {
        // Each pass reads an 8-byte header into jl.a. Its size value and type are read back with
        // jl.C and jl.m.
        jl.K(8)
        if (!ps.p(jl.a, 0, 8, true)) return false
        var l = jl.C()
        val m = jl.m()
        val i1: Int
        // A size value of 1 means a larger size follows in the next 8 bytes, making the header 16
        // bytes long.
        if (l == 1L) {
            if (!ps.p(jl.a, 8, 8, true)) return false
            jl.M(16)
            l = jl.G()
            i1 = 16
        } else {
            i1 = 8
        }
        // i2 is the body length after the header. For example, a 24-byte box with an 8-byte header
        // has 16 bytes of body.
        if (l < i1) return false
        var i2 = (l - i1).toInt()
        // i is 1 only on the first pass, when the first-box checks apply. It is cleared once that
        // box has been skipped.
        if (i != 0) {
            if (m != 1718909296 || i2 < 8) return false
            jl.K(4)
            ps.v(jl.a, 0, 4)
            if (jl.m() != 1751476579) return false
            // The 4 bytes already read are subtracted so that ps.A skips exactly the rest of the
            // body.
            if (z) {
                i2 -= 4
                ps.A(i2)
                i = 0
                continue
            }
        } else if (m != 1836086884) {
            // Boxes of any other type are skipped whole, and the scan moves to the next header.
            if (i2 != 0) ps.A(i2)
            continue
        }
        // Reached for a box of the wanted type after the first one, or for a valid first box when
        // z is false.
        return true
    }
}

/** Returns the number after the last ':' of [s], or -1 if there is none. */
fun parsePortOrNegative(s: String): Long {
    return sm6.B(km6.g0(s, ':')) ?: -1L
}

/**
 * Splits [s] at commas into trimmed URLs when every part starts with http:// or https://;
 * otherwise returns the whole trimmed text as the only element.
 */
fun parseHttpUrls(s: String?): List<String> {
    // Null or blank input (as km6.Q judges it) returns bf1.l. Text without a comma returns a
    // one-element list of the trimmed text.
    if (s != null) {
        val s1 = km6.l0(s).toString()
        if (!km6.Q(s1)) {
            if (!km6.E(s1, ',')) return h54.A(s1)
            val iterable = km6.a0(s1, charArrayOf(','), 0, 6)
            val list = ArrayList<String>(kb0.Y(iterable, 10))
            for (s2 in iterable) {
                list.add(km6.l0(s2).toString())
            }
            for (s2 in list) {
                if (!sm6.y(s2, "http://", true) && !sm6.y(s2, "https://", true)) {
                    return h54.A(s1)
                }
            }
            // The validated list goes through jb0.P0 and then jb0.M0 before it is returned.
            return jb0.M0(jb0.P0(list))
        }
    }
    return bf1.l
}

/**
 * A null prefix, or one longer than bs, gives false. An empty prefix gives true.
 */
fun startsWithBytes(bs: ByteArray, bs1: ByteArray?): Boolean {
    if (bs1 == null || bs.size < bs1.size) return false
    for (i in bs1.indices) {
        if (bs[i] != bs1[i]) return false
    }
    return true
}

/**
 * Entries that are not HomeRow names are skipped, because valueOf throws on them and runCatching
 * turns that into null. This includes the empty string that optString returns for a missing or
 * null entry. A repeated name is kept once, at its first position.
 */
fun parseHomeRows(array: JSONArray?): List<HomeRow> {
    if (array == null) return emptyList()
    val list = ArrayList<HomeRow>(array.length())
    val length = array.length()
    for (i in 0 until length) {
        val row = runCatching { HomeRow.valueOf(array.optString(i)) }.getOrNull()
        if (row != null && !list.contains(row)) {
            list.add(row)
        }
    }
    return list
}

/**
 * A p51 bound gives its own value. Otherwise, ordinal 0 gives Int.MIN_VALUE and ordinal 1 gives
 * Int.MAX_VALUE; other ordinals call yg.j() and return 0.
 */
fun resolveSizeBound(r: r51, ag: ag5): Int {
    if (r is p51) return r.a
    return when (ag.ordinal) {
        0 -> Int.MIN_VALUE
        1 -> Int.MAX_VALUE
        else -> {
            yg.j()
            0
        }
    }
}

/**
 * The slots for kp, pj, z1 and i take defaults (null, null, false, 0) when bits 4, 8, 16 and 32 of
 * i2 are set. Each argument has a 3-bit slot in i3; when i1 leaves a slot empty, the result of
 * r.f, r.g, r.d or r.h sets its higher bit on true and its lower bit on false.
 */
fun ShowTransferDialog(
    f: Float?,
    z: Boolean,
    kp: kp4?,
    pj: pj4?,
    z1: Boolean,
    i: Int,
    r: r52,
    i1: Int,
    i2: Int,
) {
    var kp1 = kp
    r.b0(363222555)
    var i3 = i1
    if ((i1 and 6) == 0) {
        i3 = (if (r.f(f)) 4 else 2) or i1
    }
    if ((i1 and 48) == 0) {
        i3 = i3 or if (r.g(z)) 32 else 16
    }
    // A defaulted argument fills both bits of its slot, so it never counts as changed in the tests
    // below.
    val i4 = i2 and 4
    if (i4 != 0) {
        i3 = i3 or 384
    } else if ((i1 and 384) == 0) {
        i3 =
            i3 or
                if (if ((i1 and 512) == 0) r.f(kp) else r.h(kp)) {
                    256
                } else {
                    128
                }
    }
    val i5 = i2 and 8
    var pj1 = pj
    if (i5 != 0) {
        i3 = i3 or 3072
    } else if ((i1 and 3072) == 0) {
        i3 = i3 or if (r.f(pj)) 2048 else 1024
    }
    val i6 = i2 and 16
    var z1v = z1
    if (i6 != 0) {
        i3 = i3 or 24576
    } else if ((i1 and 24576) == 0) {
        i3 = i3 or if (r.g(z1)) 16384 else 8192
    }
    val i7 = i2 and 32
    var iv = i
    if (i7 != 0) {
        i3 = i3 or 196608
    } else if ((i1 and 196608) == 0) {
        i3 = i3 or if (r.d(i)) 131072 else 65536
    }
    // Mask 74899 keeps bit 0 and the lower bit of each slot. It equals 74898 only when bit 0 is
    // clear and every slot reads "unchanged" or "defaulted", and that result is passed to r.R.
    if (r.R(i3 and 1, (i3 and 74899) != 74898)) {
        if (i4 != 0) {
            kp1 = null
        }
        if (i5 != 0) {
            pj1 = null
        }
        if (i6 != 0) {
            z1v = false
        }
        if (i7 != 0) {
            iv = 0
        }
        // Walks the ContextWrapper chain from the context found under n8.b to the first Activity.
        // The result is null if the chain holds no Activity.
        val context = r.j(n8.b) as Context
        val activity: Activity? =
            context.let {
                var current: Context? = it
                while (current is ContextWrapper) {
                    if (current is Activity) {
                        return@let current
                    }
                    current = current.baseContext
                }
                return@let (null)
            }
        // pj is passed on only when kp is non-null and z1 is true. Otherwise pj2 is null.
        val pj2 = if (kp1 != null && z1v) pj1 else null
        val os = arrayOf<Any?>(activity, z, f, pj2)
        // i8 == 32 marks z as changed, and (i3 and 14) == 4 marks f as changed.
        val i8 = i3 and 112
        val h =
            r.h(activity) or
                (i8 == 32) or
                ((i3 and 14) == 4) or
                r.f(pj2)
        var o = r.O()
        val a = yg0.a
        // Each stored value read through r.O() is rebuilt when it equals the sentinel yg0.a or
        // when one of its inputs changed, and the new value is passed to r.j0. Here j is rebuilt
        // on a change to the activity, z, f or pj2.
        if (h || o === a) {
            o = j(activity, z, f, pj2, null)
            r.j0(o)
        }
        dr7.g(os, o as x42, r)
        val h1 = r.h(activity)
        var o1 = r.O()
        // o22 depends only on the activity.
        if (h1 || o1 === a) {
            o1 = o22(activity, 0)
            r.j0(o1)
        }
        dr7.a(activity, o1 as j42, r)
        var o2 = r.O()
        // The dr7.s value is built once and never rebuilt.
        if (o2 === a) {
            o2 = dr7.s(r)
            r.j0(o2)
        }
        val ro = o2 as ro0
        val os1 = arrayOf<Any?>(activity, kp1, z, iv)
        // p22 is rebuilt when the activity, kp1, z or iv changes, or when r.h reports a change for
        // the stored ro. Bit 512 of i1 switches the kp check to r.h.
        val z4 =
            r.h(activity) or
                ((i3 and 896) == 256 || (i3 and 512) != 0 && r.h(kp1)) or
                (i8 == 32) or
                ((i3 and 458752) == 131072) or
                r.h(ro)
        var o3 = r.O()
        if (z4 || o3 === a) {
            o3 = p22(activity, kp1, z, iv, ro)
            r.j0(o3)
        }
        dr7.c(os1, o3 as j42, r)
    } else {
        r.U()
    }
    // The lambda receives the original f and z, the possibly defaulted kp1, pj1, z1v and iv, and
    // both masks.
    val i8 = r.t()
    if (i8 != null) {
        i8.d =
            q22(f, z, kp1, pj1, z1v, iv, i1, i2)
    }
}

/**
 * Either component that is NaN is replaced by 0 before zb7.a repacks them, with zh7.d first and
 * zh7.e second.
 */
fun resolveMinSize(l: Long): Long {
    return zb7.a(
        if (java.lang.Float.isNaN(zh7.d(l))) 0.0f else zh7.d(l),
        if (!java.lang.Float.isNaN(zh7.e(l))) zh7.e(l) else 0.0f,
    )
}

/** Screen content for customizing the home rows; shows nothing until the selected item is known. */
fun ManageRowsContent(
    h: h42,
    gt: gt3,
    r: r52,
    i: Int,
) {
    r.b0(797883071)
    // Bit value 48 fills the second slot unconditionally. Only h's slot is computed from r.h, and
    // (i1 and 19) != 18 feeds r.R.
    val i1 = (if (r.h(h)) 4 else 2) or i or 48
    val b: gt3
    if (r.R(i1 and 1, (i1 and 19) != 18)) {
        // Three view models are fetched the same way. When of3.a returns null, yg.q gets the
        // message and the function returns without calling r.t().
        val ml = of3.a(r)
        if (ml == null) {
            yg.q("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            return
        }
        val bp = z45.A(ml)
        val mg = pt2.a(r)
        val tu =
            z45.Y(
                d95.a(MediaTaskDispatcher::class.java),
                (ml as of0).e(),
                bp,
                mg,
            ) as MediaTaskDispatcher
        val ml1 = of3.a(r)
        if (ml1 == null) {
            yg.q("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            return
        }
        val bp1 = z45.A(ml1)
        val mg1 = pt2.a(r)
        val ft1 =
            z45.Y(
                d95.a(SourceSelectionViewModel::class.java),
                (ml1 as of0).e(),
                bp1,
                mg1,
            ) as SourceSelectionViewModel
        val x = wb7.q(tu.y, r)
        val x1 = wb7.q(tu.m, r)
        // z is true only while the media type read from tu.m is LIVE.
        val z = (x1.value as MediaType) === MediaType.LIVE
        val x5 = wb7.q(ft1.o, r)
        val x6 = wb7.q(ft1.p, r)
        val x7 = wb7.q(ft1.q, r)
        val x8 = wb7.q(ft1.r, r)
        val x9 = wb7.q(ft1.k, r)
        val l = tu.l
        val value = tu.j.l.value as zt0
        // A negative value.a means there is no query. Otherwise the query combines the b of tu.x's
        // current item, the current type from tu.l, and value.b applied to that type.
        val contentGroup =
            if (value.a < 0L) {
                null
            } else {
                SearchQuery(
                    (tu.x.value as ChannelItem2?)?.b,
                    l.value as MediaType,
                    value.b(l.value as MediaType),
                )
            }
        val value1 = x.value as ChannelItem2?
        val z1 = r.f(x) or r.h(contentGroup) or r.h(ft1)
        var o = r.O()
        val a = yg0.a
        // pq is rebuilt when x, the query or ft1 changes, and dr7.d runs it keyed by the current
        // item.
        if (z1 || o === a) {
            o = pq(contentGroup, ft1, x, null)
            r.j0(o)
        }
        dr7.d(o as x42, r, value1)
        // While no item is selected, a gr0 lambda is handed to r.t() and the function returns. The
        // later xp registration does not happen on that path.
        if ((x.value as ChannelItem2?) == null) {
            val i2 = r.t()
            if (i2 != null) {
                i2.d = gr0(h, i, 0)
            }
            return
        }
        val g = i03.a(ft1.l, r)
        val fd = r.j(gd4.a) as fd4
        val ml2 = of3.a(r)
        if (ml2 == null) {
            yg.q("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            return
        }
        val bp2 = z45.A(ml2)
        val mg2 = pt2.a(r)
        val x10 =
            z45.Y(
                d95.a(Controller::class.java),
                (ml2 as of0).e(),
                bp2,
                mg2,
            ) as Controller
        val x11 = wb7.q(x10.l1, r)
        val x12 = wb7.q(x10.m1, r)
        val x13 = wb7.q(x10.n1, r)
        val a1 = d03.a(0, r, 3)
        var o1 = r.O()
        if (o1 === a) {
            o1 = dr7.s(r)
            r.j0(o1)
        }
        val ro = o1 as ro0
        // Eight stored state holders follow: three false flags, four nulls and a cl4(0). They are
        // created once, when r.O() returns the sentinel.
        var o2 = r.O()
        if (o2 === a) {
            o2 = z45.V(false)
            r.j0(o2)
        }
        val x15 = o2 as x14
        var o3 = r.O()
        if (o3 === a) {
            o3 = cl4(0)
            r.j0(o3)
        }
        val cl = o3 as cl4
        var o4 = r.O()
        if (o4 === a) {
            o4 = z45.V(null)
            r.j0(o4)
        }
        val x16 = o4 as x14
        var o5 = r.O()
        if (o5 === a) {
            o5 = z45.V(false)
            r.j0(o5)
        }
        val x17 = o5 as x14
        var o6 = r.O()
        if (o6 === a) {
            o6 = z45.V(null)
            r.j0(o6)
        }
        val x18 = o6 as x14
        var o7 = r.O()
        if (o7 === a) {
            o7 = z45.V(null)
            r.j0(o7)
        }
        val x19 = o7 as x14
        var o8 = r.O()
        if (o8 === a) {
            o8 = z45.V(false)
            r.j0(o8)
        }
        val x20 = o8 as x14
        var o9 = r.O()
        if (o9 === a) {
            o9 = wb4.g(r)
        }
        val cz = o9 as cz1
        var o10 = r.O()
        if (o10 === a) {
            o10 = wb4.g(r)
        }
        val cz2 = o10 as cz1
        var o11 = r.O()
        if (o11 === a) {
            o11 = wb4.g(r)
        }
        val cz3 = o11 as cz1
        var o12 = r.O()
        if (o12 === a) {
            o12 = wb4.g(r)
        }
        val cz4 = o12 as cz1
        var o13 = r.O()
        if (o13 === a) {
            o13 = LinkedHashMap<Any, Any>()
            r.j0(o13)
        }
        val map = o13 as MutableMap<*, *>
        // z2 is true while any of the five holders x16 through x20 is set, and it is passed to
        // t86.a0.
        val z2 =
            (
                (x17.value as Boolean) ||
                    (x16.value as CustomizeItemRow?) != null ||
                    (x18.value as CustomizeItemRow?) != null ||
                    (x19.value as CustomizeItemRow?) != null ||
                    x20.value as Boolean
            )
        val x21 =
            t86.a0(
                z2,
                null,
                r,
                2,
            )
        var o14 = r.O()
        if (o14 === a) {
            o14 = z45.V(true)
            r.j0(o14)
        }
        val x22 = o14 as x14
        // gq is rebuilt when h changed (slot value 4) or when x5 or ft1 changes, and it is passed
        // to yu.a.
        val z3 = ((i1 and 14) == 4) or (r.f(x5) or r.h(ft1))
        var o15 = r.O()
        if (z3 || o15 === a) {
            o15 = gq(ft1, h, x5, 2)
            r.j0(o15)
        }
        yu.a(false, o15 as h42, r, 0, 1)
        // dy is rebuilt when g or the map changes, and dr7.d runs it keyed by g.b().
        val integer = g.b()
        val z4 = r.h(g) or r.h(map)
        var o16 = r.O()
        if (z4 || o16 === a) {
            o16 = dy(g, x22, map, cz, null)
            r.j0(o16)
        }
        dr7.d(o16 as x42, r, integer)
        // The content lambda pr0 captures the view models, every state holder above and the
        // collected values.
        z45.l(
            z62.i.a(GlassSurface.CARDS),
            ry0.P(
                1549823871,
                pr0(
                    ft1,
                    ro,
                    a1,
                    fd,
                    z,
                    g,
                    map,
                    x5,
                    x6,
                    x8,
                    x21,
                    cz,
                    h,
                    cz2,
                    x,
                    x9,
                    x17,
                    x1,
                    cz3,
                    cz4,
                    x7,
                    x15,
                    x11,
                    x12,
                    x13,
                    cl,
                    x16,
                    x19,
                    x18,
                    x20,
                ),
                r,
            ),
            r,
            56,
        )
        // After content is built, xp receives dt3.b. On the r.R-false path it receives gt.
        b = dt3.b
    } else {
        r.U()
        b = gt
    }
    val i2 = r.t()
    if (i2 != null) {
        i2.d = xp(h, b, i, 1)
    }
}

/**
 * Wraps j1 in o62 and passes it to gg6.i together with e and n62.A.
 */
fun onTapOwnTvItem(
    e: e41,
    j1: j42,
) {
    val o = o62(j1, 0)
    gg6.i(e, n62.A, o)
}

/**
 * Uses raw bits, so NaN payloads survive. For example, packFloats(1f, 2f) is 0x3F80000040000000,
 * and getUpperFloat reads back 1f.
 */
fun packFloats(f: Float, f1: Float): Long {
    val l = java.lang.Float.floatToRawIntBits(f).toLong()
    return (java.lang.Float.floatToRawIntBits(f1).toLong() and 4294967295L) or (l shl 32)
}

/**
 * Forwards rh and q(ib, 26) to onTapOwnTvItem.
 */
fun launchWithHandler(
    rh: rh5,
    ib: ib1,
) {
    onTapOwnTvItem(rh, q(ib, 26))
}

/**
 * Row of action buttons for a customizable row: move to top, up, down and bottom, rename
 * (only when [z] is set), move to section, and show/hide.
 */
fun HomeRowActions(
    fr: CustomizeItemRow,
    z: Boolean,
    z1: Boolean,
    z2: Boolean,
    z3: Boolean,
    cz: cz1?,
    cz2: cz1?,
    h: h42,
    h1: h42,
    h2: h42,
    h3: h42,
    h4: h42,
    h5: h42,
    h6: h42,
    h7: h42,
    h8: h42,
    h9: h42,
    h10: h42,
    h11: h42,
    h12: h42,
    r: r52,
    i: Int,
) {
    r.b0(1161535266)
    // i1 gives 3-bit slots to fr through h2 and also carries the bits of i. i2 gives slots to h3
    // through h12. A higher bit set in a slot means that check returned true.
    val i1 =
        i or
            (if (r.f(fr)) 4 else 2) or
            (if (r.g(z)) 32 else 16) or
            (if (r.g(z1)) 256 else 128) or
            (if (r.g(z2)) 2048 else 1024) or
            (if (r.g(z3)) 16384 else 8192) or
            (if (r.f(cz)) 131072 else 65536) or
            (if (r.f(cz2)) 1048576 else 524288) or
            (if (r.h(h)) 8388608 else 4194304) or
            (if (r.h(h1)) 67108864 else 33554432) or
            (if (r.h(h2)) 536870912 else 268435456)
    val i2 =
        (if (r.h(h3)) 4 else 2) or
            (if (r.h(h4)) 32 else 16) or
            (if (r.h(h5)) 256 else 128) or
            (if (r.h(h6)) 2048 else 1024) or
            (if (r.h(h7)) 16384 else 8192) or
            (if (r.h(h8)) 131072 else 65536) or
            (if (r.h(h9)) 1048576 else 524288) or
            (if (r.h(h10)) 8388608 else 4194304) or
            (if (r.h(h11)) 67108864 else 33554432) or
            (if (r.h(h12)) 536870912 else 268435456)
    // 306783379 keeps bit 0 and the lower bit of all ten slots. The content is built only if r.R
    // gets a true change test from either mask.
    if (r.R(i1 and 1, (i1 and 306783379) != 306783378 || (i2 and 306783379) != 306783378)) {
        val fd = r.j(gd4.a) as fd4
        val b = dt3.b
        val gt =
            ad5.q(
                wq2.P(
                    ol3.o(
                        wq2.m(
                            x96.e(b, 1.0f),
                            od5.b(12.0f),
                        ),
                        if (z3) {
                            // When z3 is set, the background is fd.o passed through rb0.c with
                            // 0.35. Otherwise it is fd.g.
                            rb0.c(fd.o, 0.35f)
                        } else {
                            fd.g
                        },
                        ad5.b,
                    ),
                    16.0f,
                    8.0f,
                ),
            )
        // (i1 and 29360128) == 8388608 holds when h's slot reads "changed", and ho(h, 1) is then
        // rebuilt.
        val i3 = (i1 and 29360128) == 8388608
        var o = r.O()
        val a = yg0.a
        if (i3 || o === a) {
            o = ho(h, 1)
            r.j0(o)
        }
        val gt2 = wq2.K(gt, o as j42)
        val w = y5.w
        val zd =
            yd5.a(
                fh.a,
                w,
                r,
                48,
            )
        val currentCompositeKeyHash = java.lang.Long.hashCode(r.T)
        val dn = r.l()
        val gt3 = ol3.J(r, gt2)
        r.d0()
        if (r.S) {
            r.k(fw2.e0)
        } else {
            r.m0()
        }
        ve6.f(y5.F, r, zd)
        ve6.f(y5.E, r, dn)
        ve6.f(y5.G, r, currentCompositeKeyHash)
        ve6.e(r, y5.H)
        val gt4 =
            e4
                .c(
                    r,
                    gt3,
                    y5.D,
                    1.0f,
                    true,
                ).d(
                    if (cz != null) {
                        // cz, when given, is attached with h54.v to the modifier that holds the
                        // label.
                        h54.v(b, cz)
                    } else {
                        b
                    },
                )
        val gt5: gt3
        // Each branch calls r.a0 with its own key and then r.p(false). When cz2 is given, v50(cz2,
        // 2) is attached through ol3.z and rebuilt when cz2 changes.
        if (cz2 != null) {
            r.a0(-1870560697)
            val i4 = (i1 and 3670016) == 1048576
            var o1 = r.O()
            if (i4 || o1 === a) {
                o1 = v50(cz2, 2)
                r.j0(o1)
            }
            gt5 = ol3.z(b, o1 as j42)
            r.p(false)
        } else {
            r.a0(-1870558586)
            r.p(false)
            gt5 = b
        }
        val gt6 = gt4.d(gt5)
        val nd = od5.b(12.0f)
        val surface = GlassSurface.CARDS
        val p = y5.p
        var o1 = r.O()
        if (o1 === a) {
            o1 = x3(22)
            r.j0(o1)
        }
        vq2.b(
            o1 as h42,
            gt6,
            z3,
            false,
            null,
            nd,
            0L,
            0L,
            0L,
            0.0f,
            0,
            surface,
            0.0f,
            0.0f,
            false,
            false,
            null,
            false,
            p,
            ry0.P(-960190387, gf2(fr, fd, 2), r),
            r,
            (i1 shr 6 and 896) or 6,
            905969712,
            260056,
        )
        wb7.b(r, x96.o(b, 10.0f))
        val style = OwnTVButtonStyle.SECONDARY
        // i12 moves z3's slot from bits 13–14 of i1 to bits 19–20. i13 moves h5's slot from bits
        // 7–8 of i2 to bits 22–23, so each button gets the change bits of its seventh and eighth
        // arguments.
        val i12 = i1 shl 6 and 0x380000
        val i13 = i2 shl 15 and 0x1c00000
        // (i2 shl 3 and 0x70) moves h3's slot from bits 1–2 to bits 4–5, the slot of the button's
        // second argument. The next three buttons do the same for h1, h2 and h4.
        er2.g("⤒", h3, null, style, null, false, z3, h5, false, r, (i2 shl 3 and 0x70) or 0xc06 or i12 or i13, 308)
        wb7.b(r, x96.o(b, 6.0f))
        er2.g("↑", h1, null, style, null, false, z3, h5, false, r, (i1 shr 21 and 0x70) or 0xc06 or i12 or i13, 308)
        wb7.b(r, x96.o(b, 6.0f))
        er2.g("↓", h2, null, style, null, false, z3, h5, false, r, (i1 shr 24 and 0x70) or 0xc06 or i12 or i13, 308)
        wb7.b(r, x96.o(b, 6.0f))
        er2.g("⤓", h4, null, style, null, false, z3, h5, false, r, (i2 and 0x70) or 0xc06 or i12 or i13, 308)
        // The rename button exists only when z is set. It passes h7 and a vr0 lambda over z2, h8
        // and h6.
        if (z) {
            r.a0(2144754495)
            wb7.b(r, x96.o(b, 6.0f))
            val txt2 = hm6.g(R.string.settings_customize_rename, r)
            // Rebuilt when z2, h8 or h6 reads "changed" in its slot.
            val i6 = ((i1 and 0x1c00) == 2048) or ((0x70000 and i2) == 131072) or ((i2 and 0x1c00) == 2048)
            var o2 = r.O()
            if (i6 || o2 === a) {
                o2 = vr0(z2, h8, h6, 0)
                r.j0(o2)
            }
            er2.g(
                txt2,
                o2 as h42,
                null,
                style,
                null,
                false,
                z3,
                h7,
                false,
                r,
                (i2 shl 9 and 0x1c00000) or (i12 or 0xc00),
                308,
            )
            r.p(false)
        } else {
            r.a0(2145282084)
            r.p(false)
        }
        wb7.b(r, x96.o(b, 6.0f))
        // This button passes h9 with null in the place where the other buttons pass a lambda.
        er2.g(
            hm6.g(R.string.settings_customize_move_to, r),
            h9,
            null,
            style,
            null,
            false,
            z3,
            null,
            false,
            r,
            (i2 shr 15 and 0x70) or 0xc00 or i12,
            436,
        )
        wb7.b(r, x96.o(b, 6.0f))
        // The label reads "show" while fr.e is true and "hide" otherwise.
        val txt3 = hm6.g(if (fr.e) R.string.common_show else R.string.common_hide, r)
        // Rebuilt when z1, h12 or h10 reads "changed" in its slot.
        val i7 = ((i1 and 0x380) == 256) or ((0x70000000 and i2) == 536870912) or ((i2 and 0x1c00000) == 8388608)
        var o3 = r.O()
        if (i7 || o3 === a) {
            o3 = vr0(z1, h12, h10, 1)
            r.j0(o3)
        }
        er2.g(
            txt3,
            o3 as h42,
            null,
            style,
            null,
            false,
            z3,
            h11,
            false,
            r,
            i12 or 0xc00 or (i2 shr 3 and 0x1c00000),
            308,
        )
        r.p(true)
    } else {
        r.U()
    }
    val i11 = r.t()
    if (i11 != null) {
        i11.d = x63(fr, z, z1, z2, z3, cz, cz2, h, h1, h2, h3, h4, h5, h6, h7, h8, h9, h10, h11, h12, i)
    }
}

fun RowSection(
    i: Int,
    h: h42,
    h1: h42,
    h2: h42,
    r: r52,
    i1: Int,
) {
    r.b0(-1736949341)
    // Slots for i, h, h1 and h2. Mask 0x493 compared with 1170 is the "all unchanged" test passed
    // to r.R.
    val i2 =
        i1 or (if (r.d(i)) 4 else 2) or (if (r.h(h)) 32 else 16) or
            (if (r.h(h1)) 256 else 128) or
            (if (r.h(h2)) 2048 else 1024)
    if (r.R(i2 and 1, (i2 and 0x493) != 1170)) {
        val fd = r.j(gd4.a) as fd4
        var rememberedValue = r.O()
        val a = yg0.a
        // The cz1 from wb4.g is created only when r.O() returns the sentinel.
        if (rememberedValue === a) {
            rememberedValue = wb4.g(r)
        }
        val cz = rememberedValue as cz1
        // x4 over cz is stored once and run by dr7.d keyed by id7.a.
        var rememberedValue2 = r.O()
        if (rememberedValue2 === a) {
            rememberedValue2 = x4(cz, null, 15)
            r.j0(rememberedValue2)
        }
        dr7.d(rememberedValue2 as x42, r, id7.a)
        // t4(h2, 19) is rebuilt only when h2's slot reads "changed".
        val i3 = (i2 and 0x1c00) == 2048
        var rememberedValue3 = r.O()
        if (i3 || rememberedValue3 === a) {
            rememberedValue3 = t4(h2, 19)
            r.j0(rememberedValue3)
        }
        yu.a(false, rememberedValue3 as h42, r, 0, 1)
        // (i2 shr 9 and 0xe) moves h2's slot from bits 10–11 to bits 1–2, the slot of fc4.d's
        // first argument.
        fc4.d(
            h2,
            false,
            false,
            0.0f,
            ry0.P(-1893752146, or0(fd, i, h2, h1, h, cz, 0), r),
            r,
            (i2 shr 9 and 0xe) or 0x6000,
            14,
        )
    } else {
        r.U()
    }
    val i3 = r.t()
    if (i3 != null) {
        i3.d = qr0(i, h, h1, h2, i1, 0)
    }
}

/**
 * Horizontal accepts values up to 30, including negatives. Any other axis accepts only (30, 90].
 * For example, 30 passes horizontally but not otherwise, and 45 is the reverse.
 */
fun isSwipeInRange(
    ec: ec4,
    f: Float,
): Boolean {
    return if (ec == ec4.Horizontal) f <= 30f else (f > 30f && f <= 90f)
}

/** Returns the unquoted value of the parameter [s1] in the comma-separated header value [s]. */
fun getHeaderParameter(
    s: String,
    s1: String,
): String? {
    // Splits s at commas that are not inside double quotes. For example, a=1, b="x,y" gives a=1
    // and b="x,y". Each '"' toggles i, and the quote itself is kept.
    val builder = StringBuilder()
    val list = ArrayList<String>()
    var i = 0
    for (i1 in 0 until s.length) {
        val charAt = s[i1]
        if (charAt == '"') {
            i = i xor 1
            builder.append(charAt)
        } else if (charAt == ',' && i == 0) {
            list.add(builder.toString())
            builder.setLength(0)
        } else {
            builder.append(charAt)
        }
    }
    list.add(builder.toString())

    // The first part that has an '=' and whose trimmed km6.g0 part satisfies sm6.s with s1 wins.
    // Its value is trimmed and surrounding '"' are removed with km6.m0.
    val it = list.iterator()
    var next: String
    while (it.hasNext()) {
        next = it.next()
        val s2 = km6.l0(km6.g0(next, '=')).toString()
        if (sm6.s(s2, s1) && km6.E(next, '=')) {
            val lastIndexOf: String = km6.c0(next, '=', next)
            return km6.m0(km6.l0(lastIndexOf).toString(), '"')
        }
    }
    return null
}

/** Waits on the activity's display manager, bounded by the timeout [l]. */
suspend fun awaitDisplayEvent(activity: Activity, l: Long) {
    // A missing DisplayManager returns at once without waiting.
    val systemService = activity.getSystemService(DisplayManager::class.java)
    if (systemService != null) {
        w05.Y(l, aj0(7, null, systemService))
    }
}

fun buildSegmentDataSpec(ya: ya5, s: String, u: u45, i: Int): ww0 {
    val map = Collections.EMPTY_MAP
    val uri = ka7.s(s, u.c)
    val a = u.a
    val b = u.b
    val s1 = ya.c()
    // When ya.c() returns null, the key is built from the first entry of ya.m resolved against
    // u.c.
    val s2 = s1 ?: ka7.s((ya.m[0] as cs).a, u.c).toString()
    by4.L(uri, "The uri must be set.")
    return ww0(uri, 1, null, n95.r, a, b, s2, i)
}

/**
 * True when tn.h is false and tn.d is true.
 */
fun isChangedToDown(tn: tn2): Boolean {
    return !tn.h && tn.d
}

/**
 * True when tn.h is true and tn.d is false, the reverse of isChangedToDown.
 */
fun isChangedToUp(tn: tn2): Boolean {
    return tn.h && !tn.d
}

@Throws(ll4::class)
fun checkContainerInput(s: String, z: Boolean) {
    // A false z throws the exception built by ll4.a(s, null). A true z returns normally.
    if (!z) {
        throw ll4.a(s, null)
    }
}

/**
 * Longs with bit 1 set sort before those without. Ties are ordered by the high-half float, with a
 * smaller value first. NaN there gives 0, since signum(NaN).toInt() is 0.
 */
fun compareDistanceAndFlags(l: Long, l1: Long): Int {
    val z = hasFirstFlag(l)
    if (z != hasFirstFlag(l1)) {
        return if (z) -1 else 1
    }
    val i = Math.signum(getUpperFloat(l) - getUpperFloat(l1)).toInt()
    // When both floats are non-negative and only one Long has bit 2, that Long sorts first
    // whatever the distance. For example, 5.0 with bit 2 comes before 2.0 without it.
    if (Math.min(getUpperFloat(l), getUpperFloat(l1)) < 0.0f || hasEndStreamFlag(l) == hasEndStreamFlag(l1)) {
        return i
    }
    return if (hasEndStreamFlag(l)) -1 else 1
}

/**
 * Unless u equals u96.c, both dimensions come from u's bounds through resolveSizeBound, replacing
 * i and i1.
 */
fun computeConstrainedSize(i: Int, i1: Int, u: u96, ag: ag5, u2: u96): Long {
    var width = i
    var height = i1
    if (!wq2.h(u, u96.c)) {
        width = resolveSizeBound(u.a, ag)
        height = resolveSizeBound(u.b, ag)
    }
    val a = u2.a
    val b = u2.b
    // Int.MIN_VALUE and Int.MAX_VALUE are never capped by u2. A finite width of 500 with a p51
    // bound of 300 becomes 300.
    if (a is p51 && width != Int.MIN_VALUE && width != Int.MAX_VALUE) {
        val a1 = a.a
        if (width > a1) {
            width = a1
        }
    }
    if (b is p51 && height != Int.MIN_VALUE && height != Int.MAX_VALUE) {
        val a1 = b.a
        if (height > a1) {
            height = a1
        }
    }
    // Height goes in the low 32 bits and width in the high 32 bits.
    return (height.toLong() and 0xffffffffL) or (width.toLong() shl 32)
}

/**
 * d1 and d3 are the width and height ratios of the target to the source. With a source of 100×50
 * and a target of 200×200, they are 2 and 4. A source side of 0 gives Infinity or NaN here rather
 * than an exception.
 */
fun computeScaleFactor(i: Int, i1: Int, i2: Int, i3: Int, ag: ag5, u: u96): Double {
    val d = i.toDouble()
    val d1 = i2 / d
    val d2 = i1.toDouble()
    val d3 = i3 / d2
    var min: Double
    // Ordinal 0 takes the larger ratio and ordinal 1 the smaller. In the example, these give 4 and
    // 2.
    when (ag.ordinal) {
        0 -> min = Math.max(d1, d3)
        1 -> min = Math.min(d1, d3)
        else -> {
            yg.j()
            return 0.0
        }
    }
    // p51 bounds on u cap the result at bound / source size. A width bound of 300 caps 4 to 3.
    val a = u.a
    if (a is p51) {
        val d4 = a.a / d
        if (min > d4) {
            min = d4
        }
    }
    val b = u.b
    if (b is p51) {
        val d4 = b.a / d2
        if (min > d4) {
            return d4
        }
    }
    return min
}

/**
 * An IntArray is widened element by element into a new LongArray. A LongArray is returned as the
 * same instance. Null and other types give null.
 */
fun toLongArray(serializable: Serializable?): LongArray? {
    if (serializable is IntArray) {
        val ls = LongArray(serializable.size)
        for (i in serializable.indices) {
            ls[i] = serializable[i].toLong()
        }
        return ls
    }
    if (serializable is LongArray) {
        return serializable
    }
    return null
}

/** Creates an empty file at [yl] when nothing exists there yet. */
fun createFileIfMissing(
    du: du1,
    yl: yl4,
) {
    // The handle from du.I is closed right away, so only the file's existence is kept.
    if (!du.v(yl)) {
        val closeable: Closeable = du.I(yl, false)
        try {
            closeable.close()
        } catch (e: RuntimeException) {
            throw e
        } catch (e: Exception) {
        }
    }
}

/**
 * Deletes the children of [yl] recursively, rethrowing the first [IOException] after trying all of
 * them. Does nothing if [yl] does not exist.
 */
fun deleteRecursively(
    du: du1,
    yl: yl4,
) {
    // A FileNotFoundException from listing means there is nothing to delete, so the call returns.
    // In a nested call, the parent still calls du.n on that entry.
    val list =
        try {
            du.y(yl)
        } catch (e: FileNotFoundException) {
            return
        }
    var ioException: IOException? = null
    for (yl1 in list) {
        try {
            // Entries for which du.B(...).b is true are emptied first, and du.n is called on every
            // entry. yl itself is left in place.
            if (du.B(yl1).b) {
                deleteRecursively(du, yl1)
            }
            du.n(yl1)
        } catch (e1: IOException) {
            // Only the first IOException is kept. Later failures are dropped, and the remaining
            // entries are still tried.
            if (ioException == null) ioException = e1
        }
    }
    if (ioException != null) {
        throw ioException
    }
}

fun DialogContainer(
    f: Float,
    f1: Float,
    f2: Float,
    rb: rb0?,
    ia: ia1?,
    r: r52,
    i: Int,
): gt3 {
    var f2 = f2
    // Bits 1, 2, 4, 8 and 32 of i replace the arguments with defaults: width 440, corner 20, f2
    // 24, and null for rb and ia.
    val f3 = if ((i and 1) != 0) 440.0f else f
    val f4 = if ((i and 2) != 0) 20.0f else f1
    val f5 = 24.0f
    if ((i and 4) != 0) f2 = 24.0f
    val rb1: rb0? = if ((i and 8) != 0) null else rb
    // i1 depends only on bit 16 of i. It adds the dr7.Y step before the final wq2.O call.
    val i1 = if ((i and 16) != 0) 1 else 0
    val ia2: ia1? = if ((i and 32) != 0) null else ia
    val nd = od5.b(f4)
    val q1 = r.j(z62.g) as q62
    val surface = GlassSurface.DIALOGS
    val j1 = q1.j(surface)
    val a = gd4.a
    val c = rb0.c((r.j(a) as fd4).l, 0.72f)
    val b = dt3.b
    val gt = x96.o(b, f3)
    // ia, when given, adds x96.g with ia.l. A null result from that call falls back to plain b.
    val gt1: gt3 = if (ia2 == null) b else x96.g(b, ia2.l) ?: b
    val gt2 = wq2.m(h54.P(gt.d(gt1), if (j1) 16.0f else f5, nd, 24), nd)
    val brush: Long
    // Each branch opens its own r.a0 key and then calls r.p(false). An explicit rb supplies rb.a;
    // otherwise the theme's fd.g is used.
    if (rb1 == null) {
        r.a0(-270860229)
        brush = (r.j(a) as fd4).g
        r.p(false)
    } else {
        r.a0(-270861035)
        r.p(false)
        brush = rb1.a
    }
    val gt4 = z62.e(gt2, surface, brush, nd, 0.0f, null, null, false, r, 48, 120).d(
        if (j1) b else h54.j(b, 1.0f, c, nd),
    )
    // Both paths finish with wq2.O and f2. Only the bit-16 path adds the dr7.Y step.
    if (i1 != 0) {
        r.a0(-270848105)
        val gt5 = wq2.O(dr7.Y(gt4, dr7.V(r), true), f2)
        r.p(false)
        return gt5
    }
    r.a0(-270847241)
    r.p(false)
    return wq2.O(gt4, f2)
}

/**
 * For example, 42, "abc", "x" gives "42:abc:x". A null s1 or one that km6.Q accepts gives null.
 */
fun buildCacheKey(
    l: Long,
    s: String,
    s1: String?,
): String? =
    if (s1 == null || km6.Q(s1)) {
        null
    } else {
        "$l:$s:$s1"
    }

/** Number of 307/308 redirects that are followed. */
private const val REDIRECT_LIMIT = 5

/**
 * Loads [s] through [sw], following up to [REDIRECT_LIMIT] 307/308 redirects, and returns the
 * loaded data.
 */
@Throws(jn3::class)
fun fetchFollowingRedirects(
    sw: sw0,
    s: String,
    bs: ByteArray?,
    map: Map<String, String>?,
): in3 {
    // ek is shared by every attempt, so its n, l and m describe the last attempt when an error is
    // wrapped.
    val ek = ek6(sw)
    val map1 = Collections.EMPTY_MAP
    val uri: Uri = Uri.parse(s)
    by4.L(uri, "The uri must be set.")
    // The first request keeps bs and map. Later requests copy every field from the previous one
    // except the uri.
    val ww = ww0(uri, 2, bs, map, 0L, -1L, null, 1)
    var ww1 = ww
    var redirectCount = 0

    try {
        while (true) {
            val uw = uw0(ek, ww1)
            try {
                try {
                    val bs1 = oz.b(uw)
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    // The result's metadata always refers to the first request ww, not to the
                    // redirected one.
                    val qc = qc3(-1L, ww, elapsedRealtime)
                    qc.d = ek.n
                    qc.e = ek.o
                    qc.g = bs1.size.toLong()
                    val rc = rc3(qc)
                    val y = y12(bs1, 8)
                    y.n = rc
                    return in3(y)
                } catch (err: rj2) {
                    val n = err.n
                    var s1: String? = null
                    // Only a 307 or 308 with fewer than 5 redirects so far, and a non-empty
                    // "Location" list, is followed, using that list's first value. For example, a
                    // sixth consecutive 307 is rethrown.
                    if ((n == 307 || n == 308) && redirectCount < REDIRECT_LIMIT) {
                        val o = err.o
                        if (o != null) {
                            val list = o["Location"]
                            if (list != null && !list.isEmpty()) {
                                s1 = list[0]
                            }
                        }
                    }
                    if (s1 == null) throw err
                    redirectCount++

                    val vw = ww1.a()
                    // Rebuilds the request from ww1.a() with the new uri, keeping the other
                    // fields.
                    vw.a = Uri.parse(s1)
                    by4.L(vw.a, "The uri must be set.")
                    ww1 = ww0(vw.a, vw.b.toInt(), vw.c, vw.d, vw.e, vw.f, vw.g, vw.h)
                }
            } finally {
                // Each attempt's uw is closed before the next attempt begins or the method exits.
                // IOExceptions from close are ignored.
                try {
                    uw.close()
                } catch (ignore: IOException) {
                }
            }
        }
    } catch (e: Exception) {
        // Any failure, including a rethrown rj2, is wrapped in jn3 with the first request and ek's
        // last n, l.h() and m.
        val n = ek.n
        val map2 = ek.l.h()
        val m = ek.m
        throw jn3(ww, n, map2, m, e)
    }
}

/** Inserts the fallback text of [gesture], if it has one. */
fun handleFallbackGesture(
    gesture: HandwritingGesture,
    o: o22,
): Int {
    // Returns 3 without sending anything when there is no fallback text. Otherwise it sends
    // hd0(text, 1) through o.b and returns 5.
    val fallbackText = gesture.fallbackText ?: return 3
    o.b(hd0(fallbackText, 1))
    return 5
}

fun createHostWrapper(l: l62): n62 {
    return n62(l)
}

/**
 * Reads the high 32 bits as raw float bits, the reverse of packFloats' first argument.
 */
fun getUpperFloat(l: Long): Float {
    return java.lang.Float.intBitsToFloat((l shr 32).toInt())
}

/**
 * A missing interop view passes the message to yg.q and returns null.
 */
fun getInteropView(ft1: ft3): View? {
    val md1 =
        vq2.c0(
            ft1.l,
        ).A
    val interopView: View? = md1?.interopView

    if (interopView != null) {
        return interopView
    }
    yg.q("Could not fetch interop view")
    return null
}

/**
 * Fixed lookup table. Keys not listed give -2147483647, which is Int.MIN_VALUE + 1.
 */
fun getDefaultBitrate(i: Int): Int {
    return when (i) {
        20 -> 63750
        30 -> 2250000
        5 -> 80000
        6 -> 768000
        7 -> 192000
        8 -> 2250000
        9 -> 40000
        10 -> 100000
        11 -> 16000
        12 -> 7000
        14 -> 3062500
        15 -> 8000
        16 -> 256000
        17 -> 336000
        18 -> 768000
        else -> -2147483647
    }
}
