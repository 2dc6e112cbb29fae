/*
 * Function object named createSegment, whose signature refers to
 * kotlinx.coroutines.sync.SemaphoreSegment. From a long and an xl5 it builds a new xl5 with 0 as
 * the third argument; CREATE_SEGMENT is the shared instance.
 */
package unnamed;

public final class CreateSegmentFunction2 extends i52 implements x42 {
    public static final CreateSegmentFunction2 CREATE_SEGMENT = new CreateSegmentFunction2(2, wl5.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    public CreateSegmentFunction2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object l(Object obj1, Object obj2) {
        // obj1 must be a Number and obj2 an xl5; otherwise the casts throw ClassCastException.
        long j = ((Number)obj1).longValue();
        xl5 s = (xl5)obj2;
        int i = wl5.a;
        return new xl5(j, s, 0);
    }
}
