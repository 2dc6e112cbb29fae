/*
 * Runs one prepared SQL query on an androidx SQLiteConnection and maps each result row to an
 * entity: kind 0 builds ChannelEntity, kind 1 builds MovieEntity, and any other kind builds
 * SeriesEntity. All three paths bind parameters the same way. boundLong goes to 1 and 3, boundText
 * to 2, the boundIds elements from 4 upward, and trailingArg at boundIdCount + 4. Column indexes
 * are then resolved by name once, before rows are stepped. Nullable columns are tested with isNull
 * before being read, and the statement is closed in a finally block on every path.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class StreamListQuery2
        implements Function1 {
    /**
     * Must equal boundIds.size(), because it fixes where trailingArg is bound. With three ids on
     * parameters 4, 5 and 6, the trailing value goes to 7. A count of 2 would instead bind it over
     * parameter 6 and leave 7 unset.
     */
    public final int boundIdCount;
    /**
     * Each element is cast to Number and bound with longValue(), so Integer and Long ids both
     * work. A null element throws NullPointerException partway through binding, and finally still
     * closes the statement.
     */
    public final List boundIds;
    public final String boundText;
    public final long boundLong;
    public final String sql;
    /**
     * Stored as a short, so the int given to the constructor is narrowed: 40000 becomes -25536,
     * and that narrowed value is what gets bound.
     */
    public final short trailingArg;
    /**
     * Chooses the row mapping in invoke: 0 for channels, 1 for movies, any other value for series.
     */
    public final byte kind;

    public StreamListQuery2(String sql, long boundLong, String boundText, List boundIds, int boundIdCount, int trailingArg, byte kind) {
        this.kind = kind;
        this.sql = sql;
        this.boundLong = boundLong;
        this.boundText = boundText;
        this.boundIds = boundIds;
        this.boundIdCount = boundIdCount;
        this.trailingArg = (short)trailingArg;
    }

    @Override
    public final Object invoke(Object object) {
        long boundLong = this.boundLong;
        String boundText = this.boundText;
        List boundIds = this.boundIds;
        Object object2 = object;
        // Kinds 0 and 1 return from inside their cases. Every other value falls out of the switch
        // into the series mapping below.
        switch (this.kind) {
            case 0: {
                SQLiteConnection database = (SQLiteConnection)object2;
                // getClass() throws NullPointerException for a null connection before anything is
                // prepared.
                database.getClass();
                // A fresh statement is prepared on each invoke, so repeated calls rebind from the
                // same final fields.
                SQLiteStatement statement = database.prepare(this.sql);
                try {
                    // Parameters 1 and 3 both take boundLong and parameter 2 takes boundText;
                    // SQLite numbers parameters from 1. bindLong, like bindText, takes the index
                    // first and the value second.
                    statement.bindLong(1, boundLong);
                    statement.bindText(2, boundText);
                    statement.bindLong(3, boundLong);
                    // Ids are bound in the list's iteration order, so the first id lands on
                    // parameter 4, the second on 5, and so on.
                    Iterator iterator = boundIds.iterator();
                    int index = 4;
                    while (iterator.hasNext()) {
                        int argIndex = index++;
                        statement.bindLong(argIndex, ((Number)iterator.next()).longValue());
                    }
                    // With an empty boundIds and boundIdCount 0, the trailing value lands on
                    // parameter 4.
                    statement.bindLong(this.boundIdCount + 4, this.trailingArg);
                    // getColumnIndexOrThrow throws when the result has no column with this exact
                    // name, which aborts before any row is read. All nineteen names here must be
                    // present in the query's result.
                    int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int sourceIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sourceId");
                    int categoryIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "categoryId");
                    int nameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                    int logoUrlColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "logoUrl");
                    int streamUrlColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "streamUrl");
                    int epgChannelIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "epgChannelId");
                    int numberColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "number");
                    int remoteIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "remoteId");
                    int sortOrderColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sortOrder");
                    int catchupColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "catchup");
                    int catchupDaysColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "catchupDays");
                    int catchupSourceColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "catchupSource");
                    int catchupTypeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "catchupType");
                    int httpHeadersColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "httpHeaders");
                    int drmConfigColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "drmConfig");
                    int manifestTypeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "manifestType");
                    int directSourceColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "directSource");
                    int contentHashColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "contentHash");
                    // A query with no matching rows returns this list still empty, never null.
                    ArrayList arrayList = new ArrayList();
                    // step() returns false once rows run out; each true result maps exactly one
                    // row.
                    while (statement.step()) {
                        long id = statement.getLong(idColumn);
                        long sourceId = statement.getLong(sourceIdColumn);
                        // The value is read only when isNull is false, so a NULL becomes a null
                        // Long. The same guard pattern covers every nullable field in this row.
                        Long categoryId = statement.isNull(categoryIdColumn) == false ? Long.valueOf(statement.getLong(categoryIdColumn)) : null;
                        String name = statement.getText(nameColumn);
                        String logoUrl = statement.isNull(logoUrlColumn) == false ? statement.getText(logoUrlColumn) : null;
                        String streamUrl = statement.getText(streamUrlColumn);
                        String epgChannelId = statement.isNull(epgChannelIdColumn) == false ? statement.getText(epgChannelIdColumn) : null;
                        // Narrowed with (int): a stored 4294967297 would become 1.
                        Integer number = statement.isNull(numberColumn) == false ? Integer.valueOf((int)statement.getLong(numberColumn)) : null;
                        String remoteId = statement.isNull(remoteIdColumn) == false ? statement.getText(remoteIdColumn) : null;
                        // sortOrder has no isNull guard and is kept as a primitive int.
                        int sortOrder = (int)statement.getLong(sortOrderColumn);
                        // Any nonzero value after the int cast means true, so 1 and 2 both give
                        // true. A stored 4294967296 narrows to 0 and gives false.
                        boolean catchup = (int)statement.getLong(catchupColumn) != 0;
                        int catchupDays = (int)statement.getLong(catchupDaysColumn);
                        String catchupSource = statement.isNull(catchupSourceColumn) == false ? statement.getText(catchupSourceColumn) : null;
                        String catchupType = statement.isNull(catchupTypeColumn) == false ? statement.getText(catchupTypeColumn) : null;
                        String httpHeaders = statement.isNull(httpHeadersColumn) == false ? statement.getText(httpHeadersColumn) : null;
                        String drmConfig = statement.isNull(drmConfigColumn) == false ? statement.getText(drmConfigColumn) : null;
                        String manifestType = statement.isNull(manifestTypeColumn) == false ? statement.getText(manifestTypeColumn) : null;
                        String directSource = statement.isNull(directSourceColumn) == false ? statement.getText(directSourceColumn) : null;
                        // contentHash keeps only the low 32 bits of the stored value.
                        int contentHash = (int)statement.getLong(contentHashColumn);
                        // Arguments are passed positionally in the same order as the column
                        // lookups above.
                        arrayList.add(new ChannelEntity(id, sourceId, categoryId, name, logoUrl, streamUrl, epgChannelId, number, remoteId, sortOrder, catchup, catchupDays, catchupSource, catchupType, httpHeaders, drmConfig, manifestType, directSource, contentHash));
                    }
                    // Every row has been turned into an entity before the finally block closes the
                    // statement.
                    return arrayList;
                }
                finally {
                    // Runs on success and on any throw from binding, lookup or mapping.
                    statement.close();
                }
            }
            // Movie rows bind exactly as kind 0 does, so the same boundIdCount rule applies; only
            // the columns and the entity type differ.
            case 1: {
                SQLiteConnection database = (SQLiteConnection)object2;
                database.getClass();
                SQLiteStatement statement = database.prepare(this.sql);
                try {
                    statement.bindLong(1, boundLong);
                    statement.bindText(2, boundText);
                    statement.bindLong(3, boundLong);
                    Iterator iterator = boundIds.iterator();
                    int index = 4;
                    while (iterator.hasNext()) {
                        int argIndex = index++;
                        statement.bindLong(argIndex, ((Number)iterator.next()).longValue());
                    }
                    statement.bindLong(this.boundIdCount + 4, this.trailingArg);
                    // Twenty-five columns are resolved here, and any missing name throws before
                    // stepping begins.
                    int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int sourceIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sourceId");
                    int categoryIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "categoryId");
                    int nameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                    int posterUrlColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "posterUrl");
                    int backdropUrlColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "backdropUrl");
                    int yearColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "year");
                    int ratingColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "rating");
                    int durationSecsColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "durationSecs");
                    int plotColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "plot");
                    int streamUrlColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "streamUrl");
                    int containerExtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "containerExt");
                    int remoteIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "remoteId");
                    int addedAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "addedAt");
                    int sortOrderColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sortOrder");
                    int httpHeadersColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "httpHeaders");
                    int drmConfigColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "drmConfig");
                    int manifestTypeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "manifestType");
                    int contentHashColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "contentHash");
                    int canonicalTitleColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "canonicalTitle");
                    int titleSignatureColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "titleSignature");
                    int parsedYearColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "parsedYear");
                    int providerLanguageColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "providerLanguage");
                    int qualityRankColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "qualityRank");
                    int advertisedCapabilitiesColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "advertisedCapabilities");
                    ArrayList arrayList = new ArrayList();
                    while (statement.step()) {
                        long id = statement.getLong(idColumn);
                        long sourceId = statement.getLong(sourceIdColumn);
                        Long categoryId = statement.isNull(categoryIdColumn) == false ? Long.valueOf(statement.getLong(categoryIdColumn)) : null;
                        String name = statement.getText(nameColumn);
                        String posterUrl = statement.isNull(posterUrlColumn) == false ? statement.getText(posterUrlColumn) : null;
                        String backdropUrl = statement.isNull(backdropUrlColumn) == false ? statement.getText(backdropUrlColumn) : null;
                        Integer year = statement.isNull(yearColumn) == false ? Integer.valueOf((int)statement.getLong(yearColumn)) : null;
                        // rating is the only column read with getDouble. It stays a boxed Double
                        // so that NULL maps to null.
                        Double rating = statement.isNull(ratingColumn) == false ? Double.valueOf(statement.getDouble(ratingColumn)) : null;
                        // durationSecs is nullable and narrowed to int like year.
                        Integer durationSecs = statement.isNull(durationSecsColumn) == false ? Integer.valueOf((int)statement.getLong(durationSecsColumn)) : null;
                        String plot = statement.isNull(plotColumn) == false ? statement.getText(plotColumn) : null;
                        String streamUrl = statement.getText(streamUrlColumn);
                        String containerExt = statement.isNull(containerExtColumn) == false ? statement.getText(containerExtColumn) : null;
                        String remoteId = statement.isNull(remoteIdColumn) == false ? statement.getText(remoteIdColumn) : null;
                        // addedAt may be null for movies, while sortOrder on the next line has no
                        // guard.
                        Long addedAt = statement.isNull(addedAtColumn) == false ? Long.valueOf(statement.getLong(addedAtColumn)) : null;
                        int sortOrder = (int)statement.getLong(sortOrderColumn);
                        String httpHeaders = statement.isNull(httpHeadersColumn) == false ? statement.getText(httpHeadersColumn) : null;
                        String drmConfig = statement.isNull(drmConfigColumn) == false ? statement.getText(drmConfigColumn) : null;
                        String manifestType = statement.isNull(manifestTypeColumn) == false ? statement.getText(manifestTypeColumn) : null;
                        int contentHash = (int)statement.getLong(contentHashColumn);
                        // canonicalTitle and titleSignature are read without an isNull guard,
                        // unlike parsedYear and providerLanguage after them.
                        String canonicalTitle = statement.getText(canonicalTitleColumn);
                        String titleSignature = statement.getText(titleSignatureColumn);
                        Integer parsedYear = statement.isNull(parsedYearColumn) == false ? Integer.valueOf((int)statement.getLong(parsedYearColumn)) : null;
                        String providerLanguage = statement.isNull(providerLanguageColumn) == false ? statement.getText(providerLanguageColumn) : null;
                        // qualityRank is a primitive int with no null check.
                        int qualityRank = (int)statement.getLong(qualityRankColumn);
                        String advertisedCapabilities = statement.isNull(advertisedCapabilitiesColumn) == false ? statement.getText(advertisedCapabilitiesColumn) : null;
                        // The argument order follows the twenty-five lookups one for one.
                        arrayList.add(new MovieEntity(id, sourceId, categoryId, name, posterUrl, backdropUrl, year, rating, durationSecs, plot, streamUrl, containerExt, remoteId, addedAt, sortOrder, httpHeaders, drmConfig, manifestType, contentHash, canonicalTitle, titleSignature, parsedYear, providerLanguage, qualityRank, advertisedCapabilities));
                    }
                    return arrayList;
                }
                finally {
                    statement.close();
                }
            }
        }
        // Reached for every kind other than 0 and 1, and builds SeriesEntity rows from twenty
        // columns.
        SQLiteConnection database = (SQLiteConnection)object2;
        database.getClass();
        SQLiteStatement statement = database.prepare(this.sql);
        try {
            ArrayList arrayList;
            statement.bindLong(1, boundLong);
            statement.bindText(2, boundText);
            statement.bindLong(3, boundLong);
            Iterator iterator = boundIds.iterator();
            int index = 4;
            while (iterator.hasNext()) {
                int argIndex = index++;
                statement.bindLong(argIndex, ((Number)iterator.next()).longValue());
            }
            // Trailing parameter at boundIdCount + 4, the same rule as in the other two kinds.
            statement.bindLong(this.boundIdCount + 4, this.trailingArg);
            int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int sourceIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sourceId");
            int categoryIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "categoryId");
            int nameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
            int posterUrlColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "posterUrl");
            int backdropUrlColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "backdropUrl");
            int yearColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "year");
            int ratingColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "rating");
            int plotColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "plot");
            int remoteIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "remoteId");
            int sortOrderColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sortOrder");
            int contentHashColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "contentHash");
            int addedAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "addedAt");
            // The series result must include episodesSyncedAt, which the movie and channel
            // mappings never read.
            int episodesSyncedAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "episodesSyncedAt");
            int canonicalTitleColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "canonicalTitle");
            int titleSignatureColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "titleSignature");
            int parsedYearColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "parsedYear");
            int providerLanguageColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "providerLanguage");
            int qualityRankColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "qualityRank");
            int advertisedCapabilitiesColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "advertisedCapabilities");
            ArrayList arrayList3 = new ArrayList();
            while (statement.step()) {
                long id = statement.getLong(idColumn);
                long sourceId = statement.getLong(sourceIdColumn);
                Long categoryId = statement.isNull(categoryIdColumn) == false ? Long.valueOf(statement.getLong(categoryIdColumn)) : null;
                String name = statement.getText(nameColumn);
                String posterUrl = statement.isNull(posterUrlColumn) == false ? statement.getText(posterUrlColumn) : null;
                String backdropUrl = statement.isNull(backdropUrlColumn) == false ? statement.getText(backdropUrlColumn) : null;
                Integer year = statement.isNull(yearColumn) == false ? Integer.valueOf((int)statement.getLong(yearColumn)) : null;
                Double rating = statement.isNull(ratingColumn) == false ? Double.valueOf(statement.getDouble(ratingColumn)) : null;
                String plot = statement.isNull(plotColumn) == false ? statement.getText(plotColumn) : null;
                String remoteId = statement.isNull(remoteIdColumn) == false ? statement.getText(remoteIdColumn) : null;
                int sortOrder = (int)statement.getLong(sortOrderColumn);
                int contentHash = (int)statement.getLong(contentHashColumn);
                Long addedAt = statement.isNull(addedAtColumn) == false ? Long.valueOf(statement.getLong(addedAtColumn)) : null;
                // episodesSyncedAt has no isNull guard and stays a primitive long, while addedAt
                // just above may be null.
                long episodesSyncedAt = statement.getLong(episodesSyncedAtColumn);
                String canonicalTitle = statement.getText(canonicalTitleColumn);
                String titleSignature = statement.getText(titleSignatureColumn);
                Integer parsedYear = statement.isNull(parsedYearColumn) == false ? Integer.valueOf((int)statement.getLong(parsedYearColumn)) : null;
                String providerLanguage = statement.isNull(providerLanguageColumn) == false ? statement.getText(providerLanguageColumn) : null;
                int qualityRank = (int)statement.getLong(qualityRankColumn);
                String advertisedCapabilities = statement.isNull(advertisedCapabilitiesColumn) == false ? statement.getText(advertisedCapabilitiesColumn) : null;
                // The arguments follow the twenty lookups in order, from id through
                // advertisedCapabilities.
                arrayList3.add(new SeriesEntity(id, sourceId, categoryId, name, posterUrl, backdropUrl, year, rating, plot, remoteId, sortOrder, contentHash, addedAt, episodesSyncedAt, canonicalTitle, titleSignature, parsedYear, providerLanguage, qualityRank, advertisedCapabilities));
            }
            arrayList = arrayList3;
            return arrayList;
        }
        finally {
            // Closes the statement for the series path whether mapping completed or threw.
            statement.close();
        }
    }
}
