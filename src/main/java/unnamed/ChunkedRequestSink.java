/*
 * Writes an HTTP/1.1 request body with chunked transfer encoding onto the connection's buffered
 * sink, reached through the exchange. Each write emits one chunk: the byte count in hex, CRLF, the
 * data, then CRLF. close sends the zero-length last chunk, flushes, detaches the timeout and sets
 * the exchange state to 3. Writes made after close are reported as errors and dropped.
 */
package unnamed;

public final class ChunkedRequestSink implements ByteSink {
    public boolean closed;
    public final HttpExchange exchange;
    public final ForwardingTimeout timeout;

    public ChunkedRequestSink(HttpExchange exchange) {
        this.exchange = exchange;
        this.timeout = new ForwardingTimeout(((BufferedSinkImpl) exchange.connection.sink).sink.timeout());
    }

    @Override
    public final void write(Buffer2 source, long byteCount) {
        if (this.closed) {
            Logger2.reportError("closed");
            return;
        }
        // A zero-length write is skipped because a size line of 0 would end the body.
        if (byteCount == 0) {
            return;
        }
        BufferedSinkImpl sink = (BufferedSinkImpl) this.exchange.connection.sink;
        if (sink.closed) {
            Logger2.reportError("closed");
        } else {
            // The size line comes first; for example, 26 bytes is written as 1a.
            sink.buffer.writeHexadecimalUnsignedLong(byteCount);
            sink.emitCompleteSegments();
            sink.writeUtf8("\r\n");
            sink.write(source, byteCount);
            sink.writeUtf8("\r\n");
        }
    }

    @Override
    public final synchronized void close() {
        if (this.closed) {
            return;
        }
        this.closed = true;
        BufferedSinkImpl sink = (BufferedSinkImpl) this.exchange.connection.sink;
        sink.writeUtf8("0\r\n\r\n");
        BufferedSinkImpl sink2 = (BufferedSinkImpl) this.exchange.connection.sink;
        sink2.flush();
        ForwardingTimeout timeout = this.timeout;
        Timeout oldDelegate = timeout.delegate;
        // Swaps in Timeout.NONE before clearing the old delegate's deadline and timeout, so the
        // timeout of this sink stops applying to the connection's sink.
        timeout.delegate = Timeout.NONE;
        oldDelegate.clearDeadline();
        oldDelegate.clearTimeout();
        this.exchange.state = 3;
    }

    @Override
    public final Timeout timeout() {
        return this.timeout;
    }

    @Override
    public final synchronized void flush() {
        if (this.closed) {
            return;
        }
        BufferedSinkImpl sink = (BufferedSinkImpl) this.exchange.connection.sink;
        sink.flush();
    }
}
