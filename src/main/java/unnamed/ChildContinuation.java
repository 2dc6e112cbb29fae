/*
 * Resumes a suspended PlaybackRepository.load call: invokeSuspend stores the delivered result,
 * sets the sign bit of resultState, then calls load again with this continuation.
 */
package unnamed;

public final class ChildContinuation extends Continuation3 {
  public Object result;
  public int resultState;
  public final PlaybackRepository owner;

  public ChildContinuation(PlaybackRepository playbackRepository, Continuation3 continuation3) {
    super(continuation3);
    this.owner = playbackRepository;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.resultState |= Integer.MIN_VALUE;
    return this.owner.load(this);
  }
}
