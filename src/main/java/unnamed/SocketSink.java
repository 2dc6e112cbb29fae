/*
 * Writes buffered segments to a socket's output stream, wrapping every blocking write, flush and
 * shutdown in a SocketCloser timeout. Each operation calls enter() before the socket call and
 * exit() after it. A true result from exit() turns the outcome into a timeout exception. close
 * consults and swaps the connection's shared atomic state, so the first state it sees decides what
 * closing does to the socket. Checked exceptions are rethrown undeclared through sneakyThrow.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.util.concurrent.atomic.AtomicInteger;

public final class SocketSink implements ByteSink {
    public final OutputStream outputStream;
    /**
     * Built on the same socket the stream comes from; a timeout reached while it is entered is
     * reported through toTimeoutException.
     */
    public final SocketCloser timeout;
    public final KoinRegistry connection;
    public SocketSink(KoinRegistry connection) throws IOException {
        this.connection = connection;
        Socket socket = (Socket) connection.socket;
        outputStream = socket.getOutputStream();
        timeout = new SocketCloser(socket);
    }
    @Override public void write(Buffer2 source, long byteCount) {
        try {
            // Fails if byteCount is negative or larger than the bytes the source buffer holds.
            ByteChecks.checkOffsetAndCount(source.size, 0L, byteCount);
            while (byteCount > 0) {
                timeout.throwIfReached();
                BufferSegment head = source.head;
                // At most one segment's readable bytes are written per pass. For example, a
                // request for 10 bytes with 4 readable in the head writes 4, then loops to the
                // next segment for the remaining 6.
                int toCopy = (int) Math.min(byteCount, head.limit - head.pos);
                timeout.enter();
                try {
                    try {
                        outputStream.write(head.data, head.pos, toCopy);
                    } catch (IOException e) {
                        throw timeout.exit() ? timeout.toTimeoutException(e) : e;
                    }
                } catch (Throwable e) {
                    timeout.exit();
                    throw e;
                }
                // Even a write that succeeded fails when the timeout was reached during it, and
                // the exception then has no cause.
                if (timeout.exit()) throw timeout.toTimeoutException(null);
                // Position, count and size advance only after a successful write, so after a
                // failure the source still holds the unsent bytes.
                head.pos += toCopy;
                byteCount -= toCopy;
                source.size -= toCopy;
                // A fully drained head segment is unlinked before it is recycled, so the buffer
                // never points at a recycled segment.
                if (head.pos == head.limit) {
                    source.head = head.next();
                    SegmentRecycler.recycle(head);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    @Override public void flush() {
        try {
            timeout.enter();
            try {
                try {
                    outputStream.flush();
                } catch (IOException e) {
                    throw timeout.exit() ? timeout.toTimeoutException(e) : e;
                }
            } catch (Throwable e) {
                timeout.exit();
                throw e;
            }
            if (timeout.exit()) throw timeout.toTimeoutException(null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    @Override public void close() {
        try {
            OutputStream outputStream = this.outputStream;
            KoinRegistry connection = this.connection;
            timeout.enter();
            // Whether the socket was acted on, so that a reached timeout must be reported
            boolean checkTimeout;
            try {
                try {
                    AtomicInteger exchangeState = (AtomicInteger) connection.state;
                    Socket socket = (Socket) connection.socket;
                    // The state is set to 1 atomically and the old value picks the action. A value
                    // of 0 does nothing, and 3 closes the whole socket. Any other value flushes
                    // and shuts down output, unless the socket is already closed or its output
                    // already shut.
                    int state = AtomicStates.getAndSet(exchangeState, 1);
                    if (state == 0) {
                        checkTimeout = false;
                    } else if (state == 3) {
                        socket.close();
                        checkTimeout = true;
                    } else if (socket.isClosed() || socket.isOutputShutdown()) {
                        checkTimeout = false;
                    } else {
                        outputStream.flush();
                        try {
                            // Shuts down only the output side, leaving the socket's input open.
                            socket.shutdownOutput();
                        } catch (UnsupportedOperationException e) {
                            // Output can't be shut down on its own, close the stream instead
                            outputStream.close();
                        }
                        checkTimeout = true;
                    }
                } catch (IOException e) {
                    throw timeout.exit() ? timeout.toTimeoutException(e) : e;
                }
            } catch (Throwable e) {
                timeout.exit();
                throw e;
            }
            // When the socket was not acted on, a reached timeout is not reported.
            if (!checkTimeout) {
                timeout.exit();
                return;
            }
            if (timeout.exit()) throw timeout.toTimeoutException(null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    @Override public IoTimeout timeout() {
        return timeout;
    }
    @Override public String toString() {
        // The description shows the socket taken from the connection.
        return "sink(" + (Socket) connection.socket + ")";
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
