/*
 * okio AsyncTimeout bound to a socket. When the timeout fires, timedOut closes the socket and logs
 * any failure to close at WARNING on the "okio.Okio" logger instead of throwing it.
 * toTimeoutException turns an I/O failure into a SocketTimeoutException with the message
 * "timeout", chaining the cause when one is given.
 */
package unnamed;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;

public final class SocketCloser extends okio.AsyncTimeout {

    public final Socket socket;

    public SocketCloser(Socket socket) {
        this.socket = socket;
    }

    @Override
    public final void timedOut() {
        Socket socket = this.socket;
        try {
            // Closing the socket makes I/O calls blocked on it in other threads fail, which ends
            // the timed-out operation.
            socket.close();
        } catch (AssertionError e) {
            // Only AssertionErrors that okio reports as Android getsockname errors are swallowed. Any
            // other is rethrown.
            if (!okio.Okio.isAndroidGetsocknameError(e)) {
                throw e;
            }
            java.util.logging.Logger.getLogger("okio.Okio").log(Level.WARNING, "Failed to close timed out socket " + socket, e);
        } catch (Exception e2) {
            // Any other exception from close is logged and not rethrown.
            java.util.logging.Logger.getLogger("okio.Okio").log(Level.WARNING, "Failed to close timed out socket " + socket, e2);
        }
    }

    public final IOException toTimeoutException(IOException iOException) {
        SocketTimeoutException socketTimeoutException = new SocketTimeoutException("timeout");
        // With a null argument, the timeout exception has no cause.
        if (iOException != null) {
            socketTimeoutException.initCause(iOException);
        }
        return socketTimeoutException;
    }
}
