/*
 * Resolves host names for OkHttp by picking DNS-over-HTTPS, a custom DNS server or system DNS from
 * the shared resolver settings, and memoises the answers. lookup first waits on the config's cache
 * object, then reads resolverConfig and returns a system lookup straight away when neither custom
 * route applies. Otherwise it builds a key from the settings and the host, and returns a cached
 * list on a hit. On a miss it runs a blocking resolver task, may fall back to system DNS depending
 * on fallbackToSystem, and stores the final list in the config's lookup map.
 */
package unnamed;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

public final class CachingDnsResolver implements okhttp3.Dns {
    public final DnsResolver config;

    public CachingDnsResolver(DnsResolver dnsResolver) {
        this.config = dnsResolver;
    }

    @Override // okhttp3.Dns
    public final List lookup(String str) throws java.net.UnknownHostException {
        okhttp3.Dns systemDns = okhttp3.Dns.SYSTEM;
        str.getClass();
        // lookup blocks here until await returns, so resolverConfig is only read after that point.
        this.config.cache.await();
        DnsUiState dnsUiState = this.config.resolverConfig;
        // System DNS is used unless DoH is enabled with a non-blank URL, or a server host is set
        // with a port in 1..65535; for example, port 0 or 65536 goes to system lookup, and those
        // early results are never cached.
        if (!dnsUiState.enabled || StringUtils.isNullOrBlank(dnsUiState.dohUrl)) {
            if (!dnsUiState.enabled || StringUtils.isNullOrBlank(dnsUiState.serverHost)) {
                return systemDns.lookup(str);
            }
            int port = dnsUiState.serverPort;
            if (1 > port || port >= 65536) {
                return systemDns.lookup(str);
            }
        }
        String str2 = dnsUiState.dohUrl;
        String str3 = dnsUiState.serverHost;
        int i = dnsUiState.serverPort;
        // cache key combines the resolver settings with the queried host
        String cacheKey = new StringBuilder().append(str2).append("|").append(str3).append(":").append(i).append("|").append(str).toString();
        // With DoH URL "u", host "h", port 53 and query "a.com" the key is "u|h:53|a.com"; a null
        // field appends as "null". A hit returns the stored list as is, even when it is empty.
        List cached = this.config.lookup.get(cacheKey);
        if (cached != null) {
            return cached;
        }
        // DoH wins over the server whenever both are configured, because this test checks only the
        // enabled flag and the URL.
        boolean useDoh = dnsUiState.enabled && !StringUtils.isNullOrBlank(dnsUiState.dohUrl);
        DnsResolver resolver = this.config;
        List result;
        if (useDoh) {
            String dohUrl = dnsUiState.dohUrl;
            boolean fallback = resolver.fallbackToSystem;
            try {
                // In the DoH branch an empty answer becomes an empty list when fallback is off, or
                // a system lookup when it is on; an exception is rethrown without fallback,
                // otherwise replaced by a system lookup.
                ArrayList addresses = DnsResolver.resolveBlocking(new ResolverTask(resolver, str, dohUrl, (byte) 10));
                result = addresses;
                if (!addresses.isEmpty()) {
                    // host address list is built but not used further
                    ArrayList hostAddresses = new ArrayList(CollectionUtils.sizeOrDefault(result, 10));
                    int size = addresses.size();
                    for (int j = 0; j < size; j++) {
                        hostAddresses.add(((InetAddress) addresses.get(j)).getHostAddress());
                    }
                    hostAddresses.toString();
                } else if (!fallback) {
                    result = EmptyCollections.LIST;
                } else {
                    result = systemDns.lookup(str);
                }
            } catch (Exception e) {
                if (!fallback) {
                    throw e;
                }
                result = systemDns.lookup(str);
            }
        } else {
            String serverHost = dnsUiState.serverHost;
            int serverPort = dnsUiState.serverPort;
            boolean fallback = resolver.fallbackToSystem;
            try {
                // In the server branch an empty answer is kept when fallback is off, and replaced
                // by a system lookup only when fallback is on; exceptions follow the same
                // rethrow-or-fallback rule as DoH.
                ArrayList addresses = DnsResolver.resolveBlocking(new ServerLookupTask(resolver, str, serverHost, serverPort));
                result = addresses;
                // host address list is built but not used further
                ArrayList hostAddresses = new ArrayList(CollectionUtils.sizeOrDefault(result, 10));
                int size = addresses.size();
                for (int j = 0; j < size; j++) {
                    hostAddresses.add(((InetAddress) addresses.get(j)).getHostAddress());
                }
                hostAddresses.toString();
                if (addresses.isEmpty() && fallback) {
                    result = systemDns.lookup(str);
                }
            } catch (Exception e) {
                if (!fallback) {
                    throw e;
                }
                result = systemDns.lookup(str);
            }
        }
        // Empty lists and system-DNS fallbacks are both stored under the key, so a later call with
        // the same settings and host returns them without resolving again; rethrown failures store
        // nothing.
        this.config.lookup.put(cacheKey, result);
        return result;
    }
}
