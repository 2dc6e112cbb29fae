package unnamed;

import android.window.OnBackInvokedDispatcher;

public final class ef0 implements r13 {
	public final r84 l;
	public final of0 m;

	public ef0(r84 onBackPressedCallback, of0 componentActivity) {
		this.l = onBackPressedCallback;
		this.m = componentActivity;
	}

	/**
	 * Only ON_CREATE hands the activity's back dispatcher to the callback; other events are
	 * ignored.
	 */
	@Override
	public final void h(t13 source, j13 event) {
		if (event == j13.ON_CREATE) {
			OnBackInvokedDispatcher dispatcher = this.m.getOnBackInvokedDispatcher();
			dispatcher.getClass();
			this.l.b(dispatcher);
		}
	}
}
