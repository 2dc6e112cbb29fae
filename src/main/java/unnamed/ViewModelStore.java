/*
 * One class serves several map-backed roles: a table of Room migrations keyed by start version and
 * then end version, a builder of WorkManager Data from checked key/value pairs, a registry of
 * StartStopToken by WorkGenerationalId, and a store whose kind 0 string lists its keys. All roles
 * share the single LinkedHashMap field. Kind only decides how that map is created and which
 * toString runs.
 */
package unnamed;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import androidx.work.impl.model.WorkGenerationalId;
import androidx.room.migration.Migration;
import androidx.work.Data;
import androidx.work.impl.StartStopToken;
import kotlin.reflect.KClass;

public final class ViewModelStore {
    public final byte kind;
    /**
     * Each method casts keys or values to its own role's types, so mixing roles on one instance
     * fails with ClassCastException.
     */
    public final LinkedHashMap map;

    public ViewModelStore(byte kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.map = new LinkedHashMap();
                return;
            case 2:
                // Kind 2 uses access order. Each get or put moves the entry to the end, so
                // iteration runs from least to most recently used.
                this.map = new LinkedHashMap(0, 0.75f, true);
                return;
            case 3:
                this.map = new LinkedHashMap();
                return;
            case 4:
                this.map = new LinkedHashMap();
                return;
            default:
                this.map = new LinkedHashMap();
                return;
        }
    }

    /**
     * Migrations are grouped by startVersion into a TreeMap keyed by endVersion, so the targets
     * reachable from one start version stay sorted.
     */
    public void put(Migration migration) {
        migration.getClass();
        int startVersion = migration.startVersion;
        int endVersion = migration.endVersion;
        Integer startKey = Integer.valueOf(startVersion);
        LinkedHashMap table = this.map;
        Object obj = table.get(startKey);
        if (obj == null) {
            obj = new TreeMap();
            table.put(startKey, obj);
        }
        TreeMap treeMap = (TreeMap) obj;
        // A second migration with the same start and end versions replaces the earlier one through
        // the put below.
        if (treeMap.containsKey(Integer.valueOf(endVersion))) {
            Objects.toString(treeMap.get(Integer.valueOf(endVersion)));
            migration.toString();
        }
        treeMap.put(Integer.valueOf(endVersion), migration);
    }

    public Data build() {
        // The whole map goes into Data, so it must hold only values that putValue accepts.
        Data tracer2 = new Data(this.map);
        // The built data is serialised once (a size check) before it is returned.
        Data.toByteArrayInternalV1(tracer2);
        return tracer2;
    }

    /**
     * Null, Boolean, Byte, Integer, Long, Float, Double, String and arrays of those boxed types
     * are stored as they are. Primitive arrays are converted through ArrayCodec. Anything else
     * throws. A boxed Boolean matches the Boolean.TYPE class because Kotlin class references for a
     * primitive and its wrapper are equal.
     */
    public void putValue(Object obj, String str) {
        str.getClass();
        if (obj == null) {
            obj = null;
        } else {
            KClass wTypeOf = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(obj.getClass());
            if (!wTypeOf.equals(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Boolean.TYPE)) && !wTypeOf.equals(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Byte.TYPE)) && !wTypeOf.equals(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Integer.TYPE)) && !wTypeOf.equals(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Long.TYPE)) && !wTypeOf.equals(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Float.TYPE)) && !wTypeOf.equals(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Double.TYPE)) && !wTypeOf.equals(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(String.class)) && !wTypeOf.equals(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Boolean[].class)) && !wTypeOf.equals(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Byte[].class)) && !wTypeOf.equals(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Integer[].class)) && !wTypeOf.equals(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Long[].class)) && !wTypeOf.equals(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Float[].class)) && !wTypeOf.equals(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Double[].class)) && !wTypeOf.equals(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(String[].class))) {
                // For example, an int[] is replaced by what ArrayCodec.boxInts returns. A Short
                // value for key "k" matches no branch and throws "Key k has invalid type" followed
                // by the class.
                if (wTypeOf.equals(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(boolean[].class))) {
                    obj = ArrayCodec.boxBooleans((boolean[]) obj);
                } else if (wTypeOf.equals(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(byte[].class))) {
                    obj = ArrayCodec.boxBytes((byte[]) obj);
                } else if (wTypeOf.equals(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(int[].class))) {
                    obj = ArrayCodec.boxInts((int[]) obj);
                } else if (wTypeOf.equals(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(long[].class))) {
                    obj = ArrayCodec.boxLongs((long[]) obj);
                } else if (wTypeOf.equals(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(float[].class))) {
                    obj = ArrayCodec.boxFloats((float[]) obj);
                } else {
                    if (!wTypeOf.equals(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(double[].class))) {
                        throw new IllegalArgumentException("Key " + str + " has invalid type " + wTypeOf);
                    }
                    obj = ArrayCodec.boxDoubles((double[]) obj);
                }
            }
        }
        // Null is stored under the key as well, so a null value still creates an entry rather than
        // removing one.
        this.map.put(str, obj);
    }

    /**
     * Each entry goes through putValue, so one bad value throws partway through and leaves the
     * earlier entries already stored.
     */
    public void putAll(HashMap map) {
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            String str = (String) entry.getKey();
            putValue(entry.getValue(), str);
        }
    }

    /**
     * Returns null when no token is registered for the id.
     */
    public StartStopToken remove(WorkGenerationalId workGenerationId) {
        workGenerationId.getClass();
        return (StartStopToken) this.map.remove(workGenerationId);
    }

    /**
     * Matching entries are copied out first and removed in a second pass, because removing from
     * the map while iterating its entry set throws ConcurrentModificationException. The returned
     * list keeps map order.
     */
    public List removeByPrefix(String str) {
        str.getClass();
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        LinkedHashMap table = this.map;
        for (Map.Entry entry : (Set<Map.Entry>) table.entrySet()) {
            if (kotlin.jvm.internal.Intrinsics.areEqual(((WorkGenerationalId) entry.getKey()).getWorkSpecId(), str)) {
                linkedHashMap.put(entry.getKey(), entry.getValue());
            }
        }
        for (WorkGenerationalId workGenerationId : (Set<WorkGenerationalId>) linkedHashMap.keySet()) {
            table.remove(workGenerationId);
        }
        return kotlin.collections.CollectionsKt.toList((Iterable) linkedHashMap.values());
    }

    /**
     * A token is created and registered on the first request, so later calls for the same id
     * return the same token.
     */
    public StartStopToken getOrCreate(WorkGenerationalId workGenerationId) {
        LinkedHashMap table = this.map;
        Object tokenVar = table.get(workGenerationId);
        if (tokenVar == null) {
            tokenVar = new StartStopToken(workGenerationId);
            table.put(workGenerationId, tokenVar);
        }
        return (StartStopToken) tokenVar;
    }

    @Override
    public String toString() {
        // Only kind 0 prints the simple name, the hex hash and the key set. For example, hash 255
        // prints as "@ff(keys=[...])". Every other kind uses Object.toString.
        switch (this.kind) {
            case 0:
                String simpleName = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ViewModelStore.class).getSimpleName();
                // A Kotlin class's simple name can be null, so a fixed name covers that case.
                if (simpleName == null) {
                    simpleName = "ViewModelStore";
                }
                int iHashCode = hashCode();
                kotlin.text.CharsKt.checkRadix(16);
                String string = Integer.toString(iHashCode, 16);
                string.getClass();
                return simpleName + "@" + string + "(keys=" + kotlin.collections.CollectionsKt.toSet((Iterable) this.map.keySet()) + ")";
            default:
                return super.toString();
        }
    }
}
