/*
 * Chooses the active launcher icon by switching the enabled state of one component per AppIcon
 * entry through PackageManager. setAliasPrefix must be called before the other calls have any
 * effect: while the prefix is empty, getCurrentIcon reports DEFAULT and setIcon does nothing. Both
 * getCurrentIcon and setIcon build component names through componentFor from the package name and
 * the prefix. isRestartProcess tells whether the running process is the app's ":restart" process.
 */
package unnamed;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.os.Build;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import tv.own.owntv.core.brand.AppIcon;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

/**
 * Switches the launcher icon by enabling one launcher activity (a MainActivity subclass standing in
 * for an alias) per AppIcon. Each alias name is
 * aliasPrefix followed by that icon's activity suffix.
 */
public abstract class AppIconManager {
    public static String aliasPrefix = "";
    /**
     * Runs on the default dispatcher under a SupervisorJob, so one failed child coroutine does not
     * cancel the scope or its siblings.
     */
    public static final CoroutineScope scope;

    static {
        Job job = SupervisorKt.SupervisorJob(null);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        scope = CoroutineScopeKt.CoroutineScope(job.plus(dispatcher));
    }

    /**
     * Returns the first entry in AppIcon.getEntries order that matches. A match is a component
     * explicitly enabled (state 1), or DEFAULT while its component is still in the manifest
     * default state (0). Disabled components (2) are passed over, and if nothing matches the
     * result is DEFAULT.
     */
    public static AppIcon getCurrentIcon(Context context) {
        if (aliasPrefix.length() == 0) {
            return AppIcon.DEFAULT;
        }
        PackageManager pm = context.getPackageManager();
        Iterator<AppIcon> it = AppIcon.getEntries().iterator();
        AppIcon found;
        while (true) {
            if (!it.hasNext()) {
                found = null;
                break;
            }
            AppIcon candidate = it.next();
            int state = pm.getComponentEnabledSetting(componentFor(context, candidate));
            if (state == 0) {
                // A component left in its manifest state only counts for the default icon
                if (candidate == AppIcon.DEFAULT) {
                    found = candidate;
                    break;
                }
            } else {
                if (state == 1) {
                    found = candidate;
                    break;
                }
            }
        }
        AppIcon active = found;
        if (active != null) {
            return active;
        }
        return AppIcon.DEFAULT;
    }

    public static void registerLifecycle(AppDatabase database, Application app) {
        app.registerActivityLifecycleCallbacks(new ActivityTracker(database, app));
    }

    public static void setAliasPrefix(String prefix) {
        aliasPrefix = prefix;
    }

    /**
     * Enables the chosen component before disabling the others, so the chosen icon stays enabled
     * throughout. Flag 1 is DONT_KILL_APP.
     */
    public static void setIcon(ContextWrapper wrapper, AppIcon icon) {
        if (aliasPrefix.length() == 0) {
            return;
        }
        PackageManager pm = wrapper.getPackageManager();
        ComponentName componentFor = componentFor(wrapper, icon);
        int state = 1;
        int flags = 1;
        pm.setComponentEnabledSetting(componentFor, state, flags);
        Iterable entries = AppIcon.getEntries();
        ArrayList<Object> others = new ArrayList<>();
        Iterator it = entries.iterator();
        while (it.hasNext()) {
            Object entry = it.next();
            AppIcon candidate = (AppIcon) entry;
            if (candidate != icon) {
                others.add(entry);
            }
        }
        int size = others.size();
        int i = 0;
        while (i < size) {
            Object other = others.get(i);
            i++;
            pm.setComponentEnabledSetting(componentFor(wrapper, (AppIcon) other), 2, 1);
        }
    }

    public static ComponentName componentFor(Context context, AppIcon icon) {
        // Example: prefix "a.b.Main" and suffix "Red" give the class "a.b.MainRed" in this app's
        // package.
        return new ComponentName(context.getPackageName(), aliasPrefix.concat(icon.getActivitySuffix()));
    }

    /**
     * On API 28 and later the name comes from Application.getProcessName. Earlier versions read it
     * from /proc/self/cmdline, and any read failure yields an empty name and so false.
     */
    public static boolean isRestartProcess(Application app) {
        String currentProcessName;
        if (Build.VERSION.SDK_INT >= 28) {
            currentProcessName = Application.getProcessName();
        } else {
            Object value;
            try {
                File file = new File("/proc/self/cmdline");
                value = km6.g0(FilesKt.readText(file, Charsets.UTF_8), '\0');
            } catch (Throwable th) {
                value = ResultKt.createFailure(th);
            }
            Object result = value instanceof Result.Failure ? "" : value;
            currentProcessName = (String) result;
        }
        // True only for the exact name packageName + ":restart", e.g. "a.b:restart" for package
        // "a.b".
        return Intrinsics.areEqual(currentProcessName, app.getPackageName() + ":restart");
    }
}
