/*
 * Immutable pair of an API base string and a token, both required to be non-null, with equality,
 * hash and text form built from both fields.
 */
package unnamed;

public final class Handshake {
    public final String apiBase;
    public final String token;

    public Handshake(String apiBase, String token) {
        // A null for either argument throws NullPointerException before any field is set.
        apiBase.getClass();
        token.getClass();
        this.apiBase = apiBase;
        this.token = token;
    }

    public final String getApiBase() {
        return this.apiBase;
    }

    public final String getToken() {
        return this.token;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Handshake)) {
            return false;
        } else {
            Handshake handshake = (Handshake) other;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.apiBase, handshake.apiBase)) {
                return false;
            } else {
                return kotlin.jvm.internal.Intrinsics.areEqual(this.token, handshake.token);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes with a multiplier of 31, so equal apiBase and token values
        // always give equal hashes, and the order of the two fields matters.
        return this.apiBase.hashCode() * 31 + this.token.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilders.concat("Handshake(apiBase=", this.apiBase, ", token=", this.token, ")");
    }
}
