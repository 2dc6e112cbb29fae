/*
 * Immutable row for one programme: channel id, title, optional description, and start and stop
 * times in milliseconds. Equality and hashing cover all five fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ProgramRow {
    public final String description;
    public final String epgChannelId;
    public final long startMs;
    public final long stopMs;
    public final String title;

    /**
     * Times come first in the argument list, then channel id, title and description.
     */
    public ProgramRow(long startMs, long stopMs, String epgChannelId, String title, String description) {
        this.epgChannelId = epgChannelId;
        this.title = title;
        this.description = description;
        this.startMs = startMs;
        this.stopMs = stopMs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProgramRow)) {
            return false;
        }
        ProgramRow programRow = (ProgramRow) other;
        // description may be null and is compared null-safely; epgChannelId and title must not be
        // null.
        if (!this.epgChannelId.equals(programRow.epgChannelId) || !this.title.equals(programRow.title) || !Intrinsics.areEqual(this.description, programRow.description) || this.startMs != programRow.startMs || this.stopMs != programRow.stopMs) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.epgChannelId.hashCode();
        int result2 = ((result * 31) + this.title.hashCode()) * 31;
        String str = this.description;
        // A null description adds 0 to the 31-based hash chain before the two time hashes are
        // folded in.
        int result3 = ((((result2 + (str == null ? 0 : str.hashCode())) * 31) + Long.hashCode(this.startMs)) * 31) + Long.hashCode(this.stopMs);
        return result3;
    }

    @Override
    public final String toString() {
        // The text starts with "Row(", not with the class name.
        return "Row(epgChannelId=" + this.epgChannelId + ", title=" + this.title + ", description=" + this.description + ", startMs=" + this.startMs + ", stopMs=" + this.stopMs + ')';
    }
}
