package unnamed

import java.util.Locale

/*
 * The Xtream panel's catalog items as the catalog sync reads them (get_live_streams,
 * get_vod_streams, get_series), each knowing its source, its position in the panel's list and its
 * playable URL, and the table rows they become.
 */

/** One live stream of a panel. [categoryId] is the panel's category_id. */
class LiveStream(
    override val sourceId: Long,
    @JvmField val streamId: String,
    @JvmField val name: String,
    @JvmField val icon: String?,
    @JvmField val epgChannelId: String?,
    @JvmField val categoryId: Long?,
    @JvmField val num: Int?,
    @JvmField val tvArchive: Boolean,
    @JvmField val tvArchiveDuration: Int,
    @JvmField val directSource: String?,
    @JvmField val streamUrl: String,
    @JvmField val sortOrder: Int,
) : SourceItem

/** One VOD item (movie) of a panel. */
class XtMovie(
    override val sourceId: Long,
    @JvmField val streamId: String,
    @JvmField val name: String,
    @JvmField val cover: String?,
    @JvmField val categoryId: Long?,
    @JvmField val rating: Double?,
    @JvmField val year: Int?,
    @JvmField val plot: String?,
    @JvmField val containerExt: String?,
    @JvmField val streamUrl: String,
    @JvmField val addedAt: Long?,
    @JvmField val sortOrder: Int,
) : SourceItem

/** One series of a panel. */
class XtSeries(
    override val sourceId: Long,
    @JvmField val seriesId: String,
    @JvmField val name: String,
    @JvmField val cover: String?,
    @JvmField val backdrop: String?,
    @JvmField val categoryId: Long?,
    @JvmField val rating: Double?,
    @JvmField val year: Int?,
    @JvmField val plot: String?,
    @JvmField val addedAt: Long?,
    @JvmField val sortOrder: Int,
) : SourceItem

private val YEAR = Regex("\\b(19\\d\\d|20\\d\\d)\\b")

/** The title with case and spacing made uniform, used to match the same title across sources. */
fun canonicalTitleOf(name: String): String = name.trim().lowercase(Locale.ROOT).replace(Regex("\\s+"), " ")

/** The canonical title reduced to its letters and digits. */
fun titleSignatureOf(name: String): String = canonicalTitleOf(name).filter { it.isLetterOrDigit() }

/** The last year (1900-2099) written in the title, if any. */
fun parsedYearOf(name: String): Int? = YEAR.findAll(name).lastOrNull()?.value?.toInt()

private fun hashOf(vararg parts: Any?): Int {
    var hash = 17
    for (part in parts) hash = hash * 31 + (part?.hashCode() ?: 0)
    return hash
}

/** The channel row of this stream; [id] is the stored row's id (null for a new row). */
fun LiveStream.toEntity(id: Long?, categoryId: Long?): ChannelEntity {
    val days = if (tvArchive) tvArchiveDuration else 0
    return ChannelEntity(
        id ?: 0L, sourceId, categoryId, name, icon, streamUrl, epgChannelId, num, streamId, sortOrder,
        tvArchive, days, null, null, null, null, null, directSource,
        hashOf(name, icon, streamUrl, epgChannelId, num, categoryId, tvArchive, days, directSource),
    )
}

/** The movie row of this item; [id] is the stored row's id (null for a new row). */
fun XtMovie.toEntity(id: Long?, categoryId: Long?): MovieEntity =
    MovieEntity(
        id ?: 0L, sourceId, categoryId, name, cover, null, year, rating, null, plot, streamUrl, containerExt,
        streamId, addedAt, sortOrder, null, null, null,
        hashOf(name, cover, year, rating, plot, streamUrl, containerExt, categoryId, addedAt),
        canonicalTitleOf(name), titleSignatureOf(name), parsedYearOf(name), null, 0, null,
    )

/**
 * The series row of this item; [id] is the stored row's id (null for a new row). Its
 * episodesSyncedAt is 0: the sync never writes that column of a stored row.
 */
fun XtSeries.toEntity(id: Long?, categoryId: Long?): SeriesEntity =
    SeriesEntity(
        id ?: 0L, sourceId, categoryId, name, cover, backdrop, year, rating, plot, seriesId, sortOrder,
        hashOf(name, cover, backdrop, year, rating, plot, categoryId, addedAt), addedAt, 0L,
        canonicalTitleOf(name), titleSignatureOf(name), parsedYearOf(name), null, 0, null,
    )
