/*
 * A Cancellable built with true whose value is set to null when it is constructed.
 */
package unnamed;

public final class EmptyScaffold extends Cancellable implements DeferredValue {
    public EmptyScaffold() {
        super(true);
        setValue(null);
    }
}
