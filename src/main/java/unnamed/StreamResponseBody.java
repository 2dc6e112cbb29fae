package unnamed;

public final class StreamResponseBody extends qb5 {
    public final String contentTypeString;
    public final long contentLength;
    public final g55 bodySource;

    public StreamResponseBody(String contentTypeString, long contentLength, g55 bodySource) {
        this.contentTypeString = contentTypeString;
        this.contentLength = contentLength;
        this.bodySource = bodySource;
    }

    @Override
    public final px d0() {
        // Returns the same source object on every call.
        return bodySource;
    }

    @Override
    public final long m() {
        return contentLength;
    }

    /** Parses the content type, or returns null when it is missing or malformed. */
    @Override
    public final jp3 n() {
        String contentType = this.contentTypeString;
        if (contentType != null) {
            g95 companion = jp3.c;
            // The type is parsed again on each call; a malformed type gives null instead of
            // throwing.
            try {
                return wb7.I(contentType);
            } catch (IllegalArgumentException e) {
                return null;
            }
        }
        return null;
    }
}
