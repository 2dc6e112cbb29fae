/*
 * Supplies and updates LongValueNode frames that forward to one Function1 action. createFrame
 * builds a node, and handleFrame reuses an existing one; both set sink to action and lastValue to
 * the same constant, so an updated node starts like a fresh one. Two holders are equal only when
 * they hold the very same action object.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

final class KeyedStateHolder
extends AbstractFrameHandler {
    public final Function1 action;

    public KeyedStateHolder(Function1 action) {
        this.action = action;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof KeyedStateHolder)) {
            return false;
        }
        KeyedStateHolder keyedStateHolder = (KeyedStateHolder)object;
        return this.action == keyedStateHolder.action;
    }

    @Override
    public final DisplayNode createFrame() {
        LongValueNode longValueNode = new LongValueNode();
        longValueNode.sink = this.action;
        longValueNode.lastValue = -9223372034707292160L;
        return longValueNode;
    }

    @Override
    public final void handleFrame(DisplayNode displayNode) {
        LongValueNode longValueNode = (LongValueNode)displayNode;
        longValueNode.sink = this.action;
        longValueNode.lastValue = -9223372034707292160L;
    }

    @Override
    public final int hashCode() {
        return this.action.hashCode();
    }
}
