package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import tv.own.owntv.core.settings.SettingsRepository;

/**
 * The catch-up section's timezone buttons (SettingsComponents3.CatchupSettingsSection): kind 24
 * chooses the device's timezone, kind 25 a manual offset; either hands the choice to
 * onTimezoneChange.
 */
public final class io implements Function0 {
    public final Function1 onTimezoneChange;
    public final byte kind;

    public io(Function1 onTimezoneChange, byte kind) {
        this.onTimezoneChange = onTimezoneChange;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onTimezoneChange.invoke(kind == 24 ? SettingsRepository.CatchupTimezone.DEVICE : SettingsRepository.CatchupTimezone.MANUAL);
        return Unit.INSTANCE;
    }
}
