package unnamed;

import androidx.room.util.DBUtil;

import androidx.room.RoomRawQuery;

import kotlin.coroutines.Continuation;

/**
 * Loads through dao.a with a CursorListMapper whose mode byte comes from kind.
 */
public final class SelectedCaseContent extends f23 {
    public final byte kind;
    public final ChannelDaoImpl dao;

    public SelectedCaseContent(final RoomRawQuery queryContext, final ChannelDaoImpl dao, final IoDispatcher ioDispatcher, final String[] array, final byte kind) {
        this.kind = kind;
        this.dao = dao;
        super(queryContext, ioDispatcher, array);
    }

    @Override
    public final Object load(final RoomRawQuery queryContext, final Continuation continuation) {
        // Kinds 0 to 13 pass through unchanged. Any other value, such as 20 or a negative byte
        // like -1, maps to mode 14, so a new kind needs its own case here or it becomes 14.
        switch (this.kind) {
            case 0: {
                // Every case shares the same flags and continuation; only the mapper byte differs.
                return DBUtil.performSuspending(this.dao.a, true, false, new CursorListMapper(queryContext, (byte)0), continuation);
            }
            case 1: {
                return DBUtil.performSuspending(this.dao.a, true, false, new CursorListMapper(queryContext, (byte)1), continuation);
            }
            case 2: {
                return DBUtil.performSuspending(this.dao.a, true, false, new CursorListMapper(queryContext, (byte)2), continuation);
            }
            case 3: {
                return DBUtil.performSuspending(this.dao.a, true, false, new CursorListMapper(queryContext, (byte)3), continuation);
            }
            case 4: {
                return DBUtil.performSuspending(this.dao.a, true, false, new CursorListMapper(queryContext, (byte)4), continuation);
            }
            case 5: {
                return DBUtil.performSuspending(this.dao.a, true, false, new CursorListMapper(queryContext, (byte)5), continuation);
            }
            case 6: {
                return DBUtil.performSuspending(this.dao.a, true, false, new CursorListMapper(queryContext, (byte)6), continuation);
            }
            case 7: {
                return DBUtil.performSuspending(this.dao.a, true, false, new CursorListMapper(queryContext, (byte)7), continuation);
            }
            case 8: {
                return DBUtil.performSuspending(this.dao.a, true, false, new CursorListMapper(queryContext, (byte)8), continuation);
            }
            case 9: {
                return DBUtil.performSuspending(this.dao.a, true, false, new CursorListMapper(queryContext, (byte)9), continuation);
            }
            case 10: {
                return DBUtil.performSuspending(this.dao.a, true, false, new CursorListMapper(queryContext, (byte)10), continuation);
            }
            case 11: {
                return DBUtil.performSuspending(this.dao.a, true, false, new CursorListMapper(queryContext, (byte)11), continuation);
            }
            case 12: {
                return DBUtil.performSuspending(this.dao.a, true, false, new CursorListMapper(queryContext, (byte)12), continuation);
            }
            case 13: {
                return DBUtil.performSuspending(this.dao.a, true, false, new CursorListMapper(queryContext, (byte)13), continuation);
            }
            default: {
                return DBUtil.performSuspending(this.dao.a, true, false, new CursorListMapper(queryContext, (byte)14), continuation);
            }
        }
    }
}
