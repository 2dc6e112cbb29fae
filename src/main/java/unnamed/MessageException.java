package unnamed;

/**
 * Unchecked exception carrying only a message; the base of LabeledException.
 */
public class MessageException extends RuntimeException {
    public MessageException(String message) {
        super(message);
    }
}
