package unnamed

class EntryCollector(
    private val source: M3uSource,
    private val counter: a95,
    private val output: ArrayList<ChannelEntity>,
    private val sink: suspend (ChannelEntity) -> Unit,
    private val lookup: Map<String, Long>,
) {

    suspend fun collect(entry: PlaylistEntry, key: String?) {
        val id = source.id
        val genreId = entry.genreId
        val remoteId = entry.remoteId
        // The genre id is tried first. The key is used only when the genre id is null or absent
        // from lookup. If both miss, categoryId stays null.
        val categoryId = genreId?.let { lookup[it] } ?: key?.let { lookup[it] }
        val name = entry.name
        val logo = entry.logo
        val cmd = entry.cmd
        val xmltvId = entry.xmltvId
        val epgName = xmltvId ?: remoteId
        // A missing or non-numeric number becomes null.
        val number = entry.number?.toIntOrNull()
        // Post-increment: this channel takes the current counter value, and the next entry gets
        // the next one.
        val count = counter.l++
        val channel = ChannelEntity(
            sourceId = id,
            categoryId = categoryId,
            name = name,
            logoUrl = logo,
            streamUrl = cmd,
            epgChannelId = epgName,
            number = number,
            remoteId = remoteId,
            id = count,
            catchup = entry.archive,
            catchupDays = entry.archiveDuration,
        )
        // Keep only the first few entries as a preview
        if (output.size < 3) {
            output.add(channel)
        }
        sink(channel)
    }
}
