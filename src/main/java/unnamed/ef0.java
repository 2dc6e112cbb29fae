/*
 * Lifecycle observer that, on ON_CREATE, hands the activity's platform OnBackInvokedDispatcher to
 * the OnBackPressedDispatcher, linking the two back-handling paths. Every other lifecycle event is
 * ignored.
 */
package unnamed;

import android.window.OnBackInvokedDispatcher;
import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class ef0 implements LifecycleEventObserver {
	public final OnBackPressedDispatcher l;
	public final ComponentActivity m;

	public ef0(OnBackPressedDispatcher onBackPressedCallback, ComponentActivity componentActivity) {
		this.l = onBackPressedCallback;
		this.m = componentActivity;
	}

	@Override
	public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
		if (event == Lifecycle.Event.ON_CREATE) {
			OnBackInvokedDispatcher dispatcher = this.m.getOnBackInvokedDispatcher();
			dispatcher.getClass();
			this.l.setOnBackInvokedDispatcher(dispatcher);
		}
	}
}
