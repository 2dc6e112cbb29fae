package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The DNS screen's toggle and save (obfuscated name kept): the toggle (built with the toggle's
 * state first) flips custom DNS and stores the switch; the save (kind 0, built with the view model
 * first) stores the typed server (DnsSettingsKt.saveDnsServer).
 */
public final class f81 implements Function0 {
    public final boolean toggle;
    public final MutableState state;
    public final Controller viewModel;

    public f81(MutableState customEnabled, Controller viewModel) {
        this.toggle = true;
        this.state = customEnabled;
        this.viewModel = viewModel;
    }

    public f81(Controller viewModel, MutableState serverHost, byte kind) {
        this.toggle = false;
        this.state = serverHost;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        if (toggle) {
            boolean enabled = !((Boolean) state.getValue()).booleanValue();
            state.setValue(Boolean.valueOf(enabled));
            viewModel.setDnsEnabled(enabled);
        } else {
            DnsSettingsKt.saveDnsServer(state, viewModel);
        }
        return Unit.INSTANCE;
    }
}
