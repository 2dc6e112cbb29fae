package unnamed;

/**
 * The playback-preferences DAO of OwnTVDatabase (table playback_prefs). Its queries are final members of
 * PlaybackPrefsDaoImpl, the class the database hands out; callers reach them through that class.
 */
public interface PlaybackPrefsDao {
}
