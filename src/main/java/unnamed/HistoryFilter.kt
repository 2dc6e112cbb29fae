package unnamed

/** The fixed selection "history": the items in the profile's watch history, last watched first. */
object HistoryFilter : ContentFilter {
    override fun toString(): String = "HistoryFilter"
}
