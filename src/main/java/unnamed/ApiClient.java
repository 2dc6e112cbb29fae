package unnamed;

/**
 * The watch-history DAO of OwnTVDatabase (table watch_history). Its queries are final members of
 * HistoryDaoImpl, the class the database hands out; callers reach them through that class.
 */
public interface ApiClient {
}
