/*
 * Disposable effect handle whose dispose behavior is picked by the kind byte given at
 * construction, with owner, key and value read as different types for each kind. Kind 0 undoes a
 * lifecycle observation. Any other kind writes a saved-state snapshot back into a BundleStateSaver
 * map.
 */
package unnamed;

import java.util.Map;

public final class DisposeAction implements EffectHandle {
    public final byte kind;
    public final Object owner;
    public final Object key;
    public final Object value;

    public DisposeAction(Object obj, Object obj2, Object obj3, byte b) {
        this.kind = b;
        this.owner = obj;
        this.key = obj2;
        this.value = obj3;
    }

    @Override
    public final void dispose() {
        byte b = this.kind;
        Object obj = this.value;
        Object obj2 = this.key;
        Object obj3 = this.owner;
        // The kind decides how owner, key and value are cast, so they must match the types this
        // branch expects or a ClassCastException follows.
        switch (b) {
            case 0:
                ((Lifecycle) obj3).getRegistry().removeObserver((LifecycleObserver) obj2);
                // The observer is removed first, and then any cancellable left in the holder is
                // cancelled. A null holder value is skipped.
                Cancellable cancellable = (Cancellable) ((ValueHolder) obj).value;
                if (cancellable != null) {
                    cancellable.cancel();
                    break;
                }
                break;
            default:
                BundleStateSaver bundleStateSaver = (BundleStateSaver) obj3;
                // Writes back only when the holder still maps key to this exact owner instance
                // (identity, not equals), so a newer registration under the same key is left
                // alone.
                if (bundleStateSaver.holder.get(obj2) == ((SavedStateRegistryOwnerImpl) obj)) {
                    Map map = bundleStateSaver.values;
                    Map mapE = ((SavedStateRegistryOwnerImpl) obj).saveState();
                    // An empty snapshot removes the key instead of storing an empty map.
                    if (mapE.isEmpty()) {
                        map.remove(obj2);
                        break;
                    } else {
                        map.put(obj2, mapE);
                        break;
                    }
                }
                break;
        }
    }
}
