package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInstaller;

/**
 * The package installer's answer to AppUpdater's install session (action
 * tv.own.owntv.UPDATE_INSTALL_STATUS, registered by AppUpdater.installApk): when the installer
 * needs the user's confirmation its confirmation activity is started; a refusal is published as
 * FailedResult(InstallRejected(the installer's message)); success leaves the state as it is (the
 * new version replaces the app). Kind 1 is AppUpdater's receiver, the only kind the tree builds.
 */
public final class InstallStatusReceiver extends BroadcastReceiver {
    public final AppUpdater updater;
    public final byte kind;

    public InstallStatusReceiver(AppUpdater updater, byte kind) {
        this.updater = updater;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        int status = intent.getIntExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE);
        if (status == PackageInstaller.STATUS_PENDING_USER_ACTION) {
            Intent confirm = intent.getParcelableExtra(Intent.EXTRA_INTENT);
            if (confirm != null) {
                confirm.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(confirm);
            }
            return;
        }
        if (status != PackageInstaller.STATUS_SUCCESS) {
            updater.stateFlow.setValue(new FailedResult(new InstallRejected(intent.getStringExtra(PackageInstaller.EXTRA_STATUS_MESSAGE))));
        }
    }
}
