/*
 * A two-argument suspend lambda over MutablePreferences that writes its four captured values under
 * SettingsKeys: durationMs as lastBackupAt, positionMs as lastBackupBytes, watched as
 * lastBackupEncrypted and mediaId as lastBackupPath. invoke builds a fresh instance bound to the
 * preferences through create and runs its body straight away.
 */
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class MetadataSaver extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final long $durationMs;
    public final long $positionMs;
    public final boolean $watched;
    public final String $mediaId;

    public MetadataSaver(long durationMs, long positionMs, boolean watched, String mediaId, Continuation continuation) {
        super(2, continuation);
        this.$durationMs = durationMs;
        this.$positionMs = positionMs;
        this.$watched = watched;
        this.$mediaId = mediaId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MutablePreferences preferences = (MutablePreferences) obj;
        // create copies the captured values into a new instance holding the preferences in L$0;
        // the body never suspends, so invoke returns Unit directly.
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
        MutablePreferences preferences = (MutablePreferences) this.L$0;
        // A failed earlier result is rethrown here, before any preference is written.
        kotlin.ResultKt.throwOnFailure(obj);
        Preferences.Key firstKey = SettingsKeys.lastBackupAt;
        // The longs are boxed to match the generic value type of set; all four writes go to the
        // same MutablePreferences in this order.
        preferences.set(SettingsKeys.lastBackupAt, new Long(this.$durationMs));
        preferences.set(SettingsKeys.lastBackupBytes, new Long(this.$positionMs));
        preferences.set(SettingsKeys.lastBackupEncrypted, this.$watched);
        preferences.set(SettingsKeys.lastBackupPath, this.$mediaId);
        return Unit.INSTANCE;
    }
}
