package unnamed

/**
 * Maps a movie as the sync hands it over to the row the movies insert adapter binds
 * (DatabaseEntityInserter kind 12 binds MovieEntity). The sync already builds MovieEntity rows, so
 * the row is the entity itself: every column, id 0 included, is written as given.
 */
object RecordMapper {
    @JvmStatic
    fun toRecord(movie: MovieEntity): MovieEntity = movie
}
