package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The DNS screen's sync effect, run again whenever a stored DNS field changes: the toggle is on
 * when custom DNS is stored on or a server is stored, and the field shows the stored server. It
 * does not suspend.
 */
public final class pq implements Function2 {
    public final State stored;
    public final MutableState customEnabled;
    public final MutableState serverHost;

    public pq(State stored, MutableState customEnabled, MutableState serverHost, Object completion) {
        this.stored = stored;
        this.customEnabled = customEnabled;
        this.serverHost = serverHost;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        DnsUiState state = (DnsUiState) stored.getValue();
        boolean serverStored = !kotlin.text.StringsKt.isBlank(state.serverHost) || !kotlin.text.StringsKt.isBlank(state.dohUrl);
        customEnabled.setValue(Boolean.valueOf(state.enabled || serverStored));
        serverHost.setValue(DnsSettingsKt.formatServerAddress(state));
        return Unit.INSTANCE;
    }
}
