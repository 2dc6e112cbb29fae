package unnamed

/** The source DAO (ProviderDao_Impl) under the name its callers use. */
typealias SourceDaoImpl = ProviderDao_Impl
