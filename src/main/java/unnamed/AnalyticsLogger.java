package unnamed;

/**
 * The EPG DAO of OwnTVDatabase (tables epg_channels, epg_programmes). Its queries are final members of
 * ServiceHolder, the class the database hands out; callers reach them through that class.
 */
public interface AnalyticsLogger {
}
