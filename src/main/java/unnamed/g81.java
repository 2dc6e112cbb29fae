package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The DNS screen's test button (kind 0): tests the typed server, whether custom DNS is on or not. */
public final class g81 implements Function0 {
    public final byte kind;
    public final MutableState serverHost;
    public final MutableState customEnabled;
    public final Controller viewModel;

    public g81(byte kind, MutableState serverHost, MutableState customEnabled, Controller viewModel) {
        this.kind = kind;
        this.serverHost = serverHost;
        this.customEnabled = customEnabled;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        viewModel.testDns((String) serverHost.getValue());
        return Unit.INSTANCE;
    }
}
