/*
 * Operation that advances writer to offset 0 through PlayerUtils.advanceUntilOffset and then
 * finishes its group; DEFAULT is built with 0, 0 and 3.
 */
package unnamed;

public final class SpatialNode extends ProcessorBase {
    public static final SpatialNode DEFAULT = new SpatialNode(0, 0, 3);

    public SpatialNode(int first, int second, int third) {
        super(first, second, third);
    }

    @Override
    public final void execute(OperationArgs args, ValueSink sink, GroupWriter writer, RememberTracker tracker, OperationCursor cursor) {
        PlayerUtils.advanceUntilOffset(writer, sink, 0);
        writer.finishGroup();
    }
}
