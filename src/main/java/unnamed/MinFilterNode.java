package unnamed;

/**
 * Stand-in for the state of Compose foundation's IntrinsicWidthNode (the intrinsic size asked
 * for, and whether incoming constraints are enforced), so the copied element MinFilterSpec
 * compiles. It measures nothing: the program uses foundation's own intrinsic-size modifiers.
 */
public final class MinFilterNode extends DisplayNode {
    public MinMax filter;
    public boolean fixed;
}
