package unnamed

import androidx.compose.ui.focus.focusProperties
import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import java.io.Closeable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * An R8-merged holder of outlined static helpers: Compose backgrounds (the color is the packed
 * Color value, as compiled code carries it; Compose's own functions take Color, an inline class,
 * so Java cannot call them), coroutine scopes and dispatch, Kotlin's lazy and closeable helpers.
 */
object Closer2 {
    /** Modifier.background(color, shape) */
    @JvmStatic fun background(modifier: Modifier, color: Long, shape: Shape): Modifier =
        modifier.background(Color(color.toULong()), shape)
    @JvmStatic fun withBackground(modifier: Modifier, color: Long, shape: Shape): Modifier = background(modifier, color, shape)
    @JvmStatic fun withColor(modifier: Modifier, color: Long, shape: Shape): Modifier = background(modifier, color, shape)
    @JvmStatic fun o(modifier: Modifier, color: Long, shape: Shape): Modifier = background(modifier, color, shape)

    /** prefix + id, a stable key. */
    @JvmStatic fun prefixedKey(id: Any?, prefix: String): String = prefix + id

    @JvmStatic fun isDispatchNeeded(dispatcher: CoroutineDispatcher, context: CoroutineContext): Boolean =
        dispatcher.isDispatchNeeded(context)

    @JvmStatic fun dispatch(dispatcher: CoroutineDispatcher, context: CoroutineContext, block: Runnable) {
        dispatcher.dispatch(context, block)
    }

    /** A scope over the context (CoroutineScope(context)). */
    @JvmStatic fun b(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    /** BlendMode.toString for Compose's blend mode int (0 Clear ... 28 Luminosity; else Unknown). */
    @JvmStatic fun blendModeToString(mode: Int): String = listOf(
        "Clear", "Src", "Dst", "SrcOver", "DstOver", "SrcIn", "DstIn", "SrcOut", "DstOut", "SrcAtop", "DstAtop",
        "Xor", "Plus", "Modulate", "Screen", "Overlay", "Darken", "Lighten", "ColorDodge", "ColorBurn", "HardLight",
        "Softlight", "Difference", "Exclusion", "Multiply", "Hue", "Saturation", "Color", "Luminosity",
    ).getOrElse(mode) { "Unknown" }
    @JvmStatic fun create(context: CoroutineContext): CoroutineScope = CoroutineScope(context)
    @JvmStatic fun createScope(context: CoroutineContext): CoroutineScope = CoroutineScope(context)
    @JvmStatic fun wrap(scope: CoroutineScope): CoroutineScope = scope

    /** A scope over job + context. */
    @JvmStatic fun wrap(job: Job, context: CoroutineContext): CoroutineScope = CoroutineScope(job + context)

    @JvmStatic fun lazyOf(mode: LazyThreadSafetyMode, initializer: () -> Any?): Lazy<Any?> = lazy(mode, initializer)

    /** Closes the closeable after a block that may have failed with cause (Kotlin's use {}). */
    @JvmStatic fun closeFinally(closeable: Closeable?, cause: Throwable?) {
        when {
            closeable == null -> {}
            cause == null -> closeable.close()
            else ->
                try {
                    closeable.close()
                } catch (closeException: Throwable) {
                    cause.addSuppressed(closeException)
                }
        }
    }

    /** Closes the closeable, ignoring a failure (a RuntimeException still propagates). */
    @JvmStatic fun closeQuietly(closeable: Closeable?) {
        try {
            closeable?.close()
        } catch (rethrown: RuntimeException) {
            throw rethrown
        } catch (_: Exception) {
        }
    }

    /** Modifier.focusProperties(block). */
    @JvmStatic
    fun z(modifier: androidx.compose.ui.Modifier, block: (androidx.compose.ui.focus.FocusProperties) -> Unit): androidx.compose.ui.Modifier =
        modifier.focusProperties(block)

    /** Modifier.focusProperties(scope), as the settings screens' root columns call it (clickable). */
    @JvmStatic fun clickable(modifier: Modifier, scope: (androidx.compose.ui.focus.FocusProperties) -> Unit): Modifier =
        modifier.focusProperties(scope)
}
