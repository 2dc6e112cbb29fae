package unnamed;

/**
 * Stand-in for the node that the copied element NoOpProcessor makes: a Compose modifier node with
 * no state of its own, so an update has nothing to change.
 */
public class FrameNode extends DisplayNode {
}
