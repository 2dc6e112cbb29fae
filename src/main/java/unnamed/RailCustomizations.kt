package unnamed

import java.util.Locale

/**
 * The rail rows of a section's [categories] with a profile's [custom]izations applied (the
 * customise screen writes them): hidden categories (hiddenCategories, by key "sourceId:name") are
 * left out, and with [filterAdult] (a kids profile) those whose name marks adult content too;
 * categories take their new names (categoryNames); the profile's custom categories come first.
 * Rows are in the profile's order (categoryOrder first, the rest as given), or by name when
 * [alphabetical].
 */
fun applyRailCustomizations(
    categories: List<CategoryEntity>,
    custom: SectionCustomizations,
    filterAdult: Boolean,
    alphabetical: Boolean,
): ArrayList<SettingsRow> {
    val rows = ArrayList<SettingsRow>()
    for (item in custom.customCategories) {
        val category = item as EpisodeRef
        rows.add(SettingsRow(category.id, (custom.categoryNames[category.id] as String?) ?: category.name, null, category.id))
    }
    for (category in categories) {
        val key = categoryKey(category)
        if (custom.hiddenCategories.contains(key) || (filterAdult && CategoryFilter.isAdult(category.name))) continue
        rows.add(SettingsRow(key, (custom.categoryNames[key] as String?) ?: category.name, category.id, null))
    }
    if (alphabetical) {
        rows.sortBy { it.name.lowercase(Locale.ROOT) }
        return rows
    }
    val order = custom.categoryOrder.map { it.toString() }
    // Keys not in the order keep their place after the ordered ones (a stable sort).
    rows.sortBy { row -> order.indexOf(row.key).let { if (it < 0) Int.MAX_VALUE else it } }
    return rows
}
