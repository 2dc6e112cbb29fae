package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A preset DNS server's button (kind 3): the preset fills the field, custom DNS goes on, and it is saved. */
public final class f9 implements Function0 {
    public final byte kind;
    public final String server;
    public final MutableState serverHost;
    public final MutableState customEnabled;
    public final Controller viewModel;

    public f9(String server, MutableState serverHost, MutableState customEnabled, Controller viewModel, byte kind) {
        this.kind = kind;
        this.server = server;
        this.serverHost = serverHost;
        this.customEnabled = customEnabled;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        serverHost.setValue(server);
        customEnabled.setValue(Boolean.TRUE);
        DnsSettingsKt.saveDnsServer(serverHost, viewModel);
        return Unit.INSTANCE;
    }
}
