package unnamed

/**
 * Maps a movie or a series as the sync hands it over to the row its DAO's adapter binds
 * (DatabaseEntityInserter kind 12 binds MovieEntity; the series adapters bind SeriesEntity). The
 * sync already builds the entity rows, so the row is the entity itself: every column, id 0
 * included, is written as given.
 */
object RecordMapper {
    @JvmStatic
    fun toRecord(movie: MovieEntity): MovieEntity = movie

    @JvmStatic
    fun toDbModel(series: SeriesEntity): SeriesEntity = series
}
