package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The click of the subtitle appearance dialog's "Customize subtitles" row: hands the opposite of
 * the captured state to the action (custom styling on when it was off, and back). The dialog
 * rebuilds it whenever the state or the action changes. Kind 5 is the only one any caller gives.
 */
public final class SubtitleToggleHandler implements Function0 {
    public final byte kind;
    public final Function1 action;
    public final boolean enabled;

    public SubtitleToggleHandler(byte kind, Function1 action, boolean enabled) {
        this.kind = kind;
        this.action = action;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke() {
        this.action.invoke(Boolean.valueOf(!this.enabled));
        return Unit.INSTANCE;
    }
}
