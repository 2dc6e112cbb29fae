package unnamed

import tv.own.owntv.ui.components.OwnTVIcon

/** One entry of a browse screen's filter list: the [filter] it selects, with an optional [icon]. */
data class FilterOption(
    @JvmField val filter: ContentFilter,
    @JvmField val icon: OwnTVIcon? = null,
)
