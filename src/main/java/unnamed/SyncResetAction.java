/*
 * A Function1 that takes a Long position and forwards it to SeekViewModel.setPosition. Kind 0
 * first sets the view model's ready state to false, and kinds 1 and 2 only forward the position.
 */
package unnamed;

import tv.own.owntv.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SyncResetAction implements Function1 {
    public final byte actionKind;
    public final SeekViewModel viewModel;

    public SyncResetAction(SeekViewModel seekViewModel, byte kind) {
        this.actionKind = kind;
        this.viewModel = seekViewModel;
    }

    @Override
    public final Object invoke(Object value) {
        byte kind = this.actionKind;
        Unit unit = Unit.INSTANCE;
        SeekViewModel seekViewModel = this.viewModel;
        // The cast throws ClassCastException for input that is not a Long. A null passes the cast
        // for kinds 0 to 2 and reaches setPosition, while any other kind rejects null through
        // getClass().
        Long position = (Long) value;
        switch (kind) {
            case 0:
                int i = MainActivity.DEFAULT_FLAG;
                seekViewModel.ready.setValue(Boolean.FALSE);
                seekViewModel.setPosition(position);
                break;
            case 1:
                int i2 = MainActivity.DEFAULT_FLAG;
                seekViewModel.setPosition(position);
                break;
            case 2:
                int i3 = MainActivity.DEFAULT_FLAG;
                seekViewModel.setPosition(position);
                break;
            default:
                position.getClass();
                int i4 = MainActivity.DEFAULT_FLAG;
                seekViewModel.setPosition(position);
                break;
        }
        return unit;
    }
}
