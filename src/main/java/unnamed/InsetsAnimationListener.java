/*
 * Keeps an InsetsHost's bounds in step with window insets, both when they change at once and while
 * they animate. onAnimationPrepare raises pendingApply and isAnimating, so onApplyWindowInsets
 * then only records the insets and updates host.bounds. onAnimationStart clears pendingApply,
 * onProgress pushes each frame to the host, and onAnimationEnd applies the last recorded insets.
 * run() handles an animation that was prepared but never started.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import java.util.List;

public final class InsetsAnimationListener extends InsetsAnimationCallback implements Runnable, ApplyInsetsListener, View.OnAttachStateChangeListener {
	public boolean pendingApply;
	public WindowInsetsCompat lastInsets;
	public final InsetsHost host;
	public boolean isAnimating;

	public InsetsAnimationListener(InsetsHost insetsHost) {
		// Passes 1 when the host leaves insets unconsumed and 0 when it consumes them.
		super(!insetsHost.consumeInsets ? 1 : 0);
		this.host = insetsHost;
	}

	@Override
	public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
		this.lastInsets = windowInsets;
		InsetsHost host = this.host;
		host.bounds.setRectState(InsetsUtils.copyConfig(windowInsets.impl.getInsets(8)));
		if (this.pendingApply) {
			// run() is posted as a fallback only on API 30, so there a prepared animation that
			// never starts still gets its insets applied.
			if (Build.VERSION.SDK_INT == 30) {
				view.post(this);
			}
		} else if (!this.isAnimating) {
			host.animatedBounds.setRectState(InsetsUtils.copyConfig(windowInsets.impl.getInsets(8)));
			InsetsHost.applyInsets(host, windowInsets);
		}
		return host.consumeInsets ? WindowInsetsCompat.CONSUMED : windowInsets;
	}

	@Override
	public final void onAnimationEnd(ViewAttacher viewAttacher) {
		this.pendingApply = false;
		this.isAnimating = false;
		WindowInsetsCompat insets = this.lastInsets;
		// A zero-length animation skips the final apply, and the recorded insets are dropped in
		// either case.
		if (viewAttacher.animation.getDuration() > 0 && insets != null) {
			InsetsHost host = this.host;
			host.animatedBounds.setRectState(InsetsUtils.copyConfig(insets.impl.getInsets(8)));
			host.bounds.setRectState(InsetsUtils.copyConfig(insets.impl.getInsets(8)));
			InsetsHost.applyInsets(host, insets);
		}
		this.lastInsets = null;
	}

	@Override
	public final void onAnimationPrepare() {
		this.pendingApply = true;
		this.isAnimating = true;
	}

	@Override
	public final WindowInsetsCompat onProgress(WindowInsetsCompat window, List list) {
		InsetsHost host = this.host;
		InsetsHost.applyInsets(host, window);
		return host.consumeInsets ? WindowInsetsCompat.CONSUMED : window;
	}

	@Override
	public final AnimationBounds onAnimationStart(ViewAttacher viewAttacher, AnimationBounds animation) {
		this.pendingApply = false;
		return animation;
	}

	@Override
	public final void onViewAttachedToWindow(View v) {
		v.requestApplyInsets();
	}

	@Override
	public final void onViewDetachedFromWindow(View v) {
	}

	@Override
	public final void run() {
		if (this.pendingApply) {
			this.pendingApply = false;
			this.isAnimating = false;
			WindowInsetsCompat insets = this.lastInsets;
			if (insets != null) {
				InsetsHost host = this.host;
				host.animatedBounds.setRectState(InsetsUtils.copyConfig(insets.impl.getInsets(8)));
				InsetsHost.applyInsets(host, insets);
				this.lastInsets = null;
			}
		}
	}
}
