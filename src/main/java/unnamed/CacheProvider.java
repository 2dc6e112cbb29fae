package unnamed;

/**
 * The source DAO of OwnTVDatabase (tables sources, profile_source). Its queries are final members of
 * ProviderDao_Impl, the class the database hands out; callers reach them through that class.
 */
public interface CacheProvider {
}
