/*
 * Wraps one target object, picked by the constructor and tagged by the type byte, and offers
 * operations that each cast that target to the class they need. These include protobuf field
 * encoding onto a CodedWriter, a latch gate, Parcel writes, player queries, mapping keys to
 * commands, paging reset, list prefetch and a filtered database fetch. A method called on an
 * instance built for another target fails at its cast, so each constructor must be paired with the
 * methods that match its target. For encoding, the CodedWriter constructor stores the instance in
 * output.a, so nested messages and groups written by a schema come back through the same writer.
 * The interface overrides also forward their callbacks to the target.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.os.Parcel
import android.os.SystemClock
import android.view.KeyEvent
import java.io.IOException
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject

/**
 * Implements four callback interfaces, and each override works only with a matching target, e.g.
 * onResult needs a RequestHandler and createSpec needs the y12 made by the type 12 constructor.
 */
class ProtoFieldWriter : ResultCallback, px4, SpecProvider, Listener2 {

    companion object {
        /**
         * Waits up to two seconds for the latch and releases it if it is still open afterwards.
         */
        @JvmStatic
        fun awaitLatch(writer: ProtoFieldWriter) {
            // The cast fails unless target is a CountDownLatch. A latch already at zero returns at
            // once without waiting.
            val latch = writer.target as CountDownLatch
            if (latch.count != 0L) {
                // On timeout the latch is counted down, so a count of 1 opens and later calls
                // return without waiting. A successful await leaves the latch untouched.
                if (!latch.await(2000, java.util.concurrent.TimeUnit.MILLISECONDS)) {
                    latch.countDown()
                }
            }
        }

        /**
         * Returns the writer already attached to [hb], or attaches a new one.
         */
        @JvmStatic
        fun forOutput(hb: CodedWriter): ProtoFieldWriter {
            // The new writer's constructor stores itself in hb.a, so a second call for the same hb
            // returns the first instance instead of building another.
            return hb.a ?: ProtoFieldWriter(hb)
        }

        @JvmStatic
        suspend fun fetchDefault(writer: ProtoFieldWriter, key: String, filterText: String): Any? {
            // Fixed defaults: load up to 20000 rows and return at most 300 ranked results.
            return writer.fetchPage(key, filterText, 20000, 300)
        }

        /**
         * Reports the decoding support for a format based on its image MIME type.
         */
        @JvmStatic
        fun imageFormatSupport(format: Event4): Int {
            val mimeType = format.p
            // A null MIME type, or one that ns3.k rejects, goes straight to the 0 code. An
            // accepted type that is not listed below gets the 1 code.
            if (mimeType != null && ns3.k(mimeType)) {
                when (mimeType) {
                    "image/avif" -> {
                        // AVIF gets the 4 code only from API 34. Below that it falls out of the
                        // when, so "image/avif" on API 33 returns zr.f(1, 0, 0, 0).
                        if (Build.VERSION.SDK_INT >= 34) {
                            return zr.f(4, 0, 0, 0)
                        }
                    }
                    "image/heic",
                    "image/heif",
                    "image/jpeg",
                    "image/webp",
                    "image/bmp",
                    "image/png" -> {
                        return zr.f(4, 0, 0, 0)
                    }
                }
                return zr.f(1, 0, 0, 0)
            }

            return zr.f(0, 0, 0, 0)
        }
    }

    /**
     * Records which constructor was used. currentPosition and currentTime branch on it: 27 against
     * any other value.
     */
    @JvmField
    var type: Byte = 0

    /**
     * Holds the object every method casts to, such as a CountDownLatch, CodedWriter, JSONObject,
     * RoutingListener or Parcel. It is null after the type 14 constructor, or when null is passed
     * to the (target, type) constructor.
     */
    @JvmField
    var target: Any? = null

    constructor(name: String, released: Boolean) {
        type = 15
        // released = false gives a count of 1, so awaitLatch blocks until countDown or the
        // timeout. true gives a count of 0, and waits return immediately.
        target = CountDownLatch(if (!released) 1 else 0)
    }

    constructor(output: CodedWriter) {
        type = 8
        iq2.a(output, "output")
        target = output
        // This back-link is what forOutput reuses, and writeGroup and writeMessage hand writer.a
        // to the schema so nested fields come back here.
        output.a = this
    }

    constructor(source: ah1) {
        type = 17
        target = source
    }

    constructor(context: Context, type: Byte) {
        this.type = type
        when (type.toInt()) {
            // target is assigned before any putParam call because putParam casts target to
            // JSONObject. Moving the assignment later would make those calls fail.
            21 -> {
                val params = JSONObject()
                target = params
                putParam(0, "autoplay")
                putParam(0, "mute")
                putParam(0, "controls")
                putParam(1, "enablejsapi")
                putParam(0, "fs")
                val origin = "https://" + context.packageName
                try {
                    params.put("origin", origin)
                } catch (e: JSONException) {
                    // As in putParam, the JSONException is rethrown unchecked, so this constructor
                    // throws no checked exception.
                    throw RuntimeException("Illegal JSON value origin: " + origin)
                }
                putParam(0, "rel")
                putParam(3, "iv_load_policy")
                putParam(0, "cc_load_policy")
            }
            else -> target = context
        }
    }

    /**
     * Targets with no dedicated constructor, such as a Parcel, PlayerController or GridController,
     * can be passed in this way. Nothing checks them against type.
     */
    constructor(target: Any?, type: Byte) {
        this.type = type
        this.target = target
    }

    /**
     * Builds a default target for each type. Type 14 leaves target null, so every cast on it
     * fails.
     */
    constructor(type: Byte) {
        this.type = type
        when (type.toInt()) {
            // createSpec later expects this y12.
            12 -> target = y12(3.toByte())
            14 -> {
            }
            // Same state as the ("proxy", false) constructor.
            15 -> target = CountDownLatch(1)
            16 -> target = ai1(5, 1.0f, false, 2.toByte())
            18 -> {
                // Holder used by reset: l and m are the prepend and append states, and o is the
                // lock.
                val holder = RoutingListener()
                holder.l = jb2()
                holder.m = jb2()
                holder.o = JsonUtils(0)
                target = holder
            }
            24 -> target = hm2.j()
            else -> target = CopyOnWriteArrayList<Any?>()
        }
    }

    fun countDown() {
        // The cast fails unless target is a CountDownLatch. Once the count is 0, further calls
        // change nothing.
        val latch = target as CountDownLatch
        latch.countDown()
    }

    fun writeBool(fieldNumber: Int, value: Boolean) {
        val writer = target as CodedWriter
        writer.Q(fieldNumber, value)
    }

    fun writeBoolList(fieldNumber: Int, values: List<Boolean>, packed: Boolean) {
        val writer = target as CodedWriter
        // packed chooses between one length-prefixed run of untagged values and one tagged field
        // per value. The list helpers below all follow this split.
        if (packed) {
            // Packed: one length-delimited field holding all values.
            writer.c0(fieldNumber, 2)
            val size = values.size
            // Each boolean takes one byte, so the length equals the count: three values write
            // length 3, then bytes such as 1 0 1.
            writer.e0(size)
            for (i in values.indices) {
                writer.O(if (values[i]) 1.toByte() else 0.toByte())
            }
        } else {
            for (i in values.indices) {
                writer.Q(fieldNumber, values[i])
            }
        }
    }

    fun writeBytes(fieldNumber: Int, value: sz) {
        val writer = target as CodedWriter
        writer.R(fieldNumber, value)
    }

    fun writeBytesList(fieldNumber: Int, values: List<sz>) {
        // Bytes are never packed, so each element gets its own tag, and an empty list writes
        // nothing.
        for (i in values.indices) {
            val writer = target as CodedWriter
            writer.R(fieldNumber, values[i])
        }
    }

    fun writeDouble(fieldNumber: Int, d: Double) {
        val writer = target as CodedWriter
        // The double's IEEE bit pattern goes out as a 64-bit fixed field. V takes the value before
        // the field number.
        writer.V(d.toRawBits(), fieldNumber)
    }

    fun writeDoubleList(fieldNumber: Int, values: List<Double>, packed: Boolean) {
        val writer = target as CodedWriter
        if (packed) {
            writer.c0(fieldNumber, 2)
            // Each double takes a fixed 8 bytes, so 3 values give length 24.
            val size = 8 * values.size
            writer.e0(size)
            for (i in values.indices) {
                writer.W(values[i].toRawBits())
            }
        } else {
            for (i in values.indices) {
                writer.V(values[i].toRawBits(), fieldNumber)
            }
        }
    }

    fun writeEndGroup(fieldNumber: Int) {
        val writer = target as CodedWriter
        // Closing tag for a group opened with writeStartGroup. The two calls must pair up with the
        // same field number.
        writer.c0(fieldNumber, 4)
    }

    fun writeEnum(fieldNumber: Int, value: Int) {
        val writer = target as CodedWriter
        // Same encoding as writeInt32.
        writer.X(fieldNumber, value)
    }

    fun writeEnumList(fieldNumber: Int, values: List<Int>, packed: Boolean) {
        val writer = target as CodedWriter
        if (packed) {
            writer.c0(fieldNumber, 2)
            // Varint sizes differ per value, so the total must be summed before the length prefix
            // is written. Each value is then written untagged with Y.
            var dataSize = 0
            for (value in values) {
                dataSize += CodedWriter.J(value)
            }
            writer.e0(dataSize)
            for (i in values.indices) {
                writer.Y(values[i])
            }
        } else {
            for (i in values.indices) {
                writer.X(fieldNumber, values[i])
            }
        }
    }

    fun writeFixed32(fieldNumber: Int, value: Int) {
        val writer = target as CodedWriter
        writer.T(fieldNumber, value)
    }

    fun writeFixed32List(fieldNumber: Int, values: List<Int>, packed: Boolean) {
        val writer = target as CodedWriter
        if (packed) {
            writer.c0(fieldNumber, 2)
            // Each value takes 4 bytes, so 5 values give length 20.
            val size = 4 * values.size
            writer.e0(size)
            for (i in values.indices) {
                writer.U(values[i])
            }
        } else {
            for (i in values.indices) {
                writer.T(fieldNumber, values[i])
            }
        }
    }

    /**
     * The parameter order is value first, then field number, unlike writeFixed32.
     */
    fun writeFixed64(value: Long, fieldNumber: Int) {
        val writer = target as CodedWriter
        writer.V(value, fieldNumber)
    }

    fun writeFixed64List(fieldNumber: Int, values: List<Long>, packed: Boolean) {
        val writer = target as CodedWriter
        if (packed) {
            writer.c0(fieldNumber, 2)
            val size = 8 * values.size
            writer.e0(size)
            for (i in values.indices) {
                writer.W(values[i])
            }
        } else {
            for (i in values.indices) {
                writer.V(values[i], fieldNumber)
            }
        }
    }

    fun writeFloat(f: Float, fieldNumber: Int) {
        val writer = target as CodedWriter
        // The float's bit pattern goes out as a fixed 32-bit field, through the same call as
        // writeFixed32.
        writer.T(fieldNumber, f.toRawBits())
    }

    fun writeFloatList(fieldNumber: Int, values: List<Float>, packed: Boolean) {
        val writer = target as CodedWriter
        if (packed) {
            writer.c0(fieldNumber, 2)
            val size = 4 * values.size
            writer.e0(size)
            for (i in values.indices) {
                writer.U(values[i].toRawBits())
            }
        } else {
            for (i in values.indices) {
                writer.T(fieldNumber, values[i].toRawBits())
            }
        }
    }

    fun writeGroup(fieldNumber: Int, o: Any?, schema: kg5) {
        val writer = target as CodedWriter
        val d = o as d1
        // Groups carry no length. The start tag (3), the body the schema writes through writer.a,
        // and the end tag (4) delimit the contents.
        writer.c0(fieldNumber, 3)
        schema.c(d, writer.a)
        writer.c0(fieldNumber, 4)
    }

    fun writeGroupList(fieldNumber: Int, values: List<Any?>, schema: kg5) {
        for (i in values.indices) {
            // Each element becomes its own group with a start and an end tag.
            writeGroup(fieldNumber, values[i], schema)
        }
    }

    fun writeInt32(fieldNumber: Int, value: Int) {
        val writer = target as CodedWriter
        writer.X(fieldNumber, value)
    }

    fun writeInt32List(fieldNumber: Int, values: List<Int>, packed: Boolean) {
        val writer = target as CodedWriter
        if (packed) {
            writer.c0(fieldNumber, 2)
            var dataSize = 0
            for (value in values) {
                dataSize += CodedWriter.J(value)
            }
            writer.e0(dataSize)
            for (i in values.indices) {
                writer.Y(values[i])
            }
        } else {
            for (i in values.indices) {
                writer.X(fieldNumber, values[i])
            }
        }
    }

    fun writeInt64(value: Long, fieldNumber: Int) {
        val writer = target as CodedWriter
        // Same call as writeUInt64. Only the ZigZag step in writeSInt64 makes the signed variant
        // differ.
        writer.f0(value, fieldNumber)
    }

    fun writeInt64List(fieldNumber: Int, values: List<Long>, packed: Boolean) {
        val writer = target as CodedWriter
        if (packed) {
            writer.c0(fieldNumber, 2)
            var dataSize = 0
            for (value in values) {
                dataSize += CodedWriter.J(value)
            }
            writer.e0(dataSize)
            for (i in values.indices) {
                writer.g0(values[i])
            }
        } else {
            for (i in values.indices) {
                writer.f0(values[i], fieldNumber)
            }
        }
    }

    fun writeMap(fieldNumber: Int, metadata: LayerState, map: FreezableLinkedMap) {
        val writer = target as CodedWriter
        // Each entry is written as a length-delimited message with key as field 1 and value as field 2.
        for (entry in map.entries) {
            writer.c0(fieldNumber, 2)
            // The entry length comes from qk3.a before the key or value is written, so it must
            // equal the bytes nt1.c then writes for fields 1 and 2. An empty map writes nothing.
            writer.e0(qk3.a(metadata, entry.key, entry.value))
            nt1.c(writer, metadata.l as oq7, 1, entry.key)
            nt1.c(writer, metadata.m as oq7, 2, entry.value)
        }
    }

    fun writeMessage(fieldNumber: Int, o: Any?, schema: kg5) {
        val writer = target as CodedWriter
        val d = o as d1
        writer.c0(fieldNumber, 2)
        // The length prefix d.a(schema) is computed first, and then the schema writes the body
        // through writer.a. The two must agree, or the fields after it are misread.
        writer.e0(d.a(schema))
        schema.c(d, writer.a)
    }

    fun writeMessageList(fieldNumber: Int, values: List<Any?>, schema: kg5) {
        for (i in values.indices) {
            // Each element becomes a separate length-delimited field with the same number.
            writeMessage(fieldNumber, values[i], schema)
        }
    }

    fun writeSFixed32(fieldNumber: Int, value: Int) {
        val writer = target as CodedWriter
        // Same call as writeFixed32, since sfixed32 and fixed32 share the 4-byte layout.
        writer.T(fieldNumber, value)
    }

    fun writeSFixed32List(fieldNumber: Int, values: List<Int>, packed: Boolean) {
        val writer = target as CodedWriter
        if (packed) {
            writer.c0(fieldNumber, 2)
            val size = 4 * values.size
            writer.e0(size)
            for (i in values.indices) {
                writer.U(values[i])
            }
        } else {
            for (i in values.indices) {
                writer.T(fieldNumber, values[i])
            }
        }
    }

    fun writeSFixed64(value: Long, fieldNumber: Int) {
        val writer = target as CodedWriter
        writer.V(value, fieldNumber)
    }

    fun writeSFixed64List(fieldNumber: Int, values: List<Long>, packed: Boolean) {
        val writer = target as CodedWriter
        if (packed) {
            writer.c0(fieldNumber, 2)
            val size = 8 * values.size
            writer.e0(size)
            for (i in values.indices) {
                writer.W(values[i])
            }
        } else {
            for (i in values.indices) {
                writer.V(values[i], fieldNumber)
            }
        }
    }

    fun writeSInt32(fieldNumber: Int, value: Int) {
        // ZigZag maps -1 to 1, 1 to 2 and -3 to 5. For -3, (-3 shl 1) is -6, (-3 shr 31) is -1,
        // and -6 xor -1 is 5, so small negatives stay short varints.
        val writer = target as CodedWriter
        // ZigZag encoding
        writer.d0(fieldNumber, value shl 1 xor (value shr 31))
    }

    fun writeSInt32List(fieldNumber: Int, values: List<Int>, packed: Boolean) {
        val writer = target as CodedWriter
        if (packed) {
            writer.c0(fieldNumber, 2)
            var dataSize = 0
            for (element in values) {
                // The length is summed with CodedWriter.A over the elements before the ZigZag
                // values are written with e0. The sum must match those bytes.
                dataSize += CodedWriter.A(element)
            }
            writer.e0(dataSize)
            for (i in values.indices) {
                val value = values[i]
                // Same ZigZag as writeSInt32, written untagged inside the packed run.
                writer.e0(value shl 1 xor (value shr 31))
            }
        } else {
            for (i in values.indices) {
                val value = values[i]
                writer.d0(fieldNumber, value shl 1 xor (value shr 31))
            }
        }
    }

    fun writeSInt64(value: Long, fieldNumber: Int) {
        // For longs the sign fill comes from shr 63: -2 gives (-4) xor (-1) = 3, and 2 gives 4.
        val writer = target as CodedWriter
        // ZigZag encoding
        writer.f0(value shl 1 xor (value shr 63), fieldNumber)
    }

    fun writeSInt64List(fieldNumber: Int, values: List<Long>, packed: Boolean) {
        val writer = target as CodedWriter
        if (packed) {
            writer.c0(fieldNumber, 2)
            var dataSize = 0
            for (value in values) {
                dataSize += CodedWriter.C(value)
            }
            writer.e0(dataSize)
            for (i in values.indices) {
                val value = values[i]
                writer.g0(value shl 1 xor (value shr 63))
            }
        } else {
            for (i in values.indices) {
                val value = values[i]
                writer.f0(value shl 1 xor (value shr 63), fieldNumber)
            }
        }
    }

    fun writeStartGroup(fieldNumber: Int) {
        val writer = target as CodedWriter
        // Opens a group. Its contents follow as ordinary fields until writeEndGroup is called with
        // the same number.
        writer.c0(fieldNumber, 3)
    }

    fun writeString(fieldNumber: Int, s: String) {
        val writer = target as CodedWriter
        writer.a0(fieldNumber, s)
    }

    fun writeStringList(fieldNumber: Int, values: List<String>) {
        for (value in values) {
            // Strings are never packed, so each element is one tagged field.
            val writer = target as CodedWriter
            writer.a0(fieldNumber, value)
        }
    }

    fun writeUInt32(fieldNumber: Int, value: Int) {
        val writer = target as CodedWriter
        writer.d0(fieldNumber, value)
    }

    fun writeUInt32List(fieldNumber: Int, values: List<Int>, packed: Boolean) {
        val writer = target as CodedWriter
        if (packed) {
            writer.c0(fieldNumber, 2)
            var dataSize = 0
            for (element in values) {
                // H gives each value's varint size for the length prefix. The values then go out
                // untagged with e0.
                dataSize += CodedWriter.H(element)
            }
            writer.e0(dataSize)
            for (value in values) {
                writer.e0(value)
            }
        } else {
            for (value in values) {
                writer.d0(fieldNumber, value)
            }
        }
    }

    fun writeUInt64(value: Long, fieldNumber: Int) {
        val writer = target as CodedWriter
        writer.f0(value, fieldNumber)
    }

    fun writeUInt64List(fieldNumber: Int, values: List<Long>, packed: Boolean) {
        val writer = target as CodedWriter
        if (packed) {
            writer.c0(fieldNumber, 2)
            var dataSize = 0
            for (value in values) {
                dataSize += CodedWriter.J(value)
            }
            writer.e0(dataSize)
            for (i in values.indices) {
                writer.g0(values[i])
            }
        } else {
            for (value in values) {
                writer.f0(value, fieldNumber)
            }
        }
    }

    override fun onEvent(em: Event) {
        // Needs an ic2 target, which is passed to its own C through a(m). onTracksPrepared uses
        // C.b instead.
        val jd = em as jd2
        val m = target as ic2
        m.C.a(m)
    }

    override fun c(bounds: zp2, windowSize: Long, layoutDirection: pv2, contentSize: Long): Long {
        // offset packs x in its high 32 bits and y in its low 32 bits, e.g. x=5, y=7 is (5 shl 32)
        // or 7. px6.n runs once per axis, and only the x call gets the layout direction flag.
        val offset = ((target as h42).a() as vp2).a
        // The y result is masked to 32 bits before the or. Otherwise a negative y such as -1 would
        // sign-extend and overwrite all of x.
        val x = px6.n(
            bounds.a + (offset shr 32).toInt(),
            (contentSize shr 32).toInt(),
            (windowSize shr 32).toInt(),
            layoutDirection == pv2.Ltr
        )
        // x goes into the high and y into the low 32 bits.
        return (px6.n(
            bounds.b + (offset and 0xffffffffL).toInt(),
            (contentSize and 0xffffffffL).toInt(),
            (windowSize and 0xffffffffL).toInt(),
            true
        ).toLong() and 0xffffffffL) or (x.toLong() shl 32)
    }

    override fun createSpec(): sw0 {
        // Requires the y12 target made by the type 12 constructor.
        return n11(target as y12)
    }

    override fun onFailure(e: IOException) {
        val m = target as RequestHandler
        // IO errors are wrapped in Failure3 and passed to i.
        m.i(Failure3(e))
    }

    override fun onResult(ob: HttpResponse) {
        val m = target as RequestHandler
        // Successful responses go to r together with d10.l.
        m.r(ob, d10.l)
    }

    fun writeParcelByte(b: Byte) {
        val parcel = target as Parcel
        // Needs a Parcel target, which only the (target, type) constructor can supply.
        parcel.writeByte(b.toByte())
    }

    fun writeParcelFloat(f: Float) {
        val parcel = target as Parcel
        parcel.writeFloat(f)
    }

    /**
     * Writes the unit type as a byte (0, 1 or 2) followed by the value unless the type is 0.
     */
    fun writeUnitValue(value: Long) {
        // The unit part is checked against 0, 1 shl 32 and 2 shl 32. For example, a unit part
        // equal to 4294967296 writes byte 1, followed by the float from o07.c.
        val unitType = o07.b(value)
        var typeCode = 0
        if (!p07.a(unitType, 0L)) {
            if (p07.a(unitType, 4294967296L)) {
                typeCode = 1
            } else if (p07.a(unitType, 8589934592L)) {
                typeCode = 2
            }
        }
        // The order is fixed: the type byte first, then the float only when o07.b(value) is
        // non-zero, so a zero unit writes a single byte.
        writeParcelByte(typeCode.toByte())
        if (!p07.a(o07.b(value), 0L)) {
            writeParcelFloat(o07.c(value))
        }
    }

    fun reset(loadType: yc3, state: vl7) {
        // Only PREPEND and APPEND have state slots. Any other load type is logged and ignored
        // without touching target.
        if (loadType != yc3.PREPEND && loadType != yc3.APPEND) {
            Logger2.m(loadType, "invalid load type for reset: ")
            return
        }
        val holder = target as RoutingListener
        // Locks on the JsonUtils made by the type 18 constructor, so updates to either slot are
        // serialized with any code that locks the same object.
        synchronized(holder.o as JsonUtils) {
            val prepend = holder.l as jb2
            val append = holder.m as jb2
            if (loadType == yc3.PREPEND) {
                prepend.a(state)
            } else {
                append.a(state)
            }
        }
    }

    fun putParam(value: Int, name: String) {
        try {
            val params = target as JSONObject
            // Needs the JSONObject target of type 21. A later put with the same name replaces the
            // earlier value.
            params.put(name, value)
        } catch (e: JSONException) {
            throw RuntimeException("Illegal JSON value $name: $value")
        }
    }

    @Throws(java.io.IOException::class)
    fun appendEntries(builder: java.lang.StringBuilder, iterator: Iterator<*>) {
        val joiner = target as CodecString
        // The first entry is written without a separator, and each later one is preceded by
        // joiner.value. An empty iterator appends nothing. With entries a=1 and b=2 and separator
        // "&", the result is a=1&b=2 if CodecString.e leaves them unchanged.
        if (iterator.hasNext()) {
            val entry = iterator.next() as Map.Entry<*, *>
            builder.append(CodecString.e(entry.key))
            builder.append("=")
            builder.append(CodecString.e(entry.value))
            while (iterator.hasNext()) {
                builder.append(joiner.value)
                val entry1 = iterator.next() as Map.Entry<*, *>
                builder.append(CodecString.e(entry1.key))
                builder.append("=")
                builder.append(CodecString.e(entry1.value))
            }
        }
    }

    /**
     * Whole seconds between the session's start and its current time, or 0 if unknown or negative.
     */
    fun elapsedSeconds(): Int {
        // Needs a PlayerController target. If there is no session, the result is 0.
        val session = (target as PlayerController).i
        if (session != null) {
            // The start time is read while holding session.e. A null from f.f() or from its c also
            // gives 0.
            val startTime = synchronized(session.e) {
                (session.f.f() as q27?)?.c
            }
            if (startTime != null) {
                val now = session.h()
                if (now != null) {
                    // Milliseconds become whole seconds by truncation: start 120000 and now 125500
                    // give 5. A now before start gives a negative value, which falls through to 0.
                    val seconds = ((now - startTime) / 1000L).toInt()
                    if (seconds >= 0) {
                        return seconds
                    }
                }
            }
        }
        return 0
    }

    fun keyCommand(event: KeyEvent): ct2? {
        // Works in two passes. The first maps backspace and line-break keys to edit commands, the
        // second maps modifier and key pairs, and anything still unmapped goes to
        // EditorKeyHandler.
        val modifiers = ErrorFormatter.B(event)
        val key = ad5.e(event.keyCode)
        val isBackspace = bt2.a(key, bt2.D)
        // Starts as DELETE_PREV_CHAR and is reused in the second pass, so any branch that doesn't
        // assign it keeps this value.
        var command: ct2? = ct2.DELETE_PREV_CHAR
        val selectionModifiers = er2.b
        val editCommand: ct2? = if (isBackspace) {
            // Backspace with modifiers 0, 8 or er2.c deletes one char, and with 2 or er2.b it
            // deletes a word. Any other combination gives null and drops to the second pass.
            if (modifiers == 0 || modifiers == 8 || modifiers == er2.c) {
                command
            } else if (modifiers == 2 || modifiers == selectionModifiers) {
                ct2.DELETE_PREV_WORD
            } else {
                null
            }
        } else if ((bt2.a(key, bt2.C) || bt2.a(key, bt2.a0)) &&
            (modifiers == 0 || modifiers == 8 || modifiers == 2 || modifiers == selectionModifiers)
        ) {
            // bt2.C or bt2.a0 with modifiers 0, 8, 2 or er2.b become NEW_LINE.
            ct2.NEW_LINE
        } else {
            null
        }
        if (editCommand != null) {
            return editCommand
        }

        val currentModifiers = ErrorFormatter.B(event)
        // With modifiers exactly er2.b, the four navigation key pairs map to selecting by word or
        // paragraph. Any other key gives null.
        if (currentModifiers == selectionModifiers) {
            val pressed = ad5.e(event.keyCode)
            command = if (bt2.a(pressed, bt2.g) || bt2.a(pressed, bt2.k0)) {
                ct2.SELECT_LEFT_WORD
            } else if (bt2.a(pressed, bt2.h) || bt2.a(pressed, bt2.l0)) {
                ct2.SELECT_RIGHT_WORD
            } else if (bt2.a(pressed, bt2.e) || bt2.a(pressed, bt2.i0)) {
                ct2.SELECT_PREV_PARAGRAPH
            } else if (bt2.a(pressed, bt2.f) || bt2.a(pressed, bt2.j0)) {
                ct2.SELECT_NEXT_PARAGRAPH
            } else {
                null
            }
        } else if (currentModifiers == 2) {
            // With modifiers 2, bt2.v keeps the initial DELETE_PREV_CHAR because no branch assigns
            // command. bt2.E gives DELETE_NEXT_WORD and bt2.M gives DESELECT.
            val pressed = ad5.e(event.keyCode)
            if (bt2.a(pressed, bt2.g) || bt2.a(pressed, bt2.k0)) {
                command = ct2.LEFT_WORD
            } else if (bt2.a(pressed, bt2.h) || bt2.a(pressed, bt2.l0)) {
                command = ct2.RIGHT_WORD
            } else if (bt2.a(pressed, bt2.e) || bt2.a(pressed, bt2.i0)) {
                command = ct2.PREV_PARAGRAPH
            } else if (bt2.a(pressed, bt2.f) || bt2.a(pressed, bt2.j0)) {
                command = ct2.NEXT_PARAGRAPH
            } else if (!bt2.a(pressed, bt2.v)) {
                command = if (bt2.a(pressed, bt2.E)) {
                    ct2.DELETE_NEXT_WORD
                } else if (bt2.a(pressed, bt2.M)) {
                    ct2.DESELECT
                } else {
                    null
                }
            }
        } else if (currentModifiers == 8) {
            // With modifiers 8, only bt2.G/m0 and bt2.H/n0 are mapped, to selecting to the line
            // start and end.
            val pressed = ad5.e(event.keyCode)
            command = if (bt2.a(pressed, bt2.G) || bt2.a(pressed, bt2.m0)) {
                ct2.SELECT_LINE_START
            } else if (bt2.a(pressed, bt2.H) || bt2.a(pressed, bt2.n0)) {
                ct2.SELECT_LINE_END
            } else {
                null
            }
        } else if (currentModifiers == 1 && bt2.a(ad5.e(event.keyCode), bt2.E)) {
            // Modifiers 1 with bt2.E is the only case that maps to DELETE_TO_LINE_END. Every other
            // modifier value clears command.
            command = ct2.DELETE_TO_LINE_END
        } else {
            command = null
        }
        if (command == null) {
            // Unmapped events are delegated, and the cast needs an EditorKeyHandler target.
            return (target as EditorKeyHandler).toEditorAction(event)
        }
        return command
    }

    fun onTracksPrepared() {
        val period = target as ic2
        // D counts outstanding preparations. Every call except the one that brings D to 0 or below
        // returns here.
        period.D--
        if (period.D > 0) {
            return
        }
        // Two passes over period.F: the first sums the group counts to size the array, and the
        // second copies the groups in order. For example, counts 2 and 3 fill indices 0-1, then
        // 2-4. b() is called before each read of T.
        var trackGroupCount = 0
        for (jd in period.F) {
            jd.b()
            trackGroupCount += jd.T.a
        }
        val trackGroups = arrayOfNulls<g47>(trackGroupCount)
        var trackGroupIndex = 0
        for (jd in period.F) {
            jd.b()
            val count = jd.T.a
            for (j in 0 until count) {
                jd.b()
                trackGroups[trackGroupIndex++] = jd.T.a(j)
            }
        }
        // The combined groups are stored on period before C.b is notified.
        period.E = h47(*trackGroups)
        period.C.b(period)
    }

    fun currentPosition(): Long? {
        when (type.toInt()) {
            // Type 27 reads from a PlayerController and yields null when m.p is null. Every other
            // type reads from a ChannelsViewModel.
            27 -> {
                val m = target as PlayerController
                return m.p?.run { m.L() }
            }
            else -> return (target as ChannelsViewModel).m0.C.x()
        }
    }

    fun currentTime(): Long? {
        when (type.toInt()) {
            27 -> {
                val m = target as PlayerController
                // Null when there is no session i.
                return m.i?.h()
            }
            else -> return (target as ChannelsViewModel).m0.C.s()
        }
    }

    fun matchingValue(channel: ChannelEntity): Int? {
        // Returns m.l only when the session's b matches PlayerController.K(channel) and m.p's a
        // equals channel.a. Otherwise it returns null.
        val m = target as PlayerController
        // Only valid while the session belongs to the given channel.
        return m.i?.takeIf {
            it.b == PlayerController.K(channel) && m.p?.a == channel.a
        }?.run {
            m.l
        }
    }

    fun prefetchLine(index: Int): java.util.ArrayList<Any?> {
        val list = java.util.ArrayList<Any?>()
        val gridState = target as GridController
        // The snapshot, the observer from e() and the value from E are passed back to O in
        // finally, so the restore runs even if prefetching throws.
        val snapshot = MathUtils.y()
        val observer = snapshot?.e()
        val previous = MathUtils.E(snapshot)
        try {
            // When gridState.b is set, the layout comes from c, otherwise from the e holder. A
            // null layout returns the empty list.
            val layoutInfo = if (gridState.b) gridState.c else gridState.e.value as nx2
            if (layoutInfo != null) {
                // One counter starting at 1 is shared by every callback for this line.
                val counter = Counter()
                counter.l = 1
                val lineItems = layoutInfo.k.b(index) as List<*>
                val size = lineItems.size
                for (i1 in 0 until size) {
                    val item = lineItems.get(i1) as pj4
                    val prefetcher = gridState.o
                    val intValue = (item.l as Number).toInt()
                    val constraints = (item.m as vk0).a
                    val w: ActivityStateHolder = GridController.w
                    // Adds one prefetch result per item in the line, in line order, using the
                    // item's l index and m constraints.
                    list.add(
                        prefetcher.a(
                            intValue,
                            constraints,
                            false,
                            SuspendActionLambda2(null, counter, lineItems, index, layoutInfo)
                        )
                    )
                }
            }
        } finally {
            MathUtils.O(snapshot, previous, observer)
        }
        return list
    }

    /**
     * Loads up to [limit] items, keeps those matching [filterText] and returns at most
     * [maxResults] of them ranked for [key].
     */
    suspend fun fetchPage(key: String, filterText: String, limit: Int, maxResults: Int): Any? {
        // Loading runs on q11.n and is capped at limit rows.
        var list = withContext(q11.n) {
            ((target as DerbyWpDatabase).dbAsync() as Diketone).l(limit)
        } as List<*>
        if (!km6.Q(filterText)) {
            // Keep items whose name fields contain the query, also when spaces are ignored.
            val filtered = java.util.ArrayList<Any?>()
            for (item in list) {
                val entry = item as ItemState
                val name = entry.d
                val altName = entry.e
                // The query is rebuilt from filterText for each item. If it comes out empty, every
                // item is kept.
                val query = di1.c(km6.l0(filterText).toString())
                if (query.length != 0) {
                    val compactQuery = sm6.w(query, " ", "")
                    // An item is kept when name or altName is non-empty and matches the query
                    // either directly or with spaces removed from both sides, e.g. a name "new
                    // york" against the query "newyork".
                    val matches = arrayOf(name, altName).any { field ->
                        field.length != 0 &&
                            (km6.D(field, query, false) || km6.D(sm6.w(field, " ", ""), compactQuery, false))
                    }
                    if (!matches) {
                        continue
                    }
                }
                filtered.add(item)
            }
            list = filtered
        }
        if (list.isEmpty()) {
            // If no items are left, bf1.l is returned instead of ranking.
            return bf1.l
        }
        SystemClock.elapsedRealtime()
        // Ranking for key uses two v91 objects, and jb0.H0 then keeps at most maxResults, e.g. 300
        // when called from fetchDefault.
        val ranked = di1.a.g(key, list, v91(20.toByte()), v91(21.toByte()))
        return jb0.H0(ranked as Iterable<*>, maxResults)
    }

}
