/*
 * Binding that keeps a fixed view source and a mutable state slot, which is null until assigned.
 */
package unnamed;

public final class StateBinding implements Binding {
    public BindingState state;
    public final AndroidViewSource store;

    public StateBinding(AndroidViewSource store) {
        this.store = store;
    }
}
