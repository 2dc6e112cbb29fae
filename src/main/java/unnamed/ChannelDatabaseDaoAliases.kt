package unnamed

/** The trending DAO (ChannelDatabaseDao: trending_snapshots, trending_items) under the names its callers use. */
typealias TrendingSnapshotDaoImpl = ChannelDatabaseDao
typealias ChannelDatabaseDao_Impl = ChannelDatabaseDao
