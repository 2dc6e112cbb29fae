package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * What the setup screens and the profile gate do with the profile id they end with (MainContent):
 * the profile counts as unlocked for this session (SeekViewModel.setPosition, which also ends a
 * profile switch). Kind 0 ends adding a profile as well (ready back to false); kinds 1 and 2 come
 * from the first-run and missing-profile setup, kind 3 from the gate.
 */
public final class SeekAction implements Function1 {
    public final SeekViewModel seekViewModel;
    public final byte kind;

    public SeekAction(SeekViewModel seekViewModel, byte kind) {
        this.seekViewModel = seekViewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object profileId) {
        Long id = (Long) profileId;
        this.seekViewModel.setPosition(id);
        if (this.kind == 0) {
            this.seekViewModel.ready.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
