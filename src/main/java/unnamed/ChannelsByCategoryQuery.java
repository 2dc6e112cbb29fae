/*
 * Runs one parameterized SQLite query on the connection it is invoked with and returns the
 * channels of a category as a list of ChannelEntity. Channels with a saved LIVE order position for
 * the given profile and context key come first, by that position. The rest follow by sortOrder and
 * then by name, and the result is capped at the limit. The statement is prepared, bound, stepped
 * row by row into entities and closed in a finally block, so it is released even if binding or
 * reading throws.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

public final class ChannelsByCategoryQuery implements Function1 {

  public final long profileId;

  public final String contextKey;

  public final long categoryId;

  public final int limit;


  /**
   * Parameter order differs from field order: the context key comes last, after the limit.
   */
  public ChannelsByCategoryQuery(long profileId, long categoryId, int limit, String contextKey) {
    this.profileId = profileId;
    this.contextKey = contextKey;
    this.categoryId = categoryId;
    this.limit = limit;
  }

  @Override
  public final Object invoke(Object driverObj) {
    long profileId = this.profileId;
    String contextKey = this.contextKey;
    long categoryId = this.categoryId;
    int limit = this.limit;

    SQLiteConnection driver = (SQLiteConnection) driverObj;

    // A null driver throws NullPointerException before any statement is prepared.
    driver.getClass();

    // The LEFT JOIN keeps channels without an order row and gives them a null position, and the
    // CASE sorts those after positioned ones. E.g. A at position 2, B with no position and
    // sortOrder 1, and C at position 0 come out as C, A, B. In SQLite a negative LIMIT means no
    // limit.
    String sql =
        "SELECT c.* FROM channels c LEFT JOIN content_order o ON o.itemId = c.id AND o.profileId = ? AND o.mediaType = 'LIVE' AND o.contextKey = ?"
            + " WHERE c.categoryId = ? ORDER BY (CASE WHEN o.position IS NULL THEN 1 ELSE 0 END), o.position, c.sortOrder, c.name LIMIT ?";

    SQLiteStatement stmt = driver.prepare(sql);

    ArrayList entityList;
    try {
      // bindLong and bindText both take the index first. Indices follow the
      // placeholders: 1 profileId, 2 contextKey, 3 categoryId, 4 limit.
      stmt.bindLong(1, profileId);
      stmt.bindText(2, contextKey);
      stmt.bindLong(3, categoryId);
      stmt.bindLong(4, limit);

      // Indices are looked up by name in the result of c.*, so a column missing from the channels
      // table throws here before any row is read.
      int colIdIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "id");
      int colSourceIdIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "sourceId");
      int colCategoryIdIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "categoryId");
      int colNameIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "name");
      int colLogoUrlIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "logoUrl");
      int colStreamUrlIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "streamUrl");
      int colEpgChannelIdIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "epgChannelId");
      int colNumberIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "number");
      int colRemoteIdIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "remoteId");
      int colSortOrderIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "sortOrder");
      int colCatchupIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "catchup");
      int colCatchupDaysIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "catchupDays");
      int colCatchupSourceIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "catchupSource");
      int colCatchupTypeIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "catchupType");
      int colHttpHeadersIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "httpHeaders");
      int colDrmConfigIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "drmConfig");
      int colManifestTypeIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "manifestType");
      int colDirectSourceIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "directSource");
      int colContentHashIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "contentHash");

      ArrayList list = new ArrayList();
      // Each step moves to the next row; a query with no matches leaves the list empty rather than
      // null.
      while (stmt.step()) {
        long id = stmt.getLong(colIdIdx);
        long sourceId = stmt.getLong(colSourceIdIdx);
        // Nullable columns are checked with isNull first and become null; the other columns are
        // read directly.
        Long categoryId2 = stmt.isNull(colCategoryIdIdx) ? null : stmt.getLong(colCategoryIdIdx);
        String name = stmt.getText(colNameIdx);
        String logoUrl = stmt.isNull(colLogoUrlIdx) ? null : stmt.getText(colLogoUrlIdx);
        String streamUrl = stmt.getText(colStreamUrlIdx);
        String epgChannelId =
            stmt.isNull(colEpgChannelIdIdx) ? null : stmt.getText(colEpgChannelIdIdx);
        // The 64-bit value is cast to int, so stored numbers beyond the int range wrap.
        Integer number =
            stmt.isNull(colNumberIdx) ? null : (int) stmt.getLong(colNumberIdx);
        String remoteId = stmt.isNull(colRemoteIdIdx) ? null : stmt.getText(colRemoteIdIdx);
        int sortOrder = (int) stmt.getLong(colSortOrderIdx);
        // Any nonzero stored value counts as true.
        boolean catchup = (int) stmt.getLong(colCatchupIdx) != 0;
        int catchupDays = (int) stmt.getLong(colCatchupDaysIdx);
        String catchupSource =
            stmt.isNull(colCatchupSourceIdx) ? null : stmt.getText(colCatchupSourceIdx);
        String catchupType =
            stmt.isNull(colCatchupTypeIdx) ? null : stmt.getText(colCatchupTypeIdx);
        String httpHeaders =
            stmt.isNull(colHttpHeadersIdx) ? null : stmt.getText(colHttpHeadersIdx);
        String drmConfig = stmt.isNull(colDrmConfigIdx) ? null : stmt.getText(colDrmConfigIdx);
        String manifestType =
            stmt.isNull(colManifestTypeIdx) ? null : stmt.getText(colManifestTypeIdx);
        String directSource =
            stmt.isNull(colDirectSourceIdx) ? null : stmt.getText(colDirectSourceIdx);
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
      stmt.close();
    }
    return entityList;
  }
}
