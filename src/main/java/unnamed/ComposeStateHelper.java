/*
 * Holds shared static specs and a composable step that calls onSettled when a TransitionState's
 * current state equals its target value with no pending value, or when the target value changes
 * while nothing is pending now or on the previous pass. The step keeps two values across passes in
 * slots that it reads with composer.O and first fills with composer.j0: the last seen pending flag
 * and the last seen target value. The static block builds a saver from the forward and backward
 * converter types and four specs through Objects2.createSpec.
 */
package unnamed;

import java.util.Map;

public abstract class ComposeStateHelper {
    public static final tb7 stateSaver;
    public static final sf6 intStateKeyA$delegate;
    public static final sf6 intStateKeyB$delegate;
    public static final sf6 longStateKeyA$delegate;
    public static final sf6 longStateKeyB$delegate;

    static {
        ConverterType forward = ConverterType.FORWARD;
        ConverterType backward = ConverterType.BACKWARD;
        stateSaver = new tb7(forward, backward);
        intStateKeyA$delegate = Objects2.createSpec(5, null);
        intStateKeyB$delegate = Objects2.createSpec(5, null);
        Map thresholds = ThresholdTable.entries;
        longStateKeyA$delegate = Objects2.createSpec(1, new PackedOffset(4294967297L));
        longStateKeyB$delegate = Objects2.createSpec(1, new PackedSize(4294967297L));
    }

    public static final void updateValue(TransitionState state, ValueSupplier2 onSettled, r52 composer, int changed) {
        composer.b0(-1186853286);
        int dirty = changed;
        // Only fills the two low bits when the caller left them clear, choosing 4 or 2 from
        // composer.f(state); bits the caller already set are kept as they are.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.f(state) ? 4 : 2);
        }

        int flags = dirty;
        if ((dirty & 48) == 0) {
            flags = dirty | (composer.h(onSettled) ? 32 : 16);
        }

        if (composer.R(flags & 1, (flags & 19) != 18)) {
            ContentState pending = state.pendingState;
            ContentState target = state.targetState;
            boolean hasPending;
            if (pending.getValue() != null) {
                hasPending = true;
            } else {
                hasPending = false;
            }

            if (Objects2.areEqual(state.getCurrentState(), target.getValue()) && !hasPending) {
                onSettled.get();
            }

            Object remembered = composer.O();
            TypeTag empty = SlotDefaults.EMPTY;
            Object pendingHolder = remembered;
            if (remembered == empty) {
                pendingHolder = new boolean[]{hasPending};
                composer.j0(pendingHolder);
            }

            // The first O read is cast to boolean[] and the second to Object[], so the two reads
            // must stay in this order.
            boolean[] wasPending = (boolean[]) pendingHolder;
            Object rememberedTarget = composer.O();
            Object[] lastTarget;
            if (rememberedTarget == empty) {
                lastTarget = new Object[1];
                composer.j0(lastTarget);
            } else {
                lastTarget = (Object[]) rememberedTarget;
            }

            // lastTarget starts as null, so on the first pass any non-null target counts as
            // changed and, with nothing pending now or before, fires onSettled.
            if (!Objects2.areEqual(lastTarget[0], target.getValue())) {
                if (!hasPending && !wasPending[0]) {
                    onSettled.get();
                }

                lastTarget[0] = target.getValue();
            }

            wasPending[0] = hasPending;
        } else {
            composer.U();
        }

        ScopeUpdate scopeUpdate = composer.t();
        if (scopeUpdate != null) {
            // The stored block captures the original changed value, not the computed flags.
            scopeUpdate.block = new ComposableContentLambda(state, onSettled, changed);
        }

    }
}
