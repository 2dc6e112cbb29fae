/*
 * Paging source that loads one page by running its query against the database of a SeriesDaoImpl.
 * The query runs through QueryRunner.invokeQuery with a CursorMapper. The byte kind fixed at
 * construction picks which mapper variant turns the cursor into results, so one class serves many
 * result shapes.
 */
package unnamed;

public final class ChannelLookupOp extends RoomPagingSource {
    /**
     * Fixed at construction and read on every load, so a given instance always produces the same
     * mapper variant.
     */
    public final byte kind;
    public final SeriesDaoImpl query;

    public ChannelLookupOp(CallbackHolder sourceQuery, SeriesDaoImpl db, CacheTracker observer, String[] tableNames, byte type) {
        super(sourceQuery, observer, tableNames);
        this.kind = type;
        this.query = db;
    }

    @Override
    public final Object load(CallbackHolder sourceQuery, SuspendContinuation continuation) {
        byte b = this.kind;
        final SeriesDaoImpl seriesDaoImpl = this.query;
        // Kinds 0 to 14 map to mapper kind kind + 9; for example, kind 3 gives 12 and kind 14
        // gives 23. Any other value, including negatives, falls to the default and uses 24. Every
        // branch passes the same database and the same two flags, so only the mapper kind differs.
        switch (b) {
            case 0:
                // The load request is handed to the mapper and the continuation to invokeQuery, so
                // suspension and the loaded page come back through invokeQuery's return value.
                return QueryRunner.invokeQuery(continuation, seriesDaoImpl.database, true, false, new CursorMapper(sourceQuery, (byte) 9));
            case 1:
                return QueryRunner.invokeQuery(continuation, seriesDaoImpl.database, true, false, new CursorMapper(sourceQuery, (byte) 10));
            case 2:
                return QueryRunner.invokeQuery(continuation, seriesDaoImpl.database, true, false, new CursorMapper(sourceQuery, (byte) 11));
            case 3:
                return QueryRunner.invokeQuery(continuation, seriesDaoImpl.database, true, false, new CursorMapper(sourceQuery, (byte) 12));
            case 4:
                return QueryRunner.invokeQuery(continuation, seriesDaoImpl.database, true, false, new CursorMapper(sourceQuery, (byte) 13));
            case 5:
                return QueryRunner.invokeQuery(continuation, seriesDaoImpl.database, true, false, new CursorMapper(sourceQuery, (byte) 14));
            case 6:
                return QueryRunner.invokeQuery(continuation, seriesDaoImpl.database, true, false, new CursorMapper(sourceQuery, (byte) 15));
            case 7:
                return QueryRunner.invokeQuery(continuation, seriesDaoImpl.database, true, false, new CursorMapper(sourceQuery, (byte) 16));
            case 8:
                return QueryRunner.invokeQuery(continuation, seriesDaoImpl.database, true, false, new CursorMapper(sourceQuery, (byte) 17));
            case 9:
                return QueryRunner.invokeQuery(continuation, seriesDaoImpl.database, true, false, new CursorMapper(sourceQuery, (byte) 18));
            case 10:
                return QueryRunner.invokeQuery(continuation, seriesDaoImpl.database, true, false, new CursorMapper(sourceQuery, (byte) 19));
            case 11:
                return QueryRunner.invokeQuery(continuation, seriesDaoImpl.database, true, false, new CursorMapper(sourceQuery, (byte) 20));
            case 12:
                return QueryRunner.invokeQuery(continuation, seriesDaoImpl.database, true, false, new CursorMapper(sourceQuery, (byte) 21));
            case 13:
                return QueryRunner.invokeQuery(continuation, seriesDaoImpl.database, true, false, new CursorMapper(sourceQuery, (byte) 22));
            case 14:
                return QueryRunner.invokeQuery(continuation, seriesDaoImpl.database, true, false, new CursorMapper(sourceQuery, (byte) 23));
            default:
                return QueryRunner.invokeQuery(continuation, seriesDaoImpl.database, true, false, new CursorMapper(sourceQuery, (byte) 24));
        }
    }
}
