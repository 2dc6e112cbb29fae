/*
 * Channel-backed stage over an upstream flow. Fusing it just builds a new stage with the new
 * context, capacity and overflow policy, reusing the same upstream.
 */
package unnamed;

public final class FusableChannelFlow extends SuspendingCollector {

   /**
    * Each mask bit swaps one argument for a default: bit 2 gives the empty context, bit 4 gives
    * capacity -3, bit 8 gives SUSPEND. For example, mask 6 keeps only the caller's overflow
    * policy.
    */
   public FusableChannelFlow(Flow3 flow, FlowContext context, int capacity, BufferOverflow onBufferOverflow, int mask) {
      super((mask & 4) != 0 ? -3 : capacity, (mask & 8) != 0 ? BufferOverflow.SUSPEND : onBufferOverflow, (mask & 2) != 0 ? EmptyFlowContext.INSTANCE : context, flow);
   }

   @Override
   public final Flow3 getFusedFlow() {
      return this.flow;
   }

   @Override
   public final ChannelFlowOperator fuseWith(FlowContext context, int capacity, BufferOverflow onBufferOverflow) {
      return new FusableChannelFlow(capacity, onBufferOverflow, context, this.flow);
   }

   public FusableChannelFlow(int capacity, BufferOverflow onBufferOverflow, FlowContext context, Flow3 flow) {
      super(capacity, onBufferOverflow, context, flow);
   }
}
