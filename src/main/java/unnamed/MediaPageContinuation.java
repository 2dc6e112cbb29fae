/*
 * Keeps the state of a suspended CategorySyncer.fetchInChunks call: a long, a MediaType, a
 * Collection and an Iterator, plus the resumed result and the label.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import tv.own.owntv.core.model.MediaType;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MediaPageContinuation extends ContinuationImpl {
    public long J$0;
    public MediaType L$0;
    public Collection L$1;
    public Iterator L$2;
    public Object result;
    public int label;
    public final CategorySyncer this$0;

    public MediaPageContinuation(CategorySyncer categorySyncer, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = categorySyncer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells fetchInChunks it is resuming with this object rather than starting a
        // new call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchInChunks(0L, null, null, this);
    }
}
