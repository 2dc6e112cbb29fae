package unnamed;

/** The proxy (or the address behind it) answered the test with this error status, e.g. 407 for a refused login. */
public final class HttpError implements ProxyFailureReason {
    public final int code;

    public HttpError(int code) {
        this.code = code;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof HttpError && code == ((HttpError) other).code;
    }

    @Override
    public int hashCode() {
        return code;
    }

    @Override
    public String toString() {
        return "HttpError(code=" + code + ")";
    }
}
