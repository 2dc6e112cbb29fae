package unnamed;

import android.os.Build;
import android.os.LocaleList;
import android.os.StrictMode;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Objects;

/**
 * Runs one of five actions on an AndroidViewSource, chosen by kind each time get3 is called. These
 * actions re-lay out children that requested layout, register the view for system property change
 * callbacks, read the visibility state, build locale settings from the configuration, or handle
 * the last motion event and flush pending actions. Kinds 0, 1 and the default return id7.a; kind 2
 * returns a Boolean and kind 3 a LocaleSettings.
 */
public final class LayoutTask implements Callback {
    public final byte kind;
    public final AndroidViewSource source;

    public LayoutTask(AndroidViewSource source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get3() {
        AndroidViewSource source = this.source;
        switch (this.kind) {
            case 0: {
                ViewGroup viewGroup = source.childContainer;
                if (viewGroup != null) {
                    int childCount = viewGroup.getChildCount();
                    for (int i = 0; i < childCount; i++) {
                        View childAt = viewGroup.getChildAt(i);
                        ViewWrapper viewWrapper = childAt instanceof ViewWrapper ? (ViewWrapper) childAt : null;
                        // Only ViewWrapper children with a pending layout request are laid out, at
                        // their current bounds, so their position stays the same; other children
                        // are skipped.
                        if (viewWrapper != null && viewWrapper.isLayoutRequested()) {
                            viewWrapper.layout(viewWrapper.getLeft(), viewWrapper.getTop(), viewWrapper.getRight(), viewWrapper.getBottom());
                        }
                    }
                }
                return id7.a;
            }
            case 1: {
                // Registration only happens above API 28 and while the view is attached to a
                // window.
                if (Build.VERSION.SDK_INT > 28 && source.isAttachedToWindow()) {
                    // The listener, the reflected class and the method are cached in static
                    // fields, so the reflective setup runs once while propertyListener stays set.
                    if (AndroidViewSource.propertyListener == null) {
                        AndroidViewSource.propertyListener = new SystemPropertyListener();
                        // The current VM policy is saved so it can be restored after the lookup
                        // relaxes it to LAX.
                        StrictMode.VmPolicy vmPolicy = StrictMode.getVmPolicy();
                        // Any throwable from the class lookup, method lookup or invoke is caught,
                        // and the saved policy is still restored after it.
                        try {
                            if (AndroidViewSource.systemPropertiesClass == null) {
                                AndroidViewSource.systemPropertiesClass = Class.forName("android.os.SystemProperties");
                            }
                            Method method = AndroidViewSource.addChangeCallbackMethod;
                            if (method == null) {
                                StrictMode.setVmPolicy(StrictMode.VmPolicy.LAX);
                                Class cls = AndroidViewSource.systemPropertiesClass;
                                Method m = cls != null ? cls.getDeclaredMethod("addChangeCallback", Runnable.class) : null;
                                AndroidViewSource.addChangeCallbackMethod = m;
                                method = m;
                            }
                            if (method != null) {
                                method.invoke(null, AndroidViewSource.propertyListener);
                            }
                        } catch (Throwable ignored) {
                        }
                        StrictMode.setVmPolicy(vmPolicy);
                    }
                    ItemList itemList = AndroidViewSource.listenerList;
                    // Every call that passes the SDK and attachment check registers the source in
                    // the shared listenerList, while holding the list's own lock.
                    synchronized (itemList) {
                        itemList.register(source);
                    }
                }
                return id7.a;
            }
            case 2: {
                Boolean bool = (Boolean) source.visibilityState.getValue();
                // getClass() throws NullPointerException when the state holds null.
                bool.getClass();
                return bool;
            }
            case 3: {
                LocaleList locales = source.getConfiguration().getLocales();
                LocaleDelegate localeDelegate = new LocaleDelegate(new LocaleListWrapper(locales));
                // An empty configuration locale list falls back to LocaleList.getDefault().
                if (locales.isEmpty()) {
                    localeDelegate = new LocaleDelegate(new LocaleListWrapper(LocaleList.getDefault()));
                }
                LocaleListWrapper localeListWrapper = localeDelegate.wrapper;
                ArrayList arrayList = new ArrayList(localeListWrapper.localeList.size());
                int size = localeListWrapper.localeList.size();
                for (int i = 0; i < size; i++) {
                    // Each locale is wrapped in a LocaleKey in list order; requireNonNull throws
                    // on a null entry.
                    arrayList.add(new LocaleKey(Objects.requireNonNull(localeListWrapper.localeList.get(i))));
                }
                return new LocaleSettings(arrayList);
            }
            default: {
                MotionEvent motionEvent = source.lastMotionEvent;
                if (motionEvent != null) {
                    // Masked actions 9, 7 and 8 are MotionEvent ACTION_HOVER_ENTER,
                    // ACTION_HOVER_MOVE and ACTION_SCROLL.
                    boolean contains = ComposeUtilsKt.asListOrEmpty(new Integer[]{9, 7, 8}).contains(motionEvent.getActionMasked());
                    MotionEvent latestEvent = source.lastMotionEvent;
                    boolean noButtons = latestEvent != null && latestEvent.getButtonState() == 0;
                    // The press time is recorded and pressRunnable posted only for one of those
                    // actions with no buttons held.
                    if (contains && noButtons) {
                        source.lastPressTime = SystemClock.uptimeMillis();
                        source.post(source.pressRunnable);
                    }
                }
                // pendingActions is flushed whether or not a motion event was present.
                source.pendingActions.flush();
                return id7.a;
            }
        }
    }
}
