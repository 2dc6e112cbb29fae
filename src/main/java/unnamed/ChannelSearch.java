package unnamed;

/**
 * The catalog backfill DAO of OwnTVDatabase (table catalog_backfill). Its queries are final members of
 * OwnTVDatabaseDao, the class the database hands out; callers reach them through that class.
 */
public interface ChannelSearch {
}
