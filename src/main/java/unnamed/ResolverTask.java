package unnamed;

import java.io.IOException;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.ExecutorService;
import kotlin.Lazy;
import kotlin.jvm.functions.Function1;

/**
 * One DoH lookup of DnsResolver (kind 10: first = the resolver, second = the host, third = the
 * DoH URL; invoke(recordType) gives the addresses). It asks in the wire format first and falls
 * back to the JSON API when the answer is not application/dns-message. In the first commit this
 * is case 10 of ActionRunner, a class that also holds Compose internals and cannot compile whole;
 * the case is copied here with its text unchanged (the obfuscated library calls pointed at
 * OkHttp's), and ActionRunner is left as it is.
 */
public final class ResolverTask implements Function1 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;

    public ResolverTask(DnsResolver resolver, String host, String dohUrl, byte kind) {
        this.first = resolver;
        this.second = host;
        this.third = dohUrl;
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable t) throws T {
        throw (T) t;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            return lookup(obj);
        } catch (IOException | org.json.JSONException e) {
            // Function1 cannot declare the IOException; it reaches the caller unchanged, as the
            // compiled Kotlin lambda throws it.
            throw ResolverTask.<RuntimeException>rethrow(e);
        }
    }

    private List lookup(Object obj) throws IOException, org.json.JSONException {
        Lazy resolver = ((DnsResolver) this.first).resolver;
        String host = (String) this.second;
        String endpoint = (String) this.third;
        // obj must be a non-null Integer. Unboxing null throws before any request is
        // made.
        int recordType = (Integer) obj;
        okhttp3.Request.Builder requestBuilder = new okhttp3.Request.Builder();
        ExecutorService executorService = DnsResolver.backgroundExecutor;
        endpoint.getClass();
        host.getClass();
        // The wire-format query is sent as unpadded base64url in the dns parameter.
        String encodeToString = Base64.getUrlEncoder().withoutPadding().encodeToString(DnsWire.buildDnsQuery(host, recordType, 0));
        // Trailing slashes are dropped so the query string attaches directly to the
        // path.
        String base = StringUtils.trimEnd(endpoint, '/');
        // An endpoint that already has a query string gets "&dns=". Any other endpoint
        // gets "?dns=".
        char separator = kotlin.text.StringsKt.contains(base, '?', false) ? '&' : '?';
        requestBuilder.url(new StringBuilder(base).append(separator).append("dns=").append(encodeToString).toString());
        requestBuilder.header("Accept", "application/dns-message");
        okhttp3.Request request = requestBuilder.build();
        okhttp3.OkHttpClient settingsStore = (okhttp3.OkHttpClient) resolver.getValue();
        settingsStore.getClass();
        okhttp3.Response response = settingsStore.newCall(request).execute();
        okhttp3.ResponseBody responseBody = response.body();
        List list;
        // Leaving this block by break means the binary answer can't be used: the
        // status failed, the content type or media type is missing, or the media type
        // doesn't start with application/dns-message. In each of these cases the
        // response is closed and the JSON request is tried instead.
        binaryQuery: {
            try {
                if (!response.isSuccessful()) {
                    break binaryQuery;
                }
                okhttp3.MediaType contentType = responseBody.contentType();
                if (contentType == null) {
                    break binaryQuery;
                }
                String mediaType = contentType.toString();
                if (mediaType == null) {
                    break binaryQuery;
                }
                if (!mediaType.startsWith("application/dns-message")) {
                    break binaryQuery;
                }
                list = DnsWire.parseDnsAddresses(responseBody.bytes(), 0);
            } catch (Throwable e1) {
                // If reading fails, the response is closed with the error attached and
                // the error is rethrown, so the response never stays open.
                kotlin.io.CloseableKt.closeFinally(response, e1);
                throw e1;
            }
            response.close();
            return list;
        }
        response.close();
        // Fall back to the JSON API
        String type = recordType == 28 ? "AAAA" : "A";
        okhttp3.Request.Builder requestBuilder2 = new okhttp3.Request.Builder();
        // This URL always starts its query with '?' and inserts host unchanged.
        requestBuilder2.url(StringUtils.trimEnd(endpoint, '/') + "?name=" + host + "&type=" + type);
        requestBuilder2.header("Accept", "application/dns-json");
        okhttp3.Request request2 = requestBuilder2.build();
        okhttp3.OkHttpClient settingsStore2 = (okhttp3.OkHttpClient) resolver.getValue();
        settingsStore2.getClass();
        okhttp3.Response jsonResponse = settingsStore2.newCall(request2).execute();
        try {
            if (!jsonResponse.isSuccessful()) {
                // A failed JSON response ends the lookup with an IOException carrying
                // the HTTP code. invoke throws it without wrapping it.
                throw new IOException("DoH HTTP " + jsonResponse.code());
            }
            list = DnsWire.parseJsonAnswers(jsonResponse.body().string());
        } catch (Throwable e1) {
            kotlin.io.CloseableKt.closeFinally(jsonResponse, e1);
            throw e1;
        }
        jsonResponse.close();
        return list;
    }
}
