/*
 * Function reference to createSegment on wl5 that takes a segment id and the previous segment and
 * builds a new xl5.
 */
package unnamed;

public final class CreateSegmentRef extends i52 implements x42 {
   public static final CreateSegmentRef INSTANCE = new CreateSegmentRef(2, wl5.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

   public CreateSegmentRef(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object l(Object id, Object previous) {
      // The id may arrive as any boxed Number, and the new xl5 gets 0 as its third argument.
      long segmentId = ((Number)id).longValue();
      xl5 previousSegment = (xl5)previous;
      return new xl5(segmentId, previousSegment, 0);
   }
}
