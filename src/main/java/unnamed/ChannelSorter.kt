package unnamed

import android.util.JsonReader
import java.io.InputStream

/**
 * The Xtream `player_api.php` client under the name the sync code and the module registry use
 * (registered as [CategoryApi], its one implementation). These members hand on to CategoryApi's.
 */
abstract class ChannelSorter {

    private val api: CategoryApi
        get() = this as CategoryApi

    /** The HTTP runner the client fetches with. */
    val http: TaskRunner4
        get() = api.executor

    /** The source's server base without trailing slashes. */
    fun baseUrl(source: SourceEntity): String = CategoryApi.baseUrl(source)

    /** The playback URL of live stream [streamId] of [source]. */
    fun toStreamUrl(source: SourceEntity, streamId: String): String = CategoryApi.liveStreamUrl(source, streamId)

    /** Parses the JSON array of an [action]'s answer item by item, handing each item to [consumer]. */
    suspend fun importStream(
        action: String,
        input: InputStream,
        itemReader: suspend (JsonReader, L1Block) -> Any?,
        consumer: Function2<Any?, Any?, Any?>,
    ): Any = api.parseStreamItems(action, input, itemReader, consumer)

    /** Fetches the live streams of [source] (of one category when [categoryId] is given). */
    suspend fun syncLive(
        source: SourceEntity,
        categoryId: String?,
        filter: LiveStreamFilter,
        consumer: Function2<Any?, Any?, Any?>,
        progress: Function2<Any?, Any?, Any?>,
    ): Any? = api.fetchLiveStreams(source, categoryId, filter, consumer, progress)

    companion object {
        /** The `player_api.php` URL of [action] with the source's credentials and [extra] query. */
        @JvmStatic
        fun buildUrl(source: SourceEntity, action: String, extra: String): String =
            CategoryApi.buildPlayerApiUrl(source, action, extra)

        /** The `&category_id=` query part, empty for a null or blank id. */
        @JvmStatic
        fun extraParams(categoryId: String?): String = CategoryApi.categoryParam(categoryId)
    }
}
