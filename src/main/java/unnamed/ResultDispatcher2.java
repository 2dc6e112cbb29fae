/*
 * Converts each value into one event on the sink. The filter decides: an accepted value gives an
 * EligibleEvent carrying the filter's current priority, and any other value gives the shared
 * ConstraintsNotMetEvent instance.
 */
package unnamed;

public final class ResultDispatcher2
{
    public final ChannelJob sink;
    public final ValidityFilter filter;
    
    public ResultDispatcher2(final ValidityFilter filter, final ChannelJob sink) {
        this.filter = filter;
        this.sink = sink;
    }
    
    public final void dispatch(final Object o) {
        StopEvent constraintsNotMetEvent;
        if (this.filter.isEligible(o)) {
            constraintsNotMetEvent = new EligibleEvent(this.filter.priority());
        }
        else {
            constraintsNotMetEvent = ConstraintsNotMetEvent.INSTANCE;
        }
        this.sink.tryEmit(constraintsNotMetEvent);
    }
}
