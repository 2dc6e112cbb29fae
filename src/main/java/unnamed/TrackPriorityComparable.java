package unnamed;

public final class TrackPriorityComparable implements Comparable {
    public final boolean isPreferred;
    public final boolean isSupported;

    public TrackPriorityComparable(Event4 event, int supportFlags) {
        // isPreferred comes from bit 0 of event.flags.
        this.isPreferred = (event.flags & 1) != 0;
        this.isSupported = TrackFlags.isSupported(supportFlags, false);
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        TrackPriorityComparable other = (TrackPriorityComparable) obj;

        boolean supported = this.isSupported;
        // Support is compared first; preference only breaks ties.
        return te0.a.c(supported, other.isSupported).c(this.isPreferred, other.isPreferred).e();
    }
}
