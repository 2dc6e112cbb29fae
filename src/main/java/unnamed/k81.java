package unnamed;

import java.util.List;

import kotlin.Pair;

/**
 * The DNS screen's preset servers (label, server as typed in the field): public DNS-over-HTTPS
 * services.
 */
public final class k81 {
    public static final List a = kotlin.collections.CollectionsKt.listOf(new Pair[] {
            new Pair("Cloudflare", "https://cloudflare-dns.com/dns-query"),
            new Pair("Google", "https://dns.google/dns-query"),
            new Pair("Quad9", "https://dns.quad9.net/dns-query"),
    });

    private k81() {
    }
}
