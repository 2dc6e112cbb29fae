package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class RefreshCallback implements Function3 {
    @Override
    public final Object invoke(Object builderArg, Object floatArg, Object envArg) {
        ua builder = (ua) builderArg;
        builder.e();
        return Unit.INSTANCE;
    }
}
