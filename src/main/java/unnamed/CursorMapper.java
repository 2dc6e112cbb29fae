/*
 * Maps the rows of a Room raw query onto lists of MovieEntity or SeriesEntity, or reads a single
 * int, behind Kotlin's one-argument function interface. The constructor fixes a RoomRawQuery and a
 * byte mode, and invoke switches on that mode. Each row-mapping branch prepares context.getSql()
 * on the SQLiteConnection it is given, runs the query's binding function on the new statement,
 * resolves column indices by name, steps through every row and closes the statement in a finally
 * block. Modes 0 to 7 yield movie lists, mode 8 reads one int from a statement the caller
 * supplies, and every other byte yields series lists.
 */
package unnamed;

import androidx.room.RoomRawQuery;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

/**
 * Reads query result rows into movie or series entities; the mode selects which query is run.
 */
public final class CursorMapper implements Function1 {
    /**
     * Set once by the constructor and read only by the switch in invoke. As a byte it can range
     * from -128 to 127, but only 0 to 23 have their own case. A value such as -1 or 24 therefore
     * falls to the default branch and is mapped as series rows, with no error raised.
     */
    public final byte mode;
    /**
     * Provides both the SQL text, through getSql(), and the binding function that writes
     * parameters into a freshly prepared statement. Every branch reads it and none replaces it, so
     * one instance always runs the same query with the same bindings. Each invoke call prepares
     * that SQL again from scratch rather than reusing a statement.
     */
    public final RoomRawQuery context;

    /**
     * Stores the query and the mode without checking either. A null query fails only later, when a
     * branch calls getSql() or getBindingFunction() on it and gets a NullPointerException. The
     * argument order is query first and mode second, which is the reverse of the field order.
     */
    public CursorMapper(RoomRawQuery callbackHolder, byte mode) {
        this.mode = mode;
        this.context = callbackHolder;
    }

    /**
     * The argument's required type depends on mode: a SQLiteConnection for every mode except 8, which
     * needs a statement. Any failure, checked or not, is rethrown unwrapped by the catch at the
     * end.
     */
    @Override
    public final Object invoke(Object obj) {
        // The single catch at the end of this try covers every case, including the calls into the
        // helper methods. A failure in the cast, prepare, binding, column lookup, stepping or
        // entity construction therefore leaves invoke by the same path, through sneakyThrow, with
        // its original type.
        try {
            // A branch is picked by the exact mode value, and the cases do not fall through into
            // each other because every one of them returns. A new mode value needs its own case
            // above default. Without one it is silently read as series rows, because default
            // accepts every value not listed.
            switch (this.mode) {
                case 0: {
                    // This cast throws ClassCastException if the caller passes a statement or any
                    // other object. The outer catch rethrows that exception as it is, so the
                    // caller sees the cast failure itself.
                    SQLiteConnection database = (SQLiteConnection) obj;
                    // The getClass() call is made only for its side effect. On a null argument it
                    // throws NullPointerException at this point, before any SQL is prepared. The
                    // null check therefore happens here instead of somewhere inside prepare.
                    database.getClass();
                    RoomRawQuery callbackHolder = this.context;
                    // The SQL is always selected by context.getSql(), never by mode. Mode decides
                    // only which entity type the rows become, and whether a statement is prepared
                    // here at all. The statement is prepared before the try, so the finally below
                    // covers it only from the column lookups onward.
                    SQLiteStatement statement = database.prepare(callbackHolder.getSql());
                    // Parameters have to be bound after prepare and before the first step(), and
                    // this line keeps that order. The binding function receives the new statement
                    // and may bind any number of arguments by index. Its return value is ignored.
                    // If it binds nothing, the query runs with whatever SQLite uses for unbound
                    // parameters.
                    callbackHolder.getBindingFunction().invoke(statement);
                    try {
                        // Each column index is looked up by name once, before the loop, and the
                        // loop then reads by position only. A result that lacks any of these 25
                        // names throws from its lookup before a single row is read. Only the names
                        // matter here, so the SELECT may list these columns in any order and may
                        // also return extra columns, which are ignored.
                        int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int sourceIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sourceId");
                        int categoryIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "categoryId");
                        int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                        int posterUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "posterUrl");
                        int backdropUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "backdropUrl");
                        int yearIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "year");
                        int ratingIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "rating");
                        int durationSecsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "durationSecs");
                        int plotIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "plot");
                        int streamUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "streamUrl");
                        int containerExtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "containerExt");
                        int remoteIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "remoteId");
                        int addedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "addedAt");
                        int sortOrderIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sortOrder");
                        int httpHeadersIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "httpHeaders");
                        int drmConfigIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "drmConfig");
                        int manifestTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "manifestType");
                        int contentHashIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "contentHash");
                        int canonicalTitleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "canonicalTitle");
                        int titleSignatureIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "titleSignature");
                        int parsedYearIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "parsedYear");
                        int providerLanguageIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "providerLanguage");
                        int qualityRankIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "qualityRank");
                        int advertisedCapabilitiesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "advertisedCapabilities");
                        // An empty result set leaves this list empty. Callers therefore get an
                        // empty ArrayList, never null. The rows keep the order in which step()
                        // produced them, which is whatever order the SQL itself specifies.
                        ArrayList<MovieEntity> rows = new ArrayList<>();
                        // step() returns true while a row is available and false once the result
                        // is exhausted. The loop therefore visits each row exactly once, with no
                        // limit and no early exit. A large result builds a list of equal size in
                        // memory.
                        while (statement.step()) {
                            // id and sourceId are read with getLong and no null test. Under
                            // SQLite's type conversion a NULL read as an integer gives 0, so a row
                            // whose sourceId is NULL becomes an entity with sourceId 0, not a
                            // failure.
                            long id = statement.getLong(idIndex);
                            long sourceId = statement.getLong(sourceIdIndex);
                            // Optional integer columns are tested with isNull first and boxed only
                            // when a value is present. A NULL categoryId therefore maps to a null
                            // Long, while a stored 0 maps to Long 0, so the two stay distinct.
                            Long categoryId = statement.isNull(categoryIdIndex) ? null : Long.valueOf(statement.getLong(categoryIdIndex));
                            // name is one of the required text columns and is read without an
                            // isNull test. Together with streamUrl, canonicalTitle and
                            // titleSignature, it is the text that this mapping treats as always
                            // present.
                            String name = statement.getText(nameIndex);
                            String posterUrl = statement.isNull(posterUrlIndex) ? null : statement.getText(posterUrlIndex);
                            String backdropUrl = statement.isNull(backdropUrlIndex) ? null : statement.getText(backdropUrlIndex);
                            // year is read as a 64-bit integer and narrowed to int. The cast keeps
                            // only the low 32 bits: 2019 stays 2019, but a stored 4294969315 (2^32
                            // + 2019) would also become 2019. The narrowing happens only when the
                            // column is not NULL.
                            Integer year = statement.isNull(yearIndex) ? null : Integer.valueOf((int) statement.getLong(yearIndex));
                            Double rating = statement.isNull(ratingIndex) ? null : Double.valueOf(statement.getDouble(ratingIndex));
                            // durationSecs follows the same pattern as year: it is null when
                            // absent, and otherwise narrowed from long to int. A value such as
                            // 5400 passes through unchanged, because it fits easily within the int
                            // range.
                            Integer durationSecs = statement.isNull(durationSecsIndex) ? null : Integer.valueOf((int) statement.getLong(durationSecsIndex));
                            String plot = statement.isNull(plotIndex) ? null : statement.getText(plotIndex);
                            // streamUrl is read without an isNull test, unlike the optional text
                            // columns around it. Whatever getText returns is passed straight into
                            // the entity.
                            String streamUrl = statement.getText(streamUrlIndex);
                            String containerExt = statement.isNull(containerExtIndex) ? null : statement.getText(containerExtIndex);
                            String remoteId = statement.isNull(remoteIdIndex) ? null : statement.getText(remoteIdIndex);
                            // addedAt keeps its full 64-bit width as a Long instead of being
                            // narrowed to int. Any value a SQLite integer can hold passes through
                            // without truncation, and NULL becomes a null Long.
                            Long addedAt = statement.isNull(addedAtIndex) ? null : Long.valueOf(statement.getLong(addedAtIndex));
                            // sortOrder is required: there is no isNull test, and the long is cast
                            // to int. A stored 3000000000 would arrive as -1294967296, because
                            // only the low 32 bits survive the cast.
                            int sortOrder = (int) statement.getLong(sortOrderIndex);
                            String httpHeaders = statement.isNull(httpHeadersIndex) ? null : statement.getText(httpHeadersIndex);
                            String drmConfig = statement.isNull(drmConfigIndex) ? null : statement.getText(drmConfigIndex);
                            String manifestType = statement.isNull(manifestTypeIndex) ? null : statement.getText(manifestTypeIndex);
                            // contentHash goes through the same narrowing cast. A value that was
                            // written from a Java int comes back exactly, because an int widened
                            // to long and cast back is unchanged. For example, -7 stays -7.
                            int contentHash = (int) statement.getLong(contentHashIndex);
                            // canonicalTitle and titleSignature are both required text, read with
                            // no null test. They are stored on the entity exactly as the database
                            // holds them; nothing is normalised here.
                            String canonicalTitle = statement.getText(canonicalTitleIndex);
                            String titleSignature = statement.getText(titleSignatureIndex);
                            // parsedYear is read independently of year. Both may be present, both
                            // may be null, or either one alone may be set. This mapping does not
                            // reconcile them or prefer one over the other.
                            Integer parsedYear = statement.isNull(parsedYearIndex) ? null : Integer.valueOf((int) statement.getLong(parsedYearIndex));
                            String providerLanguage = statement.isNull(providerLanguageIndex) ? null : statement.getText(providerLanguageIndex);
                            // qualityRank is a required int that is narrowed from long like
                            // sortOrder. A NULL would read as 0 under SQLite's integer conversion.
                            int qualityRank = (int) statement.getLong(qualityRankIndex);
                            // advertisedCapabilities is optional text and is kept as a raw string.
                            // Any structure inside it is left for code outside this class to
                            // interpret.
                            String advertisedCapabilities = statement.isNull(advertisedCapabilitiesIndex) ? null : statement.getText(advertisedCapabilitiesIndex);
                            // The constructor arguments follow the column lookup order above
                            // exactly. Swapping two arguments of the same type, such as posterUrl
                            // and backdropUrl or canonicalTitle and titleSignature, would still
                            // compile but would silently exchange their values.
                            rows.add(new MovieEntity(id, sourceId, categoryId, name, posterUrl, backdropUrl, year, rating, durationSecs, plot, streamUrl, containerExt, remoteId, addedAt, sortOrder, httpHeaders, drmConfig, manifestType, contentHash, canonicalTitle, titleSignature, parsedYear, providerLanguage, qualityRank, advertisedCapabilities));
                        }
                        // The return sits inside the try, so the finally still closes the
                        // statement after the list is complete. By that point every value in the
                        // list has already been read out into Java objects.
                        return rows;
                    } finally {
                        // The close runs both after the normal return and after any exception
                        // thrown once the try has been entered. A missing column or a failed step
                        // therefore still releases the statement.
                        statement.close();
                    }
                }
                // Mode 1 runs the very same mapping as mode 0 against the same context.getSql().
                // With the same database state, the two modes produce equal lists.
                case 1: {
                    SQLiteConnection database = (SQLiteConnection) obj;
                    database.getClass();
                    RoomRawQuery callbackHolder = this.context;
                    // prepare compiles the SQL on the given connection. A syntax error, or a
                    // reference to a missing table, throws here before the try below has been
                    // entered, and the exception reaches the outer catch.
                    SQLiteStatement statement = database.prepare(callbackHolder.getSql());
                    callbackHolder.getBindingFunction().invoke(statement);
                    // From this point on, any failure still closes the statement. This holds both
                    // for column lookups on an unexpected result shape and for errors raised while
                    // stepping.
                    try {
                        int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int sourceIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sourceId");
                        int categoryIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "categoryId");
                        int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                        int posterUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "posterUrl");
                        int backdropUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "backdropUrl");
                        int yearIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "year");
                        int ratingIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "rating");
                        int durationSecsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "durationSecs");
                        int plotIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "plot");
                        int streamUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "streamUrl");
                        int containerExtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "containerExt");
                        int remoteIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "remoteId");
                        int addedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "addedAt");
                        int sortOrderIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sortOrder");
                        int httpHeadersIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "httpHeaders");
                        int drmConfigIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "drmConfig");
                        int manifestTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "manifestType");
                        int contentHashIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "contentHash");
                        int canonicalTitleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "canonicalTitle");
                        int titleSignatureIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "titleSignature");
                        int parsedYearIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "parsedYear");
                        int providerLanguageIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "providerLanguage");
                        int qualityRankIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "qualityRank");
                        int advertisedCapabilitiesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "advertisedCapabilities");
                        ArrayList<MovieEntity> rows = new ArrayList<>();
                        while (statement.step()) {
                            long id = statement.getLong(idIndex);
                            long sourceId = statement.getLong(sourceIdIndex);
                            Long categoryId = statement.isNull(categoryIdIndex) ? null : Long.valueOf(statement.getLong(categoryIdIndex));
                            String name = statement.getText(nameIndex);
                            String posterUrl = statement.isNull(posterUrlIndex) ? null : statement.getText(posterUrlIndex);
                            String backdropUrl = statement.isNull(backdropUrlIndex) ? null : statement.getText(backdropUrlIndex);
                            Integer year = statement.isNull(yearIndex) ? null : Integer.valueOf((int) statement.getLong(yearIndex));
                            // rating is the only column read with getDouble. A NULL becomes a null
                            // Double. An integer stored there, such as 7, is converted by SQLite
                            // and read as 7.0.
                            Double rating = statement.isNull(ratingIndex) ? null : Double.valueOf(statement.getDouble(ratingIndex));
                            Integer durationSecs = statement.isNull(durationSecsIndex) ? null : Integer.valueOf((int) statement.getLong(durationSecsIndex));
                            String plot = statement.isNull(plotIndex) ? null : statement.getText(plotIndex);
                            String streamUrl = statement.getText(streamUrlIndex);
                            String containerExt = statement.isNull(containerExtIndex) ? null : statement.getText(containerExtIndex);
                            String remoteId = statement.isNull(remoteIdIndex) ? null : statement.getText(remoteIdIndex);
                            // As in mode 0, addedAt is boxed only when present. A stored 0 yields
                            // Long 0 and not null, so zero and "missing" remain distinguishable to
                            // callers.
                            Long addedAt = statement.isNull(addedAtIndex) ? null : Long.valueOf(statement.getLong(addedAtIndex));
                            int sortOrder = (int) statement.getLong(sortOrderIndex);
                            String httpHeaders = statement.isNull(httpHeadersIndex) ? null : statement.getText(httpHeadersIndex);
                            String drmConfig = statement.isNull(drmConfigIndex) ? null : statement.getText(drmConfigIndex);
                            String manifestType = statement.isNull(manifestTypeIndex) ? null : statement.getText(manifestTypeIndex);
                            int contentHash = (int) statement.getLong(contentHashIndex);
                            String canonicalTitle = statement.getText(canonicalTitleIndex);
                            String titleSignature = statement.getText(titleSignatureIndex);
                            Integer parsedYear = statement.isNull(parsedYearIndex) ? null : Integer.valueOf((int) statement.getLong(parsedYearIndex));
                            String providerLanguage = statement.isNull(providerLanguageIndex) ? null : statement.getText(providerLanguageIndex);
                            int qualityRank = (int) statement.getLong(qualityRankIndex);
                            String advertisedCapabilities = statement.isNull(advertisedCapabilitiesIndex) ? null : statement.getText(advertisedCapabilitiesIndex);
                            // Each row creates a new MovieEntity, so the list holds one object per
                            // result row. Two rows with equal values still give two separate
                            // entries; no deduplication happens here.
                            rows.add(new MovieEntity(id, sourceId, categoryId, name, posterUrl, backdropUrl, year, rating, durationSecs, plot, streamUrl, containerExt, remoteId, addedAt, sortOrder, httpHeaders, drmConfig, manifestType, contentHash, canonicalTitle, titleSignature, parsedYear, providerLanguage, qualityRank, advertisedCapabilities));
                        }
                        // The value returned is the ArrayList itself, typed as Object by invoke's
                        // signature. Callers must cast it back to a list of MovieEntity to use it.
                        return rows;
                    } finally {
                        statement.close();
                    }
                }
                // Mode 2 is a third copy of the movie mapping. The query it runs comes from
                // context.getSql(), so this branch differs from modes 0 and 1 only in its mode
                // value.
                case 2: {
                    SQLiteConnection database = (SQLiteConnection) obj;
                    database.getClass();
                    RoomRawQuery callbackHolder = this.context;
                    // Mode 2 prepares the same context.getSql() as the other movie modes. What it
                    // returns therefore depends only on that SQL and its bindings, not on the
                    // value 2.
                    SQLiteStatement statement = database.prepare(callbackHolder.getSql());
                    callbackHolder.getBindingFunction().invoke(statement);
                    try {
                        // All 25 lookups must succeed before the list is created. An empty table
                        // whose result still carries the right columns passes every lookup and
                        // returns an empty list.
                        int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int sourceIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sourceId");
                        int categoryIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "categoryId");
                        int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                        int posterUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "posterUrl");
                        int backdropUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "backdropUrl");
                        int yearIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "year");
                        int ratingIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "rating");
                        int durationSecsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "durationSecs");
                        int plotIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "plot");
                        int streamUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "streamUrl");
                        int containerExtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "containerExt");
                        int remoteIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "remoteId");
                        int addedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "addedAt");
                        int sortOrderIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sortOrder");
                        int httpHeadersIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "httpHeaders");
                        int drmConfigIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "drmConfig");
                        int manifestTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "manifestType");
                        int contentHashIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "contentHash");
                        int canonicalTitleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "canonicalTitle");
                        int titleSignatureIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "titleSignature");
                        int parsedYearIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "parsedYear");
                        int providerLanguageIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "providerLanguage");
                        int qualityRankIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "qualityRank");
                        int advertisedCapabilitiesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "advertisedCapabilities");
                        // The list is local to this call and is never stored on the mapper.
                        // Repeated invocations therefore never share or accumulate rows.
                        ArrayList<MovieEntity> rows = new ArrayList<>();
                        while (statement.step()) {
                            long id = statement.getLong(idIndex);
                            long sourceId = statement.getLong(sourceIdIndex);
                            Long categoryId = statement.isNull(categoryIdIndex) ? null : Long.valueOf(statement.getLong(categoryIdIndex));
                            String name = statement.getText(nameIndex);
                            String posterUrl = statement.isNull(posterUrlIndex) ? null : statement.getText(posterUrlIndex);
                            String backdropUrl = statement.isNull(backdropUrlIndex) ? null : statement.getText(backdropUrlIndex);
                            Integer year = statement.isNull(yearIndex) ? null : Integer.valueOf((int) statement.getLong(yearIndex));
                            Double rating = statement.isNull(ratingIndex) ? null : Double.valueOf(statement.getDouble(ratingIndex));
                            Integer durationSecs = statement.isNull(durationSecsIndex) ? null : Integer.valueOf((int) statement.getLong(durationSecsIndex));
                            String plot = statement.isNull(plotIndex) ? null : statement.getText(plotIndex);
                            // The required streamUrl read sits between two optional text reads.
                            // Each of those optional reads keeps its own isNull test.
                            String streamUrl = statement.getText(streamUrlIndex);
                            String containerExt = statement.isNull(containerExtIndex) ? null : statement.getText(containerExtIndex);
                            String remoteId = statement.isNull(remoteIdIndex) ? null : statement.getText(remoteIdIndex);
                            Long addedAt = statement.isNull(addedAtIndex) ? null : Long.valueOf(statement.getLong(addedAtIndex));
                            int sortOrder = (int) statement.getLong(sortOrderIndex);
                            // httpHeaders, drmConfig and manifestType are optional text. Each one
                            // is null when its column is NULL and otherwise holds the stored
                            // string unchanged. No parsing of their contents happens here.
                            String httpHeaders = statement.isNull(httpHeadersIndex) ? null : statement.getText(httpHeadersIndex);
                            String drmConfig = statement.isNull(drmConfigIndex) ? null : statement.getText(drmConfigIndex);
                            String manifestType = statement.isNull(manifestTypeIndex) ? null : statement.getText(manifestTypeIndex);
                            int contentHash = (int) statement.getLong(contentHashIndex);
                            String canonicalTitle = statement.getText(canonicalTitleIndex);
                            String titleSignature = statement.getText(titleSignatureIndex);
                            Integer parsedYear = statement.isNull(parsedYearIndex) ? null : Integer.valueOf((int) statement.getLong(parsedYearIndex));
                            String providerLanguage = statement.isNull(providerLanguageIndex) ? null : statement.getText(providerLanguageIndex);
                            int qualityRank = (int) statement.getLong(qualityRankIndex);
                            String advertisedCapabilities = statement.isNull(advertisedCapabilitiesIndex) ? null : statement.getText(advertisedCapabilitiesIndex);
                            // The entity is built only after all 25 values of the row have been
                            // read. A failure partway through a row therefore adds nothing for
                            // that row.
                            rows.add(new MovieEntity(id, sourceId, categoryId, name, posterUrl, backdropUrl, year, rating, durationSecs, plot, streamUrl, containerExt, remoteId, addedAt, sortOrder, httpHeaders, drmConfig, manifestType, contentHash, canonicalTitle, titleSignature, parsedYear, providerLanguage, qualityRank, advertisedCapabilities));
                        }
                        return rows;
                    } finally {
                        statement.close();
                    }
                }
                // Modes 3 to 7 hand the raw argument to helper methods that repeat the movie
                // mapping. Each helper does its own cast, null check, preparation and close, and
                // returns its list directly as invoke's result.
                case 3:
                    return readMovieRowsForMode3(obj);
                case 4:
                    return readMovieRowsForMode4(obj);
                // Mode 5, like the other delegated movie modes, expects a SQLiteConnection argument and
                // closes the statement it prepares.
                case 5:
                    return readMovieRowsForMode5(obj);
                case 6:
                    return readMovieRowsForMode6(obj);
                case 7:
                    return readMovieRowsForMode7(obj);
                case 8: {
                    // Mode 8 is the only mode whose argument is a statement rather than a
                    // Database. Passing a SQLiteConnection here, or a statement to any other mode, ends in
                    // a ClassCastException that the outer catch rethrows unchanged.
                    SQLiteStatement statement = (SQLiteStatement) obj;
                    // This mode never calls prepare or getSql(). It binds context's arguments onto
                    // the statement it was given, so that statement's SQL must have parameter
                    // slots matching what the binding function writes.
                    this.context.getBindingFunction().invoke(statement);
                    // Only the first column of the first row is read. With no row the result is 0,
                    // and a NULL in column 0 also reads as 0 under SQLite's conversion, so a 0
                    // result does not tell an empty result from a stored zero. The int is
                    // autoboxed to Integer for the Object return. The statement is not closed
                    // here; it stays with whoever passed it in.
                    return statement.step() ? statement.getInt(0) : 0;
                }
                // Modes 9 to 23 each delegate to a helper that maps the 20 series columns. None of
                // these helpers differs from the default branch in SQL, column set or entity
                // shape.
                case 9:
                    return readSeriesRowsForMode9(obj);
                case 10:
                    return readSeriesRowsForMode10(obj);
                case 11:
                    return readSeriesRowsForMode11(obj);
                case 12:
                    return readSeriesRowsForMode12(obj);
                // Mode 13, like the other series modes, prepares its own statement from the
                // SQLiteConnection and closes it before returning.
                case 13:
                    return readSeriesRowsForMode13(obj);
                case 14:
                    return readSeriesRowsForMode14(obj);
                case 15:
                    return readSeriesRowsForMode15(obj);
                case 16:
                    return readSeriesRowsForMode16(obj);
                case 17:
                    return readSeriesRowsForMode17(obj);
                case 18:
                    return readSeriesRowsForMode18(obj);
                case 19:
                    return readSeriesRowsForMode19(obj);
                case 20:
                    return readSeriesRowsForMode20(obj);
                case 21:
                    return readSeriesRowsForMode21(obj);
                case 22:
                    return readSeriesRowsForMode22(obj);
                case 23:
                    return readSeriesRowsForMode23(obj);
                // Every byte value without its own case lands here, including all negative values
                // and everything from 24 upward. An unknown mode therefore produces a series list
                // rather than an error.
                default: {
                    SQLiteConnection database = (SQLiteConnection) obj;
                    database.getClass();
                    RoomRawQuery callbackHolder = this.context;
                    // The statement comes from context.getSql() here too. The series row shape is
                    // chosen by the mode, but the SQL is not.
                    SQLiteStatement statement = database.prepare(callbackHolder.getSql());
                    // As in the movie branches, binding happens between prepare and the first
                    // step, on the statement this branch prepared itself.
                    callbackHolder.getBindingFunction().invoke(statement);
                    try {
                        // The series row has 20 columns. It drops durationSecs, streamUrl,
                        // containerExt, httpHeaders, drmConfig and manifestType from the movie set
                        // and adds episodesSyncedAt. A result that lacks episodesSyncedAt
                        // therefore fails at that lookup, even if it carries every other column.
                        int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int sourceIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sourceId");
                        int categoryIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "categoryId");
                        int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                        int posterUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "posterUrl");
                        int backdropUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "backdropUrl");
                        int yearIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "year");
                        int ratingIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "rating");
                        int plotIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "plot");
                        int remoteIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "remoteId");
                        int sortOrderIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sortOrder");
                        int contentHashIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "contentHash");
                        int addedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "addedAt");
                        int episodesSyncedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "episodesSyncedAt");
                        int canonicalTitleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "canonicalTitle");
                        int titleSignatureIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "titleSignature");
                        int parsedYearIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "parsedYear");
                        int providerLanguageIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "providerLanguage");
                        int qualityRankIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "qualityRank");
                        int advertisedCapabilitiesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "advertisedCapabilities");
                        // This branch collects SeriesEntity objects, so an invoke result from the
                        // default branch holds a different element type from modes 0 to 7.
                        ArrayList<SeriesEntity> rows = new ArrayList<>();
                        while (statement.step()) {
                            long id = statement.getLong(idIndex);
                            long sourceId = statement.getLong(sourceIdIndex);
                            Long categoryId = statement.isNull(categoryIdIndex) ? null : Long.valueOf(statement.getLong(categoryIdIndex));
                            String name = statement.getText(nameIndex);
                            String posterUrl = statement.isNull(posterUrlIndex) ? null : statement.getText(posterUrlIndex);
                            String backdropUrl = statement.isNull(backdropUrlIndex) ? null : statement.getText(backdropUrlIndex);
                            Integer year = statement.isNull(yearIndex) ? null : Integer.valueOf((int) statement.getLong(yearIndex));
                            Double rating = statement.isNull(ratingIndex) ? null : Double.valueOf(statement.getDouble(ratingIndex));
                            String plot = statement.isNull(plotIndex) ? null : statement.getText(plotIndex);
                            String remoteId = statement.isNull(remoteIdIndex) ? null : statement.getText(remoteIdIndex);
                            int sortOrder = (int) statement.getLong(sortOrderIndex);
                            int contentHash = (int) statement.getLong(contentHashIndex);
                            Long addedAt = statement.isNull(addedAtIndex) ? null : Long.valueOf(statement.getLong(addedAtIndex));
                            // episodesSyncedAt is a required long with no null test and no
                            // narrowing. A NULL there reads as 0 and reaches SeriesEntity as 0,
                            // while large values keep all 64 bits.
                            long episodesSyncedAt = statement.getLong(episodesSyncedAtIndex);
                            String canonicalTitle = statement.getText(canonicalTitleIndex);
                            String titleSignature = statement.getText(titleSignatureIndex);
                            // parsedYear is narrowed to int only when present. A stored 1987
                            // becomes Integer 1987, and a NULL becomes null.
                            Integer parsedYear = statement.isNull(parsedYearIndex) ? null : Integer.valueOf((int) statement.getLong(parsedYearIndex));
                            String providerLanguage = statement.isNull(providerLanguageIndex) ? null : statement.getText(providerLanguageIndex);
                            int qualityRank = (int) statement.getLong(qualityRankIndex);
                            String advertisedCapabilities = statement.isNull(advertisedCapabilitiesIndex) ? null : statement.getText(advertisedCapabilitiesIndex);
                            // SeriesEntity takes its arguments in lookup order. Here sortOrder and
                            // contentHash come before addedAt, which is the reverse of the movie
                            // order, where addedAt precedes both. Copying argument lists between
                            // the two mappings would shift these values.
                            rows.add(new SeriesEntity(id, sourceId, categoryId, name, posterUrl, backdropUrl, year, rating, plot, remoteId, sortOrder, contentHash, addedAt, episodesSyncedAt, canonicalTitle, titleSignature, parsedYear, providerLanguage, qualityRank, advertisedCapabilities));
                        }
                        // An empty result returns an empty list here too. The finally then closes
                        // the statement before control leaves the branch.
                        return rows;
                    } finally {
                        // The statement prepared in this branch is closed here whether the loop
                        // ends normally or throws.
                        statement.close();
                    }
                }
            }
        } catch (Throwable thrown) {
            // The catch takes every Throwable, including Errors and the checked exceptions the
            // helpers declare. sneakyThrow rethrows that same object, so callers see the original
            // type and stack trace, not a wrapper. The throw keyword here only tells the compiler
            // that this path ends, because sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Maps every row of context's query to a SeriesEntity for mode 16. The steps and their order
     * match the default branch of invoke: cast the argument, force a null check, prepare, bind,
     * resolve 20 column names, step through all rows, and close. Its declared Exception never
     * escapes invoke as a checked type, because invoke's catch rethrows it through sneakyThrow.
     */
    private final Object readSeriesRowsForMode16(Object obj) throws Exception {
        SQLiteConnection database = (SQLiteConnection) obj;
        database.getClass();
        RoomRawQuery callbackHolder = this.context;
        // The statement text comes from context.getSql(), so modes 16 and 9 run whatever query the
        // context holds.
        SQLiteStatement statement = database.prepare(callbackHolder.getSql());
        callbackHolder.getBindingFunction().invoke(statement);
        try {
            // A missing column, for example a result without titleSignature, throws from its
            // lookup while the statement is already inside the try. The finally below still closes
            // it.
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int sourceIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sourceId");
            int categoryIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "categoryId");
            int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
            int posterUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "posterUrl");
            int backdropUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "backdropUrl");
            int yearIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "year");
            int ratingIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "rating");
            int plotIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "plot");
            int remoteIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "remoteId");
            int sortOrderIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sortOrder");
            int contentHashIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "contentHash");
            int addedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "addedAt");
            int episodesSyncedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "episodesSyncedAt");
            int canonicalTitleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "canonicalTitle");
            int titleSignatureIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "titleSignature");
            int parsedYearIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "parsedYear");
            int providerLanguageIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "providerLanguage");
            int qualityRankIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "qualityRank");
            int advertisedCapabilitiesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "advertisedCapabilities");
            ArrayList<SeriesEntity> rows = new ArrayList<>();
            while (statement.step()) {
                long id = statement.getLong(idIndex);
                long sourceId = statement.getLong(sourceIdIndex);
                // A stored categoryId of 0 stays 0; only SQL NULL becomes a null Long. Callers can
                // therefore tell "no category" apart from a category whose id is 0.
                Long categoryId = statement.isNull(categoryIdIndex) ? null : Long.valueOf(statement.getLong(categoryIdIndex));
                String name = statement.getText(nameIndex);
                String posterUrl = statement.isNull(posterUrlIndex) ? null : statement.getText(posterUrlIndex);
                String backdropUrl = statement.isNull(backdropUrlIndex) ? null : statement.getText(backdropUrlIndex);
                Integer year = statement.isNull(yearIndex) ? null : Integer.valueOf((int) statement.getLong(yearIndex));
                Double rating = statement.isNull(ratingIndex) ? null : Double.valueOf(statement.getDouble(ratingIndex));
                String plot = statement.isNull(plotIndex) ? null : statement.getText(plotIndex);
                String remoteId = statement.isNull(remoteIdIndex) ? null : statement.getText(remoteIdIndex);
                int sortOrder = (int) statement.getLong(sortOrderIndex);
                int contentHash = (int) statement.getLong(contentHashIndex);
                Long addedAt = statement.isNull(addedAtIndex) ? null : Long.valueOf(statement.getLong(addedAtIndex));
                long episodesSyncedAt = statement.getLong(episodesSyncedAtIndex);
                String canonicalTitle = statement.getText(canonicalTitleIndex);
                String titleSignature = statement.getText(titleSignatureIndex);
                Integer parsedYear = statement.isNull(parsedYearIndex) ? null : Integer.valueOf((int) statement.getLong(parsedYearIndex));
                String providerLanguage = statement.isNull(providerLanguageIndex) ? null : statement.getText(providerLanguageIndex);
                int qualityRank = (int) statement.getLong(qualityRankIndex);
                String advertisedCapabilities = statement.isNull(advertisedCapabilitiesIndex) ? null : statement.getText(advertisedCapabilitiesIndex);
                rows.add(new SeriesEntity(id, sourceId, categoryId, name, posterUrl, backdropUrl, year, rating, plot, remoteId, sortOrder, contentHash, addedAt, episodesSyncedAt, canonicalTitle, titleSignature, parsedYear, providerLanguage, qualityRank, advertisedCapabilities));
            }
            return rows;
        } finally {
            // The statement is closed on every path that enters the try, so each call to this
            // helper leaves no open statement behind.
            statement.close();
        }
    }

    /**
     * Mode 17's series mapping. It needs a SQLiteConnection argument: passing the statement that
     * mode 8 expects fails the cast at once. Passing null fails at getClass() before anything is
     * prepared. On success it returns a new, possibly empty, ArrayList of SeriesEntity.
     */
    private final Object readSeriesRowsForMode17(Object obj) throws Exception {
        SQLiteConnection database = (SQLiteConnection) obj;
        database.getClass();
        RoomRawQuery callbackHolder = this.context;
        SQLiteStatement statement = database.prepare(callbackHolder.getSql());
        // The binding function runs on each newly prepared statement, so the same arguments are
        // bound again on every invoke call. Nothing from an earlier call carries over.
        callbackHolder.getBindingFunction().invoke(statement);
        try {
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int sourceIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sourceId");
            int categoryIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "categoryId");
            int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
            int posterUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "posterUrl");
            int backdropUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "backdropUrl");
            int yearIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "year");
            int ratingIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "rating");
            int plotIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "plot");
            int remoteIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "remoteId");
            int sortOrderIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sortOrder");
            int contentHashIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "contentHash");
            int addedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "addedAt");
            int episodesSyncedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "episodesSyncedAt");
            int canonicalTitleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "canonicalTitle");
            int titleSignatureIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "titleSignature");
            int parsedYearIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "parsedYear");
            int providerLanguageIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "providerLanguage");
            int qualityRankIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "qualityRank");
            int advertisedCapabilitiesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "advertisedCapabilities");
            ArrayList<SeriesEntity> rows = new ArrayList<>();
            while (statement.step()) {
                long id = statement.getLong(idIndex);
                long sourceId = statement.getLong(sourceIdIndex);
                Long categoryId = statement.isNull(categoryIdIndex) ? null : Long.valueOf(statement.getLong(categoryIdIndex));
                String name = statement.getText(nameIndex);
                String posterUrl = statement.isNull(posterUrlIndex) ? null : statement.getText(posterUrlIndex);
                String backdropUrl = statement.isNull(backdropUrlIndex) ? null : statement.getText(backdropUrlIndex);
                // year is narrowed like every other int column: a stored 1999 becomes Integer
                // 1999. A value at or above 2^31 would wrap negative, because only the low 32 bits
                // survive.
                Integer year = statement.isNull(yearIndex) ? null : Integer.valueOf((int) statement.getLong(yearIndex));
                Double rating = statement.isNull(ratingIndex) ? null : Double.valueOf(statement.getDouble(ratingIndex));
                String plot = statement.isNull(plotIndex) ? null : statement.getText(plotIndex);
                String remoteId = statement.isNull(remoteIdIndex) ? null : statement.getText(remoteIdIndex);
                int sortOrder = (int) statement.getLong(sortOrderIndex);
                int contentHash = (int) statement.getLong(contentHashIndex);
                Long addedAt = statement.isNull(addedAtIndex) ? null : Long.valueOf(statement.getLong(addedAtIndex));
                long episodesSyncedAt = statement.getLong(episodesSyncedAtIndex);
                String canonicalTitle = statement.getText(canonicalTitleIndex);
                String titleSignature = statement.getText(titleSignatureIndex);
                Integer parsedYear = statement.isNull(parsedYearIndex) ? null : Integer.valueOf((int) statement.getLong(parsedYearIndex));
                String providerLanguage = statement.isNull(providerLanguageIndex) ? null : statement.getText(providerLanguageIndex);
                int qualityRank = (int) statement.getLong(qualityRankIndex);
                String advertisedCapabilities = statement.isNull(advertisedCapabilitiesIndex) ? null : statement.getText(advertisedCapabilitiesIndex);
                rows.add(new SeriesEntity(id, sourceId, categoryId, name, posterUrl, backdropUrl, year, rating, plot, remoteId, sortOrder, contentHash, addedAt, episodesSyncedAt, canonicalTitle, titleSignature, parsedYear, providerLanguage, qualityRank, advertisedCapabilities));
            }
            // Returning from inside the try still runs the finally. The list reaches the caller
            // only after the statement has been closed.
            return rows;
        } finally {
            statement.close();
        }
    }

    /**
     * Mode 18 maps series rows the same way as modes 9 to 23 and the default branch. The only
     * state it reads is the context field, and it writes no fields, so calls on the same mapper do
     * not affect each other's results.
     */
    private final Object readSeriesRowsForMode18(Object obj) throws Exception {
        SQLiteConnection database = (SQLiteConnection) obj;
        database.getClass();
        RoomRawQuery callbackHolder = this.context;
        // A fresh statement is compiled from getSql() on every call. A change in the database
        // between two calls is therefore visible to the second call.
        SQLiteStatement statement = database.prepare(callbackHolder.getSql());
        callbackHolder.getBindingFunction().invoke(statement);
        try {
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int sourceIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sourceId");
            int categoryIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "categoryId");
            int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
            int posterUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "posterUrl");
            int backdropUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "backdropUrl");
            int yearIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "year");
            int ratingIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "rating");
            int plotIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "plot");
            int remoteIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "remoteId");
            int sortOrderIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sortOrder");
            int contentHashIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "contentHash");
            int addedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "addedAt");
            int episodesSyncedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "episodesSyncedAt");
            int canonicalTitleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "canonicalTitle");
            int titleSignatureIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "titleSignature");
            int parsedYearIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "parsedYear");
            int providerLanguageIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "providerLanguage");
            int qualityRankIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "qualityRank");
            int advertisedCapabilitiesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "advertisedCapabilities");
            ArrayList<SeriesEntity> rows = new ArrayList<>();
            while (statement.step()) {
                // id is read with plain getLong and no narrowing, so all 64 bits of the row id
                // reach the entity unchanged.
                long id = statement.getLong(idIndex);
                long sourceId = statement.getLong(sourceIdIndex);
                Long categoryId = statement.isNull(categoryIdIndex) ? null : Long.valueOf(statement.getLong(categoryIdIndex));
                String name = statement.getText(nameIndex);
                String posterUrl = statement.isNull(posterUrlIndex) ? null : statement.getText(posterUrlIndex);
                String backdropUrl = statement.isNull(backdropUrlIndex) ? null : statement.getText(backdropUrlIndex);
                Integer year = statement.isNull(yearIndex) ? null : Integer.valueOf((int) statement.getLong(yearIndex));
                // A rating stored as a real such as 8.5 comes back as 8.5, and a NULL becomes a
                // null Double. There is no default value and no rounding.
                Double rating = statement.isNull(ratingIndex) ? null : Double.valueOf(statement.getDouble(ratingIndex));
                String plot = statement.isNull(plotIndex) ? null : statement.getText(plotIndex);
                String remoteId = statement.isNull(remoteIdIndex) ? null : statement.getText(remoteIdIndex);
                int sortOrder = (int) statement.getLong(sortOrderIndex);
                int contentHash = (int) statement.getLong(contentHashIndex);
                Long addedAt = statement.isNull(addedAtIndex) ? null : Long.valueOf(statement.getLong(addedAtIndex));
                long episodesSyncedAt = statement.getLong(episodesSyncedAtIndex);
                String canonicalTitle = statement.getText(canonicalTitleIndex);
                String titleSignature = statement.getText(titleSignatureIndex);
                Integer parsedYear = statement.isNull(parsedYearIndex) ? null : Integer.valueOf((int) statement.getLong(parsedYearIndex));
                String providerLanguage = statement.isNull(providerLanguageIndex) ? null : statement.getText(providerLanguageIndex);
                int qualityRank = (int) statement.getLong(qualityRankIndex);
                String advertisedCapabilities = statement.isNull(advertisedCapabilitiesIndex) ? null : statement.getText(advertisedCapabilitiesIndex);
                rows.add(new SeriesEntity(id, sourceId, categoryId, name, posterUrl, backdropUrl, year, rating, plot, remoteId, sortOrder, contentHash, addedAt, episodesSyncedAt, canonicalTitle, titleSignature, parsedYear, providerLanguage, qualityRank, advertisedCapabilities));
            }
            return rows;
        } finally {
            statement.close();
        }
    }

    /**
     * Mode 19 builds SeriesEntity objects from context's query. The argument must be the
     * connection to run against; the helper prepares its own statement on it, and does not close
     * or otherwise touch the connection.
     */
    private final Object readSeriesRowsForMode19(Object obj) throws Exception {
        SQLiteConnection database = (SQLiteConnection) obj;
        database.getClass();
        RoomRawQuery callbackHolder = this.context;
        SQLiteStatement statement = database.prepare(callbackHolder.getSql());
        callbackHolder.getBindingFunction().invoke(statement);
        try {
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int sourceIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sourceId");
            int categoryIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "categoryId");
            int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
            int posterUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "posterUrl");
            int backdropUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "backdropUrl");
            int yearIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "year");
            int ratingIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "rating");
            int plotIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "plot");
            int remoteIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "remoteId");
            int sortOrderIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sortOrder");
            int contentHashIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "contentHash");
            int addedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "addedAt");
            int episodesSyncedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "episodesSyncedAt");
            int canonicalTitleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "canonicalTitle");
            int titleSignatureIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "titleSignature");
            int parsedYearIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "parsedYear");
            int providerLanguageIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "providerLanguage");
            int qualityRankIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "qualityRank");
            int advertisedCapabilitiesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "advertisedCapabilities");
            ArrayList<SeriesEntity> rows = new ArrayList<>();
            // Each step() moves to the next row. Values are read only for the current row, so
            // nothing from the previous row leaks into the next entity.
            while (statement.step()) {
                long id = statement.getLong(idIndex);
                long sourceId = statement.getLong(sourceIdIndex);
                Long categoryId = statement.isNull(categoryIdIndex) ? null : Long.valueOf(statement.getLong(categoryIdIndex));
                String name = statement.getText(nameIndex);
                String posterUrl = statement.isNull(posterUrlIndex) ? null : statement.getText(posterUrlIndex);
                String backdropUrl = statement.isNull(backdropUrlIndex) ? null : statement.getText(backdropUrlIndex);
                Integer year = statement.isNull(yearIndex) ? null : Integer.valueOf((int) statement.getLong(yearIndex));
                Double rating = statement.isNull(ratingIndex) ? null : Double.valueOf(statement.getDouble(ratingIndex));
                String plot = statement.isNull(plotIndex) ? null : statement.getText(plotIndex);
                // remoteId is optional text and stays null when the column is NULL. Any other
                // value is passed on exactly as stored.
                String remoteId = statement.isNull(remoteIdIndex) ? null : statement.getText(remoteIdIndex);
                int sortOrder = (int) statement.getLong(sortOrderIndex);
                int contentHash = (int) statement.getLong(contentHashIndex);
                Long addedAt = statement.isNull(addedAtIndex) ? null : Long.valueOf(statement.getLong(addedAtIndex));
                long episodesSyncedAt = statement.getLong(episodesSyncedAtIndex);
                String canonicalTitle = statement.getText(canonicalTitleIndex);
                String titleSignature = statement.getText(titleSignatureIndex);
                Integer parsedYear = statement.isNull(parsedYearIndex) ? null : Integer.valueOf((int) statement.getLong(parsedYearIndex));
                String providerLanguage = statement.isNull(providerLanguageIndex) ? null : statement.getText(providerLanguageIndex);
                int qualityRank = (int) statement.getLong(qualityRankIndex);
                String advertisedCapabilities = statement.isNull(advertisedCapabilitiesIndex) ? null : statement.getText(advertisedCapabilitiesIndex);
                // One SeriesEntity is added per stepped row, so the size of the list equals the
                // number of rows the query returned.
                rows.add(new SeriesEntity(id, sourceId, categoryId, name, posterUrl, backdropUrl, year, rating, plot, remoteId, sortOrder, contentHash, addedAt, episodesSyncedAt, canonicalTitle, titleSignature, parsedYear, providerLanguage, qualityRank, advertisedCapabilities));
            }
            return rows;
        } finally {
            statement.close();
        }
    }

    /**
     * Mode 20's helper. Like all the series helpers it needs exactly the 20 named columns, in any
     * order, and it maps NULL to null only in the columns guarded by isNull.
     */
    private final Object readSeriesRowsForMode20(Object obj) throws Exception {
        SQLiteConnection database = (SQLiteConnection) obj;
        database.getClass();
        RoomRawQuery callbackHolder = this.context;
        // Binding must come before the first step() call. Moving it after the loop starts would
        // execute the query without its parameters.
        SQLiteStatement statement = database.prepare(callbackHolder.getSql());
        callbackHolder.getBindingFunction().invoke(statement);
        try {
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int sourceIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sourceId");
            int categoryIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "categoryId");
            int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
            int posterUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "posterUrl");
            int backdropUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "backdropUrl");
            int yearIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "year");
            int ratingIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "rating");
            int plotIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "plot");
            int remoteIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "remoteId");
            int sortOrderIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sortOrder");
            int contentHashIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "contentHash");
            int addedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "addedAt");
            int episodesSyncedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "episodesSyncedAt");
            int canonicalTitleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "canonicalTitle");
            int titleSignatureIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "titleSignature");
            int parsedYearIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "parsedYear");
            int providerLanguageIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "providerLanguage");
            int qualityRankIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "qualityRank");
            int advertisedCapabilitiesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "advertisedCapabilities");
            ArrayList<SeriesEntity> rows = new ArrayList<>();
            while (statement.step()) {
                long id = statement.getLong(idIndex);
                long sourceId = statement.getLong(sourceIdIndex);
                Long categoryId = statement.isNull(categoryIdIndex) ? null : Long.valueOf(statement.getLong(categoryIdIndex));
                String name = statement.getText(nameIndex);
                String posterUrl = statement.isNull(posterUrlIndex) ? null : statement.getText(posterUrlIndex);
                String backdropUrl = statement.isNull(backdropUrlIndex) ? null : statement.getText(backdropUrlIndex);
                Integer year = statement.isNull(yearIndex) ? null : Integer.valueOf((int) statement.getLong(yearIndex));
                Double rating = statement.isNull(ratingIndex) ? null : Double.valueOf(statement.getDouble(ratingIndex));
                String plot = statement.isNull(plotIndex) ? null : statement.getText(plotIndex);
                String remoteId = statement.isNull(remoteIdIndex) ? null : statement.getText(remoteIdIndex);
                // sortOrder is narrowed to int with no null test. For example, a stored 42 gives
                // 42, and 2147483648 gives -2147483648.
                int sortOrder = (int) statement.getLong(sortOrderIndex);
                int contentHash = (int) statement.getLong(contentHashIndex);
                Long addedAt = statement.isNull(addedAtIndex) ? null : Long.valueOf(statement.getLong(addedAtIndex));
                // Unlike addedAt, episodesSyncedAt has no isNull guard, so the entity always
                // receives a primitive long. A NULL in that column reads as 0.
                long episodesSyncedAt = statement.getLong(episodesSyncedAtIndex);
                String canonicalTitle = statement.getText(canonicalTitleIndex);
                String titleSignature = statement.getText(titleSignatureIndex);
                Integer parsedYear = statement.isNull(parsedYearIndex) ? null : Integer.valueOf((int) statement.getLong(parsedYearIndex));
                String providerLanguage = statement.isNull(providerLanguageIndex) ? null : statement.getText(providerLanguageIndex);
                int qualityRank = (int) statement.getLong(qualityRankIndex);
                String advertisedCapabilities = statement.isNull(advertisedCapabilitiesIndex) ? null : statement.getText(advertisedCapabilitiesIndex);
                rows.add(new SeriesEntity(id, sourceId, categoryId, name, posterUrl, backdropUrl, year, rating, plot, remoteId, sortOrder, contentHash, addedAt, episodesSyncedAt, canonicalTitle, titleSignature, parsedYear, providerLanguage, qualityRank, advertisedCapabilities));
            }
            return rows;
        } finally {
            statement.close();
        }
    }

    /**
     * Mode 21 maps series rows. Like every helper, it declares Exception only so that checked
     * failures can propagate to invoke, which rethrows them unchanged.
     */
    private final Object readSeriesRowsForMode21(Object obj) throws Exception {
        SQLiteConnection database = (SQLiteConnection) obj;
        database.getClass();
        RoomRawQuery callbackHolder = this.context;
        SQLiteStatement statement = database.prepare(callbackHolder.getSql());
        callbackHolder.getBindingFunction().invoke(statement);
        try {
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int sourceIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sourceId");
            int categoryIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "categoryId");
            int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
            int posterUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "posterUrl");
            int backdropUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "backdropUrl");
            int yearIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "year");
            int ratingIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "rating");
            int plotIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "plot");
            int remoteIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "remoteId");
            int sortOrderIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sortOrder");
            int contentHashIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "contentHash");
            int addedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "addedAt");
            int episodesSyncedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "episodesSyncedAt");
            int canonicalTitleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "canonicalTitle");
            int titleSignatureIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "titleSignature");
            int parsedYearIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "parsedYear");
            int providerLanguageIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "providerLanguage");
            int qualityRankIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "qualityRank");
            // This is the last of the 20 lookups. Once it succeeds, every column the loop reads is
            // known to exist in the result.
            int advertisedCapabilitiesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "advertisedCapabilities");
            ArrayList<SeriesEntity> rows = new ArrayList<>();
            // If the first step() returns false, the loop body never runs and the empty list is
            // returned.
            while (statement.step()) {
                long id = statement.getLong(idIndex);
                long sourceId = statement.getLong(sourceIdIndex);
                Long categoryId = statement.isNull(categoryIdIndex) ? null : Long.valueOf(statement.getLong(categoryIdIndex));
                String name = statement.getText(nameIndex);
                String posterUrl = statement.isNull(posterUrlIndex) ? null : statement.getText(posterUrlIndex);
                String backdropUrl = statement.isNull(backdropUrlIndex) ? null : statement.getText(backdropUrlIndex);
                Integer year = statement.isNull(yearIndex) ? null : Integer.valueOf((int) statement.getLong(yearIndex));
                Double rating = statement.isNull(ratingIndex) ? null : Double.valueOf(statement.getDouble(ratingIndex));
                String plot = statement.isNull(plotIndex) ? null : statement.getText(plotIndex);
                String remoteId = statement.isNull(remoteIdIndex) ? null : statement.getText(remoteIdIndex);
                int sortOrder = (int) statement.getLong(sortOrderIndex);
                int contentHash = (int) statement.getLong(contentHashIndex);
                Long addedAt = statement.isNull(addedAtIndex) ? null : Long.valueOf(statement.getLong(addedAtIndex));
                // canonicalTitle and titleSignature are read as plain text with no null test, and
                // both go straight into the entity without trimming or comparison.
                long episodesSyncedAt = statement.getLong(episodesSyncedAtIndex);
                String canonicalTitle = statement.getText(canonicalTitleIndex);
                String titleSignature = statement.getText(titleSignatureIndex);
                Integer parsedYear = statement.isNull(parsedYearIndex) ? null : Integer.valueOf((int) statement.getLong(parsedYearIndex));
                String providerLanguage = statement.isNull(providerLanguageIndex) ? null : statement.getText(providerLanguageIndex);
                int qualityRank = (int) statement.getLong(qualityRankIndex);
                String advertisedCapabilities = statement.isNull(advertisedCapabilitiesIndex) ? null : statement.getText(advertisedCapabilitiesIndex);
                rows.add(new SeriesEntity(id, sourceId, categoryId, name, posterUrl, backdropUrl, year, rating, plot, remoteId, sortOrder, contentHash, addedAt, episodesSyncedAt, canonicalTitle, titleSignature, parsedYear, providerLanguage, qualityRank, advertisedCapabilities));
            }
            return rows;
        } finally {
            statement.close();
        }
    }

    /**
     * Mode 22 maps series rows through the same sequence of steps as the default branch. The
     * result reflects context.getSql() and its bindings, not the mode number.
     */
    private final Object readSeriesRowsForMode22(Object obj) throws Exception {
        SQLiteConnection database = (SQLiteConnection) obj;
        database.getClass();
        RoomRawQuery callbackHolder = this.context;
        SQLiteStatement statement = database.prepare(callbackHolder.getSql());
        callbackHolder.getBindingFunction().invoke(statement);
        try {
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int sourceIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sourceId");
            int categoryIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "categoryId");
            int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
            int posterUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "posterUrl");
            int backdropUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "backdropUrl");
            int yearIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "year");
            int ratingIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "rating");
            int plotIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "plot");
            int remoteIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "remoteId");
            int sortOrderIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sortOrder");
            int contentHashIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "contentHash");
            int addedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "addedAt");
            int episodesSyncedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "episodesSyncedAt");
            int canonicalTitleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "canonicalTitle");
            int titleSignatureIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "titleSignature");
            int parsedYearIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "parsedYear");
            int providerLanguageIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "providerLanguage");
            int qualityRankIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "qualityRank");
            int advertisedCapabilitiesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "advertisedCapabilities");
            // The list grows as rows are added, with no initial capacity, so no row count is
            // needed in advance.
            ArrayList<SeriesEntity> rows = new ArrayList<>();
            while (statement.step()) {
                long id = statement.getLong(idIndex);
                long sourceId = statement.getLong(sourceIdIndex);
                Long categoryId = statement.isNull(categoryIdIndex) ? null : Long.valueOf(statement.getLong(categoryIdIndex));
                String name = statement.getText(nameIndex);
                String posterUrl = statement.isNull(posterUrlIndex) ? null : statement.getText(posterUrlIndex);
                String backdropUrl = statement.isNull(backdropUrlIndex) ? null : statement.getText(backdropUrlIndex);
                Integer year = statement.isNull(yearIndex) ? null : Integer.valueOf((int) statement.getLong(yearIndex));
                Double rating = statement.isNull(ratingIndex) ? null : Double.valueOf(statement.getDouble(ratingIndex));
                String plot = statement.isNull(plotIndex) ? null : statement.getText(plotIndex);
                String remoteId = statement.isNull(remoteIdIndex) ? null : statement.getText(remoteIdIndex);
                int sortOrder = (int) statement.getLong(sortOrderIndex);
                int contentHash = (int) statement.getLong(contentHashIndex);
                Long addedAt = statement.isNull(addedAtIndex) ? null : Long.valueOf(statement.getLong(addedAtIndex));
                long episodesSyncedAt = statement.getLong(episodesSyncedAtIndex);
                String canonicalTitle = statement.getText(canonicalTitleIndex);
                String titleSignature = statement.getText(titleSignatureIndex);
                // parsedYear is taken as it is stored and is not derived from year here. A row can
                // have year 2005 and parsedYear null, and both values are kept.
                Integer parsedYear = statement.isNull(parsedYearIndex) ? null : Integer.valueOf((int) statement.getLong(parsedYearIndex));
                String providerLanguage = statement.isNull(providerLanguageIndex) ? null : statement.getText(providerLanguageIndex);
                int qualityRank = (int) statement.getLong(qualityRankIndex);
                String advertisedCapabilities = statement.isNull(advertisedCapabilitiesIndex) ? null : statement.getText(advertisedCapabilitiesIndex);
                rows.add(new SeriesEntity(id, sourceId, categoryId, name, posterUrl, backdropUrl, year, rating, plot, remoteId, sortOrder, contentHash, addedAt, episodesSyncedAt, canonicalTitle, titleSignature, parsedYear, providerLanguage, qualityRank, advertisedCapabilities));
            }
            // The list is returned as an Object, matching the other branches. The caller decides
            // from the mode which element type it holds.
            return rows;
        } finally {
            statement.close();
        }
    }

    /**
     * Mode 23's helper, the highest mode with its own case. Every byte above 23 reaches the
     * default branch instead, which performs the same series mapping.
     */
    private final Object readSeriesRowsForMode23(Object obj) throws Exception {
        // If the argument is not a SQLiteConnection, the cast fails and no statement is created,
        // so there is nothing to close.
        SQLiteConnection database = (SQLiteConnection) obj;
        database.getClass();
        RoomRawQuery callbackHolder = this.context;
        SQLiteStatement statement = database.prepare(callbackHolder.getSql());
        callbackHolder.getBindingFunction().invoke(statement);
        try {
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int sourceIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sourceId");
            int categoryIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "categoryId");
            int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
            int posterUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "posterUrl");
            int backdropUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "backdropUrl");
            int yearIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "year");
            int ratingIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "rating");
            int plotIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "plot");
            int remoteIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "remoteId");
            int sortOrderIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sortOrder");
            int contentHashIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "contentHash");
            int addedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "addedAt");
            int episodesSyncedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "episodesSyncedAt");
            int canonicalTitleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "canonicalTitle");
            int titleSignatureIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "titleSignature");
            int parsedYearIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "parsedYear");
            int providerLanguageIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "providerLanguage");
            int qualityRankIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "qualityRank");
            int advertisedCapabilitiesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "advertisedCapabilities");
            ArrayList<SeriesEntity> rows = new ArrayList<>();
            while (statement.step()) {
                long id = statement.getLong(idIndex);
                long sourceId = statement.getLong(sourceIdIndex);
                Long categoryId = statement.isNull(categoryIdIndex) ? null : Long.valueOf(statement.getLong(categoryIdIndex));
                String name = statement.getText(nameIndex);
                String posterUrl = statement.isNull(posterUrlIndex) ? null : statement.getText(posterUrlIndex);
                String backdropUrl = statement.isNull(backdropUrlIndex) ? null : statement.getText(backdropUrlIndex);
                Integer year = statement.isNull(yearIndex) ? null : Integer.valueOf((int) statement.getLong(yearIndex));
                Double rating = statement.isNull(ratingIndex) ? null : Double.valueOf(statement.getDouble(ratingIndex));
                String plot = statement.isNull(plotIndex) ? null : statement.getText(plotIndex);
                String remoteId = statement.isNull(remoteIdIndex) ? null : statement.getText(remoteIdIndex);
                int sortOrder = (int) statement.getLong(sortOrderIndex);
                int contentHash = (int) statement.getLong(contentHashIndex);
                Long addedAt = statement.isNull(addedAtIndex) ? null : Long.valueOf(statement.getLong(addedAtIndex));
                long episodesSyncedAt = statement.getLong(episodesSyncedAtIndex);
                String canonicalTitle = statement.getText(canonicalTitleIndex);
                String titleSignature = statement.getText(titleSignatureIndex);
                Integer parsedYear = statement.isNull(parsedYearIndex) ? null : Integer.valueOf((int) statement.getLong(parsedYearIndex));
                String providerLanguage = statement.isNull(providerLanguageIndex) ? null : statement.getText(providerLanguageIndex);
                // qualityRank is required and narrowed to int. A stored 3 gives 3, and a NULL
                // reads as 0 under SQLite's conversion.
                int qualityRank = (int) statement.getLong(qualityRankIndex);
                String advertisedCapabilities = statement.isNull(advertisedCapabilitiesIndex) ? null : statement.getText(advertisedCapabilitiesIndex);
                rows.add(new SeriesEntity(id, sourceId, categoryId, name, posterUrl, backdropUrl, year, rating, plot, remoteId, sortOrder, contentHash, addedAt, episodesSyncedAt, canonicalTitle, titleSignature, parsedYear, providerLanguage, qualityRank, advertisedCapabilities));
            }
            return rows;
        } finally {
            // Closing here releases the statement prepared at the top of this helper on both
            // normal and exceptional exits from the try.
            statement.close();
        }
    }

    /**
     * Mode 3 maps movie rows with the same columns and argument order as mode 0. The query comes
     * from context.getSql().
     */
    private final Object readMovieRowsForMode3(Object obj) throws Exception {
        // The cast and the getClass() null check run before prepare. A wrong or null argument
        // therefore fails without touching the database.
        SQLiteConnection database = (SQLiteConnection) obj;
        database.getClass();
        RoomRawQuery callbackHolder = this.context;
        // The SQL comes from the shared context, so a SELECT that returns series columns would
        // fail mode 3 at the durationSecs lookup.
        SQLiteStatement statement = database.prepare(callbackHolder.getSql());
        callbackHolder.getBindingFunction().invoke(statement);
        try {
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int sourceIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sourceId");
            int categoryIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "categoryId");
            int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
            int posterUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "posterUrl");
            int backdropUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "backdropUrl");
            int yearIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "year");
            int ratingIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "rating");
            int durationSecsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "durationSecs");
            int plotIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "plot");
            int streamUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "streamUrl");
            int containerExtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "containerExt");
            int remoteIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "remoteId");
            int addedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "addedAt");
            int sortOrderIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sortOrder");
            int httpHeadersIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "httpHeaders");
            int drmConfigIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "drmConfig");
            int manifestTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "manifestType");
            int contentHashIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "contentHash");
            int canonicalTitleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "canonicalTitle");
            int titleSignatureIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "titleSignature");
            int parsedYearIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "parsedYear");
            int providerLanguageIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "providerLanguage");
            int qualityRankIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "qualityRank");
            int advertisedCapabilitiesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "advertisedCapabilities");
            ArrayList<MovieEntity> rows = new ArrayList<>();
            while (statement.step()) {
                long id = statement.getLong(idIndex);
                long sourceId = statement.getLong(sourceIdIndex);
                Long categoryId = statement.isNull(categoryIdIndex) ? null : Long.valueOf(statement.getLong(categoryIdIndex));
                String name = statement.getText(nameIndex);
                String posterUrl = statement.isNull(posterUrlIndex) ? null : statement.getText(posterUrlIndex);
                String backdropUrl = statement.isNull(backdropUrlIndex) ? null : statement.getText(backdropUrlIndex);
                Integer year = statement.isNull(yearIndex) ? null : Integer.valueOf((int) statement.getLong(yearIndex));
                Double rating = statement.isNull(ratingIndex) ? null : Double.valueOf(statement.getDouble(ratingIndex));
                // durationSecs is optional and narrowed to int. A stored 7200 gives Integer 7200,
                // and a NULL gives null.
                Integer durationSecs = statement.isNull(durationSecsIndex) ? null : Integer.valueOf((int) statement.getLong(durationSecsIndex));
                String plot = statement.isNull(plotIndex) ? null : statement.getText(plotIndex);
                String streamUrl = statement.getText(streamUrlIndex);
                String containerExt = statement.isNull(containerExtIndex) ? null : statement.getText(containerExtIndex);
                String remoteId = statement.isNull(remoteIdIndex) ? null : statement.getText(remoteIdIndex);
                Long addedAt = statement.isNull(addedAtIndex) ? null : Long.valueOf(statement.getLong(addedAtIndex));
                int sortOrder = (int) statement.getLong(sortOrderIndex);
                String httpHeaders = statement.isNull(httpHeadersIndex) ? null : statement.getText(httpHeadersIndex);
                String drmConfig = statement.isNull(drmConfigIndex) ? null : statement.getText(drmConfigIndex);
                String manifestType = statement.isNull(manifestTypeIndex) ? null : statement.getText(manifestTypeIndex);
                int contentHash = (int) statement.getLong(contentHashIndex);
                String canonicalTitle = statement.getText(canonicalTitleIndex);
                String titleSignature = statement.getText(titleSignatureIndex);
                Integer parsedYear = statement.isNull(parsedYearIndex) ? null : Integer.valueOf((int) statement.getLong(parsedYearIndex));
                String providerLanguage = statement.isNull(providerLanguageIndex) ? null : statement.getText(providerLanguageIndex);
                int qualityRank = (int) statement.getLong(qualityRankIndex);
                String advertisedCapabilities = statement.isNull(advertisedCapabilitiesIndex) ? null : statement.getText(advertisedCapabilitiesIndex);
                rows.add(new MovieEntity(id, sourceId, categoryId, name, posterUrl, backdropUrl, year, rating, durationSecs, plot, streamUrl, containerExt, remoteId, addedAt, sortOrder, httpHeaders, drmConfig, manifestType, contentHash, canonicalTitle, titleSignature, parsedYear, providerLanguage, qualityRank, advertisedCapabilities));
            }
            // The movie list is returned from inside the try, so the statement is closed before
            // the caller receives the list.
            return rows;
        } finally {
            statement.close();
        }
    }

    /**
     * Mode 4 maps the 25 movie columns into MovieEntity objects. It differs from modes 0 to 3 only
     * in which case of invoke calls it.
     */
    private final Object readMovieRowsForMode4(Object obj) throws Exception {
        SQLiteConnection database = (SQLiteConnection) obj;
        database.getClass();
        RoomRawQuery callbackHolder = this.context;
        // Each call prepares its own statement and closes it. The helper never holds a statement
        // between calls.
        SQLiteStatement statement = database.prepare(callbackHolder.getSql());
        callbackHolder.getBindingFunction().invoke(statement);
        try {
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int sourceIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sourceId");
            int categoryIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "categoryId");
            int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
            int posterUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "posterUrl");
            int backdropUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "backdropUrl");
            int yearIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "year");
            int ratingIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "rating");
            int durationSecsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "durationSecs");
            int plotIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "plot");
            int streamUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "streamUrl");
            int containerExtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "containerExt");
            int remoteIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "remoteId");
            int addedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "addedAt");
            int sortOrderIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sortOrder");
            int httpHeadersIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "httpHeaders");
            int drmConfigIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "drmConfig");
            int manifestTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "manifestType");
            int contentHashIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "contentHash");
            int canonicalTitleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "canonicalTitle");
            int titleSignatureIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "titleSignature");
            int parsedYearIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "parsedYear");
            int providerLanguageIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "providerLanguage");
            int qualityRankIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "qualityRank");
            int advertisedCapabilitiesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "advertisedCapabilities");
            ArrayList<MovieEntity> rows = new ArrayList<>();
            while (statement.step()) {
                long id = statement.getLong(idIndex);
                long sourceId = statement.getLong(sourceIdIndex);
                Long categoryId = statement.isNull(categoryIdIndex) ? null : Long.valueOf(statement.getLong(categoryIdIndex));
                String name = statement.getText(nameIndex);
                String posterUrl = statement.isNull(posterUrlIndex) ? null : statement.getText(posterUrlIndex);
                String backdropUrl = statement.isNull(backdropUrlIndex) ? null : statement.getText(backdropUrlIndex);
                Integer year = statement.isNull(yearIndex) ? null : Integer.valueOf((int) statement.getLong(yearIndex));
                Double rating = statement.isNull(ratingIndex) ? null : Double.valueOf(statement.getDouble(ratingIndex));
                Integer durationSecs = statement.isNull(durationSecsIndex) ? null : Integer.valueOf((int) statement.getLong(durationSecsIndex));
                String plot = statement.isNull(plotIndex) ? null : statement.getText(plotIndex);
                // streamUrl has no null guard. Together with name, canonicalTitle and
                // titleSignature, it is one of the four required text columns of the movie row.
                String streamUrl = statement.getText(streamUrlIndex);
                String containerExt = statement.isNull(containerExtIndex) ? null : statement.getText(containerExtIndex);
                String remoteId = statement.isNull(remoteIdIndex) ? null : statement.getText(remoteIdIndex);
                Long addedAt = statement.isNull(addedAtIndex) ? null : Long.valueOf(statement.getLong(addedAtIndex));
                int sortOrder = (int) statement.getLong(sortOrderIndex);
                String httpHeaders = statement.isNull(httpHeadersIndex) ? null : statement.getText(httpHeadersIndex);
                String drmConfig = statement.isNull(drmConfigIndex) ? null : statement.getText(drmConfigIndex);
                String manifestType = statement.isNull(manifestTypeIndex) ? null : statement.getText(manifestTypeIndex);
                int contentHash = (int) statement.getLong(contentHashIndex);
                String canonicalTitle = statement.getText(canonicalTitleIndex);
                String titleSignature = statement.getText(titleSignatureIndex);
                Integer parsedYear = statement.isNull(parsedYearIndex) ? null : Integer.valueOf((int) statement.getLong(parsedYearIndex));
                String providerLanguage = statement.isNull(providerLanguageIndex) ? null : statement.getText(providerLanguageIndex);
                int qualityRank = (int) statement.getLong(qualityRankIndex);
                String advertisedCapabilities = statement.isNull(advertisedCapabilitiesIndex) ? null : statement.getText(advertisedCapabilitiesIndex);
                // The 25 constructor arguments line up one-to-one with the 25 lookups. Adding a
                // column means adding a lookup, a read and an argument in the same position.
                rows.add(new MovieEntity(id, sourceId, categoryId, name, posterUrl, backdropUrl, year, rating, durationSecs, plot, streamUrl, containerExt, remoteId, addedAt, sortOrder, httpHeaders, drmConfig, manifestType, contentHash, canonicalTitle, titleSignature, parsedYear, providerLanguage, qualityRank, advertisedCapabilities));
            }
            return rows;
        } finally {
            statement.close();
        }
    }

    /**
     * Mode 5 is a copy of the movie mapping, expecting a SQLiteConnection argument.
     */
    private final Object readMovieRowsForMode5(Object obj) throws Exception {
        // getClass() works only as a null check: a null argument throws NullPointerException at
        // this line.
        SQLiteConnection database = (SQLiteConnection) obj;
        database.getClass();
        RoomRawQuery callbackHolder = this.context;
        SQLiteStatement statement = database.prepare(callbackHolder.getSql());
        // The bindings are applied to this newly prepared statement alone. The context keeps no
        // reference to it.
        callbackHolder.getBindingFunction().invoke(statement);
        try {
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int sourceIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sourceId");
            int categoryIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "categoryId");
            int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
            int posterUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "posterUrl");
            int backdropUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "backdropUrl");
            int yearIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "year");
            int ratingIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "rating");
            int durationSecsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "durationSecs");
            int plotIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "plot");
            int streamUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "streamUrl");
            int containerExtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "containerExt");
            int remoteIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "remoteId");
            int addedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "addedAt");
            int sortOrderIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sortOrder");
            int httpHeadersIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "httpHeaders");
            int drmConfigIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "drmConfig");
            int manifestTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "manifestType");
            int contentHashIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "contentHash");
            int canonicalTitleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "canonicalTitle");
            int titleSignatureIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "titleSignature");
            int parsedYearIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "parsedYear");
            int providerLanguageIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "providerLanguage");
            int qualityRankIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "qualityRank");
            int advertisedCapabilitiesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "advertisedCapabilities");
            ArrayList<MovieEntity> rows = new ArrayList<>();
            while (statement.step()) {
                long id = statement.getLong(idIndex);
                long sourceId = statement.getLong(sourceIdIndex);
                Long categoryId = statement.isNull(categoryIdIndex) ? null : Long.valueOf(statement.getLong(categoryIdIndex));
                String name = statement.getText(nameIndex);
                String posterUrl = statement.isNull(posterUrlIndex) ? null : statement.getText(posterUrlIndex);
                String backdropUrl = statement.isNull(backdropUrlIndex) ? null : statement.getText(backdropUrlIndex);
                Integer year = statement.isNull(yearIndex) ? null : Integer.valueOf((int) statement.getLong(yearIndex));
                Double rating = statement.isNull(ratingIndex) ? null : Double.valueOf(statement.getDouble(ratingIndex));
                Integer durationSecs = statement.isNull(durationSecsIndex) ? null : Integer.valueOf((int) statement.getLong(durationSecsIndex));
                String plot = statement.isNull(plotIndex) ? null : statement.getText(plotIndex);
                String streamUrl = statement.getText(streamUrlIndex);
                String containerExt = statement.isNull(containerExtIndex) ? null : statement.getText(containerExtIndex);
                String remoteId = statement.isNull(remoteIdIndex) ? null : statement.getText(remoteIdIndex);
                Long addedAt = statement.isNull(addedAtIndex) ? null : Long.valueOf(statement.getLong(addedAtIndex));
                int sortOrder = (int) statement.getLong(sortOrderIndex);
                // httpHeaders is read as plain text when present. Its format is not checked here,
                // so an empty string passes through as an empty string.
                String httpHeaders = statement.isNull(httpHeadersIndex) ? null : statement.getText(httpHeadersIndex);
                String drmConfig = statement.isNull(drmConfigIndex) ? null : statement.getText(drmConfigIndex);
                String manifestType = statement.isNull(manifestTypeIndex) ? null : statement.getText(manifestTypeIndex);
                int contentHash = (int) statement.getLong(contentHashIndex);
                String canonicalTitle = statement.getText(canonicalTitleIndex);
                String titleSignature = statement.getText(titleSignatureIndex);
                Integer parsedYear = statement.isNull(parsedYearIndex) ? null : Integer.valueOf((int) statement.getLong(parsedYearIndex));
                String providerLanguage = statement.isNull(providerLanguageIndex) ? null : statement.getText(providerLanguageIndex);
                int qualityRank = (int) statement.getLong(qualityRankIndex);
                String advertisedCapabilities = statement.isNull(advertisedCapabilitiesIndex) ? null : statement.getText(advertisedCapabilitiesIndex);
                rows.add(new MovieEntity(id, sourceId, categoryId, name, posterUrl, backdropUrl, year, rating, durationSecs, plot, streamUrl, containerExt, remoteId, addedAt, sortOrder, httpHeaders, drmConfig, manifestType, contentHash, canonicalTitle, titleSignature, parsedYear, providerLanguage, qualityRank, advertisedCapabilities));
            }
            // The returned list belongs to the caller. This helper keeps no reference to it after
            // returning.
            return rows;
        } finally {
            statement.close();
        }
    }

    /**
     * Mode 6 maps the current query's rows into MovieEntity objects. It needs a SQLiteConnection
     * and returns an ArrayList that is never null.
     */
    private final Object readMovieRowsForMode6(Object obj) throws Exception {
        SQLiteConnection database = (SQLiteConnection) obj;
        database.getClass();
        RoomRawQuery callbackHolder = this.context;
        // prepare throws before the try is entered if the SQL does not compile. The exception goes
        // straight to invoke's catch.
        SQLiteStatement statement = database.prepare(callbackHolder.getSql());
        callbackHolder.getBindingFunction().invoke(statement);
        try {
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int sourceIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sourceId");
            int categoryIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "categoryId");
            int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
            int posterUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "posterUrl");
            int backdropUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "backdropUrl");
            int yearIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "year");
            int ratingIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "rating");
            int durationSecsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "durationSecs");
            int plotIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "plot");
            int streamUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "streamUrl");
            int containerExtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "containerExt");
            int remoteIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "remoteId");
            int addedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "addedAt");
            int sortOrderIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sortOrder");
            int httpHeadersIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "httpHeaders");
            int drmConfigIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "drmConfig");
            int manifestTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "manifestType");
            int contentHashIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "contentHash");
            int canonicalTitleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "canonicalTitle");
            int titleSignatureIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "titleSignature");
            int parsedYearIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "parsedYear");
            int providerLanguageIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "providerLanguage");
            int qualityRankIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "qualityRank");
            int advertisedCapabilitiesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "advertisedCapabilities");
            ArrayList<MovieEntity> rows = new ArrayList<>();
            while (statement.step()) {
                long id = statement.getLong(idIndex);
                long sourceId = statement.getLong(sourceIdIndex);
                Long categoryId = statement.isNull(categoryIdIndex) ? null : Long.valueOf(statement.getLong(categoryIdIndex));
                String name = statement.getText(nameIndex);
                String posterUrl = statement.isNull(posterUrlIndex) ? null : statement.getText(posterUrlIndex);
                String backdropUrl = statement.isNull(backdropUrlIndex) ? null : statement.getText(backdropUrlIndex);
                Integer year = statement.isNull(yearIndex) ? null : Integer.valueOf((int) statement.getLong(yearIndex));
                // A real rating such as 6.25 keeps its fractional part. Only the nullable integer
                // columns are narrowed to int.
                Double rating = statement.isNull(ratingIndex) ? null : Double.valueOf(statement.getDouble(ratingIndex));
                Integer durationSecs = statement.isNull(durationSecsIndex) ? null : Integer.valueOf((int) statement.getLong(durationSecsIndex));
                String plot = statement.isNull(plotIndex) ? null : statement.getText(plotIndex);
                String streamUrl = statement.getText(streamUrlIndex);
                String containerExt = statement.isNull(containerExtIndex) ? null : statement.getText(containerExtIndex);
                String remoteId = statement.isNull(remoteIdIndex) ? null : statement.getText(remoteIdIndex);
                Long addedAt = statement.isNull(addedAtIndex) ? null : Long.valueOf(statement.getLong(addedAtIndex));
                int sortOrder = (int) statement.getLong(sortOrderIndex);
                String httpHeaders = statement.isNull(httpHeadersIndex) ? null : statement.getText(httpHeadersIndex);
                String drmConfig = statement.isNull(drmConfigIndex) ? null : statement.getText(drmConfigIndex);
                String manifestType = statement.isNull(manifestTypeIndex) ? null : statement.getText(manifestTypeIndex);
                // contentHash is required, and a value written from a Java int comes back
                // unchanged after the long-to-int cast.
                int contentHash = (int) statement.getLong(contentHashIndex);
                String canonicalTitle = statement.getText(canonicalTitleIndex);
                String titleSignature = statement.getText(titleSignatureIndex);
                Integer parsedYear = statement.isNull(parsedYearIndex) ? null : Integer.valueOf((int) statement.getLong(parsedYearIndex));
                String providerLanguage = statement.isNull(providerLanguageIndex) ? null : statement.getText(providerLanguageIndex);
                int qualityRank = (int) statement.getLong(qualityRankIndex);
                String advertisedCapabilities = statement.isNull(advertisedCapabilitiesIndex) ? null : statement.getText(advertisedCapabilitiesIndex);
                rows.add(new MovieEntity(id, sourceId, categoryId, name, posterUrl, backdropUrl, year, rating, durationSecs, plot, streamUrl, containerExt, remoteId, addedAt, sortOrder, httpHeaders, drmConfig, manifestType, contentHash, canonicalTitle, titleSignature, parsedYear, providerLanguage, qualityRank, advertisedCapabilities));
            }
            return rows;
        } finally {
            statement.close();
        }
    }

    /**
     * Mode 7 is the last movie mode. Mode 8 follows with a different argument type and a different
     * result type.
     */
    private final Object readMovieRowsForMode7(Object obj) throws Exception {
        SQLiteConnection database = (SQLiteConnection) obj;
        database.getClass();
        RoomRawQuery callbackHolder = this.context;
        // Binding happens on the statement just prepared from getSql(). In this helper, no
        // statement passed in by the caller is involved.
        SQLiteStatement statement = database.prepare(callbackHolder.getSql());
        callbackHolder.getBindingFunction().invoke(statement);
        try {
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int sourceIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sourceId");
            int categoryIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "categoryId");
            int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
            int posterUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "posterUrl");
            int backdropUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "backdropUrl");
            int yearIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "year");
            int ratingIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "rating");
            int durationSecsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "durationSecs");
            int plotIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "plot");
            int streamUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "streamUrl");
            int containerExtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "containerExt");
            int remoteIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "remoteId");
            int addedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "addedAt");
            int sortOrderIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sortOrder");
            int httpHeadersIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "httpHeaders");
            int drmConfigIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "drmConfig");
            int manifestTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "manifestType");
            int contentHashIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "contentHash");
            int canonicalTitleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "canonicalTitle");
            int titleSignatureIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "titleSignature");
            int parsedYearIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "parsedYear");
            int providerLanguageIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "providerLanguage");
            int qualityRankIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "qualityRank");
            int advertisedCapabilitiesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "advertisedCapabilities");
            ArrayList<MovieEntity> rows = new ArrayList<>();
            while (statement.step()) {
                long id = statement.getLong(idIndex);
                long sourceId = statement.getLong(sourceIdIndex);
                Long categoryId = statement.isNull(categoryIdIndex) ? null : Long.valueOf(statement.getLong(categoryIdIndex));
                String name = statement.getText(nameIndex);
                String posterUrl = statement.isNull(posterUrlIndex) ? null : statement.getText(posterUrlIndex);
                String backdropUrl = statement.isNull(backdropUrlIndex) ? null : statement.getText(backdropUrlIndex);
                Integer year = statement.isNull(yearIndex) ? null : Integer.valueOf((int) statement.getLong(yearIndex));
                Double rating = statement.isNull(ratingIndex) ? null : Double.valueOf(statement.getDouble(ratingIndex));
                Integer durationSecs = statement.isNull(durationSecsIndex) ? null : Integer.valueOf((int) statement.getLong(durationSecsIndex));
                String plot = statement.isNull(plotIndex) ? null : statement.getText(plotIndex);
                String streamUrl = statement.getText(streamUrlIndex);
                String containerExt = statement.isNull(containerExtIndex) ? null : statement.getText(containerExtIndex);
                String remoteId = statement.isNull(remoteIdIndex) ? null : statement.getText(remoteIdIndex);
                // addedAt stays a Long, so a value above 2^31, for example 1700000000000, passes
                // through without truncation.
                Long addedAt = statement.isNull(addedAtIndex) ? null : Long.valueOf(statement.getLong(addedAtIndex));
                int sortOrder = (int) statement.getLong(sortOrderIndex);
                String httpHeaders = statement.isNull(httpHeadersIndex) ? null : statement.getText(httpHeadersIndex);
                String drmConfig = statement.isNull(drmConfigIndex) ? null : statement.getText(drmConfigIndex);
                String manifestType = statement.isNull(manifestTypeIndex) ? null : statement.getText(manifestTypeIndex);
                int contentHash = (int) statement.getLong(contentHashIndex);
                String canonicalTitle = statement.getText(canonicalTitleIndex);
                String titleSignature = statement.getText(titleSignatureIndex);
                Integer parsedYear = statement.isNull(parsedYearIndex) ? null : Integer.valueOf((int) statement.getLong(parsedYearIndex));
                String providerLanguage = statement.isNull(providerLanguageIndex) ? null : statement.getText(providerLanguageIndex);
                int qualityRank = (int) statement.getLong(qualityRankIndex);
                String advertisedCapabilities = statement.isNull(advertisedCapabilitiesIndex) ? null : statement.getText(advertisedCapabilitiesIndex);
                // Each MovieEntity receives its values in lookup order, with sortOrder placed
                // before the three optional text columns and contentHash after them.
                rows.add(new MovieEntity(id, sourceId, categoryId, name, posterUrl, backdropUrl, year, rating, durationSecs, plot, streamUrl, containerExt, remoteId, addedAt, sortOrder, httpHeaders, drmConfig, manifestType, contentHash, canonicalTitle, titleSignature, parsedYear, providerLanguage, qualityRank, advertisedCapabilities));
            }
            return rows;
        } finally {
            // Closing releases the statement whether the loop finished or threw partway through a
            // row.
            statement.close();
        }
    }

    /**
     * Mode 9 is the first series mode. Its mapping matches modes 10 to 23 and the default branch
     * column for column.
     */
    private final Object readSeriesRowsForMode9(Object obj) throws Exception {
        SQLiteConnection database = (SQLiteConnection) obj;
        database.getClass();
        RoomRawQuery callbackHolder = this.context;
        SQLiteStatement statement = database.prepare(callbackHolder.getSql());
        // The binding function sees only the statement, not the connection. Parameter binding can
        // therefore not change which connection the query runs on.
        callbackHolder.getBindingFunction().invoke(statement);
        try {
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int sourceIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sourceId");
            int categoryIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "categoryId");
            int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
            int posterUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "posterUrl");
            int backdropUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "backdropUrl");
            int yearIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "year");
            int ratingIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "rating");
            int plotIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "plot");
            int remoteIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "remoteId");
            int sortOrderIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sortOrder");
            int contentHashIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "contentHash");
            int addedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "addedAt");
            int episodesSyncedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "episodesSyncedAt");
            int canonicalTitleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "canonicalTitle");
            int titleSignatureIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "titleSignature");
            int parsedYearIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "parsedYear");
            int providerLanguageIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "providerLanguage");
            int qualityRankIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "qualityRank");
            int advertisedCapabilitiesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "advertisedCapabilities");
            ArrayList<SeriesEntity> rows = new ArrayList<>();
            while (statement.step()) {
                long id = statement.getLong(idIndex);
                long sourceId = statement.getLong(sourceIdIndex);
                // categoryId is the first nullable column in the row. It is read only after isNull
                // confirms that a value is present.
                Long categoryId = statement.isNull(categoryIdIndex) ? null : Long.valueOf(statement.getLong(categoryIdIndex));
                String name = statement.getText(nameIndex);
                String posterUrl = statement.isNull(posterUrlIndex) ? null : statement.getText(posterUrlIndex);
                String backdropUrl = statement.isNull(backdropUrlIndex) ? null : statement.getText(backdropUrlIndex);
                Integer year = statement.isNull(yearIndex) ? null : Integer.valueOf((int) statement.getLong(yearIndex));
                Double rating = statement.isNull(ratingIndex) ? null : Double.valueOf(statement.getDouble(ratingIndex));
                String plot = statement.isNull(plotIndex) ? null : statement.getText(plotIndex);
                String remoteId = statement.isNull(remoteIdIndex) ? null : statement.getText(remoteIdIndex);
                int sortOrder = (int) statement.getLong(sortOrderIndex);
                int contentHash = (int) statement.getLong(contentHashIndex);
                Long addedAt = statement.isNull(addedAtIndex) ? null : Long.valueOf(statement.getLong(addedAtIndex));
                long episodesSyncedAt = statement.getLong(episodesSyncedAtIndex);
                String canonicalTitle = statement.getText(canonicalTitleIndex);
                String titleSignature = statement.getText(titleSignatureIndex);
                Integer parsedYear = statement.isNull(parsedYearIndex) ? null : Integer.valueOf((int) statement.getLong(parsedYearIndex));
                String providerLanguage = statement.isNull(providerLanguageIndex) ? null : statement.getText(providerLanguageIndex);
                int qualityRank = (int) statement.getLong(qualityRankIndex);
                String advertisedCapabilities = statement.isNull(advertisedCapabilitiesIndex) ? null : statement.getText(advertisedCapabilitiesIndex);
                rows.add(new SeriesEntity(id, sourceId, categoryId, name, posterUrl, backdropUrl, year, rating, plot, remoteId, sortOrder, contentHash, addedAt, episodesSyncedAt, canonicalTitle, titleSignature, parsedYear, providerLanguage, qualityRank, advertisedCapabilities));
            }
            // The list of series rows is returned, and the finally then closes the statement.
            return rows;
        } finally {
            statement.close();
        }
    }

    /**
     * Mode 10 maps series rows. It expects the same argument type, and returns the same kind of
     * list, as the other series helpers.
     */
    private final Object readSeriesRowsForMode10(Object obj) throws Exception {
        SQLiteConnection database = (SQLiteConnection) obj;
        database.getClass();
        RoomRawQuery callbackHolder = this.context;
        // A new statement is prepared on each call, so the mapper can be invoked repeatedly
        // against the same connection.
        SQLiteStatement statement = database.prepare(callbackHolder.getSql());
        callbackHolder.getBindingFunction().invoke(statement);
        try {
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int sourceIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sourceId");
            int categoryIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "categoryId");
            int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
            int posterUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "posterUrl");
            int backdropUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "backdropUrl");
            int yearIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "year");
            int ratingIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "rating");
            int plotIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "plot");
            int remoteIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "remoteId");
            int sortOrderIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sortOrder");
            int contentHashIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "contentHash");
            int addedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "addedAt");
            int episodesSyncedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "episodesSyncedAt");
            int canonicalTitleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "canonicalTitle");
            int titleSignatureIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "titleSignature");
            int parsedYearIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "parsedYear");
            int providerLanguageIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "providerLanguage");
            int qualityRankIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "qualityRank");
            int advertisedCapabilitiesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "advertisedCapabilities");
            ArrayList<SeriesEntity> rows = new ArrayList<>();
            while (statement.step()) {
                long id = statement.getLong(idIndex);
                long sourceId = statement.getLong(sourceIdIndex);
                Long categoryId = statement.isNull(categoryIdIndex) ? null : Long.valueOf(statement.getLong(categoryIdIndex));
                String name = statement.getText(nameIndex);
                String posterUrl = statement.isNull(posterUrlIndex) ? null : statement.getText(posterUrlIndex);
                String backdropUrl = statement.isNull(backdropUrlIndex) ? null : statement.getText(backdropUrlIndex);
                // A year of 2021 arrives as Integer 2021. The narrowing only matters for values
                // outside the int range.
                Integer year = statement.isNull(yearIndex) ? null : Integer.valueOf((int) statement.getLong(yearIndex));
                Double rating = statement.isNull(ratingIndex) ? null : Double.valueOf(statement.getDouble(ratingIndex));
                String plot = statement.isNull(plotIndex) ? null : statement.getText(plotIndex);
                String remoteId = statement.isNull(remoteIdIndex) ? null : statement.getText(remoteIdIndex);
                int sortOrder = (int) statement.getLong(sortOrderIndex);
                int contentHash = (int) statement.getLong(contentHashIndex);
                Long addedAt = statement.isNull(addedAtIndex) ? null : Long.valueOf(statement.getLong(addedAtIndex));
                long episodesSyncedAt = statement.getLong(episodesSyncedAtIndex);
                String canonicalTitle = statement.getText(canonicalTitleIndex);
                String titleSignature = statement.getText(titleSignatureIndex);
                Integer parsedYear = statement.isNull(parsedYearIndex) ? null : Integer.valueOf((int) statement.getLong(parsedYearIndex));
                String providerLanguage = statement.isNull(providerLanguageIndex) ? null : statement.getText(providerLanguageIndex);
                int qualityRank = (int) statement.getLong(qualityRankIndex);
                String advertisedCapabilities = statement.isNull(advertisedCapabilitiesIndex) ? null : statement.getText(advertisedCapabilitiesIndex);
                rows.add(new SeriesEntity(id, sourceId, categoryId, name, posterUrl, backdropUrl, year, rating, plot, remoteId, sortOrder, contentHash, addedAt, episodesSyncedAt, canonicalTitle, titleSignature, parsedYear, providerLanguage, qualityRank, advertisedCapabilities));
            }
            // The close happens after the return value is computed, so every row in the list was
            // read while the statement was still open.
            return rows;
        } finally {
            statement.close();
        }
    }

    /**
     * Mode 11's series mapping. Apart from the case that calls it, it shares every step with the
     * other series helpers.
     */
    private final Object readSeriesRowsForMode11(Object obj) throws Exception {
        SQLiteConnection database = (SQLiteConnection) obj;
        database.getClass();
        RoomRawQuery callbackHolder = this.context;
        SQLiteStatement statement = database.prepare(callbackHolder.getSql());
        callbackHolder.getBindingFunction().invoke(statement);
        try {
            // The first lookup runs inside the try. Even if "id" is missing from the result, the
            // statement is still closed.
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int sourceIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sourceId");
            int categoryIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "categoryId");
            int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
            int posterUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "posterUrl");
            int backdropUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "backdropUrl");
            int yearIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "year");
            int ratingIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "rating");
            int plotIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "plot");
            int remoteIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "remoteId");
            int sortOrderIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sortOrder");
            int contentHashIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "contentHash");
            int addedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "addedAt");
            int episodesSyncedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "episodesSyncedAt");
            int canonicalTitleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "canonicalTitle");
            int titleSignatureIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "titleSignature");
            int parsedYearIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "parsedYear");
            int providerLanguageIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "providerLanguage");
            int qualityRankIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "qualityRank");
            int advertisedCapabilitiesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "advertisedCapabilities");
            ArrayList<SeriesEntity> rows = new ArrayList<>();
            while (statement.step()) {
                long id = statement.getLong(idIndex);
                long sourceId = statement.getLong(sourceIdIndex);
                Long categoryId = statement.isNull(categoryIdIndex) ? null : Long.valueOf(statement.getLong(categoryIdIndex));
                // name is required text with no null test, so the entity receives exactly the
                // value getText returns.
                String name = statement.getText(nameIndex);
                String posterUrl = statement.isNull(posterUrlIndex) ? null : statement.getText(posterUrlIndex);
                String backdropUrl = statement.isNull(backdropUrlIndex) ? null : statement.getText(backdropUrlIndex);
                Integer year = statement.isNull(yearIndex) ? null : Integer.valueOf((int) statement.getLong(yearIndex));
                Double rating = statement.isNull(ratingIndex) ? null : Double.valueOf(statement.getDouble(ratingIndex));
                String plot = statement.isNull(plotIndex) ? null : statement.getText(plotIndex);
                String remoteId = statement.isNull(remoteIdIndex) ? null : statement.getText(remoteIdIndex);
                int sortOrder = (int) statement.getLong(sortOrderIndex);
                int contentHash = (int) statement.getLong(contentHashIndex);
                Long addedAt = statement.isNull(addedAtIndex) ? null : Long.valueOf(statement.getLong(addedAtIndex));
                long episodesSyncedAt = statement.getLong(episodesSyncedAtIndex);
                String canonicalTitle = statement.getText(canonicalTitleIndex);
                String titleSignature = statement.getText(titleSignatureIndex);
                Integer parsedYear = statement.isNull(parsedYearIndex) ? null : Integer.valueOf((int) statement.getLong(parsedYearIndex));
                String providerLanguage = statement.isNull(providerLanguageIndex) ? null : statement.getText(providerLanguageIndex);
                int qualityRank = (int) statement.getLong(qualityRankIndex);
                String advertisedCapabilities = statement.isNull(advertisedCapabilitiesIndex) ? null : statement.getText(advertisedCapabilitiesIndex);
                rows.add(new SeriesEntity(id, sourceId, categoryId, name, posterUrl, backdropUrl, year, rating, plot, remoteId, sortOrder, contentHash, addedAt, episodesSyncedAt, canonicalTitle, titleSignature, parsedYear, providerLanguage, qualityRank, advertisedCapabilities));
            }
            return rows;
        } finally {
            // Closing happens here on every exit from the try.
            statement.close();
        }
    }

    /**
     * Mode 12 maps series rows and leaves the mapper itself unchanged, since both of its fields
     * are final.
     */
    private final Object readSeriesRowsForMode12(Object obj) throws Exception {
        SQLiteConnection database = (SQLiteConnection) obj;
        database.getClass();
        RoomRawQuery callbackHolder = this.context;
        SQLiteStatement statement = database.prepare(callbackHolder.getSql());
        callbackHolder.getBindingFunction().invoke(statement);
        try {
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int sourceIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sourceId");
            int categoryIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "categoryId");
            int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
            int posterUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "posterUrl");
            int backdropUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "backdropUrl");
            int yearIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "year");
            int ratingIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "rating");
            int plotIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "plot");
            int remoteIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "remoteId");
            int sortOrderIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sortOrder");
            int contentHashIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "contentHash");
            int addedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "addedAt");
            int episodesSyncedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "episodesSyncedAt");
            int canonicalTitleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "canonicalTitle");
            int titleSignatureIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "titleSignature");
            int parsedYearIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "parsedYear");
            int providerLanguageIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "providerLanguage");
            int qualityRankIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "qualityRank");
            int advertisedCapabilitiesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "advertisedCapabilities");
            // The list is created only after all 20 lookups have succeeded, so a failed lookup
            // allocates nothing.
            ArrayList<SeriesEntity> rows = new ArrayList<>();
            while (statement.step()) {
                long id = statement.getLong(idIndex);
                long sourceId = statement.getLong(sourceIdIndex);
                Long categoryId = statement.isNull(categoryIdIndex) ? null : Long.valueOf(statement.getLong(categoryIdIndex));
                String name = statement.getText(nameIndex);
                String posterUrl = statement.isNull(posterUrlIndex) ? null : statement.getText(posterUrlIndex);
                String backdropUrl = statement.isNull(backdropUrlIndex) ? null : statement.getText(backdropUrlIndex);
                Integer year = statement.isNull(yearIndex) ? null : Integer.valueOf((int) statement.getLong(yearIndex));
                Double rating = statement.isNull(ratingIndex) ? null : Double.valueOf(statement.getDouble(ratingIndex));
                String plot = statement.isNull(plotIndex) ? null : statement.getText(plotIndex);
                String remoteId = statement.isNull(remoteIdIndex) ? null : statement.getText(remoteIdIndex);
                int sortOrder = (int) statement.getLong(sortOrderIndex);
                int contentHash = (int) statement.getLong(contentHashIndex);
                Long addedAt = statement.isNull(addedAtIndex) ? null : Long.valueOf(statement.getLong(addedAtIndex));
                long episodesSyncedAt = statement.getLong(episodesSyncedAtIndex);
                String canonicalTitle = statement.getText(canonicalTitleIndex);
                String titleSignature = statement.getText(titleSignatureIndex);
                Integer parsedYear = statement.isNull(parsedYearIndex) ? null : Integer.valueOf((int) statement.getLong(parsedYearIndex));
                String providerLanguage = statement.isNull(providerLanguageIndex) ? null : statement.getText(providerLanguageIndex);
                int qualityRank = (int) statement.getLong(qualityRankIndex);
                String advertisedCapabilities = statement.isNull(advertisedCapabilitiesIndex) ? null : statement.getText(advertisedCapabilitiesIndex);
                // Argument order again mirrors the lookups: id first and advertisedCapabilities
                // last.
                rows.add(new SeriesEntity(id, sourceId, categoryId, name, posterUrl, backdropUrl, year, rating, plot, remoteId, sortOrder, contentHash, addedAt, episodesSyncedAt, canonicalTitle, titleSignature, parsedYear, providerLanguage, qualityRank, advertisedCapabilities));
            }
            return rows;
        } finally {
            statement.close();
        }
    }

    /**
     * Mode 13's helper. It prepares its own statement from the connection and returns a new list
     * on each call.
     */
    private final Object readSeriesRowsForMode13(Object obj) throws Exception {
        SQLiteConnection database = (SQLiteConnection) obj;
        database.getClass();
        RoomRawQuery callbackHolder = this.context;
        // Parameters are bound once per call, before any row is stepped.
        SQLiteStatement statement = database.prepare(callbackHolder.getSql());
        callbackHolder.getBindingFunction().invoke(statement);
        try {
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int sourceIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sourceId");
            int categoryIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "categoryId");
            int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
            int posterUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "posterUrl");
            int backdropUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "backdropUrl");
            int yearIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "year");
            int ratingIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "rating");
            int plotIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "plot");
            int remoteIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "remoteId");
            int sortOrderIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sortOrder");
            int contentHashIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "contentHash");
            int addedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "addedAt");
            int episodesSyncedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "episodesSyncedAt");
            int canonicalTitleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "canonicalTitle");
            int titleSignatureIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "titleSignature");
            int parsedYearIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "parsedYear");
            int providerLanguageIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "providerLanguage");
            int qualityRankIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "qualityRank");
            int advertisedCapabilitiesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "advertisedCapabilities");
            ArrayList<SeriesEntity> rows = new ArrayList<>();
            while (statement.step()) {
                long id = statement.getLong(idIndex);
                long sourceId = statement.getLong(sourceIdIndex);
                Long categoryId = statement.isNull(categoryIdIndex) ? null : Long.valueOf(statement.getLong(categoryIdIndex));
                String name = statement.getText(nameIndex);
                String posterUrl = statement.isNull(posterUrlIndex) ? null : statement.getText(posterUrlIndex);
                String backdropUrl = statement.isNull(backdropUrlIndex) ? null : statement.getText(backdropUrlIndex);
                Integer year = statement.isNull(yearIndex) ? null : Integer.valueOf((int) statement.getLong(yearIndex));
                Double rating = statement.isNull(ratingIndex) ? null : Double.valueOf(statement.getDouble(ratingIndex));
                String plot = statement.isNull(plotIndex) ? null : statement.getText(plotIndex);
                String remoteId = statement.isNull(remoteIdIndex) ? null : statement.getText(remoteIdIndex);
                int sortOrder = (int) statement.getLong(sortOrderIndex);
                int contentHash = (int) statement.getLong(contentHashIndex);
                Long addedAt = statement.isNull(addedAtIndex) ? null : Long.valueOf(statement.getLong(addedAtIndex));
                // episodesSyncedAt is the only column in the series row with no counterpart in the
                // movie row.
                long episodesSyncedAt = statement.getLong(episodesSyncedAtIndex);
                String canonicalTitle = statement.getText(canonicalTitleIndex);
                String titleSignature = statement.getText(titleSignatureIndex);
                Integer parsedYear = statement.isNull(parsedYearIndex) ? null : Integer.valueOf((int) statement.getLong(parsedYearIndex));
                String providerLanguage = statement.isNull(providerLanguageIndex) ? null : statement.getText(providerLanguageIndex);
                int qualityRank = (int) statement.getLong(qualityRankIndex);
                String advertisedCapabilities = statement.isNull(advertisedCapabilitiesIndex) ? null : statement.getText(advertisedCapabilitiesIndex);
                rows.add(new SeriesEntity(id, sourceId, categoryId, name, posterUrl, backdropUrl, year, rating, plot, remoteId, sortOrder, contentHash, addedAt, episodesSyncedAt, canonicalTitle, titleSignature, parsedYear, providerLanguage, qualityRank, advertisedCapabilities));
            }
            return rows;
        } finally {
            // The finally here mirrors every other mapping branch: one close for each statement
            // prepared.
            statement.close();
        }
    }

    /**
     * Mode 14 maps series rows. A result that carries all 20 names and no rows yields an empty
     * list.
     */
    private final Object readSeriesRowsForMode14(Object obj) throws Exception {
        SQLiteConnection database = (SQLiteConnection) obj;
        database.getClass();
        RoomRawQuery callbackHolder = this.context;
        SQLiteStatement statement = database.prepare(callbackHolder.getSql());
        // Binding writes into the prepared statement before stepping. The SQL text itself never
        // changes between calls.
        callbackHolder.getBindingFunction().invoke(statement);
        try {
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int sourceIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sourceId");
            int categoryIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "categoryId");
            int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
            int posterUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "posterUrl");
            int backdropUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "backdropUrl");
            int yearIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "year");
            int ratingIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "rating");
            int plotIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "plot");
            int remoteIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "remoteId");
            int sortOrderIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sortOrder");
            int contentHashIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "contentHash");
            int addedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "addedAt");
            int episodesSyncedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "episodesSyncedAt");
            int canonicalTitleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "canonicalTitle");
            int titleSignatureIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "titleSignature");
            int parsedYearIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "parsedYear");
            int providerLanguageIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "providerLanguage");
            int qualityRankIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "qualityRank");
            int advertisedCapabilitiesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "advertisedCapabilities");
            ArrayList<SeriesEntity> rows = new ArrayList<>();
            while (statement.step()) {
                long id = statement.getLong(idIndex);
                long sourceId = statement.getLong(sourceIdIndex);
                Long categoryId = statement.isNull(categoryIdIndex) ? null : Long.valueOf(statement.getLong(categoryIdIndex));
                String name = statement.getText(nameIndex);
                String posterUrl = statement.isNull(posterUrlIndex) ? null : statement.getText(posterUrlIndex);
                String backdropUrl = statement.isNull(backdropUrlIndex) ? null : statement.getText(backdropUrlIndex);
                Integer year = statement.isNull(yearIndex) ? null : Integer.valueOf((int) statement.getLong(yearIndex));
                Double rating = statement.isNull(ratingIndex) ? null : Double.valueOf(statement.getDouble(ratingIndex));
                String plot = statement.isNull(plotIndex) ? null : statement.getText(plotIndex);
                String remoteId = statement.isNull(remoteIdIndex) ? null : statement.getText(remoteIdIndex);
                int sortOrder = (int) statement.getLong(sortOrderIndex);
                // contentHash comes before addedAt in both the lookups and the constructor. This
                // is the series order, which differs from the movie order.
                int contentHash = (int) statement.getLong(contentHashIndex);
                Long addedAt = statement.isNull(addedAtIndex) ? null : Long.valueOf(statement.getLong(addedAtIndex));
                long episodesSyncedAt = statement.getLong(episodesSyncedAtIndex);
                String canonicalTitle = statement.getText(canonicalTitleIndex);
                String titleSignature = statement.getText(titleSignatureIndex);
                Integer parsedYear = statement.isNull(parsedYearIndex) ? null : Integer.valueOf((int) statement.getLong(parsedYearIndex));
                String providerLanguage = statement.isNull(providerLanguageIndex) ? null : statement.getText(providerLanguageIndex);
                int qualityRank = (int) statement.getLong(qualityRankIndex);
                String advertisedCapabilities = statement.isNull(advertisedCapabilitiesIndex) ? null : statement.getText(advertisedCapabilitiesIndex);
                rows.add(new SeriesEntity(id, sourceId, categoryId, name, posterUrl, backdropUrl, year, rating, plot, remoteId, sortOrder, contentHash, addedAt, episodesSyncedAt, canonicalTitle, titleSignature, parsedYear, providerLanguage, qualityRank, advertisedCapabilities));
            }
            // The list is handed back as Object, and the statement is closed on the way out.
            return rows;
        } finally {
            statement.close();
        }
    }

    /**
     * Mode 15 maps series rows. It is the last helper in the file, and every mapping branch shares
     * its structure.
     */
    private final Object readSeriesRowsForMode15(Object obj) throws Exception {
        // The argument must be a SQLiteConnection; a statement or a null fails here or at
        // getClass() before prepare.
        SQLiteConnection database = (SQLiteConnection) obj;
        database.getClass();
        RoomRawQuery callbackHolder = this.context;
        SQLiteStatement statement = database.prepare(callbackHolder.getSql());
        callbackHolder.getBindingFunction().invoke(statement);
        try {
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int sourceIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sourceId");
            int categoryIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "categoryId");
            int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
            int posterUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "posterUrl");
            int backdropUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "backdropUrl");
            int yearIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "year");
            int ratingIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "rating");
            int plotIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "plot");
            int remoteIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "remoteId");
            int sortOrderIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sortOrder");
            int contentHashIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "contentHash");
            int addedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "addedAt");
            int episodesSyncedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "episodesSyncedAt");
            int canonicalTitleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "canonicalTitle");
            int titleSignatureIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "titleSignature");
            int parsedYearIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "parsedYear");
            int providerLanguageIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "providerLanguage");
            int qualityRankIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "qualityRank");
            int advertisedCapabilitiesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "advertisedCapabilities");
            ArrayList<SeriesEntity> rows = new ArrayList<>();
            while (statement.step()) {
                long id = statement.getLong(idIndex);
                long sourceId = statement.getLong(sourceIdIndex);
                Long categoryId = statement.isNull(categoryIdIndex) ? null : Long.valueOf(statement.getLong(categoryIdIndex));
                String name = statement.getText(nameIndex);
                String posterUrl = statement.isNull(posterUrlIndex) ? null : statement.getText(posterUrlIndex);
                String backdropUrl = statement.isNull(backdropUrlIndex) ? null : statement.getText(backdropUrlIndex);
                Integer year = statement.isNull(yearIndex) ? null : Integer.valueOf((int) statement.getLong(yearIndex));
                Double rating = statement.isNull(ratingIndex) ? null : Double.valueOf(statement.getDouble(ratingIndex));
                String plot = statement.isNull(plotIndex) ? null : statement.getText(plotIndex);
                String remoteId = statement.isNull(remoteIdIndex) ? null : statement.getText(remoteIdIndex);
                int sortOrder = (int) statement.getLong(sortOrderIndex);
                int contentHash = (int) statement.getLong(contentHashIndex);
                Long addedAt = statement.isNull(addedAtIndex) ? null : Long.valueOf(statement.getLong(addedAtIndex));
                long episodesSyncedAt = statement.getLong(episodesSyncedAtIndex);
                String canonicalTitle = statement.getText(canonicalTitleIndex);
                String titleSignature = statement.getText(titleSignatureIndex);
                Integer parsedYear = statement.isNull(parsedYearIndex) ? null : Integer.valueOf((int) statement.getLong(parsedYearIndex));
                String providerLanguage = statement.isNull(providerLanguageIndex) ? null : statement.getText(providerLanguageIndex);
                int qualityRank = (int) statement.getLong(qualityRankIndex);
                // advertisedCapabilities, the last column read, is optional text. It is null when
                // the column is NULL and otherwise held unparsed.
                String advertisedCapabilities = statement.isNull(advertisedCapabilitiesIndex) ? null : statement.getText(advertisedCapabilitiesIndex);
                rows.add(new SeriesEntity(id, sourceId, categoryId, name, posterUrl, backdropUrl, year, rating, plot, remoteId, sortOrder, contentHash, addedAt, episodesSyncedAt, canonicalTitle, titleSignature, parsedYear, providerLanguage, qualityRank, advertisedCapabilities));
            }
            return rows;
        } finally {
            // The statement prepared at the start of this helper is closed here on both normal and
            // exceptional exits.
            statement.close();
        }
    }

    /** Rethrows any throwable without wrapping it or declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and is erased at runtime, so the original throwable is thrown
        // as it is. At the call site in invoke, T is inferred as RuntimeException, which lets
        // checked exceptions pass without a throws clause. The method never returns normally, so
        // its declared return value is never produced.
        throw (T) thrown;
    }
}
