package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Written for SourceSettingSaver (the settings screen's per-source dialogs): the coroutine it
 * launches on the view model's scope to store one per-source value typed into a dialog. The first
 * commit names these lambdas SourceRefresher, ThumbnailLoader and DelayedTask3, names other classes
 * of the tree hold, so they stand here under one name. [kind] picks the column of the sources row
 * [sourceId]:
 * - 0 liveEnginePreference, 1 vodEnginePreference (a String; null clears it; DaoQuery kinds 20
 *   and 19, as SourceRefresher writes them);
 * - 6 liveTuneTimeoutSecs (an Int; null clears it);
 * - 7 livePrerollSecs (an Int; SqlIntUpdate's sources.livePrerollSecs case).
 * The completion argument of the first commit's constructors is always null and is not kept.
 */
class SourceSettingWriter(
    private val viewModel: SettingsViewModel,
    private val sourceId: Long,
    private val value: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    /** The preroll writer (DelayedTask3 in the first commit): an int, -1 when the text was no number. */
    constructor(viewModel: SettingsViewModel, sourceId: Long, prerollSecs: Int, completion: Continuation<*>?) :
        this(viewModel, sourceId, prerollSecs, completion, 7.toByte())

    override suspend fun invoke(scope: CoroutineScope) {
        // The dao must be a ProviderDao_Impl (as SourceRefresher and SettingsViewModel assume).
        val db = (viewModel.sourceDao as ProviderDao_Impl).database
        when (kind.toInt()) {
            0 -> DbCalls.execute(db, false, true, DaoQuery(value as String?, sourceId, 20.toByte()))
            1 -> DbCalls.execute(db, false, true, DaoQuery(value as String?, sourceId, 19.toByte()))
            6 -> DbCalls.execute(db, false, true) { connection ->
                val statement = connection.prepare("UPDATE sources SET liveTuneTimeoutSecs = ? WHERE id = ?")
                try {
                    val secs = value as Int?
                    if (secs == null) statement.bindNull(1) else statement.bindLong(1, secs.toLong())
                    statement.bindLong(2, sourceId)
                    statement.step()
                } finally {
                    statement.close()
                }
            }
            else -> DbCalls.execute(db, false, true, SqlIntUpdate(5.toByte(), value as Int, sourceId))
        }
    }
}
