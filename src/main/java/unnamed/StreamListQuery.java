/*
 * Applied to a SQLiteConnection, it prepares the SQL held in table, binds parameters, reads every
 * row into a new list of entities and returns that list. Parameters 1 and 2 both take ownerId,
 * parameters from 3 on take the args values in order, and the flag goes at index argCount + 3.
 * Column positions are looked up by name once before the row loop, and nullable columns are read
 * behind isNull checks. The statement is closed in a finally block whether reading ends normally
 * or throws. Any throwable raised along the way leaves through rethrow with its type unchanged.
 */
package unnamed;

import androidx.sqlite.SQLiteStatement;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

// Runs a prepared stream-list query: kind 0 maps rows to movies, any other kind to series.
public final class StreamListQuery implements Function1 {
    /**
     * Fixed at construction, so one instance always returns the same entity type.
     */
    public final byte kind;
    /**
     * Passed straight to prepare, so it holds the whole statement text, which needs a parameter
     * for every bind below.
     */
    public final String table;
    /**
     * Bound twice, at parameters 1 and 2, so the SQL can use the same owner in two places.
     */
    public final long ownerId;
    /**
     * Each element must be a Number; its long value is bound, so Integer and Long elements both
     * work.
     */
    public final ArrayList args;
    /**
     * Places only the flag parameter; when it equals args.size(), the flag follows the last list
     * value.
     */
    public final int argCount;
    public final byte flag;

    public StreamListQuery(String table, long ownerId, ArrayList args, int argCount, int flag, byte kind) {
        this.kind = kind;
        this.table = table;
        this.ownerId = ownerId;
        this.args = args;
        this.argCount = argCount;
        // The int is narrowed to a byte, so 1 stays 1 but 200 becomes -56 before it is bound as a
        // long.
        this.flag = (byte) flag;
    }

    /**
     * Receives the connection as an untyped argument; anything else throws ClassCastException at
     * the cast below, which then leaves through rethrow.
     */
    @Override
    public final Object invoke(Object receiver) {
        // The try also covers prepare, so a failure from any step, including the SQL itself,
        // reaches rethrow.
        try {
            switch (this.kind) {
                case 0: {
                    SQLiteConnection connection = (SQLiteConnection) receiver;
                    // prepare runs before the inner try, so when it throws there is no statement
                    // to close.
                    SQLiteStatement statement = connection.prepare(this.table);
                    ArrayList<MovieEntity> movies;
                    try {
                        // SQLite parameters count from 1, so the two owner binds take 1 and 2 and
                        // the list starts at 3.
                        statement.bindLong(1, this.ownerId);
                        statement.bindLong(2, this.ownerId);
                        int size = this.args.size();
                        int bindIndex = 3;
                        int i = 0;
                        // Values are bound in list order, so args [7, 9] puts 7 at 3 and 9 at 4;
                        // an empty list binds nothing here.
                        while (i < size) {
                            Object arg = this.args.get(i);
                            i++;
                            // A non-Number element throws ClassCastException here; finally then
                            // closes the statement and the error leaves through rethrow.
                            statement.bindLong(bindIndex, ((Number) arg).longValue());
                            bindIndex++;
                        }
                        // With args [7, 9] and an argCount of 2, the flag goes to parameter 5,
                        // just after 9.
                        statement.bindLong(this.argCount + 3, this.flag);
                        // Each column is found by name once per query; a missing column makes
                        // getColumnIndexOrThrow throw before any row is read.
                        int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int sourceIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sourceId");
                        int categoryIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "categoryId");
                        int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                        int posterUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "posterUrl");
                        int backdropUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "backdropUrl");
                        int yearIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "year");
                        int ratingIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "rating");
                        int durationSecsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "durationSecs");
                        int plotIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "plot");
                        int streamUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "streamUrl");
                        int containerExtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "containerExt");
                        int remoteIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "remoteId");
                        int addedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "addedAt");
                        int sortOrderIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sortOrder");
                        int httpHeadersIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "httpHeaders");
                        int drmConfigIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "drmConfig");
                        int manifestTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "manifestType");
                        int contentHashIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "contentHash");
                        int canonicalTitleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "canonicalTitle");
                        int titleSignatureIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "titleSignature");
                        int parsedYearIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "parsedYear");
                        int providerLanguageIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "providerLanguage");
                        int qualityRankIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "qualityRank");
                        int capabilitiesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "advertisedCapabilities");
                        // Built only after all lookups succeed; if the query yields no rows, the
                        // empty list is returned.
                        movies = new ArrayList<>();
                        // step moves to the next row and returns false after the last one, which
                        // ends the loop.
                        while (statement.step()) {
                            long id = statement.getLong(idIndex);
                            long sourceId = statement.getLong(sourceIdIndex);
                            // Nullable columns are tested with isNull first, since getLong returns
                            // a primitive; a NULL categoryId becomes a null Long.
                            Long categoryId = statement.isNull(categoryIdIndex) ? null : Long.valueOf(statement.getLong(categoryIdIndex));
                            // name has no isNull check, so the query is expected to supply it on
                            // every row; streamUrl, canonicalTitle and titleSignature are read the
                            // same way.
                            String name = statement.getText(nameIndex);
                            String posterUrl = statement.isNull(posterUrlIndex) ? null : statement.getText(posterUrlIndex);
                            String backdropUrl = statement.isNull(backdropUrlIndex) ? null : statement.getText(backdropUrlIndex);
                            // Integer columns come back as long, and the int cast keeps the low 32
                            // bits, so a value of 5400 is unchanged.
                            Integer year = statement.isNull(yearIndex) ? null : Integer.valueOf((int) statement.getLong(yearIndex));
                            // rating is the only column read with getDouble, giving a Double or
                            // null.
                            Double rating = statement.isNull(ratingIndex) ? null : Double.valueOf(statement.getDouble(ratingIndex));
                            Integer durationSecs = statement.isNull(durationSecsIndex) ? null : Integer.valueOf((int) statement.getLong(durationSecsIndex));
                            String plot = statement.isNull(plotIndex) ? null : statement.getText(plotIndex);
                            String streamUrl = statement.getText(streamUrlIndex);
                            String containerExt = statement.isNull(containerExtIndex) ? null : statement.getText(containerExtIndex);
                            String remoteId = statement.isNull(remoteIdIndex) ? null : statement.getText(remoteIdIndex);
                            Long addedAt = statement.isNull(addedAtIndex) ? null : Long.valueOf(statement.getLong(addedAtIndex));
                            // sortOrder, contentHash and qualityRank are read as plain ints with
                            // no null check.
                            int sortOrder = (int) statement.getLong(sortOrderIndex);
                            String httpHeaders = statement.isNull(httpHeadersIndex) ? null : statement.getText(httpHeadersIndex);
                            String drmConfig = statement.isNull(drmConfigIndex) ? null : statement.getText(drmConfigIndex);
                            String manifestType = statement.isNull(manifestTypeIndex) ? null : statement.getText(manifestTypeIndex);
                            int contentHash = (int) statement.getLong(contentHashIndex);
                            String canonicalTitle = statement.getText(canonicalTitleIndex);
                            String titleSignature = statement.getText(titleSignatureIndex);
                            Integer parsedYear = statement.isNull(parsedYearIndex) ? null : Integer.valueOf((int) statement.getLong(parsedYearIndex));
                            String providerLanguage = statement.isNull(providerLanguageIndex) ? null : statement.getText(providerLanguageIndex);
                            int qualityRank = (int) statement.getLong(qualityRankIndex);
                            String capabilities = statement.isNull(capabilitiesIndex) ? null : statement.getText(capabilitiesIndex);
                            // Twenty-five values are passed, one per looked-up column, in the
                            // order they were read.
                            movies.add(new MovieEntity(id, sourceId, categoryId, name, posterUrl, backdropUrl, year, rating,
                                    durationSecs, plot, streamUrl, containerExt, remoteId, addedAt, sortOrder, httpHeaders,
                                    drmConfig, manifestType, contentHash, canonicalTitle, titleSignature, parsedYear,
                                    providerLanguage, qualityRank, capabilities));
                        }
                    } finally {
                        // Closing in finally releases the statement after a full read or a
                        // failure; the list is returned only after this.
                        statement.close();
                    }
                    return movies;
                }
                // Uses the same binding steps as the movie branch; only the columns read and the
                // entity built differ.
                default: {
                    SQLiteConnection connection = (SQLiteConnection) receiver;
                    SQLiteStatement statement = connection.prepare(this.table);
                    ArrayList<SeriesEntity> series;
                    try {
                        statement.bindLong(1, this.ownerId);
                        statement.bindLong(2, this.ownerId);
                        int size = this.args.size();
                        int bindIndex = 3;
                        int i = 0;
                        while (i < size) {
                            Object arg = this.args.get(i);
                            i++;
                            statement.bindLong(bindIndex, ((Number) arg).longValue());
                            bindIndex++;
                        }
                        statement.bindLong(this.argCount + 3, this.flag);
                        int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int sourceIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sourceId");
                        int categoryIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "categoryId");
                        int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                        int posterUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "posterUrl");
                        int backdropUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "backdropUrl");
                        int yearIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "year");
                        int ratingIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "rating");
                        int plotIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "plot");
                        int remoteIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "remoteId");
                        int sortOrderIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sortOrder");
                        int contentHashIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "contentHash");
                        int addedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "addedAt");
                        // Series rows have episodesSyncedAt and lack the movie columns for
                        // duration, stream, container, headers, DRM and manifest.
                        int episodesSyncedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "episodesSyncedAt");
                        int canonicalTitleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "canonicalTitle");
                        int titleSignatureIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "titleSignature");
                        int parsedYearIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "parsedYear");
                        int providerLanguageIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "providerLanguage");
                        int qualityRankIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "qualityRank");
                        int capabilitiesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "advertisedCapabilities");
                        series = new ArrayList<>();
                        // Row reading follows the movie loop, building one SeriesEntity per step
                        // until step returns false.
                        while (statement.step()) {
                            long id = statement.getLong(idIndex);
                            long sourceId = statement.getLong(sourceIdIndex);
                            // Null handling matches the movie branch: categoryId, posterUrl,
                            // backdropUrl, year, rating, plot, remoteId, addedAt, parsedYear,
                            // providerLanguage and capabilities may come back null.
                            Long categoryId = statement.isNull(categoryIdIndex) ? null : Long.valueOf(statement.getLong(categoryIdIndex));
                            String name = statement.getText(nameIndex);
                            String posterUrl = statement.isNull(posterUrlIndex) ? null : statement.getText(posterUrlIndex);
                            String backdropUrl = statement.isNull(backdropUrlIndex) ? null : statement.getText(backdropUrlIndex);
                            Integer year = statement.isNull(yearIndex) ? null : Integer.valueOf((int) statement.getLong(yearIndex));
                            Double rating = statement.isNull(ratingIndex) ? null : Double.valueOf(statement.getDouble(ratingIndex));
                            String plot = statement.isNull(plotIndex) ? null : statement.getText(plotIndex);
                            String remoteId = statement.isNull(remoteIdIndex) ? null : statement.getText(remoteIdIndex);
                            int sortOrder = (int) statement.getLong(sortOrderIndex);
                            int contentHash = (int) statement.getLong(contentHashIndex);
                            Long addedAt = statement.isNull(addedAtIndex) ? null : Long.valueOf(statement.getLong(addedAtIndex));
                            // episodesSyncedAt is read as a plain long with no null check, unlike
                            // addedAt just above.
                            long episodesSyncedAt = statement.getLong(episodesSyncedAtIndex);
                            String canonicalTitle = statement.getText(canonicalTitleIndex);
                            String titleSignature = statement.getText(titleSignatureIndex);
                            Integer parsedYear = statement.isNull(parsedYearIndex) ? null : Integer.valueOf((int) statement.getLong(parsedYearIndex));
                            String providerLanguage = statement.isNull(providerLanguageIndex) ? null : statement.getText(providerLanguageIndex);
                            int qualityRank = (int) statement.getLong(qualityRankIndex);
                            String capabilities = statement.isNull(capabilitiesIndex) ? null : statement.getText(capabilitiesIndex);
                            // Twenty values are passed, in the order they were read.
                            series.add(new SeriesEntity(id, sourceId, categoryId, name, posterUrl, backdropUrl, year, rating,
                                    plot, remoteId, sortOrder, contentHash, addedAt, episodesSyncedAt, canonicalTitle,
                                    titleSignature, parsedYear, providerLanguage, qualityRank, capabilities));
                        }
                    } finally {
                        // As in the movie branch, the statement is closed before the list is
                        // returned or an error leaves.
                        statement.close();
                    }
                    return series;
                }
            }
        } catch (Throwable thrown) {
            // rethrow never returns; throwing its RuntimeException result only satisfies the
            // compiler, and the original throwable is what propagates.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable from the statement without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable leaves with its own type and no
        // wrapping, even when it is a checked exception that invoke does not declare.
        throw (T) thrown;
    }
}
