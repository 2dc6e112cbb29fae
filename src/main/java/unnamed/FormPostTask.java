package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * POSTs body as a form to path on the companion device at host and port, authenticated with the
 * pin, and gives back the response body. Any failure is returned inside the kotlin.Result instead
 * of being thrown.
 */
public final class FormPostTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final String path;
    public final String body;
    public final PinHttpClient client;
    public final String host;
    public final int port;
    public final String pin;

    public FormPostTask(String path, String body, PinHttpClient client, String host, int port, String pin, Continuation continuation) {
        super(2, continuation);
        this.path = path;
        this.body = body;
        this.client = client;
        this.host = host;
        this.port = port;
        this.pin = pin;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FormPostTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FormPostTask task = new FormPostTask(path, body, client, host, port, pin, continuation);
        task.scope = obj;
        return task;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        Object result;
        try {
            result = PinHttpClient.postString(PinHttpClient.buildUrl(host, port, path), pin, body, "application/x-www-form-urlencoded");
        } catch (Throwable th) {
            result = kotlin.ResultKt.createFailure(th);
        }
        return Result3.box(result);
    }
}
