package unnamed

import okhttp3.Interceptor
import okhttp3.Response

/**
 * An application interceptor of the shared OkHttpClient (ModuleFactoryA case 4 adds kind 0, the
 * only kind the first commit builds): a request that names no User-Agent goes out as "OwnTV",
 * the name the app's own requests (update download, companion calls) give; a request that sets
 * one (a source's configured user agent) keeps it.
 */
class RequestInterceptor(@JvmField val kind: Byte) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (request.header("User-Agent") != null) return chain.proceed(request)
        return chain.proceed(request.newBuilder().header("User-Agent", "OwnTV").build())
    }
}
