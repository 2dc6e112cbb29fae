package unnamed

/**
 * The favorite DAO (table favorites) under the name the backup store, the backup sync repository
 * and several view models give it (they get it from Koin by this type); FavoriteDaoImpl, the class
 * the database hands out, is one, so the same DAO object serves both names.
 */
interface EpisodeRepository : FavoriteDao
