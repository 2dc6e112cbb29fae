package unnamed

/**
 * The series DAO of OwnTVDatabase (tables series, seasons, episodes). Its queries are members of
 * SeriesDaoImpl, the class the database hands out; callers reach them through that class.
 */
interface SeriesDao
