/*
 * Provides a shared two-argument function reference, CREATE_SEGMENT, that builds a new
 * ChannelSegment from a numeric id and the segment before it, carrying over that segment's r
 * value.
 */
package unnamed;

import java.util.Objects;

public final class CreateSegmentFunction extends FunctionRef implements Function2 {

   public static final CreateSegmentFunction CREATE_SEGMENT = new CreateSegmentFunction(
         2, ChannelSegmentKt.class, "createSegment",
         "createSegment(JLkotlinx/coroutines/channels/ChannelSegment;)Lkotlinx/coroutines/channels/ChannelSegment;",
         1
   );

   @Override
   public final Object invoke(Object segmentId, Object previous) {
      // The id may arrive as any boxed Number and is narrowed with longValue; previous must be a
      // non-null ChannelSegment with a non-null r field, or the call throws.
      long id = ((Number) segmentId).longValue();
      ChannelSegment prev = (ChannelSegment) previous;

      ChannelSegment nullSegment = ChannelSegmentKt.NULL_SEGMENT;

      return new ChannelSegment(
            id,
            prev,
            Objects.requireNonNull(prev.r),
            0
      );
   }

   public CreateSegmentFunction(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
