/*
 * Wraps a MainActivity and a one-byte action id as a no-argument Kotlin function. invoke chooses
 * one call on the activity by that id and always returns Unit.
 */
package unnamed;

import tv.own.owntv.MainActivity;

/**
 * Runs one of several actions on the main activity, selected by the action id.
 */
public final class ActivityAction implements kotlin.jvm.functions.Function0 {
    /**
     * Chooses the branch in invoke: 0 reports fully drawn, 1 sets deepLinkData to null, 2
     * finishes, 3 recreates, and any other value deletes the database and then calls
     * finishAffinity.
     */
    public final byte actionId;
    public final MainActivity activity;

    public ActivityAction(MainActivity activity, byte actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        byte b = actionId;
        kotlin.Unit value = kotlin.Unit.INSTANCE;
        MainActivity activity = this.activity;
        switch (b) {
            case 0:
                activity.reportFullyDrawn();
                break;
            case 1: {
                int flag = MainActivity.DEFAULT_FLAG;
                activity.deepLinkData.setValue(null);
                break;
            }
            case 2: {
                int flag = MainActivity.DEFAULT_FLAG;
                activity.finish();
                break;
            }
            case 3: {
                int flag = MainActivity.DEFAULT_FLAG;
                activity.recreate();
                break;
            }
            default: {
                int flag = MainActivity.DEFAULT_FLAG;
                // Any Throwable from deleteDatabase is swallowed, so finishAffinity still runs
                // even when the delete fails.
                try {
                    activity.deleteDatabase("owntv.db");
                } catch (Throwable th) {
                }
                activity.finishAffinity();
                break;
            }
        }
        return value;
    }
}
