package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A settings screen's back handler (variant 17: the glass settings): calls the screen's onBack. */
public final class SettingsDismissHandler implements Function0 {
    public final Function0 onBack;
    public final byte variant;

    public SettingsDismissHandler(Function0 onBack, byte variant) {
        this.onBack = onBack;
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        onBack.invoke();
        return Unit.INSTANCE;
    }
}
