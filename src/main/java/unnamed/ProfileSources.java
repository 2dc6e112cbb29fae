/*
 * Pairs a profile id with its source entities and works out, per media type, which source ids are
 * enabled for syncing. Each id method filters the sources by one sync flag and maps the survivors
 * to their ids in list order. sourceIdsFor picks the method by media type; series and episodes
 * share the series flag. equals, hashCode and toString cover both fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import tv.own.owntv.core.model.MediaType;

public final class ProfileSources {
    public final long profileId;

    /**
     * Raw list whose elements are cast to SourceEntity whenever ids are derived; an element of
     * another type fails there with ClassCastException.
     */
    public final List sources;

    public ProfileSources(long profileId, List sources) {
        // A null list is rejected with a NullPointerException before any field is set.
        sources.getClass();
        this.profileId = profileId;
        this.sources = sources;
    }

    /**
     * Builds a new list on each call; it is empty when no source has syncMovies set.
     */
    public final ArrayList movieSourceIds() {
        ArrayList movieSources = new ArrayList();
        for (Object element : this.sources) {
            SourceEntity entity = (SourceEntity)element;
            if (!entity.syncMovies) continue;
            movieSources.add(element);
        }
        // The result is pre-sized from the filtered list, and ids are copied as boxed Long values
        // in the filtered order.
        ArrayList destination = new ArrayList(CollectionUtils.collectionSizeOrDefault(movieSources, 10));
        int size = movieSources.size();
        for (int i = 0; i < size; i++) {
            SourceEntity entity = (SourceEntity)movieSources.get(i);
            Long l = entity.id;
            destination.add(l);
        }
        return destination;
    }

    /**
     * Same filter-then-map steps as movieSourceIds, keyed on syncLive.
     */
    public final ArrayList liveSourceIds() {
        ArrayList liveSources = new ArrayList();
        for (Object element : this.sources) {
            SourceEntity entity = (SourceEntity)element;
            if (!entity.syncLive) continue;
            liveSources.add(element);
        }
        ArrayList destination = new ArrayList(CollectionUtils.collectionSizeOrDefault(liveSources, 10));
        int size = liveSources.size();
        for (int i = 0; i < size; i++) {
            SourceEntity entity = (SourceEntity)liveSources.get(i);
            Long l = entity.id;
            destination.add(l);
        }
        return destination;
    }

    /**
     * Same filter-then-map steps as movieSourceIds, keyed on syncSeries.
     */
    public final ArrayList seriesSourceIds() {
        ArrayList seriesSources = new ArrayList();
        for (Object element : this.sources) {
            SourceEntity entity = (SourceEntity)element;
            if (!entity.syncSeries) continue;
            seriesSources.add(element);
        }
        ArrayList destination = new ArrayList(CollectionUtils.collectionSizeOrDefault(seriesSources, 10));
        int size = seriesSources.size();
        for (int i = 0; i < size; i++) {
            SourceEntity entity = (SourceEntity)seriesSources.get(i);
            Long l = entity.id;
            destination.add(l);
        }
        return destination;
    }

    public final ArrayList sourceIdsFor(MediaType mediaType) {
        mediaType.getClass();
        // EPISODE returns the same ids as SERIES. Any other constant calls Logger2.unreachable and
        // then returns null.
        switch (mediaType) {
            case LIVE: {
                return this.liveSourceIds();
            }
            case MOVIE: {
                return this.movieSourceIds();
            }
            case SERIES:
            case EPISODE: {
                return this.seriesSourceIds();
            }
            default: {
                Logger2.unreachable();
                return null;
            }
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ProfileSources)) {
            return false;
        }
        ProfileSources profileSources = (ProfileSources)object;
        if (this.profileId != profileSources.profileId) {
            return false;
        }
        // Lists compare element by element, so two profiles with equal sources in a different
        // order are not equal.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.sources, profileSources.sources)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int _hash = Long.hashCode(this.profileId);
        _hash = _hash * 31 + this.sources.hashCode();
        return _hash;
    }

    @Override
    public final String toString() {
        // The printed label reads ActiveProfileSources, not the class name.
        StringBuilder stringBuilder = new StringBuilder("ActiveProfileSources(profileId=");
        stringBuilder.append(this.profileId);
        stringBuilder.append(", sources=");
        stringBuilder.append(this.sources);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
