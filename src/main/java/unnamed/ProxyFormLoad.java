package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The proxy form's load (the first commit's AsyncTaskJob, run as an effect keyed on the stored
 * config): the stored settings fill the form (port 0: empty), and loaded is set. It does not suspend.
 */
public final class ProxyFormLoad implements Function2 {
    public final MutableState loaded;
    public final State config;
    public final MutableState enabled;
    public final MutableState host;
    public final MutableState port;
    public final MutableState username;
    public final MutableState password;

    public ProxyFormLoad(MutableState loaded, State config, MutableState enabled, MutableState host, MutableState port,
            MutableState username, MutableState password, Object completion) {
        this.loaded = loaded;
        this.config = config;
        this.enabled = enabled;
        this.host = host;
        this.port = port;
        this.username = username;
        this.password = password;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        ProxyConfig stored = (ProxyConfig) config.getValue();
        enabled.setValue(Boolean.valueOf(stored.enabled));
        host.setValue(stored.host);
        port.setValue(stored.port > 0 ? String.valueOf(stored.port) : "");
        username.setValue(stored.username);
        password.setValue(stored.password);
        loaded.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
