/*
 * Suspend block for a preferences edit that rewrites the stored device list. It parses the JSON
 * string under DEVICES_KEY and replaces each device whose id equals targetId with a copy holding
 * newValue, newIndex and updatedAt. The rest are kept as they are, and the list is written back as
 * JSON. invoke creates a fresh instance bound to the editor and runs it at once; create copies the
 * captured arguments so each edit gets its own instance.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import kotlin.jvm.functions.Function2;

public final class UpdateEntriesCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

    public final int newIndex;

    public final DeviceRepository repository;

    public final long updatedAt;

    public final String targetId;

    public final String newValue;

    /**
     * Set only by create: the preferences object being edited.
     */
    public Object editor;

    public UpdateEntriesCoroutine(DeviceRepository repository, String targetId, String newValue, int newIndex, long updatedAt, kotlin.coroutines.Continuation completion) {

        super(2, completion);
        this.repository = repository;
        this.targetId = targetId;
        this.newValue = newValue;
        this.newIndex = newIndex;
        this.updatedAt = updatedAt;
    }

    @Override
    public final Object invoke(Object first, Object second) {

        kotlin.Unit result;
        androidx.datastore.preferences.core.MutablePreferences editor = (androidx.datastore.preferences.core.MutablePreferences) first;
        // Each call works on a fresh copy, so one editor is never stored on this instance.
        UpdateEntriesCoroutine coroutine = (UpdateEntriesCoroutine) create(editor, (kotlin.coroutines.Continuation) second);
        result = kotlin.Unit.INSTANCE;
        // The body calls no suspend function. Its return value is ignored, and Unit is returned
        // either way.
        coroutine.invokeSuspend(result);
        return result;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {

        int newIndex = this.newIndex;
        long updatedAt = this.updatedAt;
        UpdateEntriesCoroutine coroutine = new UpdateEntriesCoroutine(repository, targetId, newValue, newIndex, updatedAt, completion);
        coroutine.editor = value;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {

        androidx.datastore.preferences.core.MutablePreferences editor = (androidx.datastore.preferences.core.MutablePreferences) this.editor;
        // Rethrows if the incoming result carries a failure, before any preference is read.
        kotlin.ResultKt.throwOnFailure(result);
        androidx.datastore.preferences.core.Preferences.Key key = PairedDevicesStoreKt.getDEVICES_KEY();

        Iterable devices = DeviceRepository.parseDevices((String) editor.get(key));
        // Presized from the parsed devices, with 10 as the fallback argument.
        ArrayList updated = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(devices, 10));

        for (Object entry : devices) {

            Device device = (Device) entry;

            // Every device whose id matches is replaced, so duplicates all get the new values.
            // With no match the list is written back unchanged.
            if (Intrinsics.areEqual(device.id, targetId)) {
                String id = device.id;
                String name = device.name;
                String tag = device.secret;
                long timestamp = device.pairedAt;
                // These getClass calls throw NullPointerException for a null id, name, newValue or
                // secret before the copy is built.
                id.getClass();
                name.getClass();
                String newValue = this.newValue;
                newValue.getClass();
                tag.getClass();
                // The copy keeps id, name, secret and pairedAt, while newValue, newIndex and
                // updatedAt fill the third, fourth and last positions.
                device = new Device(id, name, newValue, newIndex, tag, timestamp, updatedAt);
            }
            updated.add(device);
        }
        // Written even when nothing matched, replacing the stored string with the re-serialised
        // list.
        editor.set(key, DeviceRepository.toJson(updated));
        return kotlin.Unit.INSTANCE;
    }
}
