/*
 * Packs several suspend bodies into one function type, selected by a variant byte: resolving a
 * channel name, reading EPG rows or a title, refreshing a programme list, rendering a backdrop
 * thumbnail, storing an entry flag in preferences, and updating progress. Constructors fill a
 * shared owner/value/target/flag layout that invoke casts back per branch, so each constructor
 * must match its branch's casts. The thumbnail path decodes the file twice (bounds, then sampled
 * pixels) and crops to the target aspect. It then draws through a colour matrix into a fixed-size
 * bitmap and hands that to palette and, for the main image, to alphaLayers.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.graphics.Rect
import androidx.datastore.preferences.core.MutablePreferences
import java.util.concurrent.CancellationException
import kotlin.math.abs
import kotlin.math.max
import kotlinx.coroutines.flow.first

/**
 * Several suspend lambda bodies sharing one class; [variant] selects the body that runs.
 */
class ThumbnailLoader private constructor(
    private val variant: Byte,
    private val owner: Any?,
    private val value: Long,
    private val target: Any?,
    private val flag: Boolean,
) : suspend (Any?) -> Any? {

    constructor(details: ChannelDetails, review: ReviewViewModel) :
        this(0, details, 0L, review, false)

    /**
     * Variant 2 keeps the id in the Long slot and the repository in target.
     */
    constructor(repository: TitleRepository, id: Long) :
        this(2, null, id, repository, false)

    constructor(state: ProgrammeListState, channel: ChannelEntity, requestId: Long) :
        this(3, state, requestId, channel, false)

    constructor(codec: EntryCodec, id: Long, flag: Boolean) :
        this(5, null, id, codec, flag)

    /**
     * Variant 1 and the fallback branch have no dedicated constructor and are built through this
     * form, which always sets the flag to false.
     */
    constructor(owner: Any?, value: Long, target: Any?, variant: Byte) :
        this(variant, owner, value, target, false)

    /**
     * Variant 4 takes the packed width/height as layout and a file path as backdrop, and mainFlag
     * decides whether overlays are built.
     */
    constructor(layout: Long, backdrop: String, mainFlag: Boolean) :
        this(4, null, layout, backdrop, mainFlag)

    override suspend fun invoke(param: Any?): Any? {
        when (variant.toInt()) {
            0 -> {
                val id = param as Long
                val name = (owner as ChannelDetails).name
                // The stored name wins, and only a null name falls back to the view model lookup
                // by the invoke parameter.
                if (name != null) return name
                return (target as ReviewViewModel).resolveName(id)
            }
            // Only the first emission of the query flow is taken, giving a one-off snapshot.
            1 -> return (owner as EpgRepository).dao
                .observeByIds(value, (target as Set<*>).toList(), 20)
                .first()
            2 -> {
                val repository = target as TitleRepository
                // Any exception from the lookup, cancellation included, becomes null.
                return runCatching { repository.dao.findTitle(value) }.getOrNull()
            }
            3 -> {
                refreshProgrammes(owner as ProgrammeListState, target as ChannelEntity, value)
                return Unit
            }
            4 -> return decodeThumbnail(value, target as String, flag)
            5 -> {
                val prefs = param as MutablePreferences
                val codec = target as EntryCodec
                val key = PreferenceKeys.ENTRIES
                // Decodes the stored entries, sets this id to the flag's text ("true" or "false")
                // and writes the result back under the same key. When nothing is stored yet,
                // decodeEntries receives null.
                prefs[key] = codec.putEntry(codec.decodeEntries(prefs[key]), value, flag.toString())
                return Unit
            }
            else -> {
                (owner as ProgressRepository).dao.updateProgress(target as Int?, value)
                return Unit
            }
        }
    }

    /**
     * Loads [channel]'s programmes and shows them while [requestId] is still the current request
     * and the channel is still selected; load failures other than cancellation are ignored.
     */
    private suspend fun refreshProgrammes(state: ProgrammeListState, channel: ChannelEntity, requestId: Long) {
        try {
            val programmes = try {
                // Cancellation is rethrown so the coroutine still stops. Any other exception
                // returns early and leaves the list and error as they were, but the finally block
                // still runs.
                state.source.loadProgrammes(channel)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                return
            }
            // A newer request has replaced this one, so this result is dropped.
            if (requestId != state.requestId) return
            if (state.selectedChannel.value == channel.id) {
                state.showProgrammes(programmes)
                state.error = null
            }
        } finally {
            // Only the current request clears loadJob, so a stale load cannot null out a newer
            // request's job.
            if (requestId == state.requestId) {
                state.loadJob = null
            }
        }
    }

    /**
     * Decodes the image at [backdrop], center-crops it to the aspect of the packed [layout] size
     * when the ratios differ, applies the colour matrix and scales it to the thumbnail width.
     */
    private fun decodeThumbnail(layout: Long, backdrop: String, mainFlag: Boolean): ArtworkResult? {
        // Everything runs inside runCatching, so a failure at any step, or a size that is
        // non-positive or NaN, yields null instead of throwing.
        val result = runCatching {
            // layout holds the width's float bits in the high and the height's in the low 32 bits
            val width = Float.fromBits((layout shr 32).toInt()).takeIf { it > 0f }
                ?: return@runCatching null
            val height = Float.fromBits((layout and 0xffffffffL).toInt()).takeIf { it > 0f }
                ?: return@runCatching null
            val aspect = width / height
            // A quarter of the layout width is clamped to 384..448 when max heap is at least
            // 268435456 bytes, and to exactly 384 otherwise. Example: a 1920×1080 layout gives
            // 480, clamped to 448 on a large heap, and targetHeight becomes 448/1.777… = 252.
            val maxWidth = (width / 4f).toInt()
                .coerceIn(384, if (Runtime.getRuntime().maxMemory() >= 268435456L) 448 else 384)
            val targetHeight = (maxWidth / aspect).toInt().coerceAtLeast(2)

            // This pass reads only the dimensions, so the sample size is known before any pixels
            // are allocated.
            val opts = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeFile(backdrop, opts)
            if (opts.outWidth <= 0 || opts.outHeight <= 0) return@runCatching null
            // Example: a 3840-wide file with maxWidth 448 gives sample 8, and the decoder may
            // round the sample down to a power of two.
            val sample = max(1, opts.outWidth / maxWidth)
            val dec = BitmapFactory.Options().apply {
                inSampleSize = sample
                inPreferredConfig = Bitmap.Config.ARGB_8888
            }
            val raw = BitmapFactory.decodeFile(backdrop, dec) ?: return@runCatching null
            try {
                val srcW = raw.width
                val srcH = raw.height
                val srcAspect = srcW.toFloat() / srcH
                // Ratios within 0.02 keep the decoded bitmap; otherwise the largest centred region
                // of the target aspect is cut out. Example: a 1000×1000 source at aspect 16/9
                // keeps width 1000 and height 562, starting at y = 219.
                val bitmapRef = if (abs(srcAspect - aspect) > 0.02f) {
                    val cropW: Int
                    val cropH: Int
                    if (srcAspect > aspect) {
                        cropH = srcH
                        cropW = (cropH * aspect).toInt()
                    } else {
                        cropW = srcW
                        cropH = (cropW / aspect).toInt()
                    }
                    val x = (srcW - cropW) / 2
                    val y = (srcH - cropH) / 2
                    val cropped = Bitmap.createBitmap(
                        raw,
                        x.coerceAtLeast(0), y.coerceAtLeast(0),
                        cropW.coerceAtLeast(2), cropH.coerceAtLeast(2),
                    )
                    // createBitmap can return the source itself when the region covers all of it,
                    // so raw is recycled only when a new bitmap was made.
                    if (cropped != raw) raw.recycle()
                    cropped
                } else {
                    raw
                }

                // The brightness-down + saturation-up colour matrix.
                val matrixLight = ColorMatrix(
                    floatArrayOf(
                        0.82f, 0f, 0f, 0f, 22.95f,
                        0f, 0.82f, 0f, 0f, 22.95f,
                        0f, 0f, 0.82f, 0f, 22.95f,
                        0f, 0f, 0f, 1f, 0f,
                    )
                )
                val cm = ColorMatrix().apply { setSaturation(1.06f) }
                // postConcat applies saturation after the scale-and-offset step. Before
                // saturation, a channel of 255 becomes 255·0.82+22.95 = 232.05 and a channel of 0
                // becomes 22.95.
                matrixLight.postConcat(cm)

                val composed = Bitmap.createBitmap(maxWidth, targetHeight, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(composed)
                val paint = Paint(Paint.FILTER_BITMAP_FLAG).apply {
                    colorFilter = ColorMatrixColorFilter(matrixLight)
                }
                // A null source rect takes the whole bitmap and stretches it into the target rect
                // with filtering.
                canvas.drawBitmap(bitmapRef, null, Rect(0, 0, maxWidth, targetHeight), paint)
                // From here on only composed is read, so the cropped or decoded source is freed.
                bitmapRef.recycle()

                val tintedButtonImage = palette(composed)
                // For non-main images, composed is recycled as soon as palette returns, and no
                // overlays are built.
                val maskedOverlays = if (mainFlag) {
                    alphaLayers(composed)
                } else {
                    composed.recycle(); emptyList()
                }
                ArtworkResult(maskedOverlays, tintedButtonImage, layout)
            } catch (e: Throwable) {
                e.message
                raw.recycle()
                null
            }
        }
        result.exceptionOrNull()?.message
        // The result is null on any failure or rejected input, and the layout value is passed
        // through in the result.
        return result.getOrNull()
    }
}
