/*
 * Continuation for CollectOwner.fetchMetadata: on resume it saves the result, sets the sign bit of
 * label and calls fetchMetadata again with 0, null, 0.0, null and false, passing itself as the
 * continuation.
 */
package unnamed;

public final class SuspendCallContinuation3 extends Continuation3
{
	public int intValue;
	public String text;
	public MetadataSearchResult searchResult;
	public MetadataCacheEntity cacheEntity;
	public double doubleValue;
	public boolean flag;
	public long longValue;
	public Object result;
	public int label;
	public final CollectOwner owner;

	@Override
	public final Object invokeSuspend(Object result)
	{
		this.result = result;
		this.label |= Integer.MIN_VALUE;
		return this.owner.fetchMetadata(0, null, 0.0D, null, false, this);
	}

	public SuspendCallContinuation3(CollectOwner owner, Continuation3 continuation)
	{
		super(continuation);
		this.owner = owner;
	}
}
