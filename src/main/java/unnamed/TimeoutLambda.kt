package unnamed

/** Runs [IoLambda] for [entry] on the history database when the view model returns a position. */
class TimeoutLambda(
    val historyFlow: HistoryViewModel,
    val entry: WatchHistoryEntity,
    val session: Boolean,
    val config: Boolean,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val pos = historyFlow.currentPosition()
        // A null position writes nothing; otherwise IoLambda gets the position, the entry id and
        // both flags.
        if (pos != null) {
            ResultKt.runOnDatabase(
                (historyFlow.dao as HistoryDaoImpl).database,
                false,
                true,
                IoLambda(pos, entry.id, session, config),
            )
        }
        return Unit
    }
}
