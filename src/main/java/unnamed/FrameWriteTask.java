/*
 * A task that, when run, calls the connection's H.v with the stored stream id, the increment and
 * true. On an IOException it reports the error through connection.c, passing PROTOCOL_ERROR as
 * both codes along with the exception.
 */
package unnamed;

import java.io.IOException;

public final class FrameWriteTask implements ValueSupplier2 {
    public final ConnectionHandle connection;
    public final int streamId;
    public final int increment;

    public FrameWriteTask(ConnectionHandle connection, int streamId, int increment) {
        this.connection = connection;
        this.streamId = streamId;
        this.increment = increment;
    }

    @Override
    public final Object get3() {
        ConnectionHandle connectionHandle = this.connection;
        int streamId = this.streamId;
        int increment = this.increment;
        try {
            // Lets the IOException handler compile; the writer does not declare it
            if (false) {
                throw (IOException) null;
            }
            connectionHandle.H.v(streamId, increment, true);
        } catch (IOException e) {
            dp1 errorCode = dp1.PROTOCOL_ERROR;
            connectionHandle.c(errorCode, errorCode, e);
        }
        // Returns id7.a whether or not the write threw.
        return id7.a;
    }
}
