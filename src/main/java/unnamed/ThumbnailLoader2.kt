package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileInputStream
import java.io.InputStream

class ThumbnailLoader2(
    @JvmField val context: Context
) {
    /** Opens [file] and passes its stream to [readStream]; the stream is closed afterwards. */
    suspend fun readFile(id: Long, file: File): String? =
        FileInputStream(file).use { readStream(id, it) }

    /** Processes [stream] on the IO dispatcher. */
    suspend fun readStream(id: Long, stream: InputStream): String? =
        withContext(Dispatchers.IO, ThumbnailIoBlock(this, id, stream, 5))

    companion object {
        /**
         * Returns the thumbnail center-cropped to a square, capped at 512 px per side.
         * Null only if [source] has no dimensions.
         */
        @JvmStatic
        fun centerCropSquare(source: Bitmap): Bitmap? {
            // Example: 1920×1080 gives short 1080, srcX 420, srcY 0 and out 512, so the centre
            // 1080×1080 is scaled down to 512×512.
            val short = minOf(source.width, source.height)
            if (short <= 0) {
                Logger2.error("empty image")
                return null
            }
            val srcX = (source.width - short) / 2
            val srcY = (source.height - short) / 2
            val out = minOf(short, 512)
            // A square source of at most 512 px is returned as the same instance, not a copy.
            if (srcX == 0 && srcY == 0 && short == source.width && short == source.height && out == short) {
                return source // already an in-bounds square source
            }
            val dst = Bitmap.createBitmap(out, out, Bitmap.Config.ARGB_8888)
            // FILTER_BITMAP_FLAG applies filtering when the crop is scaled down.
            Canvas(dst).drawBitmap(
                source,
                Rect(srcX, srcY, srcX + short, srcY + short),
                Rect(0, 0, out, out),
                Paint(Paint.FILTER_BITMAP_FLAG)
            )
            return dst
        }
    }
}
