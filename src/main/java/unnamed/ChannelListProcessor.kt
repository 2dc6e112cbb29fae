package unnamed

/**
 * Hands the list to the repository's batch handler and returns its result.
 */
internal suspend fun processChannelList(
    repository: ContentSyncRepository,
    list: List<Any?>,
    deferred: kotlinx.coroutines.Deferred<Map<String, Long>>,
    flowCollector: FlowCollector2<Any?, Any?>,
): Any? {
    // The batch handler's result is returned unchanged.
    return repository.settings.executeBatch(list, deferred, flowCollector)
}
