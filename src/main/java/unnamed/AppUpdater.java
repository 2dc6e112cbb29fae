/*
 * Runs a self-update flow through a MutableStateFlow that moves between states such as Idle,
 * Checking, UpdateAvailable and DownloadProgress. resetState launches an UpdateCheck, and
 * startInstall launches an UpdateDownload for the info held by UpdateAvailable; both run on a
 * scope built from a SupervisorJob and the IO dispatcher. installApk streams a downloaded file
 * into a PackageInstaller session and commits it, and the result comes back as a broadcast to
 * installStatusReceiver. verifyPackage rejects archives that do not parse or that carry another
 * package name, toUpdateState turns a thrown exception into the failure state to show, and
 * isNewerVersion compares dotted version strings.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageInstaller;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

public final class AppUpdater {
    /**
     * Set by the first installApk call, so the status receiver is registered once per instance.
     */
    public boolean receiverRegistered;
    public final Context context;
    public final okhttp3.OkHttpClient updateSource;
    public final kotlinx.coroutines.CoroutineScope scope;
    /**
     * Holds the current update state, starting at Idle; the guards in resetState, startInstall and
     * finishUpdate read it to decide whether to act.
     */
    public final kotlinx.coroutines.flow.MutableStateFlow stateFlow;
    public final kotlinx.coroutines.flow.StateFlow sharedState;
    public final String sessionId;
    public final InstallStatusReceiver installStatusReceiver;

    public AppUpdater(Context context, okhttp3.OkHttpClient httpClient) {
        context.getClass();
        httpClient.getClass();
        this.context = context;
        this.updateSource = httpClient;
        kotlinx.coroutines.CompletableJob job = kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
        kotlinx.coroutines.CoroutineDispatcher ioDispatcher = kotlinx.coroutines.Dispatchers.getIO();
        // Under a SupervisorJob, one failed check or download does not cancel the scope's other
        // children.
        this.scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(job.plus(ioDispatcher));
        this.stateFlow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(Idle.INSTANCE);
        this.sharedState = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.stateFlow);
        // The app's own version: the release's version is compared with it, and the update card
        // shows it as the current one.
        this.sessionId = BuildInfo.versionName();
        this.installStatusReceiver = new InstallStatusReceiver(this, (byte) 1);
    }

    /**
     * Maps a check or download failure to a state. Known exception types keep their HTTP code or
     * size limit, and the NetworkException that verifyPackage throws becomes DamagedDownload. Any
     * other throwable becomes CheckFailed when z is true and DownloadFailed when it is false.
     */
    public static ImportFailure toUpdateState(Throwable th, boolean z) {
        if (th instanceof ErrorCodeException) {
            return new HttpFailure(((ErrorCodeException) th).errorCode);
        }
        if (th instanceof UpdateStatusException) {
            return new DownloadHttpFailure(((UpdateStatusException) th).getCode());
        }
        if (th instanceof NoMatchingAssetException) {
            return NoCompatibleApk.INSTANCE;
        }
        if (th instanceof InvalidReleaseException) {
            return InvalidReleaseResponse.INSTANCE;
        }
        if (th instanceof EmptyFileException) {
            return EmptyDownload.INSTANCE;
        }
        if (th instanceof LimitException) {
            return new NotEnoughSpace(((LimitException) th).getLimit());
        }
        if (th instanceof NetworkException) {
            return DamagedDownload.INSTANCE;
        }
        return z ? CheckFailed.INSTANCE : DownloadFailed.INSTANCE;
    }

    /**
     * Returns true only when str is strictly higher than str2. Each is split on '.', and each part
     * is cut at its first non-digit and parsed; a null parse and a missing trailing part both
     * count as 0. The first part that differs decides. For example, "1.10.2-beta" against "1.9"
     * gives [1,10,2] and [1,9], and 10 > 9 returns true. "1.2" against "1.2.0" compares equal and
     * returns false.
     */
    public static boolean isNewerVersion(String str, String str2) {
        Iterable parts = StringUtils.split(str, new char[]{'.'}, 0, 6);
        ArrayList arrayList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(parts, 10));
        for (String item : (Iterable<String>) parts) {
            // Only the leading digits of each part count.
            int length = item.length();
            for (int i3 = 0; i3 < length; i3++) {
                if (!Character.isDigit(item.charAt(i3))) {
                    item = item.substring(0, i3);
                    break;
                }
            }
            Integer intOrNull = NumberParser.parseOrNull(item);
            arrayList.add(Integer.valueOf(intOrNull != null ? intOrNull.intValue() : 0));
        }
        Iterable parts2 = StringUtils.split(str2, new char[]{'.'}, 0, 6);
        ArrayList arrayList2 = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(parts2, 10));
        for (String item2 : (Iterable<String>) parts2) {
            int length2 = item2.length();
            for (int i5 = 0; i5 < length2; i5++) {
                if (!Character.isDigit(item2.charAt(i5))) {
                    item2 = item2.substring(0, i5);
                    break;
                }
            }
            Integer intOrNull2 = NumberParser.parseOrNull(item2);
            arrayList2.add(Integer.valueOf(intOrNull2 != null ? intOrNull2.intValue() : 0));
        }
        int iMax = Math.max(arrayList.size(), arrayList2.size());
        int i = 0;
        while (i < iMax) {
            int iIntValue = ((Number) (i >= 0 && i < arrayList.size() ? (Integer) arrayList.get(i) : 0)).intValue();
            int iIntValue2 = ((Number) (i >= 0 && i < arrayList2.size() ? (Integer) arrayList2.get(i) : 0)).intValue();
            if (iIntValue != iIntValue2) {
                return iIntValue > iIntValue2;
            }
            i++;
        }
        return false;
    }

    /**
     * Starts a check unless one is already Checking or a download is in progress. Setting Checking
     * before the launch makes a repeated call return early.
     */
    public final void resetState() {
        kotlinx.coroutines.flow.MutableStateFlow stateFlow2 = this.stateFlow;
        if (stateFlow2.getValue() instanceof Checking) {
            return;
        }
        if (!(stateFlow2.getValue() instanceof DownloadProgress)) {
            stateFlow2.setValue(Checking.INSTANCE);
            BuildersKt.launch$default(this.scope, null, null, new UpdateCheck(this), 3);
        }
    }

    /**
     * Acts only on UpdateAvailable and is a no-op in any other state. Switching to
     * DownloadProgress(0) before the launch makes resetState and finishUpdate leave the state
     * alone while the download runs.
     */
    public final void startInstall() {
        kotlinx.coroutines.flow.MutableStateFlow stateFlow2 = this.stateFlow;
        Object value = stateFlow2.getValue();
        UpdateAvailable updateAvailable = value instanceof UpdateAvailable ? (UpdateAvailable) value : null;
        if (updateAvailable != null) {
            UpdateInfo info = updateAvailable.getInfo();
            int i = 0;
            stateFlow2.setValue(new DownloadProgress(i));
            BuildersKt.launch$default(this.scope, null, null, new UpdateDownload(this, info), 3);
        }
    }

    /**
     * Copies the file into a new installer session in 8192-byte chunks, fsyncs it and commits it.
     * The outcome arrives later as the UPDATE_INSTALL_STATUS broadcast, not as a return value.
     */
    public final void installApk(File file) throws IOException {
        if (!this.receiverRegistered) {
            this.receiverRegistered = true;
            // Registered before the commit, so the receiver is in place when the status broadcast
            // is sent.
            androidx.core.content.ContextCompat.registerReceiver(this.context, this.installStatusReceiver, new IntentFilter("tv.own.owntv.UPDATE_INSTALL_STATUS"), 4);
        }
        PackageInstaller packageInstaller = this.context.getPackageManager().getPackageInstaller();
        packageInstaller.getClass();
        PackageInstaller.SessionParams sessionParams = new PackageInstaller.SessionParams(1);
        int i;
        try {
            i = packageInstaller.createSession(sessionParams);
        } catch (IOException e) {
            // Only createSession's IOException is wrapped; IOExceptions from the later steps
            // propagate unwrapped.
            throw new IoExceptionWrapper(e);
        }
        try (PackageInstaller.Session sessionOpenSession = packageInstaller.openSession(i)) {
            try (OutputStream outputStreamOpenWrite = sessionOpenSession.openWrite("owntv-update", 0L, file.length())) {
                try (FileInputStream fileInputStream = new FileInputStream(file)) {
                    kotlin.io.ByteStreamsKt.copyTo(fileInputStream, outputStreamOpenWrite, 8192);
                }
                sessionOpenSession.fsync(outputStreamOpenWrite);
            }
            Intent intent = new Intent("tv.own.owntv.UPDATE_INSTALL_STATUS");
            // Limiting the intent to this app's package sends the status broadcast to this app,
            // where the filter registered above matches its action.
            intent.setPackage(this.context.getPackageName());
            sessionOpenSession.commit(PendingIntent.getBroadcast(this.context, 0, intent, 167772160).getIntentSender());
        }
        // Reached only after a successful commit, so if any step above throws, the file stays on
        // disk; the delete result is ignored.
        file.delete();
    }

    /**
     * Returns the state to Idle from anything except DownloadProgress, so this call never
     * dismisses a running download.
     */
    public final void finishUpdate() {
        kotlinx.coroutines.flow.MutableStateFlow stateFlow2 = this.stateFlow;
        if (stateFlow2.getValue() instanceof DownloadProgress) {
            return;
        }
        stateFlow2.setValue(Idle.INSTANCE);
    }

    /**
     * Throws NetworkException, shown as DamagedDownload, when the archive cannot be parsed (the
     * message includes its byte count) or when its package name differs from this app's.
     */
    public final void verifyPackage(File file) throws NetworkException {
        PackageInfo packageArchiveInfo = this.context.getPackageManager().getPackageArchiveInfo(file.getAbsolutePath(), 0);
        if (packageArchiveInfo == null) {
            throw new NetworkException(MiscUtils.concatLongStrings(file.length(), "unparseable APK (", " bytes)"));
        }
        if (!Objects2.equal(packageArchiveInfo.packageName, this.context.getPackageName())) {
            throw new NetworkException(MiscUtils.concatStrings("wrong package ", packageArchiveInfo.packageName));
        }
    }
}
