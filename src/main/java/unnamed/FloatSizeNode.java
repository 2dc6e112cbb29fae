package unnamed;

/**
 * Stand-in for the state of Compose foundation's PaddingNode (start, top, end and bottom in dp,
 * and whether start/end follow the layout direction), so the copied element FloatSizeSpec
 * compiles. It lays out nothing: the program uses foundation's own padding modifiers.
 */
public final class FloatSizeNode extends DisplayNode {
    public float width;
    public float height;
    public float depth;
    public float scale;
    public boolean enabled;
}
