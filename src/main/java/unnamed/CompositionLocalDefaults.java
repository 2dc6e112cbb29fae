/*
 * Supplies a default value chosen by a one-byte id, so one class serves many defaults. get3
 * switches on the id. Some ids return a fixed value or a fresh object. Others pass a local's name
 * to a helper and then throw. Id 5 builds a UiDispatcher from a Choreographer and a main-looper
 * Handler. Every id above 28, and every negative byte, reaches the default branch.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import tv.own.owntv.core.theme.AnimationLevel;

public final class CompositionLocalDefaults implements ValueSupplier2 {
    /**
     * The id is fixed at construction and picks the branch of get3 on every call.
     */
    public final byte id;

    public CompositionLocalDefaults(byte b) {
        this.id = b;
    }

    @Override
    public final Object get3() {
        switch (this.id) {
            case 0:
                CompositionLocals.throwLocalNotPresent("LocalConfiguration");
                // Nothing here returns: if the helper does not throw, throw null raises a
                // NullPointerException.
                throw null;
            case 1:
                CompositionLocals.throwLocalNotPresent("LocalContext");
                throw null;
            case 2:
                CompositionLocals.throwLocalNotPresent("LocalImageVectorCache");
                throw null;
            case 3:
                CompositionLocals.throwLocalNotPresent("LocalResourceIdCache");
                throw null;
            case 4:
                CompositionLocals.throwLocalNotPresent("LocalView");
                throw null;
            case 5: {
                Object shared = UiDispatcher.shared;
                Choreographer choreographer;
                // Choreographer.getInstance() returns the instance for the calling thread's
                // looper, so it is called directly only on the main thread. Any other thread gets
                // one by blocking on a ChoreographerLoader run through FlowUtils.runBlockingOn.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    choreographer = Choreographer.getInstance();
                } else {
                    MainDispatcherHandle mainDispatcher = DispatcherDefaults.main;
                    choreographer = (Choreographer) FlowUtils.runBlockingOn(dj3.a, new ChoreographerLoader());
                }
                // The Handler is always bound to the main looper. The dispatcher and its
                // frameClock are passed together to ry0.O, and the result of that call is
                // returned.
                Handler handler = wb7.x(Looper.getMainLooper());
                UiDispatcher dispatcher = new UiDispatcher(choreographer, handler);
                return ry0.O(dispatcher, dispatcher.frameClock);
            }
            case 6:
                return AnimationLevel.FULL;
            case 7:
                return null;
            case 8:
                // Id 8 yields a palette built with every colour argument set to 0L.
                return ColorPalette.create(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 536870911);
            case 9:
                return id7.a;
            case 10:
                return new ViewState(2);
            case 11:
            // Ids 7, 11, 12 and 16 all yield null.
            case 12:
                return null;
            case 13:
                // Ids 13 to 28 report through ServiceKey.missingLocal instead of
                // CompositionLocals.throwLocalNotPresent. Both are followed by throw null.
                ServiceKey.missingLocal("LocalViewConfiguration");
                throw null;
            case 14:
                ServiceKey.missingLocal("LocalWindowInfo");
                throw null;
            case 15:
                // Each call creates a new NoOpDisposable, so callers never share one.
                return new NoOpDisposable();
            case 16:
                return null;
            case 17:
                ServiceKey.missingLocal("LocalAutofillTree");
                throw null;
            case 18:
                ServiceKey.missingLocal("LocalAutofillManager");
                throw null;
            case 19:
                ServiceKey.missingLocal("LocalClipboardManager");
                throw null;
            case 20:
                ServiceKey.missingLocal("LocalClipboard");
                throw null;
            case 21:
                ServiceKey.missingLocal("LocalGraphicsContext");
                throw null;
            case 22:
                ServiceKey.missingLocal("LocalFontFamilyResolver");
                throw null;
            case 23:
                ServiceKey.missingLocal("LocalDensity");
                throw null;
            case 24:
                ServiceKey.missingLocal("LocalFocusManager");
                throw null;
            case 25:
                ServiceKey.missingLocal("LocalFontLoader");
                throw null;
            case 26:
                ServiceKey.missingLocal("LocalHapticFeedback");
                throw null;
            case 27:
                ServiceKey.missingLocal("LocalInputManager");
                throw null;
            case 28:
                ServiceKey.missingLocal("LocalLayoutDirection");
                throw null;
            // The default branch covers ids 29 to 127 and every negative byte.
            default:
                ServiceKey.missingLocal("LocalProvidableLocaleList");
                throw null;
        }
    }
}
