package unnamed;

/**
 * The profile DAO of OwnTVDatabase (tables profiles, profile_source). Its queries are final members of
 * ProfileDaoImpl, the class the database hands out; callers reach them through that class.
 */
public interface ProfileDao {
}
