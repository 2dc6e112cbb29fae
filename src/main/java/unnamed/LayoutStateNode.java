/*
 * Stores each t54 passed to y() in an fl4 holder first filled with y5.h0. At construction it
 * registers, through V0, a wr6 wrapping a vk5 handler bound to this node.
 */
package unnamed;

public final class LayoutStateNode extends e41 implements ph0, j72 {
    public ky6 source;
    public final fl4 stateHolder;

    public LayoutStateNode(ky6 source) {
        this.source = source;
        y5 initialValue = y5.h0;
        this.stateHolder = new fl4(null, initialValue);
        vk5 handler = new vk5(this, (byte) 2);
        hw4 selection = sr6.a;
        this.V0(new wr6(null, null, handler));
    }

    @Override
    public final void y(t54 value) {
        stateHolder.setValue(value);
    }
}
