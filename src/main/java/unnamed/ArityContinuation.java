/*
 * Base for suspend lambdas that are also Kotlin functions: it keeps the declared arity, narrowed
 * to a byte, and when no completion is attached it prints itself through Kotlin's lambda rendering
 * instead of as a continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

public abstract class ArityContinuation extends ContinuationImpl implements FunctionBase
{
	public final byte arity;

	public ArityContinuation(int arity, Continuation continuation)
	{
		super(continuation);
		this.arity = (byte) arity;
	}

	@Override
	public final int getArity()
	{
		return this.arity;
	}

	@Override
	public final String toString()
	{
		if (getCompletion() != null)
		{
			return super.toString();
		} else
		{
			return Reflection.renderLambdaToString(this);
		}
	}
}
