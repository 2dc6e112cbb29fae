/*
 * Invokes the ag0 held in the inherited field l, passing the int and composer it receives in
 * swapped order, and returns id7.a.
 */
package unnamed;

public final class ComposableLambdaWrapper2 extends k4 implements x42 {
    @Override
    public final Object l(Object obj, Object obj2) {
        r52 composer = (r52) obj;
        int intValue = ((Number) obj2).intValue();
        ((ag0) l).d(intValue, composer);
        return id7.a;
    }

    public ComposableLambdaWrapper2(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }
}
