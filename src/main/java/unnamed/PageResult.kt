package unnamed

/**
 * One page of a Stalker portal list ({"total_items", "max_page_items", "data"}): the total item
 * count over all pages, the portal's page size, and this page's rows in portal order.
 */
data class PageResult<T>(
    @JvmField val totalCount: Int,
    @JvmField val pageSize: Int,
    @JvmField val entries: List<T>,
)
