package unnamed

import tv.own.owntv.ui.components.OwnTVIcon

/**
 * The series rail's fixed leading items (SettingsListMapper variant 2), before the customized
 * categories: favourites, history and all, as HomeViewModel.autonext lists them.
 */
object HomeRail {
    @JvmField
    val LEADING_ITEMS: List<LiveRailItem> = listOf(
        LiveRailItem(FavoritesFilter, null, OwnTVIcon.FAVORITE, null, 0),
        LiveRailItem(HistoryFilter, null, OwnTVIcon.HISTORY, null, 0),
        LiveRailItem(AllFilter, null, null, null, 0),
    )
}

/** The movies rail's fixed leading items (SettingsListMapper variant 1), as PlayerViewModel.defaultFilters lists them. */
object PlayerRail {
    @JvmField
    val LEADING_ITEMS: List<LiveRailItem> = listOf(
        LiveRailItem(FavoritesFilter, null, OwnTVIcon.FAVORITE, null, 0),
        LiveRailItem(HistoryFilter, null, OwnTVIcon.HISTORY, null, 0),
        LiveRailItem(AllFilter, null, null, null, 0),
    )
}
