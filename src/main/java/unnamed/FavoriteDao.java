package unnamed;

/**
 * The favorite DAO of OwnTVDatabase (table favorites). Its queries are final members of
 * FavoriteDaoImpl, the class the database hands out; callers reach them through that class.
 */
public interface FavoriteDao {
}
