/*
 * Pairs a non-null channel with an optional category name and compares, hashes and prints by both
 * values.
 */
package unnamed;

public final class ChannelSearchResult {
    public final ChannelEntity channel;
    public final String categoryName;

    public ChannelSearchResult(ChannelEntity channelEntity, String categoryName) {
        // A null channel throws NullPointerException here; categoryName may be null.
        channelEntity.getClass();
        this.channel = channelEntity;
        this.categoryName = categoryName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChannelSearchResult)) {
            return false;
        }
        ChannelSearchResult channelSearchResult = (ChannelSearchResult) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.channel, channelSearchResult.channel) && kotlin.jvm.internal.Intrinsics.areEqual(this.categoryName, channelSearchResult.categoryName);
    }

    @Override
    public final int hashCode() {
        // The channel's hash times 31, plus the category name's hash, or plus 0 when the name is
        // null.
        int hashCode = this.channel.hashCode() * 31;
        String categoryName = this.categoryName;
        return hashCode + (categoryName == null ? 0 : categoryName.hashCode());
    }

    @Override
    public final String toString() {
        return "ChannelSearchResult(channel=" + this.channel + ", categoryName=" + this.categoryName + ")";
    }
}
