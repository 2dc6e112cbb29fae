package unnamed;

/**
 * The metadata DAO of OwnTVDatabase (tables metadata_cache, metadata_match). Its queries are final members of
 * MetadataCacheDao, the class the database hands out; callers reach them through that class.
 */
public interface TextFormatter {
}
