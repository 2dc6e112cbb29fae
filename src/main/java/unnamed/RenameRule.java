package unnamed;

import tv.own.owntv.core.customize.RenameRules$Action;
import tv.own.owntv.core.customize.RenameRules$AutoLabel;
import tv.own.owntv.core.customize.RenameRules$Placement;

/**
 * One bulk-rename rule: its action, placement and typed value (text to match; several values are
 * separated by commas), or an auto label that stands for a known kind of label instead of a value.
 */
public final class RenameRule {
    public final RenameRules$Action action;
    public final RenameRules$Placement placement;
    public final String value;
    public final RenameRules$AutoLabel autoLabel;

    public RenameRule(RenameRules$Action action, RenameRules$Placement placement, String value, RenameRules$AutoLabel autoLabel) {
        this.action = action;
        this.placement = placement;
        this.value = value == null ? "" : value;
        this.autoLabel = autoLabel;
    }

    /**
     * This rule with some fields replaced: each set bit of mask keeps the rule's own field (1
     * action, 2 placement, 4 value), a clear bit takes the argument; the auto label is kept.
     */
    public static RenameRule copy(RenameRule rule, RenameRules$Action action, RenameRules$Placement placement, String value, int mask) {
        return new RenameRule((mask & 1) != 0 ? rule.action : action, (mask & 2) != 0 ? rule.placement : placement,
                (mask & 4) != 0 ? rule.value : value, rule.autoLabel);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof RenameRule)) {
            return false;
        }
        RenameRule that = (RenameRule) other;
        return action == that.action && placement == that.placement && value.equals(that.value) && autoLabel == that.autoLabel;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(action, placement, value, autoLabel);
    }

    @Override
    public String toString() {
        return "RenameRule(action=" + action + ", placement=" + placement + ", value=" + value + ", autoLabel=" + autoLabel + ")";
    }
}
