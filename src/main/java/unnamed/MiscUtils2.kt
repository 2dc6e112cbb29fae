/*
 * Groups unrelated helpers in a companion object, beside two abstract callbacks that report a
 * DnsResolveTask's items or its IOException. The helpers share no state. fitPolynomialCoefficients
 * relies on dotProduct for every inner product of its least-squares fit.
 * getOrCreateRequestManager, syncPlaybackBuffers and awaitResult change or consume the objects
 * passed to them.
 */
package unnamed

import android.text.format.Formatter
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.guidetv.app.direct.R
import java.io.IOException
import kotlin.math.sqrt
import org.xmlpull.v1.XmlPullParser

abstract class MiscUtils2 {
    abstract fun onItemsReceived(task: DnsResolveTask, items: ArrayList<*>)
    abstract fun onFailure(task: DnsResolveTask, e: IOException)

    companion object {
    fun copyConfig(insets: EdgeInsets): InsetsValues {
        return InsetsValues(left = insets.left, top = insets.top, right = insets.right, bottom = insets.bottom)
    }

    /** Reads [LocalContext] to format file sizes with Formatter.formatShortFileSize. */
    @Composable
    fun getUpdateStatusMessage(failure: ImportFailure): String {
        // Used as a value with no else branch, this when must match every ImportFailure subtype,
        // so a new subtype needs a branch here. An InstallRejected without a reason falls back to
        // the generic install-failed text.
        return when (failure) {
            is HttpFailure -> stringResource(R.string.update_failed_check_http, failure.statusCode.toString())
            NoCompatibleApk -> stringResource(R.string.update_no_compatible_apk)
            InvalidReleaseResponse -> stringResource(R.string.update_invalid_release_response)
            CheckFailed -> stringResource(R.string.update_failed_check)
            is DownloadHttpFailure -> stringResource(R.string.update_failed_download_http, failure.statusCode.toString())
            EmptyDownload -> stringResource(R.string.update_empty_download)
            DownloadFailed -> stringResource(R.string.update_failed_download)
            InstallFailed -> stringResource(R.string.update_install_failed)
            is NotEnoughSpace -> stringResource(
                R.string.update_not_enough_space,
                Formatter.formatShortFileSize(LocalContext.current, failure.requiredBytes),
            )
            DamagedDownload -> stringResource(R.string.update_damaged_download)
            is InstallRejected -> failure.reason?.let { stringResource(R.string.update_install_rejected, it) }
                ?: stringResource(R.string.update_install_failed)
        }
    }

    fun getOrCreateRequestManager(view: View): RequestManager {
        (view.getTag(R.id.coil3_request_manager) as? RequestManager)?.let { return it }
        // The unlocked read above is the fast path. The second read under the View's lock stops
        // two threads from each creating a manager and registering it as a listener.
        return synchronized(view) {
            (view.getTag(R.id.coil3_request_manager) as? RequestManager)?.let { return it }
            RequestManager(view).also {
                view.addOnAttachStateChangeListener(it)
                view.setTag(R.id.coil3_request_manager, it)
                return it
            }
        }
    }

    // use closes the scope after copying, even if the copy throws.
    suspend fun awaitResult(scope: Scope): Buffer2 = scope.use { opened -> Buffer2().also { opened.source.copyTo(it) } }

    /**
     * Clears both slots on a down event, records the historical and current
     * samples unless the change is an up event, and clears the slots again
     * when an up event arrives more than 40 ms after the last recorded time.
     */
    fun syncPlaybackBuffers(tracker: BitPacker, change: Measurement) {
        // Both slots come from the tracker's SyncState. The casts throw ClassCastException if the
        // state or slots have any other type.
        val slot2 = (tracker.state as SyncState).secondarySlot as BufferSlot
        val fd2 = slot2.samples
        val slot1 = (tracker.state as SyncState).primarySlot as BufferSlot
        val fd1 = slot1.samples
        val isFull: Boolean
        run {
            val data = LayoutUtils.changedToDown(change)
            val nowMax = change.uptimeMillis
            if (data) {
                fd1.fill(null)
                slot1.index = 0

                fd2.fill(null)
                slot2.index = 0

                (tracker.state as SyncState).lastTimestamp = 0L
            }
            run {
                if (!LayoutUtils.changedToUp(change)) {
                    // Historical samples are added before the current one, so the slots receive
                    // samples in time order.
                    for (measurement in change.historical()) {
                        (tracker.state as SyncState).addSample(measurement.uptimeMillis, Offset.shift(measurement.position, 0L))
                    }
                    (tracker.state as SyncState).addSample(nowMax, Offset.shift(change.position, 0L))
                }
                isFull = LayoutUtils.changedToUp(change)
            }
            // lastTimestamp still holds the previous event's time here, because it is overwritten
            // only below. For example, a last time of 1000 and an up event at 1050 give a gap of
            // 50, which is over 40, so the slots are cleared.
            if (isFull && nowMax - (tracker.state as SyncState).lastTimestamp > 40) {
                fd1.fill(null)
                slot1.index = 0

                fd2.fill(null)
                slot2.index = 0

                (tracker.state as SyncState).lastTimestamp = 0L
            }
            (tracker.state as SyncState).lastTimestamp = nowMax
        }
    }

    fun dotProduct(left: FloatArray, right: FloatArray): Float {
        var res = 0f
        // Walks left's indices, so right must be at least as long or indexing throws.
        for (i in left.indices) res += left[i] * right[i]
        return res
    }

    fun percentToFactor(each: Int): Float {
        // Clamps before dividing, so 50 gives 0.6, 100 gives 1.0 and 200 gives 1.4.
        return MathUtils.clamp(each, 60, 140) / 100f
    }

    fun findAttributeValue(parser: XmlPullParser, name: String): String? {
        // Linear scan that returns the first attribute whose name equals name exactly, or null if
        // none does.
        for (i in 0 until parser.attributeCount) {
            if (parser.getAttributeName(i) == name) return parser.getAttributeValue(i)
        }
        return null
    }

    // Inspects only the current event and does not advance the parser.
    fun isEndTagNamed(parser: XmlPullParser, name: String): Boolean =
        parser.eventType == XmlPullParser.END_TAG && parser.name == name

    fun isStartTagNamed(parser: XmlPullParser, name: String): Boolean =
        parser.eventType == XmlPullParser.START_TAG && parser.name == name

    fun fitPolynomialCoefficients(x: FloatArray, y: FloatArray, count: Int, result: FloatArray) {
        if (count == 0) {
            Log2.error("At least one point must be provided")
        }

        // Caps the degree at two and at count minus one: one point gives a constant, two points
        // give a line, and three or more give a quadratic.
        val numBasis = minOf(2, count - 1) + 1

        val basis = Array(numBasis) { FloatArray(count) }
        // Row j holds x[k] raised to the power j, the unweighted least-squares design matrix.
        for (k in 0 until count) {
            basis[0][k] = 1f
            for (j in 1 until numBasis) {
                basis[j][k] = basis[j - 1][k] * x[k]
            }
        }

        val ortho = Array(numBasis) { FloatArray(count) }
        val coefficients = Array(numBasis) { FloatArray(numBasis) }
        // Gram-Schmidt: each column is stripped of its projections onto the earlier normalized
        // columns. coefficients collects the upper-triangular factor R, where row j holds the dot
        // of the new unit column with every later basis column.
        for (j in 0 until numBasis) {
            System.arraycopy(basis[j], 0, ortho[j], 0, count)
            for (prevIdx in 0 until j) {
                val dot = dotProduct(ortho[j], ortho[prevIdx])
                for (k in 0 until count) {
                    ortho[j][k] -= dot * ortho[prevIdx][k]
                }
            }

            val norm = sqrt(dotProduct(ortho[j], ortho[j]))
            // A norm below 1e-6 means a dependent column, such as from repeated x values, so no
            // fit exists.
            if (norm < 1e-6f) {
                throw IllegalArgumentException("Points are linearly dependent, so no fit exists")
            }
            val normalizationFactor = if (norm < 1e-6f) 1f / 1e-6f else 1f / norm
            for (k in 0 until count) {
                ortho[j][k] *= normalizationFactor
            }
            for (k in 0 until numBasis) {
                coefficients[j][k] = if (k < j) 0f else dotProduct(ortho[j], basis[k])
            }
        }

        // Back-substitutes R·result = Qᵀy from the highest power down, so result needs numBasis
        // slots and ends as constant, linear and quadratic terms. The points (0,1) and (1,3) give
        // result[0]=1 and result[1]=2, the line y = 1 + 2x.
        for (row in numBasis - 1 downTo 0) {
            var sum = dotProduct(ortho[row], y)
            for (col in numBasis - 1 downTo row + 1) {
                sum -= coefficients[row][col] * result[col]
            }
            result[row] = sum / coefficients[row][row]
        }
    }
    }
}
