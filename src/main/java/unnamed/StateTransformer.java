/*
 * Each instance is built for one kind and keeps key and value fixed; invoke casts its argument to
 * SectionCustomizations for kind 0 and to MetadataSearchResult otherwise.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Kind 0 sets or clears the EPG shift for {@code key}; kind 1 scores a metadata
 * search result against {@code key} and {@code value}.
 */
public final class StateTransformer implements kotlin.jvm.functions.Function1 {
    public final byte kind;
    public final String key;
    public final Integer value;

    public StateTransformer(Integer value, String key) {
        this.kind = 0;
        this.value = value;
        this.key = key;
    }

    public StateTransformer(CollectOwner collectOwner, String str, Integer num) {
        this.kind = 1;
        this.key = str;
        this.value = num;
    }

    @Override
    public final Object invoke(Object obj) {
        SectionCustomizations sectionCustomizationsCopy;
        switch (this.kind) {
            case 0:
                SectionCustomizations sectionCustomizations = (SectionCustomizations) obj;
                Map map = sectionCustomizations.epgShifts;
                Integer num = this.value;
                String str = this.key;
                Map shifts;
                // A null value removes the key's entry through MapsKt.minus, which returns a new
                // map.
                if (num == null) {
                    shifts = kotlin.collections.MapsKt.minus(map, str);
                } else {
                    // Shifts are stored as decimal text, so a value of -2 becomes "-2".
                    String shift = String.valueOf(num.intValue());
                    // An empty map yields an immutable single-entry map; otherwise an
                    // insertion-ordered copy is made, so existing entries keep their order and an
                    // existing key is overwritten in place.
                    if (map.isEmpty()) {
                        shifts = Collections.singletonMap(str, shift);
                    } else {
                        AbstractMap copy = new LinkedHashMap<>(map);
                        copy.put(str, shift);
                        shifts = copy;
                    }
                }
                // Returns a new SectionCustomizations carrying the updated shifts; the input
                // object is not modified here.
                sectionCustomizationsCopy = SectionCustomizations.copy(sectionCustomizations, null, null, null, null, null, null, shifts, null, null, 447);
                return sectionCustomizationsCopy;
            default:
                MetadataSearchResult metadataSearchResult = (MetadataSearchResult) obj;
                kotlin.text.Regex patternWrapper = TitleSimilarity.WHITESPACE_REGEX;
                // Pairs the result with the TitleSimilarity score of key and value against the
                // result's title, originalTitle and year.
                return new ScoredResult(metadataSearchResult, TitleSimilarity.score(this.key, this.value, metadataSearchResult.title, metadataSearchResult.originalTitle, metadataSearchResult.year));
        }
    }
}
