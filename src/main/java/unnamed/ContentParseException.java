package unnamed;

/**
 * Carries a numeric code with the cause; the message is optional.
 */
public final class ContentParseException extends ContentException {
    public ContentParseException(Exception cause, int code) {
        super(cause, code);
    }

    public ContentParseException(String message, Exception cause, int code) {
        super(message, cause, code);
    }
}
