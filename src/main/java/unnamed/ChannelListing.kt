package unnamed

/**
 * One row of a Stalker listing page (JsonParseContinuation2, variant 9): its id, name and play
 * command (null when blank), the tuner slot read from the id or the name's trailing number, and
 * the series numbers it lists, without repeats.
 */
data class ChannelListing(
    @JvmField val id: String,
    @JvmField val name: String?,
    @JvmField val cmd: String?,
    @JvmField val tunerSlot: Int?,
    @JvmField val series: List<Int>,
)
