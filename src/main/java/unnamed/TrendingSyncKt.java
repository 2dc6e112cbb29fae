package unnamed;

/**
 * The trending DAO of OwnTVDatabase (tables trending_snapshots, trending_items). Its queries are final members of
 * ChannelDatabaseDao, the class the database hands out; callers reach them through that class. Its
 * transactions (checked rebuild, attempt record) are TrendingDao's.
 */
public interface TrendingSyncKt extends TrendingDao {
}
