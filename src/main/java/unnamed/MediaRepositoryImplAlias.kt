package unnamed

// Kept apart from DaoImplAliases.kt so the other DAO aliases compile before MediaTypeDao does.

/** The content-order DAO (MediaRepository) is implemented by MediaTypeDao. */
typealias MediaRepositoryImpl = MediaTypeDao
