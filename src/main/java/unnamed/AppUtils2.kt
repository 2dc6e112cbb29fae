/*
 * Collects app-wide helpers in one class whose kind byte selects the behaviour each instance
 * gives. The companion holds preset instances plus static helpers for image URLs, storage
 * locations, QR bitmaps, local IPv4 discovery and list interleaving. computeWindowMetrics unwraps
 * a context, picks a preset by SDK level and asks it for currentWindowBounds. In that call, kind 2
 * measures the display, kind 3 reads the hidden window configuration, and every other kind reads
 * its bounds and falls back to the kind 3 path. Other instance members pick metadata decoders by
 * MIME type and resolve trending candidates to catalog matches through one batched key lookup,
 * per-candidate fallback searches and ranked tie-breaking.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.inputmethodservice.InputMethodService
import android.net.Uri
import android.os.Build
import android.os.SystemClock
import android.view.DisplayCutout
import android.view.WindowManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import tv.own.owntv.core.model.MediaType
import java.io.File
import java.lang.reflect.InvocationTargetException
import java.net.Inet4Address
import java.net.NetworkInterface
import java.util.Collections
import java.util.LinkedHashMap
import java.util.Locale
import kotlin.math.roundToInt

class AppUtils2 : WindowMetricsProvider, DimensionProvider, CollectionClearer, EqualityPolicy, ContextInstantiator {
    /**
     * Each preset is built with its own kind byte, and currentWindowBounds and toString branch on
     * it: NAVIGATION_BAR_BOUNDS (2) and APP_BOUNDS (3) have their own bounds branches, FULL_BOUNDS
     * (4) takes the default branch, and NO_BRAND (15) changes toString.
     */
    companion object {
        @JvmField
        val DEFAULT_BOUNDS = AppUtils2(1)
        @JvmField
        val NAVIGATION_BAR_BOUNDS = AppUtils2(2)
        @JvmField
        val APP_BOUNDS = AppUtils2(3)
        @JvmField
        val FULL_BOUNDS = AppUtils2(4)
        @JvmField
        val FLOW_SERIALIZER = MultiFunctionAdapter(12)
        @JvmField
        val MOVIE_HANDLER = AppUtils2(7)
        @JvmField
        val SERIES_HANDLER = AppUtils2(8)
        @JvmField
        val ARTWORK_HANDLER = AppUtils2(9)
        @JvmField
        val CAST_HANDLER = AppUtils2(10)
        @JvmField
        val ROUTE_HANDLER = AppUtils2(11)
        @JvmField
        val CUTOUT_HANDLER = AppUtils2(13)
        @JvmField
        val NO_BRAND = AppUtils2(15)
        @JvmField
        val SAFE_AREA_HANDLER = AppUtils2(16)
        @JvmField
        val WINDOW_HANDLER = AppUtils2(17)
        @JvmField
        val INSET_HANDLER = AppUtils2(19)
        @JvmField
        val LAYOUT_HANDLER = AppUtils2(20)
        @JvmField
        val SCREEN_HANDLER = AppUtils2(21)
        @JvmField
        val DECODER_SPEC_7 = PlaybackSpeedAction(7)
        @JvmField
        val DECODER_SPEC_8 = PlaybackSpeedAction(8)
        @JvmField
        val DECODER_SPEC_9 = PlaybackSpeedAction(9)
        @JvmField
        val DECODER_SPEC_10 = PlaybackSpeedAction(10)
        @JvmField
        val DISPLAY_HANDLER = AppUtils2(23)
        @JvmField
        val DECODER_SPEC_11 = PlaybackSpeedAction(11)
        @JvmField
        val DECODER_SPEC_12 = PlaybackSpeedAction(12)
        @JvmField
        val CONTENT_HANDLER = AppUtils2(25)
        @JvmField
        val PLAYBACK_HANDLER = AppUtils2(26)
        @JvmField
        val TRACK_HANDLER = AppUtils2(27)
        @JvmField
        val DECODER_SPEC_15 = PlaybackSpeedAction(15)
        @JvmField
        val TIMELINE_HANDLER = AppUtils2(29)

        /**
         * Backdrops use the w780 size segment, while posters and artwork use w500 through
         * mediumImageUrl.
         */
        @JvmStatic
        fun backdropUrl(path: String?): String? =
            tmdbImageUrl(path, "w780")

        @JvmStatic
        fun tmdbImageUrl(path: String?, size: String): String? {
            // A null or blank path yields null, so callers never build a URL that ends in a bare
            // size segment.
            val clean = path?.takeIf { it.isNotBlank() } ?: return null
            // For example, path "abc.jpg" with size "w780" becomes the base URL, then "w780", then
            // "/abc.jpg".
            return "https://image.tmdb.org/t/p/" + size + withLeadingSlash(clean)
        }

        /**
         * A null or blank path yields null, and any other string becomes a handle without checking
         * that it exists.
         */
        @JvmStatic
        fun resolveStorageFile(context: Context, rawPath: String?): FileHandle? {
            val path = rawPath?.takeIf { it.isNotBlank() } ?: return null

            return if (path.startsWith("content://", ignoreCase = true)) {
                DocumentUriFile(context, Uri.parse(path))
            } else {
                FileSource(File(path))
            }
        }

        /**
         * Always returns a repository: a usable document tree, a writable raw directory, or an
         * "OwnTV" folder in app-specific storage, tried in that order.
         */
        @JvmStatic
        fun resolveStorageRoot(context: Context, selectedPath: String?): Repository {
            val clean = selectedPath?.takeIf { it.isNotBlank() }

            // A content URI never falls back to the raw-path branch, even when the tree is
            // unavailable.
            if (clean != null && clean.startsWith("content://", ignoreCase = true)) {
                val tree = DocumentTreeStorage(context, Uri.parse(clean))
                // This availability check is the same one isStoragePathUnusable makes, so the two
                // functions agree on which content URIs are usable.
                if (tree.isAvailable()) return tree
                // Tree not usable: fall through to app storage
                val fallback = context.getExternalFilesDir(null) ?: context.filesDir
                return FileOutput(File(fallback, "OwnTV").apply { mkdirs() })
            }

            // Raw filesystem path: used only if it is (or can be made) a writable directory.
            val legacy = clean?.let { runCatching { File(it) }.getOrNull() }
            // A null or blank selection skips this branch and goes straight to the default folder.
            if (legacy != null) {
                // The directory is created when missing, so this check can leave an empty folder
                // behind even when it then fails as not writable; any exception counts as
                // unusable.
                val ok = runCatching { (legacy.isDirectory || legacy.mkdirs()) && legacy.canWrite() }
                    .getOrDefault(false)
                if (ok) return FileOutput(legacy)
            }

            // Default: app-specific storage.
            val fallback = context.getExternalFilesDir(null) ?: context.filesDir
            // External app storage is preferred, with internal files as the fallback when it is
            // unavailable; the mkdirs result is not checked.
            return FileOutput(File(fallback, "OwnTV").apply { mkdirs() })
        }

        @JvmStatic
        fun posterUrl(path: String?): String? =
            mediumImageUrl(path)

        /**
         * Same null and blank handling as tmdbImageUrl, with the size fixed to w500.
         */
        @JvmStatic
        fun mediumImageUrl(path: String?): String? {
            val clean = path?.takeIf { it.isNotBlank() } ?: return null
            return "https://image.tmdb.org/t/p/w500" + withLeadingSlash(clean)
        }

        @JvmStatic
        fun artworkUrl(path: String?): String? =
            mediumImageUrl(path)

        /**
         * Guards against a double or missing slash when joining: "/a.jpg" stays the same and
         * "a.jpg" becomes "/a.jpg".
         */
        @JvmStatic
        fun withLeadingSlash(path: String): String =
            if (path.startsWith("/")) path else "/$path"

        /**
         * Any failure while encoding or creating the bitmap returns null instead of throwing.
         */
        @JvmStatic
        fun qrCodeBitmap(content: String): Bitmap? {
            return runCatching {
                // Encoding options
                val hints = mapOf(
                    if1.ERROR_CORRECTION to ep1.M,
                    if1.MARGIN to 1
                )

                // Generate bit matrix
                val bitMatrix = DelayUtils.encodeQrCode(content, hints)
                val width = bitMatrix.l
                val height = bitMatrix.m

                // Convert to integer array
                val pixels = IntArray(width * height) { index ->
                    val row = index / width
                    val col = index % width
                    // The bit for (row, col) is read from word n * row + col / 32 at bit col mod
                    // 32, so for col 40 on row 2 that is word n * 2 + 1, bit 8; a set bit paints
                    // black.
                    when {
                        ((bitMatrix.o[bitMatrix.n * row + col / 32] ushr (col and 0x1f)) and 1) != 0 -> Color.BLACK
                        else -> Color.WHITE
                    }
                }

                // Create Bitmap
                Bitmap.createBitmap(
                    pixels,
                    width,
                    height,
                    Bitmap.Config.ARGB_8888
                )
            }.getOrNull()
        }

        /**
         * Rounds the score to the nearest multiple of 5, then clamps it to the range from 10 to
         * cached; coerceIn throws when cached is below 10.
         */
        @JvmStatic
        fun roundToStep(score: Int, cached: Int): Int {
            // For example, 37 / 5 = 7.4 rounds to 7, giving 35; 13 gives 2.6, which rounds to 3,
            // giving 15; 3 gives 5, which the clamp raises to 10.
            val bucketedScore = ((score / 5f).roundToInt() * 5)
            return bucketedScore.coerceIn(10, cached)
        }

        /**
         * Lists non-loopback, non-link-local IPv4 addresses of interfaces that are up and not
         * virtual; a failed enumeration gives an empty list, and an interface whose flags throw is
         * skipped.
         */
        @JvmStatic
        fun localIpv4Addresses(): List<String> =
            (runCatching { Collections.list(NetworkInterface.getNetworkInterfaces()) }.getOrNull() ?: emptyList())
                .filter { iface ->
                    runCatching { iface.isUp && !iface.isLoopback && !iface.isVirtual }.getOrDefault(
                        false
                    )
                }
                .flatMap { iface -> Collections.list(iface.inetAddresses) }
                .filterIsInstance<Inet4Address>()
                .filterNot { address -> address.isLoopbackAddress || address.isLinkLocalAddress }
                .mapNotNull { address -> address.hostAddress?.takeIf { it.isNotBlank() } }
                .distinct()

        @JvmStatic
        fun isPrivateIpv4(host: String): Boolean =
            host.startsWith("10.") ||
                    host.startsWith("192.168.") ||
                    (host.startsWith("172.") &&
                            host.split('.').getOrNull(1)?.toIntOrNull().let { second ->
                                second != null && second in 16..31
                            })

        @JvmStatic
        fun localServerUrl(port: Int): String {
            // Prefers a private LAN address, then any address found, then loopback; interfaces are
            // enumerated a second time when no private address exists.
            val host = localIpv4Addresses()
                .firstOrNull(::isPrivateIpv4)
                ?: localIpv4Addresses().firstOrNull()
                ?: "127.0.0.1"
            return "http://$host:$port/"
        }

        /**
         * A null or blank path is reported as usable (false), matching resolveStorageRoot, which
         * then silently uses app storage.
         */
        @JvmStatic
        fun isStoragePathUnusable(context: Context, path: String?): Boolean {
            val clean = path?.takeIf { it.isNotBlank() } ?: return false

            return if (clean.startsWith("content://", ignoreCase = true)) {
                !DocumentTreeStorage(context, Uri.parse(clean)).isAvailable()
            } else {
                val target = File(clean)
                // Uses the same create-then-check-writable test as resolveStorageRoot, so calling
                // this can also create the directory.
                !runCatching { (target.isDirectory || target.mkdirs()) && target.canWrite() }.getOrDefault(false)
            }
        }

        /**
         * Returns at most 10 items: up to 10 from audioCheck first, with primary filling whatever
         * room is left, then alternated starting with primary.
         */
        @JvmStatic
        fun interleaveMatches(
            primary: List<ScoredMatch>,
            audioCheck: List<ScoredMatch>,
        ): List<ScoredMatch> {
            // For example, 4 audioCheck items and 12 primary items take 4 and 6; the result is p0,
            // a0, p1, a1, p2, a2, p3, a3, p4, p5.
            val movies = audioCheck.take(10)
            val series = primary.take(10 - movies.size)
            // Indexes past the end of the shorter list give null and are dropped, so the longer
            // list's tail follows without gaps.
            val movie = (0 until maxOf(series.size, movies.size)).flatMap {
                listOfNotNull(series.getOrNull(it), movies.getOrNull(it))
            }
            return movie.take(10)
        }
    }

    /**
     * Selects the branch used by currentWindowBounds and toString; it is fixed at construction.
     */
    val kind: Byte

    constructor(kind: Byte) {
        this.kind = kind
    }

    /**
     * Delegates with kind 0, so currentWindowBounds for such an instance takes the default branch.
     */
    constructor(context: Context, settings: SettingsRepository) : this(0) {
        PreferenceKey("keys")
        PreferenceKey("moved_to_db_v44")
        LocalRegistry()
    }

    /**
     * Returns null only when the context does not resolve to an Activity, InputMethodService or
     * Application.
     */
    override fun computeWindowMetrics(context: ContextWrapper, params: DimensionProvider): WindowMetricsInfo? {
        // Unwrap to the nearest Activity or InputMethodService, if any
        var current: Context = context
        // Walks baseContext links until it reaches an Activity or InputMethodService; reaching a
        // non-wrapper resets to the original context, which is how an Application context passes
        // the check below.
        while (true) {
            if (current !is ContextWrapper) {
                current = context
                break
            }
            if (current is Activity || current is InputMethodService) break
            current = current.baseContext ?: break
        }

        // Activities get window bounds from a preset chosen by SDK level: the R+ provider,
        // FULL_BOUNDS on Q, APP_BOUNDS on P and NAVIGATION_BAR_BOUNDS before that.
        if (current is Activity) {
            val provider: WindowMetricsProvider = when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> WindowBoundsProvider.DEFAULT
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> FULL_BOUNDS
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> APP_BOUNDS
                else -> NAVIGATION_BAR_BOUNDS
            }
            val bounds = provider.currentWindowBounds(current)
            val currentWindow = WindowBounds(bounds)
            val density = params.density(current)
            return WindowMetricsInfo(currentWindow, density)
        }
        // Calls Logger2.illegalArgument, then returns null for service or plain wrapper contexts
        // that are not UI contexts.
        if (current !is InputMethodService && current !is Application) {
            Logger2.illegalArgument("Must provide a UiContext or Application Context")
            return null
        }
        // The window manager comes from the original context, not the unwrapped one.
        val displayManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val displayInfo = displayManager.defaultDisplay
        //TODO: Deprecated getRealSize
        val dimensions = Point()
        // Without an Activity window, the whole physical display is reported as bounds anchored at
        // 0,0.
        displayInfo.getRealSize(dimensions)
        val bounds = Rect(0, 0, dimensions.x, dimensions.y)
        val density = params.density(context)
        return WindowMetricsInfo(bounds, density)
    }

    override fun currentWindowBounds(activity: Activity): Rect = when (kind) {
        // Starts from the display's usable rect, which excludes the navigation bar.
        2.toByte() -> Rect().also {
            val defaultDisplayInfo = activity.windowManager.defaultDisplay

            defaultDisplayInfo.getRectSize(it)

            // In multi-window mode the rect is left unchanged, because the navigation bar does not
            // border the window there.
            if (!activity.isInMultiWindowMode) {
                val realResolution = Point().let { point -> defaultDisplayInfo.getRealSize(point); point }
                val navBarHeightResourceId = activity.resources
                    .getIdentifier("navigation_bar_height", "dimen", "android")
                val navBarHeight =
                    if (navBarHeightResourceId > 0) {
                        activity.resources.getDimensionPixelSize(navBarHeightResourceId)
                    } else 0

                // The nav bar is assumed to close the gap on whichever edge it sums to exactly: on
                // a 1080x2400 display with a 2274-pixel-high rect and a 126-pixel bar, 2274 + 126
                // = 2400, so bottom becomes 2400.
                val navHeightAdditionOffset = it.bottom + navBarHeight
                val navWidthAdditionOffset = it.right + navBarHeight

                if (navHeightAdditionOffset == realResolution.y) {
                    // Add nav bar to the bounds, since it is present
                    it.bottom += navBarHeight
                } else if (navWidthAdditionOffset == realResolution.x) {
                    // Add nav bar to the bounds, since it is present
                    it.right += navBarHeight
                }
            }
        }

        // Reads the hidden Configuration.windowConfiguration by reflection, then restores the nav
        // bar and cutout areas that app bounds exclude.
        3.toByte() -> Rect().also { res ->
            val realConfig = activity.resources.configuration

            try {
                val mWindowConfigurationQuery =
                    Configuration::class.java.getDeclaredField("windowConfiguration").also {
                        it.isAccessible = true
                    }
                val wc = mWindowConfigurationQuery.get(realConfig)!!

                // Multi-window uses the full task bounds, and otherwise the app bounds that omit
                // system decorations.
                if (activity.isInMultiWindowMode) {
                    val method =
                        wc.javaClass.getDeclaredMethod("getBounds")
                    val bounds = method.invoke(wc)!! as Rect
                    res.set(bounds)
                } else {
                    val method =
                        wc.javaClass.getDeclaredMethod("getAppBounds")
                    val bounds = method.invoke(wc)!! as Rect
                    res.set(bounds)
                }
            } catch (e: Exception) {
                // Only the four reflection failures fall back to the display rect; any other
                // exception propagates to the caller.
                when (e) {
                    is NoSuchFieldException,
                    is NoSuchMethodException,
                    is IllegalAccessException,
                    is InvocationTargetException -> {
                        activity.windowManager.defaultDisplay.getRectSize(res)
                    }

                    else -> throw e
                }
            }

            // Check to see whether or not we should still add on the inset values.
            val defaultDisplay = activity.windowManager.defaultDisplay
            val realResolution = Point().let { defaultDisplay.getRealSize(it); it }

            // Unlike kind 2, a gap on the left the size of the nav bar is also closed by moving
            // left to 0, as when the bar sits on the left side.
            if (!activity.isInMultiWindowMode) {
                val navBarWidthResourceId = activity.resources
                    .getIdentifier("navigation_bar_height", "dimen", "android")
                val navBarWidth = if (navBarWidthResourceId > 0) {
                    activity.resources.getDimensionPixelSize(navBarWidthResourceId)
                } else 0

                val bottomOffset = res.bottom + navBarWidth
                val rightOffset = res.right + navBarWidth

                if (bottomOffset == realResolution.y) {
                    // Add nav bar to the bounds, since it is present
                    res.bottom += navBarWidth
                } else if (rightOffset == realResolution.x) {
                    // Add nav bar to the bounds, since it is present
                    res.right += navBarWidth
                } else if (res.left == navBarWidth) {
                    res.left = 0
                }
            }

            // Stops once the rect covers the real display in both dimensions, or in multi-window
            // mode, so cutout handling only runs for fullscreen windows that still have a gap.
            if ((res.width() >= realResolution.x &&
                        res.height() >= realResolution.y) ||
                activity.isInMultiWindowMode
            ) return@also

            // The cutout is taken from the hidden DisplayInfo through reflection; any listed
            // reflection failure yields null, and then no cutout adjustment is made.
            val cutout = try {
                val displayInfoClass = Class.forName("android.view.DisplayInfo")

                val displayInfo =
                    displayInfoClass.getConstructor().let { it.isAccessible = true; it.newInstance() }

                defaultDisplay.javaClass
                    .getDeclaredMethod("getDisplayInfo", displayInfo.javaClass)
                    .also { it.isAccessible = true }
                    .invoke(defaultDisplay, displayInfo)

                displayInfo.javaClass
                    .getDeclaredField("displayCutout")
                    .also { it.isAccessible = true }
                    .get(displayInfo) as? DisplayCutout
            } catch (e: Exception) {
                when (e) {
                    is ClassNotFoundException,
                    is NoSuchMethodException,
                    is NoSuchFieldException,
                    is IllegalAccessException,
                    is InvocationTargetException,
                    is InstantiationException -> {
                        null
                    }

                    else -> throw e
                }
            }

            // Each edge expands only when its gap equals that side's safe inset exactly: with a
            // real width of 2400 and a left inset of 80, a rect starting at 80 gets left 0.
            if (cutout != null) {
                if (res.left == cutout.safeInsetLeft) res.left = 0
                if (realResolution.x - res.right == cutout.safeInsetRight) res.right += cutout.safeInsetRight
                if (res.top == cutout.safeInsetTop) res.top = 0
                if (realResolution.y - res.bottom == cutout.safeInsetBottom) res.bottom += cutout.safeInsetBottom
            }
        }

        else -> {
            // The default branch, used by every kind other than 2 and 3, returns a copy of the
            // window configuration bounds, so the caller never holds the framework's own Rect.
            val configuration = activity.resources.configuration

            try {
                val realBounds = Configuration::class.java.getDeclaredField("windowConfiguration").run {
                    isAccessible = true
                    val wc = get(configuration)!!
                    val method = wc.javaClass.getDeclaredMethod("getBounds")
                    val bounds = method.invoke(wc)!! as Rect
                    Rect(bounds)
                }
                realBounds
            }
            catch (e: Exception) {
                when (e) {
                    is NoSuchFieldException,
                    is NoSuchMethodException,
                    is IllegalAccessException,
                    is InvocationTargetException -> {
                        // On a reflection failure, delegates to the kind 3 computation, which has
                        // display-based fallbacks of its own.
                        APP_BOUNDS.currentWindowBounds(activity)
                    }

                    else -> throw e
                }
            }
        }
    }

    /**
     * Delegates directly to the collection's own clear.
     */
    override fun clearAll(value: ReadOnlyCollection) {
        value.clear()
    }

    /**
     * Returns the logical density scale of the context's resources, as used for WindowMetricsInfo.
     */
    override fun density(value: Context): Float {
        return value.resources.displayMetrics.density
    }

    /**
     * Reports every pair as different, even a value compared with itself.
     */
    override fun equivalent(left: Any?, right: Any?): Boolean =
        false

    /**
     * Only kind 15 (NO_BRAND) has a custom string; all other kinds use the default object string.
     */
    override fun toString(): String =
        when(kind) {
            15.toByte() -> "NoDeclaredBrand"
            else -> super.toString()
        }

    /**
     * Supports five metadata MIME types; for any other type it calls Logger2.illegalArgument and
     * then returns null.
     */
    fun createMetadataDecoder(event: Event4): DelayUtils? =
        when (event.sampleMimeType) {
            "application/id3" -> Decoder3(null)
            "application/x-emsg" -> Decoder1(1)
            "application/vnd.dvb.ait" -> Decoder1(0)
            "application/x-scte35" -> Decoder4()
            "application/x-icy" -> Decoder2()
            else -> {
                Logger2.illegalArgument("Attempted to create decoder for unsupported MIME type: ${event.sampleMimeType}")
                null
            }
        }

    /**
     * Accepts exactly the MIME types that createMetadataDecoder handles, so the two lists must
     * change together.
     */
    fun supportsFormat(event: Event4): Boolean {
        val mimeType = event.sampleMimeType
        return "application/id3" == mimeType || "application/x-emsg" == mimeType ||
                "application/x-scte35" == mimeType || "application/x-icy" == mimeType ||
                "application/vnd.dvb.ait" == mimeType
    }

    /**
     * Picks at most requestedLimit matches, one per candidate of the wanted media type at most,
     * and reports lookup time, fallback search time and fallback search count.
     */
    suspend fun resolveTrendingMatches(
        items: List<TrendingCandidate>,
        mediaTypePolicy: MediaType,
        language: String,
        requestedLimit: Int,
        tokenMatcher: suspend (List<String>) -> List<CatalogItem>,
        memorySnapshotProvider: suspend (String, Int) -> List<CatalogItem>,
        merged: ((Int, ScoredMatch?) -> Any?)?,
    ): MediaList {
        // A non-positive limit or no candidates returns an empty list with zero timings, without
        // calling either lookup.
        if (requestedLimit <= 0 || items.isEmpty()) {
            return MediaList(emptyList(), 0L, 0L, 0)
        }

        // Candidates are processed in this sorted order, which decides which candidate reaches the
        // limit first and which one's pick goes into usedIds first.
        val sortedItems = items.sortedWith(CandidateOrdering(20))

        // Title variants per candidate, each with a normalized search query
        val resultsMap = sortedItems.associateWith { candidate ->
            listOfNotNull(candidate.title, candidate.originalTitle)
                .map { TitleNormalizer.parse(candidate.year, it) }
                .filter { it.key.isNotBlank() }
                .distinctBy { it.key }
                .map { entry ->
                    val searchQuery = entry.title.split(Regex("\\s+"))
                        .map { token -> token.filter { it.isLetterOrDigit() } }
                        .filter { it.isNotBlank() }
                        .takeIf { it.isNotEmpty() }
                        ?.joinToString(" ", transform = TokenMapper(13))
                    // The search query keeps only letters and digits of each whitespace token, so
                    // "Spider-Man: No Way Home" gives tokens "SpiderMan", "No", "Way", "Home"
                    // before the TokenMapper transform; it is null when no token remains.
                    TrendingMatchResult2(entry.title, entry.key, searchQuery)
                }
        }

        // All distinct non-blank keys across all candidates go to tokenMatcher in a single batch
        // call, which is skipped when there are none.
        val keys = resultsMap.values.flatten().map { it.key }.filter { it.isNotBlank() }.distinct()
        val lookupStart = SystemClock.elapsedRealtime()
        val catalogItems = if (keys.isEmpty()) emptyList() else tokenMatcher(keys)
        val lookupDuration = SystemClock.elapsedRealtime() - lookupStart
        val itemsByKey = catalogItems.groupBy { it.titleKey }

        // Only the primary subtag is compared, in upper case: "pt-BR" becomes "PT", and a blank
        // language becomes "EN".
        val preferredLanguage = language.substringBefore('-').ifBlank { "en" }.uppercase(Locale.ROOT)
        // Rank 0 is the preferred language, 1 is English, 2 is unknown and 3 is any other
        // language; when the preferred language is English, English gets 0.
        val languageRank: (ScoredMatch) -> Int = { match ->
            val matchLanguage = match.candidate.language
            if (matchLanguage == preferredLanguage) 0
            else if (matchLanguage == "EN") 1
            else if (matchLanguage == null) 2
            else 3
        }
        // Preferred language first, then higher rank, then lower position, then lower id
        val comparator = Comparator<ScoredMatch> { current, next ->
            var result = languageRank(current).compareTo(languageRank(next))
            if (result == 0) {
                // Arguments are reversed here, so a higher quality rank sorts first.
                result = next.candidate.quality.rank.compareTo(current.candidate.quality.rank)
            }
            if (result == 0) {
                result = current.candidate.item.position.compareTo(next.candidate.item.position)
            }
            if (result == 0) {
                result = current.candidate.item.id.compareTo(next.candidate.item.id)
            }
            result
        }

        val usedIds = HashSet<Long>()
        val matches = ArrayList<ScoredMatch>(requestedLimit)
        var searchDuration = 0L
        var searchCount = 0
        var consideredCount = 0

        // The loop stops once the limit is reached, so later candidates are never looked up or
        // reported to merged.
        for (candidate in sortedItems) {
            if (matches.size >= requestedLimit) break
            // Ordinal 2 maps to null, which never equals the non-null policy, so those candidates
            // are always skipped.
            val type = when (candidate.type.ordinal) {
                0 -> MediaType.MOVIE
                1 -> MediaType.SERIES
                2 -> null
                else -> throw NoWhenBranchMatchedException()
            }
            if (type != mediaTypePolicy) continue
            // This counts only candidates of the wanted type, and the count is passed to merged as
            // a 1-based position.
            consideredCount++

            val variants = resultsMap.getValue(candidate)
            // Catalog items found directly by any of the candidate's title keys, deduplicated by
            // id.
            val direct = variants.flatMap { itemsByKey[it.key] ?: emptyList() }.distinctBy { it.id }
            val pool = if (direct.isNotEmpty()) {
                direct
            } else {
                // No direct hit: search by each normalized query
                searchCount++
                val searchStart = SystemClock.elapsedRealtime()
                // The map keeps the first copy of each id in the order found, so results from
                // earlier queries come first.
                val byId = LinkedHashMap<Long, CatalogItem>()
                // Each distinct query is searched with a limit of 40; a candidate with no queries
                // still increments searchCount but searches nothing.
                for (query in variants.mapNotNull { it.searchQuery }.distinct()) {
                    for (item in memorySnapshotProvider(query, 40)) {
                        byId.putIfAbsent(item.id, item)
                    }
                }
                // Only fallback searches are timed here; the batched key lookup is measured
                // separately as lookupDuration.
                searchDuration += SystemClock.elapsedRealtime() - searchStart
                byId.values.toList()
            }

            // usedIds gathers the item id of every pick so far and is handed to the pool filter
            // before scoring.
            val scored = pool.asSequence()
                .filter(SeenFilter(usedIds, 4))
                .map(MatchScorer(mediaTypePolicy, variants, candidate, 3))
                .toList()
            // maxScore is null when the scored pool is empty, and then this candidate has no best
            // match.
            val maxScore = scored.maxOfOrNull { it.score }
            val best = if (maxScore != null) {
                // Ties within the filtered set are broken by the comparator: language rank, then
                // higher quality, then lower position, then lower id.
                scored.asSequence().filter(ScoreFilter(maxScore, 1)).minWithOrNull(comparator)
            } else {
                null
            }
            // The pick's id is recorded before the next candidate is scored.
            if (best != null) {
                usedIds.add(best.candidate.item.id)
                matches.add(best)
            }
            // merged is called for every considered candidate, with null when no match was found.
            merged?.invoke(consideredCount, best)
        }

        // The returned list keeps the order in which candidates were matched.
        return MediaList(matches, lookupDuration, searchDuration, searchCount)
    }

    @Composable
    fun DrawableContent(drawable: Drawable) {
        // The modifier is built from fixed defaults, so only the drawable changes what is drawn.
        val modifier = SizeModifiers.sized(Modifier2, ModifierDefaults.DEFAULT)
        // The renderer is remembered per drawable and rebuilt only when a different drawable is
        // passed.
        val onDraw = remember(drawable) { DrawableRenderer(drawable, 29) }
        PowerStateManager(modifier.ComposeText2(onDraw))
    }
}
