/*
 * Immutable pair of a label resource id and a user-agent string, compared on both fields.
 * userAgent must be non-null, because equals and hashCode call methods on it.
 */
package unnamed;

public final class MagUserAgent {
    public final int labelRes;
    public final String userAgent;

    public MagUserAgent(int labelRes, String userAgent) {
        this.labelRes = labelRes;
        this.userAgent = userAgent;
    }

    @Override 
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MagUserAgent)) return false;
        MagUserAgent agent = (MagUserAgent) other;
        if (this.labelRes != agent.labelRes) return false;
        return this.userAgent.equals(agent.userAgent);
    }

    @Override 
    public final int hashCode() {
        // Computes 31 * labelRes plus the string's hash.
        return this.userAgent.hashCode() + ((Integer.hashCode(this.labelRes) * 31) + 0);
    }

    @Override 
    public final String toString() {
        return "MagUserAgent(labelRes=" + this.labelRes + ", userAgent=" + this.userAgent + ")";
    }
}
