/*
 * Immutable selection settings built on PlaybackConfig: eight boolean flags and two int-keyed
 * sparse arrays are taken from a SelectionBuilder, and toBuilder goes back to a builder. DEFAULT
 * holds whatever a new SelectionBuilder starts with. equals compares the superclass state, the
 * flags, the keys of enabledKeys and the per-key maps of mapsByKey. hashCode covers only the
 * superclass and the flags, so equal objects still hash alike.
 */
package unnamed;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class SelectionParameters extends PlaybackConfig {
    public static final SelectionParameters DEFAULT;
    /**
     * Only the keys count in equals: two arrays with the same keys but different boolean values
     * compare equal.
     */
    public final SparseBooleanArray enabledKeys;
    public final boolean flagW;
    public final boolean flagX;
    public final boolean flagY;
    public final boolean flagZ;
    public final boolean flagUpperA;
    public final boolean flagUpperB;
    public final boolean flagUpperC;
    public final boolean flagUpperD;
    /**
     * Each value is a Map keyed by TrackGroups, as equals casts it.
     */
    public final SparseArray mapsByKey;

    static {
        SelectionBuilder selectionBuilder = new SelectionBuilder();
        DEFAULT = new SelectionParameters(selectionBuilder);
        Outlines.encodeKeys(1000, 1001, 1002, 1003, 1004);
        Outlines.encodeKeys(1005, 1006, 1007, 1008, 1009);
        Outlines.encodeKeys(1010, 1011, 1012, 1013, 1014);
        PlaybackUtils.encodeKey(1015);
        PlaybackUtils.encodeKey(1016);
        PlaybackUtils.encodeKey(1017);
        PlaybackUtils.encodeKey(1018);
    }

    /**
     * The builder's two array references are stored as they are; this constructor makes no copy.
     */
    public SelectionParameters(SelectionBuilder selectionBuilder) {
        super(selectionBuilder);
        this.flagW = selectionBuilder.flagW;
        this.flagX = selectionBuilder.flagX;
        this.flagY = selectionBuilder.flagY;
        this.flagZ = selectionBuilder.flagZ;
        this.flagUpperA = selectionBuilder.flagUpperA;
        this.flagUpperB = selectionBuilder.flagUpperB;
        this.flagUpperC = selectionBuilder.flagUpperC;
        this.flagUpperD = selectionBuilder.flagUpperD;
        this.mapsByKey = selectionBuilder.mapsByKey;
        this.enabledKeys = selectionBuilder.enabledKeys;
    }

    @Override
    public final ConfigBuilder toBuilder() {
        return new SelectionBuilder(this);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null) {
                Class cls = obj.getClass();
                // An exact class match rather than instanceof, so no other PlaybackConfig type is
                // ever equal.
                if (SelectionParameters.class == cls) {
                    SelectionParameters selectionParameters = (SelectionParameters) obj;
                    if (super.equals(selectionParameters) && this.flagW == selectionParameters.flagW && this.flagX == selectionParameters.flagX && this.flagY == selectionParameters.flagY && this.flagZ == selectionParameters.flagZ && this.flagUpperA == selectionParameters.flagUpperA && this.flagUpperB == selectionParameters.flagUpperB && this.flagUpperC == selectionParameters.flagUpperC && this.flagUpperD == selectionParameters.flagUpperD) {
                        SparseBooleanArray sparseBooleanArray = selectionParameters.enabledKeys;
                        SparseBooleanArray sparseBooleanArray2 = this.enabledKeys;
                        int size = sparseBooleanArray2.size();
                        // Equal sizes plus every key of this array being found in the other means
                        // the two key sets are the same.
                        if (sparseBooleanArray.size() == size) {
                            // only the keys are compared
                            for (int i = 0; i < size; i++) {
                                if (sparseBooleanArray.indexOfKey(sparseBooleanArray2.keyAt(i)) < 0) {
                                    return false;
                                }
                            }
                            SparseArray sparseArray = selectionParameters.mapsByKey;
                            SparseArray sparseArray2 = this.mapsByKey;
                            int size2 = sparseArray2.size();
                            if (sparseArray.size() != size2) {
                                return false;
                            }
                            // For each key the maps must be the same size and every entry here
                            // must appear there with an Objects.equals value; containsKey is
                            // needed because get alone cannot tell a null value from a missing
                            // key.
                            for (int i2 = 0; i2 < size2; i2++) {
                                int indexOfKey = sparseArray.indexOfKey(sparseArray2.keyAt(i2));
                                if (indexOfKey < 0) {
                                    return false;
                                }
                                Map map = (Map) sparseArray2.valueAt(i2);
                                Map map2 = (Map) sparseArray.valueAt(indexOfKey);
                                int size3 = map.size();
                                if (map2.size() != size3) {
                                    return false;
                                }
                                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                                    TrackGroups key = (TrackGroups) entry.getKey();
                                    if (map2.containsKey(key) && Objects.equals(entry.getValue(), map2.get(key))) {
                                        continue;
                                    }
                                    return false;
                                }
                            }
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 961 is 31 squared and 28629151 is 31 to the fifth, so the sum equals a plain 31-step
        // hash with zeros in the skipped positions; leaving out enabledKeys and mapsByKey is
        // allowed because equal objects share every input used here.
        return (((((((((super.hashCode() + 31) * 31 + (this.flagW ? 1 : 0)) * 961 + (this.flagX ? 1 : 0)) * 961 + (this.flagY ? 1 : 0)) * 28629151
                + (this.flagZ ? 1 : 0)) * 31 + (this.flagUpperA ? 1 : 0)) * 31 + (this.flagUpperB ? 1 : 0)) * 31 + (this.flagUpperC ? 1 : 0)) * 31 + (this.flagUpperD ? 1 : 0)) * 31;
    }
}
