package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The DNS save's job (DnsSettingsKt.saveDnsServer launches it): the parsed server goes to the store. It does not suspend. */
public final class x46 implements Function2 {
    public final Controller viewModel;
    public final boolean enabled;
    public final String host;
    public final int port;
    public final String dohUrl;

    public x46(Controller viewModel, boolean enabled, String host, int port, String dohUrl, Object completion) {
        this.viewModel = viewModel;
        this.enabled = enabled;
        this.host = host;
        this.port = port;
        this.dohUrl = dohUrl;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        viewModel.saveDns(enabled, host, port, dohUrl);
        return Unit.INSTANCE;
    }
}
