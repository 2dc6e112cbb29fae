/*
 * Holds label and result for a suspended PlaybackRepository.resume call, and re-enters resume with
 * itself when invoked.
 */
package unnamed;

public final class PlaybackRepositoryContinuation extends Continuation3 {
    public int label;
    public Object result;
    public final PlaybackRepository owner;

    public PlaybackRepositoryContinuation(PlaybackRepository playbackRepository, Continuation3 completion) {
        super(completion);
        this.owner = playbackRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label before re-entry.
        label |= Integer.MIN_VALUE;
        return owner.resume(this);
    }
}
