package unnamed;

/**
 * Base of the path commands (a copy of Compose's vector PathNode). The constructor takes the
 * default mask of PathNode(isCurve = false, isQuad = false): bit 1 set means isCurve was left at
 * its default, bit 2 set means isQuad was; so 3 is a plain command, 2 a curve and 1 a quad.
 */
public abstract class PathCommand {
    public final boolean isCurve;
    public final boolean isQuad;

    public PathCommand(int defaultsMask) {
        this.isCurve = (defaultsMask & 1) == 0;
        this.isQuad = (defaultsMask & 2) == 0;
    }
}
