package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * What is shown about a stream while it plays: its title and subtitle, artwork, the channel it
 * comes from and the programme. Every field may be null. Equality and hashing cover all fields.
 */
public final class MediaMetadata2 {
    public final String title;
    public final String subtitle;
    public final String artworkUrl;
    public final String channelName;
    public final String channelId;
    public final String programId;
    public final String groupTitle;
    public final String description;

    public MediaMetadata2(String title, String subtitle, String artworkUrl, String channelName, String channelId,
            String programId, String groupTitle, String description) {
        this.title = title;
        this.subtitle = subtitle;
        this.artworkUrl = artworkUrl;
        this.channelName = channelName;
        this.channelId = channelId;
        this.programId = programId;
        this.groupTitle = groupTitle;
        this.description = description;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaMetadata2)) {
            return false;
        }
        MediaMetadata2 o = (MediaMetadata2) other;
        return Intrinsics.areEqual(title, o.title) && Intrinsics.areEqual(subtitle, o.subtitle)
                && Intrinsics.areEqual(artworkUrl, o.artworkUrl) && Intrinsics.areEqual(channelName, o.channelName)
                && Intrinsics.areEqual(channelId, o.channelId) && Intrinsics.areEqual(programId, o.programId)
                && Intrinsics.areEqual(groupTitle, o.groupTitle) && Intrinsics.areEqual(description, o.description);
    }

    @Override
    public final int hashCode() {
        return java.util.Arrays.hashCode(new Object[]{title, subtitle, artworkUrl, channelName, channelId, programId,
                groupTitle, description});
    }

    @Override
    public final String toString() {
        return "MediaMetadata2(title=" + title + ", subtitle=" + subtitle + ", artworkUrl=" + artworkUrl
                + ", channelName=" + channelName + ", channelId=" + channelId + ", programId=" + programId
                + ", groupTitle=" + groupTitle + ", description=" + description + ")";
    }
}
