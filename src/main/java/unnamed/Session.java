/*
 * Holds a code, a token and a time-to-live in seconds, with value equality, hashing and a
 * Session(...) string form.
 */
package unnamed;

public final class Session {
    public final String code;
    public final String token;
    public final int ttlSeconds;

    public Session(
        final String code,
        final int ttlSeconds,
        final String token) {
        this.code = code;
        this.token = token;
        this.ttlSeconds = ttlSeconds;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Session)) return false;
        final Session other = (Session) obj;
        // code and token are called directly, so equals requires both to be non-null on this
        // instance.
        return this.code.equals(other.code)
            && this.token.equals(other.token)
            && this.ttlSeconds == other.ttlSeconds;
    }

    @Override
    public int hashCode() {
        // MiscUtils.hashString receives the token, a seed of code.hashCode() * 31, and 31. The
        // hash of ttlSeconds is then added to its result.
        return Integer.hashCode(this.ttlSeconds) + MiscUtils.hashString(this.token, this.code.hashCode() * 31, 31);
    }

    @Override
    public String toString() {
        return MiscUtils.appendIntAndString(ComposeText.concatStrings("Session(code=", this.code, ", token=", this.token, ", ttlSeconds="), this.ttlSeconds, ")");
    }
}
