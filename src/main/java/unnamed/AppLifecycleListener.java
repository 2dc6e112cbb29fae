/*
 * Routes Android system callbacks to the owner. Configuration changes go to owner.f. Low memory
 * and every trim level clear owner.g.a and call c() on owner.h.a while holding the lock of
 * owner.h. Window focus is published as a boxed Boolean through owner.t.a.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.view.ViewTreeObserver;

public final class AppLifecycleListener implements ComponentCallbacks2, ViewTreeObserver.OnWindowFocusChangeListener {
    public final wg0 owner;

    public AppLifecycleListener(wg0 wg0Var) {
        this.owner = wg0Var;
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        this.owner.f(configuration);
    }

    @Override
    public final void onLowMemory() {
        wg0 wg0Var = this.owner;
        wg0Var.g.a.clear();
        jb5 jb5Var = wg0Var.h;
        synchronized (jb5Var) {
            jb5Var.a.c();
        }
    }

    @Override
    public final void onTrimMemory(int i) {
        wg0 wg0Var = this.owner;
        wg0Var.g.a.clear();
        jb5 jb5Var = wg0Var.h;
        synchronized (jb5Var) {
            jb5Var.a.c();
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean z) {
        this.owner.t.a.setValue(Boolean.valueOf(z));
    }
}
