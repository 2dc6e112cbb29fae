/*
 * Captures a label, four boolean flags and thirteen callbacks so that a composable body can be run
 * later through the x42 method l. Each call to l forwards every captured value, with the composer,
 * to ShellFlowCombiner.combine. No field changes after construction, so repeated calls replay the
 * same arguments.
 */
package unnamed;

public final class ContentInvoker2 implements x42 {
    public final String label;
    public final boolean enabled;
    public final boolean visible;
    public final boolean selected;
    public final boolean focused;
    public final Callback slot1;
    public final Callback slot2;
    public final Callback slot3;
    public final Callback slot4;
    public final Callback slot5;
    public final Callback slot6;
    public final Callback slot7;
    public final Callback slot8;
    public final Callback slot9;
    public final Callback slot10;
    public final Callback slot11;
    public final Callback slot12;
    public final Callback slot13;

    public ContentInvoker2(String label, boolean enabled, boolean visible, boolean selected, boolean focused, Callback slot1, Callback slot2, Callback slot3, Callback slot4, Callback slot5, Callback slot6, Callback slot7, Callback slot8, Callback slot9, Callback slot10, Callback slot11, Callback slot12, Callback slot13, int flags) {
        this.label = label;
        this.enabled = enabled;
        this.visible = visible;
        this.selected = selected;
        this.focused = focused;
        this.slot1 = slot1;
        this.slot2 = slot2;
        this.slot3 = slot3;
        this.slot4 = slot4;
        this.slot5 = slot5;
        this.slot6 = slot6;
        this.slot7 = slot7;
        this.slot8 = slot8;
        this.slot9 = slot9;
        this.slot10 = slot10;
        this.slot11 = slot11;
        this.slot12 = slot12;
        this.slot13 = slot13;
    }

    @Override
    public final Object l(Object composer, Object changed) {
        // The composer must be an r52; any other type throws ClassCastException here.
        r52 composerImpl = (r52) composer;
        // Change flags are built from the fixed value 1, not from the changed argument.
        int changedFlags = ContextChecks.changedFlags(1);
        ShellFlowCombiner.combine(this.label, this.enabled, this.visible, this.selected, this.focused, this.slot1, this.slot2, this.slot3, this.slot4, this.slot5, this.slot6, this.slot7, this.slot8, this.slot9, this.slot10, this.slot11, this.slot12, this.slot13, composerImpl, changedFlags);
        // Returns the shared id7.a instance as the unit result.
        return id7.a;
    }
}
