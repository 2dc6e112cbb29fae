/*
 * Response body that serves an existing buffered source with a length and a content type string
 * given at construction. The type string is parsed again on every contentType call.
 */
package unnamed;

import okhttp3.MediaType;
import okio.BufferedSource;

public final class StreamResponseBody extends okhttp3.ResponseBody {
    public final String contentTypeString;
    public final long contentLength;
    public final BufferedSource bodySource;

    public StreamResponseBody(String contentTypeString, long contentLength, BufferedSource bodySource) {
        this.contentTypeString = contentTypeString;
        this.contentLength = contentLength;
        this.bodySource = bodySource;
    }

    @Override
    public final BufferedSource source() {
        // Every call returns the same source object.
        return bodySource;
    }

    @Override
    public final long contentLength() {
        return contentLength;
    }

    /** Parses the content type, or returns null when it is missing or malformed. */
    @Override
    public final MediaType contentType() {
        String contentType = this.contentTypeString;
        if (contentType != null) {
            MediaType.Companion companion = MediaType.Companion;
            try {
                // A string that MediaType.get rejects with IllegalArgumentException yields null,
                // just as a missing type does.
                return MediaType.get(contentType);
            } catch (IllegalArgumentException e) {
                return null;
            }
        }
        return null;
    }
}
