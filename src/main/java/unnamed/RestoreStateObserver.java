/*
 * Lifecycle observer with three behaviours chosen by kind. Kind 0 waits for ON_CREATE, removes
 * itself, and recreates each class listed in the saved state under the Restarter key, calling
 * restore on each one with the owner. Kind 1 gives a MainActivity a ViewModelStore, preferring the
 * one from the last non-configuration instance, then removes itself. Every other kind calls a
 * StartupCallback's onCreate on ON_CREATE and removes itself.
 */
package unnamed;

import android.os.Bundle;

import java.lang.reflect.Constructor;
import java.util.ArrayList;

import tv.own.owntv.MainActivity;

public final class RestoreStateObserver implements StateChangeObserver {

    public final byte kind;

    public final Object target;

    public RestoreStateObserver(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onStateChanged(Lifecycle source, LifecycleEvent event) {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                TrackSource registryOwner = (TrackSource) target;
                // Any other event throws AssertionError, and the observer then stays registered.
                if (event != LifecycleEvent.ON_CREATE) {
                    throw new AssertionError("Next event must be ON_CREATE");
                }
                // Removes itself before restoring, so this registration restores only once.
                source.getLifecycle().removeObserver(this);
                // consumeRestoredStateForKey hands the bundle out once; with nothing saved, the
                // method simply returns.
                Bundle restoredState = registryOwner.getSavedStateRegistry().consumeRestoredStateForKey("androidx.savedstate.Restarter");
                if (restoredState != null) {
                    ArrayList<String> classesToRestore = DelayUtils.getClassesToRestore(restoredState);
                    // A bundle without the class list is logged and ends restoration without
                    // throwing.
                    if (classesToRestore == null) {
                        Logger2.error("SavedState with restored state for the component \"androidx.savedstate.Restarter\" must contain list of strings by the key \"classes_to_restore\"");
                        return;
                    }
                    int size = classesToRestore.size();
                    int i = 0;
                    while (i < size) {
                        String className = classesToRestore.get(i);
                        i++;
                        Class<? extends StateRestorer> restorerClass;
                        try {
                            // Loads the class without initialising it and requires it to be a
                            // StateRestorer; otherwise asSubclass throws ClassCastException.
                            restorerClass = Class.forName(className, false, RestoreStateObserver.class.getClassLoader()).asSubclass(StateRestorer.class);
                        } catch (ClassNotFoundException e) {
                            throw new RuntimeException(ComposeText.concat("Class ", className, " wasn't found"), e);
                        }
                        Constructor<? extends StateRestorer> constructor;
                        try {
                            // Each class needs a no-argument constructor, and setAccessible lets a
                            // private one be used.
                            constructor = restorerClass.getDeclaredConstructor();
                        } catch (NoSuchMethodException e) {
                            throw new IllegalStateException("Class " + restorerClass.getSimpleName() + " must have default constructor in order to be automatically recreated", e);
                        }
                        constructor.setAccessible(true);
                        StateRestorer restorer;
                        try {
                            restorer = constructor.newInstance();
                        } catch (Exception e) {
                            // Any failure ends the loop, leaving the classes after it unrestored.
                            throw new RuntimeException(MiscUtils.concatStrings("Failed to instantiate ", className), e);
                        }
                        ((RestoreHandler) restorer).restore(registryOwner);
                    }
                }
                return;
            }
            case 1: {
                MainActivity activity = (MainActivity) target;
                // Fills the store only when none is set, so a later call keeps the existing store.
                if (activity.viewModelStore == null) {
                    NonConfigInstance lastNonConfigurationInstance = (NonConfigInstance) activity.getLastNonConfigurationInstance();
                    if (lastNonConfigurationInstance != null) {
                        activity.viewModelStore = lastNonConfigurationInstance.viewModelStore;
                    }
                    if (activity.viewModelStore == null) {
                        // Created only when neither the field nor the retained instance supplied a
                        // store.
                        activity.viewModelStore = new ViewModelStore((byte) 0);
                    }
                }
                // Removes itself through the activity's own registry rather than through the
                // source argument.
                activity.lifecycleRegistry.removeObserver(this);
                return;
            }
            default:
                // Unlike kind 0, a wrong event is only logged and the observer stays registered
                // for later events.
                if (event == LifecycleEvent.ON_CREATE) {
                    source.getLifecycle().removeObserver(this);
                    ((StartupCallback) target).onCreate();
                    return;
                }
                Logger2.warn(event, "Next event must be ON_CREATE, it was ");
                return;
        }
    }
}
