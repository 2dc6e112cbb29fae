/*
 * Each instance builds its own field at construction, and close passes the constant id7.a to that
 * field's e method.
 */
package unnamed;

public final class ChannelCloseable implements mx6 {
    public final lx channel = FlowUtils.b(0, 7, null);

    @Override
    public final void close() {
        this.channel.e(id7.a);
    }
}
