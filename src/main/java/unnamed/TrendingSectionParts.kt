@file:JvmName("TrendingSectionPartsKt")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import coil3.compose.AsyncImage
import tv.own.owntv.core.trending.AdvertisedQuality
import tv.own.owntv.ui.components.OwnTVIcon

/*
 * The parts the trending section of the home screen (FlowUtils5.TrendingSection) is built from,
 * whose own bodies are not in the tree: its entries (a trending title matched to a movie or a
 * series of the library, as SnapshotSeries pairs them), the details it reads from the stored
 * trending entry, the provider name's quality and tags, and its small composables, which hand on
 * to the first commit's home parts (FlowUtils4: StatusBadge, IconLabelButton, IconSurface).
 */

/** The shape type of FlowUtils5.defaultShape (a Compose shape). */
typealias FlowShape = Shape

/** The style type of FlowUtils5.defaultStyle (a Compose text style). */
typealias FlowStyle = TextStyle

/** An entry of the trending section: the stored trending entry ([entry]) and its match in the library. */
sealed class TrendingItem(private val entry: TrendingItemEntity) : TrendingItemMatch {
    override fun getSnapshot(): TrendingItemEntity = entry

    /** The details the section shows, read from the stored entry. */
    val info: TrendingInfo get() = TrendingInfo(entry)

    /** A trending movie matched to the library's movie [stream]. */
    class MovieItem(@JvmField val stream: MovieEntity, snapshot: TrendingItemEntity) : TrendingItem(snapshot)

    /** A trending series matched to the library's [series]. */
    class SeriesItem(@JvmField val series: SeriesEntity, snapshot: TrendingItemEntity) : TrendingItem(snapshot)
}

/**
 * A trending entry's details as the section reads them: the TMDB title (localized, else the
 * library's canonical title), year, rating, overview, artwork paths and trailer, and the provider's
 * own name for the title with its language tag. [source] names where the trending list comes from.
 */
class TrendingInfo(private val entry: TrendingItemEntity) {
    val title: String get() = entry.localizedTitle?.takeIf { it.isNotBlank() } ?: entry.canonicalTitle
    val year: Int? get() = entry.year
    val rating: Double? get() = entry.rating
    val overview: String? get() = entry.overview
    val posterPath: String? get() = entry.posterPath
    val backdropPath: String? get() = entry.backdropPath
    val trailerKey: String? get() = entry.trailerKey
    val providerName: String get() = entry.providerRawName
    val languageCode: String? get() = entry.providerLanguage
    val source: String get() = "TMDB"
}

/** The library entry's cover, its poster. */
val MovieEntity.coverUrl: String? get() = posterUrl

/** The library entry's cover, its poster. */
val SeriesEntity.coverUrl: String? get() = posterUrl

/** A TMDB image of [path] at [size] (e.g. "w1280"); null for a missing path. */
fun imageUrl(path: String?, size: String): String? = tmdbImageUrl(path, size)

/** A TMDB poster of [path] at the poster size (w500); null for a missing path. */
fun posterImageUrl(path: String?): String? = tmdbImageUrl(path, "w500")

/** What a provider's name for a title advertises: its picture [quality] and its other [tags], in name order. */
class ProviderTags(@JvmField val quality: AdvertisedQuality, @JvmField val tags: List<String>)

/**
 * Reads the quality and the capability tags a provider writes into a title's name (e.g.
 * "EN | Title 4K HDR HEVC"): the best quality named (UNKNOWN when none), and the capability
 * tags in the order they stand.
 */
fun parseProviderTags(name: String): ProviderTags {
    var quality = AdvertisedQuality.UNKNOWN
    val tags = ArrayList<String>()
    for (token in name.uppercase().split(Regex("[^A-Z0-9+]+"))) {
        val named = when (token) {
            "SD", "480P" -> AdvertisedQuality.SD
            "HD", "720P" -> AdvertisedQuality.HD
            "FHD", "1080P" -> AdvertisedQuality.FHD
            "UHD", "4K", "2160P" -> AdvertisedQuality.UHD
            "8K", "4320P" -> AdvertisedQuality.EIGHT_K
            else -> null
        }
        if (named != null) {
            if (named.rank > quality.rank) quality = named
            continue
        }
        val tag = when (token) {
            "HDR", "HDR10", "HDR10+" -> "HDR"
            "DV", "DOVI" -> "Dolby Vision"
            "HEVC", "H265", "X265" -> "HEVC"
            "ATMOS" -> "Atmos"
            "3D" -> "3D"
            "MULTI" -> "Multi"
            else -> null
        }
        if (tag != null && tag !in tags) tags.add(tag)
    }
    return ProviderTags(quality, tags)
}

/** A remote image of [url] (coil). */
@Composable
fun RemoteImage(url: String, contentDescription: String?, modifier: Modifier, contentScale: ContentScale) {
    AsyncImage(model = url, contentDescription = contentDescription, modifier = modifier, contentScale = contentScale)
}

/** An icon of the app's set in [tint]. */
@Composable
fun TintedIcon(icon: OwnTVIcon, tint: Color, modifier: Modifier) {
    OwnTVIconImage(icon, tint, modifier)
}

/** A gradient over the box, top to bottom when [vertical], else start to end, through [stops]. */
fun Modifier.gradientScrim(vertical: Boolean, vararg stops: Pair<Float, Color>): Modifier =
    background(if (vertical) Brush.verticalGradient(*stops) else Brush.horizontalGradient(*stops))

/** The badge of the entry's kind (movie or series). */
@Composable
fun ContentTypeBadge(text: String) {
    FlowUtils4.StatusBadge(text, active = true)
}

/** The badge saying the title was found in the provider's catalog. */
@Composable
fun ProviderMatchBadge(text: String) {
    FlowUtils4.StatusBadge(text, active = true)
}

/** A chip of the entry's language, quality, tags or seasons; [highlighted] for the language. */
@Composable
fun TrendingChip(text: String, highlighted: Boolean = false) {
    FlowUtils4.StatusBadge(text, active = highlighted)
}

/** An action of the entry (play, trailer, details, versions); [primary] for the main one. */
@Composable
fun TrendingActionButton(icon: OwnTVIcon, label: String, onClick: () -> Unit, modifier: Modifier, primary: Boolean = false) {
    FlowUtils4.IconLabelButton(label, icon, onClick, modifier, enabled = primary)
}

/** A round control of the carousel (previous, pause/resume, next): [onInteraction] runs when it takes focus. */
@Composable
fun TrendingControlButton(icon: OwnTVIcon, label: String, onInteraction: () -> Unit, onClick: () -> Unit) {
    FlowUtils4.IconSurface(icon, label, onInteraction, onClick)
}

/** Marks the "why this?" panel of the trending section in the modifier chain; it adds no behaviour of its own. */
class ReasonPanelElement : Modifier.Element
