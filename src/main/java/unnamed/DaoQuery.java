/*
 * Runs one of a fixed set of SQLite reads, writes or bindings, chosen by the kind byte, against
 * the object passed to invoke. Each instance holds only three final values: a kind, one long and
 * one string. Every branch binds those two values into its placeholders in the order its SQL
 * needs. Lookups resolve columns by name, step once and build an entity or return null, list
 * queries step until no row is left, and updates step once and return Unit. Each branch that
 * prepares its own statement closes it in a finally block, and any failure leaves invoke through
 * rethrow unchanged.
 */
package unnamed;

import kotlin.Unit;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

/**
 * Function1 that runs one fixed SQL statement picked by kind, using one long and one string argument.
 * Depending on kind, execute() expects either a SQLiteConnection, on which it prepares, runs and closes
 * its own statement, or a SQLiteStatement that the caller has already prepared and still owns.
 */
public final class DaoQuery implements Function1 {
    // Selects which query or binding execute() performs.
    public final byte kind;
    /**
     * Long bound into the statement. Its role depends on kind: a source, profile or series id for
     * most lookups, a time compared with startMs and stopMs for kinds 4, 6 and 7, the row id for
     * updates 13, 19 and 20, and the new last_enqueue_time for the default update.
     */
    public final long longArg;
    /**
     * String bound into the statement: a name, remoteId, contentKey, mediaType, epgChannelId or
     * contextKey for queries, the new column value for updates 13, 19 and 20, and the row id for
     * the default update. Only kinds 19 and 20 check it for null and bind SQL NULL in its place.
     */
    public final String textArg;

    /**
     * Stores the same three fields as the other constructor. The two overloads differ only in
     * parameter order, so a caller may pass the string or the long first with the same result. The
     * kind is not checked: any byte is accepted, and invoke sends values outside 0 to 23 to its
     * default branch.
     */
    public DaoQuery(String stringArg, long value, byte kind) {
        this.kind = kind;
        this.textArg = stringArg;
        this.longArg = value;
    }

    /**
     * Same effect as the constructor above with the long and the string swapped. Nothing is
     * validated, so a null textArg is stored as is and only reaches the database when invoke binds
     * it.
     */
    public DaoQuery(long longArg, String textArg, byte kind) {
        this.kind = kind;
        this.longArg = longArg;
        this.textArg = textArg;
    }

    /**
     * Kind 11: looks up one movies row by source id and exact name, preparing and closing its own
     * statement on the connection. It returns a MovieEntity built from the first matching row, or
     * null when no row matches.
     */
    private final Object findMovieBySourceAndName(Object connection) throws Exception {
        long sourceId = this.longArg;
        String name = this.textArg;
        ((SQLiteConnection) connection).getClass();
        // LIMIT 1 with no ORDER BY means that if several movies in one source share a name, the
        // query does not fix which of them comes back.
        SQLiteStatement statement = ((SQLiteConnection) connection).prepare("SELECT * FROM movies WHERE sourceId = ? AND name = ? LIMIT 1");
        try {
            // bindLong takes the 1-based placeholder index first and the value second, as bindText
            // does. Swapping the arguments would bind the id to the wrong placeholder, or
            // try to use the id as an index.
            statement.bindLong(1, sourceId);
            statement.bindText(2, name);
            // Column positions are looked up by name because SELECT * gives no fixed order. Each
            // lookup throws if its column is absent, so such a schema fails here, before any row
            // is read, and the finally block still closes the statement.
            int columnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int columnIndex2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sourceId");
            int columnIndex3 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "categoryId");
            int columnIndex4 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
            int columnIndex5 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "posterUrl");
            int columnIndex6 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "backdropUrl");
            int columnIndex7 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "year");
            int columnIndex8 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "rating");
            int columnIndex9 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "durationSecs");
            int columnIndex10 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "plot");
            int columnIndex11 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "streamUrl");
            int columnIndex12 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "containerExt");
            int columnIndex13 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "remoteId");
            int columnIndex14 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "addedAt");
            int columnIndex15 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sortOrder");
            int columnIndex16 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "httpHeaders");
            int columnIndex17 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "drmConfig");
            int columnIndex18 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "manifestType");
            int columnIndex19 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "contentHash");
            int columnIndex20 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "canonicalTitle");
            int columnIndex21 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "titleSignature");
            int columnIndex22 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "parsedYear");
            int columnIndex23 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "providerLanguage");
            int columnIndex24 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "qualityRank");
            int columnIndex25 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "advertisedCapabilities");
            // step() moves to the first result row; false means no match and the method returns
            // null. Columns read under an isNull check become null. id, sourceId, name, streamUrl,
            // sortOrder, contentHash, canonicalTitle, titleSignature and qualityRank are read
            // directly and treated as present. Int fields such as year come from getLong with an
            // int cast that keeps the low 32 bits: 2021 stays 2021, but 2147483648 would become
            // -2147483648.
            return statement.step() ? new MovieEntity(statement.getLong(columnIndex), statement.getLong(columnIndex2), statement.isNull(columnIndex3) ? null : Long.valueOf(statement.getLong(columnIndex3)), statement.getText(columnIndex4), statement.isNull(columnIndex5) ? null : statement.getText(columnIndex5), statement.isNull(columnIndex6) ? null : statement.getText(columnIndex6), statement.isNull(columnIndex7) ? null : Integer.valueOf((int) statement.getLong(columnIndex7)), statement.isNull(columnIndex8) ? null : Double.valueOf(statement.getDouble(columnIndex8)), statement.isNull(columnIndex9) ? null : Integer.valueOf((int) statement.getLong(columnIndex9)), statement.isNull(columnIndex10) ? null : statement.getText(columnIndex10), statement.getText(columnIndex11), statement.isNull(columnIndex12) ? null : statement.getText(columnIndex12), statement.isNull(columnIndex13) ? null : statement.getText(columnIndex13), statement.isNull(columnIndex14) ? null : Long.valueOf(statement.getLong(columnIndex14)), (int) statement.getLong(columnIndex15), statement.isNull(columnIndex16) ? null : statement.getText(columnIndex16), statement.isNull(columnIndex17) ? null : statement.getText(columnIndex17), statement.isNull(columnIndex18) ? null : statement.getText(columnIndex18), (int) statement.getLong(columnIndex19), statement.getText(columnIndex20), statement.getText(columnIndex21), statement.isNull(columnIndex22) ? null : Integer.valueOf((int) statement.getLong(columnIndex22)), statement.isNull(columnIndex23) ? null : statement.getText(columnIndex23), (int) statement.getLong(columnIndex24), statement.isNull(columnIndex25) ? null : statement.getText(columnIndex25)) : null;
        } finally {
            // Runs both after the return value is built and when binding, a column lookup or a
            // read throws, so the statement this method prepared is always released. The entity is
            // built only from values already read and does not need the statement afterwards.
            statement.close();
        }
    }

    /**
     * Kind 12: fetches the playback_prefs row for one profile and content key, or null. The filter
     * uses both values, so a row stored under another profile with the same contentKey is never
     * returned.
     */
    private final Object findPlaybackPrefs(Object connection) throws Exception {
        long profileId = this.longArg;
        String contentKey = this.textArg;
        ((SQLiteConnection) connection).getClass();
        // LIMIT 1 stops after one row. With no ORDER BY, the query does not fix which row is
        // returned if the pair matches more than one.
        SQLiteStatement statement = ((SQLiteConnection) connection).prepare("SELECT * FROM playback_prefs WHERE profileId = ? AND contentKey = ? LIMIT 1");
        try {
            statement.bindLong(1, profileId);
            statement.bindText(2, contentKey);
            // Names are looked up before step(), so an absent column throws even when no row would
            // have matched.
            int columnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "profileId");
            int columnIndex2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "contentKey");
            int columnIndex3 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "zoomMode");
            int columnIndex4 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "volumeBoost");
            int columnIndex5 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "audioDelayMs");
            int columnIndex6 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updatedAt");
            int columnIndex7 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sourceId");
            int columnIndex8 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "audioLang");
            int columnIndex9 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "subtitleLang");
            // zoomMode, volumeBoost, audioDelayMs, audioLang and subtitleLang may be NULL and map
            // to null. profileId, contentKey, updatedAt and sourceId are read directly.
            // volumeBoost and audioDelayMs are narrowed from long to int, so a stored -120 stays
            // -120.
            return statement.step() ? new PlaybackPrefsEntity(statement.getLong(columnIndex), statement.getText(columnIndex2), statement.isNull(columnIndex3) ? null : statement.getText(columnIndex3), statement.isNull(columnIndex4) ? null : Integer.valueOf((int) statement.getLong(columnIndex4)), statement.isNull(columnIndex5) ? null : Integer.valueOf((int) statement.getLong(columnIndex5)), statement.getLong(columnIndex6), statement.getLong(columnIndex7), statement.isNull(columnIndex8) ? null : statement.getText(columnIndex8), statement.isNull(columnIndex9) ? null : statement.getText(columnIndex9)) : null;
        } finally {
            statement.close();
        }
    }

    /**
     * Kind 14: finds one series in a source by its remoteId and returns a SeriesEntity or null. It
     * maps rows exactly like findSeriesByName and differs only in the WHERE column, so a mapping
     * change in one belongs in the other as well.
     */
    private final Object findSeriesByRemoteId(Object connection) throws Exception {
        long sourceId = this.longArg;
        String remoteId = this.textArg;
        ((SQLiteConnection) connection).getClass();
        SQLiteStatement statement = ((SQLiteConnection) connection).prepare("SELECT * FROM series WHERE sourceId = ? AND remoteId = ? LIMIT 1");
        try {
            statement.bindLong(1, sourceId);
            statement.bindText(2, remoteId);
            // Twenty columns are resolved by name. The SeriesEntity argument order further down
            // depends on these variables, not on their numeric suffixes.
            int columnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int columnIndex2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sourceId");
            int columnIndex3 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "categoryId");
            int columnIndex4 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
            int columnIndex5 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "posterUrl");
            int columnIndex6 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "backdropUrl");
            int columnIndex7 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "year");
            int columnIndex8 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "rating");
            int columnIndex9 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "plot");
            int columnIndex10 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "remoteId");
            int columnIndex11 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sortOrder");
            int columnIndex12 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "contentHash");
            int columnIndex13 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "addedAt");
            int columnIndex14 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "episodesSyncedAt");
            int columnIndex15 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "canonicalTitle");
            int columnIndex16 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "titleSignature");
            int columnIndex17 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "parsedYear");
            int columnIndex18 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "providerLanguage");
            int columnIndex19 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "qualityRank");
            int columnIndex20 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "advertisedCapabilities");
            // sortOrder, contentHash and qualityRank are read without null checks and narrowed to
            // int. episodesSyncedAt is read as a plain long, while addedAt and parsedYear are
            // nullable and boxed only when present. rating uses getDouble, so a stored 7.5 stays
            // 7.5.
            return statement.step() ? new SeriesEntity(statement.getLong(columnIndex), statement.getLong(columnIndex2), statement.isNull(columnIndex3) ? null : Long.valueOf(statement.getLong(columnIndex3)), statement.getText(columnIndex4), statement.isNull(columnIndex5) ? null : statement.getText(columnIndex5), statement.isNull(columnIndex6) ? null : statement.getText(columnIndex6), statement.isNull(columnIndex7) ? null : Integer.valueOf((int) statement.getLong(columnIndex7)), statement.isNull(columnIndex8) ? null : Double.valueOf(statement.getDouble(columnIndex8)), statement.isNull(columnIndex9) ? null : statement.getText(columnIndex9), statement.isNull(columnIndex10) ? null : statement.getText(columnIndex10), (int) statement.getLong(columnIndex11), (int) statement.getLong(columnIndex12), statement.isNull(columnIndex13) ? null : Long.valueOf(statement.getLong(columnIndex13)), statement.getLong(columnIndex14), statement.getText(columnIndex15), statement.getText(columnIndex16), statement.isNull(columnIndex17) ? null : Integer.valueOf((int) statement.getLong(columnIndex17)), statement.isNull(columnIndex18) ? null : statement.getText(columnIndex18), (int) statement.getLong(columnIndex19), statement.isNull(columnIndex20) ? null : statement.getText(columnIndex20)) : null;
        } finally {
            statement.close();
        }
    }

    /**
     * Kind 17: the same series lookup and mapping as findSeriesByRemoteId, keyed by exact name
     * instead of remoteId.
     */
    private final Object findSeriesByName(Object connection) throws Exception {
        long sourceId = this.longArg;
        String name = this.textArg;
        ((SQLiteConnection) connection).getClass();
        // If two series in one source share a name, LIMIT 1 without ORDER BY returns one of them,
        // and the query does not say which.
        SQLiteStatement statement = ((SQLiteConnection) connection).prepare("SELECT * FROM series WHERE sourceId = ? AND name = ? LIMIT 1");
        try {
            statement.bindLong(1, sourceId);
            statement.bindText(2, name);
            int columnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int columnIndex2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sourceId");
            int columnIndex3 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "categoryId");
            int columnIndex4 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
            int columnIndex5 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "posterUrl");
            int columnIndex6 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "backdropUrl");
            int columnIndex7 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "year");
            int columnIndex8 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "rating");
            int columnIndex9 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "plot");
            int columnIndex10 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "remoteId");
            int columnIndex11 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sortOrder");
            int columnIndex12 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "contentHash");
            int columnIndex13 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "addedAt");
            int columnIndex14 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "episodesSyncedAt");
            int columnIndex15 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "canonicalTitle");
            int columnIndex16 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "titleSignature");
            int columnIndex17 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "parsedYear");
            int columnIndex18 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "providerLanguage");
            int columnIndex19 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "qualityRank");
            int columnIndex20 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "advertisedCapabilities");
            return statement.step() ? new SeriesEntity(statement.getLong(columnIndex), statement.getLong(columnIndex2), statement.isNull(columnIndex3) ? null : Long.valueOf(statement.getLong(columnIndex3)), statement.getText(columnIndex4), statement.isNull(columnIndex5) ? null : statement.getText(columnIndex5), statement.isNull(columnIndex6) ? null : statement.getText(columnIndex6), statement.isNull(columnIndex7) ? null : Integer.valueOf((int) statement.getLong(columnIndex7)), statement.isNull(columnIndex8) ? null : Double.valueOf(statement.getDouble(columnIndex8)), statement.isNull(columnIndex9) ? null : statement.getText(columnIndex9), statement.isNull(columnIndex10) ? null : statement.getText(columnIndex10), (int) statement.getLong(columnIndex11), (int) statement.getLong(columnIndex12), statement.isNull(columnIndex13) ? null : Long.valueOf(statement.getLong(columnIndex13)), statement.getLong(columnIndex14), statement.getText(columnIndex15), statement.getText(columnIndex16), statement.isNull(columnIndex17) ? null : Integer.valueOf((int) statement.getLong(columnIndex17)), statement.isNull(columnIndex18) ? null : statement.getText(columnIndex18), (int) statement.getLong(columnIndex19), statement.isNull(columnIndex20) ? null : statement.getText(columnIndex20)) : null;
        } finally {
            statement.close();
        }
    }

    /**
     * Kind 18: looks up an episode by series id and remoteId. Here longArg is matched against
     * seriesId rather than a source id, so a remoteId is looked up only inside that one series.
     */
    private final Object findEpisodeByRemoteId(Object connection) throws Exception {
        long seriesId = this.longArg;
        String remoteId = this.textArg;
        ((SQLiteConnection) connection).getClass();
        // Returns an EpisodeEntity or null. The statement is prepared here and closed in the
        // finally block below.
        SQLiteStatement statement = ((SQLiteConnection) connection).prepare("SELECT * FROM episodes WHERE seriesId = ? AND remoteId = ? LIMIT 1");
        try {
            statement.bindLong(1, seriesId);
            statement.bindText(2, remoteId);
            int columnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int columnIndex2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "seriesId");
            int columnIndex3 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "seasonId");
            int columnIndex4 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "seasonNumber");
            int columnIndex5 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "episodeNumber");
            int columnIndex6 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
            int columnIndex7 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "plot");
            int columnIndex8 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "streamUrl");
            int columnIndex9 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "durationSecs");
            int columnIndex10 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "containerExt");
            int columnIndex11 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "remoteId");
            int columnIndex12 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "httpHeaders");
            int columnIndex13 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "drmConfig");
            int columnIndex14 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "manifestType");
            int columnIndex15 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "airDateMs");
            // seasonNumber and episodeNumber are read without null checks and narrowed to int.
            // seasonId, durationSecs and airDateMs are nullable, and airDateMs stays a Long rather
            // than being narrowed.
            return statement.step() ? new EpisodeEntity(statement.getLong(columnIndex), statement.getLong(columnIndex2), statement.isNull(columnIndex3) ? null : Long.valueOf(statement.getLong(columnIndex3)), (int) statement.getLong(columnIndex4), (int) statement.getLong(columnIndex5), statement.getText(columnIndex6), statement.isNull(columnIndex7) ? null : statement.getText(columnIndex7), statement.getText(columnIndex8), statement.isNull(columnIndex9) ? null : Integer.valueOf((int) statement.getLong(columnIndex9)), statement.isNull(columnIndex10) ? null : statement.getText(columnIndex10), statement.isNull(columnIndex11) ? null : statement.getText(columnIndex11), statement.isNull(columnIndex12) ? null : statement.getText(columnIndex12), statement.isNull(columnIndex13) ? null : statement.getText(columnIndex13), statement.isNull(columnIndex14) ? null : statement.getText(columnIndex14), statement.isNull(columnIndex15) ? null : Long.valueOf(statement.getLong(columnIndex15))) : null;
        } finally {
            statement.close();
        }
    }

    /**
     * Kind 21: lists every subtitle linked to one content key for a profile, joined with its
     * cached file details. It always returns an ArrayList of LinkedSubtitle, which is empty rather
     * than null when nothing matches.
     */
    private final Object listSubtitleLinksForContent(Object connection) throws Exception {
        long profileId = this.longArg;
        String contentKey = this.textArg;
        ((SQLiteConnection) connection).getClass();
        // Inner JOIN: a subtitle_link row whose cacheId has no subtitle_cache row is dropped, not
        // returned with empty fields. ORDER BY l.addedAt DESC puts the largest addedAt first, so
        // links added at 300, 100 and 200 come back as 300, 200, 100.
        SQLiteStatement statement = ((SQLiteConnection) connection).prepare("SELECT c.id AS cacheId, l.contentKey AS contentKey, l.contentTitle AS contentTitle, l.mediaType AS mediaType, c.language AS language, c.languageName AS languageName, c.releaseName AS releaseName, c.format AS format, c.fileName AS fileName, c.cachedPath AS cachedPath, c.openSubFileId AS openSubFileId, l.addedAt AS addedAt FROM subtitle_link l JOIN subtitle_cache c ON c.id = l.cacheId WHERE l.profileId = ? AND l.contentKey = ? ORDER BY l.addedAt DESC");
        try {
            statement.bindLong(1, profileId);
            statement.bindText(2, contentKey);
            ArrayList arrayList = new ArrayList();
            while (statement.step()) {
                // Columns are read by position as the SELECT list fixes them: 0 cacheId, 1
                // contentKey, 2 contentTitle, 3 mediaType, 4 to 7 the nullable language,
                // languageName, releaseName and format, 8 fileName, 9 cachedPath, 10
                // openSubFileId, 11 addedAt. Reordering the SELECT list means changing these
                // indexes.
                long j = statement.getLong(0);
                String text = statement.getText(1);
                String text2 = statement.getText(2);
                String text3 = statement.getText(3);
                String text4 = statement.isNull(4) ? null : statement.getText(4);
                String text5 = statement.isNull(5) ? null : statement.getText(5);
                String text6 = statement.isNull(6) ? null : statement.getText(6);
                String text7 = statement.isNull(7) ? null : statement.getText(7);
                String text8 = statement.getText(8);
                // openSubFileId is the only nullable number and becomes a Long or null. addedAt is
                // passed as a plain long.
                arrayList.add(new LinkedSubtitle(j, text, text2, text3, text4, text5, text6, text7, text8, statement.getText(9), statement.isNull(10) ? null : Long.valueOf(statement.getLong(10)), statement.getLong(11)));
            }
            // Rows are added in the order the query returns them, so the list keeps the
            // newest-first sorting.
            return arrayList;
        } finally {
            statement.close();
        }
    }

    /**
     * Kind 22: collects the subtitle_cache ids that one profile's links of one media type refer
     * to. DISTINCT removes repeats, so three links to cache 5 and one to cache 9 give 5 and 9 once
     * each, in an order the query does not fix.
     */
    private final Object listDistinctSubtitleCacheIds(Object connection) throws Exception {
        long profileId = this.longArg;
        String mediaType = this.textArg;
        ((SQLiteConnection) connection).getClass();
        SQLiteStatement statement = ((SQLiteConnection) connection).prepare("SELECT DISTINCT cacheId FROM subtitle_link WHERE profileId = ? AND mediaType = ?");
        try {
            statement.bindLong(1, profileId);
            statement.bindText(2, mediaType);
            ArrayList arrayList = new ArrayList();
            while (statement.step()) {
                // Each id is boxed into a Long. cacheId is read without a null check.
                arrayList.add(Long.valueOf(statement.getLong(0)));
            }
            // Empty, not null, when the profile has no links of that media type.
            return arrayList;
        } finally {
            statement.close();
        }
    }

    /**
     * Kind 23: the same join and row mapping as listSubtitleLinksForContent, filtered by media
     * type instead of content key. Rows are sorted by contentTitle and then languageName, so all
     * subtitles of one title sit together.
     */
    private final Object listSubtitleLinksByMediaType(Object connection) throws Exception {
        long profileId = this.longArg;
        String mediaType = this.textArg;
        ((SQLiteConnection) connection).getClass();
        // Within one contentTitle, rows are ordered by languageName. SQLite puts NULLs first in
        // ascending order, so rows without a languageName lead their group.
        SQLiteStatement statement = ((SQLiteConnection) connection).prepare("SELECT c.id AS cacheId, l.contentKey AS contentKey, l.contentTitle AS contentTitle, l.mediaType AS mediaType, c.language AS language, c.languageName AS languageName, c.releaseName AS releaseName, c.format AS format, c.fileName AS fileName, c.cachedPath AS cachedPath, c.openSubFileId AS openSubFileId, l.addedAt AS addedAt FROM subtitle_link l JOIN subtitle_cache c ON c.id = l.cacheId WHERE l.profileId = ? AND l.mediaType = ? ORDER BY l.contentTitle, c.languageName");
        try {
            statement.bindLong(1, profileId);
            statement.bindText(2, mediaType);
            ArrayList arrayList = new ArrayList();
            while (statement.step()) {
                long j = statement.getLong(0);
                String text = statement.getText(1);
                String text2 = statement.getText(2);
                String text3 = statement.getText(3);
                String text4 = statement.isNull(4) ? null : statement.getText(4);
                String text5 = statement.isNull(5) ? null : statement.getText(5);
                String text6 = statement.isNull(6) ? null : statement.getText(6);
                String text7 = statement.isNull(7) ? null : statement.getText(7);
                String text8 = statement.getText(8);
                // The positional mapping is the same as in listSubtitleLinksForContent. Both
                // methods share one SELECT list and must change together.
                arrayList.add(new LinkedSubtitle(j, text, text2, text3, text4, text5, text6, text7, text8, statement.getText(9), statement.isNull(10) ? null : Long.valueOf(statement.getLong(10)), statement.getLong(11)));
            }
            return arrayList;
        } finally {
            statement.close();
        }
    }

    /**
     * Dispatches on kind. Lookups return an entity or null, list queries return a possibly empty
     * ArrayList, and kind 6 returns an Integer. Writes and bind-only kinds return
     * Unit.INSTANCE.
     */
    @Override // unnamed.Action
    public final Object invoke(Object connection) {
        // One try covers every branch so that the checked exceptions the private helpers declare
        // can leave invoke, whose signature declares none.
        try {
            // kind is a byte. Values 0 to 23 have their own case, and any other value, including a
            // negative such as -1, runs the default workspec update.
            switch (this.kind) {
                case 0:
                    // Kind 0: the argument must be a statement the caller has already prepared
                    // with at least two placeholders. Passing a SQLiteConnection here throws
                    // ClassCastException. Nothing is stepped or closed, so the caller runs the
                    // statement and owns its lifetime.
                    SQLiteStatement prepared = (SQLiteStatement) connection;
                    // getClass() on a null argument throws NullPointerException, so a null input
                    // fails before any binding or preparing. The same call comes before each cast
                    // use below and in the helpers.
                    prepared.getClass();
                    prepared.bindLong(1, this.longArg);
                    prepared.bindText(2, this.textArg);
                    // Unit.INSTANCE is the value returned when there is nothing to return.
                    return Unit.INSTANCE;
                case 1:
                    SQLiteConnection database = (SQLiteConnection) connection;
                    database.getClass();
                    // Kind 1: looks up one channel by source id and remoteId. It returns a
                    // ChannelEntity or null, preparing and closing its own statement.
                    SQLiteStatement statement = database.prepare("SELECT * FROM channels WHERE sourceId = ? AND remoteId = ? LIMIT 1");
                    try {
                        statement.bindLong(1, this.longArg);
                        statement.bindText(2, this.textArg);
                        // Positions are resolved by name before stepping. An absent column throws,
                        // and the finally block still closes the statement.
                        int columnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int columnIndex2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sourceId");
                        int columnIndex3 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "categoryId");
                        int columnIndex4 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                        int columnIndex5 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "logoUrl");
                        int columnIndex6 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "streamUrl");
                        int columnIndex7 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "epgChannelId");
                        int columnIndex8 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "number");
                        int columnIndex9 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "remoteId");
                        int columnIndex10 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sortOrder");
                        int columnIndex11 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "catchup");
                        int columnIndex12 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "catchupDays");
                        int columnIndex13 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "catchupSource");
                        int columnIndex14 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "catchupType");
                        int columnIndex15 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "httpHeaders");
                        int columnIndex16 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "drmConfig");
                        int columnIndex17 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "manifestType");
                        int columnIndex18 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "directSource");
                        int columnIndex19 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "contentHash");
                        // Starts as null, so the branch returns null when step() finds no row.
                        ChannelEntity channelEntity = null;
                        if (statement.step()) {
                            long j = statement.getLong(columnIndex);
                            long j2 = statement.getLong(columnIndex2);
                            Long valueOf = statement.isNull(columnIndex3) ? null : Long.valueOf(statement.getLong(columnIndex3));
                            String text = statement.getText(columnIndex4);
                            String text2 = statement.isNull(columnIndex5) ? null : statement.getText(columnIndex5);
                            String text3 = statement.getText(columnIndex6);
                            String text4 = statement.isNull(columnIndex7) ? null : statement.getText(columnIndex7);
                            Integer valueOf2 = statement.isNull(columnIndex8) ? null : Integer.valueOf((int) statement.getLong(columnIndex8));
                            String text5 = statement.isNull(columnIndex9) ? null : statement.getText(columnIndex9);
                            int i = (int) statement.getLong(columnIndex10);
                            // catchup is stored as an integer and turned into a boolean: 0 gives
                            // false and any other value, such as 1 or 7, gives true. catchupDays
                            // and contentHash are read without null checks and narrowed to int.
                            channelEntity = new ChannelEntity(j, j2, valueOf, text, text2, text3, text4, valueOf2, text5, i, ((int) statement.getLong(columnIndex11)) != 0, (int) statement.getLong(columnIndex12), statement.isNull(columnIndex13) ? null : statement.getText(columnIndex13), statement.isNull(columnIndex14) ? null : statement.getText(columnIndex14), statement.isNull(columnIndex15) ? null : statement.getText(columnIndex15), statement.isNull(columnIndex16) ? null : statement.getText(columnIndex16), statement.isNull(columnIndex17) ? null : statement.getText(columnIndex17), statement.isNull(columnIndex18) ? null : statement.getText(columnIndex18), (int) statement.getLong(columnIndex19));
                        }
                        // Returning from inside the try still runs the finally block, so the
                        // statement is closed before the entity reaches the caller.
                        return channelEntity;
                    } finally {
                        statement.close();
                    }
                case 2:
                    SQLiteConnection database2 = (SQLiteConnection) connection;
                    database2.getClass();
                    // Kind 2: the same channel mapping as kind 1, matched on exact name. With
                    // LIMIT 1 and no ORDER BY, duplicate names in one source give one row, and the
                    // query does not fix which.
                    SQLiteStatement statement2 = database2.prepare("SELECT * FROM channels WHERE sourceId = ? AND name = ? LIMIT 1");
                    try {
                        statement2.bindLong(1, this.longArg);
                        statement2.bindText(2, this.textArg);
                        int columnIndex20 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "id");
                        int columnIndex21 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "sourceId");
                        int columnIndex22 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "categoryId");
                        int columnIndex23 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "name");
                        int columnIndex24 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "logoUrl");
                        int columnIndex25 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "streamUrl");
                        int columnIndex26 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "epgChannelId");
                        int columnIndex27 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "number");
                        int columnIndex28 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "remoteId");
                        int columnIndex29 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "sortOrder");
                        int columnIndex30 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "catchup");
                        int columnIndex31 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "catchupDays");
                        int columnIndex32 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "catchupSource");
                        int columnIndex33 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "catchupType");
                        int columnIndex34 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "httpHeaders");
                        int columnIndex35 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "drmConfig");
                        int columnIndex36 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "manifestType");
                        int columnIndex37 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "directSource");
                        int columnIndex38 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "contentHash");
                        ChannelEntity channelEntity2 = null;
                        if (statement2.step()) {
                            long j3 = statement2.getLong(columnIndex20);
                            long j4 = statement2.getLong(columnIndex21);
                            Long valueOf3 = statement2.isNull(columnIndex22) ? null : Long.valueOf(statement2.getLong(columnIndex22));
                            String text6 = statement2.getText(columnIndex23);
                            String text7 = statement2.isNull(columnIndex24) ? null : statement2.getText(columnIndex24);
                            String text8 = statement2.getText(columnIndex25);
                            String text9 = statement2.isNull(columnIndex26) ? null : statement2.getText(columnIndex26);
                            Integer valueOf4 = statement2.isNull(columnIndex27) ? null : Integer.valueOf((int) statement2.getLong(columnIndex27));
                            String text10 = statement2.isNull(columnIndex28) ? null : statement2.getText(columnIndex28);
                            int i2 = (int) statement2.getLong(columnIndex29);
                            // The argument list matches kind 1 position for position. A change to
                            // the ChannelEntity mapping has to be repeated in both branches.
                            channelEntity2 = new ChannelEntity(j3, j4, valueOf3, text6, text7, text8, text9, valueOf4, text10, i2, ((int) statement2.getLong(columnIndex30)) != 0, (int) statement2.getLong(columnIndex31), statement2.isNull(columnIndex32) ? null : statement2.getText(columnIndex32), statement2.isNull(columnIndex33) ? null : statement2.getText(columnIndex33), statement2.isNull(columnIndex34) ? null : statement2.getText(columnIndex34), statement2.isNull(columnIndex35) ? null : statement2.getText(columnIndex35), statement2.isNull(columnIndex36) ? null : statement2.getText(columnIndex36), statement2.isNull(columnIndex37) ? null : statement2.getText(columnIndex37), (int) statement2.getLong(columnIndex38));
                        }
                        return channelEntity2;
                    } finally {
                        statement2.close();
                    }
                case 3:
                    SQLiteConnection database3 = (SQLiteConnection) connection;
                    database3.getClass();
                    // Kind 3: builds a key for every LIVE, MOVIE and SERIES member of one
                    // profile's category context by joining each member to its own table. A key is
                    // sourceId as text, a colon, then remoteId, or name when remoteId is NULL.
                    // sourceId 7 with remoteId "abc" gives "7:abc"; with remoteId NULL and name
                    // "News" it gives "7:News". UNION ALL keeps duplicates, and with no ORDER BY
                    // the order is not fixed.
                    SQLiteStatement statement3 = database3.prepare("SELECT CAST(c.sourceId AS TEXT) || ':' || COALESCE(c.remoteId, c.name) FROM custom_category_members m INNER JOIN channels c ON m.mediaType = 'LIVE' AND m.itemId = c.id WHERE m.profileId = ? AND m.mediaType = 'LIVE' AND m.contextKey = ? UNION ALL SELECT CAST(mv.sourceId AS TEXT) || ':' || COALESCE(mv.remoteId, mv.name) FROM custom_category_members m INNER JOIN movies mv ON m.mediaType = 'MOVIE' AND m.itemId = mv.id WHERE m.profileId = ? AND m.mediaType = 'MOVIE' AND m.contextKey = ? UNION ALL SELECT CAST(s.sourceId AS TEXT) || ':' || COALESCE(s.remoteId, s.name) FROM custom_category_members m INNER JOIN series s ON m.mediaType = 'SERIES' AND m.itemId = s.id WHERE m.profileId = ? AND m.mediaType = 'SERIES' AND m.contextKey = ?");
                    try {
                        // Each of the three SELECTs has a profileId and a contextKey placeholder,
                        // six in all counted from 1. The odd ones take longArg and the even ones
                        // textArg. A placeholder left unbound stays NULL in SQLite, and that part
                        // of the UNION would match no rows.
                        statement3.bindLong(1, this.longArg);
                        statement3.bindText(2, this.textArg);
                        statement3.bindLong(3, this.longArg);
                        statement3.bindText(4, this.textArg);
                        statement3.bindLong(5, this.longArg);
                        statement3.bindText(6, this.textArg);
                        ArrayList arrayList = new ArrayList();
                        while (statement3.step()) {
                            // Each row has one column, the built key. The ArrayList holds Strings
                            // and is empty, not null, when the context has no members.
                            arrayList.add(statement3.getText(0));
                        }
                        return arrayList;
                    } finally {
                        statement3.close();
                    }
                case 4:
                    SQLiteConnection database4 = (SQLiteConnection) connection;
                    database4.getClass();
                    // Kind 4: finds the programme on one epg channel that most recently ended at
                    // or before the time in longArg. For programmes stopping at 1000, 2000 and
                    // 3000 with longArg 2500, the first two match and ORDER BY stopMs DESC picks
                    // the one stopping at 2000. With longArg 500 none match and null is returned.
                    SQLiteStatement statement4 = database4.prepare("SELECT * FROM epg_programmes WHERE epgChannelId = ? AND stopMs <= ? ORDER BY stopMs DESC LIMIT 1");
                    try {
                        // Placeholder 1 is the text epgChannelId and placeholder 2 the time. This
                        // is the reverse of the long-then-text order most kinds use, so the bind
                        // order follows this SQL and must change with it.
                        statement4.bindText(1, this.textArg);
                        statement4.bindLong(2, this.longArg);
                        int columnIndex39 = SQLiteStatementUtil.getColumnIndexOrThrow(statement4, "id");
                        int columnIndex40 = SQLiteStatementUtil.getColumnIndexOrThrow(statement4, "sourceId");
                        int columnIndex41 = SQLiteStatementUtil.getColumnIndexOrThrow(statement4, "epgChannelId");
                        int columnIndex42 = SQLiteStatementUtil.getColumnIndexOrThrow(statement4, "startMs");
                        int columnIndex43 = SQLiteStatementUtil.getColumnIndexOrThrow(statement4, "stopMs");
                        int columnIndex44 = SQLiteStatementUtil.getColumnIndexOrThrow(statement4, "title");
                        int columnIndex45 = SQLiteStatementUtil.getColumnIndexOrThrow(statement4, "description");
                        int columnIndex46 = SQLiteStatementUtil.getColumnIndexOrThrow(statement4, "contentHash");
                        EpgProgrammeEntity epgProgrammeEntity = null;
                        if (statement4.step()) {
                            // description is the only nullable column and contentHash is narrowed
                            // to int. sourceId, startMs and stopMs stay longs.
                            epgProgrammeEntity = new EpgProgrammeEntity(statement4.getLong(columnIndex39), statement4.getLong(columnIndex40), statement4.getText(columnIndex41), statement4.getLong(columnIndex42), statement4.getLong(columnIndex43), statement4.getText(columnIndex44), statement4.isNull(columnIndex45) ? null : statement4.getText(columnIndex45), (int) statement4.getLong(columnIndex46));
                        }
                        // Null when the channel has no programme that ended by the given time.
                        return epgProgrammeEntity;
                    } finally {
                        statement4.close();
                    }
                case 5:
                    SQLiteConnection database5 = (SQLiteConnection) connection;
                    database5.getClass();
                    // Kind 5: lists id, epgChannelId, startMs and contentHash for every programme
                    // of one epg channel in one source. The result is an ArrayList of
                    // EpgHashProjection, empty when there are none. Only these four columns are
                    // selected, so reads use positions 0 to 3.
                    SQLiteStatement statement5 = database5.prepare("SELECT id, epgChannelId, startMs, contentHash FROM epg_programmes WHERE sourceId = ? AND epgChannelId = ?");
                    try {
                        statement5.bindLong(1, this.longArg);
                        statement5.bindText(2, this.textArg);
                        ArrayList arrayList2 = new ArrayList();
                        while (statement5.step()) {
                            // The constructor takes values in a different order from the SELECT
                            // list: id (0), startMs (2), contentHash (3, narrowed to int), then
                            // epgChannelId (1). Changing the SQL or the constructor means checking
                            // these indexes again.
                            arrayList2.add(new EpgHashProjection(statement5.getLong(0), statement5.getLong(2), (int) statement5.getLong(3), statement5.getText(1)));
                        }
                        return arrayList2;
                    } finally {
                        statement5.close();
                    }
                case 6:
                    SQLiteConnection database6 = (SQLiteConnection) connection;
                    database6.getClass();
                    // Kind 6: counts programmes on one epg channel whose stopMs is after the given
                    // time, meaning they have not yet ended. Stops at 1000, 2000 and 3000 with
                    // longArg 1500 give 2.
                    SQLiteStatement statement6 = database6.prepare("SELECT COUNT(*) FROM epg_programmes WHERE epgChannelId = ? AND stopMs > ?");
                    try {
                        statement6.bindText(1, this.textArg);
                        statement6.bindLong(2, this.longArg);
                        // The count is narrowed to int and autoboxed into an Integer. If step()
                        // reports no row, 0 is returned instead.
                        return statement6.step() ? (int) statement6.getLong(0) : 0;
                    } finally {
                        statement6.close();
                    }
                case 7:
                    SQLiteConnection database7 = (SQLiteConnection) connection;
                    database7.getClass();
                    // Kind 7: finds the programme airing at time t in longArg, one that has
                    // started (startMs <= t) and not yet stopped (stopMs > t). If programmes
                    // overlap, the latest start wins: A from 1000 to 3000 and B from 2000 to 4000
                    // both match t = 2500, and B is returned. A programme stopping exactly at t is
                    // left out, so at t = 3000 only B matches.
                    SQLiteStatement statement7 = database7.prepare("SELECT * FROM epg_programmes WHERE epgChannelId = ? AND startMs <= ? AND stopMs > ? ORDER BY startMs DESC LIMIT 1");
                    try {
                        statement7.bindText(1, this.textArg);
                        // The same time fills placeholders 2 and 3. As in kinds 4 and 6, the text
                        // channel id goes first.
                        statement7.bindLong(2, this.longArg);
                        statement7.bindLong(3, this.longArg);
                        int columnIndex47 = SQLiteStatementUtil.getColumnIndexOrThrow(statement7, "id");
                        int columnIndex48 = SQLiteStatementUtil.getColumnIndexOrThrow(statement7, "sourceId");
                        int columnIndex49 = SQLiteStatementUtil.getColumnIndexOrThrow(statement7, "epgChannelId");
                        int columnIndex50 = SQLiteStatementUtil.getColumnIndexOrThrow(statement7, "startMs");
                        int columnIndex51 = SQLiteStatementUtil.getColumnIndexOrThrow(statement7, "stopMs");
                        int columnIndex52 = SQLiteStatementUtil.getColumnIndexOrThrow(statement7, "title");
                        int columnIndex53 = SQLiteStatementUtil.getColumnIndexOrThrow(statement7, "description");
                        int columnIndex54 = SQLiteStatementUtil.getColumnIndexOrThrow(statement7, "contentHash");
                        EpgProgrammeEntity epgProgrammeEntity2 = null;
                        if (statement7.step()) {
                            epgProgrammeEntity2 = new EpgProgrammeEntity(statement7.getLong(columnIndex47), statement7.getLong(columnIndex48), statement7.getText(columnIndex49), statement7.getLong(columnIndex50), statement7.getLong(columnIndex51), statement7.getText(columnIndex52), statement7.isNull(columnIndex53) ? null : statement7.getText(columnIndex53), (int) statement7.getLong(columnIndex54));
                        }
                        return epgProgrammeEntity2;
                    } finally {
                        statement7.close();
                    }
                case 8:
                    SQLiteConnection database8 = (SQLiteConnection) connection;
                    database8.getClass();
                    // Kind 8: a movie lookup by source id and remoteId with the same
                    // twenty-five-column mapping as findMovieBySourceAndName. It returns a
                    // MovieEntity or null.
                    SQLiteStatement statement8 = database8.prepare("SELECT * FROM movies WHERE sourceId = ? AND remoteId = ? LIMIT 1");
                    try {
                        statement8.bindLong(1, this.longArg);
                        statement8.bindText(2, this.textArg);
                        int columnIndex55 = SQLiteStatementUtil.getColumnIndexOrThrow(statement8, "id");
                        int columnIndex56 = SQLiteStatementUtil.getColumnIndexOrThrow(statement8, "sourceId");
                        int columnIndex57 = SQLiteStatementUtil.getColumnIndexOrThrow(statement8, "categoryId");
                        int columnIndex58 = SQLiteStatementUtil.getColumnIndexOrThrow(statement8, "name");
                        int columnIndex59 = SQLiteStatementUtil.getColumnIndexOrThrow(statement8, "posterUrl");
                        int columnIndex60 = SQLiteStatementUtil.getColumnIndexOrThrow(statement8, "backdropUrl");
                        int columnIndex61 = SQLiteStatementUtil.getColumnIndexOrThrow(statement8, "year");
                        int columnIndex62 = SQLiteStatementUtil.getColumnIndexOrThrow(statement8, "rating");
                        int columnIndex63 = SQLiteStatementUtil.getColumnIndexOrThrow(statement8, "durationSecs");
                        int columnIndex64 = SQLiteStatementUtil.getColumnIndexOrThrow(statement8, "plot");
                        int columnIndex65 = SQLiteStatementUtil.getColumnIndexOrThrow(statement8, "streamUrl");
                        int columnIndex66 = SQLiteStatementUtil.getColumnIndexOrThrow(statement8, "containerExt");
                        int columnIndex67 = SQLiteStatementUtil.getColumnIndexOrThrow(statement8, "remoteId");
                        int columnIndex68 = SQLiteStatementUtil.getColumnIndexOrThrow(statement8, "addedAt");
                        int columnIndex69 = SQLiteStatementUtil.getColumnIndexOrThrow(statement8, "sortOrder");
                        int columnIndex70 = SQLiteStatementUtil.getColumnIndexOrThrow(statement8, "httpHeaders");
                        int columnIndex71 = SQLiteStatementUtil.getColumnIndexOrThrow(statement8, "drmConfig");
                        int columnIndex72 = SQLiteStatementUtil.getColumnIndexOrThrow(statement8, "manifestType");
                        int columnIndex73 = SQLiteStatementUtil.getColumnIndexOrThrow(statement8, "contentHash");
                        int columnIndex74 = SQLiteStatementUtil.getColumnIndexOrThrow(statement8, "canonicalTitle");
                        int columnIndex75 = SQLiteStatementUtil.getColumnIndexOrThrow(statement8, "titleSignature");
                        int columnIndex76 = SQLiteStatementUtil.getColumnIndexOrThrow(statement8, "parsedYear");
                        int columnIndex77 = SQLiteStatementUtil.getColumnIndexOrThrow(statement8, "providerLanguage");
                        int columnIndex78 = SQLiteStatementUtil.getColumnIndexOrThrow(statement8, "qualityRank");
                        int columnIndex79 = SQLiteStatementUtil.getColumnIndexOrThrow(statement8, "advertisedCapabilities");
                        MovieEntity movieEntity = null;
                        if (statement8.step()) {
                            // The argument list matches findMovieBySourceAndName position for
                            // position, so both must change together when MovieEntity or the
                            // movies columns change.
                            movieEntity = new MovieEntity(statement8.getLong(columnIndex55), statement8.getLong(columnIndex56), statement8.isNull(columnIndex57) ? null : Long.valueOf(statement8.getLong(columnIndex57)), statement8.getText(columnIndex58), statement8.isNull(columnIndex59) ? null : statement8.getText(columnIndex59), statement8.isNull(columnIndex60) ? null : statement8.getText(columnIndex60), statement8.isNull(columnIndex61) ? null : Integer.valueOf((int) statement8.getLong(columnIndex61)), statement8.isNull(columnIndex62) ? null : Double.valueOf(statement8.getDouble(columnIndex62)), statement8.isNull(columnIndex63) ? null : Integer.valueOf((int) statement8.getLong(columnIndex63)), statement8.isNull(columnIndex64) ? null : statement8.getText(columnIndex64), statement8.getText(columnIndex65), statement8.isNull(columnIndex66) ? null : statement8.getText(columnIndex66), statement8.isNull(columnIndex67) ? null : statement8.getText(columnIndex67), statement8.isNull(columnIndex68) ? null : Long.valueOf(statement8.getLong(columnIndex68)), (int) statement8.getLong(columnIndex69), statement8.isNull(columnIndex70) ? null : statement8.getText(columnIndex70), statement8.isNull(columnIndex71) ? null : statement8.getText(columnIndex71), statement8.isNull(columnIndex72) ? null : statement8.getText(columnIndex72), (int) statement8.getLong(columnIndex73), statement8.getText(columnIndex74), statement8.getText(columnIndex75), statement8.isNull(columnIndex76) ? null : Integer.valueOf((int) statement8.getLong(columnIndex76)), statement8.isNull(columnIndex77) ? null : statement8.getText(columnIndex77), (int) statement8.getLong(columnIndex78), statement8.isNull(columnIndex79) ? null : statement8.getText(columnIndex79));
                        }
                        // Null when no movie in the source has that remoteId.
                        return movieEntity;
                    } finally {
                        statement8.close();
                    }
                case 9:
                    // Kind 9: the same binding as kind 0, the long to placeholder 1 and the text
                    // to placeholder 2, on a statement the caller prepared and still owns. There
                    // is no step or close.
                    SQLiteStatement prepared2 = (SQLiteStatement) connection;
                    prepared2.getClass();
                    prepared2.bindLong(1, this.longArg);
                    prepared2.bindText(2, this.textArg);
                    return Unit.INSTANCE;
                case 10:
                    // Kind 10: the same caller-owned binding as kinds 0 and 9.
                    SQLiteStatement prepared3 = (SQLiteStatement) connection;
                    prepared3.getClass();
                    prepared3.bindLong(1, this.longArg);
                    prepared3.bindText(2, this.textArg);
                    return Unit.INSTANCE;
                case 11:
                    // Helper kinds return the helper's result directly. The checked exceptions
                    // they declare reach the catch below.
                    return findMovieBySourceAndName(connection);
                case 12:
                    return findPlaybackPrefs(connection);
                case 13:
                    SQLiteConnection database9 = (SQLiteConnection) connection;
                    database9.getClass();
                    // Kind 13: sets avatarPath on the profiles row whose id is longArg. Here the
                    // text fills placeholder 1 and the long placeholder 2.
                    SQLiteStatement statement9 = database9.prepare("UPDATE profiles SET avatarPath = ? WHERE id = ?");
                    try {
                        statement9.bindText(1, this.textArg);
                        statement9.bindLong(2, this.longArg);
                        // step() runs the UPDATE once and its result is ignored. An id that
                        // matches no row changes nothing and raises no error.
                        statement9.step();
                        return Unit.INSTANCE;
                    } finally {
                        statement9.close();
                    }
                case 14:
                    return findSeriesByRemoteId(connection);
                case 15:
                    // Kind 15: binds the long to placeholder 1 and the text to placeholder 2 on
                    // the caller's statement, as kind 0 does.
                    SQLiteStatement prepared4 = (SQLiteStatement) connection;
                    prepared4.getClass();
                    prepared4.bindLong(1, this.longArg);
                    prepared4.bindText(2, this.textArg);
                    return Unit.INSTANCE;
                case 16:
                    // Kind 16: the same caller-owned binding again. Executing and closing the
                    // statement is left to the caller.
                    SQLiteStatement prepared5 = (SQLiteStatement) connection;
                    prepared5.getClass();
                    prepared5.bindLong(1, this.longArg);
                    prepared5.bindText(2, this.textArg);
                    return Unit.INSTANCE;
                case 17:
                    return findSeriesByName(connection);
                case 18:
                    return findEpisodeByRemoteId(connection);
                case 19:
                    SQLiteConnection database10 = (SQLiteConnection) connection;
                    database10.getClass();
                    // Kind 19: writes vodEnginePreference on the sources row whose id is longArg.
                    SQLiteStatement statement10 = database10.prepare("UPDATE sources SET vodEnginePreference = ? WHERE id = ?");
                    try {
                        // A null textArg is bound as SQL NULL, which clears the preference. Any
                        // other string, including an empty one, is stored as given.
                        if (this.textArg == null) {
                            statement10.bindNull(1);
                        } else {
                            statement10.bindText(1, this.textArg);
                        }
                        statement10.bindLong(2, this.longArg);
                        statement10.step();
                        // No row count is returned, so the caller cannot tell from this result
                        // whether the id existed.
                        return Unit.INSTANCE;
                    } finally {
                        statement10.close();
                    }
                case 20:
                    SQLiteConnection database11 = (SQLiteConnection) connection;
                    database11.getClass();
                    // Kind 20: the same as kind 19 for liveEnginePreference, including how a null
                    // string is handled.
                    SQLiteStatement statement11 = database11.prepare("UPDATE sources SET liveEnginePreference = ? WHERE id = ?");
                    try {
                        if (this.textArg == null) {
                            statement11.bindNull(1);
                        } else {
                            statement11.bindText(1, this.textArg);
                        }
                        statement11.bindLong(2, this.longArg);
                        statement11.step();
                        return Unit.INSTANCE;
                    } finally {
                        statement11.close();
                    }
                case 21:
                    return listSubtitleLinksForContent(connection);
                case 22:
                    return listDistinctSubtitleCacheIds(connection);
                case 23:
                    return listSubtitleLinksByMediaType(connection);
                default:
                    SQLiteConnection database12 = (SQLiteConnection) connection;
                    database12.getClass();
                    // Any kind without its own case runs this update on workspec. It sets
                    // last_enqueue_time to longArg on the row whose id equals textArg.
                    SQLiteStatement statement12 = database12.prepare("UPDATE workspec SET last_enqueue_time=? WHERE id=?");
                    try {
                        // The bind roles are the reverse of kind 13: here the long is the new
                        // value in placeholder 1 and the text is the row id in placeholder 2.
                        statement12.bindLong(1, this.longArg);
                        statement12.bindText(2, this.textArg);
                        // The UPDATE's result is ignored, so a textArg that matches no id changes
                        // nothing.
                        statement12.step();
                        return Unit.INSTANCE;
                    } finally {
                        statement12.close();
                    }
            }
        } catch (Throwable th) {
            // rethrow always throws, so this throw statement is never reached; it only lets the
            // compiler see that the branch ends. The caught Throwable, checked or not, propagates
            // as the same object with its own type and stack trace.
            throw rethrow(th);
        }
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static final <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The cast to T is unchecked and erased at runtime, so th is thrown unchanged. At the call
        // site the compiler infers T as RuntimeException, which is why invoke needs no throws
        // clause.
        throw (T) th;
    }
}
