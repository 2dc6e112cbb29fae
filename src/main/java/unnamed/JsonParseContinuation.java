package unnamed;

import android.util.JsonReader;
import java.io.Closeable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.CoroutineContext;

/**
 * Holds a suspended call to owner.parseStream. The fields keep its working state between resumptions.
 */
public final class JsonParseContinuation extends ContinuationImpl {
    public CoroutineContext tokenCache;
    public LongHolder currentToken;
    public LongHolder nextToken;
    public LongHolder peekToken;
    public Counter tokenType;
    public ElapsedTimer valueType;
    public String fieldName;
    public long position;
    public Closeable input;
    public JsonReader jsonReader;
    public Function3 lexer;
    public Object result;
    public int resultFlags;
    public final CategoryApi owner;

    public JsonParseContinuation(CategoryApi categoryApi, Continuation continuation3) {
        super(continuation3);
        this.owner = categoryApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumption before owner.parseStream is re-entered with null
        // arguments and this continuation.
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.parseStream(null, null, null, this);
    }
}
