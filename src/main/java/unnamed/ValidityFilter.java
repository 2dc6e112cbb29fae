/*
 * Base predicate that accepts a work spec when the subclass's appliesTo holds and the state read
 * from its source is eligible.
 */
package unnamed;

public abstract class ValidityFilter implements ValidityPredicate {
    public final ValiditySource source;

    public ValidityFilter(ValiditySource source) {
        this.source = source;
    }

    @Override
    public final boolean matches(or7 workSpec) {
        return appliesTo(workSpec) && isEligible(this.source.readState());
    }

    @Override
    public final Callback2 asFlow(uk0 constraints) {
        constraints.getClass();
        return dr7.o(new CoroutineStateMachine((byte) 6, null, this));
    }

    public int priority() {
        return 7;
    }

    public boolean isEligible(Object obj) {
        EligibilityState eligibilityState = (EligibilityState) obj;
        eligibilityState.getClass();
        // Rejects only a state that is metered and charging but not idle; every other combination
        // passes.
        return !eligibilityState.metered || !eligibilityState.charging || eligibilityState.idle;
    }
}
