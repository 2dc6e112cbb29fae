package unnamed

import coil3.ImageLoader
import coil3.compose.AsyncImagePainter
import coil3.compose.asPainter
import coil3.request.ErrorResult
import coil3.request.ImageRequest
import coil3.request.SuccessResult

object ResultResolver {
    suspend fun resolve(mediaSourceFactory: ImageLoader, context: ImageRequest): Any {
        val result = mediaSourceFactory.execute(context)
        // Only SuccessResult and ErrorResult are accepted. Any other result throws.
        when (result) {
            is SuccessResult -> return AsyncImagePainter.State.Success(result.image.asPainter(context.context), result)
            is ErrorResult -> {
                val mv2 = result.image
                // A null error image yields an Error state with a null painter.
                return AsyncImagePainter.State.Error(mv2?.let { it.asPainter(context.context) }, result)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

}
