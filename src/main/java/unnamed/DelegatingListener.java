/*
 * Database callback that hands each writable database it receives straight to a FlowHolder.
 */
package unnamed;

public final class DelegatingListener extends DatabaseCallback {
    public final FlowHolder delegate;

    public DelegatingListener(FlowHolder flowHolder) {
        this.delegate = flowHolder;
    }

    @Override
    public final void handle(WritableDatabase writableDatabase) {
        // Throws NullPointerException on a null database before the delegate can see it.
        writableDatabase.getClass();
        this.delegate.accept(writableDatabase);
    }
}
