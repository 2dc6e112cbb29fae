/*
 * Immutable name and URL pair for an EPG source. Its null-tolerant equals, hashCode and toString
 * all cover both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PlaylistEpg {
    public final String name;
    public final String url;

    public PlaylistEpg(String name, String url) {
        this.name = name;
        this.url = url;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlaylistEpg)) {
            return false;
        }
        PlaylistEpg playlistEpg = (PlaylistEpg) other;
        // The name is checked before the url. Intrinsics.areEqual treats two nulls as equal and a
        // null as unequal to any non-null value.
        if (!Intrinsics.areEqual(this.name, playlistEpg.name)) {
            return false;
        }
        return Intrinsics.areEqual(this.url, playlistEpg.url);
    }

    @Override
    public final int hashCode() {
        // A null name or url hashes as zero, consistent with equals accepting nulls.
        return (this.url == null ? 0 : this.url.hashCode()) + ((this.name == null ? 0 : this.name.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        // A null field prints as "null".
        return "PlaylistEpg(name=" + this.name + ", url=" + this.url + ")";
    }
}
