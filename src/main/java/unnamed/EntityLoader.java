/*
 * Stores the arguments of one deferred operation and runs it when b is called, with the kind byte
 * choosing the branch. The reading kinds take a connection, prepare sql, bind a key and text pair
 * twice, then every id and a 5000-row limit, and map each result row into a new entity list. The
 * binding kinds only fill a statement the caller supplies. The MpvPlayer constructor selects a
 * branch that shuts mpv output down and launches a delayed channel-tune coroutine. Whatever any
 * branch throws reaches the caller unwrapped.
 */
package unnamed;

import dev.jdtech.mpv.MPVLib;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class EntityLoader implements j42 {
    /**
     * Branch selector for b; the two list constructors take it as a parameter and the MpvPlayer
     * constructor fixes it at 6, while any value outside 0 to 5 falls to the mpv branch.
     */
    public final byte kind;
    /**
     * Search text String for kinds 0 to 5; the MpvPlayer for kind 6.
     */
    public final Object extra;
    /**
     * List of numeric ids for kinds 0 to 5; a TrackOption for kind 6.
     */
    public final Object input;
    /**
     * For kinds 0, 3 and 4 the statement text prepared on the connection; for kinds 1, 2 and 5 a
     * value bound as a string at index 2; for kind 6 an argument to the tune coroutine.
     */
    public final String sql;
    /**
     * Position shift for the last placeholder: kinds 0, 3 and 4 put the limit at offset + 5, which
     * sits right after the ids only when offset equals the number of ids; kinds 1, 2 and 5 put the
     * text at offset + 3.
     */
    public final int offset;
    /**
     * Bound as a long at index 1, and again at 3 for the reading kinds; for kind 6 it is passed to
     * the tune coroutine.
     */
    public final long key;

    /**
     * One of two list constructors; the argument order differs from the other one, but both fill
     * the same fields from the same kinds of values.
     */
    public EntityLoader(long key, String sql, List input, int offset, String extra, byte kind) {
        this.kind = kind;
        this.key = key;
        this.sql = sql;
        this.input = input;
        this.offset = offset;
        this.extra = extra;
    }

    // Kinds 0, 3 and 4 read movies, channels and series; 1, 2 and 5 bind statement arguments.
    @Override
    public final Object b(Object obj) {
        // The catch below hands anything thrown in any branch to rethrow, so checked exceptions
        // from the statement calls reach the caller unchanged.
        try {
            switch (this.kind) {
                case 0: {
                    String text = (String) this.extra;
                    List ids = (List) this.input;
                    // Kind 0 gets a connection, prepares sql itself and so owns the statement,
                    // which the finally block closes even when binding or row mapping throws.
                    ie5 connection = (ie5) obj;
                    connection.getClass();
                    ke5 statement = connection.k0(this.sql);
                    ArrayList movies;
                    try {
                        // Note the argument orders: d takes the value before the index, while L
                        // takes the index first. Key goes at 1, text at 2, and the same pair again
                        // at 3 and 4.
                        statement.d(this.key, 1);
                        statement.L(2, text);
                        statement.d(this.key, 3);
                        statement.L(4, text);
                        // Ids are bound as longs at consecutive indices from 5, so ids [10, 11]
                        // occupy 5 and 6; an empty list binds nothing here.
                        Iterator iterator = ids.iterator();
                        int index = 5;
                        while (iterator.hasNext()) {
                            statement.d(((Number) iterator.next()).longValue(), index);
                            index++;
                        }
                        // Row limit 5000: with two ids and offset 2 it lands at index 7, directly
                        // after the last id at 6.
                        statement.d(5000L, this.offset + 5);
                        // Column positions are resolved through ad5.v once, before the row loop,
                        // and reused for every row.
                        int idColumn = ad5.v(statement, "id");
                        int sourceIdColumn = ad5.v(statement, "sourceId");
                        int categoryIdColumn = ad5.v(statement, "categoryId");
                        int nameColumn = ad5.v(statement, "name");
                        int posterUrlColumn = ad5.v(statement, "posterUrl");
                        int backdropUrlColumn = ad5.v(statement, "backdropUrl");
                        int yearColumn = ad5.v(statement, "year");
                        int ratingColumn = ad5.v(statement, "rating");
                        int durationSecsColumn = ad5.v(statement, "durationSecs");
                        int plotColumn = ad5.v(statement, "plot");
                        int streamUrlColumn = ad5.v(statement, "streamUrl");
                        int containerExtColumn = ad5.v(statement, "containerExt");
                        int remoteIdColumn = ad5.v(statement, "remoteId");
                        int addedAtColumn = ad5.v(statement, "addedAt");
                        int sortOrderColumn = ad5.v(statement, "sortOrder");
                        int httpHeadersColumn = ad5.v(statement, "httpHeaders");
                        int drmConfigColumn = ad5.v(statement, "drmConfig");
                        int manifestTypeColumn = ad5.v(statement, "manifestType");
                        int contentHashColumn = ad5.v(statement, "contentHash");
                        int canonicalTitleColumn = ad5.v(statement, "canonicalTitle");
                        int titleSignatureColumn = ad5.v(statement, "titleSignature");
                        int parsedYearColumn = ad5.v(statement, "parsedYear");
                        int providerLanguageColumn = ad5.v(statement, "providerLanguage");
                        int qualityRankColumn = ad5.v(statement, "qualityRank");
                        int advertisedCapabilitiesColumn = ad5.v(statement, "advertisedCapabilities");
                        movies = new ArrayList<>();
                        // One MovieEntity is built per pass while e0 returns true; if it returns
                        // false at once the result is an empty list, not null.
                        while (statement.e0()) {
                            long id = statement.getLong(idColumn);
                            long sourceId = statement.getLong(sourceIdColumn);
                            // Nullable columns are checked with isNull and become null; columns
                            // read without that check (id, sourceId, name, streamUrl, sortOrder,
                            // contentHash, canonicalTitle, titleSignature, qualityRank) are
                            // treated as always present.
                            Long categoryId = statement.isNull(categoryIdColumn) ? null : Long.valueOf(statement.getLong(categoryIdColumn));
                            String name = statement.p(nameColumn);
                            String posterUrl = statement.isNull(posterUrlColumn) ? null : statement.p(posterUrlColumn);
                            String backdropUrl = statement.isNull(backdropUrlColumn) ? null : statement.p(backdropUrlColumn);
                            Integer year;
                            if (statement.isNull(yearColumn)) {
                                year = null;
                            } else {
                                // Integer columns are read as long and narrowed with an int cast,
                                // which keeps only the low 32 bits of values outside the int
                                // range.
                                year = (int) statement.getLong(yearColumn);
                            }
                            Double rating = statement.isNull(ratingColumn) ? null : Double.valueOf(statement.getDouble(ratingColumn));
                            Integer durationSecs = statement.isNull(durationSecsColumn) ? null : Integer.valueOf((int) statement.getLong(durationSecsColumn));
                            String plot = statement.isNull(plotColumn) ? null : statement.p(plotColumn);
                            String streamUrl = statement.p(streamUrlColumn);
                            String containerExt = statement.isNull(containerExtColumn) ? null : statement.p(containerExtColumn);
                            String remoteId = statement.isNull(remoteIdColumn) ? null : statement.p(remoteIdColumn);
                            Long addedAt;
                            if (statement.isNull(addedAtColumn)) {
                                addedAt = null;
                            } else {
                                addedAt = statement.getLong(addedAtColumn);
                            }
                            // sortOrder has no isNull check, so a row is expected to always carry
                            // it.
                            int sortOrder = (int) statement.getLong(sortOrderColumn);
                            String httpHeaders = statement.isNull(httpHeadersColumn) ? null : statement.p(httpHeadersColumn);
                            String drmConfig = statement.isNull(drmConfigColumn) ? null : statement.p(drmConfigColumn);
                            String manifestType;
                            if (statement.isNull(manifestTypeColumn)) {
                                manifestType = null;
                            } else {
                                manifestType = statement.p(manifestTypeColumn);
                            }
                            // contentHash is narrowed to int the same way as the other integer
                            // columns.
                            int contentHash = (int) statement.getLong(contentHashColumn);
                            String canonicalTitle = statement.p(canonicalTitleColumn);
                            String titleSignature = statement.p(titleSignatureColumn);
                            Integer parsedYear;
                            if (statement.isNull(parsedYearColumn)) {
                                parsedYear = null;
                            } else {
                                parsedYear = (int) statement.getLong(parsedYearColumn);
                            }
                            String providerLanguage = statement.isNull(providerLanguageColumn) ? null : statement.p(providerLanguageColumn);
                            int qualityRank = (int) statement.getLong(qualityRankColumn);
                            String advertisedCapabilities = statement.isNull(advertisedCapabilitiesColumn) ? null : statement.p(advertisedCapabilitiesColumn);
                            // Arguments are passed positionally in the order the columns were
                            // resolved above; adding a column means updating both the lookup list
                            // and this call in step.
                            movies.add(new MovieEntity(id, sourceId, categoryId, name, posterUrl, backdropUrl, year, rating, durationSecs, plot, streamUrl, containerExt, remoteId, addedAt, sortOrder,
                                    httpHeaders, drmConfig, manifestType, contentHash, canonicalTitle, titleSignature, parsedYear, providerLanguage, qualityRank, advertisedCapabilities));
                        }
                    } finally {
                        statement.close();
                    }
                    return movies;
                }
                case 1: {
                    List ids = (List) this.input;
                    String text = (String) this.extra;
                    // Kinds 1, 2 and 5 run the same code: they bind into a statement prepared by
                    // the caller and neither step through rows nor close it.
                    ke5 statement = (ke5) obj;
                    statement.getClass();
                    // Layout: key at 1, the sql field as a string at 2, ids from 3, then the extra
                    // text.
                    statement.d(this.key, 1);
                    statement.L(2, this.sql);
                    int index = 3;
                    for (Number number : (List<Number>) ids) {
                        // bindNumber receives the current index and returns the next one, which
                        // feeds the following call, so how far each id advances the index is
                        // decided there.
                        index = BindingUtils.bindNumber(number, statement, index, index, 1);
                    }
                    // Text goes at offset + 3; with two ids and offset 2 that is index 5, right
                    // after ids at 3 and 4.
                    statement.L(this.offset + 3, text);
                    // Nothing is read back, so the branch returns id7.a instead of a list.
                    return id7.a;
                }
                case 2: {
                    List ids = (List) this.input;
                    String text = (String) this.extra;
                    ke5 statement = (ke5) obj;
                    statement.getClass();
                    statement.d(this.key, 1);
                    statement.L(2, this.sql);
                    int index = 3;
                    for (Number number : (List<Number>) ids) {
                        index = BindingUtils.bindNumber(number, statement, index, index, 1);
                    }
                    statement.L(this.offset + 3, text);
                    return id7.a;
                }
                case 3: {
                    String text = (String) this.extra;
                    List ids = (List) this.input;
                    ie5 connection = (ie5) obj;
                    connection.getClass();
                    // Kind 3 uses the same binding layout and 5000-row limit as kind 0 but maps
                    // rows to ChannelEntity.
                    ke5 statement = connection.k0(this.sql);
                    ArrayList channels;
                    try {
                        statement.d(this.key, 1);
                        statement.L(2, text);
                        statement.d(this.key, 3);
                        statement.L(4, text);
                        Iterator iterator = ids.iterator();
                        int index = 5;
                        while (iterator.hasNext()) {
                            statement.d(((Number) iterator.next()).longValue(), index);
                            index++;
                        }
                        statement.d(5000L, this.offset + 5);
                        int idColumn = ad5.v(statement, "id");
                        int sourceIdColumn = ad5.v(statement, "sourceId");
                        int categoryIdColumn = ad5.v(statement, "categoryId");
                        int nameColumn = ad5.v(statement, "name");
                        int logoUrlColumn = ad5.v(statement, "logoUrl");
                        int streamUrlColumn = ad5.v(statement, "streamUrl");
                        int epgChannelIdColumn = ad5.v(statement, "epgChannelId");
                        int numberColumn = ad5.v(statement, "number");
                        int remoteIdColumn = ad5.v(statement, "remoteId");
                        int sortOrderColumn = ad5.v(statement, "sortOrder");
                        int catchupColumn = ad5.v(statement, "catchup");
                        int catchupDaysColumn = ad5.v(statement, "catchupDays");
                        int catchupSourceColumn = ad5.v(statement, "catchupSource");
                        int catchupTypeColumn = ad5.v(statement, "catchupType");
                        int httpHeadersColumn = ad5.v(statement, "httpHeaders");
                        int drmConfigColumn = ad5.v(statement, "drmConfig");
                        int manifestTypeColumn = ad5.v(statement, "manifestType");
                        int directSourceColumn = ad5.v(statement, "directSource");
                        int contentHashColumn = ad5.v(statement, "contentHash");
                        channels = new ArrayList<>();
                        // Same loop shape as kind 0: one ChannelEntity per row, and an empty list
                        // when there are no rows.
                        while (statement.e0()) {
                            long id = statement.getLong(idColumn);
                            long sourceId = statement.getLong(sourceIdColumn);
                            Long categoryId = statement.isNull(categoryIdColumn) ? null : Long.valueOf(statement.getLong(categoryIdColumn));
                            String name = statement.p(nameColumn);
                            String logoUrl = statement.isNull(logoUrlColumn) ? null : statement.p(logoUrlColumn);
                            String streamUrl = statement.p(streamUrlColumn);
                            String epgChannelId = statement.isNull(epgChannelIdColumn) ? null : statement.p(epgChannelIdColumn);
                            Integer number;
                            if (statement.isNull(numberColumn)) {
                                number = null;
                            } else {
                                number = (int) statement.getLong(numberColumn);
                            }
                            String remoteId = statement.isNull(remoteIdColumn) ? null : statement.p(remoteIdColumn);
                            int sortOrder = (int) statement.getLong(sortOrderColumn);
                            // catchup is stored as an integer and any nonzero value reads as true,
                            // so 2 gives true and 0 gives false.
                            boolean catchup = (int) statement.getLong(catchupColumn) != 0;
                            // catchupDays has no isNull check and is always read as a number.
                            int catchupDays = (int) statement.getLong(catchupDaysColumn);
                            String catchupSource = statement.isNull(catchupSourceColumn) ? null : statement.p(catchupSourceColumn);
                            String catchupType = statement.isNull(catchupTypeColumn) ? null : statement.p(catchupTypeColumn);
                            String httpHeaders = statement.isNull(httpHeadersColumn) ? null : statement.p(httpHeadersColumn);
                            String drmConfig = statement.isNull(drmConfigColumn) ? null : statement.p(drmConfigColumn);
                            String manifestType = statement.isNull(manifestTypeColumn) ? null : statement.p(manifestTypeColumn);
                            String directSource;
                            if (statement.isNull(directSourceColumn)) {
                                directSource = null;
                            } else {
                                directSource = statement.p(directSourceColumn);
                            }
                            int contentHash = (int) statement.getLong(contentHashColumn);
                            // Positional arguments must stay in the column order resolved above.
                            channels.add(new ChannelEntity(id, sourceId, categoryId, name, logoUrl, streamUrl, epgChannelId, number, remoteId, sortOrder, catchup, catchupDays, catchupSource, catchupType, httpHeaders, drmConfig,
                                    manifestType, directSource, contentHash));
                        }
                    } finally {
                        // Closed in finally for the same reason as in kind 0.
                        statement.close();
                    }
                    return channels;
                }
                case 4: {
                    String text = (String) this.extra;
                    List ids = (List) this.input;
                    ie5 connection = (ie5) obj;
                    connection.getClass();
                    // Kind 4 mirrors kind 0 with series columns and maps each row to SeriesEntity.
                    ke5 statement = connection.k0(this.sql);
                    ArrayList series;
                    try {
                        statement.d(this.key, 1);
                        statement.L(2, text);
                        statement.d(this.key, 3);
                        statement.L(4, text);
                        Iterator iterator = ids.iterator();
                        int index = 5;
                        while (iterator.hasNext()) {
                            statement.d(((Number) iterator.next()).longValue(), index);
                            index++;
                        }
                        statement.d(5000L, this.offset + 5);
                        int idColumn = ad5.v(statement, "id");
                        int sourceIdColumn = ad5.v(statement, "sourceId");
                        int categoryIdColumn = ad5.v(statement, "categoryId");
                        int nameColumn = ad5.v(statement, "name");
                        int posterUrlColumn = ad5.v(statement, "posterUrl");
                        int backdropUrlColumn = ad5.v(statement, "backdropUrl");
                        int yearColumn = ad5.v(statement, "year");
                        int ratingColumn = ad5.v(statement, "rating");
                        int plotColumn = ad5.v(statement, "plot");
                        int remoteIdColumn = ad5.v(statement, "remoteId");
                        int sortOrderColumn = ad5.v(statement, "sortOrder");
                        int contentHashColumn = ad5.v(statement, "contentHash");
                        int addedAtColumn = ad5.v(statement, "addedAt");
                        int episodesSyncedAtColumn = ad5.v(statement, "episodesSyncedAt");
                        int canonicalTitleColumn = ad5.v(statement, "canonicalTitle");
                        int titleSignatureColumn = ad5.v(statement, "titleSignature");
                        int parsedYearColumn = ad5.v(statement, "parsedYear");
                        int providerLanguageColumn = ad5.v(statement, "providerLanguage");
                        int qualityRankColumn = ad5.v(statement, "qualityRank");
                        int advertisedCapabilitiesColumn = ad5.v(statement, "advertisedCapabilities");
                        series = new ArrayList<>();
                        // One SeriesEntity per row; no rows gives an empty list.
                        while (statement.e0()) {
                            long id = statement.getLong(idColumn);
                            long sourceId = statement.getLong(sourceIdColumn);
                            Long categoryId = statement.isNull(categoryIdColumn) ? null : Long.valueOf(statement.getLong(categoryIdColumn));
                            String name = statement.p(nameColumn);
                            String posterUrl = statement.isNull(posterUrlColumn) ? null : statement.p(posterUrlColumn);
                            String backdropUrl = statement.isNull(backdropUrlColumn) ? null : statement.p(backdropUrlColumn);
                            Integer year;
                            if (statement.isNull(yearColumn)) {
                                year = null;
                            } else {
                                year = (int) statement.getLong(yearColumn);
                            }
                            Double rating = statement.isNull(ratingColumn) ? null : Double.valueOf(statement.getDouble(ratingColumn));
                            String plot = statement.isNull(plotColumn) ? null : statement.p(plotColumn);
                            String remoteId = statement.isNull(remoteIdColumn) ? null : statement.p(remoteIdColumn);
                            int sortOrder = (int) statement.getLong(sortOrderColumn);
                            int contentHash = (int) statement.getLong(contentHashColumn);
                            // addedAt may be null, but episodesSyncedAt below has no isNull check
                            // and is read as a plain long.
                            Long addedAt = statement.isNull(addedAtColumn) ? null : Long.valueOf(statement.getLong(addedAtColumn));
                            long episodesSyncedAt = statement.getLong(episodesSyncedAtColumn);
                            String canonicalTitle = statement.p(canonicalTitleColumn);
                            String titleSignature = statement.p(titleSignatureColumn);
                            Integer parsedYear;
                            if (statement.isNull(parsedYearColumn)) {
                                parsedYear = null;
                            } else {
                                parsedYear = (int) statement.getLong(parsedYearColumn);
                            }
                            String providerLanguage = statement.isNull(providerLanguageColumn) ? null : statement.p(providerLanguageColumn);
                            int qualityRank = (int) statement.getLong(qualityRankColumn);
                            String advertisedCapabilities = statement.isNull(advertisedCapabilitiesColumn) ? null : statement.p(advertisedCapabilitiesColumn);
                            // Positional arguments must follow the column order resolved above.
                            series.add(new SeriesEntity(id, sourceId, categoryId, name, posterUrl, backdropUrl, year, rating, plot, remoteId, sortOrder, contentHash, addedAt, episodesSyncedAt, canonicalTitle, titleSignature,
                                    parsedYear, providerLanguage, qualityRank, advertisedCapabilities));
                        }
                    } finally {
                        // Closed in finally even when mapping fails.
                        statement.close();
                    }
                    return series;
                }
                case 5: {
                    List ids = (List) this.input;
                    String text = (String) this.extra;
                    ke5 statement = (ke5) obj;
                    statement.getClass();
                    statement.d(this.key, 1);
                    statement.L(2, this.sql);
                    int index = 3;
                    for (Number number : (List<Number>) ids) {
                        index = BindingUtils.bindNumber(number, statement, index, index, 1);
                    }
                    statement.L(this.offset + 3, text);
                    return id7.a;
                }
                default:
                    // Reached for kind 6 and any other kind outside 0 to 5; obj must be an MPVLib
                    // and extra an MpvPlayer, or the casts throw ClassCastException.
                    obj.getClass();
                    MPVLib mPVLib = (MPVLib) obj;
                    MpvPlayer mpvPlayer = (MpvPlayer) this.extra;
                    // Playback is stopped and the vo property set to "null" before the surface is
                    // detached; a failure in detachSurface is swallowed so the tune coroutine is
                    // still launched.
                    mpvPlayer.stopMpv(mPVLib);
                    mPVLib.setPropertyString("vo", "null");
                    try {
                        mPVLib.detachSurface();
                    } catch (Throwable ignored) {
                    }
                    // Starts DelayedChannelTuneCoroutine on the player's scope with offset, sql,
                    // key and the TrackOption from input.
                    dr7.N(mpvPlayer.scope, null, null, new DelayedChannelTuneCoroutine(this.offset, mpvPlayer, this.sql, this.key, (TrackOption) this.input, null, (byte) 0), 3);
                    return id7.a;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Second list constructor; same fields as the first, with sql and key in the other order.
     */
    public EntityLoader(String sql, long key, String extra, List input, int offset, byte kind) {
        this.kind = kind;
        this.sql = sql;
        this.key = key;
        this.extra = extra;
        this.input = input;
        this.offset = offset;
    }

    /**
     * Fixes kind 6 so b takes the mpv branch; here offset, sql and key feed the tune coroutine
     * rather than a query.
     */
    public EntityLoader(MpvPlayer mpvPlayer, int offset, String sql, long key, TrackOption trackOption) {
        this.kind = (byte) 6;
        this.extra = mpvPlayer;
        this.offset = offset;
        this.sql = sql;
        this.key = key;
        this.input = trackOption;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown as-is; the
        // RuntimeException return type only lets callers write throw rethrow(th).
        throw (T) thrown;
    }
}
