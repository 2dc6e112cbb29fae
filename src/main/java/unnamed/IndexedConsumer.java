/*
 * An event callback that casts each listener it receives to PlayerListener and calls onItemChanged
 * with the stored binder and index.
 */
package unnamed;

public final class IndexedConsumer implements ListenerEvent {
    public final BoundItem binder;
    public final int index;

    public IndexedConsumer(BoundItem binder, int index) {
        this.binder = binder;
        this.index = index;
    }

    @Override
    public final void accept(Object obj) {
        ((PlayerListener) obj).onItemChanged(this.binder, this.index);
    }
}
