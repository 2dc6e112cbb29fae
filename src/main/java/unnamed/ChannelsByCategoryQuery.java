package unnamed;

import java.util.ArrayList;

/**
 * Returns up to limit channels of one category, in the profile's custom LIVE order for contextKey.
 */
public final class ChannelsByCategoryQuery implements Action {

  public final long profileId;

  public final String contextKey;

  public final long categoryId;

  public final short limit;

  public ChannelsByCategoryQuery(long profileId, long categoryId, int limit, String contextKey) {
    this.profileId = profileId;
    this.contextKey = contextKey;
    this.categoryId = categoryId;
    // limit is narrowed to short, so values over 32767 wrap: 40000 becomes -25536. SQLite treats a
    // negative LIMIT as no limit.
    this.limit = (short) limit;
  }

  @Override
  public final Object query(Object driverObj) {
    long profileId = this.profileId;
    String contextKey = this.contextKey;
    long categoryId = this.categoryId;
    short limit = this.limit;

    Database driver = (Database) driverObj;

    // A null driver throws NullPointerException before any statement is compiled.
    driver.getClass();

    // The order filters sit in ON, not WHERE, so channels without an order row are kept. The CASE
    // puts them after ordered ones, and ties fall back to position, sortOrder, then name.
    String sql =
        "SELECT c.* FROM channels c LEFT JOIN content_order o ON o.itemId = c.id AND o.profileId = ? AND o.mediaType = 'LIVE' AND o.contextKey = ?"
            + " WHERE c.categoryId = ? ORDER BY (CASE WHEN o.position IS NULL THEN 1 ELSE 0 END), o.position, c.sortOrder, c.name LIMIT ?";

    SqliteStatement stmt = driver.compileStatement(sql);

    ArrayList entityList;
    try {
      // bindLong takes the value first, but bindString takes the index first. Indices follow the
      // placeholders: 1 profileId, 2 contextKey, 3 categoryId, 4 limit.
      stmt.bindLong(profileId, 1);
      stmt.bindString(2, contextKey);
      stmt.bindLong(categoryId, 3);
      stmt.bindLong(limit, 4);

      // Column indices are looked up by name once, before stepping, from the c.* columns.
      int colIdIdx = CursorColumns.indexOf(stmt, "id");
      int colSourceIdIdx = CursorColumns.indexOf(stmt, "sourceId");
      int colCategoryIdIdx = CursorColumns.indexOf(stmt, "categoryId");
      int colNameIdx = CursorColumns.indexOf(stmt, "name");
      int colLogoUrlIdx = CursorColumns.indexOf(stmt, "logoUrl");
      int colStreamUrlIdx = CursorColumns.indexOf(stmt, "streamUrl");
      int colEpgChannelIdIdx = CursorColumns.indexOf(stmt, "epgChannelId");
      int colNumberIdx = CursorColumns.indexOf(stmt, "number");
      int colRemoteIdIdx = CursorColumns.indexOf(stmt, "remoteId");
      int colSortOrderIdx = CursorColumns.indexOf(stmt, "sortOrder");
      int colCatchupIdx = CursorColumns.indexOf(stmt, "catchup");
      int colCatchupDaysIdx = CursorColumns.indexOf(stmt, "catchupDays");
      int colCatchupSourceIdx = CursorColumns.indexOf(stmt, "catchupSource");
      int colCatchupTypeIdx = CursorColumns.indexOf(stmt, "catchupType");
      int colHttpHeadersIdx = CursorColumns.indexOf(stmt, "httpHeaders");
      int colDrmConfigIdx = CursorColumns.indexOf(stmt, "drmConfig");
      int colManifestTypeIdx = CursorColumns.indexOf(stmt, "manifestType");
      int colDirectSourceIdx = CursorColumns.indexOf(stmt, "directSource");
      int colContentHashIdx = CursorColumns.indexOf(stmt, "contentHash");

      ArrayList list = new ArrayList();
      while (stmt.step()) {
        long id = stmt.getLong(colIdIdx);
        long sourceId = stmt.getLong(colSourceIdIdx);
        // Only nullable columns are checked with isNull. The rest are read directly.
        Long categoryId2 = stmt.isNull(colCategoryIdIdx) ? null : stmt.getLong(colCategoryIdIdx);
        String name = stmt.getString(colNameIdx);
        String logoUrl = stmt.isNull(colLogoUrlIdx) ? null : stmt.getString(colLogoUrlIdx);
        String streamUrl = stmt.getString(colStreamUrlIdx);
        String epgChannelId =
            stmt.isNull(colEpgChannelIdIdx) ? null : stmt.getString(colEpgChannelIdIdx);
        // These integer columns are read as long and narrowed to int, so values beyond int range
        // wrap.
        Integer number =
            stmt.isNull(colNumberIdx) ? null : (int) stmt.getLong(colNumberIdx);
        String remoteId = stmt.isNull(colRemoteIdIdx) ? null : stmt.getString(colRemoteIdIdx);
        int sortOrder = (int) stmt.getLong(colSortOrderIdx);
        // catchup is stored as an integer, and any nonzero value means true.
        boolean catchup = (int) stmt.getLong(colCatchupIdx) != 0;
        int catchupDays = (int) stmt.getLong(colCatchupDaysIdx);
        String catchupSource =
            stmt.isNull(colCatchupSourceIdx) ? null : stmt.getString(colCatchupSourceIdx);
        String catchupType =
            stmt.isNull(colCatchupTypeIdx) ? null : stmt.getString(colCatchupTypeIdx);
        String httpHeaders =
            stmt.isNull(colHttpHeadersIdx) ? null : stmt.getString(colHttpHeadersIdx);
        String drmConfig = stmt.isNull(colDrmConfigIdx) ? null : stmt.getString(colDrmConfigIdx);
        String manifestType =
            stmt.isNull(colManifestTypeIdx) ? null : stmt.getString(colManifestTypeIdx);
        String directSource =
            stmt.isNull(colDirectSourceIdx) ? null : stmt.getString(colDirectSourceIdx);
        int contentHash = (int) stmt.getLong(colContentHashIdx);

        list.add(
            new ChannelEntity(
                id,
                sourceId,
                categoryId2,
                name,
                logoUrl,
                streamUrl,
                epgChannelId,
                number,
                remoteId,
                sortOrder,
                catchup,
                catchupDays,
                catchupSource,
                catchupType,
                httpHeaders,
                drmConfig,
                manifestType,
                directSource,
                contentHash));
      }
      entityList = list;
    } finally {
      // The statement is closed on both success and failure. A failure still propagates after the
      // close.
      stmt.close();
    }
    return entityList;
  }
}
