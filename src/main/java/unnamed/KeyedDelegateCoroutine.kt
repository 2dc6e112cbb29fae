package unnamed

class KeyedDelegateCoroutine(
    private val delegate: suspend (String, Int) -> Any?
) {
    suspend fun invokeString(key: String, index: Int): Any? {
        return delegate(key, index)
    }

    suspend fun invokeCatalog(entity: CatalogBackfillEntity, index: Int): Any? {
        // Passes the entity's category remote id as the key.
        return delegate(entity.categoryRemoteId, index)
    }
}
