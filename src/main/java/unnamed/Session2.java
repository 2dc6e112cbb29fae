/*
 * Immutable value holding an account session: four credential fields (username, password, token,
 * apiHost) and account details (level, VIP flag, remaining and allowed download counts, reset
 * time). copy builds a new session from an existing one's credentials plus fresh details, so
 * updating account status never touches the login fields. equals and hashCode cover all nine
 * fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Session2 {

    public final String username;
    public final String password;
    public final String token;
    public final String apiHost;
    public final String level;
    public final boolean vip;
    /**
     * The Integer counters may be null; equals and hashCode treat null as a value of its own.
     */
    public final Integer remainingDownloads;
    public final Integer allowedDownloads;
    public final String resetTime;

    public Session2(String username, String password, String token, String apiHost, String level, boolean vip, Integer remainingDownloads, Integer allowedDownloads, String resetTime) {
        this.username = username;
        this.password = password;
        this.token = token;
        this.apiHost = apiHost;
        this.level = level;
        this.vip = vip;
        this.remainingDownloads = remainingDownloads;
        this.allowedDownloads = allowedDownloads;
        this.resetTime = resetTime;
    }

    // Keeps the credentials of the given session and replaces the account details
    public static Session2 copy(Session2 session, String level, boolean vip, Integer remainingDownloads, Integer allowedDownloads, String resetTime) {
        String username = session.username;
        String password = session.password;
        String token = session.token;
        String apiHost = session.apiHost;
        return new Session2(username, password, token, apiHost, level, vip, remainingDownloads, allowedDownloads, resetTime);
    }

    public final Integer getAllowedDownloads() {
        return this.allowedDownloads;
    }

    public final String getApiHost() {
        return this.apiHost;
    }

    public final String getLevel() {
        return this.level;
    }

    public final String getPassword() {
        return this.password;
    }

    public final Integer getRemainingDownloads() {
        return this.remainingDownloads;
    }

    public final String getResetTime() {
        return this.resetTime;
    }

    public final String getToken() {
        return this.token;
    }

    public final String getUsername() {
        return this.username;
    }

    public final boolean isVip() {
        return this.vip;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Session2)) {
            return false;
        }
        Session2 session = (Session2) obj;
        // Intrinsics.areEqual is null-safe, so two sessions with null passwords compare equal when
        // everything else matches. Fields are checked in declaration order, and the first
        // difference returns false.
        if (!Intrinsics.areEqual(this.username, session.username)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.password, session.password)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.token, session.token)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.apiHost, session.apiHost)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.level, session.level)) {
            return false;
        }
        if (this.vip != session.vip) {
            return false;
        }
        if (!Intrinsics.areEqual(this.remainingDownloads, session.remainingDownloads)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.allowedDownloads, session.allowedDownloads)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resetTime, session.resetTime)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A standard chain with multiplier 31 over the fields in declaration order, using 0 for a
        // null password, level, counter or reset time. username, token and apiHost are hashed
        // directly, so each must be non-null here or a NullPointerException is thrown.
        int result = this.username.hashCode() * 31;
        String password = this.password;
        int result2 = (result + (password == null ? 0 : password.hashCode())) * 31;
        int result3 = (this.token.hashCode() + result2) * 31;
        int result4 = (this.apiHost.hashCode() + result3) * 31;
        String level = this.level;
        // Boolean.hashCode gives 1231 for true and 1237 for false. The nested form equals
        // ((result4 + level hash) * 31 + vip hash) * 31.
        int result5 = (Boolean.hashCode(this.vip) + (result4 + (level == null ? 0 : level.hashCode())) * 31) * 31;
        Integer remainingDownloads = this.remainingDownloads;
        int result6 = (result5 + (remainingDownloads == null ? 0 : remainingDownloads.hashCode())) * 31;
        Integer allowedDownloads = this.allowedDownloads;
        int result7 = (result6 + (allowedDownloads == null ? 0 : allowedDownloads.hashCode())) * 31;
        String resetTime = this.resetTime;
        return result7 + (resetTime != null ? resetTime.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Fields appear in declaration order under the label Session(...).
        StringBuilder sb = new StringBuilder("Session(username=").append(this.username).append(", password=").append(this.password).append(", token=");
        sb.append(this.token).append(", apiHost=").append(this.apiHost).append(", level=");
        return sb.append(this.level).append(", vip=").append(this.vip).append(", remainingDownloads=").append(this.remainingDownloads)
                .append(", allowedDownloads=").append(this.allowedDownloads).append(", resetTime=").append(this.resetTime).append(")").toString();
    }
}
