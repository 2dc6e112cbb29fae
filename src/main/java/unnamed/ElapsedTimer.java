package unnamed;

/**
 * Running totals, in milliseconds, of a timed JSON parse (see TimedParseCoroutine.parseTimed):
 * the time spent parsing items and the time spent handing parsed items on to the next step.
 */
public final class ElapsedTimer {
    private long parseTime;
    private long nextTime;

    public long getParseTime() {
        return parseTime;
    }

    public void setParseTime(long parseTime) {
        this.parseTime = parseTime;
    }

    public long getNextTime() {
        return nextTime;
    }

    public void setNextTime(long nextTime) {
        this.nextTime = nextTime;
    }
}
