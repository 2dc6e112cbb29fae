package unnamed

/**
 * The Stalker catalog sync (ContentApi) under the name most of its callers use: ConfigStore
 * builds it from the portal API, the session cache, the local store, the category syncer, the
 * source DAO, the channel search and the config loader, in ContentApi's parameter order.
 */
typealias ContentSyncRepository = ContentApi
