package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import kotlinx.coroutines.CoroutineScope
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

/**
 * The IO block of [ThumbnailLoader2.readStream] (variant 5 of the shrunk lambda class
 * ActionSuspendLambda2; [variant] records that number): decodes [stream], center-crops it to a
 * square of at most 512 px and saves it as JPEG (quality 90) to avatars/profile_<id>.jpg in the
 * app's files directory. Returns that file's path, or null when decoding, cropping or saving
 * throws; a false from compress still returns the path.
 */
class ThumbnailIoBlock(
    private val loader: ThumbnailLoader2,
    private val id: Long,
    private val stream: InputStream,
    private val variant: Int,
) : suspend (CoroutineScope) -> String? {

    override suspend fun invoke(scope: CoroutineScope): String? {
        val bitmap = runCatching { BitmapFactory.decodeStream(stream) }.getOrNull() ?: return null
        val square = runCatching { ThumbnailLoader2.centerCropSquare(bitmap) }.getOrNull()
        if (square == null) {
            // A crop that fails recycles the decoded bitmap and gives no path.
            bitmap.recycle()
            return null
        }
        val dir = File(loader.context.filesDir, "avatars")
        val file = File(dir, "profile_$id.jpg")
        val saved = runCatching {
            // The directory is made before the stream opens, so the first save can succeed.
            dir.mkdirs()
            FileOutputStream(file).use { square.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        // The crop may be the source bitmap itself: recycle it only when it is another object.
        if (square !== bitmap) square.recycle()
        bitmap.recycle()
        return if (saved.isFailure) null else file.absolutePath
    }
}
