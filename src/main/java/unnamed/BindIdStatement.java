/*
 * Turns one long key and a byte operation code into a single callable: invoke switches on the code
 * and runs a SQLite read or delete, binds the key into a statement the caller prepared, or sends a
 * seek to a player. Codes 0 to 28 each have a branch, and any other byte value, negative ones
 * included, falls to the default branch that reads series remote references. The larger reads are
 * split into private helpers that invoke calls with the same argument, so every path starts from
 * the two final fields and nothing else. Statements prepared here are closed before invoke returns
 * or throws; statements passed in are only bound and left open for the caller to run. Any
 * exception leaves through rethrow unchanged, so checked SQLite errors reach the caller without
 * wrapping.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import dev.jdtech.mpv.MPVLib;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Runs one of many single-key operations picked by opCode. Each branch binds queryKey as SQL
 * parameter 1 or uses it as a time value, and expects execute's argument to be the type that
 * branch casts it to: SQLiteConnection, SQLiteStatement, MPVLib or MediaPlayerControls.
 */
public final class BindIdStatement implements Function1 {
    /**
     * Selects the branch in invoke; it is final and read once per call, so one instance always
     * performs the same operation.
     */
    public final byte opCode;
    /**
     * The single key every branch uses: a source, category, movie, series, episode, profile or
     * recording id bound as parameter 1, or a time value for the seek branches 11, 12 and 15.
     */
    public final long queryKey;

    public BindIdStatement(long queryKey, RecordingDao dao, byte opCode) {
        this.opCode = opCode;
        this.queryKey = queryKey;
    }

    /**
     * Neither constructor checks opCode against the switch, so a code outside 0 to 28 is accepted
     * here and selects the default series branch when invoke runs.
     */
    public BindIdStatement(long queryKey, byte opCode) {
        this.opCode = opCode;
        this.queryKey = queryKey;
    }

    /**
     * Backs code 18 and reads the recording whose id equals queryKey. The getClass call throws
     * NullPointerException when obj is null, before any SQL is prepared, and the cast throws
     * ClassCastException when obj is not a SQLiteConnection. Returns a RecordingEntity built from
     * the first row, or null when no row matches.
     */
    private final Object loadRecording(Object obj) throws Exception {
        long queryKey = this.queryKey;
        ((SQLiteConnection) obj).getClass();
        // Opens a new prepared statement on the caller's connection; the finally block below is
        // what releases it.
        SQLiteStatement prepare = ((SQLiteConnection) obj).prepare("SELECT * FROM recordings WHERE id = ?");
        try {
            // The 1-based parameter index comes first and the value second, in this order
            // throughout the class.
            prepare.bindLong(1, queryKey);
            // Column positions are resolved by name before step runs, so SELECT * keeps working if
            // the table's column order changes, and a missing column throws even when no row
            // matches the id.
            int columnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "id");
            int columnIndex2 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "profileId");
            int columnIndex3 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "sourceId");
            int columnIndex4 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "channelId");
            int columnIndex5 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "channelName");
            int columnIndex6 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "channelIconUrl");
            int columnIndex7 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "epgChannelId");
            int columnIndex8 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "streamUrl");
            int columnIndex9 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "httpHeaders");
            int columnIndex10 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "title");
            int columnIndex11 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "description");
            int columnIndex12 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "programmeStartMs");
            int columnIndex13 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "programmeStopMs");
            int columnIndex14 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "startMs");
            int columnIndex15 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "stopMs");
            int columnIndex16 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "status");
            int columnIndex17 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "failure");
            int columnIndex18 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "filePath");
            int columnIndex19 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "bytes");
            int columnIndex20 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "startedAt");
            int columnIndex21 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "endedAt");
            int columnIndex22 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "ruleId");
            int columnIndex23 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "createdAt");
            int columnIndex24 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "updatedAt");
            // Only the first row is read. Columns fetched with getText or getLong without an
            // isNull check, such as channelName, streamUrl, title, the four programme and
            // recording times, bytes, createdAt and updatedAt, are treated as required; the others
            // become null when the column is SQL NULL. The status and failure text is converted by
            // TypeTag.recordingStatusOf and recordingFailureOf, and the nullable startedAt,
            // endedAt and ruleId are boxed to Long.
            return prepare.step() ? new RecordingEntity(prepare.getLong(columnIndex), prepare.getLong(columnIndex2), prepare.getLong(columnIndex3), prepare.getLong(columnIndex4), prepare.getText(columnIndex5), prepare.isNull(columnIndex6) ? null : prepare.getText(columnIndex6), prepare.isNull(columnIndex7) ? null : prepare.getText(columnIndex7), prepare.getText(columnIndex8), prepare.isNull(columnIndex9) ? null : prepare.getText(columnIndex9), prepare.getText(columnIndex10), prepare.isNull(columnIndex11) ? null : prepare.getText(columnIndex11), prepare.getLong(columnIndex12), prepare.getLong(columnIndex13), prepare.getLong(columnIndex14), prepare.getLong(columnIndex15), TypeTag.recordingStatusOf(prepare.getText(columnIndex16)), TypeTag.recordingFailureOf(prepare.getText(columnIndex17)), prepare.isNull(columnIndex18) ? null : prepare.getText(columnIndex18), prepare.getLong(columnIndex19), prepare.isNull(columnIndex20) ? null : Long.valueOf(prepare.getLong(columnIndex20)), prepare.isNull(columnIndex21) ? null : Long.valueOf(prepare.getLong(columnIndex21)), prepare.isNull(columnIndex22) ? null : Long.valueOf(prepare.getLong(columnIndex22)), prepare.getLong(columnIndex23), prepare.getLong(columnIndex24)) : null;
        } finally {
            // Runs on both the return and the exception paths, including a throw from
            // getColumnIndexOrThrow or from the entity constructor.
            prepare.close();
        }
    }

    /**
     * Backs code 20 and lists every episode whose seriesId equals queryKey, ordered by season and
     * then episode number, so season 1 episode 10 comes after season 1 episode 2 when those
     * columns hold integers. An unknown series yields an empty list, never null.
     */
    private final Object loadEpisodesOfSeries(Object obj) throws Exception {
        long queryKey = this.queryKey;
        ((SQLiteConnection) obj).getClass();
        SQLiteStatement prepare = ((SQLiteConnection) obj).prepare("SELECT * FROM episodes WHERE seriesId = ? ORDER BY seasonNumber ASC, episodeNumber ASC");
        try {
            prepare.bindLong(1, queryKey);
            int columnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "id");
            int columnIndex2 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "seriesId");
            int columnIndex3 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "seasonId");
            int columnIndex4 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "seasonNumber");
            int columnIndex5 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "episodeNumber");
            int columnIndex6 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "name");
            int columnIndex7 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "plot");
            int columnIndex8 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "streamUrl");
            int columnIndex9 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "durationSecs");
            int columnIndex10 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "containerExt");
            int columnIndex11 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "remoteId");
            int columnIndex12 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "httpHeaders");
            int columnIndex13 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "drmConfig");
            int columnIndex14 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "manifestType");
            int columnIndex15 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "airDateMs");
            ArrayList arrayList = new ArrayList();
            while (prepare.step()) {
                // seasonNumber, episodeNumber and durationSecs are read as long and cast to int,
                // which keeps only the low 32 bits; a stored 4294967297 would become 1. seasonId
                // and airDateMs are boxed to Long and durationSecs to Integer so that SQL NULL can
                // be carried as null.
                arrayList.add(new EpisodeEntity(prepare.getLong(columnIndex), prepare.getLong(columnIndex2), prepare.isNull(columnIndex3) ? null : Long.valueOf(prepare.getLong(columnIndex3)), (int) prepare.getLong(columnIndex4), (int) prepare.getLong(columnIndex5), prepare.getText(columnIndex6), prepare.isNull(columnIndex7) ? null : prepare.getText(columnIndex7), prepare.getText(columnIndex8), prepare.isNull(columnIndex9) ? null : Integer.valueOf((int) prepare.getLong(columnIndex9)), prepare.isNull(columnIndex10) ? null : prepare.getText(columnIndex10), prepare.isNull(columnIndex11) ? null : prepare.getText(columnIndex11), prepare.isNull(columnIndex12) ? null : prepare.getText(columnIndex12), prepare.isNull(columnIndex13) ? null : prepare.getText(columnIndex13), prepare.isNull(columnIndex14) ? null : prepare.getText(columnIndex14), prepare.isNull(columnIndex15) ? null : Long.valueOf(prepare.getLong(columnIndex15))));
            }
            // The list is a fresh ArrayList of EpisodeEntity that the caller receives directly.
            return arrayList;
        } finally {
            prepare.close();
        }
    }

    /**
     * Backs code 21 and uses the same column mapping as loadEpisodesOfSeries, but it is keyed on
     * the episode id and returns the first matching EpisodeEntity, or null when the id is absent.
     */
    private final Object loadEpisode(Object obj) throws Exception {
        long queryKey = this.queryKey;
        ((SQLiteConnection) obj).getClass();
        SQLiteStatement prepare = ((SQLiteConnection) obj).prepare("SELECT * FROM episodes WHERE id = ?");
        try {
            prepare.bindLong(1, queryKey);
            int columnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "id");
            int columnIndex2 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "seriesId");
            int columnIndex3 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "seasonId");
            int columnIndex4 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "seasonNumber");
            int columnIndex5 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "episodeNumber");
            int columnIndex6 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "name");
            int columnIndex7 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "plot");
            int columnIndex8 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "streamUrl");
            int columnIndex9 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "durationSecs");
            int columnIndex10 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "containerExt");
            int columnIndex11 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "remoteId");
            int columnIndex12 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "httpHeaders");
            int columnIndex13 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "drmConfig");
            int columnIndex14 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "manifestType");
            int columnIndex15 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "airDateMs");
            return prepare.step() ? new EpisodeEntity(prepare.getLong(columnIndex), prepare.getLong(columnIndex2), prepare.isNull(columnIndex3) ? null : Long.valueOf(prepare.getLong(columnIndex3)), (int) prepare.getLong(columnIndex4), (int) prepare.getLong(columnIndex5), prepare.getText(columnIndex6), prepare.isNull(columnIndex7) ? null : prepare.getText(columnIndex7), prepare.getText(columnIndex8), prepare.isNull(columnIndex9) ? null : Integer.valueOf((int) prepare.getLong(columnIndex9)), prepare.isNull(columnIndex10) ? null : prepare.getText(columnIndex10), prepare.isNull(columnIndex11) ? null : prepare.getText(columnIndex11), prepare.isNull(columnIndex12) ? null : prepare.getText(columnIndex12), prepare.isNull(columnIndex13) ? null : prepare.getText(columnIndex13), prepare.isNull(columnIndex14) ? null : prepare.getText(columnIndex14), prepare.isNull(columnIndex15) ? null : Long.valueOf(prepare.getLong(columnIndex15))) : null;
        } finally {
            prepare.close();
        }
    }

    /**
     * Backs code 25 and collects the non-null remoteId strings of series rows for the source given
     * by queryKey. Rows that share a remoteId each add an entry, because the query has no
     * DISTINCT.
     */
    private final Object loadSeriesRemoteIds(Object obj) throws Exception {
        long queryKey = this.queryKey;
        ((SQLiteConnection) obj).getClass();
        SQLiteStatement prepare = ((SQLiteConnection) obj).prepare("SELECT remoteId FROM series WHERE sourceId = ? AND remoteId IS NOT NULL");
        try {
            prepare.bindLong(1, queryKey);
            ArrayList arrayList = new ArrayList();
            // Each call to step advances one row, and step returns false after the last row, which
            // ends the loop.
            while (prepare.step()) {
                // The query selects a single column, so it is read by position 0 instead of by
                // name.
                arrayList.add(prepare.getText(0));
            }
            return arrayList;
        } finally {
            prepare.close();
        }
    }

    /**
     * Backs code 27 and binds queryKey to parameter 1 of a statement the caller prepared, without
     * stepping or closing it, so the caller must execute and close the statement afterwards. Codes
     * 3, 4, 23 and 26 do the same inline.
     */
    private final Object bindQueryKey(Object obj) {
        ((SQLiteStatement) obj).getClass();
        ((SQLiteStatement) obj).bindLong(1, this.queryKey);
        // Returns Unit.INSTANCE because Function1 must return an object even when the work is only
        // a bind.
        return Unit.INSTANCE;
    }

    /**
     * Backs code 28 and groups the source's series by categoryId, returning one CategoryItemCount
     * per distinct non-null category. For example, category 7 with three series and category 9
     * with one give the two entries (7, 3) and (9, 1). Series with no category are dropped by the
     * WHERE clause and are not counted under a null key.
     */
    private final Object loadCategoryItemCounts(Object obj) throws Exception {
        long queryKey = this.queryKey;
        ((SQLiteConnection) obj).getClass();
        SQLiteStatement prepare = ((SQLiteConnection) obj).prepare("SELECT categoryId, COUNT(*) AS itemCount FROM series WHERE sourceId = ? AND categoryId IS NOT NULL GROUP BY categoryId");
        try {
            prepare.bindLong(1, queryKey);
            ArrayList arrayList = new ArrayList();
            while (prepare.step()) {
                // Column 0 is categoryId and column 1 is itemCount, in SELECT order; the count is
                // narrowed to int.
                arrayList.add(new CategoryItemCount(prepare.getLong(0), (int) prepare.getLong(1)));
            }
            return arrayList;
        } finally {
            prepare.close();
        }
    }

    /**
     * Runs the operation picked by opCode on obj. The result type depends on the branch: Unit for
     * deletes, binds and seeks, Integer for counts, a List for multi-row reads, and an entity or
     * null for single-row reads, so callers must cast according to the code they built the
     * instance with.
     */
    @Override
    public final Object invoke(Object obj) {
        try {
            int i = this.opCode;
            long j = this.queryKey;
            Unit unit = Unit.INSTANCE;
            // str stays null unless code 10 finds a non-null advertisedCapabilities value; no
            // other branch reads it.
            String str = null;
            switch (i) {
                // Deletes every movie of source queryKey that has no remoteId and leaves rows with
                // a remoteId untouched. A single step runs the DELETE, and the close calls in the
                // try and in the catch together release the statement on every path, as a finally
                // block would.
                case 0:
                    ((SQLiteConnection) obj).getClass();
                    SQLiteStatement prepare = ((SQLiteConnection) obj).prepare("DELETE FROM movies WHERE sourceId = ? AND remoteId IS NULL");
                    try {
                        prepare.bindLong(1, j);
                        prepare.step();
                        prepare.close();
                        return unit;
                    } catch (Throwable th) {
                        prepare.close();
                        throw th;
                    }
                // Returns one RemoteRef for each movie of the source that has a remoteId; a source
                // with none gives an empty list.
                case 1:
                    ((SQLiteConnection) obj).getClass();
                    SQLiteStatement prepare2 = ((SQLiteConnection) obj).prepare("SELECT remoteId, id, contentHash, sortOrder FROM movies WHERE sourceId = ? AND remoteId IS NOT NULL");
                    try {
                        prepare2.bindLong(1, j);
                        ArrayList arrayList = new ArrayList();
                        while (prepare2.step()) {
                            // Arguments are passed in a different order from the SELECT list: id
                            // (column 1) comes first and remoteId (column 0) second, then
                            // contentHash and sortOrder narrowed to int. For a row ("abc", 42, 17,
                            // 3) the call is RemoteRef(42, "abc", 17, 3).
                            arrayList.add(new RemoteRef(prepare2.getLong(1), prepare2.getText(0), (int) prepare2.getLong(2), (int) prepare2.getLong(3)));
                        }
                        prepare2.close();
                        return arrayList;
                    } catch (Throwable th2) {
                        prepare2.close();
                        throw th2;
                    }
                // Counts all movies of the source. The ternary returns 0 if step reports no row,
                // and a count above Integer.MAX_VALUE would wrap when it is cast to int.
                case 2:
                    ((SQLiteConnection) obj).getClass();
                    SQLiteStatement prepare3 = ((SQLiteConnection) obj).prepare("SELECT COUNT(*) FROM movies WHERE sourceId = ?");
                    try {
                        prepare3.bindLong(1, j);
                        return Integer.valueOf(prepare3.step() ? (int) prepare3.getLong(0) : 0);
                    } finally {
                        prepare3.close();
                    }
                // Codes 3 and 4 bind queryKey as parameter 1 of the statement passed in and return
                // Unit. The statement is neither stepped nor closed here, so the caller owns its
                // execution and release.
                case 3:
                    ((SQLiteStatement) obj).getClass();
                    ((SQLiteStatement) obj).bindLong(1, j);
                    return unit;
                // Performs the same binding as code 3; the two codes behave identically here.
                case 4:
                    ((SQLiteStatement) obj).getClass();
                    ((SQLiteStatement) obj).bindLong(1, j);
                    return unit;
                // Counts the movies in category queryKey; a category with no movies yields 0.
                case 5:
                    ((SQLiteConnection) obj).getClass();
                    SQLiteStatement prepare4 = ((SQLiteConnection) obj).prepare("SELECT COUNT(*) FROM movies WHERE categoryId = ?");
                    try {
                        prepare4.bindLong(1, j);
                        return Integer.valueOf(prepare4.step() ? (int) prepare4.getLong(0) : 0);
                    } finally {
                        prepare4.close();
                    }
                // Lists the remoteId strings of a source's movies and skips rows whose remoteId is
                // NULL. There is no ORDER BY, so the order is whatever SQLite returns.
                case 6:
                    ((SQLiteConnection) obj).getClass();
                    SQLiteStatement prepare5 = ((SQLiteConnection) obj).prepare("SELECT remoteId FROM movies WHERE sourceId = ? AND remoteId IS NOT NULL");
                    try {
                        prepare5.bindLong(1, j);
                        ArrayList arrayList2 = new ArrayList();
                        while (prepare5.step()) {
                            arrayList2.add(prepare5.getText(0));
                        }
                        prepare5.close();
                        return arrayList2;
                    } catch (Throwable th3) {
                        prepare5.close();
                        throw th3;
                    }
                // Uses the same WHERE clause as code 8, so the two agree on which rows qualify.
                case 7:
                    ((SQLiteConnection) obj).getClass();
                    SQLiteStatement prepare6 = ((SQLiteConnection) obj).prepare("SELECT COUNT(*) FROM movies WHERE sourceId = ? AND titleSignature = ''");
                    try {
                        prepare6.bindLong(1, j);
                        return Integer.valueOf(prepare6.step() ? (int) prepare6.getLong(0) : 0);
                    } finally {
                        prepare6.close();
                    }
                // Reads up to 1000 full MovieEntity rows for the source. With 2500 matching rows,
                // one call returns 1000. There is no ORDER BY or OFFSET, so which 1000 come back
                // is up to SQLite.
                case 8:
                    ((SQLiteConnection) obj).getClass();
                    SQLiteStatement prepare7 = ((SQLiteConnection) obj).prepare("SELECT * FROM movies WHERE sourceId = ? AND titleSignature = '' LIMIT ?");
                    try {
                        prepare7.bindLong(1, j);
                        // The limit is bound as parameter 2, after the key in parameter 1,
                        // matching the order of the two placeholders in the SQL.
                        prepare7.bindLong(2, 1000);
                        int columnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(prepare7, "id");
                        int columnIndex2 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare7, "sourceId");
                        int columnIndex3 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare7, "categoryId");
                        int columnIndex4 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare7, "name");
                        int columnIndex5 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare7, "posterUrl");
                        int columnIndex6 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare7, "backdropUrl");
                        int columnIndex7 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare7, "year");
                        int columnIndex8 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare7, "rating");
                        int columnIndex9 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare7, "durationSecs");
                        int columnIndex10 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare7, "plot");
                        int columnIndex11 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare7, "streamUrl");
                        int columnIndex12 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare7, "containerExt");
                        int columnIndex13 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare7, "remoteId");
                        int columnIndex14 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare7, "addedAt");
                        int columnIndex15 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare7, "sortOrder");
                        int columnIndex16 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare7, "httpHeaders");
                        int columnIndex17 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare7, "drmConfig");
                        int columnIndex18 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare7, "manifestType");
                        int columnIndex19 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare7, "contentHash");
                        int columnIndex20 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare7, "canonicalTitle");
                        int columnIndex21 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare7, "titleSignature");
                        int columnIndex22 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare7, "parsedYear");
                        int columnIndex23 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare7, "providerLanguage");
                        int columnIndex24 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare7, "qualityRank");
                        int columnIndex25 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare7, "advertisedCapabilities");
                        ArrayList arrayList3 = new ArrayList();
                        while (prepare7.step()) {
                            // Nullable columns are boxed: categoryId and addedAt to Long, year,
                            // durationSecs and parsedYear to Integer, and rating to Double. name,
                            // streamUrl, canonicalTitle and titleSignature are read as required
                            // text, and sortOrder, contentHash and qualityRank as required ints.
                            // The argument order must stay aligned with the MovieEntity
                            // constructor, which code 10 also calls.
                            arrayList3.add(new MovieEntity(prepare7.getLong(columnIndex), prepare7.getLong(columnIndex2), prepare7.isNull(columnIndex3) ? null : Long.valueOf(prepare7.getLong(columnIndex3)), prepare7.getText(columnIndex4), prepare7.isNull(columnIndex5) ? null : prepare7.getText(columnIndex5), prepare7.isNull(columnIndex6) ? null : prepare7.getText(columnIndex6), prepare7.isNull(columnIndex7) ? null : Integer.valueOf((int) prepare7.getLong(columnIndex7)), prepare7.isNull(columnIndex8) ? null : Double.valueOf(prepare7.getDouble(columnIndex8)), prepare7.isNull(columnIndex9) ? null : Integer.valueOf((int) prepare7.getLong(columnIndex9)), prepare7.isNull(columnIndex10) ? null : prepare7.getText(columnIndex10), prepare7.getText(columnIndex11), prepare7.isNull(columnIndex12) ? null : prepare7.getText(columnIndex12), prepare7.isNull(columnIndex13) ? null : prepare7.getText(columnIndex13), prepare7.isNull(columnIndex14) ? null : Long.valueOf(prepare7.getLong(columnIndex14)), (int) prepare7.getLong(columnIndex15), prepare7.isNull(columnIndex16) ? null : prepare7.getText(columnIndex16), prepare7.isNull(columnIndex17) ? null : prepare7.getText(columnIndex17), prepare7.isNull(columnIndex18) ? null : prepare7.getText(columnIndex18), (int) prepare7.getLong(columnIndex19), prepare7.getText(columnIndex20), prepare7.getText(columnIndex21), prepare7.isNull(columnIndex22) ? null : Integer.valueOf((int) prepare7.getLong(columnIndex22)), prepare7.isNull(columnIndex23) ? null : prepare7.getText(columnIndex23), (int) prepare7.getLong(columnIndex24), prepare7.isNull(columnIndex25) ? null : prepare7.getText(columnIndex25)));
                        }
                        return arrayList3;
                    } finally {
                        prepare7.close();
                    }
                // Deletes every movie of the source, with or without a remoteId, unlike code 0,
                // which removes only rows whose remoteId is NULL.
                case 9:
                    ((SQLiteConnection) obj).getClass();
                    SQLiteStatement prepare8 = ((SQLiteConnection) obj).prepare("DELETE FROM movies WHERE sourceId = ?");
                    try {
                        prepare8.bindLong(1, j);
                        prepare8.step();
                        prepare8.close();
                        return unit;
                    } catch (Throwable th4) {
                        prepare8.close();
                        throw th4;
                    }
                // Loads one movie by id with the same column mapping as code 8, but it reads each
                // column into a named local before building the entity. Returns null when no movie
                // has that id.
                case 10:
                    ((SQLiteConnection) obj).getClass();
                    SQLiteStatement prepare9 = ((SQLiteConnection) obj).prepare("SELECT * FROM movies WHERE id = ?");
                    try {
                        prepare9.bindLong(1, j);
                        int columnIndex26 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare9, "id");
                        int columnIndex27 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare9, "sourceId");
                        int columnIndex28 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare9, "categoryId");
                        int columnIndex29 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare9, "name");
                        int columnIndex30 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare9, "posterUrl");
                        int columnIndex31 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare9, "backdropUrl");
                        int columnIndex32 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare9, "year");
                        int columnIndex33 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare9, "rating");
                        int columnIndex34 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare9, "durationSecs");
                        int columnIndex35 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare9, "plot");
                        int columnIndex36 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare9, "streamUrl");
                        int columnIndex37 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare9, "containerExt");
                        int columnIndex38 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare9, "remoteId");
                        int columnIndex39 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare9, "addedAt");
                        int columnIndex40 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare9, "sortOrder");
                        int columnIndex41 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare9, "httpHeaders");
                        int columnIndex42 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare9, "drmConfig");
                        int columnIndex43 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare9, "manifestType");
                        int columnIndex44 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare9, "contentHash");
                        int columnIndex45 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare9, "canonicalTitle");
                        int columnIndex46 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare9, "titleSignature");
                        int columnIndex47 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare9, "parsedYear");
                        int columnIndex48 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare9, "providerLanguage");
                        int columnIndex49 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare9, "qualityRank");
                        int columnIndex50 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare9, "advertisedCapabilities");
                        // Only one row is read; if several rows shared the id, the later ones
                        // would be ignored.
                        if (prepare9.step()) {
                            long j2 = prepare9.getLong(columnIndex26);
                            long j3 = prepare9.getLong(columnIndex27);
                            Long valueOf = prepare9.isNull(columnIndex28) ? null : Long.valueOf(prepare9.getLong(columnIndex28));
                            String string = prepare9.getText(columnIndex29);
                            String string2 = prepare9.isNull(columnIndex30) ? null : prepare9.getText(columnIndex30);
                            String string3 = prepare9.isNull(columnIndex31) ? null : prepare9.getText(columnIndex31);
                            Integer valueOf2 = prepare9.isNull(columnIndex32) ? null : Integer.valueOf((int) prepare9.getLong(columnIndex32));
                            Double valueOf3 = prepare9.isNull(columnIndex33) ? null : Double.valueOf(prepare9.getDouble(columnIndex33));
                            Integer valueOf4 = prepare9.isNull(columnIndex34) ? null : Integer.valueOf((int) prepare9.getLong(columnIndex34));
                            String string4 = prepare9.isNull(columnIndex35) ? null : prepare9.getText(columnIndex35);
                            String string5 = prepare9.getText(columnIndex36);
                            String string6 = prepare9.isNull(columnIndex37) ? null : prepare9.getText(columnIndex37);
                            String string7 = prepare9.isNull(columnIndex38) ? null : prepare9.getText(columnIndex38);
                            Long valueOf5 = prepare9.isNull(columnIndex39) ? null : Long.valueOf(prepare9.getLong(columnIndex39));
                            // sortOrder here, and contentHash and qualityRank below, are narrowed
                            // from long to int, which keeps the low 32 bits.
                            int i2 = (int) prepare9.getLong(columnIndex40);
                            String string8 = prepare9.isNull(columnIndex41) ? null : prepare9.getText(columnIndex41);
                            String string9 = prepare9.isNull(columnIndex42) ? null : prepare9.getText(columnIndex42);
                            String string10 = prepare9.isNull(columnIndex43) ? null : prepare9.getText(columnIndex43);
                            int i3 = (int) prepare9.getLong(columnIndex44);
                            String string11 = prepare9.getText(columnIndex45);
                            String string12 = prepare9.getText(columnIndex46);
                            Integer valueOf6 = prepare9.isNull(columnIndex47) ? null : Integer.valueOf((int) prepare9.getLong(columnIndex47));
                            String string13 = prepare9.isNull(columnIndex48) ? null : prepare9.getText(columnIndex48);
                            int i4 = (int) prepare9.getLong(columnIndex49);
                            // str was declared as null before the switch, so a SQL NULL in
                            // advertisedCapabilities leaves it null without an else branch.
                            if (!prepare9.isNull(columnIndex50)) {
                                str = prepare9.getText(columnIndex50);
                            }
                            return new MovieEntity(j2, j3, valueOf, string, string2, string3, valueOf2, valueOf3, valueOf4, string4, string5, string6, string7, valueOf5, i2, string8, string9, string10, i3, string11, string12, valueOf6, string13, i4, str);
                        }
                        return null;
                    } finally {
                        prepare9.close();
                    }
                // Seeks the mpv player to an absolute position. queryKey is divided by 1000 with
                // integer division because mpv's seek command takes seconds, so 90500 becomes
                // "90", dropping the 500 remainder instead of rounding.
                case 11:
                    ((MPVLib) obj).getClass();
                    ((MPVLib) obj).command(new String[]{"seek", String.valueOf(j / 1000), "absolute"});
                    return unit;
                // Performs a relative seek with the same division. Java truncates toward zero, so
                // -1500 becomes -1 and -999 becomes 0, which means a relative step smaller than
                // 1000 in either direction does not move the player.
                case 12:
                    ((MPVLib) obj).getClass();
                    ((MPVLib) obj).command(new String[]{"seek", String.valueOf(j / 1000), "relative"});
                    return unit;
                // Removes the source's rows from playback_prefs; code 14 clears playback_quirks
                // the same way, and each code touches only its own table.
                case 13:
                    ((SQLiteConnection) obj).getClass();
                    SQLiteStatement prepare10 = ((SQLiteConnection) obj).prepare("DELETE FROM playback_prefs WHERE sourceId = ?");
                    try {
                        prepare10.bindLong(1, j);
                        prepare10.step();
                        prepare10.close();
                        return unit;
                    } catch (Throwable th5) {
                        prepare10.close();
                        throw th5;
                    }
                case 14:
                    ((SQLiteConnection) obj).getClass();
                    SQLiteStatement prepare11 = ((SQLiteConnection) obj).prepare("DELETE FROM playback_quirks WHERE sourceId = ?");
                    try {
                        prepare11.bindLong(1, j);
                        prepare11.step();
                        prepare11.close();
                        return unit;
                    } catch (Throwable th6) {
                        prepare11.close();
                        throw th6;
                    }
                // Reaches the position queryKey by seeking forward by its difference from the
                // current position, which getPosition exposes through getValue as a Number. With
                // queryKey 60000 and position 45000 the step is 15000; with position 70000 it is
                // -10000. Nothing happens while the controls report shuffled, and Unit is returned
                // either way.
                case 15:
                    ((MediaPlayerControls) obj).getClass();
                    if (!((MediaPlayerControls) obj).isShuffled()) {
                        ((MediaPlayerControls) obj).seekForward(j - ((Number) ((MediaPlayerControls) obj).getPosition().getValue()).longValue());
                    }
                    return unit;
                // Deletes all playback_progress rows for profile queryKey; here the key is a
                // profile id, not a source id.
                case 16:
                    ((SQLiteConnection) obj).getClass();
                    SQLiteStatement prepare12 = ((SQLiteConnection) obj).prepare("DELETE FROM playback_progress WHERE profileId = ?");
                    try {
                        prepare12.bindLong(1, j);
                        prepare12.step();
                        prepare12.close();
                        return unit;
                    } catch (Throwable th7) {
                        prepare12.close();
                        throw th7;
                    }
                // Lists the profile's recordings with the newest startMs first; a profile with no
                // recordings gives an empty list.
                case 17:
                    ((SQLiteConnection) obj).getClass();
                    SQLiteStatement prepare13 = ((SQLiteConnection) obj).prepare("SELECT * FROM recordings WHERE profileId = ? ORDER BY startMs DESC");
                    try {
                        prepare13.bindLong(1, j);
                        int columnIndex51 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare13, "id");
                        int columnIndex52 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare13, "profileId");
                        int columnIndex53 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare13, "sourceId");
                        int columnIndex54 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare13, "channelId");
                        int columnIndex55 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare13, "channelName");
                        int columnIndex56 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare13, "channelIconUrl");
                        int columnIndex57 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare13, "epgChannelId");
                        int columnIndex58 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare13, "streamUrl");
                        int columnIndex59 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare13, "httpHeaders");
                        int columnIndex60 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare13, "title");
                        int columnIndex61 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare13, "description");
                        int columnIndex62 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare13, "programmeStartMs");
                        int columnIndex63 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare13, "programmeStopMs");
                        int columnIndex64 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare13, "startMs");
                        int columnIndex65 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare13, "stopMs");
                        int columnIndex66 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare13, "status");
                        int columnIndex67 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare13, "failure");
                        int columnIndex68 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare13, "filePath");
                        int columnIndex69 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare13, "bytes");
                        int columnIndex70 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare13, "startedAt");
                        int columnIndex71 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare13, "endedAt");
                        int columnIndex72 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare13, "ruleId");
                        int columnIndex73 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare13, "createdAt");
                        int columnIndex74 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare13, "updatedAt");
                        ArrayList arrayList4 = new ArrayList();
                        while (prepare13.step()) {
                            // Matches the loadRecording mapping column for column, so a change to
                            // the RecordingEntity constructor has to be made in both places.
                            arrayList4.add(new RecordingEntity(prepare13.getLong(columnIndex51), prepare13.getLong(columnIndex52), prepare13.getLong(columnIndex53), prepare13.getLong(columnIndex54), prepare13.getText(columnIndex55), prepare13.isNull(columnIndex56) ? null : prepare13.getText(columnIndex56), prepare13.isNull(columnIndex57) ? null : prepare13.getText(columnIndex57), prepare13.getText(columnIndex58), prepare13.isNull(columnIndex59) ? null : prepare13.getText(columnIndex59), prepare13.getText(columnIndex60), prepare13.isNull(columnIndex61) ? null : prepare13.getText(columnIndex61), prepare13.getLong(columnIndex62), prepare13.getLong(columnIndex63), prepare13.getLong(columnIndex64), prepare13.getLong(columnIndex65), TypeTag.recordingStatusOf(prepare13.getText(columnIndex66)), TypeTag.recordingFailureOf(prepare13.getText(columnIndex67)), prepare13.isNull(columnIndex68) ? null : prepare13.getText(columnIndex68), prepare13.getLong(columnIndex69), prepare13.isNull(columnIndex70) ? null : Long.valueOf(prepare13.getLong(columnIndex70)), prepare13.isNull(columnIndex71) ? null : Long.valueOf(prepare13.getLong(columnIndex71)), prepare13.isNull(columnIndex72) ? null : Long.valueOf(prepare13.getLong(columnIndex72)), prepare13.getLong(columnIndex73), prepare13.getLong(columnIndex74)));
                        }
                        return arrayList4;
                    } finally {
                        prepare13.close();
                    }
                // Code 18 and codes 20, 21, 25, 27 and 28 below delegate to their private helpers
                // and pass obj through unchanged; each helper's exceptions still reach the outer
                // catch.
                case 18:
                    return loadRecording(obj);
                // Deletes the source's series that have no remoteId, the series counterpart of
                // code 0.
                case 19:
                    ((SQLiteConnection) obj).getClass();
                    SQLiteStatement prepare14 = ((SQLiteConnection) obj).prepare("DELETE FROM series WHERE sourceId = ? AND remoteId IS NULL");
                    try {
                        prepare14.bindLong(1, j);
                        prepare14.step();
                        prepare14.close();
                        return unit;
                    } catch (Throwable th8) {
                        prepare14.close();
                        throw th8;
                    }
                case 20:
                    return loadEpisodesOfSeries(obj);
                case 21:
                    return loadEpisode(obj);
                // Counts the series in category queryKey, the series counterpart of code 5.
                case 22:
                    ((SQLiteConnection) obj).getClass();
                    SQLiteStatement prepare15 = ((SQLiteConnection) obj).prepare("SELECT COUNT(*) FROM series WHERE categoryId = ?");
                    try {
                        prepare15.bindLong(1, j);
                        return Integer.valueOf(prepare15.step() ? (int) prepare15.getLong(0) : 0);
                    } finally {
                        prepare15.close();
                    }
                // Binds queryKey to parameter 1 of the caller's statement, like codes 3, 4, 26 and
                // 27, leaving execution to the caller.
                case 23:
                    ((SQLiteStatement) obj).getClass();
                    ((SQLiteStatement) obj).bindLong(1, j);
                    return unit;
                // Deletes every episode of series queryKey.
                case 24:
                    ((SQLiteConnection) obj).getClass();
                    SQLiteStatement prepare16 = ((SQLiteConnection) obj).prepare("DELETE FROM episodes WHERE seriesId = ?");
                    try {
                        prepare16.bindLong(1, j);
                        prepare16.step();
                        prepare16.close();
                        return unit;
                    } catch (Throwable th9) {
                        prepare16.close();
                        throw th9;
                    }
                case 25:
                    return loadSeriesRemoteIds(obj);
                case 26:
                    ((SQLiteStatement) obj).getClass();
                    ((SQLiteStatement) obj).bindLong(1, j);
                    return unit;
                case 27:
                    return bindQueryKey(obj);
                case 28:
                    return loadCategoryItemCounts(obj);
                // Reached by every opCode not listed above, for example 29, 100 or -1. It returns
                // RemoteRef entries for the source's series that have a remoteId.
                default:
                    ((SQLiteConnection) obj).getClass();
                    SQLiteStatement prepare17 = ((SQLiteConnection) obj).prepare("SELECT remoteId, id, contentHash, sortOrder FROM series WHERE sourceId = ? AND remoteId IS NOT NULL");
                    try {
                        prepare17.bindLong(1, j);
                        ArrayList arrayList5 = new ArrayList();
                        while (prepare17.step()) {
                            // Uses the same argument order as code 1: id first, then remoteId,
                            // then contentHash and sortOrder narrowed to int.
                            arrayList5.add(new RemoteRef(prepare17.getLong(1), prepare17.getText(0), (int) prepare17.getLong(2), (int) prepare17.getLong(3)));
                        }
                        prepare17.close();
                        return arrayList5;
                    } catch (Throwable th10) {
                        prepare17.close();
                        throw th10;
                    }
            }
        } catch (Throwable thrown) {
            // Every Throwable from a branch, checked SQLite errors included, passes through
            // rethrow, which throws it unchanged. Writing throw in front lets Java treat the catch
            // as ending the method, even though rethrow never returns normally.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original exception object is thrown as it
        // is, with its type and stack trace intact; the RuntimeException return type is never
        // actually produced.
        throw (T) thrown;
    }
}
