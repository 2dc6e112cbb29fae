/*
 * Combines two inputs inside a coroutine, with the byte kind picking the operation. invoke creates
 * a fresh instance that carries the arguments and the continuation, then runs invokeSuspend on it.
 * Kind 0 takes categories and CategorySettings: it drops hidden categories, attaches custom names
 * and puts those listed in settings.order first. Kind 2 takes channels and a ChannelFilter: it
 * drops hidden channels and channels in hidden categories, then renames the rest. Every other kind
 * returns the two inputs as a ValuePair. Items are keyed as sourceId:externalId, with the name
 * used when externalId is null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ProgrammeMatchingFunction extends SuspendLambda implements Function3 {
    /**
     * Set by invoke on a new instance just before invokeSuspend reads them; the kind decides their
     * types.
     */
    public Object secondArg;
    public Object firstArg;
    /**
     * Only 0 and 2 have their own logic in invokeSuspend; every other value falls through to the
     * pairing branch.
     */
    public final byte kind;

    public ProgrammeMatchingFunction(int arity, Continuation continuation, byte kind) {
        super(arity, continuation);
        this.kind = kind;
    }

    /**
     * Each call builds a new instance instead of storing the arguments on this one, so separate
     * calls do not overwrite each other's firstArg and secondArg. The third argument is the
     * continuation.
     */
    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                {
                    ProgrammeMatchingFunction function = new ProgrammeMatchingFunction(3, (Continuation) o2, (byte) 0);
                    function.firstArg = o;
                    function.secondArg = o1;
                    return function.invokeSuspend(unit);
                }
            case 1:
                {
                    ProgrammeMatchingFunction function = new ProgrammeMatchingFunction(3, (Continuation) o2, (byte) 1);
                    function.firstArg = o;
                    function.secondArg = o1;
                    return function.invokeSuspend(unit);
                }
            case 2:
                {
                    ProgrammeMatchingFunction function = new ProgrammeMatchingFunction(3, (Continuation) o2, (byte) 2);
                    function.firstArg = o;
                    function.secondArg = o1;
                    return function.invokeSuspend(unit);
                }
            case 3:
                {
                    ProgrammeMatchingFunction function = new ProgrammeMatchingFunction(3, (Continuation) o2, (byte) 3);
                    function.firstArg = o;
                    function.secondArg = o1;
                    return function.invokeSuspend(unit);
                }
            case 4:
                {
                    ProgrammeMatchingFunction function = new ProgrammeMatchingFunction(3, (Continuation) o2, (byte) 4);
                    function.firstArg = o;
                    function.secondArg = o1;
                    return function.invokeSuspend(unit);
                }
            case 5:
                {
                    ProgrammeMatchingFunction function = new ProgrammeMatchingFunction(3, (Continuation) o2, (byte) 5);
                    function.firstArg = o;
                    function.secondArg = o1;
                    return function.invokeSuspend(unit);
                }
            case 6:
                {
                    ProgrammeMatchingFunction function = new ProgrammeMatchingFunction(3, (Continuation) o2, (byte) 6);
                    function.firstArg = o;
                    function.secondArg = o1;
                    return function.invokeSuspend(unit);
                }
            case 7:
                {
                    ProgrammeMatchingFunction function = new ProgrammeMatchingFunction(3, (Continuation) o2, (byte) 7);
                    function.firstArg = o;
                    function.secondArg = o1;
                    return function.invokeSuspend(unit);
                }
            // A kind outside 0 to 7 produces a kind-8 instance, which invokeSuspend also handles
            // in its pairing branch, so the result does not change.
            default:
                {
                    ProgrammeMatchingFunction function = new ProgrammeMatchingFunction(3, (Continuation) o2, (byte) 8);
                    function.firstArg = o;
                    function.secondArg = o1;
                    return function.invokeSuspend(unit);
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object o) {
        byte kind = this.kind;
        int i = 0;
        switch (kind) {
            case 0:
                {
                    Iterable items = (List) this.firstArg;
                    CategorySettings settings = (CategorySettings) this.secondArg;
                    // The resume value is checked before any work is done, in every branch.
                    CoroutineHelpers.throwOnFailure(o);
                    Set hidden = settings.hiddenKeys;
                    // With no hidden keys, the filtering pass is skipped and the original list is
                    // used as is.
                    if (!hidden.isEmpty()) {
                        ArrayList visible = new ArrayList<>();
                        for (Object item : items) {
                            CategoryItem category = (CategoryItem) item;
                            long sourceId = category.sourceId;
                            String key = category.externalId;
                            if (key == null) {
                                key = category.name;
                            }
                            // The key joins sourceId and externalId, or the name when externalId
                            // is null; for example, source 7 with no externalId and name "News"
                            // gives "7:News".
                            if (!hidden.contains(sourceId + ":" + key)) {
                                visible.add(item);
                            }
                        }
                        items = visible;
                    }
                    ArrayList named = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(items, 10));
                    for (CategoryItem category : (Iterable<CategoryItem>) items) {
                        Map customNames = settings.customNames;
                        String name = category.name;
                        long sourceId = category.sourceId;
                        String key = category.externalId;
                        if (key == null) {
                            key = name;
                        }
                        // The lookup uses the same joined key. Only a non-null custom name
                        // replaces the original one.
                        String custom = (String) Outlines.getByJoinedKey(sourceId, ":", key, customNames);
                        if (custom != null) {
                            name = custom;
                        }
                        // Pairs each original category with its display name. The hidden check and
                        // the ordering both still use the category's own externalId or name, never
                        // the custom name.
                        named.add(new ValuePair(category, name));
                    }
                    IndexingIterable indexed = IterableOps.withIndex(settings.order);
                    int capacity = MapSizes.mapCapacity(CollectionSizes.collectionSizeOrDefault(indexed, 10));
                    // The capacity is at least 16, however short the saved order is.
                    int initialCapacity = capacity < 16 ? 16 : capacity;
                    LinkedHashMap positions = new LinkedHashMap<>(initialCapacity);
                    Iterator iterator = indexed.iterator();
                    while (true) {
                        IteratorWrapper wrapper = (IteratorWrapper) iterator;
                        if (!((Iterator) wrapper.source).hasNext()) {
                            break;
                        }
                        IndexedValue entry = (IndexedValue) wrapper.next();
                        int index = entry.index;
                        // Maps each ordered key to its index. If a key appears twice, the later
                        // put wins, so its last index is the one kept.
                        positions.put((String) entry.value, index);
                    }
                    ArrayList ordered = new ArrayList<>();
                    ArrayList rest = new ArrayList<>();
                    int size = named.size();
                    while (i < size) {
                        Object item = named.get(i);
                        i++;
                        CategoryItem category = (CategoryItem) ((ValuePair) item).first;
                        long sourceId = category.sourceId;
                        String key = category.externalId;
                        if (key == null) {
                            key = category.name;
                        }
                        // Splits the items into those named in the saved order and the rest. For
                        // example, with order ["1:A"] and items A ("1:A") and C ("1:C"), A goes to
                        // ordered and C to rest.
                        if (positions.containsKey(sourceId + ":" + key)) {
                            ordered.add(item);
                            continue;
                        }
                        rest.add(item);
                    }
                    // The ordered items are sorted with an OrderComparator built on positions. The
                    // rest follow in their existing order.
                    return IterableOps.plus(IterableOps.sortedWith(ordered, new OrderComparator(positions)), rest);
                }
            case 2:
                {
                    Iterable items = (List) this.firstArg;
                    ChannelFilter filter = (ChannelFilter) this.secondArg;
                    CoroutineHelpers.throwOnFailure(o);
                    ArrayList visible = new ArrayList<>();
                    for (Object item : items) {
                        ChannelEntity channel = (ChannelEntity) item;
                        Map hiddenChannels = filter.preferences.hiddenChannels;
                        long sourceId = channel.sourceId;
                        String key = channel.externalId;
                        if (key == null) {
                            key = channel.name;
                        }
                        // A channel is dropped when its joined key is found in hiddenChannels.
                        if (!Outlines.containsJoinedKey(sourceId, ":", key, hiddenChannels)) {
                            Long categoryId = channel.categoryId;
                            // A channel with a null categoryId is never dropped by the
                            // hidden-category check.
                            if (categoryId != null && IterableOps.contains((Iterable) filter.hiddenCategoryIds, categoryId)) {
                                continue;
                            }
                            visible.add(item);
                        }
                    }
                    ArrayList renamed = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(visible, 10));
                    int size = visible.size();
                    while (i < size) {
                        Object item = visible.get(i);
                        i++;
                        ChannelEntity channel = (ChannelEntity) item;
                        Map channelNames = filter.preferences.channelNames;
                        long sourceId = channel.sourceId;
                        String key = channel.externalId;
                        if (key == null) {
                            key = channel.name;
                        }
                        String custom = (String) Outlines.getByJoinedKey(sourceId, ":", key, channelNames);
                        if (custom != null) {
                            // A copy carrying the custom name replaces the channel in the output.
                            channel = ChannelEntity.copy(channel, 0L, custom, null, 0, 524279);
                        }
                        renamed.add(channel);
                    }
                    // The output keeps the input order; only the filtering and the renaming change
                    // it.
                    return renamed;
                }
            default:
                {
                    Object first = this.firstArg;
                    Object second = this.secondArg;
                    CoroutineHelpers.throwOnFailure(o);
                    // Every kind other than 0 and 2 returns the two inputs as a pair, in the order
                    // first, second.
                    return new ValuePair(first, second);
                }
        }
    }
}
