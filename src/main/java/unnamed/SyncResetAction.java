package unnamed;

import tv.own.owntv.MainActivity;

/**
 * Applies a position from a Long to the view model. The byte kind picks which variant runs.
 */
public final class SyncResetAction implements j42 {
    public final byte actionKind;
    public final SeekViewModel viewModel;

    public SyncResetAction(SeekViewModel seekViewModel, byte kind) {
        this.actionKind = kind;
        this.viewModel = seekViewModel;
    }

    @Override
    public final Object b(Object value) {
        byte kind = this.actionKind;
        id7 unit = id7.a;
        SeekViewModel seekViewModel = this.viewModel;
        Long position = (Long) value;
        switch (kind) {
            case 0:
                int i = MainActivity.DEFAULT_FLAG;
                // Only kind 0 clears ready before it moves the position.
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
                // Only the default branch null-checks the position here.
                position.getClass();
                int i4 = MainActivity.DEFAULT_FLAG;
                seekViewModel.setPosition(position);
                break;
        }
        return unit;
    }
}
