package unnamed;

/**
 * The playback-progress DAO of OwnTVDatabase (table playback_progress). Its queries are final members of
 * MediaDao, the class the database hands out; callers reach them through that class.
 */
public interface MediaRepository2 {
}
