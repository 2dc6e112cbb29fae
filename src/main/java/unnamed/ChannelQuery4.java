package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Runs the channel query on the database passed to dispatch and pairs each row's channel with its
 * watchedAt time.
 */
public final class ChannelQuery4 implements Action {
   public final String sql;
   public final long firstId;
   public final List ids;
   public final int idCount;
   public final byte sortMode;

   public ChannelQuery4(String sql, long firstId, List ids, int idCount, int sortMode) {
      this.sql = sql;
      this.firstId = firstId;
      this.ids = ids;
      this.idCount = idCount;
      this.sortMode = (byte)sortMode;
   }

   @Override
   public final Object dispatch(Object input) {
      long firstId = this.firstId;
      List ids = this.ids;
      int idCount = this.idCount;
      byte sortMode = this.sortMode;
      Database database = (Database)input;
      SqliteStatement statement = database.prepare(this.sql);

      ArrayList channels;
      try {
         // Placeholder 1 is firstId, placeholders 2 to idCount+1 are the ids, and idCount+2 is the
         // sort mode. With 3 ids, the ids take 2, 3 and 4 and the sort mode takes 5.
         statement.bindLong(firstId, 1);
         int argIndex = 2;
         Iterator iterator = ids.iterator();

         while(iterator.hasNext()) {
            statement.bindLong(((Number)iterator.next()).longValue(), argIndex);
            ++argIndex;
         }

         // idCount must equal the number of ids, or the sort mode binds to the wrong placeholder.
         statement.bindLong(sortMode, idCount + 2);
         // Column positions are looked up once by name, before any row is read.
         int idColumn = CursorColumns.indexOf(statement, "id");
         int sourceIdColumn = CursorColumns.indexOf(statement, "sourceId");
         int categoryIdColumn = CursorColumns.indexOf(statement, "categoryId");
         int nameColumn = CursorColumns.indexOf(statement, "name");
         int logoUrlColumn = CursorColumns.indexOf(statement, "logoUrl");
         int streamUrlColumn = CursorColumns.indexOf(statement, "streamUrl");
         int epgChannelIdColumn = CursorColumns.indexOf(statement, "epgChannelId");
         int numberColumn = CursorColumns.indexOf(statement, "number");
         int remoteIdColumn = CursorColumns.indexOf(statement, "remoteId");
         int sortOrderColumn = CursorColumns.indexOf(statement, "sortOrder");
         int catchupColumn = CursorColumns.indexOf(statement, "catchup");
         int catchupDaysColumn = CursorColumns.indexOf(statement, "catchupDays");
         int catchupSourceColumn = CursorColumns.indexOf(statement, "catchupSource");
         int catchupTypeColumn = CursorColumns.indexOf(statement, "catchupType");
         int httpHeadersColumn = CursorColumns.indexOf(statement, "httpHeaders");
         int drmConfigColumn = CursorColumns.indexOf(statement, "drmConfig");
         int manifestTypeColumn = CursorColumns.indexOf(statement, "manifestType");
         int directSourceColumn = CursorColumns.indexOf(statement, "directSource");
         int contentHashColumn = CursorColumns.indexOf(statement, "contentHash");
         int watchedAtColumn = CursorColumns.indexOf(statement, "watchedAt");
         ArrayList result = new ArrayList();

         // A query with no rows yields an empty list.
         while(statement.step()) {
            long watchedAt = statement.getLong(watchedAtColumn);
            long id = statement.getLong(idColumn);
            long sourceId = statement.getLong(sourceIdColumn);
            Long categoryId;
            if (statement.isNull(categoryIdColumn)) {
               categoryId = null;
            } else {
               categoryId = statement.getLong(categoryIdColumn);
            }

            // name, streamUrl and the plain numeric columns are read without a null check.
            // categoryId, number and the other text columns map SQL NULL to null.
            String name = statement.getString(nameColumn);
            String logoUrl;
            if (statement.isNull(logoUrlColumn)) {
               logoUrl = null;
            } else {
               logoUrl = statement.getString(logoUrlColumn);
            }

            String streamUrl = statement.getString(streamUrlColumn);
            String epgChannelId;
            if (statement.isNull(epgChannelIdColumn)) {
               epgChannelId = null;
            } else {
               epgChannelId = statement.getString(epgChannelIdColumn);
            }

            Integer number;
            if (statement.isNull(numberColumn)) {
               number = null;
            } else {
               // Integer columns come back as 64-bit values and are narrowed to int, so
               // out-of-range values wrap.
               number = (int)statement.getLong(numberColumn);
            }

            String remoteId;
            if (statement.isNull(remoteIdColumn)) {
               remoteId = null;
            } else {
               remoteId = statement.getString(remoteIdColumn);
            }

            int sortOrder = (int)statement.getLong(sortOrderColumn);
            boolean catchup;
            // Any nonzero value counts as true.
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
               catchupSource = statement.getString(catchupSourceColumn);
            }

            String catchupType;
            if (statement.isNull(catchupTypeColumn)) {
               catchupType = null;
            } else {
               catchupType = statement.getString(catchupTypeColumn);
            }

            String httpHeaders;
            if (statement.isNull(httpHeadersColumn)) {
               httpHeaders = null;
            } else {
               httpHeaders = statement.getString(httpHeadersColumn);
            }

            String drmConfig;
            if (statement.isNull(drmConfigColumn)) {
               drmConfig = null;
            } else {
               drmConfig = statement.getString(drmConfigColumn);
            }

            String manifestType;
            if (statement.isNull(manifestTypeColumn)) {
               manifestType = null;
            } else {
               manifestType = statement.getString(manifestTypeColumn);
            }

            String directSource;
            if (statement.isNull(directSourceColumn)) {
               directSource = null;
            } else {
               directSource = statement.getString(directSourceColumn);
            }

            int contentHash = (int)statement.getLong(contentHashColumn);
            result.add(new ChannelWithWatchedAt(new ChannelEntity(id, sourceId, categoryId, name, logoUrl, streamUrl, epgChannelId, number, remoteId, sortOrder, catchup, catchupDays, catchupSource, catchupType, httpHeaders, drmConfig, manifestType, directSource, contentHash), watchedAt));
         }

         channels = result;
      } finally {
         // Closes the statement even when binding or reading a row throws.
         statement.close();
      }

      return channels;
   }
}
