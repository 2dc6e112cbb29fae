package tv.own.owntv.core.customize;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * A bulk-rename rule that needs no typed value: it removes a known kind of label from the name
 * (country and provider prefixes, quality and codec tags, emoji and symbols).
 */
public enum RenameRules$AutoLabel {
    COUNTRY_PROVIDER,
    QUALITY_CODEC,
    EMOJI_SYMBOLS;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
