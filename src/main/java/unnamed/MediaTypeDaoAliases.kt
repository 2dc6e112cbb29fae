package unnamed

/** The content-order DAO (MediaTypeDao) under the name the backup restore uses. */
typealias OrderDaoImpl = MediaTypeDao
