package unnamed

import tv.own.owntv.core.model.MediaType

/**
 * A row of `catalog_backfill`: how far the page-by-page load of one category of a source has got
 * (next and last page, page size, the sort order base for new rows) and whether it is done.
 * [mediaType] is stored by constant name.
 * Columns are named as the properties.
 */
data class CatalogBackfillEntity(
    @JvmField val sourceId: Long,
    @JvmField val mediaType: MediaType,
    @JvmField val categoryRemoteId: String,
    @JvmField val categoryDbId: Long?,
    @JvmField val totalItems: Int,
    @JvmField val maxPageItems: Int,
    @JvmField val nextPage: Int,
    @JvmField val lastPage: Int,
    @JvmField val sortBase: Int,
    @JvmField val done: Boolean,
) {
    // Getters beside the fields, for Java callers that read through them.
    fun getSourceId(): Long = sourceId
    fun getMediaType(): MediaType = mediaType
    fun getCategoryRemoteId(): String = categoryRemoteId
    fun getCategoryDbId(): Long? = categoryDbId
    fun getTotalItems(): Int = totalItems
    fun getMaxPageItems(): Int = maxPageItems
    fun getNextPage(): Int = nextPage
    fun getLastPage(): Int = lastPage
    fun getSortBase(): Int = sortBase
    fun getDone(): Boolean = done
}
