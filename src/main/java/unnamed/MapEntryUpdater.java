/*
 * Updates one map inside a SectionCustomizations and returns a copy with only that map replaced;
 * kind picks the map: 0 item names, 1 category names, 2 moved-from-origin entries, anything else
 * EPG matches. Puts never touch the input map: an empty one is replaced by a singleton map and any
 * other is first copied into a LinkedHashMap.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import kotlin.jvm.functions.Function1;

public final class MapEntryUpdater implements Function1 {
    public final byte kind;
    public final String value;
    public final String key;

    public MapEntryUpdater(String value, String key, byte kind) {
        this.kind = kind;
        this.value = value;
        this.key = key;
    }

    @Override
    public final Object invoke(Object section) {
        switch (this.kind) {
            case 0: {
                SectionCustomizations sc = (SectionCustomizations)section;
                Map m = sc.itemNames;
                Map map;
                // A null or blank value removes the key instead of storing an empty name;
                // otherwise the trimmed text is stored, so "  News " becomes "News".
                if (this.value == null || TextOps.isBlank(this.value)) {
                    map = MapOps.without(this.key, m);
                } else {
                    String value = TextOps.trim(this.value).toString();
                    if (m.isEmpty()) {
                        // A singleton map cannot take a later put, which is why every update
                        // copies first.
                        map = Collections.singletonMap(this.key, value);
                    } else {
                        Map hmap = new LinkedHashMap(m);
                        hmap.put(this.key, value);
                        map = hmap;
                    }
                }
                Map itemNames = map;
                // Mask 503 is 111110111 in binary, clearing only bit 3, the position of the one
                // argument passed, itemNames.
                return SectionCustomizations.copy(sc, null, null, null, itemNames, null, null, null, null, null, 503);
            }
            // Trims and lowercases in Locale.ROOT, so "  Sports " is stored as "sports"; null or a
            // value that trims to empty removes the key.
            default: {
                SectionCustomizations sectionCustomizations = (SectionCustomizations)section;
                SectionCustomizations categories = sectionCustomizations;
                String value = this.value;
                String lvalue = null;
                if(value != null) {
                    String trimmed = TextOps.trim(value).toString();
                    if(trimmed != null) {
                        String lower = trimmed.toLowerCase(Locale.ROOT);
                        if(lower.length() > 0) {
                            lvalue = lower;
                        }
                    }
                }

                Map epgMatches;
                Map rawmatches = categories.epgMatches;
                if(lvalue == null) {
                    epgMatches = MapOps.without(this.key, rawmatches);
                } else if (rawmatches.isEmpty()) {
                    epgMatches = Collections.singletonMap(this.key, lvalue);
                } else {
                    epgMatches = new LinkedHashMap((Map)rawmatches);
                    epgMatches.put(this.key, lvalue);
                }
                // Mask 479 clears only bit 5, where epgMatches is passed.
                return SectionCustomizations.copy(categories, null, null, null, null, null, epgMatches, null, null, null, 479);
            }
            case 1: {
                SectionCustomizations c = (SectionCustomizations)section;
                Map cat = c.categoryNames;
                Map map;
                if (this.value == null || TextOps.isBlank(this.value)) {
                    map = MapOps.without(this.key, cat);
                } else {
                    String value = TextOps.trim(this.value).toString();
                    if (cat.isEmpty()) {
                        map = Collections.singletonMap(this.key, value);
                    } else {
                        Map hmap = new LinkedHashMap(cat);
                        hmap.put(this.key, value);
                        map = hmap;
                    }
                }
                Map categoryNames = map;
                // Mask 507 clears only bit 2, matching categoryNames.
                return SectionCustomizations.copy(c, null, null, categoryNames, null, null, null, null, null, null, 507);
            }
            // Here value is the map key and key the map value, and no null or blank check is made.
            case 2: {
                SectionCustomizations sc = (SectionCustomizations)section;
                Map m = sc.movedFromOrigin;
                Map map;
                if (m.isEmpty()) {
                    map = Collections.singletonMap(this.value, this.key);
                } else {
                    Map hmap = new LinkedHashMap(m);
                    hmap.put(this.value, this.key);
                    map = hmap;
                }
                // Mask 255 clears only bit 8, the last argument.
                return SectionCustomizations.copy(sc, null, null, null, null, null, null, null, null, map, 255);
            }
        }
    }
}
