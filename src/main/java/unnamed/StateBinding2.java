/*
 * Connects a transition to an animation handler: keyProvider maps states to keys, and
 * valueProvider maps a segment to the listener passed along. update jumps straight from the
 * initial key to the target key when the source's provider is enabled, and animates toward the
 * target otherwise. getValue first runs update for the provider's current segment and then returns
 * the handler's state, so reading the value also drives it.
 */
package unnamed;

public final class StateBinding2 implements ValueHolder {
   public final ValueSource source;
   public final TransitionAnimation handler;
   public Action valueProvider;
   public Action keyProvider;

   public StateBinding2(ValueSource source, TransitionAnimation handler, Action valueProvider, Action keyProvider) {
      this.source = source;
      this.handler = handler;
      this.valueProvider = valueProvider;
      this.keyProvider = keyProvider;
   }

   public final void update(TransitionSegment segment, Object payload, FloatSampler sampler) {
      // The target key is computed once and used by both branches.
      Object targetKey = this.keyProvider.dispatch(segment.targetState);
      if (this.source.provider.isEnabled()) {
         this.handler.snapTo(this.keyProvider.dispatch(segment.initialState), targetKey, (PlaybackListener2)this.valueProvider.dispatch(segment));
      } else {
         this.handler.animateTo(targetKey, (PlaybackListener2)this.valueProvider.dispatch(segment), payload, sampler);
      }
   }

   @Override
   public final Object getValue() {
      // A read has no payload or sampler to pass, so both are null.
      this.update(this.source.provider.currentKey(), (Object)null, (FloatSampler)null);
      return this.handler.state.getValue();
   }
}
