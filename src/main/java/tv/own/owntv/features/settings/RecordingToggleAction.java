package tv.own.owntv.features.settings;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import unnamed.ScopeHolder2;

/**
 * The recording settings' switches (the first commit's ShellActionHandler kinds 9 and 10, a merged
 * class kept out of the build): kind 10, the "reserve a connection" row, stores the opposite of
 * the shown state; kind 9, the record-while-watching panel's "turn on", stores the setting on and
 * closes the panel (state: whether the panel shows).
 */
public final class RecordingToggleAction implements Function0 {
    public final ScopeHolder2 viewModel;
    public final MutableState state;
    public final byte kind;

    public RecordingToggleAction(ScopeHolder2 viewModel, MutableState state, byte kind) {
        this.viewModel = viewModel;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 9) {
            viewModel.setRecordWatching(true);
            state.setValue(Boolean.FALSE);
        } else {
            viewModel.setRecordingReserve(!(Boolean) state.getValue());
        }
        return Unit.INSTANCE;
    }
}
