/*
 * Immutable request value holding url, method, headers and extras, with equality and hashing over
 * those four fields and a text form that prints a body slot as null.
 */
package unnamed;

public final class NetworkRequest2 {
    public final Extras extras;
    public final NetworkHeaders headers;
    public final String method;
    public final String url;

    public NetworkRequest2(String url, String method, NetworkHeaders headers, Extras extras) {
        this.url = url;
        this.method = method;
        this.headers = headers;
        this.extras = extras;
    }

    @Override
    public final boolean equals(Object other) {
        // The same instance is equal at once; otherwise url and headers are compared with equals,
        // so this side's url and headers must be non-null, while method and extras may be null on
        // either side.
        if (this != other) {
            if (other instanceof NetworkRequest2) {
                NetworkRequest2 networkRequest2 = (NetworkRequest2) other;
                return this.url.equals(networkRequest2.url) && java.util.Objects.equals(this.method, networkRequest2.method) && this.headers.equals(networkRequest2.headers) && java.util.Objects.equals(this.extras, networkRequest2.extras);
            }
            return false;
        }
        return true;
    }

    /**
     * Same as folding five values with factor 31, because 961 is 31 * 31: for url hash 1, method
     * 2, headers 3 and extras 4 the result is ((1*31+2)*31+3)*961+4 = 985990.
     */
    @Override
    public final int hashCode() {
        // Reads url.hashCode(), headers.a and extras.a directly, so url, headers and extras must
        // be non-null.
        // body is always null, so it adds 0 between headers and extras.
        return this.extras.data.hashCode() + ((this.url.hashCode() * 31 + this.method.hashCode()) * 31 + this.headers.data.hashCode()) * 961;
    }

    @Override
    public final String toString() {
        return "NetworkRequest(url=" + this.url + ", method=" + this.method + ", headers=" + this.headers + ", body=null, extras=" + this.extras + ')';
    }
}
