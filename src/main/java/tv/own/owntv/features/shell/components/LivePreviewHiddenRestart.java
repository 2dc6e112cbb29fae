package tv.own.owntv.features.shell.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart block of SettingsComponents9.showLivePreviewHidden: runs it again with the same arguments. */
public final class LivePreviewHiddenRestart implements Function2 {
    public final Function0 onClose;
    public final int changed;

    public LivePreviewHiddenRestart(Function0 onClose, int changed) {
        this.onClose = onClose;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        SettingsComponents9.showLivePreviewHidden(onClose, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
