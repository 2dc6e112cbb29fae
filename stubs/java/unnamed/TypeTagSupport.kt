package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.datastore.core.DataMigration

// Types that TypeTag.kt names under its own short names (it imports each under that name).
// Where a served library has the type, it is named here; the rest are the library internals
// that TypeTag copies, written with only the members TypeTag uses.

/** Compose's SnapshotMutationPolicy, over any value (TypeTag tag 0 is structural equality). */
typealias TagEquivalencePolicy = SnapshotMutationPolicy<Any?>

/** Stand-in for DataStore's internal InitializerApi: runs a transform over the stored data. */
interface TagMigrationRunner {
    suspend fun run(transform: suspend (Any?) -> Any?)
}

/** The request, context and answer of [TagResolver]; their own types are not known. */
typealias TagResolveRequest = Any
typealias TagResolveContext = Any
typealias TagResolution = Any

/** Stand-in for okio's ByteString (its constructor and utf8 cache are internal to okio). */
class TagByteString(val data: ByteArray) {
    /** The text these bytes were encoded from, when known. */
    var utf8: String? = null

    val size: Int get() = data.size
}

/** Stand-in for the color part of compose-ui-text's internal TextForegroundStyle. */
interface TextColorSource {
    fun color(): Long
}

/** Stand-in for the alpha part of compose-ui-text's internal TextForegroundStyle. */
interface TextAlphaSource {
    fun value(): Float
}

/** Stand-in for the brush part of compose-ui-text's internal TextForegroundStyle. */
interface TextBrushSource {
    fun current(): Brush?
}

/** Stand-in for a byte-array copier (copies [length] bytes of [bytes] from [offset]). */
interface ByteArrayCopier {
    fun copyRange(bytes: ByteArray, offset: Int, length: Int): ByteArray
}

/** Stand-in for a resolver TypeTag answers with no resolution. */
interface TagResolver {
    fun resolve(request: TagResolveRequest, context: TagResolveContext): TagResolution?
}

/** Marker that TypeTag carries; it has no members. */
interface TagMarker

/** Stand-in: a list sized up front; TypeTag's no-argument constructor builds and drops one. */
class TagScratchList(capacity: Int) {
    val items = ArrayList<Any?>(capacity)
}

/** Stand-in: the shared empty long array. */
object TagLongArrays {
    @JvmField val EMPTY = LongArray(0)
}

/** Stand-in: a registry TypeTag's no-argument constructor builds and drops. */
class TagGroupRegistry {
    val groups = HashMap<Any, Any?>()
}

/** Stand-in: shared state object kept in TypeTag.SHARED_STATE. */
class TagSharedState

/**
 * Places items as Compose's Arrangement.Center and Arrangement.SpaceBetween do; reverse places
 * them last to first, as right-to-left layout does.
 */
object ArrangementPlacement {
    // Center and SpaceBetween do not read the density.
    private val density = Density(1f)

    @JvmStatic
    fun placeCenter(totalSize: Int, sizes: IntArray, outPositions: IntArray, reverse: Boolean) {
        with(Arrangement.Center) {
            density.arrange(totalSize, sizes, if (reverse) LayoutDirection.Rtl else LayoutDirection.Ltr, outPositions)
        }
    }

    @JvmStatic
    fun placeSpaceBetween(totalSize: Int, sizes: IntArray, outPositions: IntArray, reverse: Boolean) {
        with(Arrangement.SpaceBetween) {
            density.arrange(totalSize, sizes, if (reverse) LayoutDirection.Rtl else LayoutDirection.Ltr, outPositions)
        }
    }
}

/** Stand-in for OkHttp's CipherSuite registry entry (its constructor and table are private). */
class CipherSuiteName(val javaName: String) {
    override fun toString(): String = javaName

    companion object {
        /** Every suite looked up or registered so far, by Java name. */
        @JvmField val INSTANCES: MutableMap<String, CipherSuiteName> = LinkedHashMap()
    }
}

/** A cleanup that runs after the data migrations (DataStore's migration cleanUp). */
interface PendingCleanUp {
    suspend fun execute()
}

/**
 * The transform DataStore's migration step runs: each migration of [items] that wants the data
 * migrates it, and its cleanUp is added to [actions] to run afterwards.
 */
class MigrationCollector(
    private val items: List<*>,
    private val actions: MutableList<PendingCleanUp>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") label: Int,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(startingData: Any?): Any? {
        var data = startingData
        for (item in items) {
            @Suppress("UNCHECKED_CAST")
            val migration = item as DataMigration<Any?>
            if (migration.shouldMigrate(data)) {
                actions.add(object : PendingCleanUp {
                    override suspend fun execute() = migration.cleanUp()
                })
                data = migration.migrate(data)
            }
        }
        return data
    }
}

/** Hex digit values, as okio decodes them. */
object HexDigitValues {
    @JvmStatic
    fun decode(c: Char): Int = when (c) {
        in '0'..'9' -> c - '0'
        in 'a'..'f' -> c - 'a' + 10
        in 'A'..'F' -> c - 'A' + 10
        else -> throw IllegalArgumentException("Unexpected hex digit: $c")
    }
}

/** Throws for bad arguments. */
object ArgumentErrors {
    @JvmStatic
    fun illegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
}

/** Bounds checks as okio makes them. */
object ByteRangeChecks {
    @JvmStatic
    fun checkOffsetAndCount(size: Long, offset: Long, byteCount: Long) {
        if (offset or byteCount < 0 || offset > size || size - offset < byteCount) {
            throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$byteCount")
        }
    }
}

/**
 * A linear gradient brush from [start] to [end] (offsets packed as x in the high 32 bits and y
 * in the low 32), as Compose's Brush.linearGradient builds it; [colors] are Compose colors.
 */
fun linearGradientBrush(colors: List<*>, stops: List<Float>?, start: Long, end: Long): Brush {
    @Suppress("UNCHECKED_CAST")
    val colorList = colors as List<Color>
    val from = Offset(Float.fromBits((start ushr 32).toInt()), Float.fromBits(start.toInt()))
    val to = Offset(Float.fromBits((end ushr 32).toInt()), Float.fromBits(end.toInt()))
    if (stops == null) {
        return Brush.linearGradient(colorList, from, to)
    }
    return Brush.linearGradient(*Array(colorList.size) { stops[it] to colorList[it] }, start = from, end = to)
}
