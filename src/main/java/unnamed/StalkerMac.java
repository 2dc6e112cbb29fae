package unnamed;

import java.util.List;
import java.util.Locale;

/**
 * The Stalker MAC, portal-address and play-command helpers of MacParser (normalizeMac, parse,
 * commandUrl, endpointsFor, normalizePath, stripKnownPrefix), copied with their text unchanged
 * into a class of their own: MacParser merges them with copies of library internals (node-tree
 * traversal, the WorkManager database migration) and cannot compile whole. EpgRepository,
 * SubtitleLoader and EpgStore (the handshake) call them here.
 */
public abstract class StalkerMac {

    /**
     * Parse a MAC entry. Returns null if invalid, otherwise the canonical
     * uppercase colon-separated form (`AA:BB:CC:DD:EE:FF`).
     */
    public static String normalizeMac(String raw) {
        // Trims first so surrounding whitespace never counts toward the 12-character check below.
        String trimmed = kotlin.text.StringsKt.trim(raw).toString();
        // Accepts ':', '-', '.' and ' ' as separators in any mix. For example "aa-bb-cc-dd-ee-ff",
        // "aabb.ccdd.eeff" and "AA BB CC DD EE FF" all reduce to 12 characters.
        String cleaned = trimmed.replaceAll("[:\\-. ]", "");
        // The check runs after separators are stripped, so a 17-character "AA:BB:CC:DD:EE:FF"
        // passes as 12 and a too-short or too-long entry gives null.
        if (cleaned.length() != 12) return null;
        for (int j = 0; j < cleaned.length(); j++) {
            char ch = cleaned.charAt(j);
            boolean digit = Character.isDigit(ch);
            if (digit) continue;
            // anything other than a digit must be a hex letter a-f
            char lc = Character.toLowerCase(ch);
            if ('a' > lc || lc > 'f') return null;
        }
        // Locale.ROOT keeps the uppercasing free of locale-specific letter mappings.
        String upper = cleaned.toUpperCase(Locale.ROOT);
        // Rejoins the uppercased characters in chunks with ':' between them, giving the canonical
        // form described above.
        return ListUtils.joinToString(StringUtils.chunked(upper), ":", null, null, null, 62);
    }

    /** The MAC of a Stalker source in canonical form, or null when invalid (as normalizeMac). */
    public static String parse(String raw) {
        return normalizeMac(raw);
    }

    /** The URL of a Stalker play command: the command without its player prefix ("ffmpeg " ...). */
    public static String commandUrl(String command) {
        return stripKnownPrefix(command);
    }

    /**
     * Build the ordered list of full endpoint URLs to try for a given base URL.
     * A `.php` URL is tried first, followed by the standard endpoints under its
     * parent path; any other URL yields the standard endpoints under its
     * normalized base.
     */
    public static List<String> endpointsFor(String baseUrl) {
        String trimmed = StringUtils.trimTrailing(kotlin.text.StringsKt.trim(baseUrl).toString(), '/');
        // If caller gave us a real .php URL, treat it like a ready endpoint.
        if (NumberParser.endsWithIgnoreCase(trimmed, ".php", true)) {
            List<String> direct = java.util.Collections.singletonList(trimmed);
            // Then the standard endpoints under the parent path, without the given URL itself.
            List<String> rewrites = endpointsFor(kotlin.text.StringsKt.substringBeforeLast(trimmed, '/', trimmed));
            List<String> filtered = new java.util.ArrayList<>();
            for (String r : rewrites) if (!kotlin.jvm.internal.Intrinsics.areEqual(r, trimmed)) filtered.add(r);
            // The given URL comes first and the rewritten endpoints keep their order behind it.
            return ListUtils.mergeLists(direct, filtered);
        }
        // A trailing "/c" device segment is removed before the endpoint paths are appended.
        String base = normalizePath(trimmed);
        return java.util.Arrays.asList(new String[] {
                base + "/portal.php",
                base + "/stalker_portal/server/load.php",
                base + "/server/load.php"
        });
    }

    public static String normalizePath(String url) {
        String t = kotlin.text.StringsKt.trim(url).toString();
        t = StringUtils.trimTrailing(t, '/');
        // Drop a trailing `/c` segment.
        if (NumberParser.endsWithIgnoreCase(t, "/c", true)) {
            t = StringUtils.substring(2, t);
            t = StringUtils.trimTrailing(t, '/');
        }
        return t;
    }

    /** Drop the first known prefix (case-insensitive) from the start of the trimmed text and trim the rest. */
    @SuppressWarnings("unchecked")
    public static String stripKnownPrefix(String url) {
        String u = kotlin.text.StringsKt.trim(url).toString();
        List<String> prefixes = (List<String>) StateMachineHost.prefixes;
        // The first matching prefix in list order wins. A prefix that starts with an earlier entry
        // in the list can never match.
        for (int i = 0, size = prefixes.size(); i < size; i++) {
            String p = prefixes.get(i);
            if (NumberParser.startsWithIgnoreCase(u, p, true)) {
                // The case-insensitive match covers exactly p.length() characters, so cutting at
                // that length removes the whole prefix.
                return kotlin.text.StringsKt.trim(u.substring(p.length())).toString();
            }
        }
        return u;
    }
}
