/*
 * Immutable value holding a user's name, level, VIP flag, remaining and allowed download counts
 * and a reset time, with a getter for each. equals, hashCode and toString cover all six fields in
 * declaration order; null fields count as equal to each other and hash as 0.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class UserInfo {
    public final String username;
    public final String level;
    public final boolean vip;
    public final Integer remainingDownloads;
    public final Integer allowedDownloads;
    public final String resetTime;

    public UserInfo(String username, String level, boolean vip, Integer remainingDownloads, Integer allowedDownloads, String resetTime) {
        this.username = username;
        this.level = level;
        this.vip = vip;
        this.remainingDownloads = remainingDownloads;
        this.allowedDownloads = allowedDownloads;
        this.resetTime = resetTime;
    }

    public final Integer getAllowedDownloads() {
        return allowedDownloads;
    }

    public final String getLevel() {
        return level;
    }

    public final Integer getRemainingDownloads() {
        return remainingDownloads;
    }

    public final String getResetTime() {
        return resetTime;
    }

    public final String getUsername() {
        return username;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof also rejects null, and because the class is final no subclass instance can
        // pass.
        if (!(o instanceof UserInfo)) {
            return false;
        }
        UserInfo other = (UserInfo)o;
        // Intrinsics.areEqual is null-safe, so two null fields count as equal, and Integer counts
        // compare by value rather than identity.
        if (!Intrinsics.areEqual(username, other.username)) {
            return false;
        }
        if (!Intrinsics.areEqual(level, other.level)) {
            return false;
        }
        if (vip != other.vip) {
            return false;
        }
        if (!Intrinsics.areEqual(remainingDownloads, other.remainingDownloads)) {
            return false;
        }
        if (!Intrinsics.areEqual(allowedDownloads, other.allowedDownloads)) {
            return false;
        }
        if (!Intrinsics.areEqual(resetTime, other.resetTime)) {
            return false;
        }
        return true;
    }

    public final boolean isVip() {
        return vip;
    }

    @Override
    public final int hashCode() {
        String username = this.username;
        int i = (username == null ? 0 : username.hashCode()) * 31;
        String level = this.level;
        // Each field adds its hash and the running total is multiplied by 31, with the boolean
        // folded in by DataClassFormat.hash. With every nullable field null, the result is
        // DataClassFormat.hash(0, 31, vip) × 961, because the two count steps and the final step
        // add 0.
        int hash = DataClassFormat.hash((i + (level == null ? 0 : level.hashCode())) * 31, 31, this.vip);
        Integer remainingDownloads = this.remainingDownloads;
        int i1 = (hash + (remainingDownloads == null ? 0 : remainingDownloads.hashCode())) * 31;
        Integer allowedDownloads = this.allowedDownloads;
        int i2 = (i1 + (allowedDownloads == null ? 0 : allowedDownloads.hashCode())) * 31;
        String resetTime = this.resetTime;
        return i2 + (resetTime != null ? resetTime.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The fields appear in declaration order inside UserInfo(...), each labeled with its name.
        return DataClassFormat.start("UserInfo(username=", username, ", level=", level, ", vip=").append(vip).append(", remainingDownloads=").append(remainingDownloads).append(", allowedDownloads=").append(allowedDownloads).append(", resetTime=").append(resetTime).append(")").toString();
    }
}
