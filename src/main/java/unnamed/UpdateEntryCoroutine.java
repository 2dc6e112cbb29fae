/*
 * Suspend lambda that rewrites the entry list stored in preferences. It parses the string under
 * FlowUtils.entriesKey, replaces each item whose id equals entryId with a copy carrying the new
 * value and label, and writes the serialized list back under the same key. invoke builds a fresh
 * instance bound to the editor through create and runs its body at once with Unit; the body has no
 * suspension point, so the whole call returns Unit.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class UpdateEntryCoroutine extends ArityContinuation implements Function2 {
    public final String label;
    public final RecordingRepository repository;
    public final long entryId;
    public final long value;
    /**
     * Set only by create, so invokeSuspend relies on running on an instance that create produced.
     */
    public Object editor;

    public UpdateEntryCoroutine(RecordingRepository recordingRepository, long entryId, long value, String label, Continuation continuation) {
        super(2, continuation);
        this.repository = recordingRepository;
        this.entryId = entryId;
        this.value = value;
        this.label = label;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object continuation) {
        PreferenceEditor preferenceEditor = (PreferenceEditor) obj;
        // create copies the captured id, value and label into a new instance, so the original can
        // be invoked again with another editor.
        UpdateEntryCoroutine updateEntryCoroutine = (UpdateEntryCoroutine) create((Continuation) continuation, preferenceEditor);
        Unit unit = Unit.INSTANCE;
        updateEntryCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // unnamed.ArityContinuation
    public final Continuation create(Continuation continuation, Object obj) {
        UpdateEntryCoroutine updateEntryCoroutine = new UpdateEntryCoroutine(this.repository, this.entryId, this.value, this.label, continuation);
        updateEntryCoroutine.editor = obj;
        return updateEntryCoroutine;
    }

    @Override // unnamed.ArityContinuation
    public final Object invokeSuspend(Object obj) {
        PreferenceEditor preferenceEditor = (PreferenceEditor) this.editor;
        // A failed resumption result is rethrown before the editor is read or written.
        ResultKt.throwOnFailure(obj);
        PreferenceKey entriesKey = FlowUtils.entriesKey;
        Iterable entries = RecordingRepository.parseEntries((String) preferenceEditor.get(entriesKey));
        // The list is pre-sized from the parsed entries, with 10 used when their size is not
        // known.
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(entries, 10));
        Iterator it = entries.iterator();
        while (it.hasNext()) {
            ChannelItem channelItem = (ChannelItem) it.next();
            // Every item with a matching id is replaced, so duplicate ids are all updated. With no
            // match the list keeps its order and contents but is still written back.
            if (channelItem.id == this.entryId) {
                // The value is boxed into a Long and passed with the label; the remaining
                // arguments and the 15 are passed to copy exactly as shown.
                channelItem = ChannelItem.copy(channelItem, 0L, null, null, null, new Long(this.value), this.label, 15);
            }
            arrayList.add(channelItem);
        }
        // The serialized list replaces the previous string under the same key.
        preferenceEditor.set(entriesKey, RecordingRepository.serializeEntries(arrayList));
        return Unit.INSTANCE;
    }
}
