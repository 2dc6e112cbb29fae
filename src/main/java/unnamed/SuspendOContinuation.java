package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for upsertCategories. Resuming sets the sign bit of resumeFlags and calls upsertCategories
 * again with this object.
 */
public final class SuspendOContinuation extends ContinuationImpl {
    public Object result;
    public int resumeFlags;
    public final CatalogRepository source;

    public SuspendOContinuation(final CatalogRepository source, final Continuation continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        this.result = o;
        // The sign bit marks a resumed call of the suspend function.
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.source.upsertCategories(0L, null, null, this);
    }
}
