package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A click handler (R8 merged lambda class, obfuscated name; only the kind the tree calls is here).
 * Kind 22 is a playlist row of the playlist picker (PlaylistPickerScreen): it chooses that
 * playlist (the source's id), then closes the picker.
 */
public final class gq implements Function0 {
    public final Function1 onSelect;
    public final SourceEntity playlist;
    public final Function0 onDismiss;
    public final byte kind;

    public gq(Function1 onSelect, SourceEntity playlist, Function0 onDismiss, byte kind) {
        this.onSelect = onSelect;
        this.playlist = playlist;
        this.onDismiss = onDismiss;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 22:
                this.onSelect.invoke(this.playlist.id);
                this.onDismiss.invoke();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("gq kind " + this.kind);
        }
    }
}
