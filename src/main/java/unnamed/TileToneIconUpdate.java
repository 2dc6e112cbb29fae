package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import tv.own.owntv.features.shell.components.SettingsComponents3;
import tv.own.owntv.features.shell.components.TileTone;

/** Recomposes SettingsComponents3.TileToneIcon (kind 1) with the arguments it was called with. */
public final class TileToneIconUpdate implements Function2 {
    public final TileTone tone;
    public final Function2 content;
    public final int changed;
    public final byte kind;

    public TileToneIconUpdate(TileTone tone, Function2 content, int changed, byte kind) {
        this.tone = tone;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        SettingsComponents3.TileToneIcon(tone, content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
