/*
 * Three-argument function reference whose k casts the first argument to CallbackHolder and the
 * third to the continuation. It then calls load with them on the inherited field m, cast to
 * RoomPagingSource.
 */
package unnamed;

public final class FunctionReferenceAdapter extends i52 implements y42 {
    public FunctionReferenceAdapter(int i, java.lang.Object obj, java.lang.Class cls, java.lang.String str, java.lang.String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }

    @Override
    public final java.lang.Object k(java.lang.Object obj, java.lang.Object obj2, java.lang.Object obj3) {
        CallbackHolder invalidate = (CallbackHolder) obj;
        ((Number) obj2).intValue();
        an0 continuation = (an0) obj3;
        RoomPagingSource roomPagingSource = (RoomPagingSource) this.m;
        return roomPagingSource.load(invalidate, continuation);
    }
}
