package unnamed;

/**
 * The user-data tombstone DAO of OwnTVDatabase (table user_data_tombstones). Its queries are final members of
 * TombstoneDaoImpl, the class the database hands out; callers reach them through that class.
 */
public interface ListAdapter {
}
