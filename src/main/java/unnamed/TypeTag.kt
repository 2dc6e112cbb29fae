/*
 * One class implements many unrelated interfaces: socket adapter factory, equivalence policy,
 * color, float and brush sources, byte copier, resolver, three arrangement kinds and a marker. The
 * byte tag fixed at construction picks the behaviour wherever a method branches on it. Only
 * spacing, both arrange overloads, migrate and toString read the tag: tag 11 selects centred
 * placement and any other tag space-between, and tag 15 selects one of two WorkSpec migrations.
 * Other members act the same for every tag and mostly return fixed or empty values. The companion
 * holds shared instances for tags 0 to 4 and static helpers for hex and UTF-8 byte strings,
 * cipher-suite lookup, gradient brushes and Room enum converters.
 */
package unnamed

import android.content.ContentValues
import androidx.room.OnConflictStrategy
import androidx.compose.foundation.layout.Arrangement.Horizontal as HorizontalArrangement
import androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical as SpacedArrangement
import androidx.compose.foundation.layout.Arrangement.Vertical as VerticalArrangement
import androidx.compose.ui.graphics.Brush as GradientBrush
import androidx.compose.ui.graphics.Brush as OptionalValue
import androidx.compose.ui.graphics.Color as ColorValue
import androidx.compose.ui.unit.Density as LayoutDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection as Direction
import androidx.compose.ui.unit.dp
import androidx.sqlite.db.SupportSQLiteDatabase as SqlDatabase
import okhttp3.internal.platform.android.AndroidSocketAdapter as PlatformSocketAdapter
import okhttp3.internal.platform.android.DeferredSocketAdapter.Factory as SocketAdapterFactory
import okhttp3.internal.platform.android.SocketAdapter as SslSocketAdapter
import unnamed.TagByteString as ByteSequence
import unnamed.ArgumentErrors as Errors
import unnamed.ByteArrayCopier as ByteRangeCopier
import unnamed.ByteRangeChecks as ByteChecks
import unnamed.CipherSuiteName as CipherSuiteEntry
import unnamed.HexDigitValues as HexDigits
import unnamed.MigrationCollector as ActionCollector
import unnamed.PendingCleanUp as PendingAction
import unnamed.TagEquivalencePolicy as EquivalencePolicy
import unnamed.TagGroupRegistry as GroupRegistry
import unnamed.TagLongArrays as LongArrays
import unnamed.TagMarker as TypeMarker
import unnamed.TagMigrationRunner as BlockRunner
import unnamed.TagResolver as ResolverSource
import unnamed.TagScratchList as SizedCollection
import unnamed.TagSharedState as SharedState
import unnamed.TextAlphaSource as FloatSource
import unnamed.TextBrushSource as OptionalSource
import unnamed.TextColorSource as ColorSource
import unnamed.linearGradientBrush as GradientBrush
import unnamed.TagResolveContext as ResolveContext
import unnamed.TagResolveRequest as ResolveRequest
import unnamed.TagResolution as Resolution
import tv.own.owntv.core.model.MediaType
import tv.own.owntv.core.model.RecordingFailure
import tv.own.owntv.core.model.RecordingStatus
import javax.net.ssl.SSLSocket

/**
 * Shared implementation whose behaviour is selected by [tag].
 */
class TypeTag(@JvmField val tag: Byte) :
    SocketAdapterFactory,
    EquivalencePolicy,
    ColorSource,
    FloatSource,
    ByteRangeCopier,
    ResolverSource,
    HorizontalArrangement,
    VerticalArrangement,
    SpacedArrangement,
    OptionalSource,
    TypeMarker {

    /**
     * The no-argument form uses tag 13, which toString has no name for, so it falls back to the
     * default text.
     */
    constructor() : this(13) {
        SizedCollection(16)
        LongArrays.EMPTY
        GroupRegistry()
    }

    /**
     * A NaN float is returned for every tag.
     */
    override fun value(): Float = Float.NaN

    /**
     * Both branches give 0 dp, so every tag reports zero spacing between items.
     */
    override val spacing: Dp
        get() = when (tag.toInt()) {
            11 -> 0.0f.dp
            else -> 0.0f.dp
        }

    /**
     * Only the socket's runtime class name is checked, so any subclass in the named Conscrypt
     * package matches.
     */
    override fun matchesSocket(socket: SSLSocket): Boolean =
        socket.javaClass.name.startsWith("com.google.android.gms.org.conscrypt.")

    /**
     * The copy has exactly length bytes; a negative length throws when the array is created, and
     * offset plus length beyond bytes.size makes arraycopy throw IndexOutOfBoundsException.
     */
    override fun copyRange(bytes: ByteArray, offset: Int, length: Int): ByteArray {
        val copy = ByteArray(length)
        System.arraycopy(bytes, offset, copy, 0, length)
        return copy
    }

    /**
     * Structural equality through equals, with two nulls equal; tag 0, shared as
     * STRUCTURAL_EQUALITY, is the instance toString names for this.
     */
    override fun equivalent(a: Any?, b: Any?): Boolean = a == b

    /**
     * Each call returns the Unspecified colour's packed value, converted to Long.
     */
    override fun color(): Long = ColorValue.Unspecified.value.toLong()

    @Throws(NoSuchMethodException::class)
    override fun create(socket: SSLSocket): SslSocketAdapter {
        // The declared type is Class<in SSLSocket> so that superclass, typed as a supertype, can
        // be assigned back while climbing.
        var socketClass: Class<in SSLSocket> = socket.javaClass
        val originalClass = socketClass
        // Walk up to the platform's OpenSSL socket implementation.
        while (socketClass.simpleName != "OpenSSLSocketImpl") {
            // Reaching the top of the hierarchy gives a null superclass, which ends the search
            // with an AssertionError naming the starting class.
            socketClass = socketClass.superclass
                ?: throw AssertionError("No OpenSSLSocketImpl superclass of socket of type $originalClass")
        }
        // The adapter is built for the OpenSSLSocketImpl class found, not for the socket's own
        // subclass.
        return PlatformSocketAdapter(socketClass)
    }

    override fun resolve(request: ResolveRequest, context: ResolveContext): Resolution? = null

    override fun current(): OptionalValue? = null

    /**
     * This overload has no layout direction, so neither branch reverses the placement.
     */
    override fun LayoutDensity.arrange(totalSize: Int, sizes: IntArray, outPositions: IntArray) {
        when (tag.toInt()) {
            11 -> ArrangementPlacement.placeCenter(totalSize, sizes, outPositions, false)
            else -> ArrangementPlacement.placeSpaceBetween(totalSize, sizes, outPositions, false)
        }
    }

    override fun LayoutDensity.arrange(
        totalSize: Int,
        sizes: IntArray,
        direction: Direction,
        outPositions: IntArray,
    ) {
        // A right-to-left direction passes true as the last argument, mirroring the positions;
        // with tag 11, three items are centred either way.
        when (tag.toInt()) {
            11 -> if (direction == Direction.Ltr) {
                ArrangementPlacement.placeCenter(totalSize, sizes, outPositions, false)
            } else {
                ArrangementPlacement.placeCenter(totalSize, sizes, outPositions, true)
            }
            else -> if (direction == Direction.Ltr) {
                ArrangementPlacement.placeSpaceBetween(totalSize, sizes, outPositions, false)
            } else {
                ArrangementPlacement.placeSpaceBetween(totalSize, sizes, outPositions, true)
            }
        }
    }

    /**
     * Looks up a suite by its Java name, falling back to the same name with the
     * other of the "TLS_"/"SSL_" prefixes, and caches the result.
     */
    @Synchronized
    fun forJavaName(javaName: String): CipherSuiteEntry {
        // The check, lookup and insert run under this instance's lock, so two callers on the same
        // instance cannot both insert a fresh entry for one name.
        val instances = CipherSuiteEntry.INSTANCES
        var suite = instances[javaName]
        if (suite == null) {
            // For example "TLS_X" missing from the map is looked up as "SSL_X". A name with
            // neither prefix is simply looked up again under itself.
            suite = instances[
                if (javaName.startsWith("TLS_")) {
                    "SSL_" + javaName.substring(4)
                } else if (javaName.startsWith("SSL_")) {
                    "TLS_" + javaName.substring(4)
                } else {
                    javaName
                }
            ]
            if (suite == null) {
                // Neither spelling is known, so a new entry is made from the name as given.
                suite = CipherSuiteEntry(javaName)
            }
            // The result is cached under the name asked for even when it was found under the other
            // prefix, so the next call for that name hits the first lookup.
            instances.put(javaName, suite)
        }
        return suite
    }

    fun migrate(db: SqlDatabase) {
        when (tag.toInt()) {
            15 -> {
                // Tag 15: periodic rows that were already enqueued get period_count 1.
                db.execSQL("UPDATE workspec SET period_count = 1 WHERE last_enqueue_time <> 0 AND interval_duration <> 0")
                val values = ContentValues(1)
                values.put("last_enqueue_time", System.currentTimeMillis())
                // Periodic rows that were never enqueued get the current time; the empty argument
                // array matches the where clause, which has no placeholders.
                db.update("WorkSpec", OnConflictStrategy.ABORT, values, "last_enqueue_time = 0 AND interval_duration <> 0", arrayOf<Any>())
            }
            else -> db.execSQL("UPDATE WorkSpec SET `last_enqueue_time` = -1 WHERE `last_enqueue_time` = 0")
        }
    }

    override fun toString(): String =
        when (tag.toInt()) {
            0 -> "StructuralEqualityPolicy"
            11 -> "Arrangement#Center"
            12 -> "Arrangement#SpaceBetween"
            24 -> "Empty"
            25 -> "CompositionErrorContext"
            else -> super.toString()
        }

    /**
     * Collects the actions through [runner], then runs each of them. The first failure is
     * rethrown after all actions ran, with later failures added as suppressed.
     */
    suspend fun runAll(items: List<*>, runner: BlockRunner) {
        val actions = ArrayList<PendingAction>()
        // The runner only fills the list; no action runs until it returns.
        runner.run(ActionCollector(items, actions, null, 0))

        var failure: Throwable? = null
        for (action in actions) {
            // Throwable is caught, so even an Error lets the remaining actions run. For example,
            // if actions 1 and 3 of 3 fail, action 1's exception is thrown with action 3's
            // attached as suppressed.
            try {
                action.execute()
            } catch (e: Throwable) {
                val first = failure
                if (first == null) {
                    failure = e
                } else {
                    first.addSuppressed(e)
                }
            }
        }
        val first = failure
        if (first != null) {
            throw first
        }
    }

    companion object {
        /**
         * Shared instances for tags 0 to 4, so callers can compare by identity.
         */
        @JvmField val STRUCTURAL_EQUALITY = TypeTag(0)
        @JvmField val TAG_ONE = TypeTag(1)
        @JvmField val TAG_TWO = TypeTag(2)
        @JvmField val TAG_THREE = TypeTag(3)
        /** The marker SynchronizedLazy (and AtomicUtils) hold while no value is computed yet: TAG_THREE itself. */
        @JvmField val tagThree: TypeTag = TAG_THREE
        @JvmField val TAG_FOUR = TypeTag(4)
        @JvmField val SHARED_STATE = SharedState()

        /** Decodes a string of hex digit pairs. */
        @JvmStatic
        fun decodeHex(hex: String): ByteSequence? {
            // Each byte needs two characters, so an odd length fails.
            if (hex.length % 2 == 0) {
                val size = hex.length / 2
                val bytes = ByteArray(size)
                for (index in 0 until size) {
                    val charIndex = index * 2
                    // bytes[i] is the decoded value of character 2i times 16 plus that of
                    // character 2i+1, cut to a byte; values 15 and 15 give 255, stored as -1.
                    val high = HexDigits.decode(hex[charIndex]) shl 4
                    bytes[index] = (HexDigits.decode(hex[charIndex + 1]) + high).toByte()
                }
                return ByteSequence(bytes)
            }
            // If this call returns instead of throwing, the result is null.
            Errors.illegalArgument("Unexpected hex string: $hex")
            return null
        }

        @JvmStatic
        fun encodeUtf8(text: String): ByteSequence {
            // The source string is kept in utf8 beside the encoded bytes.
            val bytes = ByteSequence(text.toByteArray(Charsets.UTF_8))
            bytes.utf8 = text
            return bytes
        }

        /** Gradient from offset (0, 0) to (infinity, 0). */
        @JvmStatic
        fun horizontalGradient(colors: List<*>): GradientBrush {
            // An offset packs x into the high 32 bits and y into the low 32 bits as raw float
            // bits; zero bits in both halves give 0L for (0, 0).
            val start = (0.0f.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xffffffffL)
            val end = (Float.POSITIVE_INFINITY.toRawBits().toLong() shl 32) or
                (0.0f.toRawBits().toLong() and 0xffffffffL)
            // Null stops leave the colours to be spread by the brush.
            return GradientBrush(colors, null, start, end)
        }

        @JvmStatic
        fun register(javaName: String): CipherSuiteEntry {
            val suite = CipherSuiteEntry(javaName)
            CipherSuiteEntry.INSTANCES.put(javaName, suite)
            return suite
        }

        @JvmStatic
        fun linearGradient(colorStops: Array<Pair<Float, ColorValue>>, end: Long): GradientBrush {
            val colors = ArrayList<ColorValue>(colorStops.size)
            for (stop in colorStops) {
                colors.add(stop.second)
            }
            val stops = ArrayList<Float>(colorStops.size)
            for (stop in colorStops) {
                stops.add(stop.first)
            }
            return GradientBrush(colors, stops, 0L, end)
        }

        @JvmStatic
        fun fromMediaType(type: MediaType): String = type.name

        @JvmStatic
        fun of(bytes: ByteArray): ByteSequence {
            val length = bytes.size
            // Offset 0 and count bytes.size are always in range for the array itself.
            ByteChecks.checkOffsetAndCount(bytes.size.toLong(), 0L, length.toLong())
            // The copy means later writes to the caller's array do not change the result.
            return ByteSequence(bytes.copyOfRange(0, length))
        }

        /**
         * valueOf throws IllegalArgumentException for a name that is not a constant of the enum.
         */
        @JvmStatic
        fun toMediaType(name: String): MediaType = MediaType.valueOf(name)

        @JvmStatic
        fun toRecordingFailure(name: String): RecordingFailure = RecordingFailure.valueOf(name)

        // The same Room converters, under the names the DAO code calls them by.
        @JvmStatic
        fun typeName(type: MediaType): String = fromMediaType(type)

        @JvmStatic
        fun mediaTypeOf(name: String): MediaType = toMediaType(name)

        /**
         * Each alias delegates unchanged, so both names convert identically.
         */
        @JvmStatic
        fun recordingStatusOf(name: String): RecordingStatus = toRecordingStatus(name)

        @JvmStatic
        fun recordingFailureOf(name: String): RecordingFailure = toRecordingFailure(name)

        @JvmStatic
        fun toRecordingStatus(name: String): RecordingStatus = RecordingStatus.valueOf(name)

        /** Gradient from offset (0, 0) to (0, [endY]); bit 4 of [defaults] selects an infinite end. */
        @JvmStatic
        fun verticalGradient(colors: List<*>, endY: Float, defaults: Int): GradientBrush {
            // When the mask 4 is set, endY is ignored.
            val end = if ((defaults and 4) != 0) Float.POSITIVE_INFINITY else endY
            val start = (0.0f.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xffffffffL)
            // x stays 0 in the high half and the end y fills the low half.
            val endOffset = (0.0f.toRawBits().toLong() shl 32) or (end.toRawBits().toLong() and 0xffffffffL)
            return GradientBrush(colors, null, start, endOffset)
        }
    }
}
