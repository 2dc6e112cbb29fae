/*
 * Coroutine body for the fetch: invoke builds a fresh instance through create and runs
 * invokeSuspend on it. invokeSuspend makes one call to PinHttpClient.fetchBytes and returns the
 * outcome boxed in Result3, whether it succeeded or failed.
 */
package unnamed;

import kotlin.ResultKt;
import java.util.Objects;
import org.json.JSONObject;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Fetches "/sync/hello" from baseUrl and port using secret, and parses the JSON reply into a
 * RemoteDevice.
 */
public final class SyncHelloFetch extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final PinHttpClient client;
    public final String baseUrl;
    public final int port;
    public final String secret;

    public SyncHelloFetch(PinHttpClient client, String baseUrl, int port, String secret, Continuation continuation) {
        super(2, continuation);
        this.client = client;
        this.baseUrl = baseUrl;
        this.port = port;
        this.secret = secret;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call runs on a new instance, so the scope stored for one run never touches this
        // object's fields.
        return ((SyncHelloFetch) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PinHttpClient client = this.client;
        String baseUrl = this.baseUrl;
        int port = this.port;
        String secret = this.secret;
        SyncHelloFetch fetch = new SyncHelloFetch(client, baseUrl, port, secret, continuation);
        fetch.scope = obj;
        return fetch;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result;
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // A failed result handed in on resumption is rethrown here, before any request is made.
        kotlin.ResultKt.throwOnFailure(obj);
        String str = this.baseUrl;
        // Any failure in the request, the decoding or the parsing is returned as kotlin.Result.Failure inside
        // Result3 instead of being thrown. For missing keys, optString gives "" and optInt gives
        // 0.
        try {
            // The URL is built from baseUrl, port and the fixed path, and the response bytes are
            // decoded as UTF-8 before JSON parsing.
            JSONObject jSONObject = new JSONObject(new String(PinHttpClient.fetchBytes(PinHttpClient.buildUrl(str, this.port, "/sync/hello"), this.secret), kotlin.text.Charsets.UTF_8));
            result = new RemoteDevice(Objects.requireNonNull(jSONObject.optString("name")), Objects.requireNonNull(jSONObject.optString("app")), jSONObject.optInt("payload"), Objects.requireNonNull(jSONObject.optString("device")), Objects.requireNonNull(jSONObject.optString("session")));
        } catch (Throwable th) {
            result = kotlin.ResultKt.createFailure(th);
        }
        // Result3.box wraps either the RemoteDevice or the failure, so nothing from the try block
        // reaches the caller as an exception.
        return Result3.box(result);
    }
}
