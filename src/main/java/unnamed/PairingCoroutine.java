/*
 * Suspend lambda that pairs a device with a sync host. It URL-encodes the device name and id into
 * a form body, POSTs it to /sync/pair on the host and port with the auth token, and reads "secret"
 * from the JSON reply. Every outcome is returned as a FailureChecks, holding either the secret or
 * a FailureResult with the thrown error, so callers get failures as values. invoke builds a fresh
 * copy through create and runs it at once.
 */
package unnamed;

import java.net.URLEncoder;

import org.json.JSONObject;

public final class PairingCoroutine extends LambdaContinuation implements BiFunction2 {
    public Object scope;
    public final String deviceName;
    public final String deviceId;
    public final KeyBindings client;
    public final String host;
    public final int port;
    public final String authToken;

    public PairingCoroutine(
            String deviceName,
            String deviceId,
            KeyBindings client,
            String host,
            int port,
            String authToken,
            ContinuationRef completion
    ) {
        super(2, completion);

        this.deviceName = deviceName;
        this.deviceId = deviceId;
        this.client = client;
        this.host = host;
        this.port = port;
        this.authToken = authToken;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call works on a new instance, so concurrent invocations share no scope field.
        return ((PairingCoroutine) create((ContinuationRef) continuation, (ScopeHandle) scope)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final ContinuationRef create(ContinuationRef continuation, Object arg) {
        PairingCoroutine self = new PairingCoroutine(deviceName, deviceId, client, host, port, authToken, continuation);
        self.scope = arg;
        return self;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ScopeHandle scope = (ScopeHandle) this.scope;
        String secret;

        // A failed resume value throws here, before any network work.
        ResultChecks.throwOnFailure($result);

        try {
            // URLEncoder encodes spaces as plus signs, so "My Phone" becomes "My+Phone".
            String encodedDeviceName = URLEncoder.encode(deviceName, TextCharsets.DEFAULT.name());
            String encodedDeviceId = URLEncoder.encode(deviceId, TextCharsets.DEFAULT.name());
            String body = "name=" + encodedDeviceName + "&id=" + encodedDeviceId;
            String url = KeyBindings.buildUrl(host, port, "/sync/pair");
            String responseBody = KeyBindings.postString(url, authToken, body, "application/x-www-form-urlencoded");

            JSONObject json = new JSONObject(responseBody);
            // optString returns an empty string when the key is missing, so a missing secret
            // reaches the blank check below.
            secret = json.optString("secret");

            if (StringUtils.isBlank(secret)) {
                throw new IllegalStateException("No secret in pairing response");
            }

            return new FailureChecks(secret);
        } catch (Throwable throwable) {
            return new FailureChecks(new FailureResult(throwable));
        }
    }
}
