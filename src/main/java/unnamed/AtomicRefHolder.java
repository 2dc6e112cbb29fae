/*
 * Pairs a text input service with an AtomicReference that starts out holding null, so that one
 * value can be set and swapped atomically later.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicRefHolder {
    public final androidx.compose.ui.text.input.PlatformTextInputService listener;
    public final AtomicReference reference;

    public AtomicRefHolder(androidx.compose.ui.text.input.PlatformTextInputService playerListener2) {
        this.listener = playerListener2;
        // The reference starts as null, so readers must handle the empty case until something is
        // stored.
        this.reference = new AtomicReference<>(null);
    }
}
