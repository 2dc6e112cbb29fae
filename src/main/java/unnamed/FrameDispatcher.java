package unnamed;

import android.view.Choreographer;

/**
 * Calls producer with the frame time and passes its result, or a Failure3 wrapping any throwable,
 * to callback.
 */
public final class FrameDispatcher implements Choreographer.FrameCallback {
  public final RequestHandler callback;
  public final Action producer;

  public FrameDispatcher(RequestHandler callback, FrameSource source, Action producer) {
    this.callback = callback;
    this.producer = producer;
  }

  @Override
  public final void doFrame(long frameTimeNanos) {
    Object objRun;
    try {
      objRun = this.producer.run(frameTimeNanos);
    } catch (Throwable th) {
      objRun = new Failure3(th);
    }
    this.callback.deliver(objRun);
  }
}
