package tv.own.owntv.core.customize

import com.guidetv.app.direct.R
import tv.own.owntv.core.customize.`RenameRules$Action` as Action
import tv.own.owntv.core.customize.`RenameRules$AutoLabel` as AutoLabel
import tv.own.owntv.core.customize.`RenameRules$Placement` as Placement
import unnamed.ChannelEntity
import unnamed.RenameRule
import unnamed.SectionCustomizations

/**
 * The bulk-rename rules of a playlist's channels ("Rules rename every channel in this playlist.
 * They run in order."): each rule adds its value before or after the name, or removes any of its
 * values (comma separated) from the start or end of it, or removes a kind of label (auto label);
 * the options trim spaces (ends, and runs of spaces inside) and ignore letter case when matching.
 */
object RenameRules {
    /** A rule's values: its text split at commas, each trimmed, blanks left out. */
    @JvmStatic
    fun values(rule: RenameRule): List<String> = rule.value.split(',').map { it.trim() }.filter { it.isNotEmpty() }

    /**
     * The rules that apply, as the screen's Apply checks them: auto-label rules are always kept,
     * REMOVE rules without a value are dropped, an ADD rule must carry exactly one value (else the
     * error is settings_bulk_rename_add_single_value_error and nothing applies); with no rule left
     * the error is settings_bulk_rename_rule_required.
     */
    @JvmStatic
    fun check(rules: List<RenameRule>): Pair<List<RenameRule>, Int?> {
        val kept = ArrayList<RenameRule>()
        for (rule in rules) {
            if (rule.autoLabel != null) {
                kept.add(rule)
            } else if (rule.action != Action.ADD) {
                if (values(rule).isNotEmpty()) kept.add(rule)
            } else if (values(rule).size != 1) {
                return Pair(emptyList(), R.string.settings_bulk_rename_add_single_value_error)
            } else {
                kept.add(rule)
            }
        }
        return if (kept.isEmpty()) Pair(kept, R.string.settings_bulk_rename_rule_required) else Pair(kept, null)
    }

    // "UK:", "UK |", "US-", "[DE]", "(FR)", "NF |" at the start of a name.
    private val countryProvider = Regex("^\\s*(?:[\\[(][A-Za-z0-9+ ]{1,8}[\\])]|[A-Za-z0-9+]{2,6}\\s*[:|\\-])\\s*")
    private val qualityCodec = Regex(
        "(?i)[\\[(]?\\b(?:UHD|FHD|HD|SD|4K|8K|HDR10\\+?|HDR|2160p|1080p|1080i|720p|576p|480p|HEVC|H\\.?26[45]|x26[45]|AVC|50\\s?FPS|60\\s?FPS)(?:\\b|(?<=\\+))[\\])]?",
    )
    // Emoji and pictographs (surrogate pairs), dingbats, arrows, geometric shapes, stars, and the
    // small-caps quality marks (ᴴᴰ ...).
    private val emojiSymbols = Regex("[\\x{1F000}-\\x{1FAFF}\\x{2190}-\\x{21FF}\\x{2300}-\\x{23FF}\\x{25A0}-\\x{27BF}\\x{2B00}-\\x{2BFF}\\x{1D2C}-\\x{1D6A}\\x{FE0F}\\x{200D}★☆•●▶►◄]")
    private val spaces = Regex("\\s+")

    /** [name] after [rules] in order, with the options. */
    @JvmStatic
    fun apply(name: String, rules: List<RenameRule>, trimSpaces: Boolean, ignoreCase: Boolean): String {
        var out = name
        for (rule in rules) {
            out = when (rule.autoLabel) {
                AutoLabel.COUNTRY_PROVIDER -> out.replaceFirst(countryProvider, "")
                AutoLabel.QUALITY_CODEC -> out.replace(qualityCodec, "")
                AutoLabel.EMOJI_SYMBOLS -> out.replace(emojiSymbols, "")
                null -> if (rule.action == Action.ADD) add(out, values(rule).first(), rule.placement) else remove(out, values(rule), rule.placement, ignoreCase)
            }
        }
        return if (trimSpaces) out.replace(spaces, " ").trim() else out
    }

    private fun add(name: String, value: String, placement: Placement): String =
        if (placement == Placement.PREFIX) "$value $name" else "$name $value"

    // The first of [values] that the name starts (PREFIX) or ends (SUFFIX) with is taken off.
    private fun remove(name: String, values: List<String>, placement: Placement, ignoreCase: Boolean): String {
        for (value in values) {
            if (placement == Placement.PREFIX && name.startsWith(value, ignoreCase)) return name.substring(value.length)
            if (placement == Placement.SUFFIX && name.endsWith(value, ignoreCase)) return name.substring(0, name.length - value.length)
        }
        return name
    }

    /**
     * [custom] with every channel of [channels] (a playlist's) renamed by [rules]: a channel whose
     * new name differs from its own gets it (keyed as the live list reads names); the others lose
     * any earlier rename. Gives the customizations and how many channels were renamed.
     */
    @JvmStatic
    fun renameAll(custom: SectionCustomizations, channels: List<ChannelEntity>, rules: List<RenameRule>, trimSpaces: Boolean, ignoreCase: Boolean): Pair<SectionCustomizations, Int> {
        @Suppress("UNCHECKED_CAST")
        val names = LinkedHashMap(custom.itemNames as Map<String, String>)
        var renamed = 0
        for (channel in channels) {
            // Keyed as the live list reads renames (channelKey: source id and remote id or name).
            val key = "${channel.sourceId}:${channel.remoteId ?: channel.name}"
            val name = apply(channel.name, rules, trimSpaces, ignoreCase)
            if (name.isNotEmpty() && name != channel.name) {
                names[key] = name
                renamed++
            } else {
                names.remove(key)
            }
        }
        return Pair(
            SectionCustomizations(
                custom.hiddenCategories, custom.hiddenItems, custom.categoryNames, names, custom.categoryOrder,
                custom.epgMatches, custom.epgShifts, custom.customCategories, custom.movedFromOrigin,
            ),
            renamed,
        )
    }
}
