package unnamed;

import okhttp3.internal.HostnamesKt;

/**
 * Stand-in holder for okhttp's host helpers under their obfuscated name (callers keep it).
 */
public final class cv7 {
    private cv7() {
    }

    /** okhttp's canonical host: lower-cased ASCII host or bracket-free IP literal; null if invalid. */
    public static String b(String host) {
        return HostnamesKt.toCanonicalHost(host);
    }
}
