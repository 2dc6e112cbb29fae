/*
 * Wraps a list of numbers, a position and a string as a one-argument function whose receiver and
 * result depend on mode. The three-argument constructor always picks mode 0. In mode 0 the string
 * is prepared as SQL on a connection, and the numbers fill bind positions 1 to n. The constant
 * 2000 fills position index + 1, and every result row becomes a ChannelEntity in the returned
 * list. In other modes the receiver is an existing statement that is only bound: the string
 * becomes a text value at index + 1 and Unit is returned. Throwables leave invoke unwrapped.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One action type with several behaviors chosen by mode: mode 0 runs a channel query on a
 * SQLiteConnection, and every other mode binds values on a statement.
 */
public final class ChannelQuery implements Function1 {
    /**
     * Selects the branch in invoke; values 1 to 5 and any other non-zero value all run the same
     * binding body.
     */
    public final byte mode;
    /**
     * Prepared as SQL in mode 0 but bound as a text parameter value in every other mode.
     */
    public final String sql;
    /**
     * Numbers bound in iteration order from position 1; each element must be a Number or the cast
     * in invoke fails.
     */
    public final List params;
    /**
     * One less than the position of the trailing bind, which holds 2000 in mode 0 and sql in the
     * other modes.
     */
    public final int index;

    public ChannelQuery(int index, String sql, List params) {
        this.mode = (byte) 0;
        this.sql = sql;
        this.params = params;
        this.index = index;
    }

    /**
     * Takes its arguments in a different order from the other constructor and lets the caller
     * choose the mode.
     */
    public ChannelQuery(List params, int index, String sql, byte mode) {
        this.mode = mode;
        this.params = params;
        this.index = index;
        this.sql = sql;
    }

    /**
     * Casts the receiver according to mode, so a connection must be passed for mode 0 and a
     * statement otherwise; a mismatch raises ClassCastException, which is rethrown as is.
     */
    @Override
    public final Object invoke(Object receiver) {
        try {
            Object res;
            SQLiteStatement st;
            switch (mode) {
                case 0: {
                    ArrayList<ChannelEntity> items = new ArrayList<ChannelEntity>();
                    SQLiteStatement stmt = ((SQLiteConnection) receiver).prepare(sql);
                    try {
                        Iterator it = params.iterator();
                        int idx = 1;
                        while (it.hasNext()) {
                            // longValue drops any fraction, so a param of 2.7 is bound as 2.
                            long v = ((Number) it.next()).longValue();
                            // Both bindLong calls here take the position first and the value
                            // second.
                            stmt.bindLong(idx, v);
                            idx++;
                        }

                        // Example: with params [5, 9] and index 2, positions 1 and 2 receive 5 and
                        // 9 and position 3 receives 2000; if index + 1 instead equals a position
                        // already used, this later bind replaces that param.
                        stmt.bindLong(index + 1, 2000L);
                        // Column positions are looked up by name once before stepping, so each row
                        // is read by position instead of searching names per row.
                        int idIdx = SQLiteStatementUtil.getColumnIndex(stmt, "id");
                        int sourceIdIdx = SQLiteStatementUtil.getColumnIndex(stmt, "sourceId");
                        int categoryIdIdx = SQLiteStatementUtil.getColumnIndex(stmt, "categoryId");
                        int channelNameIdx = SQLiteStatementUtil.getColumnIndex(stmt, "name");
                        int channelUbIdx = SQLiteStatementUtil.getColumnIndex(stmt, "logoUrl");
                        int streamUrlIdx = SQLiteStatementUtil.getColumnIndex(stmt, "streamUrl");
                        int epgChannelIdIdx = SQLiteStatementUtil.getColumnIndex(stmt, "epgChannelId");
                        int numberIdx = SQLiteStatementUtil.getColumnIndex(stmt, "number");
                        int remoteIdIdx = SQLiteStatementUtil.getColumnIndex(stmt, "remoteId");
                        int sortOrderIdx = SQLiteStatementUtil.getColumnIndex(stmt, "sortOrder");
                        int catchupIdx = SQLiteStatementUtil.getColumnIndex(stmt, "catchup");
                        int catchupDaysIdx = SQLiteStatementUtil.getColumnIndex(stmt, "catchupDays");
                        int catchupSourceIdx = SQLiteStatementUtil.getColumnIndex(stmt, "catchupSource");
                        int catchupTypeIdx = SQLiteStatementUtil.getColumnIndex(stmt, "catchupType");
                        int httpHeadersIdx = SQLiteStatementUtil.getColumnIndex(stmt, "httpHeaders");
                        int drmConfigIdx = SQLiteStatementUtil.getColumnIndex(stmt, "drmConfig");
                        int manifestTypeIdx = SQLiteStatementUtil.getColumnIndex(stmt, "manifestType");
                        int directSourceIdx = SQLiteStatementUtil.getColumnIndex(stmt, "directSource");
                        int contentHashIdx = SQLiteStatementUtil.getColumnIndex(stmt, "contentHash");

                        // step advances one row per call and returns false after the last row,
                        // which ends the loop.
                        while (stmt.step()) {
                            long id = stmt.getLong(idIdx);
                            long sourceId = stmt.getLong(sourceIdIdx);
                            // Nullable columns are tested with isNull and become Java null; the
                            // others are read directly with no null check.
                            Long categoryId = stmt.isNull(categoryIdIdx) ? null : stmt.getLong(categoryIdIdx);
                            String channelName = stmt.getText(channelNameIdx);
                            String channelUb = stmt.isNull(channelUbIdx) ? null : stmt.getText(channelUbIdx);
                            String streamUrl = stmt.getText(streamUrlIdx);
                            String epgChannelId = stmt.isNull(epgChannelIdIdx) ? null : stmt.getText(epgChannelIdIdx);
                            // Casting to int keeps only the low 32 bits, so a stored 4294967297
                            // becomes 1.
                            Integer number = stmt.isNull(numberIdx) ? null : (int) stmt.getLong(numberIdx);
                            String remoteId = stmt.isNull(remoteIdIdx) ? null : stmt.getText(remoteIdIdx);
                            int sortOrder = (int) stmt.getLong(sortOrderIdx);
                            // Any non-zero stored value maps to true and 0 maps to false.
                            boolean catchup = ((int) stmt.getLong(catchupIdx)) != 0;
                            int catchupDays = (int) stmt.getLong(catchupDaysIdx);
                            String catchupSource = stmt.isNull(catchupSourceIdx) ? null : stmt.getText(catchupSourceIdx);
                            String catchupType = stmt.isNull(catchupTypeIdx) ? null : stmt.getText(catchupTypeIdx);
                            String httpHeaders = stmt.isNull(httpHeadersIdx) ? null : stmt.getText(httpHeadersIdx);
                            String drmConfig = stmt.isNull(drmConfigIdx) ? null : stmt.getText(drmConfigIdx);
                            String manifestType = stmt.isNull(manifestTypeIdx) ? null : stmt.getText(manifestTypeIdx);
                            String directSource = stmt.isNull(directSourceIdx) ? null : stmt.getText(directSourceIdx);
                            int contentHash = (int) stmt.getLong(contentHashIdx);

                            // Arguments follow the same order as the columns read above;
                            // reordering one side without the other swaps fields.
                            items.add(new ChannelEntity(id, sourceId, categoryId, channelName, channelUb, streamUrl, epgChannelId, number, remoteId, sortOrder, catchup, catchupDays, catchupSource, catchupType, httpHeaders, drmConfig, manifestType, directSource, contentHash));
                        }
                    } finally {
                        // Runs whether binding, stepping or mapping succeeds or throws, so the
                        // prepared statement is released even when no list is returned.
                        stmt.close();
                    }

                    return items;
                }
                // Modes 1 to 5 and the default run identical bodies.
                case 1: {
                    res = Unit.INSTANCE;
                    st = (SQLiteStatement) receiver;
                    int arg = 1;
                    Iterator<Number> it = params.iterator();
                    while (it.hasNext()) {
                        // Each call returns the position used for the next number, so bindNumber
                        // alone decides how far positions advance.
                        arg = StatementBinds.bindNumber(it.next(), st, arg, arg, 1);
                    }

                    // Here sql is a value, not a statement, and it is bound as text after the
                    // numbers.
                    st.bindText(index + 1, sql);

                    return res;
                }
                case 2: {
                    res = Unit.INSTANCE;
                    st = (SQLiteStatement) receiver;
                    int arg = 1;
                    Iterator<Number> it = params.iterator();
                    while (it.hasNext()) {
                        arg = StatementBinds.bindNumber(it.next(), st, arg, arg, 1);
                    }

                    st.bindText(index + 1, sql);

                    return res;
                }
                case 3: {
                    res = Unit.INSTANCE;
                    st = (SQLiteStatement) receiver;
                    int arg = 1;
                    Iterator<Number> it = params.iterator();
                    while (it.hasNext()) {
                        arg = StatementBinds.bindNumber(it.next(), st, arg, arg, 1);
                    }

                    st.bindText(index + 1, sql);

                    return res;
                }
                case 4: {
                    res = Unit.INSTANCE;
                    st = (SQLiteStatement) receiver;
                    int arg = 1;
                    Iterator<Number> it = params.iterator();
                    while (it.hasNext()) {
                        arg = StatementBinds.bindNumber(it.next(), st, arg, arg, 1);
                    }

                    st.bindText(index + 1, sql);

                    return res;
                }
                case 5: {
                    res = Unit.INSTANCE;
                    st = (SQLiteStatement) receiver;
                    int arg = 1;
                    Iterator<Number> it = params.iterator();
                    while (it.hasNext()) {
                        arg = StatementBinds.bindNumber(it.next(), st, arg, arg, 1);
                    }

                    st.bindText(index + 1, sql);

                    return res;
                }
                default: {
                    res = Unit.INSTANCE;
                    st = (SQLiteStatement) receiver;
                    int arg = 1;
                    Iterator<Number> it = params.iterator();
                    while (it.hasNext()) {
                        arg = StatementBinds.bindNumber(it.next(), st, arg, arg, 1);
                    }

                    st.bindText(index + 1, sql);

                    return res;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; the throw keyword here only lets the compiler
            // see that this path ends.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the statement without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no check happens at runtime and the original
        // exception object propagates with its own type.
        throw (T) thrown;
    }
}
