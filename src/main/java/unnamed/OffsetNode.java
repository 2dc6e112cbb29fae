package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the state of Compose foundation's OffsetPxNode (offset, rtlAware), so the copied
 * element OffsetModifier compiles. It lays out nothing: the program uses foundation's own
 * offset modifier.
 */
public final class OffsetNode extends DisplayNode {
    public Function1 offset;
    public boolean rtlAware;
}
