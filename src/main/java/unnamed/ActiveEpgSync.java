/*
 * Immutable value holding a source's id and name plus its channel and programme counts, with
 * field-by-field equality, a matching hash and a readable string form.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ActiveEpgSync {
    public final long sourceId;
    public final String sourceName;
    public final int channels;
    public final int programmes;

    /**
     * Starts both counts at zero, for a source with nothing counted yet.
     */
    public ActiveEpgSync(long sourceId, String sourceName) {
        this(sourceId, sourceName, 0, 0);
    }

    public ActiveEpgSync(long sourceId, String sourceName, int channels, int programmes) {
        this.sourceId = sourceId;
        this.sourceName = sourceName;
        this.channels = channels;
        this.programmes = programmes;
    }

    public final int getChannels() {
        return this.channels;
    }

    public final int getProgrammes() {
        return this.programmes;
    }

    public final String getSourceName() {
        return this.sourceName;
    }

    /**
     * Compares id, name, channels and programmes in that order and stops at the first difference;
     * the name check also treats two null names as equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActiveEpgSync)) {
            return false;
        }
        ActiveEpgSync activeEpgSync = (ActiveEpgSync) other;
        if (this.sourceId != activeEpgSync.sourceId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sourceName, activeEpgSync.sourceName)) {
            return false;
        }
        if (this.channels != activeEpgSync.channels) {
            return false;
        }
        return this.programmes == activeEpgSync.programmes;
    }

    /**
     * Folds the four fields with multiplier 31 in the order equals checks them: for id 1, name
     * hash h, 2 channels and 3 programmes it gives ((31 + h) * 31 + 2) * 31 + 3 = 961h + 29856.
     */
    @Override
    public final int hashCode() {
        int result = Long.hashCode(this.sourceId) * 31;
        int withName = (this.sourceName.hashCode() + result) * 31;
        int withChannels = (Integer.hashCode(this.channels) + withName) * 31;
        return Integer.hashCode(this.programmes) + withChannels;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ActiveEpgSync(sourceId=").append(this.sourceId).append(", sourceName=").append(this.sourceName);
        sb.append(", channels=").append(this.channels).append(", programmes=").append(this.programmes);
        return sb.append(")").toString();
    }
}
