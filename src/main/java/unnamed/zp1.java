/*
 * Interface over OkHttp requests and responses. It accepts a Request, which may fail with
 * IOException, opens a Sink for a request with a given content length and a Source for a response,
 * and yields Headers, a Response.Builder and a RealConnection. It can also be cancelled.
 */
package unnamed;

import java.io.IOException;
import okhttp3.Request;
import okio.Source;
import okhttp3.Response;
import okhttp3.Headers;
import okio.Sink;
import okhttp3.Response.Builder;
import okhttp3.internal.connection.RealConnection;

public interface zp1 {
    void a(Request request) throws IOException;

    Source b(Response response);

    void c();

    void cancel();

    boolean d();

    void e();

    Headers f();

    Sink g(Request request, long contentLength);

    RealConnection h();

    long i(Response response);

    Builder j(boolean expectContinue);
}
