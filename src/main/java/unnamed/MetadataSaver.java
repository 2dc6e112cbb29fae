package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Suspend block that writes four values into the preferences it receives. The captured values are
 * copied into every instance that x creates.
 */
public final class MetadataSaver extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final long $durationMs;
    public final long $positionMs;
    public final boolean $watched;
    public final String $mediaId;

    public MetadataSaver(long durationMs, long positionMs, boolean watched, String mediaId, Continuation continuation) {
        this.$durationMs = durationMs;
        this.$positionMs = positionMs;
        this.$watched = watched;
        this.$mediaId = mediaId;
        super(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        o14 preferences = (o14) obj;
        // Builds a fresh instance bound to these preferences and runs it at once with unit as the
        // resume value.
        MetadataSaver metadataSaver = (MetadataSaver) create(preferences, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        metadataSaver.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MetadataSaver metadataSaver = new MetadataSaver(this.$durationMs, this.$positionMs, this.$watched, this.$mediaId, continuation);
        metadataSaver.L$0 = obj;
        return metadataSaver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        o14 preferences = (o14) this.L$0;
        kotlin.ResultKt.throwOnFailure(obj);
        qy4 firstKey = SettingsKeys.firstKey;
        // Values map to keys by position: durationMs to lastBackupAt, positionMs to
        // lastBackupBytes, watched to lastBackupEncrypted, mediaId to lastBackupPath.
        preferences.e(SettingsKeys.lastBackupAt, new Long(this.$durationMs));
        preferences.e(SettingsKeys.lastBackupBytes, new Long(this.$positionMs));
        preferences.e(SettingsKeys.lastBackupEncrypted, this.$watched);
        preferences.e(SettingsKeys.lastBackupPath, this.$mediaId);
        return Unit.INSTANCE;
    }
}
