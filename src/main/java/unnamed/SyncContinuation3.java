/*
 * Keeps the state of a suspended ContentSynchronizer.fetchWithRetries call: four ints and sixteen
 * object slots, among them the coroutine context, SyncPhase, progress tracker, three callbacks, an
 * int array, a Set, two BooleanRefs, an IntRef, an ArrayList, an Iterator and a ScoredCandidate,
 * plus the resumed result and label.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import tv.own.owntv.core.sync.SyncPhase;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.CoroutineContext;

public final class SyncContinuation3 extends ContinuationImpl {
    public kotlin.jvm.internal.Ref.BooleanRef L$12;
    public kotlin.jvm.internal.Ref.BooleanRef L$13;
    public Iterator L$14;
    public ScoredCandidate L$15;
    public int I$0;
    public int I$1;
    public int I$2;
    public int I$3;
    public Object result;
    public int label;
    public CoroutineContext L$0;
    public SyncPhase L$1;
    public String L$2;
    public SyncProgressTracker L$3;
    public List L$4;
    public Function2 L$5;
    public int[] L$6;
    public Set L$7;
    public Function1 L$8;
    public Function3 L$9;
    public kotlin.jvm.internal.Ref.IntRef L$10;
    public ArrayList L$11;
    public final ContentSynchronizer this$0;

    public SyncContinuation3(ContentSynchronizer contentSynchronizer, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = contentSynchronizer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption; fetchWithRetries gets this object as its last argument,
        // with null or 0 for the rest.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchWithRetries(null, null, null, null, null, null, null, 0, null, null, null, this);
    }
}
