package unnamed;

/**
 * The recording DAO of OwnTVDatabase (tables recordings, recording_rules). Its queries are final members of
 * RecordingDaoImpl, the class the database hands out; callers reach them through that class.
 */
public interface RecordingDao {
}
