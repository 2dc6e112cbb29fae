/*
 * Sets up an image loading pipeline and runs requests through it. The constructor picks a cache by
 * debug flag and SDK level, registers mappers, keyers, decoders and an interceptor on a
 * Repository3 builder, and keeps the built registry. executeRequest chooses a delegate from the
 * target and lifecycle, and fills in the size resolver, scale and precision the request leaves
 * open. It then hands a placeholder to the target, runs the interceptor chain through withContext,
 * and routes the result to the target. execute decides whether that runs directly or inside a new
 * coroutine scope. Cancellation is rethrown, and any other failure becomes an ErrorResult.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.widget.ImageView
import java.io.File
import java.nio.ByteBuffer
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import kotlin.coroutines.coroutineContext

class RequestExecutor(val config: ImageLoaderOptions) {

    // Looked up by name through an AtomicIntegerFieldUpdater.
    @Volatile
    @JvmField
    var e = 0

    val scope = Scopes.create(
        ContextOps.plus(SupervisorJobs.create(), ScopeErrorHandler(ErrorSink.DEFAULT))
    )

    val serviceHolder: ServiceHolder
    val registry: ProfileSources

    init {
        val componentRegistry = ViewHolderRef(this)
        val cacheHolder = ServiceHolder()
        // owner must be set here because executeRequest reads the loader back from
        // serviceHolder.owner.
        cacheHolder.owner = this
        cacheHolder.cache = if (Flags.debugMode) {
            DiskCacheLike(1, false)
        } else {
            val sdk = Build.VERSION.SDK_INT
            if (sdk == 26 || sdk == 27) EditorKeyHandler(7)
            else DiskCacheLike(1, true)
        }
        serviceHolder = cacheHolder

        val builder = Repository3(config.components)
        val keyers = builder.keyers
        val decoderFactories = builder.decoderFactories
        val defaults = config.defaults
        // A missing serviceLoaderEnabled extra counts as true, so these two factories are added
        // unless the defaults turn the flag off.
        if ((defaults.extras.values[LoaderKeys.serviceLoaderEnabled] ?: true) as Boolean) {
            builder.fetcherFactories.add(LoaderFactory(28))
            decoderFactories.add(LoaderFactory(29))
        }
        builder.addMapper(Mapper(0), ReflectionHelper.of(Uri::class.java))
        builder.addMapper(Mapper(3), ReflectionHelper.of(Int::class.javaObjectType))
        keyers.add(TypedPair(Keyer(0), ReflectionHelper.of(ImageUri::class.java)))
        builder.addDecoder(Decoder(0), ReflectionHelper.of(ImageUri::class.java))
        builder.addDecoder(Decoder(4), ReflectionHelper.of(ImageUri::class.java))
        builder.addDecoder(Decoder(9), ReflectionHelper.of(ImageUri::class.java))
        builder.addDecoder(Decoder(6), ReflectionHelper.of(Drawable::class.java))

        // Parallelism defaults to 4 when unset. The same limiter instance is passed to both the
        // platform decoder and the bitmap decoder.
        val parallelism = ((defaults.extras.values[DecoderKeys.maxParallelism] ?: 4) as Number).toInt()
        val limiter = ParallelismLimiter(parallelism)
        // The platform decoder is added only on API 29 and above, when enabled (default true) and
        // when the orientation policy is DEFAULT. It then sits in decoderFactories ahead of the
        // BitmapDecoder wrapper.
        if (Build.VERSION.SDK_INT >= 29) {
            if ((defaults.extras.values[DecoderKeys.platformDecoderEnabled] ?: true) as Boolean) {
                val policy = (defaults.extras.values[DecoderKeys.orientationPolicy]
                    ?: OrientationPolicy.DEFAULT) as OrientationPolicy
                if (policy == OrientationPolicy.DEFAULT) {
                    decoderFactories.add(DecoderWrapper(PlatformDecoder(limiter), 1))
                }
            }
        }
        val orientationPolicy = (defaults.extras.values[DecoderKeys.orientationPolicy]
            ?: OrientationPolicy.DEFAULT) as OrientationPolicy
        decoderFactories.add(DecoderWrapper(BitmapDecoder(limiter, orientationPolicy), 1))

        builder.addMapper(Mapper(1), ReflectionHelper.of(File::class.java))
        builder.addDecoder(Decoder(8), ReflectionHelper.of(ImageUri::class.java))
        builder.addDecoder(Decoder(3), ReflectionHelper.of(ByteBuffer::class.java))
        builder.addMapper(Mapper(4), ReflectionHelper.of(String::class.java))
        builder.addMapper(Mapper(2), ReflectionHelper.of(FilePath::class.java))
        keyers.add(TypedPair(Keyer(1), ReflectionHelper.of(ImageUri::class.java)))
        keyers.add(TypedPair(Keyer(2), ReflectionHelper.of(ImageUri::class.java)))
        builder.addDecoder(Decoder(7), ReflectionHelper.of(ImageUri::class.java))
        builder.addDecoder(Decoder(2), ReflectionHelper.of(ByteArray::class.java))
        builder.addDecoder(Decoder(5), ReflectionHelper.of(ImageUri::class.java))
        builder.addDecoder(Decoder(1), ReflectionHelper.of(Bitmap::class.java))
        builder.interceptors.add(LoaderInterceptor(this, componentRegistry, serviceHolder))
        registry = builder.build()
    }

    companion object {
        const val REQUEST_TYPE_DEFAULT = 0

        init {
            // newUpdater throws unless a volatile int field named "e" exists, so renaming e or
            // dropping @Volatile or @JvmField makes class initialization fail.
            AtomicIntegerFieldUpdater.newUpdater(RequestExecutor::class.java, "e")
        }
    }

    suspend fun executeRequest(initialRequest: ImageRequest, type: Int): ImageResult {
        val job = ContextUtils.job(coroutineContext)
        val isDefaultType = type == REQUEST_TYPE_DEFAULT
        val loader = serviceHolder.owner as RequestExecutor
        val initialTarget = initialRequest.target
        // View targets always get a ViewTargetDelegate, with a lifecycle taken from the request or
        // looked up. Other targets look one up only for the default type, so a type 1 request
        // without a lifecycle key gets a JobDelegate.
        val delegate: RequestDelegate = if (initialTarget is ViewImageTarget) {
            val lifecycle = initialRequest.get(Config.lifecycleKey) as LifecycleRef?
                ?: ServiceHolder.findLifecycle(initialRequest)
            ViewTargetDelegate(loader, initialRequest, initialTarget, lifecycle, job)
        } else {
            val lifecycle = initialRequest.get(Config.lifecycleKey) as LifecycleRef?
                ?: if (isDefaultType) ServiceHolder.findLifecycle(initialRequest) else null
            if (lifecycle != null) LifecycleDelegate(lifecycle, job) else JobDelegate(job)
        }
        delegate.assertActive()

        // Fill in size resolver, scale and precision where the request leaves them open.
        val builder = ImageRequest.newBuilder(initialRequest)
        val target = initialRequest.target
        builder.defaults = loader.config.defaults
        val defined = initialRequest.defined
        val definedSizeResolver = defined.sizeResolver
        val sizeResolver: SizeResolver
        // With no explicit resolver, an ImageView with scaleType CENTER or MATRIX gets ORIGINAL,
        // while FIT_CENTER gets ViewSizeResolver(view). A non-view target also gets ORIGINAL.
        if (definedSizeResolver == null) {
            sizeResolver = if (target is ViewImageTarget) {
                val view = target.view
                val scaleType = (view as? ImageView)?.scaleType
                if (view is ImageView &&
                    (scaleType == ImageView.ScaleType.CENTER || scaleType == ImageView.ScaleType.MATRIX)
                ) {
                    SizeResolver.ORIGINAL
                } else {
                    ViewSizeResolver(view)
                }
            } else {
                SizeResolver.ORIGINAL
            }
            builder.sizeResolver = sizeResolver
        } else {
            sizeResolver = definedSizeResolver
        }
        // Only ImageView targets derive a scale: FIT_START, FIT_CENTER, FIT_END and CENTER_INSIDE
        // give FIT, and any other type gives FILL. Otherwise the request's own scale is kept.
        if (defined.scale == null) {
            val imageView = (target as? ViewImageTarget)?.view as? ImageView
            builder.scale = if (imageView != null) {
                when (imageView.scaleType) {
                    ImageView.ScaleType.FIT_START,
                    ImageView.ScaleType.FIT_CENTER,
                    ImageView.ScaleType.FIT_END,
                    ImageView.ScaleType.CENTER_INSIDE -> Scale.FIT
                    else -> Scale.FILL
                }
            } else {
                initialRequest.scale
            }
        }
        // Precision stays INEXACT when the resolver chosen here is ORIGINAL, or when a
        // ViewSizeResolver measures the same ImageView the target draws into. Other cases give
        // EXACT, such as an explicit ORIGINAL resolver, a resolver on a different view, or a
        // non-view target with a non-ORIGINAL size.
        if (defined.precision == null) {
            var precision = Precision.INEXACT
            if (definedSizeResolver != null || sizeResolver != SizeResolver.ORIGINAL) {
                if (target is ViewImageTarget && sizeResolver is ViewSizeResolver) {
                    if (target.view !is ImageView || target.view !== sizeResolver.view) {
                        precision = Precision.EXACT
                    }
                } else {
                    precision = Precision.EXACT
                }
            }
            builder.precision = precision
        }
        val request = builder.build()
        val eventListener = RequestEventListener.NONE

        try {
            // Null data fails before the delegate starts, and the catch below turns it into an
            // ErrorResult for the target.
            if (request.data == NullRequestData.INSTANCE) {
                throw NullRequestDataException("The request's data is null.")
            }
            delegate.start()
            // Only the default type waits in awaitStarted; the direct path in execute passes type
            // 1 and skips it.
            if (type == REQUEST_TYPE_DEFAULT) {
                delegate.awaitStarted()
            }
            val requestTarget = request.target
            if (requestTarget != null) {
                // The request's own placeholder factory is tried first, and the defaults' factory
                // is used only when that returns null.
                requestTarget.onStart(
                    request.placeholderFactory.create(request) as Image?
                        ?: request.defaults.placeholderFactory.create(request) as Image?
                )
            }
            val size = request.sizeResolver.size()

            // Execute the interceptor chain.
            val result = CoroutineBuilders.withContext(
                request.interceptorContext,
                InterceptorBlock(request, this, size, eventListener, null, null, 15)
            ) as ImageResult
            when (result) {
                is SuccessResult -> onSuccessResult(result, request.target, eventListener)
                is ErrorResult -> onErrorResult(result, request.target, eventListener)
            }
            return result
        } catch (throwable: Throwable) {
            // Cancellation goes back to the caller unchanged instead of being reported to the
            // target as an ErrorResult.
            if (throwable is CancellationException) {
                throw throwable
            }
            val result = ErrorResults.of(request, throwable)
            onErrorResult(result, request.target, eventListener)
            return result
        } finally {
            // complete runs on success, on error and on cancellation alike.
            delegate.complete()
        }
    }

    /**
     * Requests with no view target, no view size resolver and no lifecycle key run directly as
     * type 1. All others run inside coroutineScope through ExecuteBlock.
     */
    suspend fun execute(request: ImageRequest): Any? {
        if (request.target !is ViewImageTarget &&
            request.sizeResolver !is ViewSizeResolver &&
            request.get(Config.lifecycleKey) as LifecycleRef? == null
        ) {
            return executeRequest(request, 1)
        }
        return Scopes.coroutineScope(ExecuteBlock(this, request, null, 14))
    }

    fun memoryCache(): MemoryCache {
        return config.memoryCacheLazy.value as MemoryCache
    }

    fun onErrorResult(
        errorResult: ErrorResult,
        target: ImageTarget?,
        eventListener: RequestEventListener,
    ) {
        val request = errorResult.request
        val error = errorResult.image

        // A null target receives nothing, and a non-drawable target gets onError directly. For a
        // drawable target, a listener is made from the factory under listenerKey. If that listener
        // is a ResultDispatcher, target.onError is called here; otherwise the listener's dispatch
        // runs instead.
        if (target !is DrawableImageTarget) {
            target?.onError(error)
        } else {
            val job = (request.get(Config.listenerKey) as ResultListenerFactory)
                .newListener(target, errorResult)
            if (job is ResultDispatcher) {
                target.onError(error)
            } else {
                job.dispatch()
            }
        }
    }

    fun onSuccessResult(
        successResult: SuccessResult,
        target: ImageTarget?,
        eventListener: RequestEventListener,
    ) {
        val request = successResult.request
        val image = successResult.image

        // Same routing as onErrorResult, with onSuccess and the decoded image.
        if (target !is DrawableImageTarget) {
            target?.onSuccess(image)
        } else {
            val job = (request.get(Config.listenerKey) as ResultListenerFactory)
                .newListener(target, successResult)
            if (job is ResultDispatcher) {
                target.onSuccess(image)
            } else {
                job.dispatch()
            }
        }
    }
}
