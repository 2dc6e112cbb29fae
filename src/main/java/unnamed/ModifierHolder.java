/*
 * Holds a single MeasurePolicyNode, assigned once in the constructor and never changed.
 */
package unnamed;

public final class ModifierHolder {
    public final MeasurePolicyNode modifier;

    public ModifierHolder(MeasurePolicyNode measurePolicyNode) {
        this.modifier = measurePolicyNode;
    }
}
