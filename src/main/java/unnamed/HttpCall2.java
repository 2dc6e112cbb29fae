package unnamed;

import java.io.IOException;

public interface HttpCall2 {
    void cancel();

    sd5 getRequest();

    /**
     * Receives both the failing call and the IOException that ended it.
     */
    void notifyFailure(HttpCall call, IOException exception);

    void release();
}
