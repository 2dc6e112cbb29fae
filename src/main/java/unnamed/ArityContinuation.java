package unnamed;

public abstract class ArityContinuation extends Continuation3 implements ArityFunction
{
	public final byte arity;

	public ArityContinuation(int arity, Continuation continuation)
	{
		super(continuation);
		// Stored as a byte, so the arity must fit in -128..127.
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
		// Without a completion, the object is rendered as a lambda instead of using the default
		// continuation text.
		if (this.completion != null)
		{
			return super.toString();
		} else
		{
			JvmClassMapping.instance.getClass();

			return LambdaRenderer.render(this);
		}
	}
}
