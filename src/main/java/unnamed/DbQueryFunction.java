/*
 * Runs one of many small actions chosen by a byte id, each taking a single object argument and one
 * captured long. Most ids treat the argument as a Database: they prepare a SQL statement, bind the
 * long as parameter 1, step it, map the rows into entities, lists, counts or nullable strings, and
 * close the statement on every exit path. A few ids instead bind the long into a statement the
 * caller already prepared. One draws a radial gradient using the long as a color, and one
 * dispatches a scroll request using it as a position.
 */
package unnamed;

import java.util.ArrayList;

import tv.own.owntv.core.model.DownloadStatus;

public final class DbQueryFunction implements Action {
    /**
     * Selects the branch in invoke. Values 0 to 28 have their own case, and any other value falls
     * to the default, which binds into a caller's statement.
     */
    public final byte $id$;
    /**
     * The one value every action uses. It is bound as SQL parameter 1 in the statement cases, read
     * as a color by id 0 and as a scroll position by id 14, so depending on the branch it holds a
     * row id, profile id, category id or timestamp.
     */
    public final long $sourceId;

    public DbQueryFunction(long sourceId, Object obj, byte id) {
        this.$id$ = id;
        this.$sourceId = sourceId;
    }

    public DbQueryFunction(long sourceId, byte id) {
        this.$id$ = id;
        this.$sourceId = sourceId;
    }

    // Each id selects one action; the captured long is bound as its single argument.
    @Override
    public final Object invoke(Object obj) {
        switch (this.$id$) {
            case 0: {
                Layout2 layout2 = (Layout2) obj;
                // Reads the float stored in the high 32 bits of the packed size and halves it: a
                // high half holding 200.0f gives a radius of 100.0f.
                float radius = Float.intBitsToFloat((int) (layout2.size.packedValue() >> 32)) / 2.0f;
                Gradient radialGradient = GradientFactory.create(layout2, radius);
                long color = this.$sourceId;
                // The captured long is passed as the filter color here, not as an id.
                BlendModeColorFilter2 blendModeColorFilter2 = new BlendModeColorFilter2(color, 5);
                RadialDrawAction drawAction = new RadialDrawAction(radius, radialGradient, blendModeColorFilter2, (byte) 0);
                return layout2.draw(drawAction);
            }
            case 1: {
                Database database = (Database) obj;
                String sql = "SELECT COUNT(*) FROM catalog_backfill WHERE sourceId = ? AND done = 0";
                // Dereferences database so a null argument fails here with NullPointerException,
                // before prepare is reached.
                database.getClass();
                SqliteStatement statement = database.prepare(sql);
                try {
                    // Argument order is value first, then the 1-based parameter index, so 1 is the
                    // single ? in the query.
                    statement.bindLong(this.$sourceId, 1);
                    // COUNT(*) yields one row, so the false branch returning 0 is a fallback. The
                    // count is narrowed from long to int.
                    if (statement.step()) {
                        int count = (int) statement.getLong(0);
                        statement.close();
                        return count;
                    }
                    statement.close();
                    return 0;
                } catch (Throwable th) {
                    statement.close();
                    throw th;
                }
            }
            case 2: {
                Database database = (Database) obj;
                // Looks up one category by primary key. The captured long is the category id here,
                // not a source id.
                String sql = "SELECT * FROM categories WHERE id = ?";
                database.getClass();
                SqliteStatement statement = database.prepare(sql);
                try {
                    statement.bindLong(this.$sourceId, 1);
                    // Column positions are resolved by name before stepping, because SELECT *
                    // leaves their order to the table definition.
                    int idColumn = CursorColumns.columnIndex(statement, "id");
                    int sourceIdColumn = CursorColumns.columnIndex(statement, "sourceId");
                    int mediaTypeColumn = CursorColumns.columnIndex(statement, "mediaType");
                    int nameColumn = CursorColumns.columnIndex(statement, "name");
                    int remoteIdColumn = CursorColumns.columnIndex(statement, "remoteId");
                    int sortOrderColumn = CursorColumns.columnIndex(statement, "sortOrder");
                    CategoryEntity categoryEntity = null;
                    // At most one row is read, and no match leaves the result null. remoteId is
                    // the only column checked for NULL.
                    if (statement.step()) {
                        categoryEntity = new CategoryEntity(statement.getLong(idColumn), statement.getLong(sourceIdColumn), TypeTag.mediaTypeOf(statement.getText(mediaTypeColumn)), statement.getText(nameColumn), statement.isNull(remoteIdColumn) ? null : statement.getText(remoteIdColumn), (int) statement.getLong(sortOrderColumn));
                    }
                    return categoryEntity;
                } finally {
                    statement.close();
                }
            }
            case 3: {
                Database database = (Database) obj;
                // The remoteId filter guarantees that column 0 is never NULL, so no isNull check
                // is needed when mapping.
                String sql = "SELECT remoteId, id, contentHash, sortOrder FROM channels WHERE sourceId = ? AND remoteId IS NOT NULL";
                database.getClass();
                SqliteStatement statement = database.prepare(sql);
                try {
                    statement.bindLong(this.$sourceId, 1);
                    ArrayList list = new ArrayList();
                    while (statement.step()) {
                        // Reads by SELECT position: id is column 1 and remoteId is column 0, so
                        // ChannelRef receives them in the reverse of the query order. contentHash
                        // and sortOrder are narrowed to int.
                        list.add(new ChannelRef(statement.getLong(1), statement.getText(0), (int) statement.getLong(2), (int) statement.getLong(3)));
                    }
                    return list;
                } finally {
                    statement.close();
                }
            }
            case 4: {
                Database database = (Database) obj;
                String sql = "SELECT remoteId FROM channels WHERE sourceId = ? AND remoteId IS NOT NULL";
                database.getClass();
                SqliteStatement statement = database.prepare(sql);
                try {
                    statement.bindLong(this.$sourceId, 1);
                    ArrayList list = new ArrayList();
                    // Returns a plain list of the source's remote ids. It is empty, not null, when
                    // the source has none.
                    while (statement.step()) {
                        list.add(statement.getText(0));
                    }
                    return list;
                } finally {
                    statement.close();
                }
            }
            case 5: {
                Database database = (Database) obj;
                // Removes only this source's channels that lack a remoteId, and returns id7.a
                // rather than a row count.
                String sql = "DELETE FROM channels WHERE sourceId = ? AND remoteId IS NULL";
                database.getClass();
                SqliteStatement statement = database.prepare(sql);
                try {
                    statement.bindLong(this.$sourceId, 1);
                    statement.step();
                    return id7.a;
                } finally {
                    statement.close();
                }
            }
            case 6: {
                Database database = (Database) obj;
                // Counts every channel of the source, with or without a remoteId.
                String sql = "SELECT COUNT(*) FROM channels WHERE sourceId = ?";
                database.getClass();
                SqliteStatement statement = database.prepare(sql);
                try {
                    statement.bindLong(this.$sourceId, 1);
                    if (statement.step()) {
                        int count = (int) statement.getLong(0);
                        statement.close();
                        return count;
                    }
                    statement.close();
                    return 0;
                } catch (Throwable th) {
                    statement.close();
                    throw th;
                }
            }
            case 7: {
                // Binds into a statement that the caller prepared and owns. There is no step and
                // no close here, so the caller must execute and close it.
                SqliteStatement statement = (SqliteStatement) obj;
                statement.bindLong(this.$sourceId, 1);
                return id7.a;
            }
            case 8: {
                Database database = (Database) obj;
                // Here the captured long is matched against categoryId, not sourceId.
                String sql = "SELECT COUNT(*) FROM channels WHERE categoryId = ?";
                database.getClass();
                SqliteStatement statement = database.prepare(sql);
                try {
                    statement.bindLong(this.$sourceId, 1);
                    if (statement.step()) {
                        int count = (int) statement.getLong(0);
                        statement.close();
                        return count;
                    }
                    statement.close();
                    return 0;
                } catch (Throwable th) {
                    statement.close();
                    throw th;
                }
            }
            case 9: {
                Database database = (Database) obj;
                // Looks up one channel by primary key. The captured long is the channel id.
                String sql = "SELECT * FROM channels WHERE id = ?";
                database.getClass();
                SqliteStatement statement = database.prepare(sql);
                try {
                    statement.bindLong(this.$sourceId, 1);
                    int idColumn = CursorColumns.columnIndex(statement, "id");
                    int sourceIdColumn = CursorColumns.columnIndex(statement, "sourceId");
                    int categoryIdColumn = CursorColumns.columnIndex(statement, "categoryId");
                    int nameColumn = CursorColumns.columnIndex(statement, "name");
                    int logoUrlColumn = CursorColumns.columnIndex(statement, "logoUrl");
                    int streamUrlColumn = CursorColumns.columnIndex(statement, "streamUrl");
                    int epgChannelIdColumn = CursorColumns.columnIndex(statement, "epgChannelId");
                    int numberColumn = CursorColumns.columnIndex(statement, "number");
                    int remoteIdColumn = CursorColumns.columnIndex(statement, "remoteId");
                    ChannelEntity channelEntity = null;
                    int sortOrderColumn = CursorColumns.columnIndex(statement, "sortOrder");
                    int catchupColumn = CursorColumns.columnIndex(statement, "catchup");
                    int catchupDaysColumn = CursorColumns.columnIndex(statement, "catchupDays");
                    int catchupSourceColumn = CursorColumns.columnIndex(statement, "catchupSource");
                    int catchupTypeColumn = CursorColumns.columnIndex(statement, "catchupType");
                    int httpHeadersColumn = CursorColumns.columnIndex(statement, "httpHeaders");
                    int drmConfigColumn = CursorColumns.columnIndex(statement, "drmConfig");
                    int manifestTypeColumn = CursorColumns.columnIndex(statement, "manifestType");
                    int directSourceColumn = CursorColumns.columnIndex(statement, "directSource");
                    int contentHashColumn = CursorColumns.columnIndex(statement, "contentHash");
                    // No row yields null. Nullable columns go through isNull so that a SQL NULL
                    // becomes Java null instead of 0 or a default; categoryId and number use boxed
                    // Long and Integer for that reason.
                    if (statement.step()) {
                        long id = statement.getLong(idColumn);
                        long sourceId = statement.getLong(sourceIdColumn);
                        Long categoryId = statement.isNull(categoryIdColumn) ? null : Long.valueOf(statement.getLong(categoryIdColumn));
                        String name = statement.getText(nameColumn);
                        String logoUrl = statement.isNull(logoUrlColumn) ? null : statement.getText(logoUrlColumn);
                        String streamUrl = statement.getText(streamUrlColumn);
                        String epgChannelId = statement.isNull(epgChannelIdColumn) ? null : statement.getText(epgChannelIdColumn);
                        Integer number = statement.isNull(numberColumn) ? null : Integer.valueOf((int) statement.getLong(numberColumn));
                        String remoteId = statement.isNull(remoteIdColumn) ? null : statement.getText(remoteIdColumn);
                        int sortOrder = (int) statement.getLong(sortOrderColumn);
                        // catchup is stored as an integer, and any nonzero value maps to true, so
                        // 0 gives false while 1 or 2 give true.
                        boolean catchup = ((int) statement.getLong(catchupColumn)) != 0;
                        channelEntity = new ChannelEntity(id, sourceId, categoryId, name, logoUrl, streamUrl, epgChannelId, number, remoteId, sortOrder, catchup, (int) statement.getLong(catchupDaysColumn), statement.isNull(catchupSourceColumn) ? null : statement.getText(catchupSourceColumn), statement.isNull(catchupTypeColumn) ? null : statement.getText(catchupTypeColumn), statement.isNull(httpHeadersColumn) ? null : statement.getText(httpHeadersColumn), statement.isNull(drmConfigColumn) ? null : statement.getText(drmConfigColumn), statement.isNull(manifestTypeColumn) ? null : statement.getText(manifestTypeColumn), statement.isNull(directSourceColumn) ? null : statement.getText(directSourceColumn), (int) statement.getLong(contentHashColumn));
                    }
                    return channelEntity;
                } finally {
                    statement.close();
                }
            }
            case 10: {
                // Same bind-only contract as id 7: the caller steps and closes.
                SqliteStatement statement = (SqliteStatement) obj;
                statement.bindLong(this.$sourceId, 1);
                return id7.a;
            }
            case 11: {
                Database database = (Database) obj;
                // Both key columns are filtered to non-null, so each ChannelGuideKey gets two
                // non-null strings.
                String sql = "SELECT remoteId, epgChannelId FROM channels WHERE sourceId = ? AND remoteId IS NOT NULL AND epgChannelId IS NOT NULL";
                database.getClass();
                SqliteStatement statement = database.prepare(sql);
                try {
                    statement.bindLong(this.$sourceId, 1);
                    ArrayList list = new ArrayList();
                    while (statement.step()) {
                        list.add(new ChannelGuideKey(statement.getText(0), statement.getText(1)));
                    }
                    return list;
                } finally {
                    statement.close();
                }
            }
            case 12: {
                Database database = (Database) obj;
                // Trims and lowercases each guide id, drops blanks, and keeps only ids with no
                // programme. For example, ' News.HD ' becomes 'news.hd' and is returned unless
                // epg_programmes holds exactly 'news.hd', because the subquery compares programme
                // ids as stored, without trimming or lowercasing them. DISTINCT merges variants
                // that normalize to the same id.
                String sql = "SELECT DISTINCT LOWER(TRIM(epgChannelId)) FROM channels WHERE sourceId = ? AND epgChannelId IS NOT NULL AND TRIM(epgChannelId) != '' AND LOWER(TRIM(epgChannelId)) NOT IN (SELECT DISTINCT epgChannelId FROM epg_programmes)";
                database.getClass();
                SqliteStatement statement = database.prepare(sql);
                try {
                    statement.bindLong(this.$sourceId, 1);
                    ArrayList list = new ArrayList();
                    while (statement.step()) {
                        list.add(statement.getText(0));
                    }
                    return list;
                } finally {
                    statement.close();
                }
            }
            case 13: {
                Database database = (Database) obj;
                // Removes all channels of the source, with or without a remoteId, unlike id 5.
                String sql = "DELETE FROM channels WHERE sourceId = ?";
                database.getClass();
                SqliteStatement statement = database.prepare(sql);
                try {
                    statement.bindLong(this.$sourceId, 1);
                    statement.step();
                    return id7.a;
                } finally {
                    statement.close();
                }
            }
            case 14: {
                Dispatcher2 dispatcher2 = (Dispatcher2) obj;
                AccessibilityKey key = ScrollKeys.REQUEST;
                Alignment3 alignment3 = Alignment3.Middle;
                CursorSelection cursorSelection = CursorSelection.Cursor;
                long position = this.$sourceId;
                // Dispatches a scroll request with cursor selection and Middle alignment. The
                // captured long is used as the target position.
                dispatcher2.dispatch(key, new ScrollRequest(cursorSelection, position, alignment3, true));
                return id7.a;
            }
            case 15: {
                Database database = (Database) obj;
                // Lists one profile's downloads newest first by createdAt. The captured long is
                // the profileId.
                String sql = "SELECT * FROM downloads WHERE profileId = ? ORDER BY createdAt DESC";
                database.getClass();
                SqliteStatement statement = database.prepare(sql);
                try {
                    statement.bindLong(this.$sourceId, 1);
                    int idColumn = CursorColumns.columnIndex(statement, "id");
                    int profileIdColumn = CursorColumns.columnIndex(statement, "profileId");
                    int mediaTypeColumn = CursorColumns.columnIndex(statement, "mediaType");
                    int itemIdColumn = CursorColumns.columnIndex(statement, "itemId");
                    int titleColumn = CursorColumns.columnIndex(statement, "title");
                    int posterUrlColumn = CursorColumns.columnIndex(statement, "posterUrl");
                    int streamUrlColumn = CursorColumns.columnIndex(statement, "streamUrl");
                    int filePathColumn = CursorColumns.columnIndex(statement, "filePath");
                    int statusColumn = CursorColumns.columnIndex(statement, "status");
                    int downloadedBytesColumn = CursorColumns.columnIndex(statement, "downloadedBytes");
                    int totalBytesColumn = CursorColumns.columnIndex(statement, "totalBytes");
                    int createdAtColumn = CursorColumns.columnIndex(statement, "createdAt");
                    int updatedAtColumn = CursorColumns.columnIndex(statement, "updatedAt");
                    ArrayList list = new ArrayList();
                    while (statement.step()) {
                        // mediaType and status are stored as text and converted on read. posterUrl
                        // and filePath are the only columns checked for NULL.
                        list.add(new DownloadEntity(statement.getLong(idColumn), statement.getLong(profileIdColumn), TypeTag.mediaTypeOf(statement.getText(mediaTypeColumn)), statement.getLong(itemIdColumn), statement.getText(titleColumn), statement.isNull(posterUrlColumn) ? null : statement.getText(posterUrlColumn), statement.getText(streamUrlColumn), statement.isNull(filePathColumn) ? null : statement.getText(filePathColumn), DownloadStatus.valueOf(statement.getText(statusColumn)), statement.getLong(downloadedBytesColumn), statement.getLong(totalBytesColumn), statement.getLong(createdAtColumn), statement.getLong(updatedAtColumn)));
                    }
                    return list;
                } finally {
                    statement.close();
                }
            }
            case 16: {
                Database database = (Database) obj;
                String sql = "SELECT * FROM downloads WHERE id = ?";
                database.getClass();
                SqliteStatement statement = database.prepare(sql);
                try {
                    statement.bindLong(this.$sourceId, 1);
                    int idColumn = CursorColumns.columnIndex(statement, "id");
                    int profileIdColumn = CursorColumns.columnIndex(statement, "profileId");
                    int mediaTypeColumn = CursorColumns.columnIndex(statement, "mediaType");
                    int itemIdColumn = CursorColumns.columnIndex(statement, "itemId");
                    int titleColumn = CursorColumns.columnIndex(statement, "title");
                    int posterUrlColumn = CursorColumns.columnIndex(statement, "posterUrl");
                    int streamUrlColumn = CursorColumns.columnIndex(statement, "streamUrl");
                    int filePathColumn = CursorColumns.columnIndex(statement, "filePath");
                    int statusColumn = CursorColumns.columnIndex(statement, "status");
                    int downloadedBytesColumn = CursorColumns.columnIndex(statement, "downloadedBytes");
                    int totalBytesColumn = CursorColumns.columnIndex(statement, "totalBytes");
                    int createdAtColumn = CursorColumns.columnIndex(statement, "createdAt");
                    int updatedAtColumn = CursorColumns.columnIndex(statement, "updatedAt");
                    DownloadEntity downloadEntity = null;
                    if (statement.step()) {
                        // Same mapping as the profile list, for at most one row. The result is
                        // null when the id is absent.
                        downloadEntity = new DownloadEntity(statement.getLong(idColumn), statement.getLong(profileIdColumn), TypeTag.mediaTypeOf(statement.getText(mediaTypeColumn)), statement.getLong(itemIdColumn), statement.getText(titleColumn), statement.isNull(posterUrlColumn) ? null : statement.getText(posterUrlColumn), statement.getText(streamUrlColumn), statement.isNull(filePathColumn) ? null : statement.getText(filePathColumn), DownloadStatus.valueOf(statement.getText(statusColumn)), statement.getLong(downloadedBytesColumn), statement.getLong(totalBytesColumn), statement.getLong(createdAtColumn), statement.getLong(updatedAtColumn));
                    }
                    return downloadEntity;
                } finally {
                    statement.close();
                }
            }
            case 17: {
                Database database = (Database) obj;
                // Clears the source's EPG channel rows only. Id 19 clears its programmes.
                String sql = "DELETE FROM epg_channels WHERE sourceId = ?";
                database.getClass();
                SqliteStatement statement = database.prepare(sql);
                try {
                    statement.bindLong(this.$sourceId, 1);
                    statement.step();
                    return id7.a;
                } finally {
                    statement.close();
                }
            }
            case 18: {
                Database database = (Database) obj;
                // Drops programmes whose startMs is strictly after the captured time, so a
                // programme starting exactly at that time is kept.
                String sql = "DELETE FROM epg_programmes WHERE startMs > ?";
                database.getClass();
                SqliteStatement statement = database.prepare(sql);
                try {
                    statement.bindLong(this.$sourceId, 1);
                    statement.step();
                    return id7.a;
                } finally {
                    statement.close();
                }
            }
            case 19: {
                Database database = (Database) obj;
                String sql = "DELETE FROM epg_programmes WHERE sourceId = ?";
                database.getClass();
                SqliteStatement statement = database.prepare(sql);
                try {
                    statement.bindLong(this.$sourceId, 1);
                    statement.step();
                    return id7.a;
                } finally {
                    statement.close();
                }
            }
            case 20: {
                Database database = (Database) obj;
                // Returns the source's EPG channel ids as stored, without the trimming and
                // lowercasing that id 12 applies.
                String sql = "SELECT epgChannelId FROM epg_channels WHERE sourceId = ?";
                database.getClass();
                SqliteStatement statement = database.prepare(sql);
                try {
                    statement.bindLong(this.$sourceId, 1);
                    ArrayList list = new ArrayList();
                    while (statement.step()) {
                        list.add(statement.getText(0));
                    }
                    return list;
                } finally {
                    statement.close();
                }
            }
            case 21: {
                Database database = (Database) obj;
                // Drops programmes whose stopMs is strictly before the cutoff. One ending exactly
                // at the cutoff is kept, so ids 18 and 21 together trim both ends of a window.
                String sql = "DELETE FROM epg_programmes WHERE stopMs < ?";
                database.getClass();
                SqliteStatement statement = database.prepare(sql);
                try {
                    statement.bindLong(this.$sourceId, 1);
                    statement.step();
                    return id7.a;
                } finally {
                    statement.close();
                }
            }
            case 22: {
                Database database = (Database) obj;
                String sql = "SELECT description FROM epg_programmes WHERE id = ? LIMIT 1";
                database.getClass();
                SqliteStatement statement = database.prepare(sql);
                try {
                    statement.bindLong(this.$sourceId, 1);
                    String description = null;
                    // Returns null both when no programme matches and when its description is
                    // NULL. The isNull check keeps getText off a NULL column.
                    if (statement.step() && !statement.isNull(0)) {
                        description = statement.getText(0);
                        statement.close();
                        return description;
                    }
                    statement.close();
                    return description;
                } catch (Throwable th) {
                    statement.close();
                    throw th;
                }
            }
            case 23: {
                Database database = (Database) obj;
                // Counts programmes for the source, with the same long-to-int narrowing and 0
                // fallback as the other count cases.
                String sql = "SELECT COUNT(*) FROM epg_programmes WHERE sourceId = ?";
                database.getClass();
                SqliteStatement statement = database.prepare(sql);
                try {
                    statement.bindLong(this.$sourceId, 1);
                    if (statement.step()) {
                        int count = (int) statement.getLong(0);
                        statement.close();
                        return count;
                    }
                    statement.close();
                    return 0;
                } catch (Throwable th) {
                    statement.close();
                    throw th;
                }
            }
            case 24: {
                SqliteStatement statement = (SqliteStatement) obj;
                statement.bindLong(this.$sourceId, 1);
                // Unlike the other bind-only cases, this one also steps the caller's statement and
                // reports whether it produced a row. Closing is still left to the caller.
                return Boolean.valueOf(statement.step());
            }
            case 25: {
                Database database = (Database) obj;
                // Clears all watch history for the profile given by the captured long.
                String sql = "DELETE FROM watch_history WHERE profileId = ?";
                database.getClass();
                SqliteStatement statement = database.prepare(sql);
                try {
                    statement.bindLong(this.$sourceId, 1);
                    statement.step();
                    return id7.a;
                } finally {
                    statement.close();
                }
            }
            case 26: {
                Database database = (Database) obj;
                String sql = "DELETE FROM metadata_match WHERE updatedAt < ?";
                database.getClass();
                SqliteStatement statement = database.prepare(sql);
                try {
                    statement.bindLong(this.$sourceId, 1);
                    statement.step();
                    // Returns AppHelpersKt.changesCount(database) instead of id7.a. It is read
                    // after step and before the finally block closes the statement.
                    return AppHelpersKt.changesCount(database);
                } finally {
                    statement.close();
                }
            }
            case 27: {
                Database database = (Database) obj;
                // Same cutoff delete as id 26, on metadata_cache. Rows whose updatedAt equals the
                // cutoff stay.
                String sql = "DELETE FROM metadata_cache WHERE updatedAt < ?";
                database.getClass();
                SqliteStatement statement = database.prepare(sql);
                try {
                    statement.bindLong(this.$sourceId, 1);
                    statement.step();
                    return AppHelpersKt.changesCount(database);
                } finally {
                    statement.close();
                }
            }
            case 28: {
                Database database = (Database) obj;
                String sql = "SELECT categoryId, COUNT(*) AS itemCount FROM movies WHERE sourceId = ? AND categoryId IS NOT NULL GROUP BY categoryId";
                database.getClass();
                SqliteStatement statement = database.prepare(sql);
                try {
                    statement.bindLong(this.$sourceId, 1);
                    ArrayList list = new ArrayList();
                    while (statement.step()) {
                        // Produces one CategoryItemCount per non-null categoryId in the source's
                        // movies. For example, three movies in category 7 give (7, 3).
                        list.add(new CategoryItemCount(statement.getLong(0), (int) statement.getLong(1)));
                    }
                    return list;
                } finally {
                    statement.close();
                }
            }
            default: {
                // Any id outside 0 to 28 lands here and behaves like ids 7 and 10.
                SqliteStatement statement = (SqliteStatement) obj;
                statement.bindLong(this.$sourceId, 1);
                return id7.a;
            }
        }
    }
}
