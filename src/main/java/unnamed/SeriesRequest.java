package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Episode sort keys (the first commit merged them into one selector class whose other kinds are not
 * in the tree): kind 14 reads an episode's season number, kind 15 its episode number, so
 * NextTimestampFinder orders episodes as the episodes table is read (seasonNumber, episodeNumber).
 */
public final class SeriesRequest implements Function1 {
    public final byte kind;

    public SeriesRequest(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        EpisodeEntity episode = (EpisodeEntity) obj;
        switch (this.kind) {
            case 14:
                return episode.seasonNumber;
            case 15:
                return episode.episodeNumber;
            default:
                throw new IllegalStateException("SeriesRequest kind " + this.kind);
        }
    }
}
