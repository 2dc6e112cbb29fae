package unnamed;

/**
 * Load step that passes dao.a, two fixed flags and a CursorListMapper to wb7.U, taking the
 * mapper's kind from this object's kind. The constructor forwards the query context, dispatcher
 * and string array to f23, and keeps the dao and kind for load.
 */
public final class SelectedCaseContent extends f23 {
    public final byte kind;
    public final ChannelDaoImpl dao;

    public SelectedCaseContent(final QueryContext queryContext, final ChannelDaoImpl dao, final IoDispatcher ioDispatcher, final String[] array, final byte kind) {
        super(queryContext, ioDispatcher, array);
        this.kind = kind;
        this.dao = dao;
    }

    @Override
    public final Object load(final QueryContext queryContext, final an0 continuation) {
        // Kinds 0 through 13 pass the same byte on to CursorListMapper; any other value, such as
        // 14, 20 or a negative byte like -1, falls to default and uses 14. For example, kind 5
        // builds CursorListMapper(queryContext, 5).
        switch (this.kind) {
            case 0: {
                // The mapper gets the queryContext passed to load, not the one given to the
                // constructor; the true and false arguments are the same in every case.
                return wb7.U(continuation, this.dao.a, true, false, new CursorListMapper(queryContext, (byte)0));
            }
            case 1: {
                return wb7.U(continuation, this.dao.a, true, false, new CursorListMapper(queryContext, (byte)1));
            }
            case 2: {
                return wb7.U(continuation, this.dao.a, true, false, new CursorListMapper(queryContext, (byte)2));
            }
            case 3: {
                return wb7.U(continuation, this.dao.a, true, false, new CursorListMapper(queryContext, (byte)3));
            }
            case 4: {
                return wb7.U(continuation, this.dao.a, true, false, new CursorListMapper(queryContext, (byte)4));
            }
            case 5: {
                return wb7.U(continuation, this.dao.a, true, false, new CursorListMapper(queryContext, (byte)5));
            }
            case 6: {
                return wb7.U(continuation, this.dao.a, true, false, new CursorListMapper(queryContext, (byte)6));
            }
            case 7: {
                return wb7.U(continuation, this.dao.a, true, false, new CursorListMapper(queryContext, (byte)7));
            }
            case 8: {
                return wb7.U(continuation, this.dao.a, true, false, new CursorListMapper(queryContext, (byte)8));
            }
            case 9: {
                return wb7.U(continuation, this.dao.a, true, false, new CursorListMapper(queryContext, (byte)9));
            }
            case 10: {
                return wb7.U(continuation, this.dao.a, true, false, new CursorListMapper(queryContext, (byte)10));
            }
            case 11: {
                return wb7.U(continuation, this.dao.a, true, false, new CursorListMapper(queryContext, (byte)11));
            }
            case 12: {
                return wb7.U(continuation, this.dao.a, true, false, new CursorListMapper(queryContext, (byte)12));
            }
            case 13: {
                return wb7.U(continuation, this.dao.a, true, false, new CursorListMapper(queryContext, (byte)13));
            }
            default: {
                return wb7.U(continuation, this.dao.a, true, false, new CursorListMapper(queryContext, (byte)14));
            }
        }
    }
}
