/*
 * A MessageException subclass that only passes its message to the superclass.
 */
package unnamed;

public final class LabeledException extends MessageException {
    public LabeledException(String message) {
        super(message);
    }
}
