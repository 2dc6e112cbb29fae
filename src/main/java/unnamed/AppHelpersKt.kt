/*
 * Collects top-level helpers for locale resolution, 64-bit packed colors, reflective view and
 * system-property lookups, first-element reads from flows, SQLite row queries, focus save and
 * restore, and the main sidebar UI. preferredLocales feeds localizedContext, setAppLocale and
 * buildDownloadNotification. buildDownloadNotification shares channelLabelCache and channelLock
 * across threads. colorOf, colorUnchecked and toHalf define one bit layout, which lerpColor,
 * compositeOver, toArgb and the colorFrom functions build on. saveFocusedChild and
 * restoreFocusedChild share a node's E field and a registry key made of "pfc" plus the node's key.
 * mainSidebar calls sidebarLogo, nowPlayingButton, sidebarItem and sidebarProfile (which calls
 * profileButton), passing each one bit-packed flags derived from its own.
 */
package unnamed

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.ServiceInfo
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.LocaleList
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import com.guidetv.app.direct.R
import java.io.File
import java.io.IOException
import java.lang.reflect.Method
import java.util.Locale
import java.util.regex.Matcher
import kotlin.coroutines.coroutineContext
import sun.misc.Unsafe
import tv.own.owntv.core.brand.AppIcon
import tv.own.owntv.core.nav.MainSection
import tv.own.owntv.core.theme.GlassSurface

/**
 * Holds the "tag:label" pair the download channel was last created with. It is volatile so that
 * the unlocked first check in buildDownloadNotification sees writes made under channelLock by
 * other threads.
 */
@JvmField
@Volatile
var channelLabelCache: String? = null

@JvmField
val RESUME_TOKEN = nf6("RESUME_TOKEN", 3.toByte())

/**
 * Guards the second check and the channel creation in buildDownloadNotification. Once one thread
 * has stored the new label, other threads waiting on the lock find it equal and skip creating the
 * channel.
 */
@JvmField
val channelLock = Any()

/**
 * A cursor for this projection has its columns in array order, so "_id" is column 0 and
 * "internal_provider_flag4" is column 11.
 */
@JvmField
val previewProjection = arrayOf(
    "_id",
    "package_name",
    "type",
    "display_name",
    "description",
    "app_link_intent_uri",
    "internal_provider_id",
    "internal_provider_data",
    "internal_provider_flag1",
    "internal_provider_flag2",
    "internal_provider_flag3",
    "internal_provider_flag4",
)

/**
 * Built the same way as RESUME_TOKEN and PENDING: through nf6 with its own name and byte 3.
 */
@JvmField
val NONE = nf6("NONE", 3.toByte())

@JvmField
val PENDING = nf6("PENDING", 3.toByte())

/**
 * The result comes from d() when owner is a pa2, called through a cast to of0. Every other owner
 * gets the one shared ap0.b value.
 */
fun defaultCreationExtras(owner: ml7): bp0 {
    if (owner is pa2) {
        return (owner as of0).d()
    }
    return ap0.b
}

/** Puts the locale for [languageTag] first, followed by the remaining system locales. */
fun preferredLocales(languageTag: String): LocaleList {
    // Because the tag is trimmed first, a tag of only spaces counts as empty and returns the
    // system list unchanged.
    val trimmed = languageTag.trim()
    val systemLocales = Resources.getSystem().configuration.locales
    if (trimmed.length == 0) {
        return systemLocales
    }
    val preferred = Locale.forLanguageTag(trimmed)
    if (systemLocales.isEmpty) {
        return LocaleList(preferred)
    }
    // Capacity is one more than the system count because the preferred locale goes in before all
    // system locales.
    val list = ArrayList<Locale>(systemLocales.size() + 1)
    list.add(preferred)
    val size = systemLocales.size()
    for (index in 0 until size) {
        val locale = systemLocales.get(index)
        // Skipping a system locale equal to the preferred one avoids a duplicate, which the
        // LocaleList constructor rejects. For "fr-CA" with system [en-US, fr-CA], the result is
        // [fr-CA, en-US].
        if (locale != preferred) {
            list.add(locale)
        }
    }
    return LocaleList(*list.toTypedArray())
}

/** Fast approximate cube root, refined by two Newton steps. */
fun cubeRoot(value: Float): Float {
    // The first estimate uses integer arithmetic on the raw float bits: they are divided by three
    // and then shifted by a fixed offset.
    val guess = Float.fromBits(((value.toRawBits().toLong() and 0x1ffffffffL) / 3L).toInt() + 709952852)
    // Each line is one Newton step for x^3 = value, computed as x - (x - value/x^2)/3. For value
    // 27, a guess of 2 gives 2 - (2 - 6.75)/3 = 3.583, and a guess already at 3 stays 3.
    val refined = guess - (guess - value / (guess * guess)) * 0.33333334f
    return refined - (refined - value / (refined * refined)) * 0.33333334f
}

fun findMatch(matcher: Matcher, from: Int, input: CharSequence): ml3? {
    // Matcher.find(from) resets the matcher and searches from index from. It throws
    // IndexOutOfBoundsException when from is negative or past the input length.
    if (!matcher.find(from)) {
        return null
    }
    return ml3(matcher, input)
}

/** Looks up a view by its hidden accessibility id; only works below API 29. */
fun findViewByAccessibilityId(view: View, accessibilityId: Int): View? {
    // From API 29 on, the whole search is skipped and null is returned for every view.
    if (Build.VERSION.SDK_INT < 29) {
        // On first use the reflected Method is stored in u7.Z0 and made accessible. Later calls,
        // including the recursive ones below, reuse it without another lookup.
        val method = u7.Z0 ?: Class.forName("android.view.View")
            .getDeclaredMethod("getAccessibilityViewId")
            .also {
                u7.Z0 = it
                it.isAccessible = true
            }
        // invoke returns a boxed value, so == compares by equality with the Int id, not by
        // identity.
        if (method.invoke(view) == accessibilityId) {
            return view
        }
        // The search is depth-first and pre-order: a view is tested before its children, and
        // children in index order, so the first match in that order wins.
        if (view is ViewGroup) {
            val childCount = view.childCount
            for (index in 0 until childCount) {
                val found = findViewByAccessibilityId(view.getChildAt(index), accessibilityId)
                if (found != null) {
                    return found
                }
            }
        }
    }
    return null
}

suspend fun firstElement(flow: zv1): Any? {
    // ry0.d marks the empty result, so a flow whose first element is null can still be told apart
    // from a flow that emitted nothing.
    val nullMarker = ry0.d
    val result = c95()
    result.l = nullMarker
    val collector = nx0(result, 3.toByte())
    // An e whose l is this collector counts as the collector's own stop signal. An e carrying any
    // other collector came from elsewhere and is rethrown.
    try {
        flow.b(collector)
    } catch (abort: e) {
        if (abort.l !== collector) {
            throw abort
        }
        vq2.z(coroutineContext)
    }
    val value = result.l
    // The check is by identity, so only the marker object itself means no element. If it remains,
    // yg.h gets the empty-flow message, and null follows only if that call returns.
    if (value !== nullMarker) {
        return value
    }
    yg.h("Expected at least one element")
    return null
}

suspend fun firstMatching(flow: zv1, predicate: x42): Any? {
    // Works like firstElement, but the sw1 collector also holds predicate. The same marker and the
    // same abort check decide whether a matching element was stored.
    val nullMarker = ry0.d
    val result = c95()
    result.l = nullMarker
    val collector = sw1(predicate, result, 1.toByte())
    try {
        flow.b(collector)
    } catch (abort: e) {
        if (abort.l !== collector) {
            throw abort
        }
        vq2.z(coroutineContext)
    }
    val value = result.l
    if (value !== nullMarker) {
        return value
    }
    // A surviving marker means no element matched, and that includes an empty flow.
    yg.h("Expected at least one element matching the predicate")
    return null
}

fun focusRestorer(modifier: gt3): gt3 {
    // cz1.b is wrapped in gz1 and added to the incoming modifier through d.
    val fallback = cz1.b
    return modifier.d(gz1(fallback))
}

fun Context.buildDownloadNotification(
    progress: DownloadProgress?,
    request: DownloadRequest,
): t12 {
    // The label and the notification texts come from a context built for the stored language tag,
    // not from this context.
    val uiContext = localizedContext(request.preferences.languageTag.value as String)
    val manager = getSystemService(NotificationManager::class.java)
    if (manager != null) {
        // The cache key joins the UI context's first locale tag and the localized label: tag "fr"
        // and label "X" give "fr:X", and a missing locale gives ":X". A change in either one makes
        // the channel be created again.
        val locale = uiContext.resources.configuration.locales.get(0)
        val languageTag = locale?.toLanguageTag()
        val localLabel = uiContext.getString(R.string.common_nav_downloads)
        val currentLabel = "${languageTag ?: ""}:$localLabel"
        // This is a double check. The unlocked compare avoids taking channelLock on every call.
        // The compare under the lock stops two threads that both saw a stale value from both
        // creating the channel.
        if (currentLabel != channelLabelCache) {
            synchronized(channelLock) {
                if (currentLabel != channelLabelCache) {
                    // Creating a channel with an existing id updates its name, so a language
                    // change relabels the same "owntv_downloads" channel. The builder below must
                    // use this same id.
                    val channel = NotificationChannel(
                        "owntv_downloads",
                        localLabel,
                        NotificationManager.IMPORTANCE_LOW,
                    ).apply {
                        setShowBadge(false)
                    }
                    manager.createNotificationChannel(channel)
                    // The cache is written only after createNotificationChannel returns. If that
                    // call throws, the cache keeps its old value and the next call tries again.
                    channelLabelCache = currentLabel
                }
            }
        }
    }

    val builder = k64(this, "owntv_downloads")
    builder.n.icon = R.drawable.owntv_notification
    builder.e = k64.b(uiContext.getString(R.string.app_name))
    // The content text is the file name when progress has one, and the app name otherwise.
    builder.f = k64.b(progress?.fileName ?: uiContext.getString(R.string.app_name))
    builder.c()
    builder.o = true
    builder.g = -1

    // The else branch covers null progress and a total of zero or less, so the division never runs
    // with a zero divisor.
    if (progress != null && progress.totalBytes > 0L) {
        // Example: 512 of 2048 bytes gives 25. coerceIn turns a downloaded count above the total
        // into 100 and a negative one into 0.
        val percent = (progress.downloadedBytes * 100L / progress.totalBytes).toInt().coerceIn(0, 100)
        builder.i = 100
        builder.j = percent
        builder.k = false
    } else {
        builder.i = 0
        builder.j = 0
        builder.k = true
    }

    val notification: Notification = builder.a()
    // Every call uses the same id 4201. The data-sync service type is passed only from API 29 (Q),
    // where the constant exists; below that, 0 is passed.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        t12(4201, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
    } else {
        t12(4201, notification, 0)
    }
}

/** Reads the "debug.layout" system property through reflection. */
fun isLayoutDebugEnabled(): Boolean {
    // The SystemProperties class and its getBoolean method are looked up once and kept in u7.T0
    // and u7.U0, and later calls reuse them.
    try {
        if (u7.T0 == null) {
            u7.T0 = Class.forName("android.os.SystemProperties")
        }
        var method: Method? = u7.U0
        if (method == null) {
            val propertiesClass = u7.T0
            method = propertiesClass?.getDeclaredMethod("getBoolean", String::class.java, Boolean::class.javaPrimitiveType)
            u7.U0 = method
        }
        // The call passes false as the default. A missing property, a non-Boolean result and any
        // exception during lookup or invocation all end as false.
        val value = method?.invoke(null, "debug.layout", false)
        return (value as? Boolean) == true
    } catch (error: Exception) {
        return false
    }
}

fun keyOf(event: KeyEvent): Long {
    return ad5.e(event.keyCode)
}

fun lastInsertRowId(connection: ie5): Long {
    // changes() is read first, on the same connection. When the last statement changed no rows, -1
    // is returned instead of a row id that may belong to an earlier insert.
    if (changeCount(connection) == 0) {
        return -1L
    }
    val statement = connection.k0("SELECT last_insert_rowid()")
    // use closes the statement even if reading fails. e0 is called before column 0 is read.
    return statement.use {
        it.e0()
        it.getLong(0)
    }
}

fun cancellableContinuationFor(delegate: an0): q10? {
    // A delegate that is not an n61 always gets a new q10 built with 1; only an n61 can hand back
    // a reusable one.
    if (delegate !is n61) {
        return q10(1, delegate)
    }
    // The loop tries to claim the delegate's state field at offset n61.s. If the field is null,
    // the token is written and a fresh q10 follows. A q10 found there is swapped for the token by
    // compare-and-swap and reused. The token itself or a Throwable makes the loop read again. Any
    // other value goes to yg.g, and null is returned.
    val reusableToken = ol3.b
    val stateOffset = n61.s
    var unsafe: Unsafe = rh.a
    var reusable: q10? = null
    claim@ while (true) {
        unsafe = rh.a
        val state = unsafe.getObjectVolatile(delegate, stateOffset)
        if (state == null) {
            unsafe.putObjectVolatile(delegate, stateOffset, reusableToken)
            break
        }
        if (state is q10) {
            do {
                unsafe = rh.a
                // The swap succeeds only while the field still holds this exact q10. If another
                // thread changed it, the do-while ends and the outer loop reads the new state.
                if (unsafe.compareAndSwapObject(delegate, n61.s, state, reusableToken)) {
                    reusable = state
                    break@claim
                }
            } while (unsafe.getObjectVolatile(delegate, stateOffset) === state)
            continue
        }
        // A state equal to the token, or a Throwable, is neither claimed nor rejected, so the loop
        // keeps reading until the field holds something else.
        if (state !== reusableToken && state !is Throwable) {
            yg.g(state, "Inconsistent state ")
            return null
        }
    }
    if (reusable != null) {
        val continuationStateOffset = q10.s
        val state = unsafe.getObjectVolatile(reusable, continuationStateOffset)
        var result: q10? = null
        // A claimed q10 whose state is an xe0 with a non-null d is not reset. Instead n() is
        // called on it and a new q10 built with 2 is returned.
        if (state is xe0 && state.d != null) {
            reusable.n()
        } else {
            // Reset the claimed continuation so it can be reused.
            unsafe.putIntVolatile(reusable, q10.q, 536870911)
            unsafe.putObjectVolatile(reusable, continuationStateOffset, l3.l)
            result = reusable
        }
        if (result != null) {
            return result
        }
    }
    // This line runs when nothing was claimed or the claimed object was not reset.
    return q10(2, delegate)
}

fun changeCount(connection: ie5): Int {
    // SQLite's changes() counts the rows changed by the most recent statement on this connection.
    // The Long read from column 0 is narrowed to Int.
    val statement = connection.k0("SELECT changes()")
    val changes = statement.use {
        it.e0()
        it.getLong(0)
    }
    return changes.toInt()
}

/** Maps ACTION_DOWN (0) to 2 and ACTION_UP (1) to 1; anything else is 0. */
fun keyEventType(event: KeyEvent): Int {
    // Any other action, such as ACTION_MULTIPLE (2), gives 0.
    val action = event.action
    if (action != 0) {
        if (action != 1) {
            return 0
        }
        return 1
    }
    return 2
}

fun invalidateLayer(node: ub1) {
    // The cast to ft3 exposes l. The call chain runs only when l.y is set, the same flag the focus
    // walkers below require before visiting children.
    if ((node as ft3).l.y) {
        vq2.a0(node, 1).k1()
    }
}

fun modifierElement(source: fy2, options: dw, handler: ec4): gt3 {
    return by2(source, options, handler)
}

fun lerp(start: Float, stop: Float, fraction: Float): Float {
    // The fraction is not clamped: 0 gives start, 1 gives stop, and values outside 0..1
    // extrapolate. Example: lerp(10, 20, 0.25) = 5 + 7.5 = 12.5.
    return fraction * stop + (1.0f - fraction) * start
}

/** Interpolates two colors in the Oklab space and converts back to the stop color's space. */
fun lerpColor(start: Long, stop: Long, fraction: Float): Long {
    val oklab = lc0.x
    // Both inputs pass through rb0.b with the same lc0.x before any of their components are read.
    val startLab = rb0.b(start, oklab)
    val stopLab = rb0.b(stop, oklab)
    val startAlpha = rb0.d(startLab)
    val startL = rb0.h(startLab)
    val startA = rb0.g(startLab)
    val startB = rb0.e(startLab)
    val stopAlpha = rb0.d(stopLab)
    val stopL = rb0.h(stopLab)
    val stopA = rb0.g(stopLab)
    val stopB = rb0.e(stopLab)
    // Unlike lerp, this function clamps the fraction, so 1.5 gives exactly the stop components and
    // -0.2 gives the start ones.
    var t = fraction
    if (t < 0.0f) {
        t = 0.0f
    }
    if (t > 1.0f) {
        t = 1.0f
    }
    // With t in 0..1, each interpolated component stays between the two inputs' values, and
    // colorUnchecked packs the components as they are.
    return rb0.b(
        colorUnchecked(lerp(startL, stopL, t), lerp(startA, stopA, t), lerp(startB, stopB, t), lerp(startAlpha, stopAlpha, t), oklab),
        rb0.f(stop),
    )
}

fun luminance(color: Long): Float {
    val colorSpace = rb0.f(color)
    // A space whose b differs from the compared constant goes to po2.a, with ad5.T of that value
    // in the message. If that call returns, the rest of the function still runs.
    if (!ad5.p(colorSpace.b, 12884901888L)) {
        po2.a("The specified color must be encoded in an RGB color space. The supplied color space is " + ad5.T(colorSpace.b))
    }
    val transfer = (colorSpace as jc5).p
    // Each channel passes through the space's transfer object p before it is weighted. 0.2126,
    // 0.7152 and 0.0722 are the BT.709 luminance weights and add up to 1, so white under a
    // transfer that maps 1 to 1 gives 1.
    val red = transfer.b(rb0.h(color).toDouble())
    val green = transfer.b(rb0.g(color).toDouble())
    var result = (transfer.b(rb0.e(color).toDouble()) * 0.0722 + (green * 0.7152 + red * 0.2126)).toFloat()
    // Clamping keeps the result in 0..1 even when the transfer yields values outside that range.
    if (result < 0.0f) {
        result = 0.0f
    }
    if (result > 1.0f) {
        return 1.0f
    }
    return result
}

fun createStateObject(): tb6 {
    return tb6()
}

fun newMutableState(value: Any?): fl4 {
    // Every state created here shares the one vm6.m policy object.
    val policy = vm6.m
    return fl4(value, policy)
}

fun rememberDirectionalHandler(changed: Int, onEvent: (() -> Unit)?, composer: r52, enabled: Boolean): nk6 {
    val overscroll = composer.j(rw.a) as pw
    val layoutDirection = composer.j(vh0.n) as pv2
    // Each term tests one parameter's bit slot in changed. Example for mask 0x380: a slot of 0x100
    // counts toward invalid without a call, 0x80 does not, and 0 or a slot with 0x200 set asks
    // composer.f. The terms are joined with a non-short-circuit or, so every term is evaluated.
    val invalid = ((((changed and 0x380) xor 0x180) > 256 && composer.f(onEvent)) || (changed and 0x180) == 256) or
        ((((changed and 0xe) xor 6) > 4 && composer.g(false)) || (changed and 6) == 4) or
        composer.d(layoutDirection.ordinal) or
        composer.f(overscroll) or
        ((((changed and 0x70) xor 0x30) > 32 && composer.g(enabled)) || (changed and 0x30) == 32)
    var handler = composer.O()
    // A new nk6 is created and stored only when an input counts as changed or the slot still holds
    // the yg0.a empty marker. Otherwise the stored handler is reused.
    if (invalid || handler === yg0.a) {
        handler = nk6(onEvent, layoutDirection, enabled, overscroll)
        composer.j0(handler)
    }
    return handler as nk6
}

fun rememberUpdatedValue(value: Any?, composer: r52): x14 {
    // The state object is created once per slot, but value is assigned on every call. The object
    // stays the same while readers always see the latest argument.
    var stored = composer.O()
    if (stored === yg0.a) {
        stored = newMutableState(value)
        composer.j0(stored)
    }
    val state = stored as x14
    state.value = value
    return state
}

fun createViewModel(modelClass: w90, store: ll7, extras: bp0, factory: mg5): cl7? {
    // modelClass and factory are stored in a new x6, which og5 then receives together with store
    // and extras.
    val wrapped = x6()
    wrapped.l = modelClass
    wrapped.m = factory
    val provider = og5(store, wrapped, extras)
    modelClass.b()
    val className = modelClass.b()
    // The key is the fixed prefix plus the class name, so every request for one class name uses
    // one key. A null name, which the message ties to local and anonymous classes, goes to yg.n,
    // and null is returned only if that call returns.
    if (className != null) {
        return provider.p(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + className)
    }
    yg.n("Local and anonymous classes can not be ViewModels")
    return null
}

/** Restores focus to the child whose key was saved under "pfc" + this node's key. */
fun restoreFocusedChild(node: oz1): Boolean {
    // The saved key is loaded only while E is null. It comes from the registry found through
    // h54.r, under "pfc" plus this node's key, the same key saveFocusedChild writes. The stored
    // value must be an Int, or the cast fails.
    if (node.E == null) {
        val registry = h54.r(node, ef5.a) as cf5?
        if (registry != null) {
            val saved = registry.f("pfc" + vq2.c0(node).s)
            if (saved != null) {
                node.E = saved as Int
            }
        }
    }
    // Without a saved key, nothing is searched and false is returned.
    if (node.E != null) {
        if (!node.l.y) {
            qo2.b("visitChildren called on an unattached node")
        }
        // Children are visited through an explicit stack with a starting capacity of 16, popping
        // from the end. The walk is depth-first and recurses only on a match.
        val stack = z14(arrayOfNulls<ft3>(16))
        val root = node.l
        val child = root.q
        // When l has no q child, vq2.h gets the stack and l to fill it. Otherwise that single
        // child starts the search.
        if (child == null) {
            vq2.h(stack, root)
        } else {
            stack.b(child)
        }
        while (true) {
            val size = stack.n
            if (size == 0) {
                return false
            }
            val popped = stack.k(size - 1) as ft3
            // A popped node whose o mask lacks 0x400 is not examined itself. vq2.h gets it
            // together with the stack, and the loop pops again.
            if ((popped.o and 0x400) == 0) {
                vq2.h(stack, popped)
                continue
            }
            var current: ft3? = popped
            while (current != null) {
                // Only the first node along q whose own n mask has 0x400 is examined. The break
                // below then returns to the stack instead of continuing along q.
                if ((current.n and 0x400) != 0) {
                    var nested: z14? = null
                    var candidate: ft3? = current
                    while (candidate != null) {
                        if (candidate is oz1) {
                            val target = candidate
                            // A matching oz1 must have y set and a key equal to E. On a match the
                            // search first recurses into it, so the deepest saved child is
                            // restored first. Only if that returns false is d1(7) tried, and only
                            // when X0().a holds, because && binds tighter than ||.
                            if (target.y) {
                                val key = vq2.c0(target).s
                                val savedKey = node.E
                                if (savedKey != null && key == savedKey) {
                                    return restoreFocusedChild(target) || target.X0().a && target.d1(7)
                                }
                            }
                        } else if ((candidate.n and 0x400) != 0 && candidate is e41) {
                            var delegate = candidate.A
                            var count = 0
                            while (delegate != null) {
                                if ((delegate.n and 0x400) != 0) {
                                    count++
                                    if (count == 1) {
                                        candidate = delegate
                                    } else {
                                        if (nested == null) {
                                            nested = z14(arrayOfNulls<ft3>(16))
                                        }
                                        if (candidate != null) {
                                            nested.b(candidate)
                                            candidate = null
                                        }
                                        nested.b(delegate)
                                    }
                                }
                                delegate = delegate.q
                            }
                            if (count == 1) {
                                continue
                            }
                        }
                        candidate = vq2.U(nested)
                    }
                    break
                }
                current = current.q
            }
        }
    }
    return false
}

suspend fun withFileErrorContext(file: File, block: suspend () -> Any?): Any? {
    // Only IOException is wrapped. A yo0 is rethrown unchanged, any other IOException goes through
    // in0.m with the file, and non-IO exceptions propagate as thrown.
    try {
        return block()
    } catch (error: IOException) {
        if (error is yo0) {
            throw error
        }
        throw in0.m(file, error)
    }
}

/** Remembers the key of the first focused child so it can be restored later. */
fun saveFocusedChild(node: oz1): Boolean {
    // The walk runs only when this node's a1().a() holds. It follows the same traversal as
    // restoreFocusedChild but stops at the first oz1 whose own a1().a() holds.
    if (node.a1().a()) {
        if (!node.l.y) {
            qo2.b("visitChildren called on an unattached node")
        }
        val stack = z14(arrayOfNulls<ft3>(16))
        val root = node.l
        val child = root.q
        if (child == null) {
            vq2.h(stack, root)
        } else {
            stack.b(child)
        }
        while (true) {
            val size = stack.n
            if (size == 0) {
                return false
            }
            val popped = stack.k(size - 1) as ft3
            if ((popped.o and 0x400) == 0) {
                vq2.h(stack, popped)
                continue
            }
            var current: ft3? = popped
            while (current != null) {
                if ((current.n and 0x400) != 0) {
                    var nested: z14? = null
                    var candidate: ft3? = current
                    while (candidate != null) {
                        if (candidate is oz1) {
                            val target = candidate
                            if (target.a1().a()) {
                                val key = vq2.c0(target).s
                                // E is set before the registry step, so the node keeps the key
                                // even when no registry is found.
                                node.E = key
                                val registry = h54.r(node, ef5.a) as cf5?
                                val previous = node.F
                                // The previous handle in F gets K called on it before it is
                                // replaced, so this node holds at most one handle. F becomes null
                                // when there is no registry.
                                if (previous != null) {
                                    (previous as hg).K()
                                }
                                node.F = if (registry != null) {
                                    // The entry is written under "pfc" plus this node's key, the
                                    // key restoreFocusedChild reads. hz1 receives the child's key.
                                    registry.a("pfc" + vq2.c0(node).s, hz1(key, 0.toByte()))
                                } else {
                                    null
                                }
                                return true
                            }
                        } else if ((candidate.n and 0x400) != 0 && candidate is e41) {
                            var delegate = candidate.A
                            var count = 0
                            while (delegate != null) {
                                if ((delegate.n and 0x400) != 0) {
                                    count++
                                    if (count == 1) {
                                        candidate = delegate
                                    } else {
                                        if (nested == null) {
                                            nested = z14(arrayOfNulls<ft3>(16))
                                        }
                                        if (candidate != null) {
                                            nested.b(candidate)
                                            candidate = null
                                        }
                                        nested.b(delegate)
                                    }
                                }
                                delegate = delegate.q
                            }
                            if (count == 1) {
                                continue
                            }
                        }
                        candidate = vq2.U(nested)
                    }
                    break
                }
                current = current.q
            }
        }
    }
    return false
}

fun toArgb(color: Long): Int {
    // After conversion through lc0.e, a color in the sRGB layout keeps its 32-bit ARGB in the high
    // half, and ushr 32 moves it down. For example, 0xFF112233 packed by colorFromArgb comes back
    // unchanged when the conversion keeps it as it is.
    return (rb0.b(color, lc0.e) ushr 32).toInt()
}

fun Context.localizedContext(languageTag: String): Context {
    // A blank tag still yields the system list, so a new context is created. Only an empty list
    // returns this context.
    val locales = preferredLocales(languageTag)
    if (locales.isEmpty) {
        return this
    }
    // The configuration is copied first, so setLocales does not change this context's own
    // resources.
    val configuration = Configuration(resources.configuration)
    configuration.setLocales(locales)
    return createConfigurationContext(configuration)
}

fun sidebarLogo(modifier: gt3?, composer: r52, changed: Int) {
    var resolvedModifier = modifier
    composer.b0(526890156)
    // or 6 sets the lowest slot, the modifier's, so the modifier is never compared.
    val dirty = changed or 6
    // R gets the low bit and whether that slot differs from 2. When R returns false, U is called
    // and nothing is drawn.
    if (composer.R(dirty and 1, (dirty and 3) != 2)) {
        val icon: AppIcon = ad5.G(composer)
        val defaultModifier = dt3.b
        ad5.b(icon, 56.0f, defaultModifier, composer, 432, 0)
        resolvedModifier = defaultModifier
    } else {
        composer.U()
    }
    val scope = composer.t()
    if (scope != null) {
        // scope.d receives a qf2 built from resolvedModifier and the original changed.
        scope.d = qf2(resolvedModifier, changed, 1.toByte())
    }
}

fun profileButton(
    profileIndex: Int,
    profileName: String?,
    size: Int,
    onClick: () -> Unit,
    onLongClick: (() -> Unit)?,
    composer: r52,
    changed: Int,
    defaults: Int,
) {
    composer.b0(2139167267)
    // Each parameter has a bit slot in dirty: profileIndex 0x6 (4 or 2), profileName 0x30, size
    // 0x180, onClick 0xc00 and onLongClick 0x6000. A slot the caller left at zero is filled from a
    // composer comparison; a nonzero slot is kept as passed.
    var dirty = if ((changed and 6) == 0) {
        (if (composer.d(profileIndex)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.f(profileName)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.d(size)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.h(onClick)) 2048 else 1024)
    }
    val longClickDefault = defaults and 0x10
    var longClick = onLongClick
    // With bit 0x10 of defaults set, onLongClick is defaulted. Its slot is forced to 0x6000
    // without a comparison, and null replaces it before drawing.
    if (longClickDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.h(onLongClick)) 16384 else 8192)
    }
    // 9362 is 2 + 16 + 128 + 1024 + 8192, the unchanged value of all five slots. R receives the
    // low bit and whether any slot differs from it.
    if (composer.R(dirty and 1, (dirty and 0x2493) != 9362)) {
        if (longClickDefault != 0) {
            longClick = null
        }
        val sizeModifier = x96.m(dt3.b, size.toFloat())
        val shape = od5.a
        val accent = (composer.j(gd4.a) as fd4).h
        val transparent = rb0.f
        val alignment = y5.q
        // The packed flags move slots to vq2.b's parameter positions. (dirty shr 9) and 0xe brings
        // onClick's slot down to the first slot. dirty and 0xe000 leaves onLongClick's slot in
        // place, at vq2.b's fifth parameter.
        vq2.b(
            onClick, sizeModifier, false, false, longClick, shape, accent, transparent, transparent, 1.02f, 0,
            GlassSurface.SIDEBAR, 0.0f, 0.0f, false, false, null, false, alignment,
            ry0.P(1505453748, d86(profileName, size, profileIndex), composer), composer,
            ((dirty shr 9) and 0xe) or 0x36c00000 or (dirty and 0xe000), 905969712, 259084,
        )
    } else {
        composer.U()
    }
    val scope = composer.t()
    if (scope != null) {
        // g86 captures longClick after defaulting, so when the default bit is set a later re-run
        // gets null.
        scope.d = g86(profileIndex, profileName, size, onClick, longClick, changed, defaults)
    }
}

/** Packs clamped components into a color value for [colorSpace]. */
fun colorOf(red: Float, green: Float, blue: Float, alpha: Float, colorSpace: jc0): Long {
    // c() chooses between two layouts. sRGB packs an 8-bit ARGB int into the high 32 bits. Any
    // other space packs three half floats, a 10-bit alpha and a 6-bit space id.
    val isSrgb = colorSpace.c()
    val one = 1.0f
    var clampedLow = 0.0f
    if (isSrgb) {
        var clampedAlpha = alpha
        if (clampedAlpha < 0.0f) {
            clampedAlpha = 0.0f
        }
        // Each sRGB channel is clamped to 0..1, scaled by 255, and rounded by adding 0.5 before
        // truncation, so 0.5 becomes 128 and (1, 0, 0, 1) packs to 0xFFFF0000 shifted left by 32.
        // A NaN passes both clamps and truncates to 0.
        val withAlpha = ((if (clampedAlpha > 1.0f) 1.0f else clampedAlpha) * 255.0f + 0.5f).toInt() shl 24
        var clampedRed = red
        if (clampedRed < 0.0f) {
            clampedRed = 0.0f
        }
        val withRed = withAlpha or (((if (clampedRed > 1.0f) 1.0f else clampedRed) * 255.0f + 0.5f).toInt() shl 16)
        var clampedGreen = green
        if (clampedGreen < 0.0f) {
            clampedGreen = 0.0f
        }
        val withGreen = withRed or (((if (clampedGreen > 1.0f) 1.0f else clampedGreen) * 255.0f + 0.5f).toInt() shl 8)
        // clampedLow starts at 0 and is reused. It takes blue here, or alpha in the other branch,
        // only when that value is not below 0, so a negative value leaves it at 0.
        if (!(blue < 0.0f)) {
            clampedLow = blue
        }
        return (withGreen or ((if (!(clampedLow > 1.0f)) clampedLow else one) * 255.0f + 0.5f).toInt()).toLong() shl 32
    }
    val colorSpaceId = colorSpace.c
    // An id of -1 goes to po2.a. If that call returns, packing continues with -1 masked to 0x3f.
    if (colorSpaceId == -1) {
        po2.a("Unknown color space, please use a color space in ColorSpaces")
    }
    // Here b(i) serves as the lower bound and a(i) as the upper bound of component i. A NaN passes
    // both checks and becomes a half-float NaN.
    var redValue = colorSpace.b(0)
    val redMax = colorSpace.a(0)
    if (!(red < redValue)) {
        redValue = red
    }
    val redHalf = toHalf(if (!(redValue > redMax)) redValue else redMax)
    var greenValue = colorSpace.b(1)
    val greenMax = colorSpace.a(1)
    if (!(green < greenValue)) {
        greenValue = green
    }
    val greenHalf = toHalf(if (!(greenValue > greenMax)) greenValue else greenMax)
    var blueValue = colorSpace.b(2)
    val blueMax = colorSpace.a(2)
    if (!(blue < blueValue)) {
        blueValue = blue
    }
    val blueHalf = toHalf(if (!(blueValue > blueMax)) blueValue else blueMax)
    if (!(alpha < 0.0f)) {
        clampedLow = alpha
    }
    // Layout: red half in bits 48-63, green in 32-47, blue in 16-31, alpha as 0..1023 in bits
    // 6-15, and the space id in bits 0-5. Alpha 0.5 gives 0.5 * 1023 + 0.5 = 512.
    return (colorSpaceId.toLong() and 0x3fL) or (
        ((redHalf.toLong() and 0xffffL) shl 48) or
            ((greenHalf.toLong() and 0xffffL) shl 32) or
            ((0xffffL and blueHalf.toLong()) shl 16) or
            ((((if (!(clampedLow > 1.0f)) clampedLow else one) * 1023.0f + 0.5f).toInt().toLong() and 0x3ffL) shl 6)
        )
}

/** Converts a float to half-precision bits. */
private fun toHalf(value: Float): Short {
    // The exponent is rebiased from 127 to 15 by subtracting 112, and the top 10 mantissa bits are
    // kept. Example: 1.0f has exponent 127, which becomes 15, and mantissa 0, giving 0x3C00; 0.5f
    // gives exponent 14 and 0x3800.
    val bits = value.toRawBits()
    val sign = bits ushr 31
    var exponent = (bits ushr 23) and 0xff
    val mantissa = bits and 0x7fffff
    val outExponent: Int
    val outMantissa: Int
    // Exponent 255 means infinity or NaN. A zero mantissa stays 0 (infinity), and any other
    // mantissa becomes 512, so NaN stays NaN.
    if (exponent == 255) {
        outMantissa = if (mantissa != 0) 512 else 0
        outExponent = 31
    } else {
        exponent -= 112
        if (exponent >= 31) {
            outMantissa = 0
            outExponent = 49
        } else if (exponent <= 0) {
            // Rebiased exponents from -10 to 0 give subnormals. 0x800000 restores the implicit 1
            // bit, the mantissa shifts right by 1 - exponent, and 8192 is added for rounding when
            // bit 0x1000 is set. Anything smaller becomes a signed zero.
            if (exponent >= -10) {
                val shifted = (mantissa or 0x800000) shr (1 - exponent)
                outMantissa = (if ((shifted and 0x1000) != 0) shifted + 8192 else shifted) shr 13
            } else {
                outMantissa = 0
            }
            outExponent = 0
        } else {
            outMantissa = mantissa shr 13
            // Rounding adds 1 to the combined exponent and mantissa, so a carry out of a full
            // mantissa moves into the exponent.
            if ((bits and 0x1000) != 0) {
                return ((((exponent shl 10) or outMantissa) + 1) or (sign shl 15)).toShort()
            }
            outExponent = exponent
        }
    }
    return (outMantissa or ((sign shl 15) or (outExponent shl 10))).toShort()
}

fun colorFromArgb(argb: Int): Long {
    // toLong sign-extends a negative argb, but shl 32 pushes the extra bits out. 0xFF112233
    // becomes 0xFF11223300000000: the sRGB layout with the low bits zero.
    return argb.toLong() shl 32
}

fun colorFromBits(value: Long): Long {
    // Only the low 32 bits of value survive the shift, so 0x100000000 becomes 0.
    return value shl 32
}

fun rgbColor(red: Int, green: Int, blue: Int): Long {
    // Alpha is always 0xFF, and each channel keeps only its low 8 bits, so 300 becomes 44 and -1
    // becomes 255.
    return colorFromArgb(((red and 0xff) shl 16) or 0xff000000.toInt() or ((green and 0xff) shl 8) or (blue and 0xff))
}

fun provideLocal(value: u35, content: ag0, composer: r52, changed: Int) {
    // X gets group key 201 and V gets 202, and the two p(false) calls after content pair with
    // them, so content runs inside both.
    composer.b0(-149765515)
    val providingStack = composer.x
    var locals = composer.l()
    composer.X(201, ah0.b)
    // The slot holds the previous eh7 state, or yg0.a before the first run. local.d makes the new
    // state from value and the old one, and the slot is written only when the two differ.
    val previous = composer.O()
    val oldState: eh7? = if (previous == yg0.a) {
        null
    } else {
        previous as eh7
    }
    val local = value.a
    val newState = local.d(value, oldState)
    val unchanged = newState == oldState
    if (!unchanged) {
        composer.j0(newState)
    }
    val inserting = composer.S
    val changedFlag: Boolean
    // While inserting, the local is added when value.g is set or locals has no entry for it yet,
    // and the change flag stays false.
    if (inserting) {
        if (value.g || !locals.containsKey(local)) {
            locals = locals.d(local, newState)
        }
        composer.J = true
        changedFlag = false
    } else {
        val reader = composer.G
        val stored = reader.b(reader.g, reader.b) as dn4
        // The stored map is taken when D() holds and the state is unchanged, or when value.g is
        // unset and locals already has the local, but in both cases only if w is not set.
        // Otherwise a map with the new state is built.
        if (composer.D() && unchanged || !value.g && locals.containsKey(local)) {
            if (unchanged && !composer.w || !composer.w) {
                locals = stored
            }
        } else {
            locals = locals.d(local, newState)
        }
        // The change flag is true when y is set or the chosen map is not the stored object. The
        // comparison is by identity.
        changedFlag = composer.y || stored !== locals
    }
    if (changedFlag && !composer.S) {
        composer.M(locals)
    }
    // The current w is handed to x before content runs and read back afterwards, so w returns to
    // its earlier value once content finishes. K is set only while content runs.
    providingStack.c(if (composer.w) 1 else 0)
    composer.w = changedFlag
    composer.K = locals
    composer.V(202, 0, ah0.c, locals)
    // content receives changed shifted right by 3 and masked with 0xe: the slot of this function's
    // second parameter moved into the first.
    content.l(composer, (changed shr 3) and 0xe)
    composer.p(false)
    composer.p(false)
    composer.w = providingStack.b() != 0
    composer.K = null
    val scope = composer.t()
    if (scope != null) {
        scope.d = y10(value, content, changed, 3.toByte())
    }
}

fun provideLocals(values: Array<u35>, content: ag0, composer: r52, changed: Int) {
    composer.b0(415205898)
    val providingStack = composer.x
    val parentLocals = composer.l()
    composer.X(201, ah0.b)
    val inserting = composer.S
    val providerValues = ah0.d
    val locals: dn4
    val changedFlag: Boolean
    if (inserting) {
        // ad5.U merges values against parentLocals. The merged map and the provided values are
        // written into group 204 in that order, and the update path reads them back as slot 0 and
        // slot 1.
        val provided = ad5.U(values, parentLocals, dn4.o)
        val builder = cn4(parentLocals)
        builder.r = parentLocals
        builder.putAll(provided)
        locals = builder.a()
        composer.X(204, providerValues)
        composer.G()
        composer.k0(locals)
        composer.G()
        composer.k0(provided)
        composer.p(false)
        composer.J = true
        changedFlag = false
    } else {
        val reader = composer.G
        val oldLocals = reader.h(reader.g, 0) as dn4
        val providedReader = composer.G
        val oldProvided = providedReader.h(providedReader.g, 1) as dn4
        val provided = ad5.U(values, parentLocals, oldProvided)
        // When D() holds, y is unset and the provided values equal the stored ones, l is advanced
        // by G.s() and the stored locals are reused.
        if (composer.D() && !composer.y && oldProvided == provided) {
            val groupIndex = composer.l
            composer.l = composer.G.s() + groupIndex
            locals = oldLocals
            changedFlag = false
        } else {
            val builder = cn4(parentLocals)
            builder.r = parentLocals
            builder.putAll(provided)
            locals = builder.a()
            composer.X(204, providerValues)
            composer.G()
            composer.k0(locals)
            composer.G()
            composer.k0(provided)
            composer.p(false)
            // On a rebuild the flag compares the maps by equality, whereas provideLocal compares
            // by identity.
            changedFlag = composer.y || locals != oldLocals
        }
    }
    if (changedFlag && !composer.S) {
        composer.M(locals)
    }
    providingStack.c(if (composer.w) 1 else 0)
    composer.w = changedFlag
    composer.K = locals
    composer.V(202, 0, ah0.c, locals)
    content.l(composer, (changed shr 3) and 0xe)
    composer.p(false)
    composer.p(false)
    composer.w = providingStack.b() != 0
    composer.K = null
    val scope = composer.t()
    if (scope != null) {
        scope.d = y10(values, content, changed, 2.toByte())
    }
}

fun newStateFlow(value: Any?): nj6 {
    // null is replaced by ry0.d, the marker firstElement treats as no element.
    return nj6(value ?: ry0.d)
}

fun sidebarItem(
    section: MainSection,
    selected: Boolean,
    badgeCount: Int,
    onClick: () -> Unit,
    modifier: gt3,
    composer: r52,
    changed: Int,
) {
    composer.b0(-230753125)
    // Slots: section 0x6 (4 or 2), selected 0x30, onClick 0xe000 (16384 or 8192) and modifier
    // 0x70000 (131072 or 65536). badgeCount has no slot here, and 73746 = 2 + 16 + 8192 + 65536.
    val dirty = (if ((changed and 6) == 0) changed or (if (composer.d(section.ordinal)) 4 else 2) else changed) or
        (if (composer.g(selected)) 32 else 16) or
        (if (composer.h(onClick)) 16384 else 8192) or
        (if (composer.f(modifier)) 131072 else 65536)
    if (composer.R(dirty and 1, (0x12013 and dirty) != 73746)) {
        val colors = composer.j(gd4.a) as fd4
        val shape = od5.b(13.0f)
        val fillModifier = x96.e(modifier, 1.0f)
        val transparent = rb0.f
        val surface = GlassSurface.SIDEBAR
        val alignment = y5.q
        val content = ry0.P(1752947562, e86(selected, colors, shape, section), composer)
        // (dirty shr 12) and 0xe moves onClick's slot into the first slot. (dirty shl 3) and 0x380
        // moves selected from 0x70 into the third slot, the positions of vq2.b's onClick and
        // selected.
        vq2.b(
            onClick, fillModifier, selected, false, null, shape, transparent, transparent, transparent, 0.0f, 0,
            surface, 0.0f, 0.0f, false, false, null, false, alignment, content, composer,
            ((dirty shr 12) and 0xe) or 0x6d80000 or ((dirty shl 3) and 0x380), 918749232, 95768,
        )
    } else {
        composer.U()
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = f86(section, selected, badgeCount, onClick, modifier, changed)
    }
}

fun nowPlayingButton(nowPlaying: o64?, onClick: (() -> Unit)?, modifier: gt3?, composer: r52, changed: Int) {
    composer.b0(231279817)
    val withItem = if ((changed and 6) == 0) {
        changed or (if (composer.f(nowPlaying)) 4 else 2)
    } else {
        changed
    }
    // 0x180 is always set, so the modifier slot never triggers a comparison. 146 = 2 + 16 + 128.
    val dirty = (if ((changed and 0x30) == 0) withItem or (if (composer.h(onClick)) 32 else 16) else withItem) or 0x180
    val resolvedModifier: gt3?
    if (composer.R(dirty and 1, (dirty and 0x93) != 146)) {
        val colors = composer.j(gd4.a) as fd4
        val shape = od5.b(13.0f)
        val ringAlpha: Float
        // When bf.a(composer) holds, the ring alpha runs between 0.35 and 0.95 with an 1100 spec
        // in Reverse mode; otherwise it stays at 0.7. The two branches use different a0 group
        // keys, and each is closed by p(false).
        if (bf.a(composer)) {
            composer.a0(929716477)
            val transition = ol3.M(0, composer, "nowPlayingRing")
            val spec = wq2.Y(1100, 2, xd1.b)
            ringAlpha = (ol3.l(
                transition, 0.35f, 0.95f, wq2.E(4, 0L, qa5.Reverse, spec), "nowPlayingRingAlpha", composer, 29112, 0,
            ).n.value as Number).toFloat()
            composer.p(false)
        } else {
            composer.a0(930057477)
            composer.p(false)
            ringAlpha = 0.7f
        }
        val defaultModifier = dt3.b
        val fillModifier = x96.e(defaultModifier, 1.0f)
        val transparent = rb0.f
        // (dirty shr 3) and 0xe moves onClick's slot from 0x70 into vq2.b's first slot.
        vq2.b(
            onClick, fillModifier, false, false, null, shape, transparent, transparent, transparent, 0.0f, 0,
            GlassSurface.SIDEBAR, 0.0f, 0.0f, false, false, null, false, y5.q,
            ry0.P(2060997208, j86(shape, colors, ringAlpha, nowPlaying), composer), composer,
            ((dirty shr 3) and 0xe) or 0x6d80000, 906166320, 226844,
        )
        resolvedModifier = defaultModifier
    } else {
        composer.U()
        resolvedModifier = modifier
    }
    val scope = composer.t()
    if (scope != null) {
        // jy, tagged 11, captures resolvedModifier: dt3.b after drawing, and the passed modifier
        // after skipping.
        scope.d = jy(11.toByte(), changed, nowPlaying, onClick, resolvedModifier)
    }
}

fun sidebarProfile(
    profileIndex: Int,
    profileName: String?,
    accountLabel: String?,
    sourceName: String?,
    onLongClick: () -> Unit,
    onClick: () -> Unit,
    composer: r52,
    changed: Int,
) {
    composer.b0(1793374386)
    // Slot 0 is filled by comparing the constant false. The other slots are profileIndex 0x30,
    // profileName 0x180, accountLabel 0xc00, sourceName 0x6000, onLongClick 0x30000 and onClick
    // 0x180000. 599186 is the sum of the unchanged values of all seven slots.
    var dirty = if ((changed and 6) == 0) {
        (if (composer.g(false)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.d(profileIndex)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.f(profileName)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.f(accountLabel)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.f(sourceName)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.h(onLongClick)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composer.h(onClick)) 1048576 else 524288)
    }
    val scope: i65
    val restart: i86
    if (composer.R(dirty and 1, (0x92493 and dirty) != 599186)) {
        composer.j(gd4.a) as fd4
        // The shell_no_source string is read only when there is no source. The two branches differ
        // in their a0 group key, and the p(false) below closes either one.
        if (sourceName == null) {
            composer.a0(1150908314)
            hm6.g(R.string.shell_no_source, composer)
        } else {
            composer.a0(1150907787)
        }
        composer.p(false)
        composer.a0(1318489242)
        val shifted = dirty shr 3
        // shifted and 0xe and shifted and 0x70 move index and name down one slot. 0x180 marks the
        // constant size 56. (dirty shr 9) and 0x1c00 brings onClick from 0x380000 to slot 3, and
        // shifted and 0xe000 brings onLongClick from 0x70000 to slot 4.
        profileButton(
            profileIndex, profileName, 56, onClick, onLongClick, composer,
            ((dirty shr 9) and 0x1c00) or ((shifted and 0xe) or 0x180 or (shifted and 0x70)) or (shifted and 0xe000),
            0,
        )
        composer.p(false)
        // Without a scope, the function returns before creating i86. The two paths pass 0 and 1 as
        // its last argument.
        scope = composer.t() ?: return
        restart = i86(profileIndex, profileName, accountLabel, sourceName, onLongClick, onClick, changed, 0.toByte())
    } else {
        composer.U()
        scope = composer.t() ?: return
        restart = i86(profileIndex, profileName, accountLabel, sourceName, onLongClick, onClick, changed, 1.toByte())
    }
    scope.d = restart
}

@Suppress("UNCHECKED_CAST")
fun mainSidebar(
    section: MainSection,
    onSectionSelected: (MainSection) -> Unit,
    visibleSections: Set<MainSection>,
    profileIndex: Int,
    profileName: String?,
    onProfileLongClick: () -> Unit,
    accountLabel: String,
    sourceName: String?,
    onProfileClick: () -> Unit,
    focusRequester: cz1,
    onExitSidebar: () -> Unit,
    badgeCountFor: (MainSection) -> Int,
    topInset: Float,
    nowPlaying: o64?,
    onNowPlayingClick: (() -> Unit)?,
    modifier: gt3,
    composer: r52,
    changed: Int,
) {
    var focusedSection = section
    composer.b0(-825605512)
    // dirty fills slots for the first five parameters and for accountLabel, sourceName and
    // onProfileClick; onProfileLongClick's slot at 0x70000 gets no comparison. dirty1 covers
    // topInset at 0x380 and nowPlaying at 0x1c00, and its other slots are preset.
    val dirty = changed or (if (composer.d(section.ordinal)) 4 else 2) or
        (if (composer.h(onSectionSelected)) 32 else 16) or
        (if (composer.f(visibleSections)) 256 else 128) or
        (if (composer.d(profileIndex)) 2048 else 1024) or
        (if (composer.f(profileName)) 16384 else 8192) or
        (if (composer.f(accountLabel)) 1048576 else 524288) or
        (if (composer.f(sourceName)) 8388608 else 4194304) or
        (if (composer.h(onProfileClick)) 67108864 else 33554432)
    val dirty1 = (if (composer.c(topInset)) 256 else 128) or 0x6036 or (if (composer.f(nowPlaying)) 2048 else 1024) or 0x30000
    val badgeCounts: (MainSection) -> Int
    val resolvedModifier: gt3
    // 74898 = 2 + 16 + 128 + 1024 + 8192 + 65536, the unchanged value of dirty1's first six slots.
    // R gets true when either word differs from its unchanged value.
    if (composer.R(dirty and 1, (0x12492493 and dirty) != 306783378 || (dirty1 and 0x12493) != 74898)) {
        composer.W()
        val defaultModifier = dt3.b
        val empty = yg0.a
        // With bit 1 of changed set and A() false, U is called and the passed badgeCountFor and
        // modifier are kept. Otherwise a remembered qr5 and dt3.b replace them.
        if ((changed and 1) != 0 && !composer.A()) {
            composer.U()
            badgeCounts = badgeCountFor
            resolvedModifier = modifier
        } else {
            var defaultCounts = composer.O()
            if (defaultCounts === empty) {
                defaultCounts = qr5(18.toByte())
                composer.j0(defaultCounts)
            }
            badgeCounts = defaultCounts as (MainSection) -> Int
            resolvedModifier = defaultModifier
        }
        composer.q()
        val colors = composer.j(gd4.a) as fd4
        // A false mutable state and a dr7.s coroutine scope are remembered across passes. Each is
        // created only while its slot holds the empty marker.
        var focusedStateValue = composer.O()
        if (focusedStateValue === empty) {
            focusedStateValue = newMutableState(false)
            composer.j0(focusedStateValue)
        }
        val focusedState = focusedStateValue as x14
        var scopeValue = composer.O()
        if (scopeValue === empty) {
            scopeValue = dr7.s(composer)
            composer.j0(scopeValue)
        }
        val coroutineScope = scopeValue as ro0

        // The focus target is the current section, or a fallback when it is hidden from the sidebar.
        if (section == MainSection.SEARCH) {
            focusedSection = MainSection.HOME
        } else if (section != MainSection.SETTINGS && section != MainSection.MORE) {
            // A hidden section falls back to the first visible entry of browseOrder, or to MORE
            // when none is visible. SEARCH maps to HOME without a visibility check.
            if (!visibleSections.contains(section)) {
                focusedSection = MainSection.browseOrder.firstOrNull { visibleSections.contains(it) } ?: MainSection.MORE
            }
        } else {
            focusedSection = MainSection.MORE
        }

        val fillHeight = x96.b(resolvedModifier, 1.0f)
        val scopeChanged = composer.h(coroutineScope)
        var keyHandler = composer.O()
        // zf is rebuilt only when the coroutine scope changes or the slot is empty. It captures
        // onExitSidebar, focusedState and focusRequester from that pass.
        if (scopeChanged || keyHandler === empty) {
            keyHandler = zf(onExitSidebar, coroutineScope, focusedState, focusRequester)
            composer.j0(keyHandler)
        }
        val container = wq2.R(x96.o(ad5.q(wq2.K(fillHeight, keyHandler as zf)), 88.0f), 6.0f, topInset, 6.0f, 6.0f)
        val background = rd5.c(composer)
        val surfaceModifier = wq2.S(rd5.d(container, rb0(background), GlassSurface.SIDEBAR, composer, 3072, 1), 0.0f, 12.0f, 0.0f, 12.0f, 5)
        val horizontalCenter = y5.z
        val arrangement = fh.c
        val columnPolicy = rc0.a(arrangement, horizontalCenter, composer, 48)
        val columnKey = composer.T.hashCode()
        val columnLocals = composer.l()
        val columnModifier = ol3.J(composer, surfaceModifier)
        // Each layout node follows the same sequence: d0, then k with the factory while inserting
        // or m0 otherwise, then the policy, locals, key and modifier setters. The three nodes
        // opened here are closed by the p(true) calls near the end, innermost first.
        composer.d0()
        val inserting = composer.S
        val nodeFactory = fw2.e0
        if (inserting) {
            composer.k(nodeFactory)
        } else {
            composer.m0()
        }
        val setMeasurePolicy = y5.F
        ve6.f(setMeasurePolicy, composer, columnPolicy)
        val setLocals = y5.E
        ve6.f(setLocals, composer, columnLocals)
        val compositeKey: Int = columnKey
        val setCompositeKey = y5.G
        ve6.f(setCompositeKey, composer, compositeKey)
        val setCompositeKeyHash = y5.H
        ve6.e(composer, setCompositeKeyHash)
        val setModifier = y5.D
        ve6.f(setModifier, composer, columnModifier)
        sidebarLogo(null, composer, 0)
        wb7.b(composer, x96.g(defaultModifier, 12.0f))
        // Without nowPlaying, an a0 group is still opened and closed empty, so both branches
        // produce a group.
        if (nowPlaying != null) {
            composer.a0(-1696941021)
            // (dirty1 shr 9) and 0x7e moves the nowPlaying and onNowPlayingClick slots into the
            // first two slots, the positions of nowPlayingButton's first two parameters.
            nowPlayingButton(nowPlaying, onNowPlayingClick, null, composer, (dirty1 shr 9) and 0x7e)
            e4.u(defaultModifier, 10.0f, composer, false)
        } else {
            composer.a0(-1696820896)
            composer.p(false)
        }
        val scrollModifier = dr7.Y(x96.e(xw2(1.0f, true), 1.0f), dr7.V(composer), true)
        val boxPolicy = hv.c(y5.q, false)
        val boxKey = composer.T.hashCode()
        val boxLocals = composer.l()
        val boxModifier = ol3.J(composer, scrollModifier)
        composer.d0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.m0()
        }
        ve6.f(setMeasurePolicy, composer, boxPolicy)
        ve6.f(setLocals, composer, boxLocals)
        wb4.t(boxKey, composer, setCompositeKey, composer, setCompositeKeyHash)
        ve6.f(setModifier, composer, boxModifier)
        composer.a0(223821894)
        composer.p(false)
        val listModifier = x96.e(defaultModifier, 1.0f)
        val listPolicy = rc0.a(arrangement, y5.y, composer, 0)
        val listKey = composer.T.hashCode()
        val listLocals = composer.l()
        val listNodeModifier = ol3.J(composer, listModifier)
        composer.d0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.m0()
        }
        ve6.f(setMeasurePolicy, composer, listPolicy)
        ve6.f(setLocals, composer, listLocals)
        wb4.t(listKey, composer, setCompositeKey, composer, setCompositeKeyHash)
        ve6.f(setModifier, composer, listNodeModifier)
        composer.a0(-1438648476)
        // Items follow browseOrder filtered by visibleSections, not the set's own order. MORE is
        // drawn separately after the list.
        val shownSections = ArrayList<MainSection>()
        for (candidate in MainSection.browseOrder) {
            if (visibleSections.contains(candidate)) {
                shownSections.add(candidate)
            }
        }
        val size = shownSections.size
        var index = 0
        while (index < size) {
            val item = shownSections[index]
            index++
            val selected = item == section
            val badgeCount = badgeCounts(item)
            // The click lambda is rebuilt when onSectionSelected's slot equals 32 or composer.d
            // reports the item's ordinal as changed.
            val invalid = ((dirty and 0x70) == 32) or composer.d(item.ordinal)
            var onItemClick = composer.O()
            if (invalid || onItemClick === empty) {
                onItemClick = ki5(onSectionSelected, item, 12.toByte())
                composer.j0(onItemClick)
            }
            // Only the item equal to focusedSection gets focusRequester attached. The flag 384
            // presets badgeCount's slot.
            sidebarItem(
                item, selected, badgeCount, onItemClick as () -> Unit,
                if (item == focusedSection) h54.v(defaultModifier, focusRequester) else defaultModifier,
                composer, 384,
            )
            wb7.b(composer, x96.g(defaultModifier, 4.0f))
        }
        composer.p(false)
        val moreSection = MainSection.MORE
        // MORE is shown as selected for SETTINGS as well, and its badge count is always 0.
        val moreSelected = section == moreSection || section == MainSection.SETTINGS
        val selectorChanged = (dirty and 0x70) == 32
        var onMoreClick = composer.O()
        if (selectorChanged || onMoreClick === empty) {
            onMoreClick = z16(onSectionSelected, 2.toByte())
            composer.j0(onMoreClick)
        }
        // 3462 = 6 + 384 + 3072, which presets slots 0, 2 and 3.
        sidebarItem(
            moreSection, moreSelected, 0, onMoreClick as () -> Unit,
            if (focusedSection == moreSection) h54.v(defaultModifier, focusRequester) else defaultModifier,
            composer, 3462,
        )
        composer.p(true)
        composer.p(true)
        hv.a(ol3.o(x96.g(wq2.Q(0.0f, 8.0f, 1, x96.e(defaultModifier, 1.0f)), 1.0f), colors.l, ad5.b), composer, 0)
        val shifted6 = dirty shr 6
        val shifted9 = dirty shr 9
        // In the flags, shifted6 and 0x70 moves profileIndex from 0x1c00 to slot 1, and 6 presets
        // the constant first slot. shifted6 and 0x380 moves profileName from 0xe000. shifted9
        // moves accountLabel and sourceName into 0x1c00 and 0xe000. 0x30000 presets onLongClick,
        // and shifted6 and 0x380000 moves onProfileClick from 0xe000000.
        sidebarProfile(
            profileIndex, profileName, accountLabel, sourceName, onProfileLongClick, onProfileClick, composer,
            (shifted6 and 0x70) or 6 or (shifted6 and 0x380) or (shifted9 and 0x1c00) or (shifted9 and 0xe000) or
                0x30000 or (shifted6 and 0x380000),
        )
        composer.p(true)
    } else {
        composer.U()
        badgeCounts = badgeCountFor
        resolvedModifier = modifier
    }
    val scope = composer.t()
    if (scope != null) {
        // h86 captures badgeCounts and resolvedModifier as chosen above, so on the default path a
        // re-run receives the remembered qr5 and dt3.b.
        scope.d = h86(
            section, onSectionSelected, visibleSections, profileIndex, profileName, onProfileLongClick, accountLabel,
            sourceName, onProfileClick, focusRequester, onExitSidebar, badgeCounts, topInset, nowPlaying,
            onNowPlayingClick, resolvedModifier, changed,
        )
    }
}

/** Packs unclamped components into a color value for [colorSpace]. */
fun colorUnchecked(red: Float, green: Float, blue: Float, alpha: Float, colorSpace: jc0): Long {
    // Unlike colorOf, only alpha in the half-float path is clamped. sRGB components must already
    // be in 0..1: 1.2 scales to 306, which spills past its 8 bits into the next channel.
    if (colorSpace.c()) {
        return (
            ((alpha * 255.0f + 0.5f).toInt() shl 24) or
                ((red * 255.0f + 0.5f).toInt() shl 16) or
                ((green * 255.0f + 0.5f).toInt() shl 8) or
                (255.0f * blue + 0.5f).toInt()
            ).toLong() shl 32
    }
    val redHalf = toHalf(red)
    val greenHalf = toHalf(green)
    val blueHalf = toHalf(blue)
    // This uses the same bit layout as colorOf's non-sRGB path, with the space id from c in bits
    // 0-5.
    return ((blueHalf.toLong() and 0xffffL) shl 16) or
        (((redHalf.toLong() and 0xffffL) shl 48) or ((greenHalf.toLong() and 0xffffL) shl 32)) or
        (((Math.max(0.0f, Math.min(alpha, 1.0f)) * 1023.0f + 0.5f).toInt().toLong() and 0x3ffL) shl 6) or
        (colorSpace.c.toLong() and 0x3fL)
}

fun setAppLocale(languageTag: String) {
    // An empty list leaves both defaults untouched. Otherwise the JVM default becomes the first
    // locale, and the LocaleList default becomes the whole list.
    val locales = preferredLocales(languageTag)
    if (locales.isEmpty) {
        return
    }
    Locale.setDefault(locales.get(0))
    LocaleList.setDefault(locales)
}

@Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN", "DEPRECATION")
fun boxInt(value: Int): java.lang.Integer {
    // The constructor always makes a new object, so two results for the same value are never
    // identical under ===.
    return java.lang.Integer(value)
}

@Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN", "DEPRECATION")
fun boxLong(value: Long): java.lang.Long {
    // As with boxInt, each call returns a new java.lang.Long, never a cached instance.
    return java.lang.Long(value)
}

/** Writes a trie node selecting between the byte strings in [fromIndex, toIndex) at [byteStringOffset]. */
fun buildTrie(
    nodeOffset: Long,
    node: bx,
    byteStringOffset: Int,
    byteStrings: ArrayList<*>,
    fromIndex: Int,
    toIndex: Int,
    indexes: ArrayList<*>,
) {
    // The range must be sorted so that equal bytes at an offset sit next to each other, and every
    // string must be at least byteStringOffset long; an empty range or a shorter string goes to
    // yg.n. Example: "ab" and "ac" from offset 0 give a scan node for "a" whose child is a select
    // node for b and c.
    var from = fromIndex
    if (from < toIndex) {
        for (index in from until toIndex) {
            if ((byteStrings[index] as tz).c() < byteStringOffset) {
                yg.n("Failed requirement.")
                return
            }
        }
        var fromValue = byteStrings[from] as tz
        val toValue = byteStrings[toIndex - 1] as tz
        val prefixIndex: Int
        // A string that ends exactly at this offset is a prefix of the others. Its index becomes
        // prefixIndex and it leaves the range; -1 means there is no such string.
        if (byteStringOffset == fromValue.c()) {
            prefixIndex = (indexes[from] as Number).toInt()
            from++
            fromValue = byteStrings[from] as tz
        } else {
            prefixIndex = -1
        }
        // When the first and last strings differ at this offset, a select node is written. When
        // they agree, every string between them agrees too, because the range is sorted, and a
        // scan node follows.
        if (fromValue.h(byteStringOffset) != toValue.h(byteStringOffset)) {
            // Select node: one entry per distinct byte at this offset.
            var selectChoiceCount = 1
            for (index in from + 1 until toIndex) {
                if ((byteStrings[index - 1] as tz).h(byteStringOffset) != (byteStrings[index] as tz).h(byteStringOffset)) {
                    selectChoiceCount++
                }
            }
            // Children come after this node's 2 header entries plus one byte and one target per
            // choice. With 3 choices they start at the current position + 8.
            val childNodesOffset = node.m / 4L + nodeOffset + 2L + selectChoiceCount * 2
            node.r0(selectChoiceCount)
            node.r0(prefixIndex)
            for (index in from until toIndex) {
                val rangeByte = (byteStrings[index] as tz).h(byteStringOffset)
                if (index == from || rangeByte != (byteStrings[index - 1] as tz).h(byteStringOffset)) {
                    node.r0(rangeByte.toInt() and 0xff)
                }
            }
            val childNodes = bx()
            var rangeStart = from
            while (rangeStart < toIndex) {
                val rangeByte = (byteStrings[rangeStart] as tz).h(byteStringOffset)
                var rangeEnd = rangeStart + 1
                val next = rangeEnd
                while (true) {
                    if (rangeEnd >= toIndex) {
                        rangeEnd = toIndex
                        break
                    }
                    if (rangeByte != (byteStrings[rangeEnd] as tz).h(byteStringOffset)) {
                        break
                    }
                    rangeEnd++
                }
                // A single string that ends right after this byte is written as its index.
                // Anything else gets the child position negated and a recursive call that writes
                // into childNodes.
                if (next == rangeEnd && byteStringOffset + 1 == (byteStrings[rangeStart] as tz).c()) {
                    node.r0((indexes[rangeStart] as Number).toInt())
                } else {
                    node.r0((childNodes.m / 4L + childNodesOffset).toInt() * -1)
                    buildTrie(childNodesOffset, childNodes, byteStringOffset + 1, byteStrings, rangeStart, rangeEnd, indexes)
                }
                rangeStart = rangeEnd
            }
            // Children are appended only after every target of this node is written, matching the
            // offsets computed from childNodesOffset.
            node.n0(childNodes)
            return
        }
        // Scan node: all byte strings share a common run of bytes.
        val min = Math.min(fromValue.c(), toValue.c())
        var scanByteCount = 0
        var position = byteStringOffset
        while (position < min && fromValue.h(position) == toValue.h(position)) {
            scanByteCount++
            position++
        }
        // The target sits after the 2 header entries and the scanByteCount bytes.
        val childNodesOffset = node.m / 4L + nodeOffset + 2L + scanByteCount + 1L
        node.r0(-scanByteCount)
        node.r0(prefixIndex)
        val scanEnd = byteStringOffset + scanByteCount
        for (offset in byteStringOffset until scanEnd) {
            node.r0(fromValue.h(offset).toInt() and 0xff)
        }
        // When one string remains, it must end exactly after the scanned bytes, and its index
        // becomes the target; otherwise yg.q receives the check message.
        if (from + 1 == toIndex) {
            if (scanEnd == (byteStrings[from] as tz).c()) {
                node.r0((indexes[from] as Number).toInt())
                return
            }
            yg.q("Check failed.")
            return
        }
        val childNodes = bx()
        node.r0((childNodes.m / 4L + childNodesOffset).toInt() * -1)
        buildTrie(childNodesOffset, childNodes, scanEnd, byteStrings, from, toIndex, indexes)
        node.n0(childNodes)
        return
    }
    yg.n("Failed requirement.")
}

fun checkParallelism(parallelism: Int) {
    // A level of 1 or more returns at once. 0 or a negative value goes to yg.f with the value in
    // the message.
    if (parallelism >= 1) {
        return
    }
    yg.f("Expected positive parallelism level, but got $parallelism")
}

fun collectInteractionAsState(source: z04, composer: r52, changed: Int): x14 {
    // The state starts false, and the same object is returned on every pass and handed to the ny1
    // effect.
    var stored = composer.O()
    val empty = yg0.a
    if (stored === empty) {
        stored = newMutableState(false)
        composer.j0(stored)
    }
    val state = stored as x14
    // This is the lowest-slot test from rememberDirectionalHandler: 4 counts as changed, 2 does
    // not, and 0 or any value with 8 set compares source.
    val invalid = (((changed and 0xe) xor 6) > 4 && composer.f(source)) || (changed and 6) == 4
    var effect = composer.O()
    if (invalid || effect === empty) {
        effect = ny1(source, state, null, 1.toByte())
        composer.j0(effect)
    }
    dr7.d(effect as ny1, composer, source)
    return state
}

/** Composites [foreground] over [background] in the background's color space. */
fun compositeOver(foreground: Long, background: Long): Long {
    // Source-over blending: alpha = backgroundAlpha * (1 - foregroundAlpha) + foregroundAlpha, and
    // each channel is the alpha-weighted blend divided by that alpha. Example: red 1 at alpha 0.5
    // over an opaque red of 0 gives alpha 1 and red 0.5.
    val converted = rb0.b(foreground, rb0.f(background))
    val backgroundAlpha = rb0.d(background)
    val foregroundAlpha = rb0.d(converted)
    val remaining = 1.0f - foregroundAlpha
    val alpha = backgroundAlpha * remaining + foregroundAlpha
    val foregroundRed = rb0.h(converted)
    val backgroundRed = rb0.h(background)
    // With both alphas in 0..1, the result alpha is 0 only when both are 0. Each channel is then
    // 0, which avoids dividing by zero.
    val red = if (alpha == 0.0f) 0.0f else (backgroundRed * backgroundAlpha * remaining + foregroundRed * foregroundAlpha) / alpha
    val foregroundGreen = rb0.g(converted)
    val backgroundGreen = rb0.g(background)
    val green = if (alpha == 0.0f) 0.0f else (backgroundGreen * backgroundAlpha * remaining + foregroundGreen * foregroundAlpha) / alpha
    val foregroundBlue = rb0.e(converted)
    val backgroundBlue = rb0.e(background)
    // colorUnchecked packs the result in the background's space without clamping the channels.
    return colorUnchecked(
        red,
        green,
        if (alpha != 0.0f) (backgroundBlue * backgroundAlpha * remaining + foregroundBlue * foregroundAlpha) / alpha else 0.0f,
        alpha,
        rb0.f(background),
    )
}
