/*
 * Holds the suspended state of HeroPreviewViewModel.resolveArtwork, with the episode, metadata and
 * series fields carrying its locals across suspensions. On resume, invokeSuspend stores the
 * result, sets label's sign bit and calls resolveArtwork again with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResolveArtworkContinuation extends ContinuationImpl {
    public EpisodeEntity episode;
    public final HeroPreviewViewModel owner;
    public Object result;
    public MetadataCacheEntity metadata;
    public SeriesEntity series;
    public int label;

    public ResolveArtworkContinuation(HeroPreviewViewModel owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolveArtwork(null, this);
    }
}
