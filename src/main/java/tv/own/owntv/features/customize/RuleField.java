/*
 * Three package-private rule fields, TYPE, PLACEMENT and VALUE, exposed in declared order.
 */
package tv.own.owntv.features.customize;


enum RuleField {
    TYPE, PLACEMENT, VALUE;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
