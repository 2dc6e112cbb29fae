/*
 * Immutable value record for a proposed link between a channel and an EPG channel id. It carries a
 * display name, a match score and whether programmes exist. Equality, hashing and toString cover
 * all five fields, in the style of a Kotlin data class.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AutoMatchSuggestion {
    public final ChannelEntity channel;
    public final String epgChannelId;
    public final String displayName;
    public final double score;
    public final boolean hasProgrammes;

    public AutoMatchSuggestion(ChannelEntity channel, String epgChannelId, String displayName, double score, boolean hasProgrammes) {
        this.channel = channel;
        this.epgChannelId = epgChannelId;
        this.displayName = displayName;
        this.score = score;
        this.hasProgrammes = hasProgrammes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AutoMatchSuggestion)) {
            return false;
        }
        AutoMatchSuggestion autoMatchSuggestion = (AutoMatchSuggestion) obj;
        // Intrinsics.areEqual is null-safe. Double.compare makes NaN equal to NaN and treats 0.0
        // and -0.0 as different, which matches Double.hashCode.
        return Intrinsics.areEqual(this.channel, autoMatchSuggestion.channel) && Intrinsics.areEqual(this.epgChannelId, autoMatchSuggestion.epgChannelId) && Intrinsics.areEqual(this.displayName, autoMatchSuggestion.displayName) && Double.compare(this.score, autoMatchSuggestion.score) == 0 && this.hasProgrammes == autoMatchSuggestion.hasProgrammes;
    }

    @Override
    public final int hashCode() {
        // channel and epgChannelId are hashed without a null check, so they must be non-null. A
        // null displayName hashes as zero.
        int iHashCode = ((this.channel.hashCode() * 31) + this.epgChannelId.hashCode()) * 31;
        String str = this.displayName;
        return ((((iHashCode + (str == null ? 0 : str.hashCode())) * 31) + Double.hashCode(this.score)) * 31) + Boolean.hashCode(this.hasProgrammes);
    }

    @Override
    public final String toString() {
        return "AutoMatchSuggestion(channel=" + this.channel + ", epgChannelId=" + this.epgChannelId + ", displayName=" + this.displayName + ", score=" + this.score + ", hasProgrammes=" + this.hasProgrammes + ")";
    }
}
