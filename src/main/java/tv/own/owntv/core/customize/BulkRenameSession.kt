package tv.own.owntv.core.customize

/**
 * A playlist's bulk-rename session. The first commit keeps only the name of its [Screen] (what the
 * session shows over the customise list: ScreenAutoHideCoroutine gives the focus back to the row
 * that opened it once the screen is NONE again); no source for the class.
 */
class BulkRenameSession {
    /** What the session shows: nothing, or the rules dialog (BulkRenameRulesScreen). */
    enum class Screen { NONE, RULES }
}
