package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The "I understand" action of the low-latency warning that LatencySelectAction (kind 1) posts
 * before a source gets LOW: the key is stored as the source's latency (without a source, nothing
 * is stored) and the source is no longer the selected one, as the warning's other action
 * (BooleanStateSetter kind 6) leaves it. The constructor is the one its caller uses (kind 28).
 */
public final class SourceSelectAction implements Function0 {
    public final byte kind;
    public final SourceEntity source;
    public final SettingsViewModel viewModel;
    public final String key;
    public final MutableState selectedState;

    public SourceSelectAction(SourceEntity source, SettingsViewModel viewModel, String key, MutableState selectedState, byte kind) {
        this.kind = kind;
        this.source = source;
        this.viewModel = viewModel;
        this.key = key;
        this.selectedState = selectedState;
    }

    @Override
    public final Object invoke() {
        if (this.source != null) {
            this.viewModel.setSourceLatency(this.source.id, -1, this.key);
        }
        this.selectedState.setValue(null);
        return Unit.INSTANCE;
    }
}
