/*
 * InfoValue wrapping a single URL string. Equality and hashing depend only on that string, and
 * toString prints it as "Source(url=…)".
 */
package unnamed;

public final class UrlSource implements InfoValue {
    public final String url;

    public UrlSource(String url) {
        this.url = url;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UrlSource)) {
            return false;
        }
        // url must be non-null, or equals and hashCode throw NullPointerException.
        return this.url.equals(((UrlSource) other).url);
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return "Source(url=" + this.url + ")";
    }
}
