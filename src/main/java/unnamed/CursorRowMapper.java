/*
 * Runs one SQL query on an SQLite connection and turns each row into a MovieEntity when kind is 0,
 * or into a SeriesEntity otherwise. Both branches follow the same steps: prepare the query, bind
 * primaryId, then each value of extraIds, then limit, and fetch the column indexes once. They then
 * step through every row, build one entity per row, and close the statement in a finally block.
 * The result is a new ArrayList in row order, which is empty when the query yields no rows. Any
 * Throwable, checked or not, leaves invoke through rethrowUnchecked without being wrapped.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

/** Runs a query on the given connection and maps its rows to movie or series entities. */
public final class CursorRowMapper implements Function1 {
    /**
     * Chooses the row type: 0 builds MovieEntity, and any other value builds SeriesEntity.
     */
    public final byte kind;
    public final String query;
    public final long primaryId;
    /**
     * Values are bound in list order from parameter 2 upward. Each element must be a Number,
     * because it is cast before longValue is read.
     */
    public final List extraIds;
    /**
     * Sets where limit is bound, at argCount + 2, so it must equal extraIds.size() for limit to
     * follow the last id.
     */
    public final int argCount;
    public final int limit;

    public CursorRowMapper(String query,
                           long primaryId,
                           List extraIds,
                           int argCount,
                           int limit,
                           byte kind) {
        this.kind = kind;
        this.query = query;
        this.primaryId = primaryId;
        this.extraIds = extraIds;
        this.argCount = argCount;
        this.limit = limit;
    }

    /**
     * The argument must be an SQLiteConnection, or the cast throws ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        try {
            byte kind = this.kind;
            int limit = this.limit;
            int argCount = this.argCount;
            List extraIds = this.extraIds;
            long primaryId = this.primaryId;
            String query = this.query;
            switch (kind) {
                case 0: {
                    SQLiteConnection database = (SQLiteConnection) obj;
                    // Calling getClass on a null connection throws NullPointerException before any
                    // statement is prepared.
                    database.getClass();
                    // The statement is prepared outside the try, so a failing prepare leaves
                    // nothing to close. Every later failure still reaches the finally block.
                    SQLiteStatement statement = database.prepare(query);
                    ArrayList arrayList;
                    try {
                        // SQLite parameters are numbered from 1, so primaryId always takes the
                        // first slot.
                        statement.bindLong(1, primaryId);
                        Iterator it = extraIds.iterator();
                        // The index starts at 2 and rises by one per element, so extraIds of [7,
                        // 9] bind 7 at 2 and 9 at 3.
                        int index = 2;
                        while (it.hasNext()) {
                            statement.bindLong(index, ((Number) it.next()).longValue());
                            index++;
                        }
                        // With argCount 2, as in that example, limit lands at 4, right after the
                        // last id. A count that differs from the list size puts limit at another
                        // position.
                        statement.bindLong(argCount + 2, limit);
                        // Each index from CursorColumns.v is fetched once, before stepping, and
                        // reused for every row. For movies that is 25 calls per query rather than
                        // per row.
                        int idColumn = CursorColumns.v(statement, "id");
                        int sourceIdColumn = CursorColumns.v(statement, "sourceId");
                        int categoryIdColumn = CursorColumns.v(statement, "categoryId");
                        int nameColumn = CursorColumns.v(statement, "name");
                        int posterUrlColumn = CursorColumns.v(statement, "posterUrl");
                        int backdropUrlColumn = CursorColumns.v(statement, "backdropUrl");
                        int yearColumn = CursorColumns.v(statement, "year");
                        int ratingColumn = CursorColumns.v(statement, "rating");
                        int durationSecsColumn = CursorColumns.v(statement, "durationSecs");
                        int plotColumn = CursorColumns.v(statement, "plot");
                        int streamUrlColumn = CursorColumns.v(statement, "streamUrl");
                        int containerExtColumn = CursorColumns.v(statement, "containerExt");
                        int remoteIdColumn = CursorColumns.v(statement, "remoteId");
                        int addedAtColumn = CursorColumns.v(statement, "addedAt");
                        int sortOrderColumn = CursorColumns.v(statement, "sortOrder");
                        int httpHeadersColumn = CursorColumns.v(statement, "httpHeaders");
                        int drmConfigColumn = CursorColumns.v(statement, "drmConfig");
                        int manifestTypeColumn = CursorColumns.v(statement, "manifestType");
                        int contentHashColumn = CursorColumns.v(statement, "contentHash");
                        int canonicalTitleColumn = CursorColumns.v(statement, "canonicalTitle");
                        int titleSignatureColumn = CursorColumns.v(statement, "titleSignature");
                        int parsedYearColumn = CursorColumns.v(statement, "parsedYear");
                        int providerLanguageColumn = CursorColumns.v(statement, "providerLanguage");
                        int qualityRankColumn = CursorColumns.v(statement, "qualityRank");
                        int advertisedCapabilitiesColumn = CursorColumns.v(statement, "advertisedCapabilities");
                        arrayList = new ArrayList();
                        // step returns false once the rows run out, so a query with no rows
                        // returns the empty list created just above.
                        while (statement.step()) {
                            long id = statement.getLong(idColumn);
                            long sourceId = statement.getLong(sourceIdColumn);
                            // Nullable columns are checked with isNull first, so a NULL becomes
                            // null rather than a number.
                            Long categoryId = statement.isNull(categoryIdColumn) ? null : Long.valueOf(statement.getLong(categoryIdColumn));
                            String name = statement.getText(nameColumn);
                            String posterUrl = statement.isNull(posterUrlColumn) ? null : statement.getText(posterUrlColumn);
                            String backdropUrl = statement.isNull(backdropUrlColumn) ? null : statement.getText(backdropUrlColumn);
                            // Integer columns are read as long and narrowed with an int cast, so a
                            // stored 4294967297 comes back as 1.
                            Integer year = statement.isNull(yearColumn) ? null : Integer.valueOf((int) statement.getLong(yearColumn));
                            // rating is read with getDouble; it is the only floating-point column
                            // in either layout.
                            Double rating = statement.isNull(ratingColumn) ? null : Double.valueOf(statement.getDouble(ratingColumn));
                            Integer durationSecs = statement.isNull(durationSecsColumn) ? null : Integer.valueOf((int) statement.getLong(durationSecsColumn));
                            String plot = statement.isNull(plotColumn) ? null : statement.getText(plotColumn);
                            // streamUrl, like name, is read without an isNull check.
                            String streamUrl = statement.getText(streamUrlColumn);
                            String containerExt = statement.isNull(containerExtColumn) ? null : statement.getText(containerExtColumn);
                            String remoteId = statement.isNull(remoteIdColumn) ? null : statement.getText(remoteIdColumn);
                            Long addedAt = statement.isNull(addedAtColumn) ? null : Long.valueOf(statement.getLong(addedAtColumn));
                            // sortOrder, contentHash and qualityRank are read as plain ints with
                            // no null check.
                            int sortOrder = (int) statement.getLong(sortOrderColumn);
                            String httpHeaders = statement.isNull(httpHeadersColumn) ? null : statement.getText(httpHeadersColumn);
                            String drmConfig = statement.isNull(drmConfigColumn) ? null : statement.getText(drmConfigColumn);
                            String manifestType = statement.isNull(manifestTypeColumn) ? null : statement.getText(manifestTypeColumn);
                            int contentHash = (int) statement.getLong(contentHashColumn);
                            String canonicalTitle = statement.getText(canonicalTitleColumn);
                            String titleSignature = statement.getText(titleSignatureColumn);
                            Integer parsedYear = statement.isNull(parsedYearColumn) ? null : Integer.valueOf((int) statement.getLong(parsedYearColumn));
                            String providerLanguage = statement.isNull(providerLanguageColumn) ? null : statement.getText(providerLanguageColumn);
                            int qualityRank = (int) statement.getLong(qualityRankColumn);
                            String advertisedCapabilities = statement.isNull(advertisedCapabilitiesColumn) ? null : statement.getText(advertisedCapabilitiesColumn);
                            // The constructor takes the 25 values in the same order as the column
                            // list. Adding a column means adding its index, its read and its
                            // argument in matching positions.
                            arrayList.add(new MovieEntity(id, sourceId, categoryId, name, posterUrl, backdropUrl, year, rating, durationSecs, plot, streamUrl, containerExt, remoteId, addedAt, sortOrder, httpHeaders, drmConfig, manifestType, contentHash, canonicalTitle, titleSignature, parsedYear, providerLanguage, qualityRank, advertisedCapabilities));
                        }
                    } finally {
                        // This runs whether stepping finishes or throws, so the statement is
                        // closed before the list is returned or the error propagates.
                        statement.close();
                    }
                    // The list is declared before the try so it can be returned after the
                    // statement is closed.
                    return arrayList;
                }
                // Same binding and stepping as the movie branch, but with a 20-column series
                // layout.
                default: {
                    SQLiteConnection database = (SQLiteConnection) obj;
                    database.getClass();
                    SQLiteStatement statement = database.prepare(query);
                    ArrayList arrayList;
                    try {
                        statement.bindLong(1, primaryId);
                        Iterator it = extraIds.iterator();
                        int index = 2;
                        while (it.hasNext()) {
                            statement.bindLong(index, ((Number) it.next()).longValue());
                            index++;
                        }
                        statement.bindLong(argCount + 2, limit);
                        int idColumn = CursorColumns.v(statement, "id");
                        int sourceIdColumn = CursorColumns.v(statement, "sourceId");
                        int categoryIdColumn = CursorColumns.v(statement, "categoryId");
                        int nameColumn = CursorColumns.v(statement, "name");
                        int posterUrlColumn = CursorColumns.v(statement, "posterUrl");
                        int backdropUrlColumn = CursorColumns.v(statement, "backdropUrl");
                        int yearColumn = CursorColumns.v(statement, "year");
                        int ratingColumn = CursorColumns.v(statement, "rating");
                        int plotColumn = CursorColumns.v(statement, "plot");
                        int remoteIdColumn = CursorColumns.v(statement, "remoteId");
                        int sortOrderColumn = CursorColumns.v(statement, "sortOrder");
                        int contentHashColumn = CursorColumns.v(statement, "contentHash");
                        int addedAtColumn = CursorColumns.v(statement, "addedAt");
                        int episodesSyncedAtColumn = CursorColumns.v(statement, "episodesSyncedAt");
                        int canonicalTitleColumn = CursorColumns.v(statement, "canonicalTitle");
                        int titleSignatureColumn = CursorColumns.v(statement, "titleSignature");
                        int parsedYearColumn = CursorColumns.v(statement, "parsedYear");
                        int providerLanguageColumn = CursorColumns.v(statement, "providerLanguage");
                        int qualityRankColumn = CursorColumns.v(statement, "qualityRank");
                        int advertisedCapabilitiesColumn = CursorColumns.v(statement, "advertisedCapabilities");
                        arrayList = new ArrayList();
                        while (statement.step()) {
                            long id = statement.getLong(idColumn);
                            long sourceId = statement.getLong(sourceIdColumn);
                            Long categoryId = statement.isNull(categoryIdColumn) ? null : Long.valueOf(statement.getLong(categoryIdColumn));
                            String name = statement.getText(nameColumn);
                            String posterUrl = statement.isNull(posterUrlColumn) ? null : statement.getText(posterUrlColumn);
                            String backdropUrl = statement.isNull(backdropUrlColumn) ? null : statement.getText(backdropUrlColumn);
                            Integer year = statement.isNull(yearColumn) ? null : Integer.valueOf((int) statement.getLong(yearColumn));
                            Double rating = statement.isNull(ratingColumn) ? null : Double.valueOf(statement.getDouble(ratingColumn));
                            String plot = statement.isNull(plotColumn) ? null : statement.getText(plotColumn);
                            String remoteId = statement.isNull(remoteIdColumn) ? null : statement.getText(remoteIdColumn);
                            int sortOrder = (int) statement.getLong(sortOrderColumn);
                            int contentHash = (int) statement.getLong(contentHashColumn);
                            Long addedAt = statement.isNull(addedAtColumn) ? null : Long.valueOf(statement.getLong(addedAtColumn));
                            // episodesSyncedAt is read as a plain long with no isNull check,
                            // unlike addedAt.
                            long episodesSyncedAt = statement.getLong(episodesSyncedAtColumn);
                            String canonicalTitle = statement.getText(canonicalTitleColumn);
                            String titleSignature = statement.getText(titleSignatureColumn);
                            Integer parsedYear = statement.isNull(parsedYearColumn) ? null : Integer.valueOf((int) statement.getLong(parsedYearColumn));
                            String providerLanguage = statement.isNull(providerLanguageColumn) ? null : statement.getText(providerLanguageColumn);
                            int qualityRank = (int) statement.getLong(qualityRankColumn);
                            String advertisedCapabilities = statement.isNull(advertisedCapabilitiesColumn) ? null : statement.getText(advertisedCapabilitiesColumn);
                            // SeriesEntity takes its 20 values in its own order, where addedAt
                            // follows contentHash and episodesSyncedAt follows addedAt.
                            arrayList.add(new SeriesEntity(id, sourceId, categoryId, name, posterUrl, backdropUrl, year, rating, plot, remoteId, sortOrder, contentHash, addedAt, episodesSyncedAt, canonicalTitle, titleSignature, parsedYear, providerLanguage, qualityRank, advertisedCapabilities));
                        }
                    } finally {
                        statement.close();
                    }
                    return arrayList;
                }
            }
        } catch (Throwable th) {
            // rethrowUnchecked always throws, so this throw is never reached by a returned value;
            // it only lets invoke end without a return.
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Throws any Throwable without wrapping it. T is erased, so the cast is not checked at run
     * time and checked exceptions pass through undeclared.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }

}
