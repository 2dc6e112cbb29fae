/*
 * Pairs a profile id with a list of sources in final fields, with equality, hash code and string
 * form built from both. The constructor rejects a null list with NullPointerException via
 * getClass. Equality compares the lists with their own equals, so contents decide, not identity.
 */
package unnamed;

import java.util.List;

public final class ProfileContext {
    public final long profileId;
    public final List sources;

    public ProfileContext(long profileId, List sources) {
        sources.getClass();
        this.profileId = profileId;
        this.sources = sources;
    }

    public final long getProfileId() {
        return this.profileId;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProfileContext)) {
            return false;
        }
        ProfileContext that = (ProfileContext) other;
        if (this.profileId != that.profileId) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.sources, that.sources);
    }

    public int hashCode() {
        // The list's hash is mixed in, so mutating the list after this object is used as a hash
        // key changes its hash.
        return (Long.hashCode(this.profileId) * 31) + this.sources.hashCode();
    }

    public String toString() {
        return "Ctx(profileId=" + this.profileId + ", sources=" + this.sources + ")";
    }
}
