package tv.own.owntv.core.brand;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Process;

/**
 * Restarts the app after an icon switch. It runs in its own process, "<package>:restart" (where
 * OwnTVApp skips its setup), so it outlives the old one: it kills the process whose id came in
 * the "pid" extra, launches the newly enabled launcher activity named by the "component" extra
 * (a flattened ComponentName), then ends its own process.
 */
public final class AppRestartActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        int pid = intent.getIntExtra("pid", -1);
        // Never kill this process itself before the new task is launched.
        if (pid > 0 && pid != Process.myPid()) {
            Process.killProcess(pid);
        }
        ComponentName component = ComponentName.unflattenFromString(String.valueOf(intent.getStringExtra("component")));
        Intent launch;
        if (component != null) {
            launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setComponent(component);
        } else {
            // No usable component: fall back to whatever launcher entry is enabled now.
            launch = getPackageManager().getLaunchIntentForPackage(getPackageName());
        }
        if (launch != null) {
            launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(launch);
        }
        finish();
        Process.killProcess(Process.myPid());
    }
}
