package unnamed

/*
 * The members the first commit's ChannelFilterSorter calls on the guide's channels and view model,
 * under its names: a channel's uniqueId is its row id (the id favourites and a group's channel list
 * hold), isIn is set membership, and applyChannelFilters takes the renamed list as the guide view
 * model's own (ReviewViewModel.applyChannelFilters) takes its copy.
 */

/** The channel's row id. */
val ChannelEntity.uniqueId: Long get() = id

/** Whether [ids] holds this id. */
fun Long.isIn(ids: Set<Long>): Boolean = this in ids

/** The guide view model's custom-group step over a list of channels. */
suspend fun ReviewViewModel.applyChannelFilters(
    channels: List<ChannelEntity>,
    customizations: ChannelCustomizations,
    sourceIds: List<Long>,
    query: String,
): List<ChannelEntity> = applyChannelFilters(ArrayList(channels), customizations, sourceIds, query)
