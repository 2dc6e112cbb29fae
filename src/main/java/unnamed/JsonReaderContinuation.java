/*
 * Suspension state for StateMachineHost.process, with fields for the block, the source and the
 * JsonReader. invokeSuspend stores the resumed value in result, sets label's sign bit and calls
 * process again with null arguments and this object as the continuation.
 */
package unnamed;

import android.util.JsonReader;
import java.io.Closeable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

public final class JsonReaderContinuation extends ContinuationImpl {
    public Object result;
    public final StateMachineHost owner;
    public int label;
    public Function2 block;
    public Closeable source;
    public JsonReader reader;

    public JsonReaderContinuation(StateMachineHost stateMachineHost, Continuation continuation) {
        super(continuation);
        this.owner = stateMachineHost;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, null, this);
    }
}
