package unnamed;

import java.security.SecureRandom;
import kotlin.jvm.functions.Function3;

/**
 * What the companion server asks when another device pairs by the PIN during local sync
 * ("/sync/pair", the server's action callback in LOCAL_SYNC mode): a new pairing secret, kept in
 * the controller's pendingTokens and given back to the server for the device; the device is
 * saved as paired (LocalSyncPairedDevice) in the controller's scope.
 *
 * The first-commit SwitchLambda merges this callback (its case 4) with Compose callbacks that
 * cannot compile beside it; case 4 is copied here with its text unchanged but for the names of
 * the hex join, the launch and the step it launches. SwitchLambda stays as it is.
 */
public final class LocalSyncPairing implements Function3 {
    public final Object target;

    public LocalSyncPairing(BackupSyncController backupSyncController) {
        this.target = backupSyncController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
                BackupSyncController backupSyncController = (BackupSyncController) this.target;
                String id = (String) obj;
                String name = (String) obj2;
                String id2 = (String) obj3;
                // All three strings must be non-null; getClass throws on null.
                id.getClass();
                name.getClass();
                id2.getClass();
                Object dataType2;
                try {
                    // Random 32-byte request token
                    byte[] bArr = new byte[32];
                    new SecureRandom().nextBytes(bArr);
                    // The token is added to pendingTokens before the sync step is launched. The
                    // same string is returned to the caller.
                    dataType2 = CipherUtils.encode(bArr, "", new MpvPropertyFunction((byte) 29), 30);
                    backupSyncController.setPendingTokens(CollectionUtils.plus(backupSyncController.getPendingTokens(), dataType2));
                    kotlinx.coroutines.BuildersKt.launch(backupSyncController.getScope(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LocalSyncPairedDevice(backupSyncController, id2, id, name, (String) dataType2));
                } catch (Throwable th2) {
                    dataType2 = kotlin.ResultKt.createFailure(th2);
                }
                return (String) (!(dataType2 instanceof kotlin.Result.Failure) ? dataType2 : null);
    }
}
