/*
 * Immutable value of four strings: an API key and a server URL, which must be non-null, and a
 * username and password, which may be null. Equality and hashing cover all four fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CompanionServiceConfig {
    public final String apiKey;
    public final String serverUrl;
    public final String username;
    public final String password;

    public CompanionServiceConfig(String apiKey, String serverUrl, String username, String password) {
        // getClass() on each required argument throws NullPointerException for null before any
        // field is set. username and password get no such check.
        apiKey.getClass();
        serverUrl.getClass();
        this.apiKey = apiKey;
        this.serverUrl = serverUrl;
        this.username = username;
        this.password = password;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompanionServiceConfig)) {
            return false;
        }
        CompanionServiceConfig companionServiceConfig = (CompanionServiceConfig) obj;
        // Keys, URL, username and password are all compared through wq2.h.
        if (!Intrinsics.areEqual(this.apiKey, companionServiceConfig.apiKey) || !Intrinsics.areEqual(this.serverUrl, companionServiceConfig.serverUrl) || !Intrinsics.areEqual(this.username, companionServiceConfig.username) || !Intrinsics.areEqual(this.password, companionServiceConfig.password)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields as ((apiKey*31 + serverUrl)*31 + username)*31 + password, where a null
        // username or password counts as 0. Configs that are equal therefore hash equal.
        return (this.password == null ? 0 : this.password.hashCode()) + ((this.username == null ? 0 : this.username.hashCode()) + (this.serverUrl.hashCode() + this.apiKey.hashCode() * 31) * 31) * 31;
    }

    @Override
    public final String toString() {
        return new StringBuilder("CompanionServiceConfig(apiKey=").append(this.apiKey).append(", serverUrl=").append(this.serverUrl).append(", username=").append(this.username).append(", password=").append(this.password).append(")").toString();
    }
}
