package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A click handler (R8 merged lambda class, obfuscated name; only the kind the tree calls is here).
 * Kind 2 is the playlist picker's "all playlists" row (PlaylistPickerScreen): it chooses no single
 * playlist, the id -1 (SettingsKeys.defaultSourceId's unset value), then closes the picker.
 */
public final class ym implements Function0 {
    public final Function1 onSelect;
    public final Function0 onDismiss;
    public final byte kind;

    public ym(Function1 onSelect, Function0 onDismiss, byte kind) {
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 2:
                this.onSelect.invoke(-1L);
                this.onDismiss.invoke();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ym kind " + this.kind);
        }
    }
}
