package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import tv.own.owntv.MainActivity;

/**
 * The profile actions of MainActivity's content on its SeekViewModel (position: the profile
 * unlocked this session; ready: adding a profile; seeking: switching profile). Kind 0 leaves adding
 * a profile; 1 opens adding one (from the gate); 2 (Back during a switch) returns to the selected
 * profile; 3 switches profile: the players and the session are released and the gate opens.
 */
public final class SeekCallback implements Function0 {
    public final SeekViewModel seekViewModel;
    public final Long selected;
    public final MainActivity activity;
    public final byte kind;

    public SeekCallback(SeekViewModel seekViewModel, byte kind) {
        this(seekViewModel, null, null, kind);
    }

    public SeekCallback(SeekViewModel seekViewModel, Long selected, byte kind) {
        this(seekViewModel, selected, null, kind);
    }

    public SeekCallback(MainActivity activity, SeekViewModel seekViewModel, byte kind) {
        this(seekViewModel, null, activity, kind);
    }

    private SeekCallback(SeekViewModel seekViewModel, Long selected, MainActivity activity, byte kind) {
        this.seekViewModel = seekViewModel;
        this.selected = selected;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        SeekViewModel viewModel = this.seekViewModel;
        switch (this.kind) {
            case 0:
                viewModel.ready.setValue(Boolean.FALSE);
                break;
            case 1:
                viewModel.ready.setValue(Boolean.TRUE);
                break;
            case 2:
                viewModel.setPosition(this.selected);
                break;
            default: {
                // Both players and the session are released before the view model is reset to an
                // empty, switching state (as SwitchTask2 kind 15 does).
                MainActivity mainActivity = this.activity;
                ((MpvPlayer) mainActivity.lazyFirst.getValue()).release();
                ((MpvPlayer) mainActivity.lazyFirst.getValue()).callback = null;
                ((VideoPlayer) mainActivity.lazySecond.getValue()).release();
                ((VideoPlayer) mainActivity.lazySecond.getValue()).callback = null;
                ((PlayerSession) mainActivity.lazyThird.getValue()).release();
                viewModel.position.setValue(null);
                viewModel.seeking.setValue(Boolean.TRUE);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
