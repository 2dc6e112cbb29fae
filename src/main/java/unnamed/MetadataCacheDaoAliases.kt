package unnamed

/** The metadata DAO (MetadataCacheDao) under the name its callers use. */
typealias MetadataDaoImpl = MetadataCacheDao
