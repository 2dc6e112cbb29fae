package unnamed;

import java.io.IOException;

public interface zp1 {
    /**
     * Only this method declares IOException.
     */
    void a(za5 request) throws IOException;

    oc6 b(ob5 response);

    void c();

    void cancel();

    boolean d();

    void e();

    xb6 f();

    r96 g(za5 request, long contentLength);

    yp1 h();

    long i(ob5 response);

    nb5 j(boolean expectContinue);
}
