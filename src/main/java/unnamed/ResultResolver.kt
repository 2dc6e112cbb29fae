package unnamed

import coil3.request.ImageRequest

object ResultResolver {
    suspend fun resolve(mediaSourceFactory: RequestExecutor, context: ImageRequest): Any {
        val result = mediaSourceFactory.execute(context)
        // Only FloatSource and ErrorResult are accepted. Any other result throws.
        when (result) {
            is FloatSource -> return GenericLiteral(combine(result.value, context.base), result)
            is ErrorResult -> {
                val mv2 = result.value
                // A null error value yields a Failure with a null combined value.
                return Failure(mv2?.let { combine(it, context.base) }, result)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

}
