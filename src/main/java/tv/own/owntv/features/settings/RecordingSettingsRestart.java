package tv.own.owntv.features.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import unnamed.RecordingTimersViewModel;
import unnamed.ScopeHolder2;

/**
 * Recomposes RecordingSettingsKt.RecordingSettingsScreen with the arguments it was called with (the
 * first commit's SettingsSyncComposable of that shape, a merged class kept out of the build).
 */
public final class RecordingSettingsRestart implements Function2 {
    public final Function0 onBack;
    public final Modifier modifier;
    public final ScopeHolder2 viewModel;
    public final RecordingTimersViewModel timers;
    public final int changed;

    public RecordingSettingsRestart(Function0 onBack, Modifier modifier, ScopeHolder2 viewModel, RecordingTimersViewModel timers, int changed) {
        this.onBack = onBack;
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.timers = timers;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        RecordingSettingsKt.RecordingSettingsScreen(onBack, modifier, viewModel, timers, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
