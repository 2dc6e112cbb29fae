package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Passes the int argument and the composer to the inherited l, cast to ag0.
 */
public final class ComposableLambdaWrapper2 extends k4 implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        ((ag0) l).d(intValue, composer);
        return Unit.INSTANCE;
    }

    public ComposableLambdaWrapper2(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }
}
