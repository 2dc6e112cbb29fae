/*
 * Describes the header row above one download group. Equality and hashing use both the group and
 * its count, but the list key uses the group alone.
 */
package tv.own.owntv.features.downloads;

import unnamed.ItemKey;

/**
 * Header item shown above each download group, keyed by its group.
 */
public final class DownloadHeader implements ItemKey {

    public final DownloadGroup group;
    public final int count;

    public DownloadHeader(DownloadGroup group, int count) {
        this.group = group;
        this.count = count;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DownloadHeader)) {
            return false;
        }
        DownloadHeader other = (DownloadHeader) o;
        if (group != other.group) {
            return false;
        }
        return count == other.count;
    }

    /**
     * Depends only on the group, so the key stays hdr_ACTIVE when the ACTIVE count changes from 2
     * to 3, even though the two headers are not equal.
     */
    @Override
    public String getKey() {
        return "hdr_" + group;
    }

    @Override
    public int hashCode() {
        // Mixes in the same two fields that equals compares, so equal headers always hash alike.
        int result = group.hashCode() * 31;
        return Integer.hashCode(count) + result;
    }

    @Override
    public String toString() {
        return "Header(group=" + group + ", count=" + count + ")";
    }
}
