package tv.own.owntv.features.shell.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import tv.own.owntv.core.settings.SettingsRepository;

/**
 * Restart block of SettingsComponents5.VodLayoutPreview (the first commit's is kind 28 of
 * unnamed.ComposableLambdaDispatch, which does not compile): the same call again.
 */
public final class VodLayoutPreviewRestart implements Function2 {
    public final SettingsRepository.VodLayout layout;
    public final int changed;

    public VodLayoutPreviewRestart(SettingsRepository.VodLayout layout, int changed) {
        this.layout = layout;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        SettingsComponents5.VodLayoutPreview(layout, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
