/*
 * Seek command that holds at most one pending position; -1 in pendingSeekMs means none is pending.
 */
package unnamed;

public final class ScheduledSeekCommand extends SeekCommand {
    public long pendingSeekMs = -1L;
    public RequestHandler job;

    @Override
    public final boolean canApply(CommandOwner owner) {
        SeekContext seekContext = (SeekContext) owner;
        // While a position is pending, further requests are refused. Otherwise the position is
        // recorded, and lowestPosition is lowered to it when it is smaller.
        if (this.pendingSeekMs >= 0L) {
            return false;
        }
        long position = seekContext.position;
        if (position < seekContext.lowestPosition) {
            seekContext.lowestPosition = position;
        }
        this.pendingSeekMs = position;
        return true;
    }

    @Override
    public final an0[] produceCommands(CommandOwner owner) {
        SeekContext seekContext = (SeekContext) owner;
        long pending = this.pendingSeekMs;
        // The pending position and the job are cleared before the commands are built, so the next
        // request can be accepted.
        this.pendingSeekMs = -1L;
        this.job = null;
        return seekContext.buildCommands(pending);
    }
}
