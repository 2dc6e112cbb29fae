/*
 * Runs one of 23 database or settings lookups, picked by a byte selector, and hands back whatever
 * that lookup produces. Kinds 0 to 21 each have their own branch, and any other kind falls to a
 * shared default branch. The SQL branches all follow one pattern: prepare a statement on the given
 * SQLiteConnection, bind the stored long as the only parameter, step through the rows, copy
 * columns into an entity, list, count or nothing, and close the statement in a finally block. The
 * three Preferences branches instead append the long to a key prefix and read one DataStore value.
 * Both fields are final, so one instance gives the same lookup on every invoke call, and any
 * throwable leaves through sneakyThrow unwrapped.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.WorkInfo;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkTypeConverters;
import androidx.work.impl.utils.NetworkRequestCompat;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import tv.own.owntv.core.database.entity.TrendingAttemptStatus;
import tv.own.owntv.core.database.entity.TrendingSnapshotStatus;
import tv.own.owntv.core.model.HlsSupport;
import tv.own.owntv.core.model.SourceType;
import tv.own.owntv.core.settings.StartupMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * A single Function1 whose behaviour is chosen by kind; argument is the one value that branch needs.
 * Kinds 11, 12 and 13 expect a Preferences snapshot as the holder, and every other kind expects
 * a Database. A mismatched holder fails at the cast, and the ClassCastException is rethrown by the
 * catch at the end.
 */
public final class RetryRequest implements Function1 {
    // Selects which query or lookup execute() performs.
    public final byte kind;
    // The id or timestamp bound to the query, or used as the preference key suffix.
    public final long argument;

    /**
     * The return type depends on the branch. It can be an ArrayList, a boxed Integer count, Unit
     * for writes, a single entity or null, a StartupMode, a String or null, or a Boolean. A caller
     * must therefore know which kind it built before it casts the result.
     */
    @Override
    public final Object invoke(Object databaseHolder) {
        // The try spans the whole switch, so every branch shares the one catch at the end. The
        // inner finally blocks run first, which means a statement is already closed by the time
        // its throwable reaches that catch.
        try {
            // The fields are copied into locals once, so each branch reads the same kind and
            // argument values for the rest of the call.
            byte selector = this.kind;
            // A single Unit instance is fetched here and returned by each write branch (2, 7, 8,
            // 18, 19 and 21), so those branches give callers a non-null result with nothing in it.
            Unit unit = Unit.INSTANCE;
            // In most branches this value is a row id or a source id. Case 21 binds it as a
            // profile id, and the default branch binds it as a lower time bound.
            long id = this.argument;
            // The byte is widened to int for the switch, so kind can only be -128 to 127. Of
            // those, only 0 to 21 have branches of their own.
            switch (selector) {
                case 0: {
                    // A holder that is not an SQLiteConnection throws here, before any statement
                    // is prepared, so nothing is left open that would need closing.
                    SQLiteConnection db = (SQLiteConnection)databaseHolder;
                    // The two-key ORDER BY sorts by season first and by episode within a season.
                    // For example, season 1 episode 10 comes before season 2 episode 1, and season
                    // 1 episode 2 comes before season 1 episode 10 because the columns are read as
                    // numbers.
                    SQLiteStatement st = db.prepare("SELECT * FROM episodes WHERE seriesId = ? ORDER BY seasonNumber ASC, episodeNumber ASC");
                    // Everything after prepare sits inside this try, so the statement is closed
                    // even when a column lookup or a row conversion throws part way through the
                    // loop.
                    try {
                        // The 1-based parameter index comes first and the bound value second. In
                        // case 4, bindLong(2, 1000L) fills the second "?", the LIMIT.
                        st.bindLong(1, id);
                        // The column positions are looked up by name once, before the first step,
                        // and reused for every row. A column missing from the result makes
                        // getColumnIndexOrThrow fail before any row is read.
                        int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(st, "id");
                        int _columnIndexOfSeriesId = SQLiteStatementUtil.getColumnIndexOrThrow(st, "seriesId");
                        int _columnIndexOfSeasonId = SQLiteStatementUtil.getColumnIndexOrThrow(st, "seasonId");
                        int _columnIndexOfSeasonNumber = SQLiteStatementUtil.getColumnIndexOrThrow(st, "seasonNumber");
                        int _columnIndexOfEpisodeNumber = SQLiteStatementUtil.getColumnIndexOrThrow(st, "episodeNumber");
                        int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(st, "name");
                        int _columnIndexOfPlot = SQLiteStatementUtil.getColumnIndexOrThrow(st, "plot");
                        int _columnIndexOfStreamUrl = SQLiteStatementUtil.getColumnIndexOrThrow(st, "streamUrl");
                        int _columnIndexOfDurationSecs = SQLiteStatementUtil.getColumnIndexOrThrow(st, "durationSecs");
                        int _columnIndexOfContainerExt = SQLiteStatementUtil.getColumnIndexOrThrow(st, "containerExt");
                        int _columnIndexOfRemoteId = SQLiteStatementUtil.getColumnIndexOrThrow(st, "remoteId");
                        int _columnIndexOfHttpHeaders = SQLiteStatementUtil.getColumnIndexOrThrow(st, "httpHeaders");
                        int _columnIndexOfDrmConfig = SQLiteStatementUtil.getColumnIndexOrThrow(st, "drmConfig");
                        int _columnIndexOfManifestType = SQLiteStatementUtil.getColumnIndexOrThrow(st, "manifestType");
                        int _columnIndexOfAirDateMs = SQLiteStatementUtil.getColumnIndexOrThrow(st, "airDateMs");
                        // When the series has no episodes the loop never runs and an empty list is
                        // returned, never null.
                        ArrayList<EpisodeEntity> _result = new ArrayList<EpisodeEntity>();
                        // Each true from step means one more row is ready to read. The loop ends
                        // on the first false, after the last row.
                        while (st.step()) {
                            long _tmpId;
                            _tmpId = st.getLong(_columnIndexOfId);
                            long _tmpSeriesId;
                            _tmpSeriesId = st.getLong(_columnIndexOfSeriesId);
                            Long _tmpSeasonId;
                            // Each nullable column is checked with isNull before it is read,
                            // because getLong alone cannot tell a NULL apart from a stored number.
                            // A NULL seasonId reaches EpisodeEntity as null, not as 0.
                            if (st.isNull(_columnIndexOfSeasonId)) {
                                _tmpSeasonId = null;
                            } else {
                                _tmpSeasonId = st.getLong(_columnIndexOfSeasonId);
                            }
                            int _tmpSeasonNumber;
                            // The long is narrowed to int, keeping its low 32 bits. A stored 5
                            // stays 5, but a value of 4294967297 would arrive as 1.
                            _tmpSeasonNumber = (int)st.getLong(_columnIndexOfSeasonNumber);
                            int _tmpEpisodeNumber;
                            _tmpEpisodeNumber = (int)st.getLong(_columnIndexOfEpisodeNumber);
                            String _tmpName;
                            // The name, streamUrl, id, seriesId, seasonNumber and episodeNumber
                            // columns are read without an isNull check. The mapping therefore
                            // expects those columns to hold a value on every row.
                            _tmpName = st.getText(_columnIndexOfName);
                            String _tmpPlot;
                            if (st.isNull(_columnIndexOfPlot)) {
                                _tmpPlot = null;
                            } else {
                                _tmpPlot = st.getText(_columnIndexOfPlot);
                            }
                            String _tmpStreamUrl;
                            _tmpStreamUrl = st.getText(_columnIndexOfStreamUrl);
                            Integer _tmpDurationSecs;
                            if (st.isNull(_columnIndexOfDurationSecs)) {
                                _tmpDurationSecs = null;
                            } else {
                                // The duration is null only when the column is NULL. A stored 0
                                // stays 0, so callers can tell an unknown length from a zero
                                // length.
                                _tmpDurationSecs = (int)st.getLong(_columnIndexOfDurationSecs);
                            }
                            String _tmpContainerExt;
                            if (st.isNull(_columnIndexOfContainerExt)) {
                                _tmpContainerExt = null;
                            } else {
                                _tmpContainerExt = st.getText(_columnIndexOfContainerExt);
                            }
                            String _tmpRemoteId;
                            if (st.isNull(_columnIndexOfRemoteId)) {
                                _tmpRemoteId = null;
                            } else {
                                _tmpRemoteId = st.getText(_columnIndexOfRemoteId);
                            }
                            String _tmpHttpHeaders;
                            if (st.isNull(_columnIndexOfHttpHeaders)) {
                                _tmpHttpHeaders = null;
                            } else {
                                _tmpHttpHeaders = st.getText(_columnIndexOfHttpHeaders);
                            }
                            String _tmpDrmConfig;
                            if (st.isNull(_columnIndexOfDrmConfig)) {
                                _tmpDrmConfig = null;
                            } else {
                                _tmpDrmConfig = st.getText(_columnIndexOfDrmConfig);
                            }
                            String _tmpManifestType;
                            if (st.isNull(_columnIndexOfManifestType)) {
                                _tmpManifestType = null;
                            } else {
                                _tmpManifestType = st.getText(_columnIndexOfManifestType);
                            }
                            Long _tmpAirDateMs;
                            if (st.isNull(_columnIndexOfAirDateMs)) {
                                _tmpAirDateMs = null;
                            } else {
                                _tmpAirDateMs = st.getLong(_columnIndexOfAirDateMs);
                            }
                            // The 15 values are passed by position, in the same order as the
                            // column lookups above. Several neighbours share a type, such as name
                            // and plot or containerExt and remoteId, so moving a constructor
                            // parameter would swap their data without any compile error.
                            _result.add(new EpisodeEntity(_tmpId, _tmpSeriesId, _tmpSeasonId, _tmpSeasonNumber, _tmpEpisodeNumber, _tmpName, _tmpPlot, _tmpStreamUrl, _tmpDurationSecs, _tmpContainerExt, _tmpRemoteId, _tmpHttpHeaders, _tmpDrmConfig, _tmpManifestType, _tmpAirDateMs));
                        }
                        // The list is returned from inside the try, and the finally block still
                        // closes the statement before control leaves the method.
                        return _result;
                    }
                    finally {
                        // Closing the statement here is what lets the connection be used again by
                        // the next branch call. Every SQL branch closes its statement the same
                        // way.
                        st.close();
                    }
                }
                // COUNT(*) always yields one row, so step is true and the count is read from
                // column 0. The default of 0 only stays if step returns false. For example, three
                // series rows with sourceId 7 and argument 7 give a boxed Integer 3.
                case 1: {
                    SQLiteConnection db = (SQLiteConnection)databaseHolder;
                    SQLiteStatement st = db.prepare("SELECT COUNT(*) FROM series WHERE sourceId = ?");
                    try {
                        st.bindLong(1, id);
                        int _result = 0;
                        if (st.step()) {
                            _result = (int)st.getLong(0);
                        }
                        return _result;
                    }
                    finally {
                        st.close();
                    }
                }
                // The UPDATE only touches rows whose episodesSyncedAt is not already 0, so running
                // it twice changes nothing the second time. A source with no series is a no-op.
                case 2: {
                    SQLiteConnection db = (SQLiteConnection)databaseHolder;
                    SQLiteStatement st = db.prepare("UPDATE series SET episodesSyncedAt = 0 WHERE sourceId = ? AND episodesSyncedAt != 0");
                    try {
                        st.bindLong(1, id);
                        // For a statement that returns no rows, a single step runs it to
                        // completion. The step result is ignored, and the number of changed rows
                        // is not reported.
                        st.step();
                    }
                    finally {
                        st.close();
                    }
                    return unit;
                }
                // This counts the episode rows for one series. The count comes back as a boxed
                // Integer, and it is 0 when the series has no episodes or does not exist.
                case 3: {
                    SQLiteConnection db = (SQLiteConnection)databaseHolder;
                    SQLiteStatement st = db.prepare("SELECT COUNT(*) FROM episodes WHERE seriesId = ?");
                    try {
                        st.bindLong(1, id);
                        int _result = 0;
                        if (st.step()) {
                            _result = (int)st.getLong(0);
                        }
                        return _result;
                    }
                    finally {
                        st.close();
                    }
                }
                // Only series of the given source whose titleSignature is the empty string are
                // returned. Rows with a NULL signature do not match '=' and are left out.
                case 4: {
                    SQLiteConnection db = (SQLiteConnection)databaseHolder;
                    SQLiteStatement st = db.prepare("SELECT * FROM series WHERE sourceId = ? AND titleSignature = '' LIMIT ?");
                    try {
                        st.bindLong(1, id);
                        // The LIMIT is fixed at 1000 rows per call. With no ORDER BY, which 1000
                        // rows come back when more match is left to SQLite. For example, 2500
                        // matching rows still give a list of 1000.
                        st.bindLong(2, 1000L);
                        // Cases 4 and 9 read the same 20 series columns in the same order and
                        // build SeriesEntity the same way, so a column change must be made in both
                        // branches.
                        int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(st, "id");
                        int _columnIndexOfSourceId = SQLiteStatementUtil.getColumnIndexOrThrow(st, "sourceId");
                        int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(st, "categoryId");
                        int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(st, "name");
                        int _columnIndexOfPosterUrl = SQLiteStatementUtil.getColumnIndexOrThrow(st, "posterUrl");
                        int _columnIndexOfBackdropUrl = SQLiteStatementUtil.getColumnIndexOrThrow(st, "backdropUrl");
                        int _columnIndexOfYear = SQLiteStatementUtil.getColumnIndexOrThrow(st, "year");
                        int _columnIndexOfRating = SQLiteStatementUtil.getColumnIndexOrThrow(st, "rating");
                        int _columnIndexOfPlot = SQLiteStatementUtil.getColumnIndexOrThrow(st, "plot");
                        int _columnIndexOfRemoteId = SQLiteStatementUtil.getColumnIndexOrThrow(st, "remoteId");
                        int _columnIndexOfSortOrder = SQLiteStatementUtil.getColumnIndexOrThrow(st, "sortOrder");
                        int _columnIndexOfContentHash = SQLiteStatementUtil.getColumnIndexOrThrow(st, "contentHash");
                        int _columnIndexOfAddedAt = SQLiteStatementUtil.getColumnIndexOrThrow(st, "addedAt");
                        int _columnIndexOfEpisodesSyncedAt = SQLiteStatementUtil.getColumnIndexOrThrow(st, "episodesSyncedAt");
                        int _columnIndexOfCanonicalTitle = SQLiteStatementUtil.getColumnIndexOrThrow(st, "canonicalTitle");
                        int _columnIndexOfTitleSignature = SQLiteStatementUtil.getColumnIndexOrThrow(st, "titleSignature");
                        int _columnIndexOfParsedYear = SQLiteStatementUtil.getColumnIndexOrThrow(st, "parsedYear");
                        int _columnIndexOfProviderLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(st, "providerLanguage");
                        int _columnIndexOfQualityRank = SQLiteStatementUtil.getColumnIndexOrThrow(st, "qualityRank");
                        int _columnIndexOfAdvertisedCapabilities = SQLiteStatementUtil.getColumnIndexOrThrow(st, "advertisedCapabilities");
                        ArrayList<SeriesEntity> _result = new ArrayList<SeriesEntity>();
                        while (st.step()) {
                            long _tmpId;
                            _tmpId = st.getLong(_columnIndexOfId);
                            long _tmpSourceId;
                            _tmpSourceId = st.getLong(_columnIndexOfSourceId);
                            Long _tmpCategoryId;
                            if (st.isNull(_columnIndexOfCategoryId)) {
                                _tmpCategoryId = null;
                            } else {
                                _tmpCategoryId = st.getLong(_columnIndexOfCategoryId);
                            }
                            String _tmpName;
                            _tmpName = st.getText(_columnIndexOfName);
                            String _tmpPosterUrl;
                            if (st.isNull(_columnIndexOfPosterUrl)) {
                                _tmpPosterUrl = null;
                            } else {
                                _tmpPosterUrl = st.getText(_columnIndexOfPosterUrl);
                            }
                            String _tmpBackdropUrl;
                            if (st.isNull(_columnIndexOfBackdropUrl)) {
                                _tmpBackdropUrl = null;
                            } else {
                                _tmpBackdropUrl = st.getText(_columnIndexOfBackdropUrl);
                            }
                            Integer _tmpYear;
                            if (st.isNull(_columnIndexOfYear)) {
                                _tmpYear = null;
                            } else {
                                // Year and parsedYear are both nullable and both narrowed to int.
                                // Keeping them as separate fields lets a stored year and a parsed
                                // one differ.
                                _tmpYear = (int)st.getLong(_columnIndexOfYear);
                            }
                            Double _tmpRating;
                            if (st.isNull(_columnIndexOfRating)) {
                                _tmpRating = null;
                            } else {
                                // The rating is read with getDouble, so a stored 7.5 stays
                                // fractional. A NULL rating becomes a null Double, not 0.0.
                                _tmpRating = st.getDouble(_columnIndexOfRating);
                            }
                            String _tmpPlot;
                            if (st.isNull(_columnIndexOfPlot)) {
                                _tmpPlot = null;
                            } else {
                                _tmpPlot = st.getText(_columnIndexOfPlot);
                            }
                            String _tmpRemoteId;
                            if (st.isNull(_columnIndexOfRemoteId)) {
                                _tmpRemoteId = null;
                            } else {
                                _tmpRemoteId = st.getText(_columnIndexOfRemoteId);
                            }
                            int _tmpSortOrder;
                            _tmpSortOrder = (int)st.getLong(_columnIndexOfSortOrder);
                            int _tmpContentHash;
                            // The contentHash column is narrowed to int in the same way as
                            // sortOrder, keeping only the low 32 bits of the stored value.
                            _tmpContentHash = (int)st.getLong(_columnIndexOfContentHash);
                            Long _tmpAddedAt;
                            if (st.isNull(_columnIndexOfAddedAt)) {
                                _tmpAddedAt = null;
                            } else {
                                _tmpAddedAt = st.getLong(_columnIndexOfAddedAt);
                            }
                            long _tmpEpisodesSyncedAt;
                            // episodesSyncedAt is read without a null check. The zero that case 2
                            // writes comes back here as 0, not as null.
                            _tmpEpisodesSyncedAt = st.getLong(_columnIndexOfEpisodesSyncedAt);
                            String _tmpCanonicalTitle;
                            _tmpCanonicalTitle = st.getText(_columnIndexOfCanonicalTitle);
                            String _tmpTitleSignature;
                            _tmpTitleSignature = st.getText(_columnIndexOfTitleSignature);
                            Integer _tmpParsedYear;
                            if (st.isNull(_columnIndexOfParsedYear)) {
                                _tmpParsedYear = null;
                            } else {
                                _tmpParsedYear = (int)st.getLong(_columnIndexOfParsedYear);
                            }
                            String _tmpProviderLanguage;
                            if (st.isNull(_columnIndexOfProviderLanguage)) {
                                _tmpProviderLanguage = null;
                            } else {
                                _tmpProviderLanguage = st.getText(_columnIndexOfProviderLanguage);
                            }
                            int _tmpQualityRank;
                            _tmpQualityRank = (int)st.getLong(_columnIndexOfQualityRank);
                            String _tmpAdvertisedCapabilities;
                            if (st.isNull(_columnIndexOfAdvertisedCapabilities)) {
                                _tmpAdvertisedCapabilities = null;
                            } else {
                                _tmpAdvertisedCapabilities = st.getText(_columnIndexOfAdvertisedCapabilities);
                            }
                            // SeriesEntity takes 20 positional values in column order. The
                            // same-typed strings canonicalTitle and titleSignature sit next to
                            // each other, so their order must match the constructor.
                            _result.add(new SeriesEntity(_tmpId, _tmpSourceId, _tmpCategoryId, _tmpName, _tmpPosterUrl, _tmpBackdropUrl, _tmpYear, _tmpRating, _tmpPlot, _tmpRemoteId, _tmpSortOrder, _tmpContentHash, _tmpAddedAt, _tmpEpisodesSyncedAt, _tmpCanonicalTitle, _tmpTitleSignature, _tmpParsedYear, _tmpProviderLanguage, _tmpQualityRank, _tmpAdvertisedCapabilities));
                        }
                        return _result;
                    }
                    finally {
                        st.close();
                    }
                }
                // Case 5 counts the same rows that case 4 lists, but without the 1000-row LIMIT.
                // For example, 2500 matching rows give a count of 2500 here and a list of 1000
                // from case 4.
                case 5: {
                    SQLiteConnection db = (SQLiteConnection)databaseHolder;
                    SQLiteStatement st = db.prepare("SELECT COUNT(*) FROM series WHERE sourceId = ? AND titleSignature = ''");
                    try {
                        st.bindLong(1, id);
                        int _result = 0;
                        if (st.step()) {
                            _result = (int)st.getLong(0);
                        }
                        return _result;
                    }
                    finally {
                        st.close();
                    }
                }
                // Only distinct season numbers above zero are counted. Episodes in seasons 0, 1, 1
                // and 2 give a count of 2: season 0 is left out and the repeated 1 is counted
                // once.
                case 6: {
                    SQLiteConnection db = (SQLiteConnection)databaseHolder;
                    SQLiteStatement st = db.prepare("SELECT COUNT(DISTINCT seasonNumber) FROM episodes WHERE seriesId = ? AND seasonNumber > 0");
                    try {
                        st.bindLong(1, id);
                        int _result = 0;
                        if (st.step()) {
                            _result = (int)st.getLong(0);
                        }
                        return _result;
                    }
                    finally {
                        st.close();
                    }
                }
                // This removes every seasons row for the series. It returns Unit whether or not
                // any rows matched, so callers cannot tell from the result how many were deleted.
                case 7: {
                    SQLiteConnection db = (SQLiteConnection)databaseHolder;
                    SQLiteStatement st = db.prepare("DELETE FROM seasons WHERE seriesId = ?");
                    try {
                        st.bindLong(1, id);
                        st.step();
                    }
                    finally {
                        st.close();
                    }
                    return unit;
                }
                // This deletes all series of one source from the series table, and only from that
                // table. Like the other writes, it returns Unit with no count.
                case 8: {
                    SQLiteConnection db = (SQLiteConnection)databaseHolder;
                    SQLiteStatement st = db.prepare("DELETE FROM series WHERE sourceId = ?");
                    try {
                        st.bindLong(1, id);
                        st.step();
                    }
                    finally {
                        st.close();
                    }
                    return unit;
                }
                // id is matched directly, so at most one row is expected. The branch reads only
                // the first row whatever the query returns.
                case 9: {
                    SQLiteConnection db = (SQLiteConnection)databaseHolder;
                    SQLiteStatement st = db.prepare("SELECT * FROM series WHERE id = ?");
                    try {
                        st.bindLong(1, id);
                        int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(st, "id");
                        int _columnIndexOfSourceId = SQLiteStatementUtil.getColumnIndexOrThrow(st, "sourceId");
                        int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(st, "categoryId");
                        int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(st, "name");
                        int _columnIndexOfPosterUrl = SQLiteStatementUtil.getColumnIndexOrThrow(st, "posterUrl");
                        int _columnIndexOfBackdropUrl = SQLiteStatementUtil.getColumnIndexOrThrow(st, "backdropUrl");
                        int _columnIndexOfYear = SQLiteStatementUtil.getColumnIndexOrThrow(st, "year");
                        int _columnIndexOfRating = SQLiteStatementUtil.getColumnIndexOrThrow(st, "rating");
                        int _columnIndexOfPlot = SQLiteStatementUtil.getColumnIndexOrThrow(st, "plot");
                        int _columnIndexOfRemoteId = SQLiteStatementUtil.getColumnIndexOrThrow(st, "remoteId");
                        int _columnIndexOfSortOrder = SQLiteStatementUtil.getColumnIndexOrThrow(st, "sortOrder");
                        int _columnIndexOfContentHash = SQLiteStatementUtil.getColumnIndexOrThrow(st, "contentHash");
                        int _columnIndexOfAddedAt = SQLiteStatementUtil.getColumnIndexOrThrow(st, "addedAt");
                        int _columnIndexOfEpisodesSyncedAt = SQLiteStatementUtil.getColumnIndexOrThrow(st, "episodesSyncedAt");
                        int _columnIndexOfCanonicalTitle = SQLiteStatementUtil.getColumnIndexOrThrow(st, "canonicalTitle");
                        int _columnIndexOfTitleSignature = SQLiteStatementUtil.getColumnIndexOrThrow(st, "titleSignature");
                        int _columnIndexOfParsedYear = SQLiteStatementUtil.getColumnIndexOrThrow(st, "parsedYear");
                        int _columnIndexOfProviderLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(st, "providerLanguage");
                        int _columnIndexOfQualityRank = SQLiteStatementUtil.getColumnIndexOrThrow(st, "qualityRank");
                        int _columnIndexOfAdvertisedCapabilities = SQLiteStatementUtil.getColumnIndexOrThrow(st, "advertisedCapabilities");
                        // _result stays null when step finds no row, so a missing id returns null
                        // rather than throwing.
                        SeriesEntity _result = null;
                        if (st.step()) {
                            long _tmpId;
                            _tmpId = st.getLong(_columnIndexOfId);
                            long _tmpSourceId;
                            _tmpSourceId = st.getLong(_columnIndexOfSourceId);
                            Long _tmpCategoryId;
                            if (st.isNull(_columnIndexOfCategoryId)) {
                                _tmpCategoryId = null;
                            } else {
                                _tmpCategoryId = st.getLong(_columnIndexOfCategoryId);
                            }
                            String _tmpName;
                            _tmpName = st.getText(_columnIndexOfName);
                            String _tmpPosterUrl;
                            if (st.isNull(_columnIndexOfPosterUrl)) {
                                _tmpPosterUrl = null;
                            } else {
                                _tmpPosterUrl = st.getText(_columnIndexOfPosterUrl);
                            }
                            String _tmpBackdropUrl;
                            if (st.isNull(_columnIndexOfBackdropUrl)) {
                                _tmpBackdropUrl = null;
                            } else {
                                _tmpBackdropUrl = st.getText(_columnIndexOfBackdropUrl);
                            }
                            Integer _tmpYear;
                            if (st.isNull(_columnIndexOfYear)) {
                                _tmpYear = null;
                            } else {
                                _tmpYear = (int)st.getLong(_columnIndexOfYear);
                            }
                            Double _tmpRating;
                            if (st.isNull(_columnIndexOfRating)) {
                                _tmpRating = null;
                            } else {
                                _tmpRating = st.getDouble(_columnIndexOfRating);
                            }
                            String _tmpPlot;
                            if (st.isNull(_columnIndexOfPlot)) {
                                _tmpPlot = null;
                            } else {
                                _tmpPlot = st.getText(_columnIndexOfPlot);
                            }
                            String _tmpRemoteId;
                            if (st.isNull(_columnIndexOfRemoteId)) {
                                _tmpRemoteId = null;
                            } else {
                                _tmpRemoteId = st.getText(_columnIndexOfRemoteId);
                            }
                            int _tmpSortOrder;
                            _tmpSortOrder = (int)st.getLong(_columnIndexOfSortOrder);
                            int _tmpContentHash;
                            _tmpContentHash = (int)st.getLong(_columnIndexOfContentHash);
                            Long _tmpAddedAt;
                            if (st.isNull(_columnIndexOfAddedAt)) {
                                _tmpAddedAt = null;
                            } else {
                                _tmpAddedAt = st.getLong(_columnIndexOfAddedAt);
                            }
                            long _tmpEpisodesSyncedAt;
                            _tmpEpisodesSyncedAt = st.getLong(_columnIndexOfEpisodesSyncedAt);
                            String _tmpCanonicalTitle;
                            _tmpCanonicalTitle = st.getText(_columnIndexOfCanonicalTitle);
                            String _tmpTitleSignature;
                            _tmpTitleSignature = st.getText(_columnIndexOfTitleSignature);
                            Integer _tmpParsedYear;
                            if (st.isNull(_columnIndexOfParsedYear)) {
                                _tmpParsedYear = null;
                            } else {
                                _tmpParsedYear = (int)st.getLong(_columnIndexOfParsedYear);
                            }
                            String _tmpProviderLanguage;
                            if (st.isNull(_columnIndexOfProviderLanguage)) {
                                _tmpProviderLanguage = null;
                            } else {
                                _tmpProviderLanguage = st.getText(_columnIndexOfProviderLanguage);
                            }
                            int _tmpQualityRank;
                            _tmpQualityRank = (int)st.getLong(_columnIndexOfQualityRank);
                            String _tmpAdvertisedCapabilities;
                            if (st.isNull(_columnIndexOfAdvertisedCapabilities)) {
                                _tmpAdvertisedCapabilities = null;
                            } else {
                                _tmpAdvertisedCapabilities = st.getText(_columnIndexOfAdvertisedCapabilities);
                            }
                            // This builds the same 20-value SeriesEntity as case 4, but as a
                            // single object rather than a list element.
                            _result = new SeriesEntity(_tmpId, _tmpSourceId, _tmpCategoryId, _tmpName, _tmpPosterUrl, _tmpBackdropUrl, _tmpYear, _tmpRating, _tmpPlot, _tmpRemoteId, _tmpSortOrder, _tmpContentHash, _tmpAddedAt, _tmpEpisodesSyncedAt, _tmpCanonicalTitle, _tmpTitleSignature, _tmpParsedYear, _tmpProviderLanguage, _tmpQualityRank, _tmpAdvertisedCapabilities);
                        }
                        return _result;
                    }
                    finally {
                        st.close();
                    }
                }
                // The inner JOIN drops any sort-order row whose seriesId has no matching series,
                // and the WHERE filters on the series' sourceId, not on a column of
                // series_sort_order. For example, a profile's order for a series of source 7 is
                // returned only when the argument is 7.
                case 10: {
                    SQLiteConnection db = (SQLiteConnection)databaseHolder;
                    SQLiteStatement st = db.prepare("SELECT o.profileId AS profileId, o.seriesId AS seriesId, o.seasonsDescending AS seasonsDescending, o.episodesDescending AS episodesDescending, s.sourceId AS sourceId, s.remoteId AS remoteId, s.name AS name FROM series_sort_order o JOIN series s ON o.seriesId = s.id WHERE s.sourceId = ?");
                    try {
                        st.bindLong(1, id);
                        // Columns are read by their position in the SELECT list.
                        ArrayList<SeriesSortOrderRow> _result = new ArrayList<SeriesSortOrderRow>();
                        // One SeriesSortOrderRow is added per joined row. With no ORDER BY, the
                        // list order is up to SQLite, and it is empty when nothing matches.
                        while (st.step()) {
                            long _tmpProfileId;
                            _tmpProfileId = st.getLong(0);
                            long _tmpSeriesId;
                            _tmpSeriesId = st.getLong(1);
                            boolean _tmpSeasonsDescending;
                            // An integer flag becomes true for any nonzero value. For example, 1
                            // gives true, 0 gives false, and a stored 2 also gives true.
                            _tmpSeasonsDescending = (int)st.getLong(2) != 0;
                            boolean _tmpEpisodesDescending;
                            _tmpEpisodesDescending = (int)st.getLong(3) != 0;
                            long _tmpSourceId;
                            _tmpSourceId = st.getLong(4);
                            String _tmpRemoteId;
                            // remoteId and name come from the series side of the join and are
                            // checked for NULL before reading. The ids and flags from the
                            // sort-order side are read directly.
                            if (st.isNull(5)) {
                                _tmpRemoteId = null;
                            } else {
                                _tmpRemoteId = st.getText(5);
                            }
                            String _tmpName;
                            if (st.isNull(6)) {
                                _tmpName = null;
                            } else {
                                _tmpName = st.getText(6);
                            }
                            _result.add(new SeriesSortOrderRow(_tmpProfileId, _tmpSeriesId, _tmpSeasonsDescending, _tmpEpisodesDescending, _tmpSourceId, _tmpRemoteId, _tmpName));
                        }
                        return _result;
                    }
                    finally {
                        st.close();
                    }
                }
                // The key is the prefix plus the decimal argument, so argument 3 reads
                // "startup_mode_3". A stored name that matches a StartupMode constant is returned
                // as that mode, and everything else falls through to the shared fallback at the
                // end.
                case 11: {
                    Preferences s = (Preferences)databaseHolder;
                    // A new Key object is built on each call. DataStore matches Preferences keys
                    // by name, so this fresh key still finds a value written under the same name.
                    String modeName = s.get(new Preferences.Key<String>("startup_mode_" + id));
                    if (modeName != null) {
                        Object marker = null;
                        try {
                            // valueOf is exact and case-sensitive. A stored name with no matching
                            // constant, or one that differs only in case, throws here instead of
                            // returning a mode.
                            marker = StartupMode.valueOf(modeName);
                        }
                        catch (Throwable throwable) {
                            // The throwable is wrapped as a Kotlin Result failure instead of being
                            // rethrown, so a bad stored name is treated like a missing one and
                            // does not end the call.
                            marker = kotlin.ResultKt.createFailure(throwable);
                        }
                        // The instanceof test tells the wrapped failure apart from a real
                        // StartupMode. Only a successful parse leaves a non-null result.
                        StartupMode result = marker instanceof kotlin.Result.Failure ? null : (StartupMode)marker;
                        if (result != null) {
                            return result;
                        }
                    }
                    // areEqual against true means only a stored true gives LAST_CHANNEL. A missing
                    // value or false gives HOME. For example, a missing startup_mode key with
                    // resumeLastChannel true returns LAST_CHANNEL.
                    return Intrinsics.areEqual(s.get(SettingsKeys.resumeLastChannel), (Object)true) ? StartupMode.LAST_CHANNEL : StartupMode.HOME;
                }
                // The key is "customize_pin_" plus the argument, and the value is read as a
                // String.
                case 12: {
                    Preferences s = (Preferences)databaseHolder;
                    String pin = s.get(new Preferences.Key<String>("customize_pin_" + id));
                    // isBlank treats an empty string and whitespace-only text alike. Both "" and "
                    // " become null, so callers see one null for a pin that is unset or blank. A
                    // value such as "1234" is returned unchanged.
                    if (pin == null || kotlin.text.StringsKt.isBlank(pin)) {
                        pin = null;
                    }
                    return pin;
                }
                // The key is "hide_new_categories_" plus the argument. A missing value gives
                // false, so the default for a profile with nothing stored is that new categories
                // are not hidden.
                case 13: {
                    Preferences s = (Preferences)databaseHolder;
                    Boolean hidden = s.get(new Preferences.Key<Boolean>("hide_new_categories_" + id));
                    return hidden != null ? hidden : false;
                }
                // This returns every profileId linked to the source. The list is empty when there
                // are none, and its order is up to SQLite because there is no ORDER BY.
                case 14: {
                    SQLiteConnection db = (SQLiteConnection)databaseHolder;
                    SQLiteStatement st = db.prepare("SELECT profileId FROM profile_source WHERE sourceId = ?");
                    try {
                        st.bindLong(1, id);
                        ArrayList<Long> _result = new ArrayList<Long>();
                        while (st.step()) {
                            long _tmp;
                            _tmp = st.getLong(0);
                            _result.add(_tmp);
                        }
                        return _result;
                    }
                    finally {
                        st.close();
                    }
                }
                // This loads at most one source row by id. The next 32 lookups resolve every
                // column that SourceEntity needs before the row is read.
                case 15: {
                    SQLiteConnection db = (SQLiteConnection)databaseHolder;
                    SQLiteStatement st = db.prepare("SELECT * FROM sources WHERE id = ?");
                    try {
                        st.bindLong(1, id);
                        int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(st, "id");
                        int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(st, "name");
                        int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(st, "type");
                        int _columnIndexOfUrl = SQLiteStatementUtil.getColumnIndexOrThrow(st, "url");
                        int _columnIndexOfUsername = SQLiteStatementUtil.getColumnIndexOrThrow(st, "username");
                        int _columnIndexOfPassword = SQLiteStatementUtil.getColumnIndexOrThrow(st, "password");
                        int _columnIndexOfMac = SQLiteStatementUtil.getColumnIndexOrThrow(st, "mac");
                        int _columnIndexOfStalkerSerialNumber = SQLiteStatementUtil.getColumnIndexOrThrow(st, "stalkerSerialNumber");
                        int _columnIndexOfStalkerDeviceId = SQLiteStatementUtil.getColumnIndexOrThrow(st, "stalkerDeviceId");
                        int _columnIndexOfStalkerDeviceId2 = SQLiteStatementUtil.getColumnIndexOrThrow(st, "stalkerDeviceId2");
                        int _columnIndexOfStalkerSignature = SQLiteStatementUtil.getColumnIndexOrThrow(st, "stalkerSignature");
                        int _columnIndexOfUserAgent = SQLiteStatementUtil.getColumnIndexOrThrow(st, "userAgent");
                        int _columnIndexOfEpgUrl = SQLiteStatementUtil.getColumnIndexOrThrow(st, "epgUrl");
                        int _columnIndexOfSyncLive = SQLiteStatementUtil.getColumnIndexOrThrow(st, "syncLive");
                        int _columnIndexOfSyncMovies = SQLiteStatementUtil.getColumnIndexOrThrow(st, "syncMovies");
                        int _columnIndexOfSyncSeries = SQLiteStatementUtil.getColumnIndexOrThrow(st, "syncSeries");
                        int _columnIndexOfImportPortalEpg = SQLiteStatementUtil.getColumnIndexOrThrow(st, "importPortalEpg");
                        int _columnIndexOfHlsSupported = SQLiteStatementUtil.getColumnIndexOrThrow(st, "hlsSupported");
                        int _columnIndexOfPreferHls = SQLiteStatementUtil.getColumnIndexOrThrow(st, "preferHls");
                        int _columnIndexOfLivePrerollSecs = SQLiteStatementUtil.getColumnIndexOrThrow(st, "livePrerollSecs");
                        int _columnIndexOfLiveEnginePreference = SQLiteStatementUtil.getColumnIndexOrThrow(st, "liveEnginePreference");
                        int _columnIndexOfLiveLatencyMode = SQLiteStatementUtil.getColumnIndexOrThrow(st, "liveLatencyMode");
                        int _columnIndexOfLiveLatencyCustomSecs = SQLiteStatementUtil.getColumnIndexOrThrow(st, "liveLatencyCustomSecs");
                        int _columnIndexOfMaxConnections = SQLiteStatementUtil.getColumnIndexOrThrow(st, "maxConnections");
                        int _columnIndexOfMaxConnectionsProbedAt = SQLiteStatementUtil.getColumnIndexOrThrow(st, "maxConnectionsProbedAt");
                        int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(st, "createdAt");
                        int _columnIndexOfLastSyncAt = SQLiteStatementUtil.getColumnIndexOrThrow(st, "lastSyncAt");
                        int _columnIndexOfCatchupTimezone = SQLiteStatementUtil.getColumnIndexOrThrow(st, "catchupTimezone");
                        int _columnIndexOfCatchupOffsetMin = SQLiteStatementUtil.getColumnIndexOrThrow(st, "catchupOffsetMin");
                        int _columnIndexOfVodEnginePreference = SQLiteStatementUtil.getColumnIndexOrThrow(st, "vodEnginePreference");
                        int _columnIndexOfLiveTuneTimeoutSecs = SQLiteStatementUtil.getColumnIndexOrThrow(st, "liveTuneTimeoutSecs");
                        int _columnIndexOfHttpReferer = SQLiteStatementUtil.getColumnIndexOrThrow(st, "httpReferer");
                        SourceEntity _result = null;
                        if (st.step()) {
                            long _tmpId;
                            _tmpId = st.getLong(_columnIndexOfId);
                            String _tmpName;
                            _tmpName = st.getText(_columnIndexOfName);
                            SourceType _tmpType;
                            String _tmp;
                            _tmp = st.getText(_columnIndexOfType);
                            // The type text must exactly match a SourceType constant name. Any
                            // other text makes valueOf throw, and that throwable leaves through
                            // the finally block and the outer catch, not as a null result.
                            _tmpType = SourceType.valueOf(_tmp);
                            String _tmpUrl;
                            _tmpUrl = st.getText(_columnIndexOfUrl);
                            String _tmpUsername;
                            if (st.isNull(_columnIndexOfUsername)) {
                                _tmpUsername = null;
                            } else {
                                _tmpUsername = st.getText(_columnIndexOfUsername);
                            }
                            String _tmpPassword;
                            if (st.isNull(_columnIndexOfPassword)) {
                                _tmpPassword = null;
                            } else {
                                _tmpPassword = st.getText(_columnIndexOfPassword);
                            }
                            String _tmpMac;
                            if (st.isNull(_columnIndexOfMac)) {
                                _tmpMac = null;
                            } else {
                                _tmpMac = st.getText(_columnIndexOfMac);
                            }
                            String _tmpStalkerSerialNumber;
                            if (st.isNull(_columnIndexOfStalkerSerialNumber)) {
                                _tmpStalkerSerialNumber = null;
                            } else {
                                _tmpStalkerSerialNumber = st.getText(_columnIndexOfStalkerSerialNumber);
                            }
                            String _tmpStalkerDeviceId;
                            if (st.isNull(_columnIndexOfStalkerDeviceId)) {
                                _tmpStalkerDeviceId = null;
                            } else {
                                _tmpStalkerDeviceId = st.getText(_columnIndexOfStalkerDeviceId);
                            }
                            String _tmpStalkerDeviceId2;
                            if (st.isNull(_columnIndexOfStalkerDeviceId2)) {
                                _tmpStalkerDeviceId2 = null;
                            } else {
                                _tmpStalkerDeviceId2 = st.getText(_columnIndexOfStalkerDeviceId2);
                            }
                            String _tmpStalkerSignature;
                            if (st.isNull(_columnIndexOfStalkerSignature)) {
                                _tmpStalkerSignature = null;
                            } else {
                                _tmpStalkerSignature = st.getText(_columnIndexOfStalkerSignature);
                            }
                            String _tmpUserAgent;
                            if (st.isNull(_columnIndexOfUserAgent)) {
                                _tmpUserAgent = null;
                            } else {
                                _tmpUserAgent = st.getText(_columnIndexOfUserAgent);
                            }
                            String _tmpEpgUrl;
                            if (st.isNull(_columnIndexOfEpgUrl)) {
                                _tmpEpgUrl = null;
                            } else {
                                _tmpEpgUrl = st.getText(_columnIndexOfEpgUrl);
                            }
                            boolean _tmpSyncLive;
                            // The four sync and EPG flags use the same nonzero-means-true rule.
                            // Any value other than 0 counts as enabled.
                            _tmpSyncLive = (int)st.getLong(_columnIndexOfSyncLive) != 0;
                            boolean _tmpSyncMovies;
                            _tmpSyncMovies = (int)st.getLong(_columnIndexOfSyncMovies) != 0;
                            boolean _tmpSyncSeries;
                            _tmpSyncSeries = (int)st.getLong(_columnIndexOfSyncSeries) != 0;
                            boolean _tmpImportPortalEpg;
                            _tmpImportPortalEpg = (int)st.getLong(_columnIndexOfImportPortalEpg) != 0;
                            HlsSupport _tmpHlsSupported;
                            int _tmp_1;
                            _tmp_1 = (int)st.getLong(_columnIndexOfHlsSupported);
                            // The stored integer code is turned into an HlsSupport value by
                            // HlsSupportMapper.fromCode rather than by valueOf, so this column
                            // holds a number, not an enum name.
                            _tmpHlsSupported = HlsSupportMapper.fromCode(_tmp_1);
                            boolean _tmpPreferHls;
                            _tmpPreferHls = (int)st.getLong(_columnIndexOfPreferHls) != 0;
                            int _tmpLivePrerollSecs;
                            _tmpLivePrerollSecs = (int)st.getLong(_columnIndexOfLivePrerollSecs);
                            String _tmpLiveEnginePreference;
                            if (st.isNull(_columnIndexOfLiveEnginePreference)) {
                                _tmpLiveEnginePreference = null;
                            } else {
                                _tmpLiveEnginePreference = st.getText(_columnIndexOfLiveEnginePreference);
                            }
                            String _tmpLiveLatencyMode;
                            if (st.isNull(_columnIndexOfLiveLatencyMode)) {
                                _tmpLiveLatencyMode = null;
                            } else {
                                _tmpLiveLatencyMode = st.getText(_columnIndexOfLiveLatencyMode);
                            }
                            int _tmpLiveLatencyCustomSecs;
                            // liveLatencyCustomSecs and maxConnections are read without a null
                            // check and narrowed to int. livePrerollSecs above is handled the same
                            // way.
                            _tmpLiveLatencyCustomSecs = (int)st.getLong(_columnIndexOfLiveLatencyCustomSecs);
                            int _tmpMaxConnections;
                            _tmpMaxConnections = (int)st.getLong(_columnIndexOfMaxConnections);
                            long _tmpMaxConnectionsProbedAt;
                            _tmpMaxConnectionsProbedAt = st.getLong(_columnIndexOfMaxConnectionsProbedAt);
                            long _tmpCreatedAt;
                            _tmpCreatedAt = st.getLong(_columnIndexOfCreatedAt);
                            Long _tmpLastSyncAt;
                            if (st.isNull(_columnIndexOfLastSyncAt)) {
                                _tmpLastSyncAt = null;
                            } else {
                                _tmpLastSyncAt = st.getLong(_columnIndexOfLastSyncAt);
                            }
                            String _tmpCatchupTimezone;
                            if (st.isNull(_columnIndexOfCatchupTimezone)) {
                                _tmpCatchupTimezone = null;
                            } else {
                                _tmpCatchupTimezone = st.getText(_columnIndexOfCatchupTimezone);
                            }
                            // catchupOffsetMin and liveTuneTimeoutSecs can be NULL and become a
                            // null Integer. A stored 0 stays 0.
                            Integer _tmpCatchupOffsetMin;
                            if (st.isNull(_columnIndexOfCatchupOffsetMin)) {
                                _tmpCatchupOffsetMin = null;
                            } else {
                                _tmpCatchupOffsetMin = (int)st.getLong(_columnIndexOfCatchupOffsetMin);
                            }
                            String _tmpVodEnginePreference;
                            if (st.isNull(_columnIndexOfVodEnginePreference)) {
                                _tmpVodEnginePreference = null;
                            } else {
                                _tmpVodEnginePreference = st.getText(_columnIndexOfVodEnginePreference);
                            }
                            Integer _tmpLiveTuneTimeoutSecs;
                            if (st.isNull(_columnIndexOfLiveTuneTimeoutSecs)) {
                                _tmpLiveTuneTimeoutSecs = null;
                            } else {
                                _tmpLiveTuneTimeoutSecs = (int)st.getLong(_columnIndexOfLiveTuneTimeoutSecs);
                            }
                            String _tmpHttpReferer;
                            if (st.isNull(_columnIndexOfHttpReferer)) {
                                _tmpHttpReferer = null;
                            } else {
                                _tmpHttpReferer = st.getText(_columnIndexOfHttpReferer);
                            }
                            // SourceEntity takes 32 positional values in the same order as the
                            // column lookups. Many neighbours are Strings, such as username,
                            // password and mac, so a constructor parameter move would mix them up
                            // without a compile error.
                            _result = new SourceEntity(_tmpId, _tmpName, _tmpType, _tmpUrl, _tmpUsername, _tmpPassword, _tmpMac, _tmpStalkerSerialNumber, _tmpStalkerDeviceId, _tmpStalkerDeviceId2, _tmpStalkerSignature, _tmpUserAgent, _tmpEpgUrl, _tmpSyncLive, _tmpSyncMovies, _tmpSyncSeries, _tmpImportPortalEpg, _tmpHlsSupported, _tmpPreferHls, _tmpLivePrerollSecs, _tmpLiveEnginePreference, _tmpLiveLatencyMode, _tmpLiveLatencyCustomSecs, _tmpMaxConnections, _tmpMaxConnectionsProbedAt, _tmpCreatedAt, _tmpLastSyncAt, _tmpCatchupTimezone, _tmpCatchupOffsetMin, _tmpVodEnginePreference, _tmpLiveTuneTimeoutSecs, _tmpHttpReferer);
                        }
                        return _result;
                    }
                    finally {
                        st.close();
                    }
                }
                // LIMIT 1 caps the match at one row. When several cache rows share an
                // openSubFileId, which one comes back is up to SQLite because there is no ORDER
                // BY.
                case 16: {
                    SQLiteConnection db = (SQLiteConnection)databaseHolder;
                    SQLiteStatement st = db.prepare("SELECT * FROM subtitle_cache WHERE openSubFileId = ? LIMIT 1");
                    try {
                        st.bindLong(1, id);
                        int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(st, "id");
                        int _columnIndexOfSource = SQLiteStatementUtil.getColumnIndexOrThrow(st, "source");
                        int _columnIndexOfOpenSubFileId = SQLiteStatementUtil.getColumnIndexOrThrow(st, "openSubFileId");
                        int _columnIndexOfLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(st, "language");
                        int _columnIndexOfLanguageName = SQLiteStatementUtil.getColumnIndexOrThrow(st, "languageName");
                        int _columnIndexOfReleaseName = SQLiteStatementUtil.getColumnIndexOrThrow(st, "releaseName");
                        int _columnIndexOfFormat = SQLiteStatementUtil.getColumnIndexOrThrow(st, "format");
                        int _columnIndexOfHearingImpaired = SQLiteStatementUtil.getColumnIndexOrThrow(st, "hearingImpaired");
                        int _columnIndexOfFileName = SQLiteStatementUtil.getColumnIndexOrThrow(st, "fileName");
                        int _columnIndexOfCachedPath = SQLiteStatementUtil.getColumnIndexOrThrow(st, "cachedPath");
                        int _columnIndexOfLastUsedAt = SQLiteStatementUtil.getColumnIndexOrThrow(st, "lastUsedAt");
                        // _result stays null when nothing matches, so a missing cache entry gives
                        // null.
                        SubtitleCache _result = null;
                        if (st.step()) {
                            long _tmpId;
                            _tmpId = st.getLong(_columnIndexOfId);
                            String _tmpSource;
                            _tmpSource = st.getText(_columnIndexOfSource);
                            Long _tmpOpenSubFileId;
                            if (st.isNull(_columnIndexOfOpenSubFileId)) {
                                _tmpOpenSubFileId = null;
                            } else {
                                _tmpOpenSubFileId = st.getLong(_columnIndexOfOpenSubFileId);
                            }
                            String _tmpLanguage;
                            if (st.isNull(_columnIndexOfLanguage)) {
                                _tmpLanguage = null;
                            } else {
                                _tmpLanguage = st.getText(_columnIndexOfLanguage);
                            }
                            String _tmpLanguageName;
                            if (st.isNull(_columnIndexOfLanguageName)) {
                                _tmpLanguageName = null;
                            } else {
                                _tmpLanguageName = st.getText(_columnIndexOfLanguageName);
                            }
                            String _tmpReleaseName;
                            if (st.isNull(_columnIndexOfReleaseName)) {
                                _tmpReleaseName = null;
                            } else {
                                _tmpReleaseName = st.getText(_columnIndexOfReleaseName);
                            }
                            String _tmpFormat;
                            if (st.isNull(_columnIndexOfFormat)) {
                                _tmpFormat = null;
                            } else {
                                _tmpFormat = st.getText(_columnIndexOfFormat);
                            }
                            boolean _tmpHearingImpaired;
                            // hearingImpaired uses the nonzero-means-true rule. fileName and
                            // cachedPath below are read without an isNull check.
                            _tmpHearingImpaired = (int)st.getLong(_columnIndexOfHearingImpaired) != 0;
                            String _tmpFileName;
                            _tmpFileName = st.getText(_columnIndexOfFileName);
                            String _tmpCachedPath;
                            _tmpCachedPath = st.getText(_columnIndexOfCachedPath);
                            long _tmpLastUsedAt;
                            _tmpLastUsedAt = st.getLong(_columnIndexOfLastUsedAt);
                            // SubtitleCache takes 11 positional values. Cases 16 and 17 build it
                            // identically and differ only in the WHERE column.
                            _result = new SubtitleCache(_tmpId, _tmpSource, _tmpOpenSubFileId, _tmpLanguage, _tmpLanguageName, _tmpReleaseName, _tmpFormat, _tmpHearingImpaired, _tmpFileName, _tmpCachedPath, _tmpLastUsedAt);
                        }
                        return _result;
                    }
                    finally {
                        st.close();
                    }
                }
                // This matches the row's own id rather than openSubFileId. LIMIT 1 caps it at one
                // row even though id is expected to be unique.
                case 17: {
                    SQLiteConnection db = (SQLiteConnection)databaseHolder;
                    SQLiteStatement st = db.prepare("SELECT * FROM subtitle_cache WHERE id = ? LIMIT 1");
                    try {
                        st.bindLong(1, id);
                        int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(st, "id");
                        int _columnIndexOfSource = SQLiteStatementUtil.getColumnIndexOrThrow(st, "source");
                        int _columnIndexOfOpenSubFileId = SQLiteStatementUtil.getColumnIndexOrThrow(st, "openSubFileId");
                        int _columnIndexOfLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(st, "language");
                        int _columnIndexOfLanguageName = SQLiteStatementUtil.getColumnIndexOrThrow(st, "languageName");
                        int _columnIndexOfReleaseName = SQLiteStatementUtil.getColumnIndexOrThrow(st, "releaseName");
                        int _columnIndexOfFormat = SQLiteStatementUtil.getColumnIndexOrThrow(st, "format");
                        int _columnIndexOfHearingImpaired = SQLiteStatementUtil.getColumnIndexOrThrow(st, "hearingImpaired");
                        int _columnIndexOfFileName = SQLiteStatementUtil.getColumnIndexOrThrow(st, "fileName");
                        int _columnIndexOfCachedPath = SQLiteStatementUtil.getColumnIndexOrThrow(st, "cachedPath");
                        int _columnIndexOfLastUsedAt = SQLiteStatementUtil.getColumnIndexOrThrow(st, "lastUsedAt");
                        SubtitleCache _result = null;
                        if (st.step()) {
                            long _tmpId;
                            _tmpId = st.getLong(_columnIndexOfId);
                            String _tmpSource;
                            _tmpSource = st.getText(_columnIndexOfSource);
                            Long _tmpOpenSubFileId;
                            if (st.isNull(_columnIndexOfOpenSubFileId)) {
                                _tmpOpenSubFileId = null;
                            } else {
                                _tmpOpenSubFileId = st.getLong(_columnIndexOfOpenSubFileId);
                            }
                            String _tmpLanguage;
                            if (st.isNull(_columnIndexOfLanguage)) {
                                _tmpLanguage = null;
                            } else {
                                _tmpLanguage = st.getText(_columnIndexOfLanguage);
                            }
                            String _tmpLanguageName;
                            if (st.isNull(_columnIndexOfLanguageName)) {
                                _tmpLanguageName = null;
                            } else {
                                _tmpLanguageName = st.getText(_columnIndexOfLanguageName);
                            }
                            String _tmpReleaseName;
                            if (st.isNull(_columnIndexOfReleaseName)) {
                                _tmpReleaseName = null;
                            } else {
                                _tmpReleaseName = st.getText(_columnIndexOfReleaseName);
                            }
                            String _tmpFormat;
                            if (st.isNull(_columnIndexOfFormat)) {
                                _tmpFormat = null;
                            } else {
                                _tmpFormat = st.getText(_columnIndexOfFormat);
                            }
                            boolean _tmpHearingImpaired;
                            _tmpHearingImpaired = (int)st.getLong(_columnIndexOfHearingImpaired) != 0;
                            String _tmpFileName;
                            _tmpFileName = st.getText(_columnIndexOfFileName);
                            String _tmpCachedPath;
                            _tmpCachedPath = st.getText(_columnIndexOfCachedPath);
                            long _tmpLastUsedAt;
                            _tmpLastUsedAt = st.getLong(_columnIndexOfLastUsedAt);
                            _result = new SubtitleCache(_tmpId, _tmpSource, _tmpOpenSubFileId, _tmpLanguage, _tmpLanguageName, _tmpReleaseName, _tmpFormat, _tmpHearingImpaired, _tmpFileName, _tmpCachedPath, _tmpLastUsedAt);
                        }
                        return _result;
                    }
                    finally {
                        st.close();
                    }
                }
                // This removes the subtitle_cache row by id. Only the database row is touched
                // here, so whatever lives at its cachedPath is not affected by this statement.
                case 18: {
                    SQLiteConnection db = (SQLiteConnection)databaseHolder;
                    SQLiteStatement st = db.prepare("DELETE FROM subtitle_cache WHERE id = ?");
                    try {
                        st.bindLong(1, id);
                        st.step();
                    }
                    finally {
                        st.close();
                    }
                    return unit;
                }
                // This deletes every trending_items row for the source and returns Unit. A source
                // with no items is a no-op.
                case 19: {
                    SQLiteConnection db = (SQLiteConnection)databaseHolder;
                    SQLiteStatement st = db.prepare("DELETE FROM trending_items WHERE sourceId = ?");
                    try {
                        st.bindLong(1, id);
                        st.step();
                    }
                    finally {
                        st.close();
                    }
                    return unit;
                }
                // This reads at most one snapshot for the source. It returns null when none
                // exists.
                case 20: {
                    SQLiteConnection db = (SQLiteConnection)databaseHolder;
                    SQLiteStatement st = db.prepare("SELECT * FROM trending_snapshots WHERE sourceId = ? LIMIT 1");
                    try {
                        st.bindLong(1, id);
                        int _columnIndexOfSourceId = SQLiteStatementUtil.getColumnIndexOrThrow(st, "sourceId");
                        int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(st, "status");
                        int _columnIndexOfMetadataLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(st, "metadataLanguage");
                        int _columnIndexOfRefreshedAt = SQLiteStatementUtil.getColumnIndexOrThrow(st, "refreshedAt");
                        int _columnIndexOfCandidateFetchedAt = SQLiteStatementUtil.getColumnIndexOrThrow(st, "candidateFetchedAt");
                        int _columnIndexOfGenerationId = SQLiteStatementUtil.getColumnIndexOrThrow(st, "generationId");
                        int _columnIndexOfItemCount = SQLiteStatementUtil.getColumnIndexOrThrow(st, "itemCount");
                        int _columnIndexOfMatchedItemCount = SQLiteStatementUtil.getColumnIndexOrThrow(st, "matchedItemCount");
                        int _columnIndexOfLastAttemptAt = SQLiteStatementUtil.getColumnIndexOrThrow(st, "lastAttemptAt");
                        int _columnIndexOfLastAttemptStatus = SQLiteStatementUtil.getColumnIndexOrThrow(st, "lastAttemptStatus");
                        int _columnIndexOfFailureStage = SQLiteStatementUtil.getColumnIndexOrThrow(st, "failureStage");
                        TrendingSnapshotEntity _result = null;
                        if (st.step()) {
                            long _tmpSourceId;
                            _tmpSourceId = st.getLong(_columnIndexOfSourceId);
                            TrendingSnapshotStatus _tmpStatus;
                            String _tmp_2;
                            _tmp_2 = st.getText(_columnIndexOfStatus);
                            // Both status columns are turned into enums with valueOf. Text that
                            // matches no constant throws, and the call fails instead of returning
                            // a snapshot.
                            _tmpStatus = TrendingSnapshotStatus.valueOf(_tmp_2);
                            String _tmpMetadataLanguage;
                            _tmpMetadataLanguage = st.getText(_columnIndexOfMetadataLanguage);
                            long _tmpRefreshedAt;
                            _tmpRefreshedAt = st.getLong(_columnIndexOfRefreshedAt);
                            long _tmpCandidateFetchedAt;
                            _tmpCandidateFetchedAt = st.getLong(_columnIndexOfCandidateFetchedAt);
                            String _tmpGenerationId;
                            // generationId and metadataLanguage are read without null checks.
                            // failureStage is the only nullable column in this row.
                            _tmpGenerationId = st.getText(_columnIndexOfGenerationId);
                            int _tmpItemCount;
                            _tmpItemCount = (int)st.getLong(_columnIndexOfItemCount);
                            int _tmpMatchedItemCount;
                            _tmpMatchedItemCount = (int)st.getLong(_columnIndexOfMatchedItemCount);
                            long _tmpLastAttemptAt;
                            _tmpLastAttemptAt = st.getLong(_columnIndexOfLastAttemptAt);
                            TrendingAttemptStatus _tmpLastAttemptStatus;
                            String _tmp_3;
                            _tmp_3 = st.getText(_columnIndexOfLastAttemptStatus);
                            _tmpLastAttemptStatus = TrendingAttemptStatus.valueOf(_tmp_3);
                            String _tmpFailureStage;
                            if (st.isNull(_columnIndexOfFailureStage)) {
                                _tmpFailureStage = null;
                            } else {
                                _tmpFailureStage = st.getText(_columnIndexOfFailureStage);
                            }
                            // TrendingSnapshotEntity takes 11 positional values in the same order
                            // as the column lookups.
                            _result = new TrendingSnapshotEntity(_tmpSourceId, _tmpStatus, _tmpMetadataLanguage, _tmpRefreshedAt, _tmpCandidateFetchedAt, _tmpGenerationId, _tmpItemCount, _tmpMatchedItemCount, _tmpLastAttemptAt, _tmpLastAttemptStatus, _tmpFailureStage);
                        }
                        return _result;
                    }
                    finally {
                        st.close();
                    }
                }
                // Here the argument is bound as a profileId, so the value passed to the
                // constructor must be a profile id, not a source id.
                case 21: {
                    SQLiteConnection db = (SQLiteConnection)databaseHolder;
                    SQLiteStatement st = db.prepare("DELETE FROM tv_provider_programs WHERE profileId = ?");
                    try {
                        st.bindLong(1, id);
                        st.step();
                    }
                    finally {
                        st.close();
                    }
                    return unit;
                }
                // Every kind not matched above lands here, including negative values and values
                // above 21. An unexpected kind therefore runs this workspec query instead of
                // failing, and it casts the holder to SQLiteConnection like the SQL branches do.
                default: {
                    SQLiteConnection db = (SQLiteConnection)databaseHolder;
                    // The argument is an inclusive lower bound on last_enqueue_time. A row
                    // enqueued exactly at the argument is included, and rows come back newest
                    // first.
                    String _sql = "SELECT * FROM workspec WHERE last_enqueue_time >= ? AND state IN (2, 3, 5) ORDER BY last_enqueue_time DESC";
                    SQLiteStatement _statement = db.prepare(_sql);
                    try {
                        _statement.bindLong(1, id);
                        int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "id");
                        int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "state");
                        int _columnIndexOfWorkerClassName = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "worker_class_name");
                        int _columnIndexOfInputMergerClassName = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "input_merger_class_name");
                        int _columnIndexOfInput = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "input");
                        int _columnIndexOfOutput = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "output");
                        int _columnIndexOfInitialDelay = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "initial_delay");
                        int _columnIndexOfIntervalDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "interval_duration");
                        int _columnIndexOfFlexDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "flex_duration");
                        int _columnIndexOfRunAttemptCount = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "run_attempt_count");
                        int _columnIndexOfBackoffPolicy = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "backoff_policy");
                        int _columnIndexOfBackoffDelayDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "backoff_delay_duration");
                        int _columnIndexOfLastEnqueueTime = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "last_enqueue_time");
                        int _columnIndexOfMinimumRetentionDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "minimum_retention_duration");
                        int _columnIndexOfScheduleRequestedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "schedule_requested_at");
                        int _columnIndexOfRunInForeground = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "run_in_foreground");
                        int _columnIndexOfOutOfQuotaPolicy = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "out_of_quota_policy");
                        int _columnIndexOfPeriodCount = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "period_count");
                        int _columnIndexOfGeneration = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "generation");
                        int _columnIndexOfNextScheduleTimeOverride = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "next_schedule_time_override");
                        int _columnIndexOfNextScheduleTimeOverrideGeneration = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "next_schedule_time_override_generation");
                        int _columnIndexOfStopReason = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "stop_reason");
                        int _columnIndexOfTraceTag = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "trace_tag");
                        int _columnIndexOfBackoffOnSystemInterruptions = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "backoff_on_system_interruptions");
                        int _columnIndexOfRequiredNetworkType = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "required_network_type");
                        int _columnIndexOfRequiredNetworkRequest = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "required_network_request");
                        int _columnIndexOfRequiresCharging = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "requires_charging");
                        int _columnIndexOfRequiresDeviceIdle = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "requires_device_idle");
                        int _columnIndexOfRequiresBatteryNotLow = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "requires_battery_not_low");
                        int _columnIndexOfRequiresStorageNotLow = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "requires_storage_not_low");
                        int _columnIndexOfTriggerContentUpdateDelay = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "trigger_content_update_delay");
                        int _columnIndexOfTriggerMaxContentDelay = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "trigger_max_content_delay");
                        int _columnIndexOfContentUriTriggers = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "content_uri_triggers");
                        ArrayList<WorkSpec> _result = new ArrayList<WorkSpec>();
                        // Each step adds one WorkSpec, and the result is an empty list when
                        // nothing matches.
                        while (_statement.step()) {
                            String _tmpId;
                            _tmpId = _statement.getText(_columnIndexOfId);
                            WorkInfo.State _tmpState;
                            // The state column stores an int, and WorkTypeConverters turns it back
                            // into a WorkInfo.State. The backoff policy, out-of-quota policy and
                            // network type below are read the same way.
                            _tmpState = WorkTypeConverters.intToState((int)_statement.getLong(_columnIndexOfState));
                            String _tmpWorkerClassName;
                            _tmpWorkerClassName = _statement.getText(_columnIndexOfWorkerClassName);
                            String _tmpInputMergerClassName;
                            _tmpInputMergerClassName = _statement.getText(_columnIndexOfInputMergerClassName);
                            Data _tmpInput;
                            byte[] _tmp_4;
                            _tmp_4 = _statement.getBlob(_columnIndexOfInput);
                            // Input and output are stored as serialized blobs and rebuilt with
                            // Data.fromByteArray.
                            _tmpInput = Data.fromByteArray(_tmp_4);
                            Data _tmpOutput;
                            byte[] _tmp_5;
                            _tmp_5 = _statement.getBlob(_columnIndexOfOutput);
                            _tmpOutput = Data.fromByteArray(_tmp_5);
                            long _tmpInitialDelay;
                            _tmpInitialDelay = _statement.getLong(_columnIndexOfInitialDelay);
                            long _tmpIntervalDuration;
                            _tmpIntervalDuration = _statement.getLong(_columnIndexOfIntervalDuration);
                            long _tmpFlexDuration;
                            _tmpFlexDuration = _statement.getLong(_columnIndexOfFlexDuration);
                            int _tmpRunAttemptCount;
                            _tmpRunAttemptCount = (int)_statement.getLong(_columnIndexOfRunAttemptCount);
                            BackoffPolicy _tmpBackoffPolicy;
                            _tmpBackoffPolicy = WorkTypeConverters.intToBackoffPolicy((int)_statement.getLong(_columnIndexOfBackoffPolicy));
                            long _tmpBackoffDelayDuration;
                            _tmpBackoffDelayDuration = _statement.getLong(_columnIndexOfBackoffDelayDuration);
                            long _tmpLastEnqueueTime;
                            _tmpLastEnqueueTime = _statement.getLong(_columnIndexOfLastEnqueueTime);
                            long _tmpMinimumRetentionDuration;
                            _tmpMinimumRetentionDuration = _statement.getLong(_columnIndexOfMinimumRetentionDuration);
                            long _tmpScheduleRequestedAt;
                            _tmpScheduleRequestedAt = _statement.getLong(_columnIndexOfScheduleRequestedAt);
                            boolean _tmpRunInForeground;
                            // run_in_foreground and the four requires_ flags all use the
                            // nonzero-means-true rule.
                            _tmpRunInForeground = (int)_statement.getLong(_columnIndexOfRunInForeground) != 0;
                            OutOfQuotaPolicy _tmpOutOfQuotaPolicy;
                            _tmpOutOfQuotaPolicy = WorkTypeConverters.intToOutOfQuotaPolicy((int)_statement.getLong(_columnIndexOfOutOfQuotaPolicy));
                            int _tmpPeriodCount;
                            _tmpPeriodCount = (int)_statement.getLong(_columnIndexOfPeriodCount);
                            int _tmpGeneration;
                            _tmpGeneration = (int)_statement.getLong(_columnIndexOfGeneration);
                            long _tmpNextScheduleTimeOverride;
                            _tmpNextScheduleTimeOverride = _statement.getLong(_columnIndexOfNextScheduleTimeOverride);
                            int _tmpNextScheduleTimeOverrideGeneration;
                            _tmpNextScheduleTimeOverrideGeneration = (int)_statement.getLong(_columnIndexOfNextScheduleTimeOverrideGeneration);
                            int _tmpStopReason;
                            _tmpStopReason = (int)_statement.getLong(_columnIndexOfStopReason);
                            String _tmpTraceTag;
                            if (_statement.isNull(_columnIndexOfTraceTag)) {
                                _tmpTraceTag = null;
                            } else {
                                _tmpTraceTag = _statement.getText(_columnIndexOfTraceTag);
                            }
                            Boolean _tmpBackoffOnSystemInterruptions;
                            Integer _tmp_6;
                            if (_statement.isNull(_columnIndexOfBackoffOnSystemInterruptions)) {
                                _tmp_6 = null;
                            } else {
                                _tmp_6 = (int)_statement.getLong(_columnIndexOfBackoffOnSystemInterruptions);
                            }
                            // This keeps three outcomes: a NULL column stays a null Boolean, 0
                            // gives false, and any nonzero value gives true.
                            _tmpBackoffOnSystemInterruptions = _tmp_6 == null ? null : _tmp_6 != 0;
                            androidx.work.NetworkType _tmpRequiredNetworkType;
                            _tmpRequiredNetworkType = WorkTypeConverters.intToNetworkType((int)_statement.getLong(_columnIndexOfRequiredNetworkType));
                            NetworkRequestCompat _tmpRequiredNetworkRequest;
                            byte[] _tmp_7;
                            _tmp_7 = _statement.getBlob(_columnIndexOfRequiredNetworkRequest);
                            // The network request blob is decoded by a WorkTypeConverters helper
                            // and goes into Constraints alongside the plain network type.
                            _tmpRequiredNetworkRequest = WorkTypeConverters.toNetworkRequest$work_runtime_release(_tmp_7);
                            boolean _tmpRequiresCharging;
                            _tmpRequiresCharging = (int)_statement.getLong(_columnIndexOfRequiresCharging) != 0;
                            boolean _tmpRequiresDeviceIdle;
                            _tmpRequiresDeviceIdle = (int)_statement.getLong(_columnIndexOfRequiresDeviceIdle) != 0;
                            boolean _tmpRequiresBatteryNotLow;
                            _tmpRequiresBatteryNotLow = (int)_statement.getLong(_columnIndexOfRequiresBatteryNotLow) != 0;
                            boolean _tmpRequiresStorageNotLow;
                            _tmpRequiresStorageNotLow = (int)_statement.getLong(_columnIndexOfRequiresStorageNotLow) != 0;
                            long _tmpTriggerContentUpdateDelay;
                            _tmpTriggerContentUpdateDelay = _statement.getLong(_columnIndexOfTriggerContentUpdateDelay);
                            long _tmpTriggerMaxContentDelay;
                            _tmpTriggerMaxContentDelay = _statement.getLong(_columnIndexOfTriggerMaxContentDelay);
                            LinkedHashSet _tmpContentUriTriggers;
                            byte[] _tmp_8;
                            _tmp_8 = _statement.getBlob(_columnIndexOfContentUriTriggers);
                            // The content-URI trigger blob is decoded into a set, and the cast
                            // treats it as a LinkedHashSet for the Constraints constructor.
                            _tmpContentUriTriggers = (LinkedHashSet) WorkTypeConverters.byteArrayToSetOfTriggers(_tmp_8);
                            Constraints _tmpConstraints;
                            // The constraint columns are gathered into one Constraints value
                            // before the WorkSpec is built. Its argument order differs from
                            // the column order, with the network request before the network type.
                            _tmpConstraints = new Constraints(_tmpRequiredNetworkRequest, _tmpRequiredNetworkType, _tmpRequiresCharging, _tmpRequiresDeviceIdle, _tmpRequiresBatteryNotLow, _tmpRequiresStorageNotLow, _tmpTriggerContentUpdateDelay, _tmpTriggerMaxContentDelay, _tmpContentUriTriggers);
                            // Rows are added in query order, so the returned list stays newest
                            // first.
                            // work-runtime 2.10's WorkSpec has no backoffOnSystemInterruptions
                            // field, so that column is read above but not kept.
                            _result.add(new WorkSpec(_tmpId, _tmpState, _tmpWorkerClassName, _tmpInputMergerClassName, _tmpInput, _tmpOutput, _tmpInitialDelay, _tmpIntervalDuration, _tmpFlexDuration, _tmpConstraints, _tmpRunAttemptCount, _tmpBackoffPolicy, _tmpBackoffDelayDuration, _tmpLastEnqueueTime, _tmpMinimumRetentionDuration, _tmpScheduleRequestedAt, _tmpRunInForeground, _tmpOutOfQuotaPolicy, _tmpPeriodCount, _tmpGeneration, _tmpNextScheduleTimeOverride, _tmpNextScheduleTimeOverrideGeneration, _tmpStopReason, _tmpTraceTag));
                        }
                        // The list is returned inside the try, so _statement is closed by the
                        // finally block before the caller gets it.
                        return _result;
                    }
                    finally {
                        _statement.close();
                    }
                }
            }
        }
        catch (Throwable throwable) {
            // The catch hands the throwable to sneakyThrow, which throws the same object again.
            // Checked exceptions leave invoke unwrapped even though invoke declares none, and the
            // throw keyword only lets the code compile, since sneakyThrow never returns.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of generic erasure, the cast to T is not checked at run time, so this throws the
        // original throwable with its original type and stack trace.
        throw (T) thrown;
    }

    /**
     * This stores only the selector and the argument. Both constructors set the same two final
     * fields, and neither checks that kind is in 0 to 21.
     */
    public RetryRequest(long argument, Object object, byte kind) {
        this.kind = kind;
        this.argument = argument;
    }

    /**
     * A kind outside 0 to 21 is accepted here and later runs the default branch.
     */
    public RetryRequest(long argument, byte kind) {
        this.kind = kind;
        this.argument = argument;
    }
}
