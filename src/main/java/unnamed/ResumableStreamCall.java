package unnamed;

public final class ResumableStreamCall extends Continuation3 {
   public Object cachedValue;
   public int resumeFlags;
   public String host;
   public String scheme;
   public final PlaybackUrlRepository owner;

   public ResumableStreamCall(PlaybackUrlRepository owner, Continuation3 continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.cachedValue = result;
      this.resumeFlags |= Integer.MIN_VALUE;
      return this.owner.saveUrl((Return)null, (StreamBufferConfig)null, this);
   }
}
