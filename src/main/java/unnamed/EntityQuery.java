/*
 * Runs one prepared search statement on a SQLite connection and turns each returned row into an
 * entity, with kind choosing the row shape. invoke receives the connection as its only argument
 * and prepares query. It binds each element of args as a long to parameters 1 through args.size(),
 * then binds searchText and limit just after offset, and steps through the rows. Column positions
 * are looked up by name once before stepping. Each row becomes a ChannelEntity paired with its
 * category name, a MovieEntity or a SeriesEntity, added in the order the statement yields them.
 * The statement is closed in a finally block on success and on failure, and any throwable goes
 * back to the caller unchanged through rethrow.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.functions.Function1;

/**
 * Implements Kotlin's Function1 as a raw type, so invoke takes and returns Object, and callers
 * must cast the returned list to the element type that matches kind.
 */
public final class EntityQuery implements Function1 {
    /**
     * Read only by the switch in invoke. Because it is a byte, every value from 5 to 127 and every
     * negative value goes to the default branch, which builds series rows as case 4 does.
     */
    public final byte kind;
    /**
     * Bound as a long to parameter offset + 2 and passed through unchanged in every branch; how it
     * limits rows depends on the SQL in query.
     */
    public final int limit;
    /**
     * SQL text, prepared again on each invoke call. Its placeholders must be laid out as
     * args.size() long ids, then the search text, then the limit. Its result must contain every
     * column name the chosen branch looks up.
     */
    public final String query;
    /**
     * Bound as text to parameter offset + 1 exactly as given; no wildcard or escaping is added
     * here.
     */
    public final String searchText;
    // Number of leading id arguments; the search text and limit are bound after them.
    public final int offset;
    /**
     * Each element is cast to Number and bound with longValue, so Integer and Long ids both work.
     * A null element throws NullPointerException and a non-Number throws ClassCastException.
     * Either one closes the statement and reaches the caller through rethrow.
     */
    public final ArrayList args;

    /**
     * Stores the arguments as given. args is kept by reference, not copied, so any change the
     * caller makes to that list before invoke runs changes what gets bound.
     */
    public EntityQuery(String query, ArrayList args, int offset, String searchText, int limit, byte kind) {
        this.kind = kind;
        this.query = query;
        this.args = args;
        this.offset = offset;
        this.searchText = searchText;
        this.limit = limit;
    }

    // kind selects the result type: channels (0, 1), movies (2, 3) or series (any other value).
    @Override
    public final Object invoke(final Object database) {
        // prepare, binding, the column lookups and row reading all run inside this try, so every
        // failure, checked or not, goes through the single catch at the end.
        try {
            switch (this.kind) {
                case 0: {
                    // The argument is cast without a check. A value that is not a SQLiteConnection
                    // throws ClassCastException here, before any statement exists.
                    SQLiteConnection db = (SQLiteConnection) database;
                    // prepare is outside the inner try. If it fails, there is no statement to
                    // close, and the error goes straight to the outer catch.
                    SQLiteStatement statement = db.prepare(this.query);
                    // The finally below closes the statement in every case: after the list is
                    // returned, or after any bind, lookup or read throws.
                    try {
                        Iterator iterator = this.args.iterator();
                        // SQLite parameters start at 1, so the counter is raised before each bind.
                        // For example, ids [7, 9] go to parameters 1 and 2.
                        int paramIndex = 0;
                        while (iterator.hasNext()) {
                            Object arg = iterator.next();
                            ++paramIndex;
                            // Each element is cast only when it is reached, so an unsuitable
                            // element fails after the earlier ids are already bound.
                            statement.bindLong(paramIndex, ((Number) arg).longValue());
                        }
                        // With two ids and offset 2, the search text goes to parameter 3 and limit
                        // to parameter 4. offset must equal args.size() for these two values to
                        // come right after the ids.
                        statement.bindText(this.offset + 1, this.searchText);
                        statement.bindLong(this.offset + 2, this.limit);
                        // Column indices are resolved by name once, after binding and before the
                        // first step, and are reused for every row. getColumnIndexOrThrow throws
                        // if the result has no column of that name, which ends the whole query
                        // instead of returning a partial list.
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
                        int categoryNameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "categoryName");
                        // Stays empty, not null, when the statement yields no rows.
                        ArrayList results = new ArrayList();
                        // step returns false after the last row, which ends the loop. Rows are
                        // added in the order the statement produces them.
                        while (statement.step()) {
                            // categoryName is not part of ChannelEntity. It is read separately,
                            // paired with the channel in ChannelSearchResult, and stays null when
                            // the column is NULL.
                            String categoryName = statement.isNull(categoryNameColumn) ? null : statement.getText(categoryNameColumn);
                            long channelId = statement.getLong(idColumn);
                            long channelSourceId = statement.getLong(sourceIdColumn);
                            // Nullable columns are checked with isNull before they are read, so an
                            // SQL NULL becomes a Java null rather than a zero or an empty value.
                            Long channelCategoryId = statement.isNull(categoryIdColumn) ? null : Long.valueOf(statement.getLong(categoryIdColumn));
                            // name and streamUrl are read without an isNull check, unlike the
                            // optional text columns, so the query is expected to give them a value
                            // on every row.
                            String channelName = statement.getText(nameColumn);
                            String channelLogoUrl = statement.isNull(logoUrlColumn) ? null : statement.getText(logoUrlColumn);
                            String channelStreamUrl = statement.getText(streamUrlColumn);
                            String channelEpgId = statement.isNull(epgChannelIdColumn) ? null : statement.getText(epgChannelIdColumn);
                            // Mixing a null literal with an int makes this expression an Integer:
                            // the null branch yields a null reference and the other branch is
                            // boxed. The long is narrowed first, so 4294967298 becomes 2.
                            Integer channelNumber = statement.isNull(numberColumn) ? null : (int) statement.getLong(numberColumn);
                            String channelRemoteId = statement.isNull(remoteIdColumn) ? null : statement.getText(remoteIdColumn);
                            int channelSortOrder = (int) statement.getLong(sortOrderColumn);
                            // Any value that is nonzero after narrowing to int counts as true: 1
                            // gives true and 0 gives false. Because the cast comes first,
                            // 4294967296 narrows to 0 and gives false.
                            boolean channelCatchup = (int) statement.getLong(catchupColumn) != 0;
                            int channelCatchupDays = (int) statement.getLong(catchupDaysColumn);
                            String channelCatchupSource = statement.isNull(catchupSourceColumn) ? null : statement.getText(catchupSourceColumn);
                            String channelCatchupType = statement.isNull(catchupTypeColumn) ? null : statement.getText(catchupTypeColumn);
                            String channelHttpHeaders = statement.isNull(httpHeadersColumn) ? null : statement.getText(httpHeadersColumn);
                            String channelDrmConfig = statement.isNull(drmConfigColumn) ? null : statement.getText(drmConfigColumn);
                            String channelManifestType = statement.isNull(manifestTypeColumn) ? null : statement.getText(manifestTypeColumn);
                            String channelDirectSource = statement.isNull(directSourceColumn) ? null : statement.getText(directSourceColumn);
                            // contentHash is read as a long and narrowed to int, so only its low
                            // 32 bits are kept.
                            int channelContentHash = (int) statement.getLong(contentHashColumn);
                            // The argument order must match the ChannelEntity constructor exactly.
                            // Several neighbouring arguments share a type, so swapping two strings
                            // here would still compile but would mix up the fields.
                            ChannelEntity channel = new ChannelEntity(channelId, channelSourceId, channelCategoryId, channelName, channelLogoUrl, channelStreamUrl, channelEpgId, channelNumber, channelRemoteId, channelSortOrder, channelCatchup, channelCatchupDays, channelCatchupSource, channelCatchupType, channelHttpHeaders, channelDrmConfig, channelManifestType, channelDirectSource, channelContentHash);
                            results.add(new ChannelSearchResult(channel, categoryName));
                        }
                        // Returned from inside the try, so the finally closes the statement after
                        // the list is built. The list holds only values already read, so it stays
                        // usable after close.
                        return results;
                    } finally {
                        // Closing here keeps each prepared statement owned by this single invoke
                        // call; the caller never sees it.
                        statement.close();
                    }
                }
                // Kind 1 runs the same steps as kind 0 and returns the same kind of
                // ChannelSearchResult list, so any difference between the two kinds comes only
                // from the SQL in query.
                case 1: {
                    SQLiteConnection db = (SQLiteConnection) database;
                    SQLiteStatement statement = db.prepare(this.query);
                    try {
                        Iterator iterator = this.args.iterator();
                        int paramIndex = 0;
                        while (iterator.hasNext()) {
                            Object arg = iterator.next();
                            ++paramIndex;
                            statement.bindLong(paramIndex, ((Number) arg).longValue());
                        }
                        // Same binding layout as kind 0: ids from parameter 1, then the search
                        // text at offset + 1 and limit at offset + 2.
                        statement.bindText(this.offset + 1, this.searchText);
                        statement.bindLong(this.offset + 2, this.limit);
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
                        // The result must include categoryName in this branch too; otherwise this
                        // lookup throws before any row is read.
                        int categoryNameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "categoryName");
                        ArrayList results = new ArrayList();
                        while (statement.step()) {
                            String categoryName = statement.isNull(categoryNameColumn) ? null : statement.getText(categoryNameColumn);
                            long channelId = statement.getLong(idColumn);
                            long channelSourceId = statement.getLong(sourceIdColumn);
                            Long channelCategoryId = statement.isNull(categoryIdColumn) ? null : Long.valueOf(statement.getLong(categoryIdColumn));
                            String channelName = statement.getText(nameColumn);
                            String channelLogoUrl = statement.isNull(logoUrlColumn) ? null : statement.getText(logoUrlColumn);
                            String channelStreamUrl = statement.getText(streamUrlColumn);
                            String channelEpgId = statement.isNull(epgChannelIdColumn) ? null : statement.getText(epgChannelIdColumn);
                            Integer channelNumber = statement.isNull(numberColumn) ? null : (int) statement.getLong(numberColumn);
                            String channelRemoteId = statement.isNull(remoteIdColumn) ? null : statement.getText(remoteIdColumn);
                            int channelSortOrder = (int) statement.getLong(sortOrderColumn);
                            boolean channelCatchup = (int) statement.getLong(catchupColumn) != 0;
                            int channelCatchupDays = (int) statement.getLong(catchupDaysColumn);
                            String channelCatchupSource = statement.isNull(catchupSourceColumn) ? null : statement.getText(catchupSourceColumn);
                            String channelCatchupType = statement.isNull(catchupTypeColumn) ? null : statement.getText(catchupTypeColumn);
                            String channelHttpHeaders = statement.isNull(httpHeadersColumn) ? null : statement.getText(httpHeadersColumn);
                            String channelDrmConfig = statement.isNull(drmConfigColumn) ? null : statement.getText(drmConfigColumn);
                            String channelManifestType = statement.isNull(manifestTypeColumn) ? null : statement.getText(manifestTypeColumn);
                            String channelDirectSource = statement.isNull(directSourceColumn) ? null : statement.getText(directSourceColumn);
                            int channelContentHash = (int) statement.getLong(contentHashColumn);
                            ChannelEntity channel = new ChannelEntity(channelId, channelSourceId, channelCategoryId, channelName, channelLogoUrl, channelStreamUrl, channelEpgId, channelNumber, channelRemoteId, channelSortOrder, channelCatchup, channelCatchupDays, channelCatchupSource, channelCatchupType, channelHttpHeaders, channelDrmConfig, channelManifestType, channelDirectSource, channelContentHash);
                            // Each row gets a new ChannelEntity and a new wrapper, so list entries
                            // share no objects.
                            results.add(new ChannelSearchResult(channel, categoryName));
                        }
                        return results;
                    } finally {
                        statement.close();
                    }
                }
                // Kind 2 reads movie rows and returns MovieEntity objects directly, with no
                // category name attached. queryVodItems builds the same row shape for kind 3.
                case 2: {
                    SQLiteConnection db = (SQLiteConnection) database;
                    SQLiteStatement statement = db.prepare(this.query);
                    try {
                        Iterator iterator = this.args.iterator();
                        int paramIndex = 0;
                        while (iterator.hasNext()) {
                            Object arg = iterator.next();
                            ++paramIndex;
                            statement.bindLong(paramIndex, ((Number) arg).longValue());
                        }
                        // Binding order here matches the channel branches; only the columns read
                        // afterwards differ.
                        statement.bindText(this.offset + 1, this.searchText);
                        statement.bindLong(this.offset + 2, this.limit);
                        int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int sourceIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sourceId");
                        int categoryIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "categoryId");
                        // The movie title is looked up under the column name "name", the same name
                        // the channel branches use for the channel name.
                        int titleColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                        int posterColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "posterUrl");
                        int backdropColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "backdropUrl");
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
                        // Filled in row order and returned as built; nothing here sorts the list.
                        ArrayList movies = new ArrayList();
                        while (statement.step()) {
                            long movieId = statement.getLong(idColumn);
                            long movieSourceId = statement.getLong(sourceIdColumn);
                            Long movieCategoryId = statement.isNull(categoryIdColumn) ? null : Long.valueOf(statement.getLong(categoryIdColumn));
                            String movieTitle = statement.getText(titleColumn);
                            String moviePosterUrl = statement.isNull(posterColumn) ? null : statement.getText(posterColumn);
                            String movieBackdropUrl = statement.isNull(backdropColumn) ? null : statement.getText(backdropColumn);
                            Integer movieYear = statement.isNull(yearColumn) ? null : (int) statement.getLong(yearColumn);
                            // rating is read with getDouble, so an integer stored in that column
                            // comes back as a double; 8 becomes 8.0.
                            Double movieRating = statement.isNull(ratingColumn) ? null : Double.valueOf(statement.getDouble(ratingColumn));
                            // The explicit Integer.valueOf behaves the same as the implicit boxing
                            // used for year. A duration above Integer.MAX_VALUE seconds wraps when
                            // narrowed.
                            Integer movieDuration = statement.isNull(durationSecsColumn) ? null : Integer.valueOf((int) statement.getLong(durationSecsColumn));
                            String moviePlot = statement.isNull(plotColumn) ? null : statement.getText(plotColumn);
                            String movieStreamUrl = statement.getText(streamUrlColumn);
                            String movieContainerExt = statement.isNull(containerExtColumn) ? null : statement.getText(containerExtColumn);
                            String movieRemoteId = statement.isNull(remoteIdColumn) ? null : statement.getText(remoteIdColumn);
                            // addedAt stays a Long and is not narrowed, so the full 64-bit value
                            // is kept, and NULL maps to null.
                            Long movieAddedAt = statement.isNull(addedAtColumn) ? null : Long.valueOf(statement.getLong(addedAtColumn));
                            int movieSortOrder = (int) statement.getLong(sortOrderColumn);
                            String movieHttpHeaders = statement.isNull(httpHeadersColumn) ? null : statement.getText(httpHeadersColumn);
                            String movieDrmConfig = statement.isNull(drmConfigColumn) ? null : statement.getText(drmConfigColumn);
                            String movieManifestType = statement.isNull(manifestTypeColumn) ? null : statement.getText(manifestTypeColumn);
                            int movieContentHash = (int) statement.getLong(contentHashColumn);
                            // canonicalTitle and titleSignature are read without isNull checks,
                            // like name and streamUrl, while parsedYear, providerLanguage and
                            // advertisedCapabilities may be NULL.
                            String movieCanonicalTitle = statement.getText(canonicalTitleColumn);
                            String movieTitleSignature = statement.getText(titleSignatureColumn);
                            Integer movieParsedYear = statement.isNull(parsedYearColumn) ? null : (int) statement.getLong(parsedYearColumn);
                            String movieProviderLanguage = statement.isNull(providerLanguageColumn) ? null : statement.getText(providerLanguageColumn);
                            // qualityRank has no null check and is narrowed to int, so the query
                            // must give every row a rank.
                            int movieQualityRank = (int) statement.getLong(qualityRankColumn);
                            String movieAdvertisedCapabilities = statement.isNull(advertisedCapabilitiesColumn) ? null : statement.getText(advertisedCapabilitiesColumn);
                            // Passes twenty-five values in constructor order; movieTitle, read
                            // from the name column, is the fourth.
                            MovieEntity movie = new MovieEntity(movieId, movieSourceId, movieCategoryId, movieTitle, moviePosterUrl, movieBackdropUrl, movieYear, movieRating, movieDuration, moviePlot, movieStreamUrl, movieContainerExt, movieRemoteId, movieAddedAt, movieSortOrder, movieHttpHeaders, movieDrmConfig, movieManifestType, movieContentHash, movieCanonicalTitle, movieTitleSignature, movieParsedYear, movieProviderLanguage, movieQualityRank, movieAdvertisedCapabilities);
                            movies.add(movie);
                        }
                        // The finally below closes the statement once this return value has been
                        // computed.
                        return movies;
                    } finally {
                        statement.close();
                    }
                }
                // Kinds 3 and 4 are handled by the private methods below. They read the same
                // fields and follow the same bind, lookup and step order as the inline branches,
                // and their exceptions reach the same catch.
                case 3:
                    return queryVodItems(database);
                case 4:
                    return querySeriesItems(database);
                // default catches every kind not listed above and builds SeriesEntity rows exactly
                // as querySeriesItems does for kind 4.
                default: {
                    SQLiteConnection db = (SQLiteConnection) database;
                    SQLiteStatement statement = db.prepare(this.query);
                    try {
                        Iterator iterator = this.args.iterator();
                        int paramIndex = 0;
                        while (iterator.hasNext()) {
                            Object arg = iterator.next();
                            ++paramIndex;
                            statement.bindLong(paramIndex, ((Number) arg).longValue());
                        }
                        statement.bindText(this.offset + 1, this.searchText);
                        statement.bindLong(this.offset + 2, this.limit);
                        int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int sourceIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sourceId");
                        int categoryIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "categoryId");
                        int titleColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                        int posterColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "posterUrl");
                        int backdropColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "backdropUrl");
                        int yearColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "year");
                        int ratingColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "rating");
                        int plotColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "plot");
                        int remoteIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "remoteId");
                        int sortOrderColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sortOrder");
                        int contentHashColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "contentHash");
                        int addedAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "addedAt");
                        // The series row has no duration, stream URL, container, header, DRM or
                        // manifest columns, but it adds episodesSyncedAt.
                        int episodesSyncedAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "episodesSyncedAt");
                        int canonicalTitleColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "canonicalTitle");
                        int titleSignatureColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "titleSignature");
                        int parsedYearColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "parsedYear");
                        int providerLanguageColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "providerLanguage");
                        int qualityRankColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "qualityRank");
                        int advertisedCapabilitiesColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "advertisedCapabilities");
                        ArrayList series = new ArrayList();
                        // One SeriesEntity per row, in the statement's order; nothing here merges
                        // or removes duplicate rows.
                        while (statement.step()) {
                            long seriesId = statement.getLong(idColumn);
                            long seriesSourceId = statement.getLong(sourceIdColumn);
                            Long seriesCategoryId = statement.isNull(categoryIdColumn) ? null : Long.valueOf(statement.getLong(categoryIdColumn));
                            String seriesTitle = statement.getText(titleColumn);
                            String seriesPosterUrl = statement.isNull(posterColumn) ? null : statement.getText(posterColumn);
                            String seriesBackdropUrl = statement.isNull(backdropColumn) ? null : statement.getText(backdropColumn);
                            Integer seriesYear = statement.isNull(yearColumn) ? null : (int) statement.getLong(yearColumn);
                            Double seriesRating = statement.isNull(ratingColumn) ? null : Double.valueOf(statement.getDouble(ratingColumn));
                            String seriesPlot = statement.isNull(plotColumn) ? null : statement.getText(plotColumn);
                            String seriesRemoteId = statement.isNull(remoteIdColumn) ? null : statement.getText(remoteIdColumn);
                            int seriesSortOrder = (int) statement.getLong(sortOrderColumn);
                            int seriesContentHash = (int) statement.getLong(contentHashColumn);
                            Long seriesAddedAt = statement.isNull(addedAtColumn) ? null : Long.valueOf(statement.getLong(addedAtColumn));
                            // episodesSyncedAt is read without a null check and kept as a
                            // primitive long, so the query must supply it for every row.
                            long seriesEpisodesSyncedAt = statement.getLong(episodesSyncedAtColumn);
                            String seriesCanonicalTitle = statement.getText(canonicalTitleColumn);
                            String seriesTitleSignature = statement.getText(titleSignatureColumn);
                            Integer seriesParsedYear = statement.isNull(parsedYearColumn) ? null : (int) statement.getLong(parsedYearColumn);
                            String seriesProviderLanguage = statement.isNull(providerLanguageColumn) ? null : statement.getText(providerLanguageColumn);
                            int seriesQualityRank = (int) statement.getLong(qualityRankColumn);
                            String seriesAdvertisedCapabilities = statement.isNull(advertisedCapabilitiesColumn) ? null : statement.getText(advertisedCapabilitiesColumn);
                            // Passes twenty values in SeriesEntity constructor order. contentHash
                            // comes before addedAt here, while the movie constructor takes addedAt
                            // earlier.
                            SeriesEntity seriesEntity = new SeriesEntity(seriesId, seriesSourceId, seriesCategoryId, seriesTitle, seriesPosterUrl, seriesBackdropUrl, seriesYear, seriesRating, seriesPlot, seriesRemoteId, seriesSortOrder, seriesContentHash, seriesAddedAt, seriesEpisodesSyncedAt, seriesCanonicalTitle, seriesTitleSignature, seriesParsedYear, seriesProviderLanguage, seriesQualityRank, seriesAdvertisedCapabilities);
                            series.add(seriesEntity);
                        }
                        // An empty list when no series matched.
                        return series;
                    } finally {
                        statement.close();
                    }
                }
            }
        } catch (Throwable thrown) {
            // rethrow always throws, so it never returns a value. Its RuntimeException return type
            // lets this line be written as a throw statement, which tells the compiler that invoke
            // cannot run past the end of the catch. The original throwable reaches the caller
            // unwrapped, checked or not.
            throw rethrow(thrown);
        }
    }

    /**
     * Handles kind 3. It copies the fields into locals, then follows the same steps as the kind 2
     * branch to return a list of MovieEntity. It declares Exception, but its only caller is inside
     * invoke's catch-all try.
     */
    private final Object queryVodItems(final Object db) throws Exception {
        String query43 = this.query;
        ArrayList args43 = this.args;
        int localOffset = this.offset;
        String text2 = this.searchText;
        int limit = this.limit;
        // Fails with ClassCastException for anything other than a SQLiteConnection, before prepare
        // is called.
        SQLiteConnection database = (SQLiteConnection) db;
        SQLiteStatement statement = database.prepare(query43);
        try {
            Iterator iterator = args43.iterator();
            int paramIndex = 0;
            // Binds each id to the next parameter, starting from 1. With an empty args list
            // nothing is bound here, and the search text goes to offset + 1.
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int i = paramIndex + 1;
                statement.bindLong(i, ((Number) next).longValue());
                paramIndex = i;
            }
            // With offset 3 these are 4 and 5. Both come from offset, not from how many ids the
            // loop actually bound.
            int searchParamIndex = localOffset + 1;
            int limitParamIndex = localOffset + 2;
            statement.bindText(searchParamIndex, text2);
            statement.bindLong(limitParamIndex, limit);
            // Looked up once, before the first step, and reused for every row.
            int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int sourceIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sourceId");
            int categoryIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "categoryId");
            int titleColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
            int posterColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "posterUrl");
            int backdropColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "backdropUrl");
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
            ArrayList movies = new ArrayList();
            // Each step moves to the next row. A failure partway through loses the rows already
            // built, because the list is returned only after the loop ends.
            while (statement.step()) {
                long movieId = statement.getLong(idColumn);
                long movieSourceId = statement.getLong(sourceIdColumn);
                Long movieCategoryId = statement.isNull(categoryIdColumn) ? null : Long.valueOf(statement.getLong(categoryIdColumn));
                String movieTitle = statement.getText(titleColumn);
                String moviePosterUrl = statement.isNull(posterColumn) ? null : statement.getText(posterColumn);
                String movieBackdropUrl = statement.isNull(backdropColumn) ? null : statement.getText(backdropColumn);
                Integer movieYear = statement.isNull(yearColumn) ? null : (int) statement.getLong(yearColumn);
                Double movieRating = statement.isNull(ratingColumn) ? null : Double.valueOf(statement.getDouble(ratingColumn));
                Integer movieDuration = statement.isNull(durationSecsColumn) ? null : Integer.valueOf((int) statement.getLong(durationSecsColumn));
                String moviePlot = statement.isNull(plotColumn) ? null : statement.getText(plotColumn);
                String movieStreamUrl = statement.getText(streamUrlColumn);
                String movieContainerExt = statement.isNull(containerExtColumn) ? null : statement.getText(containerExtColumn);
                String movieRemoteId = statement.isNull(remoteIdColumn) ? null : statement.getText(remoteIdColumn);
                Long movieAddedAt = statement.isNull(addedAtColumn) ? null : Long.valueOf(statement.getLong(addedAtColumn));
                int movieSortOrder = (int) statement.getLong(sortOrderColumn);
                String movieHttpHeaders = statement.isNull(httpHeadersColumn) ? null : statement.getText(httpHeadersColumn);
                String movieDrmConfig = statement.isNull(drmConfigColumn) ? null : statement.getText(drmConfigColumn);
                String movieManifestType = statement.isNull(manifestTypeColumn) ? null : statement.getText(manifestTypeColumn);
                int movieContentHash = (int) statement.getLong(contentHashColumn);
                String movieCanonicalTitle = statement.getText(canonicalTitleColumn);
                String movieTitleSignature = statement.getText(titleSignatureColumn);
                Integer movieParsedYear = statement.isNull(parsedYearColumn) ? null : (int) statement.getLong(parsedYearColumn);
                String movieProviderLanguage = statement.isNull(providerLanguageColumn) ? null : statement.getText(providerLanguageColumn);
                int movieQualityRank = (int) statement.getLong(qualityRankColumn);
                String movieAdvertisedCapabilities = statement.isNull(advertisedCapabilitiesColumn) ? null : statement.getText(advertisedCapabilitiesColumn);
                // Same constructor call as the kind 2 branch, so a change to MovieEntity's
                // parameters has to be made in both places.
                MovieEntity movie = new MovieEntity(movieId, movieSourceId, movieCategoryId, movieTitle, moviePosterUrl, movieBackdropUrl, movieYear, movieRating, movieDuration, moviePlot, movieStreamUrl, movieContainerExt, movieRemoteId, movieAddedAt, movieSortOrder, movieHttpHeaders, movieDrmConfig, movieManifestType, movieContentHash, movieCanonicalTitle, movieTitleSignature, movieParsedYear, movieProviderLanguage, movieQualityRank, movieAdvertisedCapabilities);
                movies.add(movie);
            }
            return movies;
        } finally {
            // Closes the statement whether the method returns or throws.
            statement.close();
        }
    }

    /**
     * Handles kind 4. It copies the fields into locals and builds SeriesEntity rows the same way
     * as the default branch of invoke.
     */
    private final Object querySeriesItems(final Object db) throws Exception {
        String query44 = this.query;
        ArrayList args44 = this.args;
        int localOffset = this.offset;
        String text3 = this.searchText;
        int limit = (int) this.limit;
        SQLiteConnection database = (SQLiteConnection) db;
        SQLiteStatement statement = database.prepare(query44);
        try {
            ArrayList arrayList = args44;
            Iterator iterator = arrayList.iterator();
            int paramIndex = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int i = paramIndex + 1;
                statement.bindLong(i, ((Number) next).longValue());
                paramIndex = i;
            }
            // The search text and limit go right after the ids; with offset 5 they are parameters
            // 6 and 7.
            int searchParamIndex = localOffset + 1;
            int limitParamIndex = localOffset + 2;
            statement.bindText(searchParamIndex, text3);
            statement.bindLong(limitParamIndex, limit);
            // Looking up a column that the query does not return throws before any row is read, so
            // a missing column produces an exception rather than an empty list.
            int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int sourceIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sourceId");
            int categoryIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "categoryId");
            int titleColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
            int posterColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "posterUrl");
            int backdropColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "backdropUrl");
            int yearColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "year");
            int ratingColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "rating");
            int plotColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "plot");
            int remoteIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "remoteId");
            int sortOrderColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sortOrder");
            int contentHashColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "contentHash");
            int addedAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "addedAt");
            int episodesSyncedAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "episodesSyncedAt");
            int canonicalTitleColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "canonicalTitle");
            int titleSignatureColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "titleSignature");
            int parsedYearColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "parsedYear");
            int providerLanguageColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "providerLanguage");
            int qualityRankColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "qualityRank");
            int advertisedCapabilitiesColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "advertisedCapabilities");
            ArrayList series = new ArrayList();
            // Loops until step reports no more rows; each row adds exactly one entity.
            while (statement.step()) {
                long seriesId = statement.getLong(idColumn);
                long seriesSourceId = statement.getLong(sourceIdColumn);
                Long seriesCategoryId = statement.isNull(categoryIdColumn) ? null : Long.valueOf(statement.getLong(categoryIdColumn));
                String seriesTitle = statement.getText(titleColumn);
                String seriesPosterUrl = statement.isNull(posterColumn) ? null : statement.getText(posterColumn);
                String seriesBackdropUrl = statement.isNull(backdropColumn) ? null : statement.getText(backdropColumn);
                Integer seriesYear = statement.isNull(yearColumn) ? null : (int) statement.getLong(yearColumn);
                Double seriesRating = statement.isNull(ratingColumn) ? null : Double.valueOf(statement.getDouble(ratingColumn));
                String seriesPlot = statement.isNull(plotColumn) ? null : statement.getText(plotColumn);
                String seriesRemoteId = statement.isNull(remoteIdColumn) ? null : statement.getText(remoteIdColumn);
                int seriesSortOrder = (int) statement.getLong(sortOrderColumn);
                int seriesContentHash = (int) statement.getLong(contentHashColumn);
                Long seriesAddedAt = statement.isNull(addedAtColumn) ? null : Long.valueOf(statement.getLong(addedAtColumn));
                long seriesEpisodesSyncedAt = statement.getLong(episodesSyncedAtColumn);
                String seriesCanonicalTitle = statement.getText(canonicalTitleColumn);
                String seriesTitleSignature = statement.getText(titleSignatureColumn);
                Integer seriesParsedYear = statement.isNull(parsedYearColumn) ? null : (int) statement.getLong(parsedYearColumn);
                String seriesProviderLanguage = statement.isNull(providerLanguageColumn) ? null : statement.getText(providerLanguageColumn);
                int seriesQualityRank = (int) statement.getLong(qualityRankColumn);
                String seriesAdvertisedCapabilities = statement.isNull(advertisedCapabilitiesColumn) ? null : statement.getText(advertisedCapabilitiesColumn);
                // Same constructor order as the default branch: contentHash before addedAt, then
                // episodesSyncedAt.
                SeriesEntity seriesEntity = new SeriesEntity(seriesId, seriesSourceId, seriesCategoryId, seriesTitle, seriesPosterUrl, seriesBackdropUrl, seriesYear, seriesRating, seriesPlot, seriesRemoteId, seriesSortOrder, seriesContentHash, seriesAddedAt, seriesEpisodesSyncedAt, seriesCanonicalTitle, seriesTitleSignature, seriesParsedYear, seriesProviderLanguage, seriesQualityRank, seriesAdvertisedCapabilities);
                series.add(seriesEntity);
            }
            return series;
        } finally {
            // Closes the statement after the list is built or after any failure; an exception then
            // continues out to invoke's catch.
            statement.close();
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // A cast to a type variable is erased at run time, so it performs no check and the
        // throwable is thrown as it is. Because invoke declares no checked exceptions, T is
        // inferred as an unchecked type there, which is why invoke needs no throws clause.
        throw (T) thrown;
    }
}
