/*
 * Tests a ChannelFilterScope argument against one stored channel id, with the stored variant
 * choosing which check to run.
 */
package unnamed;

public final class BooleanCheckFunction implements UnaryFunction {
    public final byte variant;
    public final int channelId;

    public BooleanCheckFunction(int channelId, byte variant) {
        this.variant = variant;
        this.channelId = channelId;
    }

    @Override
    public final Object invoke(Object obj) {
        byte variant = this.variant;
        int channelId = this.channelId;
        ChannelFilterScope it = (ChannelFilterScope) obj;
        // Variants 0 and 1 both call matches; every other variant value calls matchesOther with
        // the same channel id.
        switch (variant) {
            case 0:
                return it.matches(channelId);
            case 1:
                return it.matches(channelId);
            default:
                return it.matchesOther(channelId);
        }
    }
}
