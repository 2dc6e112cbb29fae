/*
 * Closes the current dialog. When enabledState is true and countState is below 8, it also posts a
 * Pair of callbacks to errorState: a no-op first and, second, one that sets the live latency to
 * BALANCED.
 */
package tv.own.owntv.features.settings;

import java.util.List;

import kotlin.Pair;
import tv.own.owntv.core.settings.LiveLatency;
import unnamed.SettingsViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class SourceDialogReset implements Function0 {
    public final MutableState dialogState;
    public final MutableState enabledState;
    public final MutableState countState;
    public final SettingsViewModel sourcesRepo;
    public final MutableState errorState;

    public SourceDialogReset(MutableState dialogState, MutableState enabledState, MutableState countState, MutableState errorState, SettingsViewModel viewModel) {
        this.dialogState = dialogState;
        this.enabledState = enabledState;
        this.countState = countState;
        this.sourcesRepo = viewModel;
        this.errorState = errorState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.dialogState.setValue(Dialog.NONE);
        if (((Boolean) this.enabledState.getValue()).booleanValue()) {
            List defaults = kotlin.collections.CollectionsKt.emptyList();
            // The limit is strict: a count of 7 posts the pair, while a count of 8 or more leaves
            // errorState unchanged, as does a false enabledState. The cast to Number accepts any
            // numeric boxed type.
            if (((Number) this.countState.getValue()).intValue() < 8) {
                this.errorState.setValue(new Pair((Function0) () -> Unit.INSTANCE, (Function0) () -> { this.sourcesRepo.setLiveLatency(LiveLatency.BALANCED); return Unit.INSTANCE; }));
            }
        }
        return Unit.INSTANCE;
    }
}
