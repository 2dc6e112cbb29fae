package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The proxy form's test button (kind 1): tests the typed host, port and login, on or off. */
public final class TestProxyLambda implements Function0 {
    public final byte kind;
    public final Controller controller;
    public final int port;
    public final MutableState host;
    public final MutableState username;
    public final MutableState password;

    public TestProxyLambda(Controller controller, int port, MutableState host, MutableState username, MutableState password, byte kind) {
        this.kind = kind;
        this.controller = controller;
        this.port = port;
        this.host = host;
        this.username = username;
        this.password = password;
    }

    @Override
    public Object invoke() {
        controller.testProxy((String) host.getValue(), port, (String) username.getValue(), (String) password.getValue());
        return Unit.INSTANCE;
    }
}
