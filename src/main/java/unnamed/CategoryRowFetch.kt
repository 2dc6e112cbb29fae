package unnamed

/**
 * The category fetch CategoryFetcher runs as a flow's body: the rows of the panel's answer to
 * [action] (get_live_categories, get_vod_categories, get_series_categories) for [source], read
 * by CategoryApi.fetchStreams (each row its fields by name), are handed to [collector] one by one
 * in the panel's order; the rows are returned too.
 */
suspend fun ChannelSorter.fetch(source: SourceEntity, action: String, collector: suspend (Any?) -> Unit): Any? {
    val rows = (this as CategoryApi).fetchStreams(source, action, NoProgress)
    for (row in rows) collector(row)
    return rows
}

// fetchStreams reports the bytes read; the category lists are short, so nothing is done with it.
private val NoProgress: Function2<Any?, Any?, Any?> = { _, _ -> Unit }
