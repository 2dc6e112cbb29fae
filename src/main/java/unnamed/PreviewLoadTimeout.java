package unnamed;

import android.os.Handler;
import android.os.Looper;

import tv.own.owntv.player.HeroPreviewEngine$State;

/**
 * The hero preview's load timeout: a preview still LOADING when it fires is given up, its player
 * stopped and the state set to ERROR. schedule restarts the window; cancel drops a pending one.
 */
public final class PreviewLoadTimeout implements Runnable {
    public final HeroPreviewPlayer owner;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public PreviewLoadTimeout(HeroPreviewPlayer owner) {
        owner.getClass();
        this.owner = owner;
    }

    public final void schedule(long delayMs) {
        this.handler.removeCallbacks(this);
        this.handler.postDelayed(this, delayMs);
    }

    public final void cancel() {
        this.handler.removeCallbacks(this);
    }

    @Override
    public final void run() {
        HeroPreviewPlayer preview = this.owner;
        if (preview.state.getValue() == HeroPreviewEngine$State.LOADING) {
            AppLog.log("hero preview gave up waiting for " + preview.currentUrl);
            preview.stop();
            preview.state.setValue(HeroPreviewEngine$State.ERROR);
        }
    }
}
