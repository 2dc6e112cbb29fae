package unnamed;

import java.util.List;

/**
 * Profile and source scope of a channel search: the profile the lookup runs for and the ids of
 * the sources whose channels are searched. Value object; equals and hashCode cover both fields.
 */
public final class SearchContext {
    public final long profileId;

    public final List sourceIds;

    public SearchContext(long profileId, List sourceIds) {
        // Throws NullPointerException when sourceIds is null.
        sourceIds.getClass();
        this.profileId = profileId;
        this.sourceIds = sourceIds;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SearchContext)) {
            return false;
        }
        SearchContext context = (SearchContext) o;
        return this.profileId == context.profileId && this.sourceIds.equals(context.sourceIds);
    }

    @Override
    public final int hashCode() {
        return this.sourceIds.hashCode() + (Long.hashCode(this.profileId) * 31);
    }

    @Override
    public final String toString() {
        return "SearchContext(profileId=" + this.profileId + ", sourceIds=" + this.sourceIds + ")";
    }
}
