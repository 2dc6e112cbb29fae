package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import tv.own.owntv.core.settings.LiveLatency;

/**
 * The "I understand" action of the low-latency warning that LatencySelectAction (kind 0) posts
 * before LOW becomes the live latency: it stores the latency the warning was shown for. The
 * constructor is the one its caller uses (kind 19).
 */
public final class Banner implements Function0 {
    public final byte kind;
    public final SettingsViewModel viewModel;
    public final LiveLatency latency;

    public Banner(SettingsViewModel viewModel, LiveLatency latency, byte kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.latency = latency;
    }

    @Override
    public final Object invoke() {
        this.viewModel.setLiveLatency(this.latency);
        return Unit.INSTANCE;
    }
}
