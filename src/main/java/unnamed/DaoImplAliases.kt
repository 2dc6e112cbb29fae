package unnamed

// The Kotlin DAO interfaces cast `this` to their implementation under names other than the ones
// OwnTVDatabase_Impl builds; these aliases join the two (one class each).

// The content-order DAO's alias (MediaRepositoryImpl = MediaTypeDao) is in MediaRepositoryImplAlias.kt.

/** The custom-category DAO (MediaSender) is implemented by BackupDao. */
typealias MediaSenderImpl = BackupDao

/** The channel DAO (ChannelDao2) is implemented by ChannelDaoImpl. */
typealias ChannelDao2Impl = ChannelDaoImpl

/** The source DAO (CacheProvider) is implemented by ProviderDao_Impl. */
typealias CacheProviderImpl = ProviderDao_Impl

/** The EPG DAO (AnalyticsLogger) is implemented by ServiceHolder. */
typealias AnalyticsLoggerImpl = ServiceHolder
