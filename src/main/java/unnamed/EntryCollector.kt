package unnamed

class EntryCollector(
    private val source: SourceEntity,
    private val counter: Counter,
    private val output: ArrayList<ChannelEntity>,
    private val sink: suspend (ChannelEntity) -> Unit,
    private val lookup: Map<String, Long>,
) {

    suspend fun collect(entry: Channel, key: String?) {
        val id = source.id
        val genreId = entry.genreId
        val remoteId = entry.id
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
        val count = counter.count++
        // The counter value is the channel's sort order; the six optional stream fields are left
        // null (mask 258048) and the row id is assigned when it is stored.
        val channel = ChannelEntity(
            id,
            categoryId,
            name,
            logo,
            cmd,
            epgName,
            number,
            remoteId,
            count,
            entry.archive,
            entry.archiveDuration,
            null, null, null, null, null, null, 258048,
        )
        // Keep only the first few entries as a preview
        if (output.size < 3) {
            output.add(channel)
        }
        sink(channel)
    }
}
