/*
 * Element that holds an enabled flag and an Action and copies both onto a FlagNode. createFrame
 * builds a new node, and handleFrame overwrites the fields of an existing one. toRecord builds a
 * NodeConfig with the flag set and then lets the action fill it.
 */
package unnamed;

public final class FlagState extends Element2 implements Stateful {
    public final boolean enabled;
    public final Action source;

    public FlagState(Action action, boolean enabled) {
        this.enabled = enabled;
        this.source = action;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlagState)) {
            return false;
        }
        FlagState flagState = (FlagState) obj;
        // The source action is compared by reference, while hashCode uses the action's own
        // hashCode.
        return this.enabled == flagState.enabled && this.source == flagState.source;
    }

    @Override
    public final UiNode createFrame() {
        FlagNode node = new FlagNode();
        node.enabled = this.enabled;
        node.source = this.source;
        return node;
    }

    @Override
    public final void handleFrame(UiNode frame) {
        FlagNode node = (FlagNode) frame;
        node.enabled = this.enabled;
        node.source = this.source;
    }

    public final NodeConfig toRecord() {
        NodeConfig config = new NodeConfig();
        config.enabled = this.enabled;
        // The action runs after enabled is set, so it sees the flag already on the config.
        this.source.invoke(config);
        return config;
    }

    public final int hashCode() {
        int i = Boolean.hashCode(this.enabled) * 31;
        return this.source.hashCode() + i;
    }
}
