package unnamed;

/**
 * The subtitle DAO of OwnTVDatabase (tables subtitle_cache, subtitle_link, subtitle_selection, subtitle_timing). Its queries are final members of
 * SubtitleDaoImpl, the class the database hands out; callers reach them through that class.
 */
public interface SubtitleDao {
}
