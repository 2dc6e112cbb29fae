/*
 * One Action whose variant byte selects among four jobs that share three object slots and one int.
 * Variants 0 and 1 run a prepared statement on the Database passed to invoke, binding an id list
 * and extra arguments, and map each row to a CategoryEntity or ChannelEntity; variant 2 records a
 * dependency level in an identity map; any other variant places child placeables. What first,
 * second, third and count mean follows the variant, so the constructor used must match it.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import tv.own.owntv.core.model.MediaType;

public final class MultiQueryTask implements Action {
   public final Object first;
   public final Object second;
   /**
    * Holds the number of ids for the SQL variants, a level offset for variant 2 and an argument to
    * each alignment call for the placement variant.
    */
   public final int count;
   public final Object third;
   /**
    * 0 and 2 are set by their own constructors; 1 and the placement variant come only from the
    * general constructor.
    */
   public final byte variant;

   /**
    * Category query: count must equal ids.size(), since the media type is bound at count + 1.
    */
   public MultiQueryTask(String sql, List ids, int count, EpisodeLookupImpl lookup, MediaType type) {
      this.variant = 0;
      this.first = sql;
      this.second = ids;
      this.count = count;
      this.third = type;
   }

   /**
    * Level tracking: count holds the offset subtracted from levelRef.a.
    */
   public MultiQueryTask(b51 state, aq2 levelRef, IdentityIntMap levels, int level) {
      this.variant = 2;
      this.first = state;
      this.second = levelRef;
      this.third = levels;
      this.count = level;
   }

   /**
    * General constructor; the given variant byte decides how the slots are read, which is how
    * variant 1 and the placement variant are built.
    */
   public MultiQueryTask(Serializable first, Object second, int count, Serializable third, byte variant) {
      this.variant = variant;
      this.first = first;
      this.second = second;
      this.count = count;
      this.third = third;
   }

   @Override
   public final Object invoke(Object value) {
      try {
         byte variant = this.variant;
         id7 unit = id7.a;
         Object third = this.third;
         int count = this.count;
         Object second = this.second;
         Object first = this.first;
         switch (variant) {
         case 0: {
            String sql = (String) first;
            List ids = (List) second;
            MediaType type = (MediaType) third;
            Database database = (Database) value;
            database.getClass();
            // The statement is closed in the finally below even if binding or reading a row
            // throws.
            SqliteStatement statement = database.prepare(sql);
            ArrayList result;
            try {
               Iterator iterator = ids.iterator();
               int index = 1;
               while (iterator.hasNext()) {
                  // Ids take parameters 1 to n in list order; these calls pass the value first and
                  // the index second, while bindString takes the index first.
                  statement.bindLong(((Number) iterator.next()).longValue(), index);
                  index++;
               }
               // For ids [5, 9] and count 2, the ids fill parameters 1 and 2 and the type name
               // goes to 3.
               statement.bindString(count + 1, TypeTag.typeName(type));
               // Column indexes are looked up by name once before stepping, so the row loop reads
               // by position.
               int idColumn = CursorColumns.columnIndex(statement, "id");
               int sourceIdColumn = CursorColumns.columnIndex(statement, "sourceId");
               int mediaTypeColumn = CursorColumns.columnIndex(statement, "mediaType");
               int nameColumn = CursorColumns.columnIndex(statement, "name");
               int remoteIdColumn = CursorColumns.columnIndex(statement, "remoteId");
               int sortOrderColumn = CursorColumns.columnIndex(statement, "sortOrder");
               result = new ArrayList<>();
               while (statement.step()) {
                  long id = statement.getLong(idColumn);
                  long sourceId = statement.getLong(sourceIdColumn);
                  // The stored text is turned back into a MediaType through TypeTag.
                  MediaType mediaType = TypeTag.mediaTypeOf(statement.getString(mediaTypeColumn));
                  String name = statement.getString(nameColumn);
                  // remoteId is the only column of this row checked for null; the others are read
                  // directly.
                  String remoteId = statement.isNull(remoteIdColumn) ? null : statement.getString(remoteIdColumn);
                  // The long is narrowed to int, so values outside int range wrap.
                  int sortOrder = (int) statement.getLong(sortOrderColumn);
                  result.add(new CategoryEntity(id, sourceId, mediaType, name, remoteId, sortOrder));
               }
            } finally {
               statement.close();
            }
            return result;
         }
         case 1: {
            String sql = (String) first;
            List ids = (List) second;
            String query = (String) third;
            Database database = (Database) value;
            database.getClass();
            SqliteStatement statement = database.prepare(sql);
            ArrayList result;
            try {
               Iterator iterator = ids.iterator();
               int index = 1;
               while (iterator.hasNext()) {
                  statement.bindLong(((Number) iterator.next()).longValue(), index);
                  index++;
               }
               // The same query string is bound twice, at count + 1 and count + 2.
               statement.bindString(count + 1, query);
               statement.bindString(count + 2, query);
               // The id list is bound a second time after the two query arguments.
               int secondStart = count + 3;
               Iterator secondIterator = ids.iterator();
               int secondIndex = secondStart;
               while (secondIterator.hasNext()) {
                  statement.bindLong(((Number) secondIterator.next()).longValue(), secondIndex);
                  secondIndex++;
               }
               // With count 2 the layout is ids at 1 and 2, query at 3 and 4, ids again at 5 and 6
               // and 20000 at 7, so the SQL needs 2 * count + 3 placeholders.
               statement.bindLong(20000L, secondStart + count);
               int idColumn = CursorColumns.columnIndex(statement, "id");
               int sourceIdColumn = CursorColumns.columnIndex(statement, "sourceId");
               int categoryIdColumn = CursorColumns.columnIndex(statement, "categoryId");
               int nameColumn = CursorColumns.columnIndex(statement, "name");
               int logoUrlColumn = CursorColumns.columnIndex(statement, "logoUrl");
               int streamUrlColumn = CursorColumns.columnIndex(statement, "streamUrl");
               int epgChannelIdColumn = CursorColumns.columnIndex(statement, "epgChannelId");
               int numberColumn = CursorColumns.columnIndex(statement, "number");
               int remoteIdColumn = CursorColumns.columnIndex(statement, "remoteId");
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
               result = new ArrayList<>();
               while (statement.step()) {
                  long id = statement.getLong(idColumn);
                  long sourceId = statement.getLong(sourceIdColumn);
                  // Nullable columns are checked with isNull first and become null; categoryId and
                  // number are boxed so they can hold that null.
                  Long categoryId = statement.isNull(categoryIdColumn) ? null : Long.valueOf(statement.getLong(categoryIdColumn));
                  String name = statement.getString(nameColumn);
                  String logoUrl = statement.isNull(logoUrlColumn) ? null : statement.getString(logoUrlColumn);
                  String streamUrl = statement.getString(streamUrlColumn);
                  String epgChannelId = statement.isNull(epgChannelIdColumn) ? null : statement.getString(epgChannelIdColumn);
                  Integer number;
                  if (statement.isNull(numberColumn)) {
                     number = null;
                  } else {
                     number = (int) statement.getLong(numberColumn);
                  }
                  String remoteId = statement.isNull(remoteIdColumn) ? null : statement.getString(remoteIdColumn);
                  int sortOrder = (int) statement.getLong(sortOrderColumn);
                  // Any nonzero catchup value reads as true.
                  boolean catchup = (int) statement.getLong(catchupColumn) != 0;
                  int catchupDays = (int) statement.getLong(catchupDaysColumn);
                  String catchupSource = statement.isNull(catchupSourceColumn) ? null : statement.getString(catchupSourceColumn);
                  String catchupType = statement.isNull(catchupTypeColumn) ? null : statement.getString(catchupTypeColumn);
                  String httpHeaders = statement.isNull(httpHeadersColumn) ? null : statement.getString(httpHeadersColumn);
                  String drmConfig = statement.isNull(drmConfigColumn) ? null : statement.getString(drmConfigColumn);
                  String manifestType = statement.isNull(manifestTypeColumn) ? null : statement.getString(manifestTypeColumn);
                  String directSource;
                  if (statement.isNull(directSourceColumn)) {
                     directSource = null;
                  } else {
                     directSource = statement.getString(directSourceColumn);
                  }
                  // Narrowed from long to int like sortOrder.
                  int contentHash = (int) statement.getLong(contentHashColumn);
                  result.add(
                     new ChannelEntity(
                        id,
                        sourceId,
                        categoryId,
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
                        contentHash
                     )
                  );
               }
            } finally {
               statement.close();
            }
            return result;
         }
         case 2: {
            b51 state = (b51) first;
            aq2 levelRef = (aq2) second;
            IdentityIntMap levels = (IdentityIntMap) third;
            // Reading the state itself is reported through Logger2 and makes this branch return
            // null instead of id7.a.
            if (value != state) {
               if (value instanceof sj6) {
                  // Only sj6 values are recorded; any other value is passed over.
                  int level = levelRef.a - count;
                  int position = levels.indexOf(value);
                  // Keeps the smaller level: with levelRef.a 5 and count 2 the level is 3, so an
                  // existing entry of 1 stays 1 and a missing key, read as Integer.MAX_VALUE,
                  // becomes 3.
                  levels.set(Math.min(level, position >= 0 ? levels.values[position] : Integer.MAX_VALUE), value);
               }
            } else {
               Logger2.error("A derived state calculation cannot read itself");
               unit = null;
            }
            return unit;
         }
         default: {
            bo4[] placeables = (bo4[]) first;
            RowMeasurePolicy2 policy = (RowMeasurePolicy2) second;
            int[] positions = (int[]) third;
            Notifier scope = (Notifier) value;
            // index walks positions in step with placeables, so positions needs at least as many
            // entries as placeables.
            int index = 0;
            for (bo4 placeable : placeables) {
               int next = index + 1;
               placeable.getClass();
               Object parentData = placeable.k();
               xd5 data;
               // Parent data of another type, or null, falls back to the policy's alignment.
               if (parentData instanceof xd5) {
                  data = (xd5) parentData;
               } else {
                  data = null;
               }
               FlowLayoutData alignment;
               if (data != null) {
                  alignment = data.c;
               } else {
                  alignment = null;
               }
               // The two align calls order their arguments differently: the child's alignment gets
               // count, then placeable.m, then left-to-right direction; the policy's gets
               // placeable.m, then count.
               int offset = alignment != null ? alignment.align(count, placeable.m, pv2.Ltr) : policy.alignment.align(placeable.m, count);
               Notifier.placeChild(scope, placeable, positions[index], offset);
               index = next;
            }
            return unit;
         }
         }
      } catch (Throwable thrown) {
         // Any Throwable, checked or not, leaves unchanged; sneakyThrow never returns, and the
         // outer throw only lets the method end without a return value.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * The cast to T is erased at run time, so the original Throwable is thrown as is, with no
    * wrapper and no throws clause needed by callers.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
