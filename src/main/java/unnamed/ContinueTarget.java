/*
 * Immutable value describing one continue target: a kind, a name, an action, four ids and a
 * playback position. Equality, hashing and the text form all cover the same eight fields, so two
 * targets built from the same arguments compare equal.
 */
package unnamed;

import tv.own.owntv.features.home.ContinueAction;
import tv.own.owntv.features.home.ContinueKind;

public final class ContinueTarget {
    public final ContinueAction action;
    public final long channelId;
    public final long episodeId;
    public final ContinueKind kind;
    public final long movieId;
    public final String name;
    public final long positionMs;
    public final long seriesId;

    /** Bits 8..128 of {@code defaults} select the default for the matching id or position argument. */
    public ContinueTarget(ContinueKind kind, String str, ContinueAction continueAction, long j, long j2, long j3, long j4, long j5, int defaults) {
        // getClass() on each object argument throws NullPointerException for null, so kind, name
        // and action are never null.
        kind.getClass();
        str.getClass();
        continueAction.getClass();
        this.kind = kind;
        this.name = str;
        this.action = continueAction;
        // Example: defaults 136 (8 | 128) gives channelId -1 and positionMs 0, while movieId,
        // seriesId and episodeId keep j2, j3 and j4; bits 1, 2 and 4 have no effect.
        this.channelId = (defaults & 8) != 0 ? -1L : j;
        this.movieId = (defaults & 16) != 0 ? -1L : j2;
        this.seriesId = (defaults & 32) != 0 ? -1L : j3;
        this.episodeId = (defaults & 64) != 0 ? -1L : j4;
        this.positionMs = (defaults & 128) != 0 ? 0L : j5;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContinueTarget)) {
            return false;
        }
        ContinueTarget continueTarget = (ContinueTarget) obj;
        // Every field takes part. Name goes through Intrinsics.areEqual, and kind and action are
        // compared by reference.
        if (this.kind != continueTarget.kind || !kotlin.jvm.internal.Intrinsics.areEqual(this.name, continueTarget.name) || this.action != continueTarget.action || this.channelId != continueTarget.channelId || this.movieId != continueTarget.movieId || this.seriesId != continueTarget.seriesId || this.episodeId != continueTarget.episodeId || this.positionMs != continueTarget.positionMs) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines kind, name, action and the four ids through nested DataClassFormat.hash calls,
        // each with 31, then adds Long.hashCode(positionMs); it draws on exactly the fields that
        // equals compares.
        return Long.hashCode(this.positionMs) + DataClassFormat.hash(this.episodeId, DataClassFormat.hash(this.seriesId, DataClassFormat.hash(this.movieId, DataClassFormat.hash(this.channelId, (this.action.hashCode() + DataClassFormat.hash(this.name, this.kind.hashCode() * 31, 31)) * 31, 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Builds text of the form ContinueTarget(kind=…, name=…, …, positionMs=…), with each
        // DataClassFormat.append call writing a label, a long and the next label.
        StringBuilder sb = new StringBuilder("ContinueTarget(kind=");
        sb.append(this.kind);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", action=");
        sb.append(this.action);
        sb.append(", channelId=");
        sb.append(this.channelId);
        DataClassFormat.append(sb, ", movieId=", this.movieId, ", seriesId=");
        sb.append(this.seriesId);
        DataClassFormat.append(sb, ", episodeId=", this.episodeId, ", positionMs=");
        return DataClassFormat.finish(sb, this.positionMs, ")");
    }
}
