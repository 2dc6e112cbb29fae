package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class ChannelRepository {
   public final ChannelCollection channels;
   public final ErrorParams store;
   public final ConfigurationWrapper sync;
   public volatile ChannelState state;

   /**
    * source must be non-null. Collection starts at once on a new scope pairing a fresh job with
    * the IO dispatcher. The collector holds this before channels and sync are assigned.
    */
   public ChannelRepository(Flow3 source) {
      source.getClass();
      this.state = new ChannelState();
      JobHandle job = ExceptionHandlers.createDefault();
      DispatcherBase defaultDispatcher = Dispatchers3.defaultDispatcher;
      CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(ContextUtils.plus(job, IoDispatcher.INSTANCE));
      this.store = new ErrorParams((byte) 15);
      CoroutineLambda collector = new CoroutineLambda((byte) 8, null, this);
      MathUtils.launch(new ResourceScopedFlow(source, collector, (byte) 3), scope);
      this.channels = new ChannelCollection(this);
      this.sync = new ConfigurationWrapper(this);
   }
}
