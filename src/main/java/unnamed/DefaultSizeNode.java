package unnamed;

/**
 * Stand-in for the state of a Compose default-size node (a width and height in dp), so the
 * copied element DefaultSize compiles. It measures nothing: the program uses the library's own
 * size modifiers.
 */
public final class DefaultSizeNode extends DisplayNode {
    public float width;
    public float height;
}
