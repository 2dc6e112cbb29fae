package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import tv.own.owntv.core.brand.AppIcon;
import tv.own.owntv.core.brand.AppRestartActivity;

/**
 * The icon picker's confirm action: switches the launcher entry to the chosen icon and restarts
 * the app into it through AppRestartActivity. Its body is ActionTask's case 4, copied with its text
 * unchanged (ActionTask, which merges this case with many screens' actions, cannot compile whole);
 * ActionTask itself is left as it is.
 */
public final class AppIconRestart implements Function0 {
    public final Object first;
    public final Object second;

    public AppIconRestart(Context context, AppIcon icon) {
        this.first = context;
        this.second = icon;
    }

    @Override
    public final Object invoke() {
                Context context = (Context)this.first;
                AppIcon icon = (AppIcon)this.second;
                Activity activity = null;
                // Walks the ContextWrapper chain down to the first Activity. If none is found,
                // nothing changes.
                while (true) {
                    if (context instanceof Activity) {
                        activity = (Activity) context;
                        break;
                    }
                    if (!(context instanceof ContextWrapper)) {
                        break;
                    }
                    context = ((ContextWrapper) context).getBaseContext();
                    context.getClass();
                }
                if (activity != null) {
                    AppIconManager.setIcon(activity, icon);
                    // The restart activity receives this process id and the flattened component of
                    // the chosen icon.
                    Intent restartIntent = new Intent(activity, AppRestartActivity.class).putExtra("pid", android.os.Process.myPid()).putExtra("component", AppIconManager.componentFor(activity, icon).flattenToString()).addFlags(0x10000000);
                    activity.startActivity(restartIntent);
                    // Runs only after the restart activity has been started.
                    activity.finishAffinity();
                }
                return Unit.INSTANCE;
    }
}
