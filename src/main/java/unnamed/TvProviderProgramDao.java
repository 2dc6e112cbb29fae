package unnamed;

/**
 * The TV-provider program DAO of OwnTVDatabase (table tv_provider_programs). Its queries are final members of
 * TvProviderProgramDaoImpl, the class the database hands out; callers reach them through that class.
 */
public interface TvProviderProgramDao {
}
