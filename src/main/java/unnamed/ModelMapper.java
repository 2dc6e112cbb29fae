package unnamed;

/**
 * The download DAO of OwnTVDatabase (table downloads). Its queries are final members of
 * DownloadStatusUpdater, the class the database hands out; callers reach them through that class.
 */
public interface ModelMapper {
}
