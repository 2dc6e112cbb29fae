package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The proxy form's save: the toggle, host, port (parsed when built), user name and password go to the store. */
public final class SaveProxyLambda implements Function0 {
    public final Controller controller;
    public final int port;
    public final MutableState enabled;
    public final MutableState host;
    public final MutableState username;
    public final MutableState password;

    public SaveProxyLambda(Controller controller, int port, MutableState enabled, MutableState host, MutableState username, MutableState password) {
        this.controller = controller;
        this.port = port;
        this.enabled = enabled;
        this.host = host;
        this.username = username;
        this.password = password;
    }

    @Override
    public Object invoke() {
        controller.saveProxy(((Boolean) enabled.getValue()).booleanValue(), (String) host.getValue(), port,
                (String) username.getValue(), (String) password.getValue());
        return Unit.INSTANCE;
    }
}
