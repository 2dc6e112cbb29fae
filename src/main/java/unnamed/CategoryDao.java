package unnamed;

/**
 * The category DAO of OwnTVDatabase (table categories). Its queries are final members of
 * CategoryDaoImpl, the class the database hands out; callers reach them through that class.
 */
public interface CategoryDao {
}
