/*
 * Contract for a cancellable call that exposes an OkHttp Route, reports failures and can be
 * released.
 */
package unnamed;

import java.io.IOException;

public interface HttpCall2 {
    void cancel();

    okhttp3.Route getRequest();

    void notifyFailure(okhttp3.internal.connection.RealCall call, IOException exception);

    void release();
}
