package unnamed;

import androidx.work.impl.constraints.ConstraintsState;

public final class ResultDispatcher2
{
    public final ChannelJob sink;
    public final ValidityFilter filter;
    
    public ResultDispatcher2(final ValidityFilter filter, final ChannelJob sink) {
        this.filter = filter;
        this.sink = sink;
    }
    
    /**
     * Emits exactly one event per call. An eligible (constrained) object gives ConstraintsNotMet
     * carrying the filter's priority as its reason; otherwise the shared ConstraintsMet singleton
     * is sent.
     */
    public final void dispatch(final Object o) {
        ConstraintsState constraintsNotMetEvent;
        if (this.filter.isEligible(o)) {
            constraintsNotMetEvent = new ConstraintsState.ConstraintsNotMet(this.filter.priority());
        }
        else {
            constraintsNotMetEvent = ConstraintsState.ConstraintsMet.INSTANCE;
        }
        this.sink.tryEmit(constraintsNotMetEvent);
    }
}
