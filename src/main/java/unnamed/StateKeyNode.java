package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the state of the Compose modifier node that the copied element StateKeyFactory
 * makes: the callback it holds (key). It calls nothing: the program uses the library's own node.
 */
public final class StateKeyNode extends DisplayNode {
    public Function1 key;
}
