package unnamed

import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.spring as springSpec
import androidx.compose.animation.core.tween as tweenSpec
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.handleCoroutineException

/**
 * An R8-merged holder of outlined static helpers: Compose modifiers (clip, padding in dp) and
 * animation specs, Kotlin's equality and null checks, coroutine exception handling. Compose's
 * padding takes Dp, an inline class, so its JVM names are mangled and Java cannot call it; here
 * sizes are plain dp floats. In the forms ending in a mask, the mask is the Kotlin default-argument
 * mask the caller passed (padding: 1 start, 2 top, 4 end, 8 bottom; the marked ones are 0).
 */
object Objects2 {
    @JvmStatic fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
    @JvmStatic fun clipShape(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
    @JvmStatic fun m(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
    @JvmStatic fun withShape(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    /** padding(all) */
    @JvmStatic fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)
    @JvmStatic fun inset(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    /** padding(horizontal, vertical) */
    @JvmStatic fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)
    @JvmStatic fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        padding(modifier, horizontal, vertical)
    @JvmStatic fun insetSymmetric(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        padding(modifier, horizontal, vertical)
    @JvmStatic fun paddingHV(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        padding(modifier, horizontal, vertical)
    @JvmStatic fun paddingVertical(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        padding(modifier, horizontal, vertical)
    @JvmStatic fun P(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        padding(modifier, horizontal, vertical)
    @JvmStatic fun minSize(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        padding(modifier, horizontal, vertical)
    @JvmStatic fun withPadding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        padding(modifier, horizontal, vertical)

    /** padding(horizontal, vertical) with the mask (1 horizontal, 2 vertical) first: (h, v, mask, modifier). */
    @JvmStatic fun paddingSymmetric(horizontal: Float, vertical: Float, mask: Int, modifier: Modifier): Modifier =
        padding(modifier, if (mask and 1 != 0) 0f else horizontal, if (mask and 2 != 0) 0f else vertical)
    @JvmStatic fun paddingHorizontalVertical(horizontal: Float, vertical: Float, mask: Int, modifier: Modifier): Modifier =
        paddingSymmetric(horizontal, vertical, mask, modifier)
    @JvmStatic fun withSpacing(horizontal: Float, vertical: Float, mask: Int, modifier: Modifier): Modifier =
        paddingSymmetric(horizontal, vertical, mask, modifier)

    /** padding(start, top, end, bottom) */
    @JvmStatic fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(start = start.dp, top = top.dp, end = end.dp, bottom = bottom.dp)

    /** padding(start, top, end, bottom) with the default mask. */
    @JvmStatic fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        padding(
            modifier,
            if (mask and 1 != 0) 0f else start,
            if (mask and 2 != 0) 0f else top,
            if (mask and 4 != 0) 0f else end,
            if (mask and 8 != 0) 0f else bottom,
        )
    @JvmStatic fun S(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        padding(modifier, start, top, end, bottom, mask)
    @JvmStatic fun padded(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        padding(modifier, start, top, end, bottom, mask)
    @JvmStatic fun paddingEdges(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        padding(modifier, start, top, end, bottom, mask)
    @JvmStatic fun paddingOnly(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        padding(modifier, start, top, end, bottom, mask)
    @JvmStatic fun paddingWithDefaults(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        padding(modifier, start, top, end, bottom, mask)

    /** tween(durationMillis, delayMillis = 0, easing) with the mask (2 delay, 4 easing) in the middle. */
    @JvmStatic fun tween(durationMillis: Int, mask: Int, easing: Easing?): TweenSpec<Any?> =
        tweenSpec(durationMillis, 0, if (mask and 4 != 0 || easing == null) FastOutSlowInEasing else easing)

    /** spring(dampingRatio = 1, stiffness = 1500, visibilityThreshold) with the mask (1, 2) first. */
    @JvmStatic fun spring(mask: Int, visibilityThreshold: Any?): SpringSpec<Any?> =
        springSpec(1f, 1500f, if (mask and 4 != 0) null else visibilityThreshold)

    // Kotlin's equality (a == b, null-safe) and null checks.
    @JvmStatic fun areEqual(a: Any?, b: Any?): Boolean = a == b
    @JvmStatic fun equal(a: Any?, b: Any?): Boolean = a == b
    @JvmStatic fun equals(a: Any?, b: Any?): Boolean = a == b
    @JvmStatic fun isSame(a: Any?, b: Any?): Boolean = a == b
    @JvmStatic fun checkNotNull(value: Any?, message: String) {
        if (value == null) throw NullPointerException(message)
    }
    @JvmStatic fun throwUninitialized(propertyName: String): Nothing =
        throw UninitializedPropertyAccessException("lateinit property $propertyName has not been initialized")

    /** kotlinx.coroutines' handling of an exception no one caught, in the context. */
    @OptIn(InternalCoroutinesApi::class)
    @JvmStatic fun handleException(context: CoroutineContext, exception: Throwable) {
        handleCoroutineException(context, exception)
    }

    /**
     * PaddingValues() (horizontal and vertical both defaulted to 0.dp): the caller passes the
     * default-argument mask 3 and no values.
     */
    @JvmStatic fun createOverscrollConfig(@Suppress("UNUSED_PARAMETER") mask: Int): androidx.compose.foundation.layout.PaddingValues =
        androidx.compose.foundation.layout.PaddingValues(horizontal = 0.dp, vertical = 0.dp)

    /** Color.toArgb() of a packed Compose color (converted to sRGB first). */
    @JvmStatic fun toArgb(color: Long): Int = androidx.compose.ui.graphics.Color(color.toULong()).toArgb()

    /** Modifier.onKeyEvent(handler): a screen frame's key handler (VodGridScreen's SupplierAction). */
    @JvmStatic fun withAction(modifier: Modifier, handler: (androidx.compose.ui.input.key.KeyEvent) -> Boolean): Modifier = modifier.onKeyEvent(handler)

    /** Modifier.onKeyEvent(handler). */
    @JvmStatic
    fun K(modifier: androidx.compose.ui.Modifier, handler: (androidx.compose.ui.input.key.KeyEvent) -> Boolean): androidx.compose.ui.Modifier =
        modifier.onKeyEvent(handler)

    /**
     * LazyRow for the Java screens (lazyRow(modifier, state, contentPadding, horizontalArrangement,
     * verticalAlignment, flingBehavior, userScrollEnabled, overscroll, content, composer, changed,
     * defaults)): a null value takes LazyRow's default; of the mask only userScrollEnabled and
     * overscroll (which Compose 1.7's LazyRow does not take) follow it.
     */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun lazyRow(
        modifier: Modifier?,
        state: androidx.compose.foundation.lazy.LazyListState?,
        contentPadding: androidx.compose.foundation.layout.PaddingValues?,
        horizontalArrangement: androidx.compose.foundation.layout.Arrangement.Horizontal?,
        verticalAlignment: androidx.compose.ui.Alignment.Vertical?,
        flingBehavior: androidx.compose.foundation.gestures.FlingBehavior?,
        userScrollEnabled: Boolean = true,
        @Suppress("UNUSED_PARAMETER") overscroll: Any? = null,
        content: androidx.compose.foundation.lazy.LazyListScope.() -> Unit,
    ) {
        androidx.compose.foundation.lazy.LazyRow(
            modifier ?: Modifier,
            state ?: androidx.compose.foundation.lazy.rememberLazyListState(),
            contentPadding ?: androidx.compose.foundation.layout.PaddingValues(0.dp),
            false,
            horizontalArrangement ?: androidx.compose.foundation.layout.Arrangement.Start,
            verticalAlignment ?: androidx.compose.ui.Alignment.Top,
            flingBehavior ?: androidx.compose.foundation.gestures.ScrollableDefaults.flingBehavior(),
            userScrollEnabled,
            content,
        )
    }
}
