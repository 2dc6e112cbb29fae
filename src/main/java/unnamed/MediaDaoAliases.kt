package unnamed

/** The playback-progress DAO (MediaDao) under the name its callers use. */
typealias ProgressDaoImpl = MediaDao
