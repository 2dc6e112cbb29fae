/*
 * Builds an effect result from the captured activity, player controls, enabled flag, line limit
 * and listener. A SwitchListener is built only when every one of these checks passes. A built
 * controller is also stored in the static RefreshRateSwitcher.listener, so later readers of that
 * field see the newest one. The controller, possibly null, is returned in an EffectResult with a
 * new ValueHolder.
 */
package unnamed;

import android.app.Activity;

public final class ActivityPlayerFactory
implements Action {
    public final boolean enabled;
    public final Activity activity;
    public final MediaPlayerControls playerConfig;
    public final int maxLines;
    public final PlaybackScope listener;

    public ActivityPlayerFactory(Activity activity, MediaPlayerControls playerConfig, boolean enabled, int maxLines, PlaybackScope listener) {
        this.activity = activity;
        this.playerConfig = playerConfig;
        this.enabled = enabled;
        this.maxLines = maxLines;
        this.listener = listener;
    }

    @Override
    public final Object create(Object object) {
        ((EffectScope)object).getClass();
        ValueHolder expandedLines = new ValueHolder();
        Activity activity = this.activity;
        SwitchListener controller = null;
        // A null activity or player controls, a false enabled flag, or a maxLines of zero or less
        // leaves the controller null. In that case the static listener is left unchanged and the
        // result carries null.
        if (activity != null && this.playerConfig != null && this.enabled && this.maxLines > 0) {
            controller = new SwitchListener(this.playerConfig, expandedLines, this.listener, activity, this.maxLines);
        }
        if (controller != null) {
            RefreshRateSwitcher.listener = controller;
        }
        return new EffectResult(controller, expandedLines, (byte) 0);
    }
}
