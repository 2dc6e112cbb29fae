package unnamed;

/**
 * The playback-quirk DAO of OwnTVDatabase (table playback_quirks). Its queries are final members of
 * PlaybackQuirksDaoImpl, the class the database hands out; callers reach them through that class.
 */
public interface MenuBuilder {
}
