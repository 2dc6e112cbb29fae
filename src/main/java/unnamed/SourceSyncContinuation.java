/*
 * Continuation for ContentSynchronizer.syncWithFallback. On resume it saves the value in result,
 * sets the sign bit of label and calls syncWithFallback with seven nulls and itself. The owner
 * stays fixed for the object's lifetime.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SourceSyncContinuation extends ContinuationImpl {

    public SourceEntity source;

    public ContentTypeConfig request;

    public String cursor;

    public CategorySelection channel;

    public PlaybackStats state;

    public final ContentSynchronizer owner;

    public Object result;

    public int label;

    public SourceSyncContinuation(ContentSynchronizer owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR keeps the lower bits of label and sets only bit 31.
        this.label |= Integer.MIN_VALUE;
        return owner.syncWithFallback(null, null, null, null, null, null, null, this);
    }
}
