/*
 * Runs a prepared SQL query on a given connection and turns each result row into a channel entity
 * paired with its watched-at time. The constructor captures the SQL text and the arguments to
 * bind. invoke takes the connection and binds firstId as parameter 1, then each id from the list
 * in order, then the sort mode right after them. It reads columns by name, closes the statement in
 * a finally block whether mapping succeeds or throws, and returns the collected list.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class ChannelQuery4 implements Function1 {
   /**
    * SQL text prepared on each invoke; it must declare idCount + 2 parameters, in the order bound
    * below.
    */
   public final String sql;
   public final long firstId;
   public final List ids;
   /**
    * Expected to equal ids.size(), because the sort mode is bound at idCount + 2 and not at the
    * index the loop reaches; with three ids, they fill parameters 2 to 4 and the sort mode goes to
    * 5.
    */
   public final int idCount;
   /**
    * Kept as a byte, so the int given to the constructor is cut to its low 8 bits before it is
    * bound as a long.
    */
   public final byte sortMode;

   public ChannelQuery4(String sql, long firstId, List ids, int idCount, int sortMode) {
      this.sql = sql;
      this.firstId = firstId;
      this.ids = ids;
      this.idCount = idCount;
      this.sortMode = (byte)sortMode;
   }

   @Override
   public final Object invoke(Object input) {
      long firstId = this.firstId;
      List ids = this.ids;
      int idCount = this.idCount;
      byte sortMode = this.sortMode;
      SQLiteConnection database = (SQLiteConnection)input;
      // Prepared once per call; the statement is owned here and released only in the finally block
      // below.
      SQLiteStatement statement = database.prepare(this.sql);

      ArrayList channels;
      try {
         statement.bindLong(1, firstId);
         // SQLite parameters are 1-based and index 1 already holds firstId, so the list starts at
         // 2.
         int argIndex = 2;
         Iterator iterator = ids.iterator();

         while(iterator.hasNext()) {
            // Each list element must be a Number; a null or another type throws, and the statement
            // is still closed.
            statement.bindLong(argIndex, ((Number)iterator.next()).longValue());
            ++argIndex;
         }

         statement.bindLong(idCount + 2, sortMode);
         // Column indexes are looked up by name once, before stepping, so the query may return
         // columns in any order; a missing column throws before any row is read.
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
         int watchedAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "watchedAt");
         ArrayList result = new ArrayList();

         // step() advances one row per call and returns false after the last; an empty result
         // gives an empty list, not null.
         while(statement.step()) {
            long watchedAt = statement.getLong(watchedAtColumn);
            long id = statement.getLong(idColumn);
            long sourceId = statement.getLong(sourceIdColumn);
            Long categoryId;
            // Nullable columns are checked with isNull first, so SQL NULL becomes a Java null and
            // not a 0 or empty value.
            if (statement.isNull(categoryIdColumn)) {
               categoryId = null;
            } else {
               categoryId = statement.getLong(categoryIdColumn);
            }

            // name and streamUrl are read without a null check, so those columns are treated as
            // required.
            String name = statement.getText(nameColumn);
            String logoUrl;
            if (statement.isNull(logoUrlColumn)) {
               logoUrl = null;
            } else {
               logoUrl = statement.getText(logoUrlColumn);
            }

            String streamUrl = statement.getText(streamUrlColumn);
            String epgChannelId;
            if (statement.isNull(epgChannelIdColumn)) {
               epgChannelId = null;
            } else {
               epgChannelId = statement.getText(epgChannelIdColumn);
            }

            Integer number;
            if (statement.isNull(numberColumn)) {
               number = null;
            } else {
               // Integer columns are read as long and narrowed to int, so values outside the int
               // range wrap.
               number = (int)statement.getLong(numberColumn);
            }

            String remoteId;
            if (statement.isNull(remoteIdColumn)) {
               remoteId = null;
            } else {
               remoteId = statement.getText(remoteIdColumn);
            }

            int sortOrder = (int)statement.getLong(sortOrderColumn);
            boolean catchup;
            // catchup is stored as an integer; any non-zero value, such as 1 or -1, reads as true.
            if ((int)statement.getLong(catchupColumn) != 0) {
               catchup = true;
            } else {
               catchup = false;
            }

            int catchupDays = (int)statement.getLong(catchupDaysColumn);
            String catchupSource;
            if (statement.isNull(catchupSourceColumn)) {
               catchupSource = null;
            } else {
               catchupSource = statement.getText(catchupSourceColumn);
            }

            String catchupType;
            if (statement.isNull(catchupTypeColumn)) {
               catchupType = null;
            } else {
               catchupType = statement.getText(catchupTypeColumn);
            }

            String httpHeaders;
            if (statement.isNull(httpHeadersColumn)) {
               httpHeaders = null;
            } else {
               httpHeaders = statement.getText(httpHeadersColumn);
            }

            String drmConfig;
            if (statement.isNull(drmConfigColumn)) {
               drmConfig = null;
            } else {
               drmConfig = statement.getText(drmConfigColumn);
            }

            String manifestType;
            if (statement.isNull(manifestTypeColumn)) {
               manifestType = null;
            } else {
               manifestType = statement.getText(manifestTypeColumn);
            }

            String directSource;
            if (statement.isNull(directSourceColumn)) {
               directSource = null;
            } else {
               directSource = statement.getText(directSourceColumn);
            }

            // contentHash is read as long and narrowed to int like the other integer columns.
            int contentHash = (int)statement.getLong(contentHashColumn);
            // watchedAt stays outside the entity and is carried alongside it in the wrapper.
            result.add(new ChannelWithWatchedAt(new ChannelEntity(id, sourceId, categoryId, name, logoUrl, streamUrl, epgChannelId, number, remoteId, sortOrder, catchup, catchupDays, catchupSource, catchupType, httpHeaders, drmConfig, manifestType, directSource, contentHash), watchedAt));
         }

         channels = result;
      } finally {
         // Runs on success and on exception alike, so the prepared statement is released either
         // way.
         statement.close();
      }

      return channels;
   }
}
