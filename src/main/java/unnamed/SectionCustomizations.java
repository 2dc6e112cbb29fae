/*
 * Value object holding per-section user customisations: hidden categories and items, renamed
 * categories and items, category order, EPG match and shift maps, custom categories and the
 * origins of moved items. Changes are made by copying: copy takes a snapshot, replacement values
 * and a bit mask, and keeps the snapshot's value for each field whose bit is set. equals, hashCode
 * and toString use the nine data fields only, not the resolver that getSection builds from
 * epgMatches.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SectionCustomizations {
    public final Set hiddenCategories;
    public final Map hiddenItems;
    public final Map categoryNames;
    public final Map itemNames;
    public final List categoryOrder;
    public final Map epgMatches;
    public final Map epgShifts;
    public final List customCategories;
    public final Map movedFromOrigin;
    /**
     * Holds the supplier that builds a ChannelNameResolver from this instance's epgMatches;
     * getSection reads it through getValue.
     */
    public final SynchronizedLazy lazySection;

    public SectionCustomizations() {
        // No-argument form where every customisation starts empty.
        this(kotlin.collections.SetsKt.emptySet(), kotlin.collections.MapsKt.emptyMap(), kotlin.collections.MapsKt.emptyMap(), kotlin.collections.MapsKt.emptyMap(), kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.MapsKt.emptyMap(), kotlin.collections.MapsKt.emptyMap(), kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.MapsKt.emptyMap());
    }

    public SectionCustomizations(Set hiddenCategories, Map hiddenItems, Map categoryNames, Map itemNames, List categoryOrder, Map epgMatches, Map epgShifts, List customCategories, Map movedFromOrigin) {
        this.hiddenCategories = hiddenCategories;
        this.hiddenItems = hiddenItems;
        this.categoryNames = categoryNames;
        this.itemNames = itemNames;
        this.categoryOrder = categoryOrder;
        this.epgMatches = epgMatches;
        this.epgShifts = epgShifts;
        this.customCategories = customCategories;
        this.movedFromOrigin = movedFromOrigin;
        // The lambda reads this.epgMatches, which is final and already assigned at this point, so
        // the resolver always matches this instance's map.
        this.lazySection = new SynchronizedLazy(() -> new ChannelNameResolver(this.epgMatches));
    }

    /**
     * Bit i takes its field from snapshot and ignores the argument: 1 hiddenCategories, 2
     * hiddenItems, 4 categoryNames, 8 itemNames, 16 categoryOrder, 32 epgMatches, 64 epgShifts,
     * 128 customCategories, 256 movedFromOrigin. For example, i = 17 keeps hiddenCategories and
     * categoryOrder from snapshot and takes the other seven from the arguments.
     */
    public static SectionCustomizations copy(SectionCustomizations snapshot, Set hiddenCategories, Map hiddenItems, Map categoryNames, Map itemNames, ArrayList categoryOrder, Map epgMatches, Map epgShifts, ArrayList customCategories, Map movedFromOrigin, int i) {
        Set set1 = (i & 1) != 0 ? snapshot.hiddenCategories : hiddenCategories;
        Map map6 = (i & 2) != 0 ? snapshot.hiddenItems : hiddenItems;
        Map map7 = (i & 4) != 0 ? snapshot.categoryNames : categoryNames;
        Map map8 = (i & 8) != 0 ? snapshot.itemNames : itemNames;
        List list2 = (i & 16) != 0 ? snapshot.categoryOrder : categoryOrder;
        Map epgMatches2 = (i & 32) != 0 ? snapshot.epgMatches : epgMatches;
        Map epgShifts2 = (i & 64) != 0 ? snapshot.epgShifts : epgShifts;
        List customCategories2 = (i & 128) != 0 ? snapshot.customCategories : customCategories;
        Map movedFromOrigin2 = (i & 256) != 0 ? snapshot.movedFromOrigin : movedFromOrigin;
        // The null checks run after the choice, so a null argument is allowed for a field whose
        // bit is set, but any field that ends up null throws.
        snapshot.getClass();
        set1.getClass();
        map6.getClass();
        map7.getClass();
        map8.getClass();
        list2.getClass();
        epgMatches2.getClass();
        epgShifts2.getClass();
        customCategories2.getClass();
        movedFromOrigin2.getClass();
        return new SectionCustomizations(set1, map6, map7, map8, list2, epgMatches2, epgShifts2, customCategories2, movedFromOrigin2);
    }

    /**
     * Builds the resolver through the lazy holder on demand rather than in the constructor.
     */
    public final ChannelNameResolver getSection() {
        return (ChannelNameResolver) this.lazySection.getValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SectionCustomizations)) {
            return false;
        }
        SectionCustomizations other = (SectionCustomizations) obj;
        // lazySection is not compared, so two instances with the same nine fields are equal even
        // if only one has had getSection called.
        return Equality.areEqual(this.hiddenCategories, other.hiddenCategories) && Equality.areEqual(this.hiddenItems, other.hiddenItems) && Equality.areEqual(this.categoryNames, other.categoryNames) && Equality.areEqual(this.itemNames, other.itemNames) && Equality.areEqual(this.categoryOrder, other.categoryOrder) && Equality.areEqual(this.epgMatches, other.epgMatches) && Equality.areEqual(this.epgShifts, other.epgShifts) && Equality.areEqual(this.customCategories, other.customCategories) && Equality.areEqual(this.movedFromOrigin, other.movedFromOrigin);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order: hiddenCategories hash times 31, then each map
        // through combineHash with multiplier 31 and each list through MiscUtils.hashList, and
        // finally movedFromOrigin's hash is added without a multiplier. Reordering the steps
        // changes every hash value, while equality is unaffected.
        return this.movedFromOrigin.hashCode() + MiscUtils.hashList(combineHash(this.epgShifts, combineHash(this.epgMatches, MiscUtils.hashList(combineHash(this.itemNames, combineHash(this.categoryNames, combineHash(this.hiddenItems, this.hiddenCategories.hashCode() * 31, 31), 31), 31), 31, this.categoryOrder), 31), 31), 31, this.customCategories);
    }

    /** (map hash + seed) * multiplier, wrapping on overflow: one step of the field-by-field hash. */
    private static int combineHash(Map map, int seed, int multiplier) {
        return (map.hashCode() + seed) * multiplier;
    }

    @Override
    public final String toString() {
        // Lists all nine data fields in declaration order; the resolver is left out, matching
        // equals.
        return "SectionCustomizations(hiddenCategories=" + this.hiddenCategories + ", hiddenItems=" + this.hiddenItems + ", categoryNames=" + this.categoryNames + ", itemNames=" + this.itemNames + ", categoryOrder=" + this.categoryOrder + ", epgMatches=" + this.epgMatches + ", epgShifts=" + this.epgShifts + ", customCategories=" + this.customCategories + ", movedFromOrigin=" + this.movedFromOrigin + ")";
    }
}
