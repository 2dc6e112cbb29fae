/*
 * Keeps two string-keyed tables of lists. The static table is built once from the constructor's
 * map, and lookup hands its values out front to back. The dynamic table is filled by open with
 * value suppliers. snapshot merges both into a HashMap: static lists are copied as they are, and
 * each dynamic supplier's get3 is called for its current value, which must pass the validator.
 * Because lookup consumes static entries, call order changes what later lookups and snapshots see.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Registry of restored values and value providers keyed by non-blank strings.
 * Builds a map of the current values on demand.
 */
public final class RegistryMap implements SettingsStore {
    /**
     * Created lazily by the first open with a non-blank key, and null until then.
     */
    public Trie dynamicTrie;
    public final Action validator;
    /**
     * Null when the constructor map was null or empty, so every reader checks it for null.
     */
    public final Trie staticTrie;

    public RegistryMap(Map map, Action action) {
        this.validator = action;
        Trie initBlocks;
        // A null or empty map leaves staticTrie null rather than creating an empty Trie.
        if (map == null || map.isEmpty()) {
            initBlocks = null;
        } else {
            initBlocks = new Trie(map.size());
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                initBlocks.put(entry.getKey(), entry.getValue());
            }
        }
        this.staticTrie = initBlocks;
    }

    @Override
    public final LayerState open(String ref, ValueSupplier2 value) {
        int n = ref.length();
        // Scans for a non-blank character. A key such as "  " falls through to the warning, and
        // open returns null instead of an entry.
        for (int i = 0; i < n; i++) {
            if (!MathUtils.isBlank(ref.charAt(i))) {
                Trie trie = this.dynamicTrie;
                if (trie == null) {
                    long[] emptyGroup = TrieDefaults.EMPTY_GROUP;
                    trie = new Trie();
                    this.dynamicTrie = trie;
                }
                // Several suppliers may share one key; each open appends to that key's list in
                // call order.
                Object list = trie.get(ref);
                if (list == null) {
                    list = new ArrayList<>();
                    trie.put(ref, list);
                }
                ((List) list).add(value);
                // The returned entry is built from the trie, the key and this supplier.
                return new RegisteredEntry(trie, ref, value);
            }
        }
        Logger2.warn("Registered key is empty or blank");
        return null;
    }

    @Override
    public final boolean matches(Object overrideVal) {
        // The validator's result is cast to Boolean, so the Action must return a Boolean for every
        // value passed to it.
        return ((Boolean) this.validator.apply(overrideVal)).booleanValue();
    }

    @Override
    public final Map snapshot() {
        Trie trie = this.staticTrie;
        // With neither table present, the result is EmptyList2.EMPTY rather than a new map.
        if (trie == null && this.dynamicTrie == null) {
            return EmptyList2.EMPTY;
        }
        int trieStaticSize = trie != null ? trie.size : 0;
        Trie trie2 = this.dynamicTrie;
        int trieDynSize = trie2 != null ? trie2.size : 0;
        // Sized for the sum of both tables' entry counts. A key present in both ends up with the
        // dynamic value, because that table is copied second.
        Map localMap = new HashMap<>(trieStaticSize + trieDynSize);
        if (trie != null) {
            Object[] keys = trie.keys;
            Object[] values = trie.values;
            long[] ctrl = trie.control;
            // Control words are read in groups of eight one-byte slots. lastGroup, ctrl.length -
            // 2, is the index of the last group scanned.
            int lastGroup = ctrl.length - 2;
            if (lastGroup >= 0) {
                int group = 0;
                while (true) {
                    long slot = ctrl[group];
                    // A group is skipped only when every byte of its control word has bit 7 set
                    // and bit 0 clear. Any other word is walked byte by byte.
                    if ((~slot << 7 & slot & 0x8080808080808080L) != -9187201950435737472L) {
                        // ~(group - lastGroup) >>> 31 is 1 only when group reaches lastGroup. So
                        // with lastGroup 2, groups 0 and 1 scan 8 slots and group 2 scans 7.
                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                        for (int j = 0; j < slotCount; j++) {
                            // a control byte below 0x80 marks a full slot
                            if ((slot & 0xffL) < 128L) {
                                // The slot index is group * 8 plus the byte position, and it
                                // indexes keys and values in parallel.
                                int index = (group << 3) + j;
                                Object key = keys[index];
                                List list = (List) values[index];
                                localMap.put((String) key, list);
                            }
                            // Shifting right by eight brings the next slot's control byte into the
                            // low bits.
                            slot >>= 8;
                        }
                        // Only lastGroup scans fewer than eight slots, so the static scan stops
                        // after it.
                        if (slotCount != 8) {
                            break;
                        }
                    }
                    if (group == lastGroup) {
                        break;
                    }
                    group++;
                }
            }
        }
        Trie trie3 = this.dynamicTrie;
        if (trie3 != null) {
            Object[] keys = trie3.keys;
            Object[] values = trie3.values;
            long[] ctrl = trie3.control;
            int lastGroup = ctrl.length - 2;
            if (lastGroup >= 0) {
                int group = 0;
                while (true) {
                    long slot = ctrl[group];
                    if ((~slot << 7 & slot & 0x8080808080808080L) != -9187201950435737472L) {
                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                        for (int j = 0; j < slotCount; j++) {
                            if ((slot & 0xffL) < 128L) {
                                int index = (group << 3) + j;
                                Object key = keys[index];
                                List list = (List) values[index];
                                String name = (String) key;
                                // A single supplier is stored as a one-element list. If that
                                // supplier returns null, the key is left out of the map.
                                if (list.size() == 1) {
                                    Object value = ((ValueSupplier2) list.get(0)).get3();
                                    if (value != null) {
                                        // A value the validator rejects logs an error and turns
                                        // the whole snapshot into null, discarding everything
                                        // gathered so far.
                                        if (!matches(value)) {
                                            Logger2.error(ValueMessages.cannotBeSaved(value));
                                            return null;
                                        }
                                        localMap.put(name, ObsoleteExt.singletonList(value));
                                    }
                                } else {
                                    int count = list.size();
                                    ArrayList values2 = new ArrayList<>(count);
                                    // With several suppliers, or none, null values stay in the
                                    // list so positions follow supplier order, and zero suppliers
                                    // store an empty list. Only non-null values are validated.
                                    for (int k = 0; k < count; k++) {
                                        Object value = ((ValueSupplier2) list.get(k)).get3();
                                        if (value != null && !matches(value)) {
                                            Logger2.error(ValueMessages.cannotBeSaved(value));
                                            return null;
                                        }
                                        values2.add(value);
                                    }
                                    localMap.put(name, values2);
                                }
                            }
                            slot >>= 8;
                        }
                        if (slotCount != 8) {
                            return localMap;
                        }
                    }
                    if (group == lastGroup) {
                        return localMap;
                    }
                    group++;
                }
            }
        }
        return localMap;
    }

    @Override
    public final Object lookup(String ref) {
        List list;
        Trie trie = this.staticTrie;
        if (trie != null) {
            // Only the static table is read, so values registered through open are never returned
            // here.
            list = (List) trie.getValue(ref);
        } else {
            list = null;
        }
        if (list != null && !list.isEmpty()) {
            // A key holding [a, b, c] returns a and keeps [b, c], then returns b and keeps [c].
            // After that it returns c on every later call, because a single remaining value is
            // never replaced.
            if (list.size() > 1 && trie != null) {
                // keep the remaining values for later lookups
                List list2 = list.subList(1, list.size());
                int ix = trie.indexOf(ref);
                // A negative index is flipped with ^ -1 (for example -4 becomes 3) before the key
                // and the tail are written at that slot.
                if (ix < 0) {
                    ix ^= -1;
                }
                Object[] objArr = trie.values;
                trie.keys[ix] = ref;
                objArr[ix] = list2;
            }
            return list.get(0);
        }
        return null;
    }
}
