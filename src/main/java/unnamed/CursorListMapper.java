/*
 * Turns the rows of one prepared SQLite query into entity objects. invoke casts its argument to a
 * SQLiteConnection and prepares the SQL held by the stored RoomRawQuery. It then lets that query
 * bind its parameters, resolves each expected column by name, and steps through the rows, building
 * one ChannelEntity, MovieEntity or SeriesEntity per row. The byte mapperKind, fixed at
 * construction, picks the row layout: kinds 0 to 16 and 19 give channels, 18 and 21 give series,
 * and 17, 20, 22 to 28 and every other byte value give movies. Each path closes its own statement
 * in a finally block. Any throwable escaping the switch is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import androidx.room.RoomRawQuery;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

// Reads the rows of a prepared query into a list of channel, movie or series entities; mapperKind selects the reader.
public final class CursorListMapper implements Function1 {
    /**
     * Chooses which row layout invoke uses; it is set once by the constructor and never changes.
     * Values 0 through 28 each have their own case label, and any other byte, negative ones
     * included, falls to the default movie reader, so a value of 29 or -1 still yields MovieEntity
     * objects rather than an error.
     */
    public final byte mapperKind;
    /**
     * Supplies both the SQL text and the parameter-binding function. Every call to invoke or to a
     * reader method asks it again for getSql() and getBindingFunction(), so the query is prepared
     * anew on each call and no statement outlives a single call.
     */
    public final RoomRawQuery queryContext;

    /**
     * Stores the two arguments without checking them. A null queryContext is accepted here and
     * only fails later, with a NullPointerException when getSql() is called during invoke; the
     * catch in invoke passes that exception on unchanged.
     */
    public CursorListMapper(RoomRawQuery queryContext, byte mapperKind) {
        this.mapperKind = mapperKind;
        this.queryContext = queryContext;
    }

    /**
     * Runs the query held by queryContext on the given SQLiteConnection and returns an ArrayList of
     * entities whose type depends on mapperKind. Every branch returns a list it created, so the
     * result is never null. Rows arrive in the order step() yields them. Nothing is sorted,
     * filtered or deduplicated here, so duplicate rows become duplicate entities.
     */
    @Override
    public final Object invoke(Object sqlContext) {
        // Covers the whole switch, delegating calls included. The private readers declare throws
        // Exception, and this try lets invoke, whose Function1 signature declares no checked
        // exceptions, still pass those failures to its caller without wrapping them.
        try {
            // Local alias of the field, used by the inline branches (0, 1, 2 and default); the
            // delegated readers take their own local from the same final field.
            RoomRawQuery queryContext = this.queryContext;
            // The byte is widened to int for the case labels, so each label from 0 to 28 matches
            // exactly one kind, and no label can match a negative byte, which therefore always
            // reaches default.
            switch (this.mapperKind) {
                // Kind 0 reads nineteen channel columns and builds one ChannelEntity per row;
                // kinds 1 and 2 below read the same columns the same way, so only the SQL inside
                // queryContext can make their rows differ.
                case 0: {
                    // The argument must be a SQLiteConnection; anything else throws
                    // ClassCastException here, before any statement exists, so nothing needs
                    // closing on that path.
                    SQLiteConnection connection = (SQLiteConnection) sqlContext;
                    // Compiles the query's SQL on this connection. The returned statement belongs
                    // to this branch alone and is closed by the finally below once the rows have
                    // been read or a failure occurs.
                    SQLiteStatement _stmt = connection.prepare(queryContext.getSql());
                    // Hands the fresh statement to the query's binding function so its parameters
                    // are attached before the first step() call; SQLite treats any parameter left
                    // unbound as NULL, so this must come before the loop.
                    queryContext.getBindingFunction().invoke(_stmt);
                    // Column lookup, row reading and the return all run inside this try, so the
                    // finally closes the statement on a normal return and on any exception thrown
                    // along the way.
                    try {
                        // Column positions are resolved by name once, before the loop, so the
                        // SELECT may list the columns in any order and columns not named here are
                        // simply ignored. If any of these nineteen names is absent,
                        // getColumnIndexOrThrow throws and no row is read, so a query lacking a
                        // column fails outright instead of returning partial data.
                        int c_id = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                        int c_sourceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sourceId");
                        int c_categoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryId");
                        int c_name = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
                        int c_logoUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logoUrl");
                        int c_streamUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "streamUrl");
                        int c_epgChannelId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "epgChannelId");
                        int c_number = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "number");
                        int c_remoteId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "remoteId");
                        int c_sortOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sortOrder");
                        int c_catchup = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catchup");
                        int c_catchupDays = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catchupDays");
                        int c_catchupSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catchupSource");
                        int c_catchupType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catchupType");
                        int c_httpHeaders = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "httpHeaders");
                        int c_drmConfig = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "drmConfig");
                        int c_manifestType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "manifestType");
                        int c_directSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "directSource");
                        int c_contentHash = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentHash");
                        // A fresh list per call, so callers never share a result. It stays empty
                        // when the query matches no rows, because the loop body never runs.
                        ArrayList<ChannelEntity> _result = new ArrayList<>();
                        // step() moves to the next row and returns false once the rows are
                        // exhausted, which ends the loop; each true result yields exactly one
                        // ChannelEntity.
                        while (_stmt.step()) {
                            // id and sourceId are read as primitive longs without a NULL check;
                            // SQLite's integer read turns a NULL into 0, so a NULL id would
                            // surface as 0 rather than as an error.
                            long id = _stmt.getLong(c_id);
                            long sourceId = _stmt.getLong(c_sourceId);
                            // Nullable integer columns check isNull first because an integer read
                            // alone cannot tell NULL from 0: a NULL categoryId becomes null, while
                            // a stored 0 becomes Long 0.
                            Long categoryId = _stmt.isNull(c_categoryId) ? null : Long.valueOf(_stmt.getLong(c_categoryId));
                            // name and streamUrl are read without the isNull guard used for the
                            // optional text columns around them, so the query is expected to hold
                            // a value in both for every row.
                            String name = _stmt.getText(c_name);
                            String logoUrl = _stmt.isNull(c_logoUrl) ? null : _stmt.getText(c_logoUrl);
                            String streamUrl = _stmt.getText(c_streamUrl);
                            String epgChannelId = _stmt.isNull(c_epgChannelId) ? null : _stmt.getText(c_epgChannelId);
                            // number is stored as a 64-bit integer but narrowed to int before
                            // boxing. A stored 42 becomes Integer 42, and 4294967338 (2^32 + 42)
                            // would also become 42, because the cast keeps only the low 32 bits.
                            Integer number = _stmt.isNull(c_number) ? null : Integer.valueOf((int) _stmt.getLong(c_number));
                            String remoteId = _stmt.isNull(c_remoteId) ? null : _stmt.getText(c_remoteId);
                            // sortOrder is narrowed with a plain int cast and has no NULL check,
                            // so NULL reads as 0 and a stored 2147483648 wraps to -2147483648.
                            int sortOrder = (int) _stmt.getLong(c_sortOrder);
                            // The flag is narrowed to int before comparing with zero, so 1 and -1
                            // both give true and 0 gives false; a stored 4294967296 also gives
                            // false because its low 32 bits are all zero.
                            boolean catchup = (int) _stmt.getLong(c_catchup) != 0;
                            // catchupDays is a primitive int: a stored 7 becomes 7, and NULL
                            // becomes 0 because there is no isNull check.
                            int catchupDays = (int) _stmt.getLong(c_catchupDays);
                            // catchupSource, catchupType, httpHeaders, drmConfig, manifestType and
                            // directSource each follow the same rule: SQL NULL maps to Java null,
                            // any stored text is returned by getText as is.
                            String catchupSource = _stmt.isNull(c_catchupSource) ? null : _stmt.getText(c_catchupSource);
                            String catchupType = _stmt.isNull(c_catchupType) ? null : _stmt.getText(c_catchupType);
                            String httpHeaders = _stmt.isNull(c_httpHeaders) ? null : _stmt.getText(c_httpHeaders);
                            String drmConfig = _stmt.isNull(c_drmConfig) ? null : _stmt.getText(c_drmConfig);
                            String manifestType = _stmt.isNull(c_manifestType) ? null : _stmt.getText(c_manifestType);
                            String directSource = _stmt.isNull(c_directSource) ? null : _stmt.getText(c_directSource);
                            // contentHash keeps only the low 32 bits of the stored value, so
                            // 4294967295 reads back as -1; values already in int range pass
                            // through unchanged.
                            int contentHash = (int) _stmt.getLong(c_contentHash);
                            // Arguments are positional, so this list must follow the ChannelEntity
                            // constructor's parameter order exactly; swapping two String arguments
                            // such as logoUrl and streamUrl would still compile but put each value
                            // in the other's field.
                            _result.add(new ChannelEntity(id, sourceId, categoryId, name, logoUrl, streamUrl, epgChannelId, number, remoteId, sortOrder, catchup, catchupDays, catchupSource, catchupType, httpHeaders, drmConfig, manifestType, directSource, contentHash));
                        }
                        // Returning from inside the try still runs the finally, so the statement
                        // is closed before the caller receives the list.
                        return _result;
                    } finally {
                        // Releases the prepared statement on every exit from the try, whether the
                        // loop finished or a column lookup or read threw.
                        _stmt.close();
                    }
                }
                // Kind 1 takes the same channel path as kind 0; the rows it returns depend only on
                // the SQL and parameters that queryContext carries.
                case 1: {
                    // The cast sits inside the case's braces so each branch can declare its own
                    // connection and statement variables without clashing with the other cases.
                    SQLiteConnection connection = (SQLiteConnection) sqlContext;
                    SQLiteStatement _stmt = connection.prepare(queryContext.getSql());
                    // Binding happens once per call; every later step() uses the values bound here
                    // for the whole loop.
                    queryContext.getBindingFunction().invoke(_stmt);
                    try {
                        // Each index comes from the result's column names. With a SELECT listing
                        // exactly these columns in this order, c_id would be 0 and c_contentHash
                        // 18, but nothing below relies on positions.
                        int c_id = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                        int c_sourceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sourceId");
                        int c_categoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryId");
                        int c_name = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
                        int c_logoUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logoUrl");
                        int c_streamUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "streamUrl");
                        int c_epgChannelId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "epgChannelId");
                        int c_number = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "number");
                        int c_remoteId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "remoteId");
                        int c_sortOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sortOrder");
                        int c_catchup = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catchup");
                        int c_catchupDays = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catchupDays");
                        int c_catchupSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catchupSource");
                        int c_catchupType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catchupType");
                        int c_httpHeaders = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "httpHeaders");
                        int c_drmConfig = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "drmConfig");
                        int c_manifestType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "manifestType");
                        int c_directSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "directSource");
                        int c_contentHash = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentHash");
                        // Holds only the channels of this call; rows are appended in the order
                        // step() produces them.
                        ArrayList<ChannelEntity> _result = new ArrayList<>();
                        // An exception thrown by step() or by a column read leaves this loop
                        // immediately; the partly filled list is dropped and the finally still
                        // closes the statement.
                        while (_stmt.step()) {
                            long id = _stmt.getLong(c_id);
                            long sourceId = _stmt.getLong(c_sourceId);
                            // A row holding NULL here gives a null categoryId; a row holding 12
                            // gives Long 12.
                            Long categoryId = _stmt.isNull(c_categoryId) ? null : Long.valueOf(_stmt.getLong(c_categoryId));
                            String name = _stmt.getText(c_name);
                            String logoUrl = _stmt.isNull(c_logoUrl) ? null : _stmt.getText(c_logoUrl);
                            String streamUrl = _stmt.getText(c_streamUrl);
                            String epgChannelId = _stmt.isNull(c_epgChannelId) ? null : _stmt.getText(c_epgChannelId);
                            // A NULL number gives null, a stored 3 gives Integer 3.
                            Integer number = _stmt.isNull(c_number) ? null : Integer.valueOf((int) _stmt.getLong(c_number));
                            String remoteId = _stmt.isNull(c_remoteId) ? null : _stmt.getText(c_remoteId);
                            int sortOrder = (int) _stmt.getLong(c_sortOrder);
                            // Stored 2 gives true, stored 0 gives false; only the low 32 bits of
                            // the value decide.
                            boolean catchup = (int) _stmt.getLong(c_catchup) != 0;
                            int catchupDays = (int) _stmt.getLong(c_catchupDays);
                            String catchupSource = _stmt.isNull(c_catchupSource) ? null : _stmt.getText(c_catchupSource);
                            String catchupType = _stmt.isNull(c_catchupType) ? null : _stmt.getText(c_catchupType);
                            String httpHeaders = _stmt.isNull(c_httpHeaders) ? null : _stmt.getText(c_httpHeaders);
                            // drmConfig is optional text: NULL becomes null, anything else is
                            // passed through from getText.
                            String drmConfig = _stmt.isNull(c_drmConfig) ? null : _stmt.getText(c_drmConfig);
                            String manifestType = _stmt.isNull(c_manifestType) ? null : _stmt.getText(c_manifestType);
                            String directSource = _stmt.isNull(c_directSource) ? null : _stmt.getText(c_directSource);
                            // contentHash has no NULL guard, so a NULL reads as 0; a stored 123
                            // reads as 123.
                            int contentHash = (int) _stmt.getLong(c_contentHash);
                            // The entity gets catchup as a boolean and categoryId and number as
                            // boxed values that may be null, in the constructor's parameter order.
                            _result.add(new ChannelEntity(id, sourceId, categoryId, name, logoUrl, streamUrl, epgChannelId, number, remoteId, sortOrder, catchup, catchupDays, catchupSource, catchupType, httpHeaders, drmConfig, manifestType, directSource, contentHash));
                        }
                        return _result;
                    } finally {
                        // Closes this branch's statement whether the loop completed or threw.
                        _stmt.close();
                    }
                }
                // Kind 2 also builds ChannelEntity objects from the same nineteen named columns.
                case 2: {
                    SQLiteConnection connection = (SQLiteConnection) sqlContext;
                    // The statement is prepared from queryContext.getSql() on the connection
                    // passed to this call; nothing prepared by an earlier call is reused.
                    SQLiteStatement _stmt = connection.prepare(queryContext.getSql());
                    // Parameters must be bound before stepping; binding after the first step()
                    // would not affect the row already produced.
                    queryContext.getBindingFunction().invoke(_stmt);
                    try {
                        // A query missing any of the nineteen names throws at this point or in the
                        // following lookups, before the result list is created.
                        int c_id = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                        int c_sourceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sourceId");
                        int c_categoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryId");
                        int c_name = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
                        int c_logoUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logoUrl");
                        int c_streamUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "streamUrl");
                        int c_epgChannelId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "epgChannelId");
                        int c_number = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "number");
                        int c_remoteId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "remoteId");
                        int c_sortOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sortOrder");
                        int c_catchup = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catchup");
                        int c_catchupDays = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catchupDays");
                        int c_catchupSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catchupSource");
                        int c_catchupType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catchupType");
                        int c_httpHeaders = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "httpHeaders");
                        int c_drmConfig = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "drmConfig");
                        int c_manifestType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "manifestType");
                        int c_directSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "directSource");
                        int c_contentHash = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentHash");
                        // Starts empty and grows with each row; a query with zero rows returns
                        // this empty list.
                        ArrayList<ChannelEntity> _result = new ArrayList<>();
                        // Each pass handles the row step() just moved to; the column indexes found
                        // above stay valid for every row of this statement.
                        while (_stmt.step()) {
                            long id = _stmt.getLong(c_id);
                            // sourceId has no NULL guard; a NULL reads as 0 through SQLite's
                            // integer conversion.
                            long sourceId = _stmt.getLong(c_sourceId);
                            Long categoryId = _stmt.isNull(c_categoryId) ? null : Long.valueOf(_stmt.getLong(c_categoryId));
                            // name is taken straight from getText with no isNull guard, so each
                            // row is expected to hold a value here.
                            String name = _stmt.getText(c_name);
                            String logoUrl = _stmt.isNull(c_logoUrl) ? null : _stmt.getText(c_logoUrl);
                            String streamUrl = _stmt.getText(c_streamUrl);
                            String epgChannelId = _stmt.isNull(c_epgChannelId) ? null : _stmt.getText(c_epgChannelId);
                            Integer number = _stmt.isNull(c_number) ? null : Integer.valueOf((int) _stmt.getLong(c_number));
                            String remoteId = _stmt.isNull(c_remoteId) ? null : _stmt.getText(c_remoteId);
                            // A stored 5 gives 5; a stored 3000000000 exceeds int range and wraps
                            // to -1294967296.
                            int sortOrder = (int) _stmt.getLong(c_sortOrder);
                            // Any value whose low 32 bits are non-zero counts as true: 1, 5 and -1
                            // all do.
                            boolean catchup = (int) _stmt.getLong(c_catchup) != 0;
                            // catchupDays has no isNull guard, so NULL gives 0.
                            int catchupDays = (int) _stmt.getLong(c_catchupDays);
                            String catchupSource = _stmt.isNull(c_catchupSource) ? null : _stmt.getText(c_catchupSource);
                            String catchupType = _stmt.isNull(c_catchupType) ? null : _stmt.getText(c_catchupType);
                            String httpHeaders = _stmt.isNull(c_httpHeaders) ? null : _stmt.getText(c_httpHeaders);
                            String drmConfig = _stmt.isNull(c_drmConfig) ? null : _stmt.getText(c_drmConfig);
                            String manifestType = _stmt.isNull(c_manifestType) ? null : _stmt.getText(c_manifestType);
                            String directSource = _stmt.isNull(c_directSource) ? null : _stmt.getText(c_directSource);
                            // contentHash: a stored 4294967296 has zero low 32 bits and reads back
                            // as 0.
                            int contentHash = (int) _stmt.getLong(c_contentHash);
                            // Nineteen positional arguments in constructor order; a NULL in any
                            // nullable column arrives here as null.
                            _result.add(new ChannelEntity(id, sourceId, categoryId, name, logoUrl, streamUrl, epgChannelId, number, remoteId, sortOrder, catchup, catchupDays, catchupSource, catchupType, httpHeaders, drmConfig, manifestType, directSource, contentHash));
                        }
                        // The finally runs before this value reaches the caller.
                        return _result;
                    } finally {
                        // Every exit from the try, normal or exceptional, passes through this
                        // close.
                        _stmt.close();
                    }
                }
                // Kinds 3 to 16 and 19 go to separate channel readers, 17, 20 and 22 to 28 to
                // movie readers, and 18 and 21 to series readers; each helper creates and returns
                // its own ArrayList, which invoke returns unchanged.
                case 3:
                    return readChannelsKind3(sqlContext);
                case 4:
                    return readChannelsKind4(sqlContext);
                case 5:
                    return readChannelsKind5(sqlContext);
                case 6:
                    return readChannelsKind6(sqlContext);
                case 7:
                    return readChannelsKind7(sqlContext);
                case 8:
                    return readChannelsKind8(sqlContext);
                case 9:
                    return readChannelsKind9(sqlContext);
                case 10:
                    return readChannelsKind10(sqlContext);
                case 11:
                    return readChannelsKind11(sqlContext);
                case 12:
                    return readChannelsKind12(sqlContext);
                case 13:
                    return readChannelsKind13(sqlContext);
                case 14:
                    return readChannelsKind14(sqlContext);
                case 15:
                    return readChannelsKind15(sqlContext);
                case 16:
                    return readChannelsKind16(sqlContext);
                // Kind 17 is the first movie kind; the movie layout has twenty-five columns
                // instead of the channel layout's nineteen.
                case 17:
                    return readMoviesKind17(sqlContext);
                // Kind 18 yields SeriesEntity objects, a twenty-column layout with
                // episodesSyncedAt and without streamUrl or the playback columns.
                case 18:
                    return readSeriesKind18(sqlContext);
                // Kind 19 goes back to the channel layout after two non-channel kinds.
                case 19:
                    return readChannelsKind19(sqlContext);
                case 20:
                    return readMoviesKind20(sqlContext);
                // Kind 21 is the second series kind; it reads the same twenty columns as kind 18.
                case 21:
                    return readSeriesKind21(sqlContext);
                // Kinds 22 to 28 all read the movie layout, as does default below.
                case 22:
                    return readMoviesKind22(sqlContext);
                case 23:
                    return readMoviesKind23(sqlContext);
                case 24:
                    return readMoviesKind24(sqlContext);
                case 25:
                    return readMoviesKind25(sqlContext);
                case 26:
                    return readMoviesKind26(sqlContext);
                case 27:
                    return readMoviesKind27(sqlContext);
                case 28:
                    return readMoviesKind28(sqlContext);
                // Reached for each byte value not listed above: 29 to 127 and -128 to -1. It reads
                // the same twenty-five movie columns as readMoviesKind17, so an unlisted kind
                // yields movies, or a column-lookup failure if the query lacks movie columns.
                default: {
                    // Cast to SQLiteConnection as in the other branches; a wrong argument type
                    // fails here before any statement is prepared.
                    SQLiteConnection connection = (SQLiteConnection) sqlContext;
                    // Prepares the query's SQL on the given connection; the statement is closed in
                    // the finally below.
                    SQLiteStatement _stmt = connection.prepare(queryContext.getSql());
                    // Binds the query's parameters before the first step().
                    queryContext.getBindingFunction().invoke(_stmt);
                    // From here on, any exit passes through the finally that closes the statement.
                    try {
                        // Twenty-five name lookups run before the loop; any missing name throws
                        // and ends the call with no list.
                        int c_id = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                        int c_sourceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sourceId");
                        int c_categoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryId");
                        int c_name = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
                        int c_posterUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "posterUrl");
                        int c_backdropUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "backdropUrl");
                        int c_year = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "year");
                        int c_rating = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rating");
                        int c_durationSecs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "durationSecs");
                        int c_plot = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "plot");
                        int c_streamUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "streamUrl");
                        int c_containerExt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "containerExt");
                        int c_remoteId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "remoteId");
                        int c_addedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "addedAt");
                        int c_sortOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sortOrder");
                        int c_httpHeaders = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "httpHeaders");
                        int c_drmConfig = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "drmConfig");
                        int c_manifestType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "manifestType");
                        int c_contentHash = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentHash");
                        int c_canonicalTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "canonicalTitle");
                        int c_titleSignature = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "titleSignature");
                        int c_parsedYear = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parsedYear");
                        int c_providerLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "providerLanguage");
                        int c_qualityRank = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "qualityRank");
                        int c_advertisedCapabilities = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "advertisedCapabilities");
                        // Holds MovieEntity objects; empty when the query matches no rows.
                        ArrayList<MovieEntity> _result = new ArrayList<>();
                        // One MovieEntity per row, in the order step() yields the rows.
                        while (_stmt.step()) {
                            long id = _stmt.getLong(c_id);
                            long sourceId = _stmt.getLong(c_sourceId);
                            // categoryId: NULL gives null, a stored 12 gives Long 12.
                            Long categoryId = _stmt.isNull(c_categoryId) ? null : Long.valueOf(_stmt.getLong(c_categoryId));
                            // name has no isNull guard; each row is expected to hold text here.
                            String name = _stmt.getText(c_name);
                            String posterUrl = _stmt.isNull(c_posterUrl) ? null : _stmt.getText(c_posterUrl);
                            String backdropUrl = _stmt.isNull(c_backdropUrl) ? null : _stmt.getText(c_backdropUrl);
                            // year is narrowed to int before boxing: a stored 1999 gives Integer
                            // 1999, a NULL gives null.
                            Integer year = _stmt.isNull(c_year) ? null : Integer.valueOf((int) _stmt.getLong(c_year));
                            // rating goes through getDouble; SQLite converts a stored integer such
                            // as 8 to 8.0, and the isNull check keeps a NULL as null rather than
                            // 0.0.
                            Double rating = _stmt.isNull(c_rating) ? null : Double.valueOf(_stmt.getDouble(c_rating));
                            // durationSecs is narrowed to int: 5400 stays 5400, and a value above
                            // 2147483647 would wrap to a negative number.
                            Integer durationSecs = _stmt.isNull(c_durationSecs) ? null : Integer.valueOf((int) _stmt.getLong(c_durationSecs));
                            String plot = _stmt.isNull(c_plot) ? null : _stmt.getText(c_plot);
                            // streamUrl is read without an isNull guard, unlike posterUrl and
                            // backdropUrl above it.
                            String streamUrl = _stmt.getText(c_streamUrl);
                            String containerExt = _stmt.isNull(c_containerExt) ? null : _stmt.getText(c_containerExt);
                            String remoteId = _stmt.isNull(c_remoteId) ? null : _stmt.getText(c_remoteId);
                            // addedAt stays a 64-bit Long with no narrowing, so a stored
                            // 5000000000 survives intact, unlike the int-cast columns.
                            Long addedAt = _stmt.isNull(c_addedAt) ? null : Long.valueOf(_stmt.getLong(c_addedAt));
                            // sortOrder has no NULL guard; NULL gives 0.
                            int sortOrder = (int) _stmt.getLong(c_sortOrder);
                            String httpHeaders = _stmt.isNull(c_httpHeaders) ? null : _stmt.getText(c_httpHeaders);
                            String drmConfig = _stmt.isNull(c_drmConfig) ? null : _stmt.getText(c_drmConfig);
                            String manifestType = _stmt.isNull(c_manifestType) ? null : _stmt.getText(c_manifestType);
                            // contentHash keeps the low 32 bits: 4294967295 reads back as -1.
                            int contentHash = (int) _stmt.getLong(c_contentHash);
                            // canonicalTitle and titleSignature are read without an isNull guard,
                            // so each row is expected to hold text in both.
                            String canonicalTitle = _stmt.getText(c_canonicalTitle);
                            String titleSignature = _stmt.getText(c_titleSignature);
                            // parsedYear is a separate nullable Integer alongside year; each gets
                            // its own isNull check, so either may be null independently.
                            Integer parsedYear = _stmt.isNull(c_parsedYear) ? null : Integer.valueOf((int) _stmt.getLong(c_parsedYear));
                            String providerLanguage = _stmt.isNull(c_providerLanguage) ? null : _stmt.getText(c_providerLanguage);
                            // qualityRank is a primitive int with no NULL guard; NULL gives 0 and
                            // a stored 3 gives 3.
                            int qualityRank = (int) _stmt.getLong(c_qualityRank);
                            String advertisedCapabilities = _stmt.isNull(c_advertisedCapabilities) ? null : _stmt.getText(c_advertisedCapabilities);
                            // Twenty-five positional arguments in MovieEntity constructor order;
                            // several adjacent parameters are Strings, so a swap would compile
                            // unnoticed.
                            _result.add(new MovieEntity(id, sourceId, categoryId, name, posterUrl, backdropUrl, year, rating, durationSecs, plot, streamUrl, containerExt, remoteId, addedAt, sortOrder, httpHeaders, drmConfig, manifestType, contentHash, canonicalTitle, titleSignature, parsedYear, providerLanguage, qualityRank, advertisedCapabilities));
                        }
                        // The finally closes the statement before this list reaches the caller.
                        return _result;
                    } finally {
                        // Runs on every exit from the try, including a failed column lookup.
                        _stmt.close();
                    }
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so the throw keyword here never actually executes; it
            // only tells the compiler that this path ends. The original throwable leaves invoke
            // unwrapped, so callers can catch the same type the reader raised.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased at runtime, so no ClassCastException can occur; the
        // original object is thrown as is, and because T is inferred as RuntimeException at the
        // call site, the compiler demands no throws clause from invoke.
        throw (T) thrown;
    }

    /**
     * Reader for mapperKind 3. It takes the same path as the inline channel branches of invoke:
     * prepare, bind, look up nineteen columns by name, then build one ChannelEntity per row. It
     * declares throws Exception, and the catch in invoke rethrows whatever it raises without
     * wrapping.
     */
    private final Object readChannelsKind3(Object sqlContext) throws Exception {
        // Takes the final field into a local; it is the same RoomRawQuery on every call on this
        // instance.
        RoomRawQuery queryContext = this.queryContext;
        SQLiteConnection connection = (SQLiteConnection) sqlContext;
        // A new statement is prepared on each call, so two calls never share statement state or a
        // cursor position.
        SQLiteStatement _stmt = connection.prepare(queryContext.getSql());
        queryContext.getBindingFunction().invoke(_stmt);
        // The try starts after binding; from here on the finally guarantees close() on every exit.
        try {
            // The lookup order here need not match the SELECT order, since each index comes from
            // the column name.
            int c_id = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int c_sourceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sourceId");
            int c_categoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryId");
            int c_name = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
            int c_logoUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logoUrl");
            int c_streamUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "streamUrl");
            int c_epgChannelId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "epgChannelId");
            int c_number = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "number");
            int c_remoteId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "remoteId");
            int c_sortOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sortOrder");
            int c_catchup = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catchup");
            int c_catchupDays = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catchupDays");
            int c_catchupSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catchupSource");
            int c_catchupType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catchupType");
            int c_httpHeaders = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "httpHeaders");
            int c_drmConfig = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "drmConfig");
            int c_manifestType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "manifestType");
            int c_directSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "directSource");
            int c_contentHash = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentHash");
            // Starts empty and grows as rows are added; a query with zero rows returns this empty
            // list, not null.
            ArrayList<ChannelEntity> _result = new ArrayList<>();
            while (_stmt.step()) {
                long id = _stmt.getLong(c_id);
                long sourceId = _stmt.getLong(c_sourceId);
                // A row holding NULL gives a null categoryId; a row holding 12 gives Long 12.
                Long categoryId = _stmt.isNull(c_categoryId) ? null : Long.valueOf(_stmt.getLong(c_categoryId));
                String name = _stmt.getText(c_name);
                String logoUrl = _stmt.isNull(c_logoUrl) ? null : _stmt.getText(c_logoUrl);
                String streamUrl = _stmt.getText(c_streamUrl);
                String epgChannelId = _stmt.isNull(c_epgChannelId) ? null : _stmt.getText(c_epgChannelId);
                // A NULL number gives null; a stored 3 gives Integer 3 after the int narrowing.
                Integer number = _stmt.isNull(c_number) ? null : Integer.valueOf((int) _stmt.getLong(c_number));
                String remoteId = _stmt.isNull(c_remoteId) ? null : _stmt.getText(c_remoteId);
                int sortOrder = (int) _stmt.getLong(c_sortOrder);
                // Stored 2 gives true, stored 0 gives false; only the low 32 bits decide.
                boolean catchup = (int) _stmt.getLong(c_catchup) != 0;
                int catchupDays = (int) _stmt.getLong(c_catchupDays);
                String catchupSource = _stmt.isNull(c_catchupSource) ? null : _stmt.getText(c_catchupSource);
                String catchupType = _stmt.isNull(c_catchupType) ? null : _stmt.getText(c_catchupType);
                String httpHeaders = _stmt.isNull(c_httpHeaders) ? null : _stmt.getText(c_httpHeaders);
                String drmConfig = _stmt.isNull(c_drmConfig) ? null : _stmt.getText(c_drmConfig);
                String manifestType = _stmt.isNull(c_manifestType) ? null : _stmt.getText(c_manifestType);
                String directSource = _stmt.isNull(c_directSource) ? null : _stmt.getText(c_directSource);
                int contentHash = (int) _stmt.getLong(c_contentHash);
                // One entity per row, appended in step() order.
                _result.add(new ChannelEntity(id, sourceId, categoryId, name, logoUrl, streamUrl, epgChannelId, number, remoteId, sortOrder, catchup, catchupDays, catchupSource, catchupType, httpHeaders, drmConfig, manifestType, directSource, contentHash));
            }
            // The list is returned only after the loop ends, so a failure on any row yields no
            // list at all.
            return _result;
        } finally {
            // The entities hold Java strings and numbers read from the row, so they stay usable
            // after the statement closes.
            _stmt.close();
        }
    }

    /**
     * Reader for mapperKind 4, producing ChannelEntity objects from the same nineteen columns as
     * kinds 0 to 3. Which rows come back depends only on the SQL and parameters carried by
     * queryContext.
     */
    private final Object readChannelsKind4(Object sqlContext) throws Exception {
        RoomRawQuery queryContext = this.queryContext;
        // ClassCastException if the argument is not a SQLiteConnection; it is thrown before
        // prepare, so no statement is left open.
        SQLiteConnection connection = (SQLiteConnection) sqlContext;
        SQLiteStatement _stmt = connection.prepare(queryContext.getSql());
        // Parameters are bound once per call; the whole loop below runs with these values.
        queryContext.getBindingFunction().invoke(_stmt);
        try {
            // A misspelled or missing column in the query makes this lookup or one of the next
            // eighteen throw, stopping the read before any row is touched.
            int c_id = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int c_sourceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sourceId");
            int c_categoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryId");
            int c_name = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
            int c_logoUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logoUrl");
            int c_streamUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "streamUrl");
            int c_epgChannelId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "epgChannelId");
            int c_number = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "number");
            int c_remoteId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "remoteId");
            int c_sortOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sortOrder");
            int c_catchup = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catchup");
            int c_catchupDays = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catchupDays");
            int c_catchupSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catchupSource");
            int c_catchupType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catchupType");
            int c_httpHeaders = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "httpHeaders");
            int c_drmConfig = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "drmConfig");
            int c_manifestType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "manifestType");
            int c_directSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "directSource");
            int c_contentHash = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentHash");
            // Holds the channels built by this call only.
            ArrayList<ChannelEntity> _result = new ArrayList<>();
            // The loop ends when step() reports no further row; an error from step() propagates
            // and the finally still closes the statement.
            while (_stmt.step()) {
                long id = _stmt.getLong(c_id);
                long sourceId = _stmt.getLong(c_sourceId);
                Long categoryId = _stmt.isNull(c_categoryId) ? null : Long.valueOf(_stmt.getLong(c_categoryId));
                // name has no isNull guard, so the query must supply a value for it in each row.
                String name = _stmt.getText(c_name);
                String logoUrl = _stmt.isNull(c_logoUrl) ? null : _stmt.getText(c_logoUrl);
                String streamUrl = _stmt.getText(c_streamUrl);
                String epgChannelId = _stmt.isNull(c_epgChannelId) ? null : _stmt.getText(c_epgChannelId);
                Integer number = _stmt.isNull(c_number) ? null : Integer.valueOf((int) _stmt.getLong(c_number));
                String remoteId = _stmt.isNull(c_remoteId) ? null : _stmt.getText(c_remoteId);
                // A stored 5 gives 5; a stored 3000000000 exceeds int range and wraps to
                // -1294967296.
                int sortOrder = (int) _stmt.getLong(c_sortOrder);
                boolean catchup = (int) _stmt.getLong(c_catchup) != 0;
                // catchupDays has no null guard; a NULL reads as 0.
                int catchupDays = (int) _stmt.getLong(c_catchupDays);
                String catchupSource = _stmt.isNull(c_catchupSource) ? null : _stmt.getText(c_catchupSource);
                String catchupType = _stmt.isNull(c_catchupType) ? null : _stmt.getText(c_catchupType);
                String httpHeaders = _stmt.isNull(c_httpHeaders) ? null : _stmt.getText(c_httpHeaders);
                String drmConfig = _stmt.isNull(c_drmConfig) ? null : _stmt.getText(c_drmConfig);
                String manifestType = _stmt.isNull(c_manifestType) ? null : _stmt.getText(c_manifestType);
                String directSource = _stmt.isNull(c_directSource) ? null : _stmt.getText(c_directSource);
                int contentHash = (int) _stmt.getLong(c_contentHash);
                // catchup goes in as a boolean, and number and categoryId as boxed values that may
                // be null, in constructor order.
                _result.add(new ChannelEntity(id, sourceId, categoryId, name, logoUrl, streamUrl, epgChannelId, number, remoteId, sortOrder, catchup, catchupDays, catchupSource, catchupType, httpHeaders, drmConfig, manifestType, directSource, contentHash));
            }
            // Returned as is; the caller owns this list.
            return _result;
        } finally {
            // Closes the statement whether the read succeeded or threw.
            _stmt.close();
        }
    }

    /**
     * Reader for mapperKind 5, building ChannelEntity objects from the nineteen named channel
     * columns.
     */
    private final Object readChannelsKind5(Object sqlContext) throws Exception {
        RoomRawQuery queryContext = this.queryContext;
        // The caller must pass an open SQLiteConnection; the cast is the only check on the
        // argument.
        SQLiteConnection connection = (SQLiteConnection) sqlContext;
        // Prepared from the same SQL text on every call, since queryContext never changes.
        SQLiteStatement _stmt = connection.prepare(queryContext.getSql());
        // The binding function sets the statement's parameters; it runs before the first step() so
        // the first row already reflects them.
        queryContext.getBindingFunction().invoke(_stmt);
        try {
            // Indexes are found by name, so a query that selects extra columns or lists these in
            // another order still maps correctly.
            int c_id = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int c_sourceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sourceId");
            int c_categoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryId");
            int c_name = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
            int c_logoUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logoUrl");
            int c_streamUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "streamUrl");
            int c_epgChannelId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "epgChannelId");
            int c_number = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "number");
            int c_remoteId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "remoteId");
            int c_sortOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sortOrder");
            int c_catchup = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catchup");
            int c_catchupDays = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catchupDays");
            int c_catchupSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catchupSource");
            int c_catchupType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catchupType");
            int c_httpHeaders = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "httpHeaders");
            int c_drmConfig = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "drmConfig");
            int c_manifestType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "manifestType");
            int c_directSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "directSource");
            int c_contentHash = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentHash");
            // Fresh per call, so results from separate invocations never mix.
            ArrayList<ChannelEntity> _result = new ArrayList<>();
            while (_stmt.step()) {
                // id has no NULL check; a NULL would read as 0 through SQLite's integer
                // conversion.
                long id = _stmt.getLong(c_id);
                long sourceId = _stmt.getLong(c_sourceId);
                // The isNull check separates "no category" (null) from a real category id of 0
                // (Long 0).
                Long categoryId = _stmt.isNull(c_categoryId) ? null : Long.valueOf(_stmt.getLong(c_categoryId));
                String name = _stmt.getText(c_name);
                String logoUrl = _stmt.isNull(c_logoUrl) ? null : _stmt.getText(c_logoUrl);
                String streamUrl = _stmt.getText(c_streamUrl);
                String epgChannelId = _stmt.isNull(c_epgChannelId) ? null : _stmt.getText(c_epgChannelId);
                // Only the low 32 bits survive: a stored 7 gives Integer 7, a stored 4294967303
                // also gives 7.
                Integer number = _stmt.isNull(c_number) ? null : Integer.valueOf((int) _stmt.getLong(c_number));
                String remoteId = _stmt.isNull(c_remoteId) ? null : _stmt.getText(c_remoteId);
                int sortOrder = (int) _stmt.getLong(c_sortOrder);
                // A stored -1 gives true, because its low 32 bits are non-zero.
                boolean catchup = (int) _stmt.getLong(c_catchup) != 0;
                int catchupDays = (int) _stmt.getLong(c_catchupDays);
                String catchupSource = _stmt.isNull(c_catchupSource) ? null : _stmt.getText(c_catchupSource);
                String catchupType = _stmt.isNull(c_catchupType) ? null : _stmt.getText(c_catchupType);
                String httpHeaders = _stmt.isNull(c_httpHeaders) ? null : _stmt.getText(c_httpHeaders);
                String drmConfig = _stmt.isNull(c_drmConfig) ? null : _stmt.getText(c_drmConfig);
                String manifestType = _stmt.isNull(c_manifestType) ? null : _stmt.getText(c_manifestType);
                String directSource = _stmt.isNull(c_directSource) ? null : _stmt.getText(c_directSource);
                // contentHash has no null guard; NULL gives 0.
                int contentHash = (int) _stmt.getLong(c_contentHash);
                // The entity receives nullable text fields as null when the column held NULL.
                _result.add(new ChannelEntity(id, sourceId, categoryId, name, logoUrl, streamUrl, epgChannelId, number, remoteId, sortOrder, catchup, catchupDays, catchupSource, catchupType, httpHeaders, drmConfig, manifestType, directSource, contentHash));
            }
            // The list keeps the rows in step() order.
            return _result;
        } finally {
            // Runs on every exit from the try, normal or not.
            _stmt.close();
        }
    }

    /**
     * Reader for mapperKind 6, producing ChannelEntity objects from the channel layout's nineteen
     * columns.
     */
    private final Object readChannelsKind6(Object sqlContext) throws Exception {
        RoomRawQuery queryContext = this.queryContext;
        // The cast fails with ClassCastException for any other argument type; invoke's catch
        // rethrows it unchanged.
        SQLiteConnection connection = (SQLiteConnection) sqlContext;
        // Each call compiles its own statement from queryContext.getSql().
        SQLiteStatement _stmt = connection.prepare(queryContext.getSql());
        // Parameters must be in place before step(); any left unbound are treated by SQLite as
        // NULL.
        queryContext.getBindingFunction().invoke(_stmt);
        try {
            // If the result lacks the id column, this first lookup throws and the rest never run.
            int c_id = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int c_sourceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sourceId");
            int c_categoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryId");
            int c_name = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
            int c_logoUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logoUrl");
            int c_streamUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "streamUrl");
            int c_epgChannelId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "epgChannelId");
            int c_number = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "number");
            int c_remoteId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "remoteId");
            int c_sortOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sortOrder");
            int c_catchup = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catchup");
            int c_catchupDays = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catchupDays");
            int c_catchupSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catchupSource");
            int c_catchupType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catchupType");
            int c_httpHeaders = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "httpHeaders");
            int c_drmConfig = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "drmConfig");
            int c_manifestType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "manifestType");
            int c_directSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "directSource");
            int c_contentHash = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentHash");
            // An empty list is returned when no row matches.
            ArrayList<ChannelEntity> _result = new ArrayList<>();
            // Each true result from step() produces one entity; false ends the loop.
            while (_stmt.step()) {
                long id = _stmt.getLong(c_id);
                long sourceId = _stmt.getLong(c_sourceId);
                Long categoryId = _stmt.isNull(c_categoryId) ? null : Long.valueOf(_stmt.getLong(c_categoryId));
                String name = _stmt.getText(c_name);
                String logoUrl = _stmt.isNull(c_logoUrl) ? null : _stmt.getText(c_logoUrl);
                // streamUrl has no isNull guard and is expected to hold text in each row.
                String streamUrl = _stmt.getText(c_streamUrl);
                String epgChannelId = _stmt.isNull(c_epgChannelId) ? null : _stmt.getText(c_epgChannelId);
                // A NULL number gives null, a stored 0 gives Integer 0; the isNull check keeps the
                // two apart.
                Integer number = _stmt.isNull(c_number) ? null : Integer.valueOf((int) _stmt.getLong(c_number));
                String remoteId = _stmt.isNull(c_remoteId) ? null : _stmt.getText(c_remoteId);
                // sortOrder has no NULL guard, so NULL gives 0.
                int sortOrder = (int) _stmt.getLong(c_sortOrder);
                // Stored 4294967297 gives true, because its low 32 bits equal 1.
                boolean catchup = (int) _stmt.getLong(c_catchup) != 0;
                int catchupDays = (int) _stmt.getLong(c_catchupDays);
                String catchupSource = _stmt.isNull(c_catchupSource) ? null : _stmt.getText(c_catchupSource);
                String catchupType = _stmt.isNull(c_catchupType) ? null : _stmt.getText(c_catchupType);
                String httpHeaders = _stmt.isNull(c_httpHeaders) ? null : _stmt.getText(c_httpHeaders);
                String drmConfig = _stmt.isNull(c_drmConfig) ? null : _stmt.getText(c_drmConfig);
                String manifestType = _stmt.isNull(c_manifestType) ? null : _stmt.getText(c_manifestType);
                String directSource = _stmt.isNull(c_directSource) ? null : _stmt.getText(c_directSource);
                // A stored 2147483648 reads back as -2147483648 after narrowing.
                int contentHash = (int) _stmt.getLong(c_contentHash);
                // Positional arguments must stay in the ChannelEntity constructor's order.
                _result.add(new ChannelEntity(id, sourceId, categoryId, name, logoUrl, streamUrl, epgChannelId, number, remoteId, sortOrder, catchup, catchupDays, catchupSource, catchupType, httpHeaders, drmConfig, manifestType, directSource, contentHash));
            }
            // The finally has run by the time the caller receives this list.
            return _result;
        } finally {
            // Closing here covers failures in column lookup, in step() and in entity construction.
            _stmt.close();
        }
    }

    /**
     * Reader for kind 7, for channels. Only queryContext.getSql() decides which rows arrive. Nothing
     * here filters or sorts them, so the list keeps the order in which step() returns rows.
     */
    private final Object readChannelsKind7(Object sqlContext) throws Exception {
        // Local copy of the final field; every call sees the same query.
        RoomRawQuery queryContext = this.queryContext;
        // The argument must be a SQLiteConnection, or the cast throws before prepare.
        SQLiteConnection connection = (SQLiteConnection) sqlContext;
        // A statement prepared here is used for this call alone.
        SQLiteStatement _stmt = connection.prepare(queryContext.getSql());
        // The binding function fills the statement's parameters before any row is produced.
        queryContext.getBindingFunction().invoke(_stmt);
        try {
            // Column indexes are resolved once and reused for every row; a missing name throws
            // before the loop.
            int c_id = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int c_sourceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sourceId");
            int c_categoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryId");
            int c_name = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
            int c_logoUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logoUrl");
            int c_streamUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "streamUrl");
            int c_epgChannelId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "epgChannelId");
            int c_number = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "number");
            int c_remoteId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "remoteId");
            int c_sortOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sortOrder");
            int c_catchup = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catchup");
            int c_catchupDays = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catchupDays");
            int c_catchupSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catchupSource");
            int c_catchupType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catchupType");
            int c_httpHeaders = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "httpHeaders");
            int c_drmConfig = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "drmConfig");
            int c_manifestType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "manifestType");
            int c_directSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "directSource");
            int c_contentHash = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentHash");
            // The list this call returns; empty if the query yields no rows.
            ArrayList<ChannelEntity> _result = new ArrayList<>();
            // A false step() ends the loop; each true step yields one ChannelEntity.
            while (_stmt.step()) {
                long id = _stmt.getLong(c_id);
                long sourceId = _stmt.getLong(c_sourceId);
                // NULL categoryId gives null; a stored 12 gives Long 12.
                Long categoryId = _stmt.isNull(c_categoryId) ? null : Long.valueOf(_stmt.getLong(c_categoryId));
                String name = _stmt.getText(c_name);
                String logoUrl = _stmt.isNull(c_logoUrl) ? null : _stmt.getText(c_logoUrl);
                String streamUrl = _stmt.getText(c_streamUrl);
                String epgChannelId = _stmt.isNull(c_epgChannelId) ? null : _stmt.getText(c_epgChannelId);
                Integer number = _stmt.isNull(c_number) ? null : Integer.valueOf((int) _stmt.getLong(c_number));
                String remoteId = _stmt.isNull(c_remoteId) ? null : _stmt.getText(c_remoteId);
                // A stored 2147483648 wraps to -2147483648 in the int cast.
                int sortOrder = (int) _stmt.getLong(c_sortOrder);
                // A stored 2 gives true; a stored 0 gives false.
                boolean catchup = (int) _stmt.getLong(c_catchup) != 0;
                int catchupDays = (int) _stmt.getLong(c_catchupDays);
                String catchupSource = _stmt.isNull(c_catchupSource) ? null : _stmt.getText(c_catchupSource);
                String catchupType = _stmt.isNull(c_catchupType) ? null : _stmt.getText(c_catchupType);
                String httpHeaders = _stmt.isNull(c_httpHeaders) ? null : _stmt.getText(c_httpHeaders);
                String drmConfig = _stmt.isNull(c_drmConfig) ? null : _stmt.getText(c_drmConfig);
                String manifestType = _stmt.isNull(c_manifestType) ? null : _stmt.getText(c_manifestType);
                String directSource = _stmt.isNull(c_directSource) ? null : _stmt.getText(c_directSource);
                // contentHash: 4294967295 reads back as -1.
                int contentHash = (int) _stmt.getLong(c_contentHash);
                // Nineteen arguments in constructor order.
                _result.add(new ChannelEntity(id, sourceId, categoryId, name, logoUrl, streamUrl, epgChannelId, number, remoteId, sortOrder, catchup, catchupDays, catchupSource, catchupType, httpHeaders, drmConfig, manifestType, directSource, contentHash));
            }
            // Returned after the loop; a failure on any row returns no list.
            return _result;
        } finally {
            // Releases the statement on every exit.
            _stmt.close();
        }
    }

    /**
     * Reader for mapperKind 8; it reads the nineteen channel columns and returns one ChannelEntity
     * per row.
     */
    private final Object readChannelsKind8(Object sqlContext) throws Exception {
        RoomRawQuery queryContext = this.queryContext;
        // Non-connection arguments fail here with ClassCastException.
        SQLiteConnection connection = (SQLiteConnection) sqlContext;
        // Prepares the query's SQL anew on each call.
        SQLiteStatement _stmt = connection.prepare(queryContext.getSql());
        // The binding runs before the try; the statement's parameters are set before any step().
        queryContext.getBindingFunction().invoke(_stmt);
        try {
            // Any of the nineteen names missing from the result throws here or below, so a wrong
            // SELECT fails loudly instead of producing entities with shifted fields.
            int c_id = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int c_sourceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sourceId");
            int c_categoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryId");
            int c_name = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
            int c_logoUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logoUrl");
            int c_streamUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "streamUrl");
            int c_epgChannelId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "epgChannelId");
            int c_number = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "number");
            int c_remoteId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "remoteId");
            int c_sortOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sortOrder");
            int c_catchup = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catchup");
            int c_catchupDays = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catchupDays");
            int c_catchupSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catchupSource");
            int c_catchupType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catchupType");
            int c_httpHeaders = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "httpHeaders");
            int c_drmConfig = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "drmConfig");
            int c_manifestType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "manifestType");
            int c_directSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "directSource");
            int c_contentHash = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentHash");
            // New list per call; empty when the query matches nothing.
            ArrayList<ChannelEntity> _result = new ArrayList<>();
            // The loop reads rows until step() returns false.
            while (_stmt.step()) {
                long id = _stmt.getLong(c_id);
                long sourceId = _stmt.getLong(c_sourceId);
                Long categoryId = _stmt.isNull(c_categoryId) ? null : Long.valueOf(_stmt.getLong(c_categoryId));
                // name is read directly with getText and no isNull guard.
                String name = _stmt.getText(c_name);
                String logoUrl = _stmt.isNull(c_logoUrl) ? null : _stmt.getText(c_logoUrl);
                String streamUrl = _stmt.getText(c_streamUrl);
                String epgChannelId = _stmt.isNull(c_epgChannelId) ? null : _stmt.getText(c_epgChannelId);
                // Narrowed to int, then boxed: stored 42 gives Integer 42.
                Integer number = _stmt.isNull(c_number) ? null : Integer.valueOf((int) _stmt.getLong(c_number));
                String remoteId = _stmt.isNull(c_remoteId) ? null : _stmt.getText(c_remoteId);
                int sortOrder = (int) _stmt.getLong(c_sortOrder);
                // Any stored value with non-zero low 32 bits, such as 1 or 5, gives true.
                boolean catchup = (int) _stmt.getLong(c_catchup) != 0;
                // catchupDays: stored 3 gives 3, NULL gives 0.
                int catchupDays = (int) _stmt.getLong(c_catchupDays);
                String catchupSource = _stmt.isNull(c_catchupSource) ? null : _stmt.getText(c_catchupSource);
                String catchupType = _stmt.isNull(c_catchupType) ? null : _stmt.getText(c_catchupType);
                String httpHeaders = _stmt.isNull(c_httpHeaders) ? null : _stmt.getText(c_httpHeaders);
                String drmConfig = _stmt.isNull(c_drmConfig) ? null : _stmt.getText(c_drmConfig);
                String manifestType = _stmt.isNull(c_manifestType) ? null : _stmt.getText(c_manifestType);
                String directSource = _stmt.isNull(c_directSource) ? null : _stmt.getText(c_directSource);
                // Values in int range pass unchanged; larger ones keep only their low 32 bits.
                int contentHash = (int) _stmt.getLong(c_contentHash);
                // The entity is appended immediately, so list order follows row order.
                _result.add(new ChannelEntity(id, sourceId, categoryId, name, logoUrl, streamUrl, epgChannelId, number, remoteId, sortOrder, catchup, catchupDays, catchupSource, catchupType, httpHeaders, drmConfig, manifestType, directSource, contentHash));
            }
            // The caller receives the list only after the statement has been closed.
            return _result;
        } finally {
            // Closes the statement whether or not the loop completed.
            _stmt.close();
        }
    }

    /**
     * Reader for mapperKind 9, mapping each row of the channel layout to a ChannelEntity.
     */
    private final Object readChannelsKind9(Object sqlContext) throws Exception {
        RoomRawQuery queryContext = this.queryContext;
        // The argument is taken to be a SQLiteConnection; any other type throws here.
        SQLiteConnection connection = (SQLiteConnection) sqlContext;
        // Prepares a statement from queryContext's SQL text on this connection.
        SQLiteStatement _stmt = connection.prepare(queryContext.getSql());
        // Binds this query's parameters before the first step().
        queryContext.getBindingFunction().invoke(_stmt);
        try {
            // Indexes are fetched by name, so this code depends on the column names, not on their
            // positions.
            int c_id = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int c_sourceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sourceId");
            int c_categoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryId");
            int c_name = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
            int c_logoUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logoUrl");
            int c_streamUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "streamUrl");
            int c_epgChannelId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "epgChannelId");
            int c_number = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "number");
            int c_remoteId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "remoteId");
            int c_sortOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sortOrder");
            int c_catchup = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catchup");
            int c_catchupDays = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catchupDays");
            int c_catchupSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catchupSource");
            int c_catchupType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catchupType");
            int c_httpHeaders = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "httpHeaders");
            int c_drmConfig = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "drmConfig");
            int c_manifestType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "manifestType");
            int c_directSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "directSource");
            int c_contentHash = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentHash");
            // Starts empty; filled one entity per row.
            ArrayList<ChannelEntity> _result = new ArrayList<>();
            // Stops at the first false step(), so every returned row is read exactly once.
            while (_stmt.step()) {
                long id = _stmt.getLong(c_id);
                long sourceId = _stmt.getLong(c_sourceId);
                // categoryId keeps NULL as null and 0 as Long 0.
                Long categoryId = _stmt.isNull(c_categoryId) ? null : Long.valueOf(_stmt.getLong(c_categoryId));
                String name = _stmt.getText(c_name);
                String logoUrl = _stmt.isNull(c_logoUrl) ? null : _stmt.getText(c_logoUrl);
                String streamUrl = _stmt.getText(c_streamUrl);
                String epgChannelId = _stmt.isNull(c_epgChannelId) ? null : _stmt.getText(c_epgChannelId);
                Integer number = _stmt.isNull(c_number) ? null : Integer.valueOf((int) _stmt.getLong(c_number));
                // remoteId is optional text; NULL becomes null.
                String remoteId = _stmt.isNull(c_remoteId) ? null : _stmt.getText(c_remoteId);
                // A NULL sortOrder gives 0; a stored 3000000000 gives -1294967296.
                int sortOrder = (int) _stmt.getLong(c_sortOrder);
                // Stored 4294967296 gives false because its low 32 bits are zero.
                boolean catchup = (int) _stmt.getLong(c_catchup) != 0;
                int catchupDays = (int) _stmt.getLong(c_catchupDays);
                String catchupSource = _stmt.isNull(c_catchupSource) ? null : _stmt.getText(c_catchupSource);
                String catchupType = _stmt.isNull(c_catchupType) ? null : _stmt.getText(c_catchupType);
                String httpHeaders = _stmt.isNull(c_httpHeaders) ? null : _stmt.getText(c_httpHeaders);
                String drmConfig = _stmt.isNull(c_drmConfig) ? null : _stmt.getText(c_drmConfig);
                String manifestType = _stmt.isNull(c_manifestType) ? null : _stmt.getText(c_manifestType);
                String directSource = _stmt.isNull(c_directSource) ? null : _stmt.getText(c_directSource);
                // A NULL contentHash gives 0.
                int contentHash = (int) _stmt.getLong(c_contentHash);
                // Constructor arguments in declaration order; a swapped pair of Strings would
                // compile unnoticed.
                _result.add(new ChannelEntity(id, sourceId, categoryId, name, logoUrl, streamUrl, epgChannelId, number, remoteId, sortOrder, catchup, catchupDays, catchupSource, catchupType, httpHeaders, drmConfig, manifestType, directSource, contentHash));
            }
            // The finally runs before this list leaves the method.
            return _result;
        } finally {
            // Runs on normal return and on any thrown exception.
            _stmt.close();
        }
    }

    /**
     * Reader for mapperKind 10, building ChannelEntity objects from the nineteen channel columns.
     */
    private final Object readChannelsKind10(Object sqlContext) throws Exception {
        RoomRawQuery queryContext = this.queryContext;
        // ClassCastException here for a non-connection argument, before any resource is created.
        SQLiteConnection connection = (SQLiteConnection) sqlContext;
        // A fresh statement per call; nothing prepared earlier is reused.
        SQLiteStatement _stmt = connection.prepare(queryContext.getSql());
        // Parameters are bound before stepping so the first row honours them.
        queryContext.getBindingFunction().invoke(_stmt);
        try {
            // A missing column name makes this lookup, or one of the next, throw before any row is
            // read.
            int c_id = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int c_sourceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sourceId");
            int c_categoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryId");
            int c_name = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
            int c_logoUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logoUrl");
            int c_streamUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "streamUrl");
            int c_epgChannelId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "epgChannelId");
            int c_number = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "number");
            int c_remoteId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "remoteId");
            int c_sortOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sortOrder");
            int c_catchup = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catchup");
            int c_catchupDays = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catchupDays");
            int c_catchupSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catchupSource");
            int c_catchupType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catchupType");
            int c_httpHeaders = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "httpHeaders");
            int c_drmConfig = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "drmConfig");
            int c_manifestType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "manifestType");
            int c_directSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "directSource");
            int c_contentHash = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentHash");
            // Empty unless at least one row is returned.
            ArrayList<ChannelEntity> _result = new ArrayList<>();
            // Each row is read once; false from step() ends the read.
            while (_stmt.step()) {
                // id is a primitive long; NULL would read as 0.
                long id = _stmt.getLong(c_id);
                long sourceId = _stmt.getLong(c_sourceId);
                Long categoryId = _stmt.isNull(c_categoryId) ? null : Long.valueOf(_stmt.getLong(c_categoryId));
                String name = _stmt.getText(c_name);
                String logoUrl = _stmt.isNull(c_logoUrl) ? null : _stmt.getText(c_logoUrl);
                String streamUrl = _stmt.getText(c_streamUrl);
                String epgChannelId = _stmt.isNull(c_epgChannelId) ? null : _stmt.getText(c_epgChannelId);
                // A NULL number gives null; stored 3 gives Integer 3.
                Integer number = _stmt.isNull(c_number) ? null : Integer.valueOf((int) _stmt.getLong(c_number));
                String remoteId = _stmt.isNull(c_remoteId) ? null : _stmt.getText(c_remoteId);
                int sortOrder = (int) _stmt.getLong(c_sortOrder);
                // Stored 1 gives true, stored 0 gives false.
                boolean catchup = (int) _stmt.getLong(c_catchup) != 0;
                // catchupDays has no NULL guard; NULL gives 0.
                int catchupDays = (int) _stmt.getLong(c_catchupDays);
                String catchupSource = _stmt.isNull(c_catchupSource) ? null : _stmt.getText(c_catchupSource);
                String catchupType = _stmt.isNull(c_catchupType) ? null : _stmt.getText(c_catchupType);
                String httpHeaders = _stmt.isNull(c_httpHeaders) ? null : _stmt.getText(c_httpHeaders);
                String drmConfig = _stmt.isNull(c_drmConfig) ? null : _stmt.getText(c_drmConfig);
                String manifestType = _stmt.isNull(c_manifestType) ? null : _stmt.getText(c_manifestType);
                String directSource = _stmt.isNull(c_directSource) ? null : _stmt.getText(c_directSource);
                // 4294967295 comes back as -1 after the narrowing.
                int contentHash = (int) _stmt.getLong(c_contentHash);
                // Nineteen arguments in constructor order.
                _result.add(new ChannelEntity(id, sourceId, categoryId, name, logoUrl, streamUrl, epgChannelId, number, remoteId, sortOrder, catchup, catchupDays, catchupSource, catchupType, httpHeaders, drmConfig, manifestType, directSource, contentHash));
            }
            // Returned after the loop has consumed all rows.
            return _result;
        } finally {
            // Closes the statement on every exit.
            _stmt.close();
        }
    }

    /**
     * Reader for mapperKind 11, returning one ChannelEntity per row of the channel layout.
     */
    private final Object readChannelsKind11(Object sqlContext) throws Exception {
        RoomRawQuery queryContext = this.queryContext;
        // The argument must be a SQLiteConnection.
        SQLiteConnection connection = (SQLiteConnection) sqlContext;
        // The statement is compiled from queryContext.getSql() on each call.
        SQLiteStatement _stmt = connection.prepare(queryContext.getSql());
        // The query's binding function sets parameters on the new statement.
        queryContext.getBindingFunction().invoke(_stmt);
        try {
            // Nineteen name lookups, done once before the loop; any missing name throws.
            int c_id = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int c_sourceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sourceId");
            int c_categoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryId");
            int c_name = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
            int c_logoUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logoUrl");
            int c_streamUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "streamUrl");
            int c_epgChannelId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "epgChannelId");
            int c_number = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "number");
            int c_remoteId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "remoteId");
            int c_sortOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sortOrder");
            int c_catchup = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catchup");
            int c_catchupDays = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catchupDays");
            int c_catchupSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catchupSource");
            int c_catchupType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catchupType");
            int c_httpHeaders = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "httpHeaders");
            int c_drmConfig = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "drmConfig");
            int c_manifestType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "manifestType");
            int c_directSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "directSource");
            int c_contentHash = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentHash");
            // Holds this call's channels; empty for an empty result.
            ArrayList<ChannelEntity> _result = new ArrayList<>();
            // step() returns false after the last row, ending the loop.
            while (_stmt.step()) {
                long id = _stmt.getLong(c_id);
                long sourceId = _stmt.getLong(c_sourceId);
                // categoryId: NULL gives null, 12 gives Long 12.
                Long categoryId = _stmt.isNull(c_categoryId) ? null : Long.valueOf(_stmt.getLong(c_categoryId));
                String name = _stmt.getText(c_name);
                String logoUrl = _stmt.isNull(c_logoUrl) ? null : _stmt.getText(c_logoUrl);
                // streamUrl has no isNull guard.
                String streamUrl = _stmt.getText(c_streamUrl);
                String epgChannelId = _stmt.isNull(c_epgChannelId) ? null : _stmt.getText(c_epgChannelId);
                // Narrowing keeps the low 32 bits: 4294967338 gives 42.
                Integer number = _stmt.isNull(c_number) ? null : Integer.valueOf((int) _stmt.getLong(c_number));
                String remoteId = _stmt.isNull(c_remoteId) ? null : _stmt.getText(c_remoteId);
                int sortOrder = (int) _stmt.getLong(c_sortOrder);
                // A stored -1 gives true.
                boolean catchup = (int) _stmt.getLong(c_catchup) != 0;
                int catchupDays = (int) _stmt.getLong(c_catchupDays);
                String catchupSource = _stmt.isNull(c_catchupSource) ? null : _stmt.getText(c_catchupSource);
                String catchupType = _stmt.isNull(c_catchupType) ? null : _stmt.getText(c_catchupType);
                String httpHeaders = _stmt.isNull(c_httpHeaders) ? null : _stmt.getText(c_httpHeaders);
                String drmConfig = _stmt.isNull(c_drmConfig) ? null : _stmt.getText(c_drmConfig);
                String manifestType = _stmt.isNull(c_manifestType) ? null : _stmt.getText(c_manifestType);
                String directSource = _stmt.isNull(c_directSource) ? null : _stmt.getText(c_directSource);
                // NULL contentHash gives 0.
                int contentHash = (int) _stmt.getLong(c_contentHash);
                // Entity built in constructor argument order.
                _result.add(new ChannelEntity(id, sourceId, categoryId, name, logoUrl, streamUrl, epgChannelId, number, remoteId, sortOrder, catchup, catchupDays, catchupSource, catchupType, httpHeaders, drmConfig, manifestType, directSource, contentHash));
            }
            // The list is complete only when every row has been read.
            return _result;
        } finally {
            // Releases the statement on every exit.
            _stmt.close();
        }
    }

    /**
     * Reader for mapperKind 12, mapping the nineteen channel columns of each row into a
     * ChannelEntity.
     */
    private final Object readChannelsKind12(Object sqlContext) throws Exception {
        RoomRawQuery queryContext = this.queryContext;
        // Cast fails for any argument that is not a SQLiteConnection.
        SQLiteConnection connection = (SQLiteConnection) sqlContext;
        // A statement is prepared for this call alone.
        SQLiteStatement _stmt = connection.prepare(queryContext.getSql());
        // Parameters are bound before the first step().
        queryContext.getBindingFunction().invoke(_stmt);
        try {
            // A result without one of these names throws before the list is created.
            int c_id = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int c_sourceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sourceId");
            int c_categoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryId");
            int c_name = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
            int c_logoUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logoUrl");
            int c_streamUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "streamUrl");
            int c_epgChannelId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "epgChannelId");
            int c_number = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "number");
            int c_remoteId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "remoteId");
            int c_sortOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sortOrder");
            int c_catchup = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catchup");
            int c_catchupDays = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catchupDays");
            int c_catchupSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catchupSource");
            int c_catchupType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catchupType");
            int c_httpHeaders = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "httpHeaders");
            int c_drmConfig = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "drmConfig");
            int c_manifestType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "manifestType");
            int c_directSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "directSource");
            int c_contentHash = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentHash");
            // Empty list when nothing matches.
            ArrayList<ChannelEntity> _result = new ArrayList<>();
            // One entity per true step().
            while (_stmt.step()) {
                long id = _stmt.getLong(c_id);
                long sourceId = _stmt.getLong(c_sourceId);
                Long categoryId = _stmt.isNull(c_categoryId) ? null : Long.valueOf(_stmt.getLong(c_categoryId));
                // name is read with getText and no isNull guard.
                String name = _stmt.getText(c_name);
                String logoUrl = _stmt.isNull(c_logoUrl) ? null : _stmt.getText(c_logoUrl);
                String streamUrl = _stmt.getText(c_streamUrl);
                String epgChannelId = _stmt.isNull(c_epgChannelId) ? null : _stmt.getText(c_epgChannelId);
                Integer number = _stmt.isNull(c_number) ? null : Integer.valueOf((int) _stmt.getLong(c_number));
                String remoteId = _stmt.isNull(c_remoteId) ? null : _stmt.getText(c_remoteId);
                // A stored 5 gives 5; NULL gives 0.
                int sortOrder = (int) _stmt.getLong(c_sortOrder);
                // Stored 4294967297 gives true, its low 32 bits being 1.
                boolean catchup = (int) _stmt.getLong(c_catchup) != 0;
                int catchupDays = (int) _stmt.getLong(c_catchupDays);
                String catchupSource = _stmt.isNull(c_catchupSource) ? null : _stmt.getText(c_catchupSource);
                String catchupType = _stmt.isNull(c_catchupType) ? null : _stmt.getText(c_catchupType);
                String httpHeaders = _stmt.isNull(c_httpHeaders) ? null : _stmt.getText(c_httpHeaders);
                String drmConfig = _stmt.isNull(c_drmConfig) ? null : _stmt.getText(c_drmConfig);
                String manifestType = _stmt.isNull(c_manifestType) ? null : _stmt.getText(c_manifestType);
                String directSource = _stmt.isNull(c_directSource) ? null : _stmt.getText(c_directSource);
                // Only the low 32 bits are kept.
                int contentHash = (int) _stmt.getLong(c_contentHash);
                // Nineteen positional arguments.
                _result.add(new ChannelEntity(id, sourceId, categoryId, name, logoUrl, streamUrl, epgChannelId, number, remoteId, sortOrder, catchup, catchupDays, catchupSource, catchupType, httpHeaders, drmConfig, manifestType, directSource, contentHash));
            }
            // The caller owns the returned list.
            return _result;
        } finally {
            // Closes the statement on every exit from the try.
            _stmt.close();
        }
    }

    /**
     * Reader for mapperKind 13; same channel layout and steps as the other channel readers.
     */
    private final Object readChannelsKind13(Object sqlContext) throws Exception {
        RoomRawQuery queryContext = this.queryContext;
        // Cast to SQLiteConnection; wrong types throw here.
        SQLiteConnection connection = (SQLiteConnection) sqlContext;
        // Prepared fresh from queryContext's SQL.
        SQLiteStatement _stmt = connection.prepare(queryContext.getSql());
        // Bound before stepping.
        queryContext.getBindingFunction().invoke(_stmt);
        try {
            // Column positions come from names; missing names throw here.
            int c_id = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int c_sourceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sourceId");
            int c_categoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryId");
            int c_name = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
            int c_logoUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logoUrl");
            int c_streamUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "streamUrl");
            int c_epgChannelId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "epgChannelId");
            int c_number = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "number");
            int c_remoteId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "remoteId");
            int c_sortOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sortOrder");
            int c_catchup = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catchup");
            int c_catchupDays = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catchupDays");
            int c_catchupSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catchupSource");
            int c_catchupType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catchupType");
            int c_httpHeaders = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "httpHeaders");
            int c_drmConfig = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "drmConfig");
            int c_manifestType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "manifestType");
            int c_directSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "directSource");
            int c_contentHash = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentHash");
            // Filled in row order.
            ArrayList<ChannelEntity> _result = new ArrayList<>();
            // Stops when step() returns false.
            while (_stmt.step()) {
                long id = _stmt.getLong(c_id);
                long sourceId = _stmt.getLong(c_sourceId);
                // NULL gives null, a stored 0 gives Long 0.
                Long categoryId = _stmt.isNull(c_categoryId) ? null : Long.valueOf(_stmt.getLong(c_categoryId));
                String name = _stmt.getText(c_name);
                String logoUrl = _stmt.isNull(c_logoUrl) ? null : _stmt.getText(c_logoUrl);
                String streamUrl = _stmt.getText(c_streamUrl);
                String epgChannelId = _stmt.isNull(c_epgChannelId) ? null : _stmt.getText(c_epgChannelId);
                // NULL gives null, stored 7 gives Integer 7.
                Integer number = _stmt.isNull(c_number) ? null : Integer.valueOf((int) _stmt.getLong(c_number));
                String remoteId = _stmt.isNull(c_remoteId) ? null : _stmt.getText(c_remoteId);
                int sortOrder = (int) _stmt.getLong(c_sortOrder);
                // Stored 0 gives false, any non-zero low 32 bits give true.
                boolean catchup = (int) _stmt.getLong(c_catchup) != 0;
                int catchupDays = (int) _stmt.getLong(c_catchupDays);
                String catchupSource = _stmt.isNull(c_catchupSource) ? null : _stmt.getText(c_catchupSource);
                String catchupType = _stmt.isNull(c_catchupType) ? null : _stmt.getText(c_catchupType);
                String httpHeaders = _stmt.isNull(c_httpHeaders) ? null : _stmt.getText(c_httpHeaders);
                String drmConfig = _stmt.isNull(c_drmConfig) ? null : _stmt.getText(c_drmConfig);
                String manifestType = _stmt.isNull(c_manifestType) ? null : _stmt.getText(c_manifestType);
                String directSource = _stmt.isNull(c_directSource) ? null : _stmt.getText(c_directSource);
                // 2147483648 reads as -2147483648.
                int contentHash = (int) _stmt.getLong(c_contentHash);
                // Arguments in constructor order.
                _result.add(new ChannelEntity(id, sourceId, categoryId, name, logoUrl, streamUrl, epgChannelId, number, remoteId, sortOrder, catchup, catchupDays, catchupSource, catchupType, httpHeaders, drmConfig, manifestType, directSource, contentHash));
            }
            // Returned after the finally closes the statement.
            return _result;
        } finally {
            // Runs for both normal and failing exits.
            _stmt.close();
        }
    }

    /**
     * Reader for mapperKind 14, producing a ChannelEntity per row of the nineteen-column channel
     * layout.
     */
    private final Object readChannelsKind14(Object sqlContext) throws Exception {
        RoomRawQuery queryContext = this.queryContext;
        // Cast fails for non-connection arguments.
        SQLiteConnection connection = (SQLiteConnection) sqlContext;
        // Each call prepares its own statement.
        SQLiteStatement _stmt = connection.prepare(queryContext.getSql());
        // Parameters set before the loop begins.
        queryContext.getBindingFunction().invoke(_stmt);
        try {
            // Missing columns throw before any row is read.
            int c_id = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int c_sourceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sourceId");
            int c_categoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryId");
            int c_name = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
            int c_logoUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logoUrl");
            int c_streamUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "streamUrl");
            int c_epgChannelId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "epgChannelId");
            int c_number = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "number");
            int c_remoteId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "remoteId");
            int c_sortOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sortOrder");
            int c_catchup = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catchup");
            int c_catchupDays = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catchupDays");
            int c_catchupSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catchupSource");
            int c_catchupType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catchupType");
            int c_httpHeaders = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "httpHeaders");
            int c_drmConfig = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "drmConfig");
            int c_manifestType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "manifestType");
            int c_directSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "directSource");
            int c_contentHash = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentHash");
            // Empty when the query matches no rows.
            ArrayList<ChannelEntity> _result = new ArrayList<>();
            // One entity per row returned by step().
            while (_stmt.step()) {
                long id = _stmt.getLong(c_id);
                long sourceId = _stmt.getLong(c_sourceId);
                Long categoryId = _stmt.isNull(c_categoryId) ? null : Long.valueOf(_stmt.getLong(c_categoryId));
                String name = _stmt.getText(c_name);
                String logoUrl = _stmt.isNull(c_logoUrl) ? null : _stmt.getText(c_logoUrl);
                // streamUrl is read without an isNull guard.
                String streamUrl = _stmt.getText(c_streamUrl);
                String epgChannelId = _stmt.isNull(c_epgChannelId) ? null : _stmt.getText(c_epgChannelId);
                // number is narrowed to int before boxing.
                Integer number = _stmt.isNull(c_number) ? null : Integer.valueOf((int) _stmt.getLong(c_number));
                String remoteId = _stmt.isNull(c_remoteId) ? null : _stmt.getText(c_remoteId);
                // sortOrder: NULL gives 0, 3000000000 gives -1294967296.
                int sortOrder = (int) _stmt.getLong(c_sortOrder);
                // Stored 4294967296 gives false; stored 5 gives true.
                boolean catchup = (int) _stmt.getLong(c_catchup) != 0;
                int catchupDays = (int) _stmt.getLong(c_catchupDays);
                String catchupSource = _stmt.isNull(c_catchupSource) ? null : _stmt.getText(c_catchupSource);
                String catchupType = _stmt.isNull(c_catchupType) ? null : _stmt.getText(c_catchupType);
                String httpHeaders = _stmt.isNull(c_httpHeaders) ? null : _stmt.getText(c_httpHeaders);
                String drmConfig = _stmt.isNull(c_drmConfig) ? null : _stmt.getText(c_drmConfig);
                String manifestType = _stmt.isNull(c_manifestType) ? null : _stmt.getText(c_manifestType);
                String directSource = _stmt.isNull(c_directSource) ? null : _stmt.getText(c_directSource);
                // contentHash keeps the low 32 bits.
                int contentHash = (int) _stmt.getLong(c_contentHash);
                // Nineteen arguments in constructor order.
                _result.add(new ChannelEntity(id, sourceId, categoryId, name, logoUrl, streamUrl, epgChannelId, number, remoteId, sortOrder, catchup, catchupDays, catchupSource, catchupType, httpHeaders, drmConfig, manifestType, directSource, contentHash));
            }
            // The list is returned after all rows are read.
            return _result;
        } finally {
            // Releases the statement on every exit.
            _stmt.close();
        }
    }

    /**
     * Reader for mapperKind 15; reads each row of the channel layout into a ChannelEntity.
     */
    private final Object readChannelsKind15(Object sqlContext) throws Exception {
        RoomRawQuery queryContext = this.queryContext;
        // Only a SQLiteConnection passes this cast.
        SQLiteConnection connection = (SQLiteConnection) sqlContext;
        // A new statement per call.
        SQLiteStatement _stmt = connection.prepare(queryContext.getSql());
        // Parameters bound before any row is produced.
        queryContext.getBindingFunction().invoke(_stmt);
        try {
            // The lookups fail fast on a missing name.
            int c_id = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int c_sourceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sourceId");
            int c_categoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryId");
            int c_name = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
            int c_logoUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logoUrl");
            int c_streamUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "streamUrl");
            int c_epgChannelId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "epgChannelId");
            int c_number = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "number");
            int c_remoteId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "remoteId");
            int c_sortOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sortOrder");
            int c_catchup = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catchup");
            int c_catchupDays = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catchupDays");
            int c_catchupSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catchupSource");
            int c_catchupType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catchupType");
            int c_httpHeaders = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "httpHeaders");
            int c_drmConfig = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "drmConfig");
            int c_manifestType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "manifestType");
            int c_directSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "directSource");
            int c_contentHash = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentHash");
            // Fresh list per call.
            ArrayList<ChannelEntity> _result = new ArrayList<>();
            // Rows are consumed until step() returns false.
            while (_stmt.step()) {
                long id = _stmt.getLong(c_id);
                long sourceId = _stmt.getLong(c_sourceId);
                // categoryId keeps NULL apart from 0.
                Long categoryId = _stmt.isNull(c_categoryId) ? null : Long.valueOf(_stmt.getLong(c_categoryId));
                String name = _stmt.getText(c_name);
                String logoUrl = _stmt.isNull(c_logoUrl) ? null : _stmt.getText(c_logoUrl);
                String streamUrl = _stmt.getText(c_streamUrl);
                String epgChannelId = _stmt.isNull(c_epgChannelId) ? null : _stmt.getText(c_epgChannelId);
                // A stored 42 gives Integer 42; NULL gives null.
                Integer number = _stmt.isNull(c_number) ? null : Integer.valueOf((int) _stmt.getLong(c_number));
                String remoteId = _stmt.isNull(c_remoteId) ? null : _stmt.getText(c_remoteId);
                int sortOrder = (int) _stmt.getLong(c_sortOrder);
                // A stored -1 gives true.
                boolean catchup = (int) _stmt.getLong(c_catchup) != 0;
                // catchupDays: NULL gives 0.
                int catchupDays = (int) _stmt.getLong(c_catchupDays);
                String catchupSource = _stmt.isNull(c_catchupSource) ? null : _stmt.getText(c_catchupSource);
                String catchupType = _stmt.isNull(c_catchupType) ? null : _stmt.getText(c_catchupType);
                String httpHeaders = _stmt.isNull(c_httpHeaders) ? null : _stmt.getText(c_httpHeaders);
                String drmConfig = _stmt.isNull(c_drmConfig) ? null : _stmt.getText(c_drmConfig);
                String manifestType = _stmt.isNull(c_manifestType) ? null : _stmt.getText(c_manifestType);
                String directSource = _stmt.isNull(c_directSource) ? null : _stmt.getText(c_directSource);
                // 4294967295 gives -1.
                int contentHash = (int) _stmt.getLong(c_contentHash);
                // Constructor order must be kept.
                _result.add(new ChannelEntity(id, sourceId, categoryId, name, logoUrl, streamUrl, epgChannelId, number, remoteId, sortOrder, catchup, catchupDays, catchupSource, catchupType, httpHeaders, drmConfig, manifestType, directSource, contentHash));
            }
            // Returned only after the loop ends.
            return _result;
        } finally {
            // Closes on every exit.
            _stmt.close();
        }
    }

    /**
     * Reader for mapperKind 16, the last of the consecutive channel kinds; it builds one
     * ChannelEntity per row.
     */
    private final Object readChannelsKind16(Object sqlContext) throws Exception {
        RoomRawQuery queryContext = this.queryContext;
        // Wrong argument types throw ClassCastException here.
        SQLiteConnection connection = (SQLiteConnection) sqlContext;
        // Prepares the query's SQL on this connection.
        SQLiteStatement _stmt = connection.prepare(queryContext.getSql());
        // Binds parameters before stepping.
        queryContext.getBindingFunction().invoke(_stmt);
        try {
            // A missing column name throws before the list exists.
            int c_id = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int c_sourceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sourceId");
            int c_categoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryId");
            int c_name = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
            int c_logoUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logoUrl");
            int c_streamUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "streamUrl");
            int c_epgChannelId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "epgChannelId");
            int c_number = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "number");
            int c_remoteId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "remoteId");
            int c_sortOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sortOrder");
            int c_catchup = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catchup");
            int c_catchupDays = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catchupDays");
            int c_catchupSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catchupSource");
            int c_catchupType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catchupType");
            int c_httpHeaders = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "httpHeaders");
            int c_drmConfig = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "drmConfig");
            int c_manifestType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "manifestType");
            int c_directSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "directSource");
            int c_contentHash = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentHash");
            // Empty for an empty result.
            ArrayList<ChannelEntity> _result = new ArrayList<>();
            // One entity per true step().
            while (_stmt.step()) {
                long id = _stmt.getLong(c_id);
                long sourceId = _stmt.getLong(c_sourceId);
                Long categoryId = _stmt.isNull(c_categoryId) ? null : Long.valueOf(_stmt.getLong(c_categoryId));
                // name has no isNull guard.
                String name = _stmt.getText(c_name);
                String logoUrl = _stmt.isNull(c_logoUrl) ? null : _stmt.getText(c_logoUrl);
                String streamUrl = _stmt.getText(c_streamUrl);
                String epgChannelId = _stmt.isNull(c_epgChannelId) ? null : _stmt.getText(c_epgChannelId);
                // Narrowing keeps the low 32 bits of number.
                Integer number = _stmt.isNull(c_number) ? null : Integer.valueOf((int) _stmt.getLong(c_number));
                String remoteId = _stmt.isNull(c_remoteId) ? null : _stmt.getText(c_remoteId);
                int sortOrder = (int) _stmt.getLong(c_sortOrder);
                // Stored 2 gives true, stored 0 gives false.
                boolean catchup = (int) _stmt.getLong(c_catchup) != 0;
                int catchupDays = (int) _stmt.getLong(c_catchupDays);
                String catchupSource = _stmt.isNull(c_catchupSource) ? null : _stmt.getText(c_catchupSource);
                String catchupType = _stmt.isNull(c_catchupType) ? null : _stmt.getText(c_catchupType);
                String httpHeaders = _stmt.isNull(c_httpHeaders) ? null : _stmt.getText(c_httpHeaders);
                String drmConfig = _stmt.isNull(c_drmConfig) ? null : _stmt.getText(c_drmConfig);
                String manifestType = _stmt.isNull(c_manifestType) ? null : _stmt.getText(c_manifestType);
                String directSource = _stmt.isNull(c_directSource) ? null : _stmt.getText(c_directSource);
                // NULL gives 0; values beyond int range wrap.
                int contentHash = (int) _stmt.getLong(c_contentHash);
                // Nineteen arguments in constructor order.
                _result.add(new ChannelEntity(id, sourceId, categoryId, name, logoUrl, streamUrl, epgChannelId, number, remoteId, sortOrder, catchup, catchupDays, catchupSource, catchupType, httpHeaders, drmConfig, manifestType, directSource, contentHash));
            }
            // Returned after the statement is closed.
            return _result;
        } finally {
            // Runs on every exit.
            _stmt.close();
        }
    }

    /**
     * Reader for mapperKind 17. It prepares and binds the query like the channel readers, then
     * reads twenty-five movie columns per row, mixing nullable boxed numbers, one floating-point
     * rating and several required text fields, into a MovieEntity.
     */
    private final Object readMoviesKind17(Object sqlContext) throws Exception {
        RoomRawQuery queryContext = this.queryContext;
        // The argument must be a SQLiteConnection; the cast throws otherwise.
        SQLiteConnection connection = (SQLiteConnection) sqlContext;
        // A statement is prepared per call from queryContext.getSql().
        SQLiteStatement _stmt = connection.prepare(queryContext.getSql());
        // The binding function sets parameters before the first step().
        queryContext.getBindingFunction().invoke(_stmt);
        try {
            // Twenty-five name lookups; a query selecting channel or series columns instead fails
            // here.
            int c_id = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int c_sourceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sourceId");
            int c_categoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryId");
            int c_name = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
            int c_posterUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "posterUrl");
            int c_backdropUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "backdropUrl");
            int c_year = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "year");
            int c_rating = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rating");
            int c_durationSecs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "durationSecs");
            int c_plot = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "plot");
            int c_streamUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "streamUrl");
            int c_containerExt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "containerExt");
            int c_remoteId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "remoteId");
            int c_addedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "addedAt");
            int c_sortOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sortOrder");
            int c_httpHeaders = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "httpHeaders");
            int c_drmConfig = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "drmConfig");
            int c_manifestType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "manifestType");
            int c_contentHash = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentHash");
            int c_canonicalTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "canonicalTitle");
            int c_titleSignature = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "titleSignature");
            int c_parsedYear = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parsedYear");
            int c_providerLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "providerLanguage");
            int c_qualityRank = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "qualityRank");
            int c_advertisedCapabilities = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "advertisedCapabilities");
            // Holds MovieEntity objects; empty when no row matches.
            ArrayList<MovieEntity> _result = new ArrayList<>();
            // One MovieEntity per row, in step() order.
            while (_stmt.step()) {
                long id = _stmt.getLong(c_id);
                long sourceId = _stmt.getLong(c_sourceId);
                // categoryId: NULL gives null, 0 gives Long 0.
                Long categoryId = _stmt.isNull(c_categoryId) ? null : Long.valueOf(_stmt.getLong(c_categoryId));
                String name = _stmt.getText(c_name);
                String posterUrl = _stmt.isNull(c_posterUrl) ? null : _stmt.getText(c_posterUrl);
                String backdropUrl = _stmt.isNull(c_backdropUrl) ? null : _stmt.getText(c_backdropUrl);
                // year: stored 1999 gives Integer 1999, NULL gives null.
                Integer year = _stmt.isNull(c_year) ? null : Integer.valueOf((int) _stmt.getLong(c_year));
                // getDouble converts a stored integer 8 to 8.0; NULL stays null through the isNull
                // check.
                Double rating = _stmt.isNull(c_rating) ? null : Double.valueOf(_stmt.getDouble(c_rating));
                // durationSecs is narrowed to int: 5400 stays 5400.
                Integer durationSecs = _stmt.isNull(c_durationSecs) ? null : Integer.valueOf((int) _stmt.getLong(c_durationSecs));
                String plot = _stmt.isNull(c_plot) ? null : _stmt.getText(c_plot);
                // streamUrl is read without an isNull guard.
                String streamUrl = _stmt.getText(c_streamUrl);
                String containerExt = _stmt.isNull(c_containerExt) ? null : _stmt.getText(c_containerExt);
                String remoteId = _stmt.isNull(c_remoteId) ? null : _stmt.getText(c_remoteId);
                // addedAt is kept as a 64-bit Long, so 5000000000 survives intact.
                Long addedAt = _stmt.isNull(c_addedAt) ? null : Long.valueOf(_stmt.getLong(c_addedAt));
                int sortOrder = (int) _stmt.getLong(c_sortOrder);
                String httpHeaders = _stmt.isNull(c_httpHeaders) ? null : _stmt.getText(c_httpHeaders);
                String drmConfig = _stmt.isNull(c_drmConfig) ? null : _stmt.getText(c_drmConfig);
                String manifestType = _stmt.isNull(c_manifestType) ? null : _stmt.getText(c_manifestType);
                // contentHash keeps the low 32 bits: 4294967295 gives -1.
                int contentHash = (int) _stmt.getLong(c_contentHash);
                // canonicalTitle and titleSignature are read without an isNull guard.
                String canonicalTitle = _stmt.getText(c_canonicalTitle);
                String titleSignature = _stmt.getText(c_titleSignature);
                // parsedYear has its own isNull check, separate from year.
                Integer parsedYear = _stmt.isNull(c_parsedYear) ? null : Integer.valueOf((int) _stmt.getLong(c_parsedYear));
                String providerLanguage = _stmt.isNull(c_providerLanguage) ? null : _stmt.getText(c_providerLanguage);
                // qualityRank: NULL gives 0, a stored 3 gives 3.
                int qualityRank = (int) _stmt.getLong(c_qualityRank);
                String advertisedCapabilities = _stmt.isNull(c_advertisedCapabilities) ? null : _stmt.getText(c_advertisedCapabilities);
                // Twenty-five arguments in MovieEntity constructor order.
                _result.add(new MovieEntity(id, sourceId, categoryId, name, posterUrl, backdropUrl, year, rating, durationSecs, plot, streamUrl, containerExt, remoteId, addedAt, sortOrder, httpHeaders, drmConfig, manifestType, contentHash, canonicalTitle, titleSignature, parsedYear, providerLanguage, qualityRank, advertisedCapabilities));
            }
            // Returned after the loop; a failure on any row yields no list.
            return _result;
        } finally {
            // Closes the statement on every exit.
            _stmt.close();
        }
    }

    /**
     * Reader for mapperKind 18, building SeriesEntity objects from twenty columns, including
     * episodesSyncedAt, which no other layout here reads.
     */
    private final Object readSeriesKind18(Object sqlContext) throws Exception {
        RoomRawQuery queryContext = this.queryContext;
        // The argument must be a SQLiteConnection.
        SQLiteConnection connection = (SQLiteConnection) sqlContext;
        // Prepares the query's SQL for this call alone.
        SQLiteStatement _stmt = connection.prepare(queryContext.getSql());
        // Parameters bound before the first step().
        queryContext.getBindingFunction().invoke(_stmt);
        try {
            // Twenty name lookups; a missing name throws before any row is read.
            int c_id = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int c_sourceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sourceId");
            int c_categoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryId");
            int c_name = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
            int c_posterUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "posterUrl");
            int c_backdropUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "backdropUrl");
            int c_year = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "year");
            int c_rating = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rating");
            int c_plot = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "plot");
            int c_remoteId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "remoteId");
            int c_sortOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sortOrder");
            int c_contentHash = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentHash");
            int c_addedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "addedAt");
            int c_episodesSyncedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "episodesSyncedAt");
            int c_canonicalTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "canonicalTitle");
            int c_titleSignature = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "titleSignature");
            int c_parsedYear = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parsedYear");
            int c_providerLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "providerLanguage");
            int c_qualityRank = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "qualityRank");
            int c_advertisedCapabilities = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "advertisedCapabilities");
            // Holds SeriesEntity objects; empty for an empty result.
            ArrayList<SeriesEntity> _result = new ArrayList<>();
            // One SeriesEntity per row.
            while (_stmt.step()) {
                long id = _stmt.getLong(c_id);
                long sourceId = _stmt.getLong(c_sourceId);
                // categoryId: NULL gives null, 12 gives Long 12.
                Long categoryId = _stmt.isNull(c_categoryId) ? null : Long.valueOf(_stmt.getLong(c_categoryId));
                String name = _stmt.getText(c_name);
                String posterUrl = _stmt.isNull(c_posterUrl) ? null : _stmt.getText(c_posterUrl);
                String backdropUrl = _stmt.isNull(c_backdropUrl) ? null : _stmt.getText(c_backdropUrl);
                // year narrowed to int and boxed; NULL gives null.
                Integer year = _stmt.isNull(c_year) ? null : Integer.valueOf((int) _stmt.getLong(c_year));
                // rating via getDouble, with NULL kept as null.
                Double rating = _stmt.isNull(c_rating) ? null : Double.valueOf(_stmt.getDouble(c_rating));
                String plot = _stmt.isNull(c_plot) ? null : _stmt.getText(c_plot);
                String remoteId = _stmt.isNull(c_remoteId) ? null : _stmt.getText(c_remoteId);
                // sortOrder has no NULL guard; NULL gives 0.
                int sortOrder = (int) _stmt.getLong(c_sortOrder);
                int contentHash = (int) _stmt.getLong(c_contentHash);
                // addedAt stays a nullable 64-bit Long.
                Long addedAt = _stmt.isNull(c_addedAt) ? null : Long.valueOf(_stmt.getLong(c_addedAt));
                // episodesSyncedAt is a primitive long with no isNull guard, so a NULL reads as 0,
                // while large values such as 5000000000 are kept whole.
                long episodesSyncedAt = _stmt.getLong(c_episodesSyncedAt);
                // canonicalTitle and titleSignature are required text, read without an isNull
                // guard.
                String canonicalTitle = _stmt.getText(c_canonicalTitle);
                String titleSignature = _stmt.getText(c_titleSignature);
                Integer parsedYear = _stmt.isNull(c_parsedYear) ? null : Integer.valueOf((int) _stmt.getLong(c_parsedYear));
                String providerLanguage = _stmt.isNull(c_providerLanguage) ? null : _stmt.getText(c_providerLanguage);
                // qualityRank: NULL gives 0.
                int qualityRank = (int) _stmt.getLong(c_qualityRank);
                String advertisedCapabilities = _stmt.isNull(c_advertisedCapabilities) ? null : _stmt.getText(c_advertisedCapabilities);
                // Twenty arguments in SeriesEntity constructor order; contentHash comes before
                // addedAt here, unlike the movie constructor.
                _result.add(new SeriesEntity(id, sourceId, categoryId, name, posterUrl, backdropUrl, year, rating, plot, remoteId, sortOrder, contentHash, addedAt, episodesSyncedAt, canonicalTitle, titleSignature, parsedYear, providerLanguage, qualityRank, advertisedCapabilities));
            }
            // Returned after all rows are read.
            return _result;
        } finally {
            // Releases the statement on every exit.
            _stmt.close();
        }
    }

    /**
     * Reader for mapperKind 19, mapping the nineteen channel columns of each row into a
     * ChannelEntity.
     */
    private final Object readChannelsKind19(Object sqlContext) throws Exception {
        RoomRawQuery queryContext = this.queryContext;
        // Cast fails for non-connection arguments.
        SQLiteConnection connection = (SQLiteConnection) sqlContext;
        // A fresh statement per call.
        SQLiteStatement _stmt = connection.prepare(queryContext.getSql());
        // Binds parameters before stepping.
        queryContext.getBindingFunction().invoke(_stmt);
        try {
            // A missing column name throws here.
            int c_id = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int c_sourceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sourceId");
            int c_categoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryId");
            int c_name = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
            int c_logoUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logoUrl");
            int c_streamUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "streamUrl");
            int c_epgChannelId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "epgChannelId");
            int c_number = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "number");
            int c_remoteId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "remoteId");
            int c_sortOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sortOrder");
            int c_catchup = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catchup");
            int c_catchupDays = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catchupDays");
            int c_catchupSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catchupSource");
            int c_catchupType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catchupType");
            int c_httpHeaders = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "httpHeaders");
            int c_drmConfig = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "drmConfig");
            int c_manifestType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "manifestType");
            int c_directSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "directSource");
            int c_contentHash = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentHash");
            // Empty when no row matches.
            ArrayList<ChannelEntity> _result = new ArrayList<>();
            // One ChannelEntity per row.
            while (_stmt.step()) {
                long id = _stmt.getLong(c_id);
                long sourceId = _stmt.getLong(c_sourceId);
                Long categoryId = _stmt.isNull(c_categoryId) ? null : Long.valueOf(_stmt.getLong(c_categoryId));
                // name is read without an isNull guard.
                String name = _stmt.getText(c_name);
                String logoUrl = _stmt.isNull(c_logoUrl) ? null : _stmt.getText(c_logoUrl);
                String streamUrl = _stmt.getText(c_streamUrl);
                String epgChannelId = _stmt.isNull(c_epgChannelId) ? null : _stmt.getText(c_epgChannelId);
                // A NULL number gives null, a stored 3 gives Integer 3.
                Integer number = _stmt.isNull(c_number) ? null : Integer.valueOf((int) _stmt.getLong(c_number));
                String remoteId = _stmt.isNull(c_remoteId) ? null : _stmt.getText(c_remoteId);
                int sortOrder = (int) _stmt.getLong(c_sortOrder);
                // Stored 4294967297 gives true, stored 4294967296 gives false.
                boolean catchup = (int) _stmt.getLong(c_catchup) != 0;
                int catchupDays = (int) _stmt.getLong(c_catchupDays);
                String catchupSource = _stmt.isNull(c_catchupSource) ? null : _stmt.getText(c_catchupSource);
                String catchupType = _stmt.isNull(c_catchupType) ? null : _stmt.getText(c_catchupType);
                String httpHeaders = _stmt.isNull(c_httpHeaders) ? null : _stmt.getText(c_httpHeaders);
                String drmConfig = _stmt.isNull(c_drmConfig) ? null : _stmt.getText(c_drmConfig);
                String manifestType = _stmt.isNull(c_manifestType) ? null : _stmt.getText(c_manifestType);
                String directSource = _stmt.isNull(c_directSource) ? null : _stmt.getText(c_directSource);
                // contentHash keeps the low 32 bits.
                int contentHash = (int) _stmt.getLong(c_contentHash);
                // Arguments in constructor order.
                _result.add(new ChannelEntity(id, sourceId, categoryId, name, logoUrl, streamUrl, epgChannelId, number, remoteId, sortOrder, catchup, catchupDays, catchupSource, catchupType, httpHeaders, drmConfig, manifestType, directSource, contentHash));
            }
            // Returned after the loop.
            return _result;
        } finally {
            // Closes on every exit.
            _stmt.close();
        }
    }

    /**
     * Reader for mapperKind 20, reading the twenty-five movie columns of each row into a
     * MovieEntity.
     */
    private final Object readMoviesKind20(Object sqlContext) throws Exception {
        RoomRawQuery queryContext = this.queryContext;
        // The argument must be a SQLiteConnection.
        SQLiteConnection connection = (SQLiteConnection) sqlContext;
        // Prepared anew on each call.
        SQLiteStatement _stmt = connection.prepare(queryContext.getSql());
        // Parameters bound before the first row.
        queryContext.getBindingFunction().invoke(_stmt);
        try {
            // Each lookup throws if its name is missing from the result.
            int c_id = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int c_sourceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sourceId");
            int c_categoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryId");
            int c_name = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
            int c_posterUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "posterUrl");
            int c_backdropUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "backdropUrl");
            int c_year = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "year");
            int c_rating = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rating");
            int c_durationSecs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "durationSecs");
            int c_plot = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "plot");
            int c_streamUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "streamUrl");
            int c_containerExt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "containerExt");
            int c_remoteId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "remoteId");
            int c_addedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "addedAt");
            int c_sortOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sortOrder");
            int c_httpHeaders = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "httpHeaders");
            int c_drmConfig = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "drmConfig");
            int c_manifestType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "manifestType");
            int c_contentHash = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentHash");
            int c_canonicalTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "canonicalTitle");
            int c_titleSignature = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "titleSignature");
            int c_parsedYear = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parsedYear");
            int c_providerLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "providerLanguage");
            int c_qualityRank = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "qualityRank");
            int c_advertisedCapabilities = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "advertisedCapabilities");
            // New list per call.
            ArrayList<MovieEntity> _result = new ArrayList<>();
            // Reads rows until step() returns false.
            while (_stmt.step()) {
                long id = _stmt.getLong(c_id);
                long sourceId = _stmt.getLong(c_sourceId);
                Long categoryId = _stmt.isNull(c_categoryId) ? null : Long.valueOf(_stmt.getLong(c_categoryId));
                String name = _stmt.getText(c_name);
                String posterUrl = _stmt.isNull(c_posterUrl) ? null : _stmt.getText(c_posterUrl);
                String backdropUrl = _stmt.isNull(c_backdropUrl) ? null : _stmt.getText(c_backdropUrl);
                // year: NULL gives null, stored 2001 gives Integer 2001.
                Integer year = _stmt.isNull(c_year) ? null : Integer.valueOf((int) _stmt.getLong(c_year));
                // A stored integer 7 becomes 7.0 through getDouble.
                Double rating = _stmt.isNull(c_rating) ? null : Double.valueOf(_stmt.getDouble(c_rating));
                // durationSecs above 2147483647 would wrap to a negative value.
                Integer durationSecs = _stmt.isNull(c_durationSecs) ? null : Integer.valueOf((int) _stmt.getLong(c_durationSecs));
                String plot = _stmt.isNull(c_plot) ? null : _stmt.getText(c_plot);
                // streamUrl has no isNull guard.
                String streamUrl = _stmt.getText(c_streamUrl);
                String containerExt = _stmt.isNull(c_containerExt) ? null : _stmt.getText(c_containerExt);
                String remoteId = _stmt.isNull(c_remoteId) ? null : _stmt.getText(c_remoteId);
                // addedAt keeps all 64 bits.
                Long addedAt = _stmt.isNull(c_addedAt) ? null : Long.valueOf(_stmt.getLong(c_addedAt));
                int sortOrder = (int) _stmt.getLong(c_sortOrder);
                String httpHeaders = _stmt.isNull(c_httpHeaders) ? null : _stmt.getText(c_httpHeaders);
                String drmConfig = _stmt.isNull(c_drmConfig) ? null : _stmt.getText(c_drmConfig);
                String manifestType = _stmt.isNull(c_manifestType) ? null : _stmt.getText(c_manifestType);
                // contentHash: NULL gives 0.
                int contentHash = (int) _stmt.getLong(c_contentHash);
                // canonicalTitle is required text.
                String canonicalTitle = _stmt.getText(c_canonicalTitle);
                String titleSignature = _stmt.getText(c_titleSignature);
                // parsedYear: NULL gives null.
                Integer parsedYear = _stmt.isNull(c_parsedYear) ? null : Integer.valueOf((int) _stmt.getLong(c_parsedYear));
                String providerLanguage = _stmt.isNull(c_providerLanguage) ? null : _stmt.getText(c_providerLanguage);
                // qualityRank narrowed to int.
                int qualityRank = (int) _stmt.getLong(c_qualityRank);
                String advertisedCapabilities = _stmt.isNull(c_advertisedCapabilities) ? null : _stmt.getText(c_advertisedCapabilities);
                // Twenty-five positional arguments.
                _result.add(new MovieEntity(id, sourceId, categoryId, name, posterUrl, backdropUrl, year, rating, durationSecs, plot, streamUrl, containerExt, remoteId, addedAt, sortOrder, httpHeaders, drmConfig, manifestType, contentHash, canonicalTitle, titleSignature, parsedYear, providerLanguage, qualityRank, advertisedCapabilities));
            }
            // Returned after the finally.
            return _result;
        } finally {
            // Closes on every exit.
            _stmt.close();
        }
    }

    /**
     * Reader for mapperKind 21; it reads the same twenty series columns as kind 18 and returns one
     * SeriesEntity per row.
     */
    private final Object readSeriesKind21(Object sqlContext) throws Exception {
        RoomRawQuery queryContext = this.queryContext;
        // Cast to SQLiteConnection; other types throw.
        SQLiteConnection connection = (SQLiteConnection) sqlContext;
        // Prepared for this call only.
        SQLiteStatement _stmt = connection.prepare(queryContext.getSql());
        // Bound before stepping.
        queryContext.getBindingFunction().invoke(_stmt);
        try {
            // Twenty name lookups; any missing name throws.
            int c_id = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int c_sourceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sourceId");
            int c_categoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryId");
            int c_name = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
            int c_posterUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "posterUrl");
            int c_backdropUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "backdropUrl");
            int c_year = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "year");
            int c_rating = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rating");
            int c_plot = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "plot");
            int c_remoteId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "remoteId");
            int c_sortOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sortOrder");
            int c_contentHash = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentHash");
            int c_addedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "addedAt");
            int c_episodesSyncedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "episodesSyncedAt");
            int c_canonicalTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "canonicalTitle");
            int c_titleSignature = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "titleSignature");
            int c_parsedYear = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parsedYear");
            int c_providerLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "providerLanguage");
            int c_qualityRank = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "qualityRank");
            int c_advertisedCapabilities = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "advertisedCapabilities");
            // Empty for an empty result.
            ArrayList<SeriesEntity> _result = new ArrayList<>();
            // One SeriesEntity per row.
            while (_stmt.step()) {
                long id = _stmt.getLong(c_id);
                long sourceId = _stmt.getLong(c_sourceId);
                // categoryId keeps NULL apart from 0.
                Long categoryId = _stmt.isNull(c_categoryId) ? null : Long.valueOf(_stmt.getLong(c_categoryId));
                String name = _stmt.getText(c_name);
                String posterUrl = _stmt.isNull(c_posterUrl) ? null : _stmt.getText(c_posterUrl);
                String backdropUrl = _stmt.isNull(c_backdropUrl) ? null : _stmt.getText(c_backdropUrl);
                Integer year = _stmt.isNull(c_year) ? null : Integer.valueOf((int) _stmt.getLong(c_year));
                // rating: NULL gives null, stored 8 gives 8.0.
                Double rating = _stmt.isNull(c_rating) ? null : Double.valueOf(_stmt.getDouble(c_rating));
                String plot = _stmt.isNull(c_plot) ? null : _stmt.getText(c_plot);
                String remoteId = _stmt.isNull(c_remoteId) ? null : _stmt.getText(c_remoteId);
                int sortOrder = (int) _stmt.getLong(c_sortOrder);
                // contentHash: 4294967295 gives -1.
                int contentHash = (int) _stmt.getLong(c_contentHash);
                // addedAt: NULL gives null.
                Long addedAt = _stmt.isNull(c_addedAt) ? null : Long.valueOf(_stmt.getLong(c_addedAt));
                // episodesSyncedAt has no isNull guard; NULL gives 0.
                long episodesSyncedAt = _stmt.getLong(c_episodesSyncedAt);
                String canonicalTitle = _stmt.getText(c_canonicalTitle);
                // titleSignature is required text.
                String titleSignature = _stmt.getText(c_titleSignature);
                Integer parsedYear = _stmt.isNull(c_parsedYear) ? null : Integer.valueOf((int) _stmt.getLong(c_parsedYear));
                String providerLanguage = _stmt.isNull(c_providerLanguage) ? null : _stmt.getText(c_providerLanguage);
                // qualityRank: NULL gives 0.
                int qualityRank = (int) _stmt.getLong(c_qualityRank);
                String advertisedCapabilities = _stmt.isNull(c_advertisedCapabilities) ? null : _stmt.getText(c_advertisedCapabilities);
                // Arguments in SeriesEntity constructor order.
                _result.add(new SeriesEntity(id, sourceId, categoryId, name, posterUrl, backdropUrl, year, rating, plot, remoteId, sortOrder, contentHash, addedAt, episodesSyncedAt, canonicalTitle, titleSignature, parsedYear, providerLanguage, qualityRank, advertisedCapabilities));
            }
            // Returned after all rows are read.
            return _result;
        } finally {
            // Releases the statement on every exit.
            _stmt.close();
        }
    }

    /**
     * Reader for mapperKind 22, building a MovieEntity from each row's twenty-five movie columns.
     */
    private final Object readMoviesKind22(Object sqlContext) throws Exception {
        RoomRawQuery queryContext = this.queryContext;
        // The argument must be a SQLiteConnection.
        SQLiteConnection connection = (SQLiteConnection) sqlContext;
        // A new statement per call.
        SQLiteStatement _stmt = connection.prepare(queryContext.getSql());
        // Parameters bound before the first step().
        queryContext.getBindingFunction().invoke(_stmt);
        try {
            // Missing names throw here, before any row is read.
            int c_id = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int c_sourceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sourceId");
            int c_categoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryId");
            int c_name = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
            int c_posterUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "posterUrl");
            int c_backdropUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "backdropUrl");
            int c_year = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "year");
            int c_rating = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rating");
            int c_durationSecs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "durationSecs");
            int c_plot = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "plot");
            int c_streamUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "streamUrl");
            int c_containerExt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "containerExt");
            int c_remoteId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "remoteId");
            int c_addedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "addedAt");
            int c_sortOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sortOrder");
            int c_httpHeaders = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "httpHeaders");
            int c_drmConfig = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "drmConfig");
            int c_manifestType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "manifestType");
            int c_contentHash = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentHash");
            int c_canonicalTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "canonicalTitle");
            int c_titleSignature = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "titleSignature");
            int c_parsedYear = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parsedYear");
            int c_providerLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "providerLanguage");
            int c_qualityRank = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "qualityRank");
            int c_advertisedCapabilities = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "advertisedCapabilities");
            // Empty when nothing matches.
            ArrayList<MovieEntity> _result = new ArrayList<>();
            // One MovieEntity per row.
            while (_stmt.step()) {
                long id = _stmt.getLong(c_id);
                long sourceId = _stmt.getLong(c_sourceId);
                Long categoryId = _stmt.isNull(c_categoryId) ? null : Long.valueOf(_stmt.getLong(c_categoryId));
                String name = _stmt.getText(c_name);
                String posterUrl = _stmt.isNull(c_posterUrl) ? null : _stmt.getText(c_posterUrl);
                String backdropUrl = _stmt.isNull(c_backdropUrl) ? null : _stmt.getText(c_backdropUrl);
                // year narrowed to int and boxed.
                Integer year = _stmt.isNull(c_year) ? null : Integer.valueOf((int) _stmt.getLong(c_year));
                // rating keeps NULL as null rather than 0.0.
                Double rating = _stmt.isNull(c_rating) ? null : Double.valueOf(_stmt.getDouble(c_rating));
                // durationSecs: stored 5400 gives 5400.
                Integer durationSecs = _stmt.isNull(c_durationSecs) ? null : Integer.valueOf((int) _stmt.getLong(c_durationSecs));
                String plot = _stmt.isNull(c_plot) ? null : _stmt.getText(c_plot);
                String streamUrl = _stmt.getText(c_streamUrl);
                String containerExt = _stmt.isNull(c_containerExt) ? null : _stmt.getText(c_containerExt);
                String remoteId = _stmt.isNull(c_remoteId) ? null : _stmt.getText(c_remoteId);
                // addedAt: 5000000000 stays intact as a Long.
                Long addedAt = _stmt.isNull(c_addedAt) ? null : Long.valueOf(_stmt.getLong(c_addedAt));
                int sortOrder = (int) _stmt.getLong(c_sortOrder);
                String httpHeaders = _stmt.isNull(c_httpHeaders) ? null : _stmt.getText(c_httpHeaders);
                String drmConfig = _stmt.isNull(c_drmConfig) ? null : _stmt.getText(c_drmConfig);
                String manifestType = _stmt.isNull(c_manifestType) ? null : _stmt.getText(c_manifestType);
                // contentHash: low 32 bits only.
                int contentHash = (int) _stmt.getLong(c_contentHash);
                // canonicalTitle has no isNull guard.
                String canonicalTitle = _stmt.getText(c_canonicalTitle);
                String titleSignature = _stmt.getText(c_titleSignature);
                // parsedYear: NULL gives null.
                Integer parsedYear = _stmt.isNull(c_parsedYear) ? null : Integer.valueOf((int) _stmt.getLong(c_parsedYear));
                String providerLanguage = _stmt.isNull(c_providerLanguage) ? null : _stmt.getText(c_providerLanguage);
                int qualityRank = (int) _stmt.getLong(c_qualityRank);
                String advertisedCapabilities = _stmt.isNull(c_advertisedCapabilities) ? null : _stmt.getText(c_advertisedCapabilities);
                // Twenty-five arguments in constructor order.
                _result.add(new MovieEntity(id, sourceId, categoryId, name, posterUrl, backdropUrl, year, rating, durationSecs, plot, streamUrl, containerExt, remoteId, addedAt, sortOrder, httpHeaders, drmConfig, manifestType, contentHash, canonicalTitle, titleSignature, parsedYear, providerLanguage, qualityRank, advertisedCapabilities));
            }
            // Returned after the loop.
            return _result;
        } finally {
            // Closes on every exit.
            _stmt.close();
        }
    }

    /**
     * Reader for mapperKind 23, turning the twenty-five movie columns of each row into a
     * MovieEntity.
     */
    private final Object readMoviesKind23(Object sqlContext) throws Exception {
        RoomRawQuery queryContext = this.queryContext;
        // Cast fails for non-connection arguments.
        SQLiteConnection connection = (SQLiteConnection) sqlContext;
        // Prepared fresh from queryContext's SQL.
        SQLiteStatement _stmt = connection.prepare(queryContext.getSql());
        // Parameters bound before stepping.
        queryContext.getBindingFunction().invoke(_stmt);
        try {
            // A missing column throws before the list exists.
            int c_id = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int c_sourceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sourceId");
            int c_categoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryId");
            int c_name = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
            int c_posterUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "posterUrl");
            int c_backdropUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "backdropUrl");
            int c_year = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "year");
            int c_rating = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rating");
            int c_durationSecs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "durationSecs");
            int c_plot = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "plot");
            int c_streamUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "streamUrl");
            int c_containerExt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "containerExt");
            int c_remoteId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "remoteId");
            int c_addedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "addedAt");
            int c_sortOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sortOrder");
            int c_httpHeaders = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "httpHeaders");
            int c_drmConfig = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "drmConfig");
            int c_manifestType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "manifestType");
            int c_contentHash = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentHash");
            int c_canonicalTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "canonicalTitle");
            int c_titleSignature = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "titleSignature");
            int c_parsedYear = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parsedYear");
            int c_providerLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "providerLanguage");
            int c_qualityRank = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "qualityRank");
            int c_advertisedCapabilities = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "advertisedCapabilities");
            // Fresh list per call.
            ArrayList<MovieEntity> _result = new ArrayList<>();
            // Stops at the first false step().
            while (_stmt.step()) {
                long id = _stmt.getLong(c_id);
                long sourceId = _stmt.getLong(c_sourceId);
                // categoryId: NULL gives null.
                Long categoryId = _stmt.isNull(c_categoryId) ? null : Long.valueOf(_stmt.getLong(c_categoryId));
                String name = _stmt.getText(c_name);
                String posterUrl = _stmt.isNull(c_posterUrl) ? null : _stmt.getText(c_posterUrl);
                String backdropUrl = _stmt.isNull(c_backdropUrl) ? null : _stmt.getText(c_backdropUrl);
                // year: stored 1999 gives Integer 1999.
                Integer year = _stmt.isNull(c_year) ? null : Integer.valueOf((int) _stmt.getLong(c_year));
                // rating read through getDouble.
                Double rating = _stmt.isNull(c_rating) ? null : Double.valueOf(_stmt.getDouble(c_rating));
                Integer durationSecs = _stmt.isNull(c_durationSecs) ? null : Integer.valueOf((int) _stmt.getLong(c_durationSecs));
                String plot = _stmt.isNull(c_plot) ? null : _stmt.getText(c_plot);
                // streamUrl is required text.
                String streamUrl = _stmt.getText(c_streamUrl);
                String containerExt = _stmt.isNull(c_containerExt) ? null : _stmt.getText(c_containerExt);
                String remoteId = _stmt.isNull(c_remoteId) ? null : _stmt.getText(c_remoteId);
                // addedAt keeps all 64 bits.
                Long addedAt = _stmt.isNull(c_addedAt) ? null : Long.valueOf(_stmt.getLong(c_addedAt));
                int sortOrder = (int) _stmt.getLong(c_sortOrder);
                String httpHeaders = _stmt.isNull(c_httpHeaders) ? null : _stmt.getText(c_httpHeaders);
                String drmConfig = _stmt.isNull(c_drmConfig) ? null : _stmt.getText(c_drmConfig);
                String manifestType = _stmt.isNull(c_manifestType) ? null : _stmt.getText(c_manifestType);
                // contentHash: 2147483648 gives -2147483648.
                int contentHash = (int) _stmt.getLong(c_contentHash);
                String canonicalTitle = _stmt.getText(c_canonicalTitle);
                // titleSignature has no isNull guard.
                String titleSignature = _stmt.getText(c_titleSignature);
                Integer parsedYear = _stmt.isNull(c_parsedYear) ? null : Integer.valueOf((int) _stmt.getLong(c_parsedYear));
                String providerLanguage = _stmt.isNull(c_providerLanguage) ? null : _stmt.getText(c_providerLanguage);
                // qualityRank: NULL gives 0.
                int qualityRank = (int) _stmt.getLong(c_qualityRank);
                String advertisedCapabilities = _stmt.isNull(c_advertisedCapabilities) ? null : _stmt.getText(c_advertisedCapabilities);
                // Positional arguments in constructor order.
                _result.add(new MovieEntity(id, sourceId, categoryId, name, posterUrl, backdropUrl, year, rating, durationSecs, plot, streamUrl, containerExt, remoteId, addedAt, sortOrder, httpHeaders, drmConfig, manifestType, contentHash, canonicalTitle, titleSignature, parsedYear, providerLanguage, qualityRank, advertisedCapabilities));
            }
            // Returned after the finally runs.
            return _result;
        } finally {
            // Closes on every exit.
            _stmt.close();
        }
    }

    /**
     * Reader for mapperKind 24, mapping the movie layout's twenty-five columns into one
     * MovieEntity per row.
     */
    private final Object readMoviesKind24(Object sqlContext) throws Exception {
        RoomRawQuery queryContext = this.queryContext;
        // The argument must be a SQLiteConnection.
        SQLiteConnection connection = (SQLiteConnection) sqlContext;
        // Each call prepares its own statement.
        SQLiteStatement _stmt = connection.prepare(queryContext.getSql());
        // Parameters bound before the first row.
        queryContext.getBindingFunction().invoke(_stmt);
        try {
            // Lookups fail fast on a missing name.
            int c_id = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int c_sourceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sourceId");
            int c_categoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryId");
            int c_name = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
            int c_posterUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "posterUrl");
            int c_backdropUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "backdropUrl");
            int c_year = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "year");
            int c_rating = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rating");
            int c_durationSecs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "durationSecs");
            int c_plot = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "plot");
            int c_streamUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "streamUrl");
            int c_containerExt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "containerExt");
            int c_remoteId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "remoteId");
            int c_addedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "addedAt");
            int c_sortOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sortOrder");
            int c_httpHeaders = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "httpHeaders");
            int c_drmConfig = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "drmConfig");
            int c_manifestType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "manifestType");
            int c_contentHash = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentHash");
            int c_canonicalTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "canonicalTitle");
            int c_titleSignature = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "titleSignature");
            int c_parsedYear = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parsedYear");
            int c_providerLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "providerLanguage");
            int c_qualityRank = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "qualityRank");
            int c_advertisedCapabilities = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "advertisedCapabilities");
            // Empty for an empty result.
            ArrayList<MovieEntity> _result = new ArrayList<>();
            // One MovieEntity per true step().
            while (_stmt.step()) {
                long id = _stmt.getLong(c_id);
                long sourceId = _stmt.getLong(c_sourceId);
                // categoryId: 0 gives Long 0, NULL gives null.
                Long categoryId = _stmt.isNull(c_categoryId) ? null : Long.valueOf(_stmt.getLong(c_categoryId));
                String name = _stmt.getText(c_name);
                String posterUrl = _stmt.isNull(c_posterUrl) ? null : _stmt.getText(c_posterUrl);
                String backdropUrl = _stmt.isNull(c_backdropUrl) ? null : _stmt.getText(c_backdropUrl);
                // year: NULL gives null.
                Integer year = _stmt.isNull(c_year) ? null : Integer.valueOf((int) _stmt.getLong(c_year));
                // rating: stored 8 gives 8.0.
                Double rating = _stmt.isNull(c_rating) ? null : Double.valueOf(_stmt.getDouble(c_rating));
                // durationSecs narrowed to int.
                Integer durationSecs = _stmt.isNull(c_durationSecs) ? null : Integer.valueOf((int) _stmt.getLong(c_durationSecs));
                String plot = _stmt.isNull(c_plot) ? null : _stmt.getText(c_plot);
                String streamUrl = _stmt.getText(c_streamUrl);
                String containerExt = _stmt.isNull(c_containerExt) ? null : _stmt.getText(c_containerExt);
                String remoteId = _stmt.isNull(c_remoteId) ? null : _stmt.getText(c_remoteId);
                // addedAt: NULL gives null.
                Long addedAt = _stmt.isNull(c_addedAt) ? null : Long.valueOf(_stmt.getLong(c_addedAt));
                int sortOrder = (int) _stmt.getLong(c_sortOrder);
                String httpHeaders = _stmt.isNull(c_httpHeaders) ? null : _stmt.getText(c_httpHeaders);
                String drmConfig = _stmt.isNull(c_drmConfig) ? null : _stmt.getText(c_drmConfig);
                String manifestType = _stmt.isNull(c_manifestType) ? null : _stmt.getText(c_manifestType);
                // contentHash: NULL gives 0.
                int contentHash = (int) _stmt.getLong(c_contentHash);
                String canonicalTitle = _stmt.getText(c_canonicalTitle);
                String titleSignature = _stmt.getText(c_titleSignature);
                // parsedYear has its own isNull check.
                Integer parsedYear = _stmt.isNull(c_parsedYear) ? null : Integer.valueOf((int) _stmt.getLong(c_parsedYear));
                String providerLanguage = _stmt.isNull(c_providerLanguage) ? null : _stmt.getText(c_providerLanguage);
                // qualityRank: stored 3 gives 3.
                int qualityRank = (int) _stmt.getLong(c_qualityRank);
                String advertisedCapabilities = _stmt.isNull(c_advertisedCapabilities) ? null : _stmt.getText(c_advertisedCapabilities);
                // Twenty-five arguments in constructor order.
                _result.add(new MovieEntity(id, sourceId, categoryId, name, posterUrl, backdropUrl, year, rating, durationSecs, plot, streamUrl, containerExt, remoteId, addedAt, sortOrder, httpHeaders, drmConfig, manifestType, contentHash, canonicalTitle, titleSignature, parsedYear, providerLanguage, qualityRank, advertisedCapabilities));
            }
            // Returned after the loop.
            return _result;
        } finally {
            // Closes the statement on every exit.
            _stmt.close();
        }
    }

    /**
     * Reader for mapperKind 25, returning one MovieEntity per row of the twenty-five-column movie
     * layout.
     */
    private final Object readMoviesKind25(Object sqlContext) throws Exception {
        RoomRawQuery queryContext = this.queryContext;
        // Cast fails for any non-connection argument.
        SQLiteConnection connection = (SQLiteConnection) sqlContext;
        // A statement per call.
        SQLiteStatement _stmt = connection.prepare(queryContext.getSql());
        // Bound before stepping.
        queryContext.getBindingFunction().invoke(_stmt);
        try {
            // A missing name throws here.
            int c_id = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int c_sourceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sourceId");
            int c_categoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryId");
            int c_name = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
            int c_posterUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "posterUrl");
            int c_backdropUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "backdropUrl");
            int c_year = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "year");
            int c_rating = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rating");
            int c_durationSecs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "durationSecs");
            int c_plot = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "plot");
            int c_streamUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "streamUrl");
            int c_containerExt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "containerExt");
            int c_remoteId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "remoteId");
            int c_addedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "addedAt");
            int c_sortOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sortOrder");
            int c_httpHeaders = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "httpHeaders");
            int c_drmConfig = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "drmConfig");
            int c_manifestType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "manifestType");
            int c_contentHash = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentHash");
            int c_canonicalTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "canonicalTitle");
            int c_titleSignature = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "titleSignature");
            int c_parsedYear = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parsedYear");
            int c_providerLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "providerLanguage");
            int c_qualityRank = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "qualityRank");
            int c_advertisedCapabilities = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "advertisedCapabilities");
            // New list per call.
            ArrayList<MovieEntity> _result = new ArrayList<>();
            // Reads rows until step() returns false.
            while (_stmt.step()) {
                long id = _stmt.getLong(c_id);
                long sourceId = _stmt.getLong(c_sourceId);
                Long categoryId = _stmt.isNull(c_categoryId) ? null : Long.valueOf(_stmt.getLong(c_categoryId));
                // name has no isNull guard.
                String name = _stmt.getText(c_name);
                String posterUrl = _stmt.isNull(c_posterUrl) ? null : _stmt.getText(c_posterUrl);
                String backdropUrl = _stmt.isNull(c_backdropUrl) ? null : _stmt.getText(c_backdropUrl);
                // year narrowed to int.
                Integer year = _stmt.isNull(c_year) ? null : Integer.valueOf((int) _stmt.getLong(c_year));
                // rating: NULL gives null.
                Double rating = _stmt.isNull(c_rating) ? null : Double.valueOf(_stmt.getDouble(c_rating));
                // durationSecs: 5400 gives 5400.
                Integer durationSecs = _stmt.isNull(c_durationSecs) ? null : Integer.valueOf((int) _stmt.getLong(c_durationSecs));
                String plot = _stmt.isNull(c_plot) ? null : _stmt.getText(c_plot);
                String streamUrl = _stmt.getText(c_streamUrl);
                String containerExt = _stmt.isNull(c_containerExt) ? null : _stmt.getText(c_containerExt);
                String remoteId = _stmt.isNull(c_remoteId) ? null : _stmt.getText(c_remoteId);
                // addedAt kept as a Long.
                Long addedAt = _stmt.isNull(c_addedAt) ? null : Long.valueOf(_stmt.getLong(c_addedAt));
                int sortOrder = (int) _stmt.getLong(c_sortOrder);
                String httpHeaders = _stmt.isNull(c_httpHeaders) ? null : _stmt.getText(c_httpHeaders);
                String drmConfig = _stmt.isNull(c_drmConfig) ? null : _stmt.getText(c_drmConfig);
                String manifestType = _stmt.isNull(c_manifestType) ? null : _stmt.getText(c_manifestType);
                // contentHash keeps the low 32 bits.
                int contentHash = (int) _stmt.getLong(c_contentHash);
                // canonicalTitle is required text.
                String canonicalTitle = _stmt.getText(c_canonicalTitle);
                String titleSignature = _stmt.getText(c_titleSignature);
                Integer parsedYear = _stmt.isNull(c_parsedYear) ? null : Integer.valueOf((int) _stmt.getLong(c_parsedYear));
                String providerLanguage = _stmt.isNull(c_providerLanguage) ? null : _stmt.getText(c_providerLanguage);
                // qualityRank: NULL gives 0.
                int qualityRank = (int) _stmt.getLong(c_qualityRank);
                String advertisedCapabilities = _stmt.isNull(c_advertisedCapabilities) ? null : _stmt.getText(c_advertisedCapabilities);
                // Arguments in constructor order.
                _result.add(new MovieEntity(id, sourceId, categoryId, name, posterUrl, backdropUrl, year, rating, durationSecs, plot, streamUrl, containerExt, remoteId, addedAt, sortOrder, httpHeaders, drmConfig, manifestType, contentHash, canonicalTitle, titleSignature, parsedYear, providerLanguage, qualityRank, advertisedCapabilities));
            }
            // Returned after the finally.
            return _result;
        } finally {
            // Closes on every exit.
            _stmt.close();
        }
    }

    /**
     * Reader for mapperKind 26; same movie layout and steps as the other movie readers.
     */
    private final Object readMoviesKind26(Object sqlContext) throws Exception {
        RoomRawQuery queryContext = this.queryContext;
        // The argument must be a SQLiteConnection.
        SQLiteConnection connection = (SQLiteConnection) sqlContext;
        // Prepared anew for this call.
        SQLiteStatement _stmt = connection.prepare(queryContext.getSql());
        // Parameters bound before the first step().
        queryContext.getBindingFunction().invoke(_stmt);
        try {
            // Twenty-five lookups, each throwing on a missing name.
            int c_id = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int c_sourceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sourceId");
            int c_categoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryId");
            int c_name = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
            int c_posterUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "posterUrl");
            int c_backdropUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "backdropUrl");
            int c_year = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "year");
            int c_rating = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rating");
            int c_durationSecs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "durationSecs");
            int c_plot = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "plot");
            int c_streamUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "streamUrl");
            int c_containerExt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "containerExt");
            int c_remoteId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "remoteId");
            int c_addedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "addedAt");
            int c_sortOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sortOrder");
            int c_httpHeaders = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "httpHeaders");
            int c_drmConfig = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "drmConfig");
            int c_manifestType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "manifestType");
            int c_contentHash = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentHash");
            int c_canonicalTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "canonicalTitle");
            int c_titleSignature = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "titleSignature");
            int c_parsedYear = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parsedYear");
            int c_providerLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "providerLanguage");
            int c_qualityRank = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "qualityRank");
            int c_advertisedCapabilities = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "advertisedCapabilities");
            // Empty when no row matches.
            ArrayList<MovieEntity> _result = new ArrayList<>();
            // One MovieEntity per row.
            while (_stmt.step()) {
                long id = _stmt.getLong(c_id);
                long sourceId = _stmt.getLong(c_sourceId);
                // categoryId keeps NULL apart from 0.
                Long categoryId = _stmt.isNull(c_categoryId) ? null : Long.valueOf(_stmt.getLong(c_categoryId));
                String name = _stmt.getText(c_name);
                String posterUrl = _stmt.isNull(c_posterUrl) ? null : _stmt.getText(c_posterUrl);
                String backdropUrl = _stmt.isNull(c_backdropUrl) ? null : _stmt.getText(c_backdropUrl);
                // year: stored 2001 gives Integer 2001.
                Integer year = _stmt.isNull(c_year) ? null : Integer.valueOf((int) _stmt.getLong(c_year));
                // rating via getDouble.
                Double rating = _stmt.isNull(c_rating) ? null : Double.valueOf(_stmt.getDouble(c_rating));
                Integer durationSecs = _stmt.isNull(c_durationSecs) ? null : Integer.valueOf((int) _stmt.getLong(c_durationSecs));
                String plot = _stmt.isNull(c_plot) ? null : _stmt.getText(c_plot);
                // streamUrl has no isNull guard.
                String streamUrl = _stmt.getText(c_streamUrl);
                String containerExt = _stmt.isNull(c_containerExt) ? null : _stmt.getText(c_containerExt);
                String remoteId = _stmt.isNull(c_remoteId) ? null : _stmt.getText(c_remoteId);
                // addedAt: 5000000000 survives intact.
                Long addedAt = _stmt.isNull(c_addedAt) ? null : Long.valueOf(_stmt.getLong(c_addedAt));
                int sortOrder = (int) _stmt.getLong(c_sortOrder);
                String httpHeaders = _stmt.isNull(c_httpHeaders) ? null : _stmt.getText(c_httpHeaders);
                String drmConfig = _stmt.isNull(c_drmConfig) ? null : _stmt.getText(c_drmConfig);
                String manifestType = _stmt.isNull(c_manifestType) ? null : _stmt.getText(c_manifestType);
                // contentHash: 4294967295 gives -1.
                int contentHash = (int) _stmt.getLong(c_contentHash);
                String canonicalTitle = _stmt.getText(c_canonicalTitle);
                String titleSignature = _stmt.getText(c_titleSignature);
                // parsedYear: NULL gives null.
                Integer parsedYear = _stmt.isNull(c_parsedYear) ? null : Integer.valueOf((int) _stmt.getLong(c_parsedYear));
                String providerLanguage = _stmt.isNull(c_providerLanguage) ? null : _stmt.getText(c_providerLanguage);
                // qualityRank narrowed to int.
                int qualityRank = (int) _stmt.getLong(c_qualityRank);
                String advertisedCapabilities = _stmt.isNull(c_advertisedCapabilities) ? null : _stmt.getText(c_advertisedCapabilities);
                // Twenty-five positional arguments.
                _result.add(new MovieEntity(id, sourceId, categoryId, name, posterUrl, backdropUrl, year, rating, durationSecs, plot, streamUrl, containerExt, remoteId, addedAt, sortOrder, httpHeaders, drmConfig, manifestType, contentHash, canonicalTitle, titleSignature, parsedYear, providerLanguage, qualityRank, advertisedCapabilities));
            }
            // Returned after all rows are read.
            return _result;
        } finally {
            // Closes on every exit.
            _stmt.close();
        }
    }

    /**
     * Reader for mapperKind 27, reading each row's twenty-five movie columns into a MovieEntity.
     */
    private final Object readMoviesKind27(Object sqlContext) throws Exception {
        RoomRawQuery queryContext = this.queryContext;
        // Cast fails for non-connection arguments.
        SQLiteConnection connection = (SQLiteConnection) sqlContext;
        // A fresh statement per call.
        SQLiteStatement _stmt = connection.prepare(queryContext.getSql());
        // Bound before stepping.
        queryContext.getBindingFunction().invoke(_stmt);
        try {
            // A missing column name throws here.
            int c_id = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int c_sourceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sourceId");
            int c_categoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryId");
            int c_name = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
            int c_posterUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "posterUrl");
            int c_backdropUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "backdropUrl");
            int c_year = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "year");
            int c_rating = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rating");
            int c_durationSecs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "durationSecs");
            int c_plot = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "plot");
            int c_streamUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "streamUrl");
            int c_containerExt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "containerExt");
            int c_remoteId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "remoteId");
            int c_addedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "addedAt");
            int c_sortOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sortOrder");
            int c_httpHeaders = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "httpHeaders");
            int c_drmConfig = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "drmConfig");
            int c_manifestType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "manifestType");
            int c_contentHash = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentHash");
            int c_canonicalTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "canonicalTitle");
            int c_titleSignature = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "titleSignature");
            int c_parsedYear = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parsedYear");
            int c_providerLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "providerLanguage");
            int c_qualityRank = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "qualityRank");
            int c_advertisedCapabilities = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "advertisedCapabilities");
            // Fresh list per call.
            ArrayList<MovieEntity> _result = new ArrayList<>();
            // Stops when step() returns false.
            while (_stmt.step()) {
                long id = _stmt.getLong(c_id);
                long sourceId = _stmt.getLong(c_sourceId);
                // categoryId: NULL gives null.
                Long categoryId = _stmt.isNull(c_categoryId) ? null : Long.valueOf(_stmt.getLong(c_categoryId));
                String name = _stmt.getText(c_name);
                String posterUrl = _stmt.isNull(c_posterUrl) ? null : _stmt.getText(c_posterUrl);
                String backdropUrl = _stmt.isNull(c_backdropUrl) ? null : _stmt.getText(c_backdropUrl);
                // year: NULL gives null.
                Integer year = _stmt.isNull(c_year) ? null : Integer.valueOf((int) _stmt.getLong(c_year));
                // rating: stored 7 gives 7.0.
                Double rating = _stmt.isNull(c_rating) ? null : Double.valueOf(_stmt.getDouble(c_rating));
                // durationSecs narrowed to int.
                Integer durationSecs = _stmt.isNull(c_durationSecs) ? null : Integer.valueOf((int) _stmt.getLong(c_durationSecs));
                String plot = _stmt.isNull(c_plot) ? null : _stmt.getText(c_plot);
                String streamUrl = _stmt.getText(c_streamUrl);
                String containerExt = _stmt.isNull(c_containerExt) ? null : _stmt.getText(c_containerExt);
                String remoteId = _stmt.isNull(c_remoteId) ? null : _stmt.getText(c_remoteId);
                // addedAt keeps all 64 bits.
                Long addedAt = _stmt.isNull(c_addedAt) ? null : Long.valueOf(_stmt.getLong(c_addedAt));
                int sortOrder = (int) _stmt.getLong(c_sortOrder);
                String httpHeaders = _stmt.isNull(c_httpHeaders) ? null : _stmt.getText(c_httpHeaders);
                String drmConfig = _stmt.isNull(c_drmConfig) ? null : _stmt.getText(c_drmConfig);
                String manifestType = _stmt.isNull(c_manifestType) ? null : _stmt.getText(c_manifestType);
                // contentHash: NULL gives 0.
                int contentHash = (int) _stmt.getLong(c_contentHash);
                String canonicalTitle = _stmt.getText(c_canonicalTitle);
                // titleSignature is required text.
                String titleSignature = _stmt.getText(c_titleSignature);
                Integer parsedYear = _stmt.isNull(c_parsedYear) ? null : Integer.valueOf((int) _stmt.getLong(c_parsedYear));
                String providerLanguage = _stmt.isNull(c_providerLanguage) ? null : _stmt.getText(c_providerLanguage);
                // qualityRank: NULL gives 0.
                int qualityRank = (int) _stmt.getLong(c_qualityRank);
                String advertisedCapabilities = _stmt.isNull(c_advertisedCapabilities) ? null : _stmt.getText(c_advertisedCapabilities);
                // Arguments in constructor order.
                _result.add(new MovieEntity(id, sourceId, categoryId, name, posterUrl, backdropUrl, year, rating, durationSecs, plot, streamUrl, containerExt, remoteId, addedAt, sortOrder, httpHeaders, drmConfig, manifestType, contentHash, canonicalTitle, titleSignature, parsedYear, providerLanguage, qualityRank, advertisedCapabilities));
            }
            // Returned after the loop.
            return _result;
        } finally {
            // Closes on every exit.
            _stmt.close();
        }
    }

    /**
     * Reader for mapperKind 28, the highest kind with its own case; it builds one MovieEntity per
     * row, just as the default branch of invoke does for unlisted kinds.
     */
    private final Object readMoviesKind28(Object sqlContext) throws Exception {
        RoomRawQuery queryContext = this.queryContext;
        // The argument must be a SQLiteConnection.
        SQLiteConnection connection = (SQLiteConnection) sqlContext;
        // Prepared for this call only.
        SQLiteStatement _stmt = connection.prepare(queryContext.getSql());
        // Parameters bound before the first row.
        queryContext.getBindingFunction().invoke(_stmt);
        try {
            // Twenty-five lookups; any missing name throws.
            int c_id = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int c_sourceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sourceId");
            int c_categoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryId");
            int c_name = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
            int c_posterUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "posterUrl");
            int c_backdropUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "backdropUrl");
            int c_year = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "year");
            int c_rating = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rating");
            int c_durationSecs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "durationSecs");
            int c_plot = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "plot");
            int c_streamUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "streamUrl");
            int c_containerExt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "containerExt");
            int c_remoteId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "remoteId");
            int c_addedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "addedAt");
            int c_sortOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sortOrder");
            int c_httpHeaders = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "httpHeaders");
            int c_drmConfig = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "drmConfig");
            int c_manifestType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "manifestType");
            int c_contentHash = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentHash");
            int c_canonicalTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "canonicalTitle");
            int c_titleSignature = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "titleSignature");
            int c_parsedYear = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parsedYear");
            int c_providerLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "providerLanguage");
            int c_qualityRank = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "qualityRank");
            int c_advertisedCapabilities = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "advertisedCapabilities");
            // Empty for an empty result.
            ArrayList<MovieEntity> _result = new ArrayList<>();
            // One MovieEntity per row.
            while (_stmt.step()) {
                long id = _stmt.getLong(c_id);
                long sourceId = _stmt.getLong(c_sourceId);
                // categoryId: 12 gives Long 12.
                Long categoryId = _stmt.isNull(c_categoryId) ? null : Long.valueOf(_stmt.getLong(c_categoryId));
                String name = _stmt.getText(c_name);
                String posterUrl = _stmt.isNull(c_posterUrl) ? null : _stmt.getText(c_posterUrl);
                String backdropUrl = _stmt.isNull(c_backdropUrl) ? null : _stmt.getText(c_backdropUrl);
                // year narrowed to int and boxed.
                Integer year = _stmt.isNull(c_year) ? null : Integer.valueOf((int) _stmt.getLong(c_year));
                // rating: NULL gives null.
                Double rating = _stmt.isNull(c_rating) ? null : Double.valueOf(_stmt.getDouble(c_rating));
                // durationSecs: values above 2147483647 wrap.
                Integer durationSecs = _stmt.isNull(c_durationSecs) ? null : Integer.valueOf((int) _stmt.getLong(c_durationSecs));
                String plot = _stmt.isNull(c_plot) ? null : _stmt.getText(c_plot);
                String streamUrl = _stmt.getText(c_streamUrl);
                String containerExt = _stmt.isNull(c_containerExt) ? null : _stmt.getText(c_containerExt);
                String remoteId = _stmt.isNull(c_remoteId) ? null : _stmt.getText(c_remoteId);
                // addedAt: NULL gives null.
                Long addedAt = _stmt.isNull(c_addedAt) ? null : Long.valueOf(_stmt.getLong(c_addedAt));
                int sortOrder = (int) _stmt.getLong(c_sortOrder);
                String httpHeaders = _stmt.isNull(c_httpHeaders) ? null : _stmt.getText(c_httpHeaders);
                String drmConfig = _stmt.isNull(c_drmConfig) ? null : _stmt.getText(c_drmConfig);
                String manifestType = _stmt.isNull(c_manifestType) ? null : _stmt.getText(c_manifestType);
                // contentHash: low 32 bits only.
                int contentHash = (int) _stmt.getLong(c_contentHash);
                // canonicalTitle has no isNull guard.
                String canonicalTitle = _stmt.getText(c_canonicalTitle);
                String titleSignature = _stmt.getText(c_titleSignature);
                // parsedYear: NULL gives null.
                Integer parsedYear = _stmt.isNull(c_parsedYear) ? null : Integer.valueOf((int) _stmt.getLong(c_parsedYear));
                String providerLanguage = _stmt.isNull(c_providerLanguage) ? null : _stmt.getText(c_providerLanguage);
                // qualityRank: stored 3 gives 3.
                int qualityRank = (int) _stmt.getLong(c_qualityRank);
                String advertisedCapabilities = _stmt.isNull(c_advertisedCapabilities) ? null : _stmt.getText(c_advertisedCapabilities);
                // Twenty-five arguments in constructor order.
                _result.add(new MovieEntity(id, sourceId, categoryId, name, posterUrl, backdropUrl, year, rating, durationSecs, plot, streamUrl, containerExt, remoteId, addedAt, sortOrder, httpHeaders, drmConfig, manifestType, contentHash, canonicalTitle, titleSignature, parsedYear, providerLanguage, qualityRank, advertisedCapabilities));
            }
            // Returned after the finally closes the statement.
            return _result;
        } finally {
            // Releases the statement on every exit from the try.
            _stmt.close();
        }
    }
}
