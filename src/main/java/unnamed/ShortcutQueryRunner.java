/*
 * Maps an SQLiteConnection to a list of row objects: invoke prepares the stored query, binds every
 * argument as a long to positional parameters, steps through the result rows and closes the
 * statement in a finally block. The three branches share that structure and differ only in how
 * columns are found and which row type is built. Any throwable from preparing, binding or reading
 * is rethrown unchanged through sneakyThrow, so checked exceptions escape without being declared.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

// Runs a prepared query with positional long arguments and maps the rows: kind 0 reads movie rows,
// kind 1 reads (id, count) pairs, any other kind reads series rows.
public final class ShortcutQueryRunner implements Function1 {
  /**
   * Selects the branch in invoke; 0 and 1 have their own branches, and every other value, negative
   * ones included, takes the default branch.
   */
  public final byte kind;

  /**
   * SQL text prepared again on every invoke call; no statement is kept between calls.
   */
  public final String query;

  /**
   * Bound in list order; each element must be a Number, since binding casts it and a non-Number
   * fails with ClassCastException.
   */
  public final ArrayList args;

  /**
   * Stores the list reference without copying, so changes made to it before invoke are visible at
   * binding time.
   */
  public ShortcutQueryRunner(String query, ArrayList args, byte kind) {
    this.kind = kind;
    this.query = query;
    this.args = args;
  }

  @Override
  public final Object invoke(Object obj) {
    try {
      switch (this.kind) {
        case 0:
          {
            // The argument must be an SQLiteConnection; any other type fails the cast.
            SQLiteConnection database = (SQLiteConnection) obj;
            // Forces a NullPointerException for a null connection before prepare is reached.
            database.getClass();
            SQLiteStatement prepare = database.prepare(this.query);
            ArrayList arrayList;
            try {
              int size = this.args.size();
              int index = 0;
              // Parameter positions are 1-based while list indexes are 0-based, hence the two
              // counters: args [7, 42] bind 7 to ?1 and 42 to ?2. An empty list binds nothing.
              int position = 1;
              while (index < size) {
                Object next = this.args.get(index);
                index++;
                // bindLong takes the position first and the value second; swapping them would bind
                // the wrong parameters.
                prepare.bindLong(position, ((Number) next).longValue());
                position++;
              }
              // Column indexes are resolved by name once, before the row loop, so the query may
              // select these columns in any order; getColumnIndexOrThrow fails if one is absent
              // from the result.
              int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "id");
              int sourceIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "sourceId");
              int categoryIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "categoryId");
              int nameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "name");
              int posterUrlColumn = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "posterUrl");
              int backdropUrlColumn = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "backdropUrl");
              int yearColumn = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "year");
              int ratingColumn = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "rating");
              int durationSecsColumn = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "durationSecs");
              int plotColumn = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "plot");
              int streamUrlColumn = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "streamUrl");
              int containerExtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "containerExt");
              int remoteIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "remoteId");
              int addedAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "addedAt");
              int sortOrderColumn = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "sortOrder");
              int httpHeadersColumn = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "httpHeaders");
              int drmConfigColumn = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "drmConfig");
              int manifestTypeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "manifestType");
              int contentHashColumn = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "contentHash");
              int canonicalTitleColumn = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "canonicalTitle");
              int titleSignatureColumn = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "titleSignature");
              int parsedYearColumn = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "parsedYear");
              int providerLanguageColumn = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "providerLanguage");
              int qualityRankColumn = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "qualityRank");
              int advertisedCapabilitiesColumn = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "advertisedCapabilities");
              // Created only after binding and lookups succeed; if they fail, the finally block
              // still closes the statement and the exception propagates.
              arrayList = new ArrayList<>();
              // step returns true while a row is available, so a query with no rows yields an
              // empty list.
              while (prepare.step()) {
                // id, sourceId, name, streamUrl, sortOrder, contentHash, canonicalTitle,
                // titleSignature and qualityRank are read without an isNull check; every other
                // column maps SQL NULL to a Java null.
                long id = prepare.getLong(idColumn);
                long sourceId = prepare.getLong(sourceIdColumn);
                Long categoryId = prepare.isNull(categoryIdColumn) ? null : Long.valueOf(prepare.getLong(categoryIdColumn));
                String name = prepare.getText(nameColumn);
                String posterUrl = prepare.isNull(posterUrlColumn) ? null : prepare.getText(posterUrlColumn);
                String backdropUrl = prepare.isNull(backdropUrlColumn) ? null : prepare.getText(backdropUrlColumn);
                // Integer columns are read as long and narrowed with an int cast, which keeps the
                // low 32 bits: 4294967297 becomes 1.
                Integer year = prepare.isNull(yearColumn) ? null : Integer.valueOf((int) prepare.getLong(yearColumn));
                // rating is the only column in this branch read as a double.
                Double rating = prepare.isNull(ratingColumn) ? null : Double.valueOf(prepare.getDouble(ratingColumn));
                Integer durationSecs = prepare.isNull(durationSecsColumn) ? null : Integer.valueOf((int) prepare.getLong(durationSecsColumn));
                String plot = prepare.isNull(plotColumn) ? null : prepare.getText(plotColumn);
                String streamUrl = prepare.getText(streamUrlColumn);
                String containerExt = prepare.isNull(containerExtColumn) ? null : prepare.getText(containerExtColumn);
                String remoteId = prepare.isNull(remoteIdColumn) ? null : prepare.getText(remoteIdColumn);
                Long addedAt = prepare.isNull(addedAtColumn) ? null : Long.valueOf(prepare.getLong(addedAtColumn));
                int sortOrder = (int) prepare.getLong(sortOrderColumn);
                String httpHeaders = prepare.isNull(httpHeadersColumn) ? null : prepare.getText(httpHeadersColumn);
                String drmConfig = prepare.isNull(drmConfigColumn) ? null : prepare.getText(drmConfigColumn);
                String manifestType = prepare.isNull(manifestTypeColumn) ? null : prepare.getText(manifestTypeColumn);
                int contentHash = (int) prepare.getLong(contentHashColumn);
                String canonicalTitle = prepare.getText(canonicalTitleColumn);
                String titleSignature = prepare.getText(titleSignatureColumn);
                Integer parsedYear = prepare.isNull(parsedYearColumn) ? null : Integer.valueOf((int) prepare.getLong(parsedYearColumn));
                String providerLanguage = prepare.isNull(providerLanguageColumn) ? null : prepare.getText(providerLanguageColumn);
                int qualityRank = (int) prepare.getLong(qualityRankColumn);
                String advertisedCapabilities = prepare.isNull(advertisedCapabilitiesColumn) ? null : prepare.getText(advertisedCapabilitiesColumn);
                // Arguments follow the constructor's positional order; adding or reordering a
                // column means updating both the lookups above and this call.
                arrayList.add(new MovieEntity(id, sourceId, categoryId, name, posterUrl, backdropUrl, year, rating, durationSecs, plot, streamUrl, containerExt, remoteId, addedAt, sortOrder,
                    httpHeaders, drmConfig, manifestType, contentHash, canonicalTitle, titleSignature, parsedYear, providerLanguage, qualityRank, advertisedCapabilities));
              }
            } finally {
              // Closing in finally releases the statement whether the loop finishes or a read
              // throws.
              prepare.close();
            }
            // arrayList is definitely assigned here, because an exception in the try leaves the
            // method before this line.
            return arrayList;
          }
        case 1:
          {
            SQLiteConnection database = (SQLiteConnection) obj;
            database.getClass();
            // Repeats the same prepare, bind and close pattern with a two-column row shape.
            SQLiteStatement prepare = database.prepare(this.query);
            ArrayList arrayList;
            try {
              int size = this.args.size();
              int position = 1;
              int index = 0;
              while (index < size) {
                Object next = this.args.get(index);
                index++;
                // Binding is identical to the movie branch: position starts at 1 and advances with
                // each argument.
                prepare.bindLong(position, ((Number) next).longValue());
                position++;
              }
              // No column lookups happen in this branch, since values are fetched by index.
              arrayList = new ArrayList<>();
              while (prepare.step()) {
                // Columns are read by position, not name: the query must put the id first and the
                // count second, and any further columns are ignored.
                long id = prepare.getLong(0);
                // The count is narrowed to int like the other integer columns.
                int count = (int) prepare.getLong(1);
                arrayList.add(new SeriesSeasonCountRow(id, count));
              }
            } finally {
              prepare.close();
            }
            return arrayList;
          }
        default:
          {
            SQLiteConnection database = (SQLiteConnection) obj;
            database.getClass();
            SQLiteStatement prepare = database.prepare(this.query);
            ArrayList arrayList;
            try {
              int size = this.args.size();
              int position = 1;
              int index = 0;
              while (index < size) {
                Object next = this.args.get(index);
                index++;
                prepare.bindLong(position, ((Number) next).longValue());
                position++;
              }
              // Compared with the movie branch, series rows have no streamUrl, durationSecs,
              // containerExt, headers, DRM or manifest columns, but add episodesSyncedAt.
              int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "id");
              int sourceIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "sourceId");
              int categoryIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "categoryId");
              int nameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "name");
              int posterUrlColumn = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "posterUrl");
              int backdropUrlColumn = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "backdropUrl");
              int yearColumn = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "year");
              int ratingColumn = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "rating");
              int plotColumn = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "plot");
              int remoteIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "remoteId");
              int sortOrderColumn = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "sortOrder");
              int contentHashColumn = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "contentHash");
              int addedAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "addedAt");
              // episodesSyncedAt is later read as a non-null long with no isNull check, so unlike
              // addedAt it never becomes a Java null.
              int episodesSyncedAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "episodesSyncedAt");
              int canonicalTitleColumn = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "canonicalTitle");
              int titleSignatureColumn = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "titleSignature");
              int parsedYearColumn = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "parsedYear");
              int providerLanguageColumn = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "providerLanguage");
              int qualityRankColumn = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "qualityRank");
              int advertisedCapabilitiesColumn = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "advertisedCapabilities");
              arrayList = new ArrayList<>();
              // Nullable columns are checked with isNull before reading, as in the movie branch.
              while (prepare.step()) {
                long id = prepare.getLong(idColumn);
                long sourceId = prepare.getLong(sourceIdColumn);
                Long categoryId = prepare.isNull(categoryIdColumn) ? null : Long.valueOf(prepare.getLong(categoryIdColumn));
                String name = prepare.getText(nameColumn);
                String posterUrl = prepare.isNull(posterUrlColumn) ? null : prepare.getText(posterUrlColumn);
                String backdropUrl = prepare.isNull(backdropUrlColumn) ? null : prepare.getText(backdropUrlColumn);
                Integer year = prepare.isNull(yearColumn) ? null : Integer.valueOf((int) prepare.getLong(yearColumn));
                Double rating = prepare.isNull(ratingColumn) ? null : Double.valueOf(prepare.getDouble(ratingColumn));
                String plot = prepare.isNull(plotColumn) ? null : prepare.getText(plotColumn);
                String remoteId = prepare.isNull(remoteIdColumn) ? null : prepare.getText(remoteIdColumn);
                int sortOrder = (int) prepare.getLong(sortOrderColumn);
                int contentHash = (int) prepare.getLong(contentHashColumn);
                Long addedAt = prepare.isNull(addedAtColumn) ? null : Long.valueOf(prepare.getLong(addedAtColumn));
                long episodesSyncedAt = prepare.getLong(episodesSyncedAtColumn);
                String canonicalTitle = prepare.getText(canonicalTitleColumn);
                String titleSignature = prepare.getText(titleSignatureColumn);
                Integer parsedYear = prepare.isNull(parsedYearColumn) ? null : Integer.valueOf((int) prepare.getLong(parsedYearColumn));
                String providerLanguage = prepare.isNull(providerLanguageColumn) ? null : prepare.getText(providerLanguageColumn);
                int qualityRank = (int) prepare.getLong(qualityRankColumn);
                String advertisedCapabilities = prepare.isNull(advertisedCapabilitiesColumn) ? null : prepare.getText(advertisedCapabilitiesColumn);
                // Each step adds one SeriesEntity, so rows stay in the order the query returns
                // them.
                arrayList.add(new SeriesEntity(id, sourceId, categoryId, name, posterUrl, backdropUrl, year, rating, plot, remoteId, sortOrder, contentHash, addedAt, episodesSyncedAt,
                    canonicalTitle, titleSignature, parsedYear, providerLanguage, qualityRank, advertisedCapabilities));
              }
            } finally {
              // The statement is closed before the list is returned, so no statement outlives
              // invoke.
              prepare.close();
            }
            return arrayList;
          }
      }
    } catch (Throwable throwable) {
      // sneakyThrow throws before returning, so this throw never executes; it only gives the catch
      // block an ending that needs no return value after it.
      throw sneakyThrow(throwable);
    }
  }

  // Rethrows any throwable unchanged without declaring checked exceptions.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
    // At the call site T is inferred as RuntimeException, and the cast is unchecked after erasure,
    // so the original throwable, checked or not, is thrown as is.
    throw (T) throwable;
  }
}
