/*
 * Immutable login value holding token, API host and user, with equality, hashing and text over all
 * three fields.
 */
package unnamed;

public final class LoginResult {
    public final String token;
    public final String apiHost;
    public final UserInfo user;

    public LoginResult(String string, String string2, UserInfo userInfo) {
        this.token = string;
        this.apiHost = string2;
        this.user = userInfo;
    }

    public final String getApiHost() {
        return this.apiHost;
    }

    public final String getToken() {
        return this.token;
    }

    public final UserInfo getUser() {
        return this.user;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof LoginResult) {
                LoginResult loginResult = (LoginResult)object;
                // All three fields must be non-null, since each is dereferenced to call equals.
                if (this.token.equals(loginResult.token) && this.apiHost.equals(loginResult.apiHost) && this.user.equals(loginResult.user)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The token hash times 31 is folded with apiHost by DataClassFormat.hash, then the user
        // hash is added, so equal results hash alike.
        int n = this.token.hashCode() * 31;
        int n2 = DataClassFormat.hash(this.apiHost, n, 31);
        return this.user.hashCode() + n2;
    }

    @Override
    public final String toString() {
        // The text includes the token in full.
        return DataClassFormat.start("LoginResult(token=", this.token, ", apiHost=", this.apiHost, ", user=").append(this.user).append(")").toString();
    }
}
